/*
 * Inflates layout_bind_next, or attaches to a view already inflated from it, and returns a binding
 * typed as this class. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. Each bind overload ends in the base bind with the same id. Callers get the root
 * through this type without naming the subclass that backs it.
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
 * Binding for layout_bind_next. It holds no views and no variables: only the root is mapped.
 */
public abstract class LayoutBindNextBinding extends ViewDataBinding {

    /**
     * The local field count goes to the base class unchanged. The implementing subclass passes
     * zero because it observes nothing.
     */
    protected LayoutBindNextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutBindNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, then defers to the four-argument form below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBindNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBindNextBinding>inflateInternal(inflater, R.layout.layout_bind_next, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container until the caller adds it somewhere.
     */
    @NonNull
    public static LayoutBindNextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBindNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutBindNextBinding>inflateInternal(inflater, R.layout.layout_bind_next, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static LayoutBindNextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBindNextBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutBindNextBinding)bind(component, view, R.layout.layout_bind_next);
    }
}
