/*
 * Abstract binding for the settings layout. It holds the layout's views as public final fields
 * plus a bindable DataBindClick that a subclass stores through setDataClick. The static inflate
 * and bind factories build instances for R.layout.layout_setting. The non-deprecated overloads
 * forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.base.DataBindClick;

public abstract class LayoutSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginOut;

  @NonNull
  public final ImageView ivAvater;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View viewLine;

  /**
   * Protected so the implementing subclass can assign it; it stays null until setDataClick is
   * called.
   */
  @Bindable
  protected DataBindClick mDataClick;

  /**
   * Stores each view the subclass pulled from its bindings array; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected LayoutSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginOut, ImageView ivAvater, ImageView ivTop, LinearLayout llUser,
      RecyclerView rvSetting, TextView tvPhone, TextView tvUsername, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginOut = btnLoginOut;
    this.ivAvater = ivAvater;
    this.ivTop = ivTop;
    this.llUser = llUser;
    this.rvSetting = rvSetting;
    this.tvPhone = tvPhone;
    this.tvUsername = tvUsername;
    this.viewLine = viewLine;
  }

  /**
   * LayoutSettingBindingImpl implements this by storing the handler and requesting a rebind.
   */
  public abstract void setDataClick(@Nullable DataBindClick dataClick);

  @Nullable
  public DataBindClick getDataClick() {
    // May return null if no handler has been set.
    return mDataClick;
  }

  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingBinding>inflateInternal(inflater, R.layout.layout_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingBinding>inflateInternal(inflater, R.layout.layout_setting, null, false, component);
  }

  @NonNull
  public static LayoutSettingBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_setting, whose id tells
    // ViewDataBinding which binding to build.
    return (LayoutSettingBinding)bind(component, view, R.layout.layout_setting);
  }
}
