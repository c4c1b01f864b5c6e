/*
 * Exposes the picture view and the cancel button of layout_img_pop, along with the dataClick
 * handler the cancel button reports to. The constructor only stores the two views. Storing
 * dataClick and scheduling the rebind happen in the implementing subclass's setDataClick, while
 * getDataClick reads the field. Every inflate and bind overload uses this layout id.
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
 * Declares the views and the dataClick variable of layout_img_pop, the picture popup. The
 * implementing subclass does the binding.
 */
public abstract class LayoutImgPopBinding extends ViewDataBinding {
    /**
     * ivImg gets no click callback; only tvCancel is wired to dataClick.
     */
    @NonNull
    public final android.widget.ImageView ivImg;
    @NonNull
    public final android.widget.TextView tvCancel;
    /**
     * Receives the click of the cancel button. While it is null, it does nothing.
     */
    @Bindable
    @Nullable
    protected com.quarira.jingshangebchd.base.DataBindClick mDataClick;

    /**
     * The views come in the order the subclass casts them from its mapped array. The local field
     * count goes to the base class.
     */
    protected LayoutImgPopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImg, android.widget.TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvCancel = tvCancel;
    }
    /**
     * The implementing subclass stores the handler, sets its dirty bit, notifies property 3 and
     * requests a rebind.
     */
    public abstract void setDataClick(@Nullable com.quarira.jingshangebchd.base.DataBindClick DataClick);
    /**
     * Returns the last handler set, or null if none was.
     */
    @Nullable
    public com.quarira.jingshangebchd.base.DataBindClick getDataClick() {
        return mDataClick;
    }

    @NonNull
    public static LayoutImgPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutImgPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutImgPopBinding>inflateInternal(inflater, R.layout.layout_img_pop, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching. The caller places the root in a popup or
     * container itself.
     */
    @NonNull
    public static LayoutImgPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutImgPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutImgPopBinding>inflateInternal(inflater, R.layout.layout_img_pop, null, false, component);
    }
    /**
     * Binds an existing view from this layout instead of inflating a new one.
     */
    public static LayoutImgPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutImgPopBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutImgPopBinding)bind(component, view, R.layout.layout_img_pop);
    }
}
