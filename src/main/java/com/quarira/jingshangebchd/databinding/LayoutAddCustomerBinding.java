/*
 * Holds typed references to the views of R.layout.layout_add_customer (two text inputs, two
 * checkboxes, text labels, an image, plain views and a container) plus one bindable click handler.
 * The static inflate and bind methods hand the layout id to the ViewDataBinding machinery, which
 * builds the concrete subclass. That subclass's constructor passes every view to the protected
 * constructor here, which stores each one in a final field. Callers then set the handler through
 * setDataClick, which only the subclass implements, and read it back with getDataClick.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.quarira.jingshangebchd.weiget.RequiredTextView;

public abstract class LayoutAddCustomerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSexMan;

  @NonNull
  public final CheckBox cbSexWoman;

  @NonNull
  public final ConstraintLayout clPop;

  @NonNull
  public final TextView etBirthValueCuspop;

  /**
   * Typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View etGenderValueCuspop;

  @NonNull
  public final ClearEditTexts etNameValueCuspop;

  @NonNull
  public final ClearEditTexts etPhoneValueCuspop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView titlePop;

  @NonNull
  public final TextView tvBirthKeyCuspop;

  @NonNull
  public final RequiredTextView tvGenderKeyCuspop;

  @NonNull
  public final RequiredTextView tvNameKeyCuspop;

  @NonNull
  public final TextView tvOptoCuspop;

  @NonNull
  public final RequiredTextView tvPhoneKeyCuspop;

  @NonNull
  public final TextView tvSaveCuspop;

  @NonNull
  public final TextView tvSexMan;

  @NonNull
  public final TextView tvSexWoman;

  @NonNull
  public final View viewSexMan;

  @NonNull
  public final View viewSexWoman;

  @Bindable
  protected DataBindClick mDataClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument
   * must already be cast to its field's type, because the fields are final and are written only
   * here.
   */
  protected LayoutAddCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSexMan, CheckBox cbSexWoman, ConstraintLayout clPop, TextView etBirthValueCuspop,
      View etGenderValueCuspop, ClearEditTexts etNameValueCuspop, ClearEditTexts etPhoneValueCuspop,
      ImageView ivClose, TextView titlePop, TextView tvBirthKeyCuspop,
      RequiredTextView tvGenderKeyCuspop, RequiredTextView tvNameKeyCuspop, TextView tvOptoCuspop,
      RequiredTextView tvPhoneKeyCuspop, TextView tvSaveCuspop, TextView tvSexMan,
      TextView tvSexWoman, View viewSexMan, View viewSexWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSexMan = cbSexMan;
    this.cbSexWoman = cbSexWoman;
    this.clPop = clPop;
    this.etBirthValueCuspop = etBirthValueCuspop;
    this.etGenderValueCuspop = etGenderValueCuspop;
    this.etNameValueCuspop = etNameValueCuspop;
    this.etPhoneValueCuspop = etPhoneValueCuspop;
    this.ivClose = ivClose;
    this.titlePop = titlePop;
    this.tvBirthKeyCuspop = tvBirthKeyCuspop;
    this.tvGenderKeyCuspop = tvGenderKeyCuspop;
    this.tvNameKeyCuspop = tvNameKeyCuspop;
    this.tvOptoCuspop = tvOptoCuspop;
    this.tvPhoneKeyCuspop = tvPhoneKeyCuspop;
    this.tvSaveCuspop = tvSaveCuspop;
    this.tvSexMan = tvSexMan;
    this.tvSexWoman = tvSexWoman;
    this.viewSexMan = viewSexMan;
    this.viewSexWoman = viewSexWoman;
  }

  /**
   * Abstract so the subclass can both store the handler and flag a rebind, since the dirty state
   * lives only in the subclass.
   */
  public abstract void setDataClick(@Nullable DataBindClick dataClick);

  @Nullable
  public DataBindClick getDataClick() {
    // Returns null if no handler has been set yet.
    return mDataClick;
  }

  @NonNull
  public static LayoutAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the inflated view is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddCustomerBinding>inflateInternal(inflater, R.layout.layout_add_customer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so attachToRoot is false and the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddCustomerBinding>inflateInternal(inflater, R.layout.layout_add_customer, null, false, component);
  }

  public static LayoutAddCustomerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutAddCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the library resolves for this layout id is a
    // LayoutAddCustomerBinding.
    return (LayoutAddCustomerBinding)bind(component, view, R.layout.layout_add_customer);
  }
}
