/*
 * Exposes the zero-setting layout's views as typed final fields and three bindable values,
 * dataClick, wipe and zero, along with static factories that inflate layout_zero_setting or bind
 * to an existing view. The factories hand off to ViewDataBinding with R.layout.layout_zero_setting
 * and return a subclass instance, which supplies the views in constructor order and implements the
 * abstract setters. The getters only return the stored fields, so the subclass alone decides how a
 * setter affects the views.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.quarira.jingshangebchd.weiget.SwitchButton;

public abstract class LayoutZeroSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbWipeCorner;

  @NonNull
  public final CheckBox cbWipePoint;

  @NonNull
  public final CheckBox cbWipeRound;

  @NonNull
  public final ConstraintLayout clPop;

  @NonNull
  public final ConstraintLayout clWipe;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SwitchButton switchWipe;

  @NonNull
  public final SwitchButton switchZero;

  @NonNull
  public final TextView titlePop;

  @NonNull
  public final TextView tvCornerKey;

  @NonNull
  public final TextView tvCornerValue;

  @NonNull
  public final TextView tvPointKey;

  @NonNull
  public final TextView tvPointValue;

  @NonNull
  public final TextView tvRoundKey;

  @NonNull
  public final TextView tvRoundValue;

  @NonNull
  public final TextView tvWipeKey;

  @NonNull
  public final TextView tvZeroKey;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCorner;

  @NonNull
  public final View viewLineCorner;

  @NonNull
  public final View viewLineRound;

  @NonNull
  public final View viewLineZero;

  @NonNull
  public final View viewPoint;

  @NonNull
  public final View viewRound;

  @NonNull
  public final View viewWipe;

  @NonNull
  public final View viewZero;

  /**
   * Handler that receives the layout's clicks; it is null until setDataClick stores one.
   */
  @Bindable
  protected DataBindClick mDataClick;

  /**
   * Boxed so it can be null; the subclass's setWipe stores it here, and getWipe returns it
   * unchanged.
   */
  @Bindable
  protected Integer mWipe;

  /**
   * Boxed and nullable; the subclass treats null as 0 when it derives checkbox and visibility
   * state from this value.
   */
  @Bindable
  protected Integer mZero;

  /**
   * Each view argument is assigned to the final field of the same name, so the argument order must
   * match this list exactly. Swapping two arguments of the same type, such as two TextViews or two
   * Views, would compile and silently exchange the handles.
   */
  protected LayoutZeroSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbWipeCorner, CheckBox cbWipePoint, CheckBox cbWipeRound, ConstraintLayout clPop,
      ConstraintLayout clWipe, ImageView ivClose, SwitchButton switchWipe, SwitchButton switchZero,
      TextView titlePop, TextView tvCornerKey, TextView tvCornerValue, TextView tvPointKey,
      TextView tvPointValue, TextView tvRoundKey, TextView tvRoundValue, TextView tvWipeKey,
      TextView tvZeroKey, View viewBottom, View viewCorner, View viewLineCorner, View viewLineRound,
      View viewLineZero, View viewPoint, View viewRound, View viewWipe, View viewZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbWipeCorner = cbWipeCorner;
    this.cbWipePoint = cbWipePoint;
    this.cbWipeRound = cbWipeRound;
    this.clPop = clPop;
    this.clWipe = clWipe;
    this.ivClose = ivClose;
    this.switchWipe = switchWipe;
    this.switchZero = switchZero;
    this.titlePop = titlePop;
    this.tvCornerKey = tvCornerKey;
    this.tvCornerValue = tvCornerValue;
    this.tvPointKey = tvPointKey;
    this.tvPointValue = tvPointValue;
    this.tvRoundKey = tvRoundKey;
    this.tvRoundValue = tvRoundValue;
    this.tvWipeKey = tvWipeKey;
    this.tvZeroKey = tvZeroKey;
    this.viewBottom = viewBottom;
    this.viewCorner = viewCorner;
    this.viewLineCorner = viewLineCorner;
    this.viewLineRound = viewLineRound;
    this.viewLineZero = viewLineZero;
    this.viewPoint = viewPoint;
    this.viewRound = viewRound;
    this.viewWipe = viewWipe;
    this.viewZero = viewZero;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind of the views that
   * depend on it.
   */
  public abstract void setZero(@Nullable Integer zero);

  @Nullable
  public Integer getZero() {
    return mZero;
  }

  public abstract void setWipe(@Nullable Integer wipe);

  @Nullable
  public Integer getWipe() {
    return mWipe;
  }

  public abstract void setDataClick(@Nullable DataBindClick dataClick);

  @Nullable
  public DataBindClick getDataClick() {
    return mDataClick;
  }

  /**
   * Inflates with DataBindingUtil's default component; root supplies layout parameters, and it
   * receives the view only when attachToRoot is true.
   */
  @NonNull
  public static LayoutZeroSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZeroSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutZeroSettingBinding>inflateInternal(inflater, R.layout.layout_zero_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutZeroSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZeroSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<LayoutZeroSettingBinding>inflateInternal(inflater, R.layout.layout_zero_setting, null, false, component);
  }

  public static LayoutZeroSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutZeroSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_zero_setting hierarchy for this cast to hold.
    return (LayoutZeroSettingBinding)bind(component, view, R.layout.layout_zero_setting);
  }
}
