/*
 * Declares typed references to the views of R.layout.layout_withdraw and a slot for a
 * DataBindClick handler. Static inflate and bind factories create or find the binding through
 * ViewDataBinding and return it as this type. A subclass fills the view fields through the
 * protected constructor and implements setDataClick, while getDataClick reads the stored handler
 * back.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.base.DataBindClick;

/**
 * Holds each view as a public final field, assigned once in the constructor.
 */
public abstract class LayoutWithdrawBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnWithdraws;
    @NonNull
    public final ConstraintLayout clPop;
    @NonNull
    public final EditText etAmountValue;
    @NonNull
    public final EditText etRemarkValue;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llAmount;
    @NonNull
    public final LinearLayout llBalance;
    @NonNull
    public final LinearLayout llBank;
    @NonNull
    public final LinearLayout llCardnum;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final TextView titlePop;
    @NonNull
    public final TextView tvAmountKey;
    @NonNull
    public final TextView tvBalanceKey;
    @NonNull
    public final TextView tvBalanceValue;
    @NonNull
    public final TextView tvBankKey;
    @NonNull
    public final TextView tvBankValue;
    @NonNull
    public final TextView tvCardnumKey;
    @NonNull
    public final TextView tvCardnumValue;
    @NonNull
    public final TextView tvRemarkKey;
    @Bindable
    protected DataBindClick mDataClick;

    /**
     * Assigns each view argument to its field in the given order. A subclass has to pass the views
     * in exactly this order: most share the type TextView, so a swap still compiles but wires the
     * wrong view.
     */
    protected LayoutWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnWithdraws, ConstraintLayout clPop, EditText etAmountValue,
        EditText etRemarkValue, ImageView ivClose, LinearLayout llAmount, LinearLayout llBalance,
        LinearLayout llBank, LinearLayout llCardnum, LinearLayout llRemark, TextView titlePop,
        TextView tvAmountKey, TextView tvBalanceKey, TextView tvBalanceValue, TextView tvBankKey,
        TextView tvBankValue, TextView tvCardnumKey, TextView tvCardnumValue,
        TextView tvRemarkKey) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWithdraws = btnWithdraws;
        this.clPop = clPop;
        this.etAmountValue = etAmountValue;
        this.etRemarkValue = etRemarkValue;
        this.ivClose = ivClose;
        this.llAmount = llAmount;
        this.llBalance = llBalance;
        this.llBank = llBank;
        this.llCardnum = llCardnum;
        this.llRemark = llRemark;
        this.titlePop = titlePop;
        this.tvAmountKey = tvAmountKey;
        this.tvBalanceKey = tvBalanceKey;
        this.tvBalanceValue = tvBalanceValue;
        this.tvBankKey = tvBankKey;
        this.tvBankValue = tvBankValue;
        this.tvCardnumKey = tvCardnumKey;
        this.tvCardnumValue = tvCardnumValue;
        this.tvRemarkKey = tvRemarkKey;
    }

    /**
     * Implemented by the subclass, which stores the handler in mDataClick.
     */
    public abstract void setDataClick(@Nullable DataBindClick dataClick);

    @Nullable
    public DataBindClick getDataClick() {
        return mDataClick;
    }

    @NonNull
    public static LayoutWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root; otherwise root only supplies layout
        // parameters, as with LayoutInflater.
        return ViewDataBinding.<LayoutWithdrawBinding>inflateInternal(inflater, R.layout.layout_withdraw, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached anywhere.
        return ViewDataBinding.<LayoutWithdrawBinding>inflateInternal(inflater, R.layout.layout_withdraw, null, false, component);
    }
    @NonNull
    public static LayoutWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an existing view of this layout and casts the result to
        // this type.
        return (LayoutWithdrawBinding)bind(component, view, R.layout.layout_withdraw);
    }
}
