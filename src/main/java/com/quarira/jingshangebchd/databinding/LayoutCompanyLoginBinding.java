/*
 * Holds typed references to the eleven views of the company login layout, plus the click handler
 * variable that the concrete binding class wires to them. Callers get an instance in one of two
 * ways. The inflate overloads inflate layout_company_login, and bind attaches to a view that is
 * already inflated. Each path ends in the data binding library's inflateInternal or bind, and the
 * result is cast to this type. The view fields are set once in the constructor and never
 * reassigned. Only mDataClick changes, and only through the subclass's setDataClick.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class LayoutCompanyLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clPop;

  @NonNull
  public final EditText etCompanyAddress;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCompanyPhone;

  @NonNull
  public final EditText etCompanyRealname;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCompanyInfo;

  @NonNull
  public final TextView titlePop;

  @NonNull
  public final TextView tvCompanyLocation;

  @NonNull
  public final View viewLine;

  @Bindable
  protected DataBindClick mDataClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already located and cast, so this constructor only stores them.
   */
  protected LayoutCompanyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ConstraintLayout clPop, EditText etCompanyAddress, EditText etCompanyName,
      EditText etCompanyPhone, EditText etCompanyRealname, ImageView ivClose,
      LinearLayout llCompanyInfo, TextView titlePop, TextView tvCompanyLocation, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clPop = clPop;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyName = etCompanyName;
    this.etCompanyPhone = etCompanyPhone;
    this.etCompanyRealname = etCompanyRealname;
    this.ivClose = ivClose;
    this.llCompanyInfo = llCompanyInfo;
    this.titlePop = titlePop;
    this.tvCompanyLocation = tvCompanyLocation;
    this.viewLine = viewLine;
  }

  /**
   * Left to the subclass so that storing the handler can also mark it dirty and notify property
   * observers in the same call.
   */
  public abstract void setDataClick(@Nullable DataBindClick dataClick);

  @Nullable
  public DataBindClick getDataClick() {
    return mDataClick;
  }

  @NonNull
  public static LayoutCompanyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCompanyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCompanyLoginBinding>inflateInternal(inflater, R.layout.layout_company_login, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCompanyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCompanyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCompanyLoginBinding>inflateInternal(inflater, R.layout.layout_company_login, null, false, component);
  }

  /**
   * Binds to a view that was inflated from layout_company_login elsewhere, using the default
   * component.
   */
  public static LayoutCompanyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCompanyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of layout_company_login, so the library picks the
    // binding for that layout id.
    return (LayoutCompanyLoginBinding)bind(component, view, R.layout.layout_company_login);
  }
}
