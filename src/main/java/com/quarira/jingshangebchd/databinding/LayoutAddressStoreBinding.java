/*
 * Declares the typed view holder for layout_address_store. It has three TextViews
 * (btnLocationAddress, tvAddress, tvTitle) and three bindable values: a title string, an address
 * string and a DataBindClick. The setters are abstract, so a concrete subclass decides how each
 * value reaches the views, and the getters just return the stored fields. Instances come from the
 * static inflate and bind methods, which give the layout id to ViewDataBinding to build the tree
 * and the binding.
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
import com.quarira.jingshangebchd.base.DataBindClick;

public abstract class LayoutAddressStoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLocationAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both strings are null until assigned, and the getters return them unchanged.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mAddress;

  @Bindable
  protected DataBindClick mDataClick;

  /**
   * The views arrive already found in the inflated tree, in this parameter order.
   */
  protected LayoutAddressStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLocationAddress, TextView tvAddress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocationAddress = btnLocationAddress;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the subclass decides how the title string is stored and shown.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setAddress(@Nullable String Address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  public abstract void setDataClick(@Nullable DataBindClick DataClick);

  @Nullable
  public DataBindClick getDataClick() {
    return mDataClick;
  }

  @NonNull
  public static LayoutAddressStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload that uses the default component; attachToRoot decides whether the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_address_store, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutAddressStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddressStoreBinding>inflateInternal(inflater, R.layout.layout_address_store, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddressStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_address_store, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutAddressStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddressStoreBinding>inflateInternal(inflater, R.layout.layout_address_store, null, false, component);
  }

  public static LayoutAddressStoreBinding bind(@NonNull View view) {
    // Binds an existing view inflated from layout_address_store.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutAddressStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through the given component and casts it.
    return (LayoutAddressStoreBinding)bind(component, view, R.layout.layout_address_store);
  }
}
