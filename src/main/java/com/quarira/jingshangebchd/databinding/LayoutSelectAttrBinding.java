/*
 * Exposes the views of the layout_select_attr layout as typed public fields and holds one bindable
 * DataBindClick handler. Static inflate and bind methods go through ViewDataBinding with
 * R.layout.layout_select_attr. The generated subclass supplies the located views to the
 * constructor and implements setDataClick. getDataClick reads back whichever handler was last
 * stored.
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

public abstract class LayoutSelectAttrBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvAttr;

  @NonNull
  public final TextView titleSelect;

  @NonNull
  public final TextView tvBillConfirm;

  @NonNull
  public final TextView tvMoneyAll;

  @NonNull
  public final TextView tvNameSelect;

  @NonNull
  public final TextView tvSnSelect;

  /**
   * Holds the handler stored through the subclass's setDataClick; it is null until one is set.
   */
  @Bindable
  protected DataBindClick mDataClick;

  /**
   * Receives the views located by the subclass; each is kept as a final field and never
   * reassigned. _localFieldCount goes straight to ViewDataBinding.
   */
  protected LayoutSelectAttrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPop, ImageView ivClose, RecyclerView rvAttr, TextView titleSelect,
      TextView tvBillConfirm, TextView tvMoneyAll, TextView tvNameSelect, TextView tvSnSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPop = clPop;
    this.ivClose = ivClose;
    this.rvAttr = rvAttr;
    this.titleSelect = titleSelect;
    this.tvBillConfirm = tvBillConfirm;
    this.tvMoneyAll = tvMoneyAll;
    this.tvNameSelect = tvNameSelect;
    this.tvSnSelect = tvSnSelect;
  }

  /**
   * Left to the generated subclass, which stores the handler into mDataClick.
   */
  public abstract void setDataClick(@Nullable DataBindClick dataClick);

  @Nullable
  public DataBindClick getDataClick() {
    return mDataClick;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflated hierarchy is
   * added to root.
   */
  @NonNull
  public static LayoutSelectAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.layout_select_attr through inflateInternal using the supplied component.
   */
  @NonNull
  @Deprecated
  public static LayoutSelectAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectAttrBinding>inflateInternal(inflater, R.layout.layout_select_attr, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static LayoutSelectAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the parentless inflate: parent null, attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static LayoutSelectAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectAttrBinding>inflateInternal(inflater, R.layout.layout_select_attr, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static LayoutSelectAttrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding built for R.layout.layout_select_attr to this type.
   */
  @Deprecated
  public static LayoutSelectAttrBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSelectAttrBinding)bind(component, view, R.layout.layout_select_attr);
  }
}
