/*
 * Defines the typed view holder for R.layout.layout_cash_pay. It holds a final reference to each
 * button and text view in that layout, plus the bindable click handler. Callers get an instance
 * from one of the inflate overloads, which all end in ViewDataBinding.inflateInternal with the
 * same layout resource, or from bind on a view that is already inflated. The concrete subclass
 * locates the views, passes them to the constructor and implements setDataClick. Clicks on the
 * buttons are handed to the DataBindClick stored in mDataClick.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class LayoutCashPayBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn;
    @NonNull
    public final TextView btn0;
    @NonNull
    public final TextView btn00;
    @NonNull
    public final TextView btn1;
    @NonNull
    public final TextView btn2;
    @NonNull
    public final TextView btn3;
    @NonNull
    public final TextView btn4;
    @NonNull
    public final TextView btn5;
    @NonNull
    public final TextView btn6;
    @NonNull
    public final TextView btn7;
    @NonNull
    public final TextView btn8;
    @NonNull
    public final TextView btn9;
    @NonNull
    public final TextView btnAmount;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final ImageView btnX;
    @NonNull
    public final ConstraintLayout clPop;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llChange;
    @NonNull
    public final LinearLayout llReceipt;
    @NonNull
    public final TextView titlePop;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvReceipt;
    @NonNull
    public final TextView tvSpread;
    /**
     * One handler shared by every clickable view in the layout. It is read when a click happens
     * rather than when listeners are attached, and it stays null until setDataClick is called.
     */
    @Bindable
    protected DataBindClick mDataClick;

    /**
     * Receives every view already located by the subclass, in this exact parameter order.
     * _localFieldCount is the number of observable fields the subclass watches and is forwarded
     * unchanged to ViewDataBinding.
     */
    protected LayoutCashPayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn,
                                   TextView btn0, TextView btn00, TextView btn1, TextView btn2, TextView btn3,
                                   TextView btn4, TextView btn5, TextView btn6, TextView btn7, TextView btn8,
                                   TextView btn9, TextView btnAmount, TextView btnConfirm, ImageView btnX,
                                   ConstraintLayout clPop, ImageView ivClose, LinearLayout llChange, LinearLayout
                                           llReceipt, TextView titlePop, TextView tvAmount, TextView tvChange, TextView
                                           tvReceipt, TextView tvSpread) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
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
        this.btnAmount = btnAmount;
        this.btnConfirm = btnConfirm;
        this.btnX = btnX;
        this.clPop = clPop;
        this.ivClose = ivClose;
        this.llChange = llChange;
        this.llReceipt = llReceipt;
        this.titlePop = titlePop;
        this.tvAmount = tvAmount;
        this.tvChange = tvChange;
        this.tvReceipt = tvReceipt;
        this.tvSpread = tvSpread;
    }

    /**
     * The concrete binding stores the handler, marks it dirty and requests a rebind, so callers
     * only need this one call to route clicks.
     */
    public abstract void setDataClick(@Nullable DataBindClick DataClick);

    @Nullable
    public DataBindClick getDataClick() {
        return mDataClick;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the inflated view is not added to it.
     */
    @NonNull
    public static LayoutCashPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
            attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCashPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
            attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_cash_pay and returns the binding attached to its root.
        // The explicit type argument fixes the return type.
        return ViewDataBinding.<LayoutCashPayBinding>inflateInternal(inflater, R.layout.layout_cash_pay, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view's layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static LayoutCashPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCashPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutCashPayBinding>inflateInternal(inflater, R.layout.layout_cash_pay, null, false,
                component);
    }

    /**
     * For a view inflated elsewhere from layout_cash_pay. The result is cast to this type, so the
     * view must come from this layout.
     */
    public static LayoutCashPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCashPayBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutCashPayBinding) bind(component, view, R.layout.layout_cash_pay);
    }
}
