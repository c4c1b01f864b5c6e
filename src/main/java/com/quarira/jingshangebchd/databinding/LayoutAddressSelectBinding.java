/*
 * Declares the typed view holder for the popup layout R.layout.layout_address_select. It has final
 * fields for two TextView buttons, a close icon, a ConstraintLayout container, a plain View named
 * layoutSearch, a RecyclerView and a title, plus a bindable DataBindClick. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which builds the tree and the concrete
 * binding and feeds the views it finds to the constructor. Once the click handler is set, the
 * subclass routes the add, confirm and close taps to it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.base.DataBindClick;

public abstract class LayoutAddressSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddressAdd;

  @NonNull
  public final TextView btnAddressConfirm;

  @NonNull
  public final ConstraintLayout clPop;

  @NonNull
  public final ImageView ivClose;

  /**
   * layoutSearch is typed only as View, so anything more specific needs a cast.
   */
  @NonNull
  public final View layoutSearch;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; it only exposes it.
   */
  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView titlePop;

  /**
   * Handler for the popup's clicks; it stays null until setDataClick is called, and clicks are
   * ignored while it is null.
   */
  @Bindable
  protected DataBindClick mDataClick;

  /**
   * The parameter order must match the subclass's super call, which passes the views by
   * bindings-array slot.
   */
  protected LayoutAddressSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddressAdd, TextView btnAddressConfirm, ConstraintLayout clPop, ImageView ivClose,
      View layoutSearch, RecyclerView rvAddress, TextView titlePop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddressAdd = btnAddressAdd;
    this.btnAddressConfirm = btnAddressConfirm;
    this.clPop = clPop;
    this.ivClose = ivClose;
    this.layoutSearch = layoutSearch;
    this.rvAddress = rvAddress;
    this.titlePop = titlePop;
  }

  /**
   * The subclass stores the handler and sets a dirty bit; the listeners read the field at click
   * time.
   */
  public abstract void setDataClick(@Nullable DataBindClick DataClick);

  @Nullable
  public DataBindClick getDataClick() {
    return mDataClick;
  }

  @NonNull
  public static LayoutAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_address_select, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddressSelectBinding>inflateInternal(inflater, R.layout.layout_address_select, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_address_select, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddressSelectBinding>inflateInternal(inflater, R.layout.layout_address_select, null, false, component);
  }

  /**
   * For a view already inflated from layout_address_select.
   */
  public static LayoutAddressSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutAddressSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the given component and casts it to this
    // type.
    return (LayoutAddressSelectBinding)bind(component, view, R.layout.layout_address_select);
  }
}
