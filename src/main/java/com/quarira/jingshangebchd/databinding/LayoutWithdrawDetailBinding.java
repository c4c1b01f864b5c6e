/*
 * Declares typed handles for the withdraw detail layout's views and one click-handler variable,
 * plus static factories that either inflate layout_withdraw_detail or bind to a view that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_withdraw_detail, and the concrete subclass that comes back fills the fields
 * through the protected constructor. Callers set the handler through setDataClick after creation,
 * and getDataClick reads the stored field back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.base.DataBindClick;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutWithdrawDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final ConstraintLayout clPop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final RecyclerView rvWithdraw;

  @NonNull
  public final SmartRefreshLayout srlWithdraw;

  @NonNull
  public final TextView titlePop;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountKey;

  @NonNull
  public final TextView tvTitleRv;

  @NonNull
  public final TextView tvWithdrawKey;

  /**
   * Holds the handler passed to setDataClick; it stays null until the subclass assigns it, so
   * getDataClick returns null before then.
   */
  @Bindable
  protected DataBindClick mDataClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is assigned to the final
   * field of the same name, so callers must keep this order: swapping two TextView arguments would
   * compile and silently exchange the handles.
   */
  protected LayoutWithdrawDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnWithdraw, ConstraintLayout clPop, ImageView ivClose, LinearLayout llWithdraw,
      RecyclerView rvWithdraw, SmartRefreshLayout srlWithdraw, TextView titlePop, TextView tvAmount,
      TextView tvAmountKey, TextView tvTitleRv, TextView tvWithdrawKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdraw = btnWithdraw;
    this.clPop = clPop;
    this.ivClose = ivClose;
    this.llWithdraw = llWithdraw;
    this.rvWithdraw = rvWithdraw;
    this.srlWithdraw = srlWithdraw;
    this.titlePop = titlePop;
    this.tvAmount = tvAmount;
    this.tvAmountKey = tvAmountKey;
    this.tvTitleRv = tvTitleRv;
    this.tvWithdrawKey = tvWithdrawKey;
  }

  public abstract void setDataClick(@Nullable DataBindClick dataClick);

  @Nullable
  public DataBindClick getDataClick() {
    return mDataClick;
  }

  @NonNull
  public static LayoutWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root supplies layout parameters, and it
    // receives the inflated view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWithdrawDetailBinding>inflateInternal(inflater, R.layout.layout_withdraw_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<LayoutWithdrawDetailBinding>inflateInternal(inflater, R.layout.layout_withdraw_detail, null, false, component);
  }

  public static LayoutWithdrawDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWithdrawDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_withdraw_detail hierarchy, because
    // bind looks the binding up by that layout id.
    return (LayoutWithdrawDetailBinding)bind(component, view, R.layout.layout_withdraw_detail);
  }
}
