/*
 * Holds typed references to the views of R.layout.layout_add_store plus one bindable click
 * handler. The views are four EditText inputs, their RequiredTextView labels, two images, a
 * TextView and a container. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass, and its constructor hands the views to the
 * protected constructor here. The handler is set through the abstract setDataClick and read back
 * with getDataClick.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.quarira.jingshangebchd.weiget.RequiredTextView;

public abstract class LayoutAddStoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout clPop;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPrincipal;

  @NonNull
  public final EditText etStore;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final TextView titlePop;

  @NonNull
  public final RequiredTextView tvAddress;

  @NonNull
  public final RequiredTextView tvPhone;

  @NonNull
  public final RequiredTextView tvPrincipal;

  @NonNull
  public final RequiredTextView tvStore;

  @Bindable
  protected DataBindClick mDataClick;

  /**
   * The views must be passed in the declared order. The subclass supplies them from its index
   * array, and the final fields are written only here.
   */
  protected LayoutAddStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, ConstraintLayout clPop, EditText etAddress, EditText etPhone,
      EditText etPrincipal, EditText etStore, ImageView ivClose, ImageView ivMap, TextView titlePop,
      RequiredTextView tvAddress, RequiredTextView tvPhone, RequiredTextView tvPrincipal,
      RequiredTextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clPop = clPop;
    this.etAddress = etAddress;
    this.etPhone = etPhone;
    this.etPrincipal = etPrincipal;
    this.etStore = etStore;
    this.ivClose = ivClose;
    this.ivMap = ivMap;
    this.titlePop = titlePop;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvPrincipal = tvPrincipal;
    this.tvStore = tvStore;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty.
   */
  public abstract void setDataClick(@Nullable DataBindClick dataClick);

  @Nullable
  public DataBindClick getDataClick() {
    return mDataClick;
  }

  @NonNull
  public static LayoutAddStoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new view is added to root or
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutAddStoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddStoreBinding>inflateInternal(inflater, R.layout.layout_add_store, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutAddStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<LayoutAddStoreBinding>inflateInternal(inflater, R.layout.layout_add_store, null, false, component);
  }

  public static LayoutAddStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutAddStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library resolves for layout_add_store, so the view passed in must
    // have been inflated from that layout.
    return (LayoutAddStoreBinding)bind(component, view, R.layout.layout_add_store);
  }
}
