/*
 * Holds typed references to the eleven views of the connectbt layout, including two ClearEditTexts
 * fields. This layout declares no bindable variable, so there is no handler to set, and any click
 * handling must be attached by the caller through these fields. Instances come from the inflate
 * overloads, which inflate layout_connectbt, or from bind on a view that is already inflated. Each
 * path ends in the data binding library's inflateInternal or bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.weiget.ClearEditTexts;

public abstract class LayoutConnectbtBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBindBle;

  @NonNull
  public final ConstraintLayout clBle;

  @NonNull
  public final ConstraintLayout clPop;

  @NonNull
  public final ClearEditTexts etBleKey;

  @NonNull
  public final ClearEditTexts etBleSn;

  @NonNull
  public final ImageView ivBle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScanBle;

  @NonNull
  public final TextView tvBleBind;

  @NonNull
  public final TextView tvBleKey;

  @NonNull
  public final TextView tvBleSn;

  /**
   * The views arrive already located and cast. They are stored once here and never reassigned, and
   * _localFieldCount is passed straight to the library.
   */
  protected LayoutConnectbtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBindBle, ConstraintLayout clBle, ConstraintLayout clPop, ClearEditTexts etBleKey,
      ClearEditTexts etBleSn, ImageView ivBle, ImageView ivClose, ImageView ivScanBle,
      TextView tvBleBind, TextView tvBleKey, TextView tvBleSn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindBle = btnBindBle;
    this.clBle = clBle;
    this.clPop = clPop;
    this.etBleKey = etBleKey;
    this.etBleSn = etBleSn;
    this.ivBle = ivBle;
    this.ivClose = ivClose;
    this.ivScanBle = ivScanBle;
    this.tvBleBind = tvBleBind;
    this.tvBleKey = tvBleKey;
    this.tvBleSn = tvBleSn;
  }

  @NonNull
  public static LayoutConnectbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConnectbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConnectbtBinding>inflateInternal(inflater, R.layout.layout_connectbt, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConnectbtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConnectbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutConnectbtBinding>inflateInternal(inflater, R.layout.layout_connectbt, null, false, component);
  }

  public static LayoutConnectbtBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of layout_connectbt for the cast in
    // the two-argument form to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConnectbtBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding by the layout id. The result is then cast to this abstract
    // type.
    return (LayoutConnectbtBinding)bind(component, view, R.layout.layout_connectbt);
  }
}
