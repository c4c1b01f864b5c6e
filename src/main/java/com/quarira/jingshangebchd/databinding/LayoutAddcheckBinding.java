/*
 * Holds typed references to the seven views of R.layout.layout_addcheck: a button, a container, a
 * ClearEditTexts input, an image and three text views. Its static inflate and bind entry points
 * hand the layout id to ViewDataBinding. It declares no binding variables and keeps no handler
 * state, so callers take the views from the final fields and attach behaviour to them directly.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.weiget.ClearEditTexts;

public abstract class LayoutAddcheckBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddcheck;

  @NonNull
  public final ConstraintLayout clPop;

  @NonNull
  public final ClearEditTexts etNameCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCheckName;

  @NonNull
  public final TextView tvTimeSelect;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * The concrete subclass passes each view in the declared order; the fields are final and are
   * written only here.
   */
  protected LayoutAddcheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddcheck, ConstraintLayout clPop, ClearEditTexts etNameCheck, ImageView ivClose,
      TextView tvCheckName, TextView tvTimeSelect, TextView tvTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddcheck = btnAddcheck;
    this.clPop = clPop;
    this.etNameCheck = etNameCheck;
    this.ivClose = ivClose;
    this.tvCheckName = tvCheckName;
    this.tvTimeSelect = tvTimeSelect;
    this.tvTimeStart = tvTimeStart;
  }

  @NonNull
  public static LayoutAddcheckBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutAddcheckBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddcheckBinding>inflateInternal(inflater, R.layout.layout_addcheck, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddcheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutAddcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<LayoutAddcheckBinding>inflateInternal(inflater, R.layout.layout_addcheck, null, false, component);
  }

  public static LayoutAddcheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutAddcheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_addcheck instead of creating one.
    return (LayoutAddcheckBinding)bind(component, view, R.layout.layout_addcheck);
  }
}
