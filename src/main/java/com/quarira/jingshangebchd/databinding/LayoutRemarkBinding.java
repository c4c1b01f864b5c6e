/*
 * Declares the view fields and the click-handler variable of the remark layout, plus the static
 * entry points that inflate it or attach a binding to an existing view. The concrete subclass
 * supplies setDataClick and the binding work. Every inflate overload ends in inflateInternal with
 * R.layout.layout_remark, and bind attaches a binding to a view already inflated from that layout.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.base.DataBindClick;

public abstract class LayoutRemarkBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConfirmRemark;
    @NonNull
    public final ConstraintLayout clPop;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView titlePop;
    @NonNull
    public final TextView tvNumRemark;
    @Bindable
    @Nullable
    protected DataBindClick mDataClick;
    protected LayoutRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirmRemark, ConstraintLayout clPop, EditText etRemark, ImageView ivClose, TextView titlePop, TextView tvNumRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirmRemark = btnConfirmRemark;
        this.clPop = clPop;
        this.etRemark = etRemark;
        this.ivClose = ivClose;
        this.titlePop = titlePop;
        this.tvNumRemark = tvNumRemark;
    }
    public abstract void setDataClick(@Nullable DataBindClick DataClick);
    @Nullable
    public DataBindClick getDataClick() {
        return mDataClick;
    }

    @NonNull
    public static LayoutRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutRemarkBinding>inflateInternal(inflater, R.layout.layout_remark, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent here, so the root's layout params from the XML are not applied
        // against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutRemarkBinding>inflateInternal(inflater, R.layout.layout_remark, null, false, component);
    }
    public static LayoutRemarkBinding bind(@NonNull View view) {
        // The view must come from layout_remark. The result is cast to this type and uses the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRemarkBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutRemarkBinding)bind(component, view, R.layout.layout_remark);
    }
}
