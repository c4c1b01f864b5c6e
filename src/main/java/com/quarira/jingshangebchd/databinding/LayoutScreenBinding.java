/*
 * Exposes the six views of the layout_screen layout as typed public fields, with no bindable
 * variables. Each static inflate or bind method resolves to a ViewDataBinding call for
 * R.layout.layout_screen. It returns the generated binding as this abstract type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingshangebchd.R;

public abstract class LayoutScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirmScreen;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final ConstraintLayout clScreen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvScreen;

  @NonNull
  public final TextView tvTitleScreen;

  /**
   * Keeps the views located by the generated subclass as final fields. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected LayoutScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirmScreen, TextView btnReset, ConstraintLayout clScreen, ImageView ivClose,
      RecyclerView rvScreen, TextView tvTitleScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmScreen = btnConfirmScreen;
    this.btnReset = btnReset;
    this.clScreen = clScreen;
    this.ivClose = ivClose;
    this.rvScreen = rvScreen;
    this.tvTitleScreen = tvTitleScreen;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflated hierarchy is
   * added to root.
   */
  @NonNull
  public static LayoutScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.layout_screen through inflateInternal using the supplied component.
   */
  @NonNull
  @Deprecated
  public static LayoutScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutScreenBinding>inflateInternal(inflater, R.layout.layout_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static LayoutScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the parentless inflate: parent null, attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static LayoutScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutScreenBinding>inflateInternal(inflater, R.layout.layout_screen, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component.
   */
  public static LayoutScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding built for R.layout.layout_screen to this type.
   */
  @Deprecated
  public static LayoutScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutScreenBinding)bind(component, view, R.layout.layout_screen);
  }
}
