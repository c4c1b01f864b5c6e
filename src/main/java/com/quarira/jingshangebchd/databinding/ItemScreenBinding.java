/*
 * Declares the typed handle for the item_screen layout: one TextView field and a bindable
 * ScreenBean held in mBean, whose setter the subclass implements and applies to the view. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_screen. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.ui.home.ScreenBean;

public abstract class ItemScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvScreen;

  /**
   * Written through the subclass's setBean, which also schedules the rebind that pushes the bean
   * into tvScreen. getBean returns whatever was set last, or null before any set.
   */
  @Bindable
  protected ScreenBean mBean;

  protected ItemScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvScreen = tvScreen;
  }

  public abstract void setBean(@Nullable ScreenBean bean);

  @Nullable
  public ScreenBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScreenBinding>inflateInternal(inflater, R.layout.item_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is left detached and gets no layout params
    // from a container.
    return ViewDataBinding.<ItemScreenBinding>inflateInternal(inflater, R.layout.item_screen, null, false, component);
  }

  public static ItemScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the item_screen layout id, so the view must have been inflated from
    // that layout.
    return (ItemScreenBinding)bind(component, view, R.layout.item_screen);
  }
}
