package com.quarira.jingshangebchd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.weiget.ClearEditTexts;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View holder for R.layout.fragment_temporarys. It has no bindable variables, so it only exposes
 * the inflated views and sets no values or listeners on them.
 */
public abstract class FragmentTemporarysBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clTemp;

  @NonNull
  public final ClearEditTexts etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Guideline line1Login;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llRecover;

  @NonNull
  public final RecyclerView rvTemp;

  @NonNull
  public final RecyclerView rvTempDetail;

  @NonNull
  public final SmartRefreshLayout srlDetail;

  @NonNull
  public final SmartRefreshLayout srlTemp;

  @NonNull
  public final TextView tvAmountInfo;

  @NonNull
  public final TextView tvAmountKey;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvNameInfo;

  @NonNull
  public final TextView tvNameKey;

  @NonNull
  public final TextView tvOptometristCus;

  @NonNull
  public final TextView tvPhoneKey;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTempphoneInfo;

  @NonNull
  public final TextView tvTemptimeInfo;

  @NonNull
  public final TextView tvTimeKey;

  @NonNull
  public final View viewLine1;

  /**
   * The view arguments must come from one inflated fragment_temporarys layout, in this exact
   * order, because the subclass passes them by position. The fields are final, so they never point
   * at other views later.
   */
  protected FragmentTemporarysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clDetail, ConstraintLayout clTemp,
      ClearEditTexts etSearch, ImageView ivBack, Guideline line1Login, LinearLayout llDelete,
      LinearLayout llInfo, LinearLayout llRecover, RecyclerView rvTemp, RecyclerView rvTempDetail,
      SmartRefreshLayout srlDetail, SmartRefreshLayout srlTemp, TextView tvAmountInfo,
      TextView tvAmountKey, TextView tvKey, TextView tvNameInfo, TextView tvNameKey,
      TextView tvOptometristCus, TextView tvPhoneKey, TextView tvSize, TextView tvTempphoneInfo,
      TextView tvTemptimeInfo, TextView tvTimeKey, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clDetail = clDetail;
    this.clTemp = clTemp;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.line1Login = line1Login;
    this.llDelete = llDelete;
    this.llInfo = llInfo;
    this.llRecover = llRecover;
    this.rvTemp = rvTemp;
    this.rvTempDetail = rvTempDetail;
    this.srlDetail = srlDetail;
    this.srlTemp = srlTemp;
    this.tvAmountInfo = tvAmountInfo;
    this.tvAmountKey = tvAmountKey;
    this.tvKey = tvKey;
    this.tvNameInfo = tvNameInfo;
    this.tvNameKey = tvNameKey;
    this.tvOptometristCus = tvOptometristCus;
    this.tvPhoneKey = tvPhoneKey;
    this.tvSize = tvSize;
    this.tvTempphoneInfo = tvTempphoneInfo;
    this.tvTemptimeInfo = tvTemptimeInfo;
    this.tvTimeKey = tvTimeKey;
    this.viewLine1 = viewLine1;
  }

  @NonNull
  public static FragmentTemporarysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behaves same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * 
   * <p>Use this method to pass DataBindingComponent to dataBinding.<br />
   * <pre>
   * <code><![CDATA[
   * @Override
   * public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
   *   MyDataBindingComponent bindingComponent = new MyDataBindingComponent(this);
   *   FragmentABinding binding = FragmentABinding.inflate(inflater, getRootView(), false, bindingComponent);
   * }
   * ]]></code>
   * </pre>
   * </p>
   *
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static FragmentTemporarysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params for the layout's root element, and a null root gives none.
    return ViewDataBinding.<FragmentTemporarysBinding>inflateInternal(inflater, R.layout.fragment_temporarys, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemporarysBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, using the default binding component. The result has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behaves same as {@link #inflate(LayoutInflater)}.
   * 
   * <p>Use this method to pass DataBindingComponent to dataBinding.<br />
   * <pre>
   * <code><![CDATA[
   * @Override
   * public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
   *   MyDataBindingComponent bindingComponent = new MyDataBindingComponent(this);
   *   FragmentABinding binding = FragmentABinding.inflate(inflater, bindingComponent);
   * }
   * ]]></code>
   * </pre>
   * </p>
   *
   * @see #inflate(LayoutInflater)
   */
  @Deprecated
  @NonNull
  public static FragmentTemporarysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the layout's root element have nothing to resolve
    // against. The caller must set layout params when adding the view.
    return ViewDataBinding.<FragmentTemporarysBinding>inflateInternal(inflater, R.layout.fragment_temporarys, null, false, component);
  }

  public static FragmentTemporarysBinding bind(@NonNull View view) {
    // Same as the two-argument overload, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behaves same as {@link #bind(View)}.
   * 
   * <p>Use this method to pass DataBindingComponent to dataBinding.<br />
   * <pre>
   * <code><![CDATA[
   * @Override
   * public void onViewCreated(View view, Bundle savedInstanceState) {
   *   MyDataBindingComponent bindingComponent = new MyDataBindingComponent(this);
   *   FragmentABinding binding = FragmentABinding.bind(view, bindingComponent);
   * }
   * ]]></code>
   * </pre>
   * </p>
   *
   * @see #bind(View)
   */
  @Deprecated
  public static FragmentTemporarysBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_temporarys layout. A view from any other
    // layout fails the lookup or the cast.
    return (FragmentTemporarysBinding)bind(component, view, R.layout.fragment_temporarys);
  }
}
