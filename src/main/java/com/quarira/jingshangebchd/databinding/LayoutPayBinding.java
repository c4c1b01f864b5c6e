/*
 * Gives callers one typed handle on the layout_pay view tree, either freshly inflated or bound to
 * an existing root. The overloads that omit the component pass DataBindingUtil's default component
 * to the deprecated overloads. Those hand R.layout.layout_pay to the library, which creates the
 * concrete binding.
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
 * Binding for layout_pay. It holds no views and no variables: only the root is mapped.
 */
public abstract class LayoutPayBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the count of observed fields; the implementation passes 0.
     */
    protected LayoutPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPayBinding>inflateInternal(inflater, R.layout.layout_pay, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutPayBinding>inflateInternal(inflater, R.layout.layout_pay, null, false, component);
    }
    /**
     * The view must come from inflating layout_pay, since the binding is looked up by that layout
     * id.
     */
    public static LayoutPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPayBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPayBinding)bind(component, view, R.layout.layout_pay);
    }
}
