/*
 * Holds typed references to the eight views of the cus_select layout, among them a RecyclerView
 * and a SmartRefreshLayout. It also holds the DataBindClick variable that the concrete class sends
 * clicks to. Callers create it through the inflate overloads, which inflate layout_cus_select, or
 * through bind on a view that is already inflated. Each path ends in the data binding library's
 * inflateInternal or bind. The view fields are fixed after construction, and only mDataClick
 * changes, through the subclass's setDataClick.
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

public abstract class LayoutCusSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final TextView btnCusConfirm;

  @NonNull
  public final ConstraintLayout clPop;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed only as View, so callers must cast it to reach anything more specific.
   */
  @NonNull
  public final View layoutSearch;

  @NonNull
  public final RecyclerView rvCus;

  @NonNull
  public final SmartRefreshLayout srlCusSelect;

  @NonNull
  public final TextView titlePop;

  /**
   * Click handler shared by btnAdd, btnCusConfirm and ivClose in the subclass. It is null until
   * set, and clicks made while it is null are dropped.
   */
  @Bindable
  protected DataBindClick mDataClick;

  /**
   * Stores the already-cast views once. _localFieldCount is passed straight to the library.
   */
  protected LayoutCusSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAdd, TextView btnCusConfirm, ConstraintLayout clPop, ImageView ivClose,
      View layoutSearch, RecyclerView rvCus, SmartRefreshLayout srlCusSelect, TextView titlePop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnCusConfirm = btnCusConfirm;
    this.clPop = clPop;
    this.ivClose = ivClose;
    this.layoutSearch = layoutSearch;
    this.rvCus = rvCus;
    this.srlCusSelect = srlCusSelect;
    this.titlePop = titlePop;
  }

  /**
   * Implemented by the subclass so that storing the handler also marks it dirty and notifies
   * observers.
   */
  public abstract void setDataClick(@Nullable DataBindClick dataClick);

  @Nullable
  public DataBindClick getDataClick() {
    return mDataClick;
  }

  @NonNull
  public static LayoutCusSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCusSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCusSelectBinding>inflateInternal(inflater, R.layout.layout_cus_select, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCusSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCusSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCusSelectBinding>inflateInternal(inflater, R.layout.layout_cus_select, null, false, component);
  }

  /**
   * The view must be the root of layout_cus_select so the library picks this layout's binding and
   * the cast holds.
   */
  public static LayoutCusSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCusSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCusSelectBinding)bind(component, view, R.layout.layout_cus_select);
  }
}
