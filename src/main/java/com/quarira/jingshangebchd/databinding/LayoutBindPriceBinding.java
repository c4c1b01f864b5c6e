/*
 * Exposes the four views of layout_bind_price and the dataClick handler they report to: the bind
 * button, the password and user name fields, and the back icon. The constructor only stores the
 * views it is handed. setDataClick is left to the implementing subclass, which also schedules the
 * rebind, while getDataClick reads the shared field directly. Every static inflate and bind
 * overload resolves to this layout id.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;

/**
 * Declares the views and the dataClick variable of layout_bind_price, the popup that binds the
 * price-list account. The implementing subclass does the binding.
 */
public abstract class LayoutBindPriceBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never null afterwards. Callers reach
     * the views through these fields instead of looking them up.
     */
    @NonNull
    public final android.widget.TextView btnConfirmPassword;
    @NonNull
    public final android.widget.EditText etPsw;
    @NonNull
    public final android.widget.EditText etUsername;
    @NonNull
    public final android.widget.ImageView ivLeft;
    /**
     * Receives the clicks of the bind button and the back icon. While it is null, they do nothing.
     */
    @Bindable
    @Nullable
    protected com.quarira.jingshangebchd.base.DataBindClick mDataClick;

    /**
     * The views arrive in the order the subclass casts them out of its mapped array. The local
     * field count is passed through to the base class.
     */
    protected LayoutBindPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnConfirmPassword, android.widget.EditText etPsw, android.widget.EditText etUsername, android.widget.ImageView ivLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirmPassword = btnConfirmPassword;
        this.etPsw = etPsw;
        this.etUsername = etUsername;
        this.ivLeft = ivLeft;
    }
    /**
     * The implementing subclass stores the handler, sets its dirty bit, notifies property 3 and
     * requests a rebind.
     */
    public abstract void setDataClick(@Nullable com.quarira.jingshangebchd.base.DataBindClick DataClick);
    /**
     * Returns the last handler set, or null before any call.
     */
    @Nullable
    public com.quarira.jingshangebchd.base.DataBindClick getDataClick() {
        return mDataClick;
    }

    @NonNull
    public static LayoutBindPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBindPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBindPriceBinding>inflateInternal(inflater, R.layout.layout_bind_price, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root to a
     * container or window itself.
     */
    @NonNull
    public static LayoutBindPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBindPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutBindPriceBinding>inflateInternal(inflater, R.layout.layout_bind_price, null, false, component);
    }
    /**
     * Binds an existing view from this layout rather than inflating a fresh one.
     */
    public static LayoutBindPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBindPriceBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutBindPriceBinding)bind(component, view, R.layout.layout_bind_price);
    }
}
