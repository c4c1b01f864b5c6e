/*
 * Declares the typed handle for the layout_add_assistant layout: 23 final view fields, each
 * assigned once in the constructor, and one bindable DataBindClick held in mDataClick. A subclass
 * implements setDataClick and decides which views pass their clicks to the handler. Callers get an
 * instance through the inflate and bind factories, each of which hands
 * R.layout.layout_add_assistant to ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class LayoutAddAssistantBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CheckBox cbForbid;

  @NonNull
  public final ConstraintLayout clPop;

  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final LinearLayout etForbid;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final EditText etRealname;

  @NonNull
  public final TextView etRole;

  @NonNull
  public final TextView etStore;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView titlePop;

  @NonNull
  public final RequiredTextView tvConfirm;

  @NonNull
  public final TextView tvForbid;

  @NonNull
  public final TextView tvForbids;

  @NonNull
  public final RequiredTextView tvPhone;

  @NonNull
  public final RequiredTextView tvPsw;

  @NonNull
  public final RequiredTextView tvRealname;

  @NonNull
  public final RequiredTextView tvRole;

  @NonNull
  public final RequiredTextView tvStore;

  @NonNull
  public final RequiredTextView tvUsername;

  @NonNull
  public final View viewForbid;

  /**
   * Click handler that the subclass's listeners read at the moment of each click. It is null until
   * setDataClick is called, and while it is null those clicks do nothing.
   */
  @Bindable
  protected DataBindClick mDataClick;

  /**
   * Takes the views in a fixed order that the subclass constructor must match, each one cast from
   * the slot mapBindings filled. _localFieldCount is the number of observable fields watched; the
   * shown subclass passes 0.
   */
  protected LayoutAddAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, CheckBox cbForbid, ConstraintLayout clPop, EditText etConfirm,
      LinearLayout etForbid, EditText etPhone, EditText etPsw, EditText etRealname, TextView etRole,
      TextView etStore, EditText etUsername, ImageView ivClose, TextView titlePop,
      RequiredTextView tvConfirm, TextView tvForbid, TextView tvForbids, RequiredTextView tvPhone,
      RequiredTextView tvPsw, RequiredTextView tvRealname, RequiredTextView tvRole,
      RequiredTextView tvStore, RequiredTextView tvUsername, View viewForbid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cbForbid = cbForbid;
    this.clPop = clPop;
    this.etConfirm = etConfirm;
    this.etForbid = etForbid;
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.etRealname = etRealname;
    this.etRole = etRole;
    this.etStore = etStore;
    this.etUsername = etUsername;
    this.ivClose = ivClose;
    this.titlePop = titlePop;
    this.tvConfirm = tvConfirm;
    this.tvForbid = tvForbid;
    this.tvForbids = tvForbids;
    this.tvPhone = tvPhone;
    this.tvPsw = tvPsw;
    this.tvRealname = tvRealname;
    this.tvRole = tvRole;
    this.tvStore = tvStore;
    this.tvUsername = tvUsername;
    this.viewForbid = viewForbid;
  }

  /**
   * Implemented by the subclass, which stores the handler, marks it dirty and requests a rebind.
   */
  public abstract void setDataClick(@Nullable DataBindClick dataClick);

  @Nullable
  public DataBindClick getDataClick() {
    return mDataClick;
  }

  @NonNull
  public static LayoutAddAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers without a DataBindingComponent can
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_add_assistant against root, attaches it only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<LayoutAddAssistantBinding>inflateInternal(inflater, R.layout.layout_add_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<LayoutAddAssistantBinding>inflateInternal(inflater, R.layout.layout_add_assistant, null, false, component);
  }

  public static LayoutAddAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, looked up by the
    // layout_add_assistant id.
    return (LayoutAddAssistantBinding)bind(component, view, R.layout.layout_add_assistant);
  }
}
