/*
 * Declares the typed binding for the layout_psw_change layout: final references to its twelve
 * views, three of them ClearEditTexts and three RequiredTextViews, plus a bindable DataBindClick
 * handler. Static inflate overloads create the views from the layout id, and bind overloads attach
 * to a view already inflated from it; the overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. A concrete subclass provides the views through the
 * constructor and implements setDataClick.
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

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.base.DataBindClick;
import com.quarira.jingshangebchd.weiget.ClearEditTexts;
import com.quarira.jingshangebchd.weiget.RequiredTextView;

public abstract class LayoutPswChangeBinding
    extends ViewDataBinding {
  /**
   * Like every view field here, this is set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView btnCanclePassword;

  @NonNull
  public final TextView btnConfirmPassword;

  @NonNull
  public final ConstraintLayout clPop;

  @NonNull
  public final ClearEditTexts etPswConfirm;

  @NonNull
  public final ClearEditTexts etPswNew;

  @NonNull
  public final ClearEditTexts etPswOld;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView titlePop;

  @NonNull
  public final TextView tvFroget;

  @NonNull
  public final RequiredTextView tvNewpswKey;

  @NonNull
  public final RequiredTextView tvOldpswKey;

  @NonNull
  public final RequiredTextView tvPswConfirmKey;

  /**
   * Handler that the subclass's click listeners look up when a click arrives; null is allowed and
   * leaves clicks without effect.
   */
  @Bindable
  protected DataBindClick mDataClick;

  /**
   * The parameter order must match the subclass's casts of its bindings array. Several views share
   * a type, so a swapped pair would still compile but point the fields at the wrong views.
   */
  protected LayoutPswChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCanclePassword, TextView btnConfirmPassword, ConstraintLayout clPop,
      ClearEditTexts etPswConfirm, ClearEditTexts etPswNew, ClearEditTexts etPswOld,
      ImageView ivClose, TextView titlePop, TextView tvFroget, RequiredTextView tvNewpswKey,
      RequiredTextView tvOldpswKey, RequiredTextView tvPswConfirmKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCanclePassword = btnCanclePassword;
    this.btnConfirmPassword = btnConfirmPassword;
    this.clPop = clPop;
    this.etPswConfirm = etPswConfirm;
    this.etPswNew = etPswNew;
    this.etPswOld = etPswOld;
    this.ivClose = ivClose;
    this.titlePop = titlePop;
    this.tvFroget = tvFroget;
    this.tvNewpswKey = tvNewpswKey;
    this.tvOldpswKey = tvOldpswKey;
    this.tvPswConfirmKey = tvPswConfirmKey;
  }

  /**
   * Implemented by the subclass, which stores the handler, marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setDataClick(@Nullable DataBindClick dataClick);

  @Nullable
  public DataBindClick getDataClick() {
    // Returns the last value given to setDataClick, or null if none was set.
    return mDataClick;
  }

  @NonNull
  public static LayoutPswChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so behaviour matches the other component-free overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to preserve
   * backward compatibility.
   */
  @NonNull
  @Deprecated
  public static LayoutPswChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to layout_psw_change; attachToRoot decides whether the new view
    // is added to root or only measured against it.
    return ViewDataBinding.<LayoutPswChangeBinding>inflateInternal(inflater, R.layout.layout_psw_change, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPswChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to preserve
   * backward compatibility.
   */
  @NonNull
  @Deprecated
  public static LayoutPswChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root belongs to no container until the caller
    // adds it.
    return ViewDataBinding.<LayoutPswChangeBinding>inflateInternal(inflater, R.layout.layout_psw_change, null, false, component);
  }

  @NonNull
  public static LayoutPswChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to preserve
   * backward compatibility.
   */
  @Deprecated
  public static LayoutPswChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_psw_change; the result is cast down from
    // ViewDataBinding.
    return (LayoutPswChangeBinding)bind(component, view, R.layout.layout_psw_change);
  }
}
