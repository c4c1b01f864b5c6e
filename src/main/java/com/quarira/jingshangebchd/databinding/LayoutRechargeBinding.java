/*
 * Declares the typed binding for the layout_recharge layout: final references to twelve views,
 * including five TextViews and one EditText named tvAmount1 to tvAmount6, plus three bindable
 * values, a selected id, an edit string and a DataBindClick handler. Each value has a getter here
 * and an abstract setter that a concrete subclass implements. Static inflate overloads build the
 * views from the layout id, bind overloads attach to a view already inflated from it, and the
 * component-free overloads pass DataBindingUtil's default component to the deprecated ones.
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

public abstract class LayoutRechargeBinding
    extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirmRecharge;

  @NonNull
  public final ConstraintLayout clPop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvAmount3;

  @NonNull
  public final TextView tvAmount4;

  @NonNull
  public final TextView tvAmount5;

  /**
   * Unlike tvAmount1 to tvAmount5 this one is an EditText, so it accepts typed input.
   */
  @NonNull
  public final EditText tvAmount6;

  @NonNull
  public final TextView tvAmountRecharge;

  @NonNull
  public final TextView tvBalanceRecharge;

  @NonNull
  public final TextView tvRecharge;

  /**
   * A boxed Integer, so it stays null until setSelectId is called with a value.
   */
  @Bindable
  protected Integer mSelectId;

  /**
   * Null until setEdit is called; getEdit returns the stored reference as it is.
   */
  @Bindable
  protected String mEdit;

  /**
   * Read by the subclass's click handling; null is allowed.
   */
  @Bindable
  protected DataBindClick mDataClick;

  /**
   * Parameter order must match the subclass's casts; the five amount TextViews share a type, so a
   * swap would compile and misplace them.
   */
  protected LayoutRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirmRecharge, ConstraintLayout clPop, ImageView ivClose, TextView tvAmount1,
      TextView tvAmount2, TextView tvAmount3, TextView tvAmount4, TextView tvAmount5,
      EditText tvAmount6, TextView tvAmountRecharge, TextView tvBalanceRecharge,
      TextView tvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmRecharge = btnConfirmRecharge;
    this.clPop = clPop;
    this.ivClose = ivClose;
    this.tvAmount1 = tvAmount1;
    this.tvAmount2 = tvAmount2;
    this.tvAmount3 = tvAmount3;
    this.tvAmount4 = tvAmount4;
    this.tvAmount5 = tvAmount5;
    this.tvAmount6 = tvAmount6;
    this.tvAmountRecharge = tvAmountRecharge;
    this.tvBalanceRecharge = tvBalanceRecharge;
    this.tvRecharge = tvRecharge;
  }

  /**
   * Each abstract setter is implemented by the subclass, which stores the value into its protected
   * field so the matching getter returns it.
   */
  public abstract void setSelectId(@Nullable Integer selectId);

  @Nullable
  public Integer getSelectId() {
    return mSelectId;
  }

  public abstract void setEdit(@Nullable String edit);

  @Nullable
  public String getEdit() {
    return mEdit;
  }

  public abstract void setDataClick(@Nullable DataBindClick dataClick);

  @Nullable
  public DataBindClick getDataClick() {
    return mDataClick;
  }

  @NonNull
  public static LayoutRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to preserve
   * backward compatibility.
   */
  @NonNull
  @Deprecated
  public static LayoutRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects layout_recharge; with attachToRoot true the inflated view is added to
    // root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<LayoutRechargeBinding>inflateInternal(inflater, R.layout.layout_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to preserve
   * backward compatibility.
   */
  @NonNull
  @Deprecated
  public static LayoutRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<LayoutRechargeBinding>inflateInternal(inflater, R.layout.layout_recharge, null, false, component);
  }

  @NonNull
  public static LayoutRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to preserve
   * backward compatibility.
   */
  @Deprecated
  public static LayoutRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_recharge; the result is cast down from ViewDataBinding.
    return (LayoutRechargeBinding)bind(component, view, R.layout.layout_recharge);
  }
}
