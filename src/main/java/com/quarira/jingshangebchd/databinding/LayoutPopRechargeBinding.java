/*
 * Declares the binding for the layout_pop_recharge layout. It holds six views from the inflated
 * tree as public final fields and three bindable values: a selected id, an amount and a click
 * handler. The static inflate overloads build a new tree from that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap one already inflated. Overloads
 * without a component use DataBindingUtil's default component. LayoutPopRechargeBindingImpl
 * implements the three setters.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.base.DataBindClick;

public abstract class LayoutPopRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFinishPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line1Pay;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final TextView tvMoneyPay;

  @NonNull
  public final TextView tvSelectPay;

  /**
   * Boxed and nullable. The subclass's setSelectId stores it and getSelectId returns it, with no
   * view bound to it.
   */
  @Bindable
  protected Integer mSelectId;

  /**
   * Stored by setMoney and returned by getMoney; the subclass does not write it into tvMoneyPay.
   */
  @Bindable
  protected Double mMoney;

  /**
   * Read by the subclass at click time, for both the close icon and the finish button.
   */
  @Bindable
  protected DataBindClick mDataClick;

  /**
   * Parameter order must match the casts from the bindings array in the subclass constructor.
   */
  protected LayoutPopRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFinishPay, ImageView ivClose, View line1Pay, RecyclerView rvPayment,
      TextView tvMoneyPay, TextView tvSelectPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishPay = btnFinishPay;
    this.ivClose = ivClose;
    this.line1Pay = line1Pay;
    this.rvPayment = rvPayment;
    this.tvMoneyPay = tvMoneyPay;
    this.tvSelectPay = tvSelectPay;
  }

  public abstract void setSelectId(@Nullable Integer selectId);

  @Nullable
  public Integer getSelectId() {
    return mSelectId;
  }

  public abstract void setMoney(@Nullable Double money);

  @Nullable
  public Double getMoney() {
    return mMoney;
  }

  public abstract void setDataClick(@Nullable DataBindClick dataClick);

  @Nullable
  public DataBindClick getDataClick() {
    return mDataClick;
  }

  @NonNull
  public static LayoutPopRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPopRechargeBinding>inflateInternal(inflater, R.layout.layout_pop_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached root that the caller must place.
    return ViewDataBinding.<LayoutPopRechargeBinding>inflateInternal(inflater, R.layout.layout_pop_recharge, null, false, component);
  }

  public static LayoutPopRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_pop_recharge, the layout id used for the lookup.
    return (LayoutPopRechargeBinding)bind(component, view, R.layout.layout_pop_recharge);
  }
}
