/*
 * Gives typed entry points for the activity_scan_pay layout: each inflate or bind overload either
 * passes the default binding component to the overload that takes one, or hands the layout id to
 * the data-binding library, which builds the view tree and returns the matching binding.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;

/**
 * Binding for activity_scan_pay. It holds no views and no variables: only the root is mapped.
 */
public abstract class ActivityScanPayBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the implementation
     * passes zero.
     */
    protected ActivityScanPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityScanPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScanPayBinding>inflateInternal(inflater, R.layout.activity_scan_pay, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityScanPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated tree is returned unattached.
        return ViewDataBinding.<ActivityScanPayBinding>inflateInternal(inflater, R.layout.activity_scan_pay, null, false, component);
    }
    public static ActivityScanPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScanPayBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_scan_pay layout, since the layout id
        // passed here decides which binding class the library builds.
        return (ActivityScanPayBinding)bind(component, view, R.layout.activity_scan_pay);
    }
}
