/*
 * Abstract binding for the vision layout. It exposes the layout's views as public final fields and
 * holds a bindable DataBindClick handler. A subclass extracts the views, passes them to the
 * constructor in a fixed parameter order and implements setDataClick. The static inflate and bind
 * factories build instances for R.layout.layout_vision; the non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones. Most fields are
 * TextView, but a few differ in type, so code using them must go by the declared type.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.base.DataBindClick;
import com.quarira.jingshangebchd.weiget.RequiredTextView;

public abstract class LayoutVisionBinding extends ViewDataBinding {
  /**
   * CheckBox, unlike the TextView fields around it; nothing in this class observes its checked
   * state.
   */
  @NonNull
  public final CheckBox cbOptoFar;

  @NonNull
  public final CheckBox cbOptoNear;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView titlePop;

  @NonNull
  public final TextView tvAddKey;

  @NonNull
  public final TextView tvAddLeft;

  @NonNull
  public final TextView tvAddRight;

  @NonNull
  public final TextView tvAdviceKey;

  /**
   * An EditText rather than a TextView, so the user can edit its text.
   */
  @NonNull
  public final EditText tvAdviceRight;

  @NonNull
  public final TextView tvBillVision;

  @NonNull
  public final TextView tvCancelVision;

  /**
   * Declared as the app's RequiredTextView rather than a plain TextView.
   */
  @NonNull
  public final RequiredTextView tvCusKey;

  @NonNull
  public final TextView tvCusValue;

  @NonNull
  public final TextView tvDoubleKey;

  @NonNull
  public final TextView tvDoubleLeft;

  @NonNull
  public final TextView tvDoubleRight;

  @NonNull
  public final TextView tvOptoFar;

  @NonNull
  public final TextView tvOptoKey;

  @NonNull
  public final TextView tvOptoNear;

  /**
   * Also an EditText, like tvAdviceRight.
   */
  @NonNull
  public final EditText tvOptoValue;

  @NonNull
  public final TextView tvQiuKey;

  @NonNull
  public final TextView tvQiuLeft;

  @NonNull
  public final TextView tvQiuRight;

  @NonNull
  public final TextView tvRecipeKey;

  /**
   * Typed only as View despite its tv prefix, so it needs a cast before any TextView call.
   */
  @NonNull
  public final View tvRecipeValue;

  @NonNull
  public final TextView tvSaveVision;

  @NonNull
  public final TextView tvSingleKey;

  @NonNull
  public final TextView tvSingleLeft;

  @NonNull
  public final TextView tvSingleRight;

  @NonNull
  public final TextView tvTongKey;

  @NonNull
  public final TextView tvTongLeft;

  @NonNull
  public final TextView tvTongRight;

  @NonNull
  public final TextView tvZhouKey;

  @NonNull
  public final TextView tvZhouLeft;

  @NonNull
  public final TextView tvZhouRight;

  @NonNull
  public final TextView tvZhuKey;

  @NonNull
  public final TextView tvZhuLeft;

  @NonNull
  public final TextView tvZhuRight;

  /**
   * This field and the two below are plain View fields with no text API.
   */
  @NonNull
  public final View viewOptoFar;

  @NonNull
  public final View viewOptoNear;

  @NonNull
  public final View viewShape;

  /**
   * Null until setDataClick stores a handler; protected so the subclass can write it.
   */
  @Bindable
  protected DataBindClick mDataClick;

  /**
   * Parameters run in alphabetical order of field name. The subclass must pass views in exactly
   * this order, because many share the type TextView and a swapped pair would still compile.
   */
  protected LayoutVisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbOptoFar, CheckBox cbOptoNear, LinearLayout llLeft, LinearLayout llRight,
      TextView titlePop, TextView tvAddKey, TextView tvAddLeft, TextView tvAddRight,
      TextView tvAdviceKey, EditText tvAdviceRight, TextView tvBillVision, TextView tvCancelVision,
      RequiredTextView tvCusKey, TextView tvCusValue, TextView tvDoubleKey, TextView tvDoubleLeft,
      TextView tvDoubleRight, TextView tvOptoFar, TextView tvOptoKey, TextView tvOptoNear,
      EditText tvOptoValue, TextView tvQiuKey, TextView tvQiuLeft, TextView tvQiuRight,
      TextView tvRecipeKey, View tvRecipeValue, TextView tvSaveVision, TextView tvSingleKey,
      TextView tvSingleLeft, TextView tvSingleRight, TextView tvTongKey, TextView tvTongLeft,
      TextView tvTongRight, TextView tvZhouKey, TextView tvZhouLeft, TextView tvZhouRight,
      TextView tvZhuKey, TextView tvZhuLeft, TextView tvZhuRight, View viewOptoFar,
      View viewOptoNear, View viewShape) {
    // The local observable field count goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOptoFar = cbOptoFar;
    this.cbOptoNear = cbOptoNear;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.titlePop = titlePop;
    this.tvAddKey = tvAddKey;
    this.tvAddLeft = tvAddLeft;
    this.tvAddRight = tvAddRight;
    this.tvAdviceKey = tvAdviceKey;
    this.tvAdviceRight = tvAdviceRight;
    this.tvBillVision = tvBillVision;
    this.tvCancelVision = tvCancelVision;
    this.tvCusKey = tvCusKey;
    this.tvCusValue = tvCusValue;
    this.tvDoubleKey = tvDoubleKey;
    this.tvDoubleLeft = tvDoubleLeft;
    this.tvDoubleRight = tvDoubleRight;
    this.tvOptoFar = tvOptoFar;
    this.tvOptoKey = tvOptoKey;
    this.tvOptoNear = tvOptoNear;
    this.tvOptoValue = tvOptoValue;
    this.tvQiuKey = tvQiuKey;
    this.tvQiuLeft = tvQiuLeft;
    this.tvQiuRight = tvQiuRight;
    this.tvRecipeKey = tvRecipeKey;
    this.tvRecipeValue = tvRecipeValue;
    this.tvSaveVision = tvSaveVision;
    this.tvSingleKey = tvSingleKey;
    this.tvSingleLeft = tvSingleLeft;
    this.tvSingleRight = tvSingleRight;
    this.tvTongKey = tvTongKey;
    this.tvTongLeft = tvTongLeft;
    this.tvTongRight = tvTongRight;
    this.tvZhouKey = tvZhouKey;
    this.tvZhouLeft = tvZhouLeft;
    this.tvZhouRight = tvZhouRight;
    this.tvZhuKey = tvZhuKey;
    this.tvZhuLeft = tvZhuLeft;
    this.tvZhuRight = tvZhuRight;
    this.viewOptoFar = viewOptoFar;
    this.viewOptoNear = viewOptoNear;
    this.viewShape = viewShape;
  }

  /**
   * Implemented by a subclass, which stores the handler in mDataClick.
   */
  public abstract void setDataClick(@Nullable DataBindClick dataClick);

  @Nullable
  public DataBindClick getDataClick() {
    // Returns null if no handler has been set.
    return mDataClick;
  }

  @NonNull
  public static LayoutVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVisionBinding>inflateInternal(inflater, R.layout.layout_vision, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVisionBinding>inflateInternal(inflater, R.layout.layout_vision, null, false, component);
  }

  @NonNull
  public static LayoutVisionBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVisionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_vision, whose id selects the
    // binding to build.
    return (LayoutVisionBinding)bind(component, view, R.layout.layout_vision);
  }
}
