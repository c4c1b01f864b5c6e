/*
 * Declares the binding for the layout_payment layout. It holds seven views from the inflated tree
 * as public final fields, plus one bindable click handler. The static inflate overloads build a
 * new tree from that layout through ViewDataBinding.inflateInternal, while the bind overloads wrap
 * a tree that is already inflated. Overloads without a component argument pass DataBindingUtil's
 * default component. LayoutPaymentBindingImpl implements setDataClick and decides how the handler
 * reaches the views.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPaymentConfirm;

  @NonNull
  public final ConstraintLayout clPop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final SmartRefreshLayout srlPayment;

  @NonNull
  public final TextView titlePop;

  @NonNull
  public final View viewLine;

  /**
   * Written only by the subclass's setDataClick and returned as is by getDataClick, so it is null
   * until a handler has been set.
   */
  @Bindable
  protected DataBindClick mDataClick;

  /**
   * The view parameters arrive in this fixed order from the subclass constructor, which casts each
   * one out of its mapped bindings array; this order and those casts must change together.
   */
  protected LayoutPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPaymentConfirm, ConstraintLayout clPop, ImageView ivClose,
      RecyclerView rvPayment, SmartRefreshLayout srlPayment, TextView titlePop, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPaymentConfirm = btnPaymentConfirm;
    this.clPop = clPop;
    this.ivClose = ivClose;
    this.rvPayment = rvPayment;
    this.srlPayment = srlPayment;
    this.titlePop = titlePop;
    this.viewLine = viewLine;
  }

  public abstract void setDataClick(@Nullable DataBindClick dataClick);

  @Nullable
  public DataBindClick getDataClick() {
    return mDataClick;
  }

  @NonNull
  public static LayoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentBinding>inflateInternal(inflater, R.layout.layout_payment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the new root detached, so the caller must add
    // it to a container itself.
    return ViewDataBinding.<LayoutPaymentBinding>inflateInternal(inflater, R.layout.layout_payment, null, false, component);
  }

  public static LayoutPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_payment, since the binding is
    // looked up by that layout id.
    return (LayoutPaymentBinding)bind(component, view, R.layout.layout_payment);
  }
}
