/*
 * Exposes the views of the layout_rfcheck layout as typed public fields and declares no bindable
 * variables. Every static inflate and bind method ends in a ViewDataBinding call with
 * R.layout.layout_rfcheck and returns the result as this abstract type. Its generated subclass
 * supplies the located views to the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.weiget.NoPaddingTextView;
import com.ruffian.library.widget.RConstraintLayout;

public abstract class LayoutRfcheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final RConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clPop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final RecyclerView rvRfcheck;

  @NonNull
  public final TextView tvNumCheck;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final NoPaddingTextView tvTitlePop;

  /**
   * Stores the views located by the subclass as final fields, so the references stay fixed for the
   * binding's lifetime. _localFieldCount goes straight to ViewDataBinding.
   */
  protected LayoutRfcheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClear, TextView btnSure, RConstraintLayout clBottom, ConstraintLayout clPop,
      ImageView ivClose, ImageView ivScan, LinearLayout llScan, RecyclerView rvRfcheck,
      TextView tvNumCheck, TextView tvScan, NoPaddingTextView tvTitlePop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSure = btnSure;
    this.clBottom = clBottom;
    this.clPop = clPop;
    this.ivClose = ivClose;
    this.ivScan = ivScan;
    this.llScan = llScan;
    this.rvRfcheck = rvRfcheck;
    this.tvNumCheck = tvNumCheck;
    this.tvScan = tvScan;
    this.tvTitlePop = tvTitlePop;
  }

  /**
   * Passes DataBindingUtil's default component. With attachToRoot true, the inflated hierarchy is
   * added to root.
   */
  @NonNull
  public static LayoutRfcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.layout_rfcheck through inflateInternal with a caller-chosen component.
   */
  @NonNull
  @Deprecated
  public static LayoutRfcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRfcheckBinding>inflateInternal(inflater, R.layout.layout_rfcheck, root, attachToRoot, component);
  }

  /**
   * Supplies no parent, so the root's layout_ attributes are not resolved against one. The caller
   * attaches the returned view itself.
   */
  @NonNull
  public static LayoutRfcheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless overload above, but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static LayoutRfcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRfcheckBinding>inflateInternal(inflater, R.layout.layout_rfcheck, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static LayoutRfcheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding built for R.layout.layout_rfcheck to this type.
   */
  @Deprecated
  public static LayoutRfcheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRfcheckBinding)bind(component, view, R.layout.layout_rfcheck);
  }
}
