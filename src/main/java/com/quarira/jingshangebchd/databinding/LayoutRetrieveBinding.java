/*
 * Exposes the views of the layout_retrieve layout as typed public fields and holds one bindable
 * click handler. Every static inflate and bind method goes through ViewDataBinding with
 * R.layout.layout_retrieve. Callers get the concrete generated subclass back through this abstract
 * type. That subclass stores the handler through setDataClick and forwards clicks on five of these
 * views to it. getDataClick reads the same field back.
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

public abstract class LayoutRetrieveBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCanclePassword;

  @NonNull
  public final TextView btnConfirmPassword;

  @NonNull
  public final ConstraintLayout clPop;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPswConfirm;

  @NonNull
  public final EditText etPswNew;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView titlePop;

  @NonNull
  public final RequiredTextView tvNewpswKey;

  @NonNull
  public final RequiredTextView tvPhoneKey;

  @NonNull
  public final RequiredTextView tvPswConfirmKey;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final RequiredTextView tvVerifyKey;

  /**
   * Set only by the subclass's setDataClick and null until then. While it is null, the subclass
   * drops clicks.
   */
  @Bindable
  protected DataBindClick mDataClick;

  /**
   * Receives views the subclass has already located and keeps them as final fields.
   * _localFieldCount is passed straight through to ViewDataBinding.
   */
  protected LayoutRetrieveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCanclePassword, TextView btnConfirmPassword, ConstraintLayout clPop,
      EditText etPhone, EditText etPswConfirm, EditText etPswNew, EditText etVerify,
      ImageView ivClose, TextView titlePop, RequiredTextView tvNewpswKey,
      RequiredTextView tvPhoneKey, RequiredTextView tvPswConfirmKey, TextView tvVerify,
      RequiredTextView tvVerifyKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCanclePassword = btnCanclePassword;
    this.btnConfirmPassword = btnConfirmPassword;
    this.clPop = clPop;
    this.etPhone = etPhone;
    this.etPswConfirm = etPswConfirm;
    this.etPswNew = etPswNew;
    this.etVerify = etVerify;
    this.ivClose = ivClose;
    this.titlePop = titlePop;
    this.tvNewpswKey = tvNewpswKey;
    this.tvPhoneKey = tvPhoneKey;
    this.tvPswConfirmKey = tvPswConfirmKey;
    this.tvVerify = tvVerify;
    this.tvVerifyKey = tvVerifyKey;
  }

  /**
   * The subclass stores the handler, marks it dirty and schedules a rebind. Passing null makes
   * later clicks do nothing.
   */
  public abstract void setDataClick(@Nullable DataBindClick dataClick);

  @Nullable
  public DataBindClick getDataClick() {
    return mDataClick;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflated hierarchy is
   * added to root.
   */
  @NonNull
  public static LayoutRetrieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands this layout's id and the caller's component to inflateInternal, which inflates the
   * layout and builds its binding.
   */
  @NonNull
  @Deprecated
  public static LayoutRetrieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRetrieveBinding>inflateInternal(inflater, R.layout.layout_retrieve, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to resolve against. The caller must add the returned root view itself.
   */
  @NonNull
  public static LayoutRetrieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the parentless inflate: parent null, attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static LayoutRetrieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRetrieveBinding>inflateInternal(inflater, R.layout.layout_retrieve, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static LayoutRetrieveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding built for R.layout.layout_retrieve from the given view to this type.
   */
  @Deprecated
  public static LayoutRetrieveBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRetrieveBinding)bind(component, view, R.layout.layout_retrieve);
  }
}
