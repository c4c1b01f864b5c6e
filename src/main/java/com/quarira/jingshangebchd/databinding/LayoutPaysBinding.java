/*
 * Declares the binding for the layout_pays layout. It holds six views from the inflated tree as
 * public final fields and two bindable values, an amount of money and a click handler. The static
 * inflate overloads build a new tree from that layout through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap one already inflated. Overloads without a component use
 * DataBindingUtil's default component. LayoutPaysBindingImpl implements both setters and turns the
 * amount into text.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.base.DataBindClick;

public abstract class LayoutPaysBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final TextView titlePop;

  @NonNull
  public final TextView tvMoneyPay;

  @NonNull
  public final TextView tvMoneyPayKey;

  /**
   * Boxed so it can be null. It is set by the subclass's setMoney, which also queues a rebind that
   * formats it into tvMoneyPay.
   */
  @Bindable
  protected Double mMoney;

  /**
   * Set by the subclass's setDataClick and read each time the close icon is clicked.
   */
  @Bindable
  protected DataBindClick mDataClick;

  /**
   * The subclass passes the views in this order after casting them from its bindings array, so
   * parameter order and those casts must change together.
   */
  protected LayoutPaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPop, ImageView ivClose, RecyclerView rvPayment, TextView titlePop,
      TextView tvMoneyPay, TextView tvMoneyPayKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPop = clPop;
    this.ivClose = ivClose;
    this.rvPayment = rvPayment;
    this.titlePop = titlePop;
    this.tvMoneyPay = tvMoneyPay;
    this.tvMoneyPayKey = tvMoneyPayKey;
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
  public static LayoutPaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPaysBinding>inflateInternal(inflater, R.layout.layout_pays, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<LayoutPaysBinding>inflateInternal(inflater, R.layout.layout_pays, null, false, component);
  }

  public static LayoutPaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_pays, the layout id used for the lookup.
    return (LayoutPaysBinding)bind(component, view, R.layout.layout_pays);
  }
}
