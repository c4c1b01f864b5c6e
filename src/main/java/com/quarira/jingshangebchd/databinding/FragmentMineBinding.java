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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.base.DataBindClick;
import com.ruffian.library.widget.RImageView;

/**
 * View holder for R.layout.fragment_mine with two bindable variables, selectId and dataClick. The
 * view fields are final and set once in the constructor, so they keep pointing at the same
 * inflated views for the life of the binding.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RImageView ivAvatar;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUserphone;

  @NonNull
  public final View viewAvater;

  @NonNull
  public final View viewSettingNew;

  @NonNull
  public final TextView viewTab1;

  @NonNull
  public final TextView viewTab2;

  @NonNull
  public final TextView viewTab3;

  @NonNull
  public final TextView viewTab4;

  @NonNull
  public final TextView viewTab5;

  @NonNull
  public final ViewPager vpMine;

  /**
   * Selects the highlighted tab. Values 1 to 5 pick viewTab1 to viewTab5. Null, 0 or any other
   * value leaves all five tabs unselected.
   */
  @Bindable
  protected Integer mSelectId;

  /**
   * Receives every click from viewSettingNew, llRecord and the five tabs. While it is null, those
   * clicks do nothing.
   */
  @Bindable
  protected DataBindClick mDataClick;

  /**
   * The view arguments must come from the same inflated fragment_mine layout, in this exact order,
   * because the subclass passes them by position.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, RImageView ivAvatar, ImageView ivOut, LinearLayout llRecord,
      TextView tvUsername, TextView tvUserphone, View viewAvater, View viewSettingNew,
      TextView viewTab1, TextView viewTab2, TextView viewTab3, TextView viewTab4, TextView viewTab5,
      ViewPager vpMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivAvatar = ivAvatar;
    this.ivOut = ivOut;
    this.llRecord = llRecord;
    this.tvUsername = tvUsername;
    this.tvUserphone = tvUserphone;
    this.viewAvater = viewAvater;
    this.viewSettingNew = viewSettingNew;
    this.viewTab1 = viewTab1;
    this.viewTab2 = viewTab2;
    this.viewTab3 = viewTab3;
    this.viewTab4 = viewTab4;
    this.viewTab5 = viewTab5;
    this.vpMine = vpMine;
  }

  /**
   * Setting the value does not restyle the tabs at once. It only marks the binding dirty and
   * schedules a rebind, and the views change on the next bind pass.
   */
  public abstract void setSelectId(@Nullable Integer SelectId);

  @Nullable
  public Integer getSelectId() {
    return mSelectId;
  }

  /**
   * A new listener takes effect on the next click. No view needs rebinding, because clicks read
   * the current value when they fire.
   */
  public abstract void setDataClick(@Nullable DataBindClick DataClick);

  @Nullable
  public DataBindClick getDataClick() {
    return mDataClick;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params, and null gives none.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the layout's root element have nothing to resolve
    // against.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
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
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_mine layout; otherwise the cast or the
    // binding lookup fails.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
