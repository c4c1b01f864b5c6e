/*
 * Inflates layout_bind_thirds, or binds to a view already inflated from it, and hands back a
 * binding typed as this class. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * this layout id. Each bind overload reaches the base bind with the same id, so callers hold the
 * root through this type alone.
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
 * Binding for layout_bind_thirds. It holds no views and no variables: only the root is mapped.
 */
public abstract class LayoutBindThirdsBinding extends ViewDataBinding {

    /**
     * The local field count is forwarded unchanged. The implementing subclass passes zero since it
     * observes no fields.
     */
    protected LayoutBindThirdsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutBindThirdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBindThirdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBindThirdsBinding>inflateInternal(inflater, R.layout.layout_bind_thirds, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so no container layout params apply until the
     * caller adds the root.
     */
    @NonNull
    public static LayoutBindThirdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBindThirdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutBindThirdsBinding>inflateInternal(inflater, R.layout.layout_bind_thirds, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating another.
     */
    public static LayoutBindThirdsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBindThirdsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutBindThirdsBinding)bind(component, view, R.layout.layout_bind_thirds);
    }
}
