/*
 * Exposes the sixteen text views of layout_keybord_num and the dataClick handler their clicks go
 * to. The views are the digit keys btn0 to btn9, btn00, btnPoint, btnSure, btnX, tvAmount and
 * tvCancel. The constructor only stores them, in the order the implementing subclass casts them
 * from its mapped array. That subclass's setDataClick stores the handler and schedules the rebind,
 * and getDataClick reads the shared field. Every inflate and bind overload uses this layout id.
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
 * Declares the views and the dataClick variable of layout_keybord_num, the number pad popup. The
 * implementing subclass does the binding.
 */
public abstract class LayoutKeybordNumBinding extends ViewDataBinding {
    /**
     * Each key field is assigned once in the constructor and is non-null afterwards. Fifteen of
     * these views are wired to dataClick in the subclass, every one except tvAmount.
     */
    @NonNull
    public final android.widget.TextView btn0;
    @NonNull
    public final android.widget.TextView btn00;
    @NonNull
    public final android.widget.TextView btn1;
    @NonNull
    public final android.widget.TextView btn2;
    @NonNull
    public final android.widget.TextView btn3;
    @NonNull
    public final android.widget.TextView btn4;
    @NonNull
    public final android.widget.TextView btn5;
    @NonNull
    public final android.widget.TextView btn6;
    @NonNull
    public final android.widget.TextView btn7;
    @NonNull
    public final android.widget.TextView btn8;
    @NonNull
    public final android.widget.TextView btn9;
    @NonNull
    public final android.widget.TextView btnPoint;
    @NonNull
    public final android.widget.TextView btnSure;
    @NonNull
    public final android.widget.TextView btnX;
    /**
     * tvAmount is exposed for the caller to read or write but receives no click listener.
     */
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvCancel;
    /**
     * Receives the clicks of every key. While it is null, they do nothing.
     */
    @Bindable
    @Nullable
    protected com.quarira.jingshangebchd.base.DataBindClick mDataClick;

    /**
     * Parameter order does not follow mapped-array order. For example, btn0 is passed first but
     * sits at index 14 of the subclass's array, so both sides must change together.
     */
    protected LayoutKeybordNumBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btn0, android.widget.TextView btn00, android.widget.TextView btn1, android.widget.TextView btn2, android.widget.TextView btn3, android.widget.TextView btn4, android.widget.TextView btn5, android.widget.TextView btn6, android.widget.TextView btn7, android.widget.TextView btn8, android.widget.TextView btn9, android.widget.TextView btnPoint, android.widget.TextView btnSure, android.widget.TextView btnX, android.widget.TextView tvAmount, android.widget.TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn0 = btn0;
        this.btn00 = btn00;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnPoint = btnPoint;
        this.btnSure = btnSure;
        this.btnX = btnX;
        this.tvAmount = tvAmount;
        this.tvCancel = tvCancel;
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
    public static LayoutKeybordNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutKeybordNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutKeybordNumBinding>inflateInternal(inflater, R.layout.layout_keybord_num, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the root to its popup or
     * container.
     */
    @NonNull
    public static LayoutKeybordNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutKeybordNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutKeybordNumBinding>inflateInternal(inflater, R.layout.layout_keybord_num, null, false, component);
    }
    /**
     * Binds an existing view from this layout rather than inflating a fresh one.
     */
    public static LayoutKeybordNumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutKeybordNumBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutKeybordNumBinding)bind(component, view, R.layout.layout_keybord_num);
    }
}
