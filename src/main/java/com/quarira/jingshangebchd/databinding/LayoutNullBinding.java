/*
 * Gives callers one typed handle on the layout_null view tree, built by inflating the layout or by
 * attaching to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those hand R.layout.layout_null to
 * the library, which creates the concrete binding.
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
 * Binding for layout_null. It holds no views and no variables: only the root is mapped.
 */
public abstract class LayoutNullBinding extends ViewDataBinding {

    /**
     * _localFieldCount counts the observable fields the subclass watches; the implementation
     * passes 0.
     */
    protected LayoutNullBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutNullBinding>inflateInternal(inflater, R.layout.layout_null, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutNullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutNullBinding>inflateInternal(inflater, R.layout.layout_null, null, false, component);
    }
    /**
     * The view has to be the root of a layout_null inflation, as the lookup goes by that layout
     * id.
     */
    public static LayoutNullBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutNullBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutNullBinding)bind(component, view, R.layout.layout_null);
    }
}
