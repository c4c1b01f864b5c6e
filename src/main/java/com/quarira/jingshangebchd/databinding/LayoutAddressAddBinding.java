/*
 * Declares the typed view holder for the address-entry form layout (R.layout.layout_address_add):
 * one final field per named view, plus a bindable click handler whose setter a concrete subclass
 * supplies. Instances come from the static inflate and bind methods. These hand the layout id to
 * ViewDataBinding, which builds the view tree, creates the concrete binding and passes the views
 * it finds into the protected constructor. Callers then set a DataBindClick, and taps on the
 * form's clickable views all reach that one handler.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.base.DataBindClick;
import com.quarira.jingshangebchd.weiget.ClearEditTexts;
import com.quarira.jingshangebchd.weiget.RequiredTextView;

public abstract class LayoutAddressAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSaveAddresspop;

  @NonNull
  public final ConstraintLayout clPop;

  /**
   * The street-address field is a plain EditText, and the area field below is declared as a
   * TextView, which is not editable by default; the name and phone inputs use the project's
   * ClearEditTexts widget.
   */
  @NonNull
  public final EditText etAddressValueAddresspop;

  @NonNull
  public final TextView etAreaValueAddresspop;

  @NonNull
  public final ClearEditTexts etNameValueAddresspop;

  @NonNull
  public final ClearEditTexts etPhoneValueAddresspop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SwitchCompat switchAddress;

  @NonNull
  public final TextView titlePop;

  /**
   * The four RequiredTextView fields get no binding logic from the subclass; they are only exposed
   * for direct access.
   */
  @NonNull
  public final RequiredTextView tvAddressKeyAddresspop;

  @NonNull
  public final RequiredTextView tvAreaKeyAddresspop;

  @NonNull
  public final RequiredTextView tvNameKeyAddresspop;

  @NonNull
  public final RequiredTextView tvPhoneKeyAddresspop;

  /**
   * Receives every click the subclass routes through the binding; it stays null until setDataClick
   * is called, and clicks are ignored while it is null.
   */
  @Bindable
  protected DataBindClick mDataClick;

  /**
   * Receives views already located in the inflated tree; _localFieldCount sets how many observable
   * fields the base class tracks, and the subclass passes 0.
   */
  protected LayoutAddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSaveAddresspop, ConstraintLayout clPop, EditText etAddressValueAddresspop,
      TextView etAreaValueAddresspop, ClearEditTexts etNameValueAddresspop,
      ClearEditTexts etPhoneValueAddresspop, ImageView ivClose, SwitchCompat switchAddress,
      TextView titlePop, RequiredTextView tvAddressKeyAddresspop,
      RequiredTextView tvAreaKeyAddresspop, RequiredTextView tvNameKeyAddresspop,
      RequiredTextView tvPhoneKeyAddresspop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveAddresspop = btnSaveAddresspop;
    this.clPop = clPop;
    this.etAddressValueAddresspop = etAddressValueAddresspop;
    this.etAreaValueAddresspop = etAreaValueAddresspop;
    this.etNameValueAddresspop = etNameValueAddresspop;
    this.etPhoneValueAddresspop = etPhoneValueAddresspop;
    this.ivClose = ivClose;
    this.switchAddress = switchAddress;
    this.titlePop = titlePop;
    this.tvAddressKeyAddresspop = tvAddressKeyAddresspop;
    this.tvAreaKeyAddresspop = tvAreaKeyAddresspop;
    this.tvNameKeyAddresspop = tvNameKeyAddresspop;
    this.tvPhoneKeyAddresspop = tvPhoneKeyAddresspop;
  }

  /**
   * The subclass stores the handler and sets a dirty bit; the click listeners read the field when
   * a tap happens, so a new handler takes effect on the next tap.
   */
  public abstract void setDataClick(@Nullable DataBindClick DataClick);

  @Nullable
  public DataBindClick getDataClick() {
    return mDataClick;
  }

  @NonNull
  public static LayoutAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_address_add, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_address_add and returns the binding for it, typed through
    // the generic argument.
    return ViewDataBinding.<LayoutAddressAddBinding>inflateInternal(inflater, R.layout.layout_address_add, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_address_add, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddressAddBinding>inflateInternal(inflater, R.layout.layout_address_add, null, false, component);
  }

  /**
   * Binds a view that was already inflated from layout_address_add, using the default component.
   */
  public static LayoutAddressAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutAddressAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding for this layout id through the given component, and
    // the cast narrows it to this type.
    return (LayoutAddressAddBinding)bind(component, view, R.layout.layout_address_add);
  }
}
