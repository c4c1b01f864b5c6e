/*
 * Declares the typed binding for the layout_print_setting layout: a final reference to each of its
 * twelve views, a bindable DataBindClick handler, and static factories that either inflate the
 * layout or attach to a view already inflated from it. The overloads without a component fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. A concrete subclass supplies the views through the constructor and
 * implements setDataClick.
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

public abstract class LayoutPrintSettingBinding
    extends ViewDataBinding {
  /**
   * The view fields are filled once by the constructor and cannot be reassigned, so callers can
   * read them directly after inflate or bind returns.
   */
  @NonNull
  public final TextView btnBindPrinter;

  @NonNull
  public final ConstraintLayout clPop;

  @NonNull
  public final ClearEditTexts etPrintKey;

  @NonNull
  public final ClearEditTexts etPrintSn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPrinter;

  @NonNull
  public final ImageView ivScanPrint;

  @NonNull
  public final TextView titlePop;

  @NonNull
  public final TextView tvPrintKey;

  @NonNull
  public final TextView tvPrintSn;

  @NonNull
  public final TextView tvPrinterBind;

  @NonNull
  public final View viewShape;

  @Bindable
  protected DataBindClick mDataClick;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass in
   * this package passes 0.
   */
  protected LayoutPrintSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBindPrinter, ConstraintLayout clPop, ClearEditTexts etPrintKey,
      ClearEditTexts etPrintSn, ImageView ivClose, ImageView ivPrinter, ImageView ivScanPrint,
      TextView titlePop, TextView tvPrintKey, TextView tvPrintSn, TextView tvPrinterBind,
      View viewShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindPrinter = btnBindPrinter;
    this.clPop = clPop;
    this.etPrintKey = etPrintKey;
    this.etPrintSn = etPrintSn;
    this.ivClose = ivClose;
    this.ivPrinter = ivPrinter;
    this.ivScanPrint = ivScanPrint;
    this.titlePop = titlePop;
    this.tvPrintKey = tvPrintKey;
    this.tvPrintSn = tvPrintSn;
    this.tvPrinterBind = tvPrinterBind;
    this.viewShape = viewShape;
  }

  public abstract void setDataClick(@Nullable DataBindClick dataClick);

  @Nullable
  public DataBindClick getDataClick() {
    return mDataClick;
  }

  @NonNull
  public static LayoutPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set through DataBindingUtil is applied
    // here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to preserve
   * backward compatibility.
   */
  @NonNull
  @Deprecated
  public static LayoutPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters for the layout's top element.
    return ViewDataBinding.<LayoutPrintSettingBinding>inflateInternal(inflater, R.layout.layout_print_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to preserve
   * backward compatibility.
   */
  @NonNull
  @Deprecated
  public static LayoutPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's top element gets no layout parameters from a container.
    return ViewDataBinding.<LayoutPrintSettingBinding>inflateInternal(inflater, R.layout.layout_print_setting, null, false, component);
  }

  @NonNull
  public static LayoutPrintSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to preserve
   * backward compatibility.
   */
  @Deprecated
  public static LayoutPrintSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_print_setting; the cast is needed because the base bind
    // returns a plain ViewDataBinding.
    return (LayoutPrintSettingBinding)bind(component, view, R.layout.layout_print_setting);
  }
}
