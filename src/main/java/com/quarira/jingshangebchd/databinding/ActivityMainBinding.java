/*
 * Abstract binding for activity_main. The constructor receives every view the layout names and
 * stores each in a public final field. The two variables live in protected fields: the getters
 * here read them, and the abstract setters leave writing and rebinding to the implementing class.
 * Every static inflate and bind method is tied to R.layout.activity_main.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;

/**
 * Declares the views and the two variables of activity_main, the main screen with its six tabs.
 * The implementing subclass does the binding.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;
    @NonNull
    public final com.ruffian.library.widget.RImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivBill;
    @NonNull
    public final android.widget.ImageView ivLogoTitle;
    @NonNull
    public final android.widget.ImageView ivUser;
    @NonNull
    public final android.widget.LinearLayout llBill;
    @NonNull
    public final android.widget.LinearLayout llCashier;
    @NonNull
    public final android.widget.LinearLayout llCustomer;
    @NonNull
    public final android.widget.LinearLayout llGoods;
    @NonNull
    public final android.widget.LinearLayout llMine;
    @NonNull
    public final android.widget.LinearLayout llPrice;
    @NonNull
    public final android.widget.LinearLayout llTab;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llTitle;
    @NonNull
    public final android.widget.TextView titleMain;
    @NonNull
    public final android.view.View topView;
    @NonNull
    public final android.widget.TextView tvBill;
    @NonNull
    public final android.widget.TextView tvNumCart;
    @NonNull
    public final android.widget.TextView tvUsername;
    @NonNull
    public final android.view.View viewAvater;
    @NonNull
    public final android.view.View viewBg;
    @NonNull
    public final android.view.View viewSetting;
    /**
     * Typed as the app's own NoSlideViewPager, so callers can use its methods without a cast.
     */
    @NonNull
    public final com.quarira.jingshangebchd.weiget.NoSlideViewPager vpMain;
    /**
     * Tab shown as selected: 1 customer, 2 goods, 3 price, 4 cashier, 5 bill, 6 mine.
     */
    @Bindable
    @Nullable
    protected java.lang.Integer mSelectedId;
    /**
     * Receives the clicks of the six tabs. While it is null, they do nothing.
     */
    @Bindable
    @Nullable
    protected com.quarira.jingshangebchd.base.DataBindClick mDataClick;

    /**
     * _localFieldCount tells the base how many observable fields to watch. The views arrive in the
     * same order as the fields above, which is alphabetical by field name. Each argument is stored
     * by position, so an implementing class must pass clMain first and vpMain last. Swapping two
     * views of the same type would compile but put each view in the wrong field.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clMain, com.ruffian.library.widget.RImageView ivAvatar, android.widget.ImageView ivBill, android.widget.ImageView ivLogoTitle, android.widget.ImageView ivUser, android.widget.LinearLayout llBill, android.widget.LinearLayout llCashier, android.widget.LinearLayout llCustomer, android.widget.LinearLayout llGoods, android.widget.LinearLayout llMine, android.widget.LinearLayout llPrice, android.widget.LinearLayout llTab, androidx.constraintlayout.widget.ConstraintLayout llTitle, android.widget.TextView titleMain, android.view.View topView, android.widget.TextView tvBill, android.widget.TextView tvNumCart, android.widget.TextView tvUsername, android.view.View viewAvater, android.view.View viewBg, android.view.View viewSetting, com.quarira.jingshangebchd.weiget.NoSlideViewPager vpMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.ivAvatar = ivAvatar;
        this.ivBill = ivBill;
        this.ivLogoTitle = ivLogoTitle;
        this.ivUser = ivUser;
        this.llBill = llBill;
        this.llCashier = llCashier;
        this.llCustomer = llCustomer;
        this.llGoods = llGoods;
        this.llMine = llMine;
        this.llPrice = llPrice;
        this.llTab = llTab;
        this.llTitle = llTitle;
        this.titleMain = titleMain;
        this.topView = topView;
        this.tvBill = tvBill;
        this.tvNumCart = tvNumCart;
        this.tvUsername = tvUsername;
        this.viewAvater = viewAvater;
        this.viewBg = viewBg;
        this.viewSetting = viewSetting;
        this.vpMain = vpMain;
    }
    /**
     * Abstract, because only the implementing class knows which views depend on the selected tab
     * and must rebind them.
     */
    public abstract void setSelectedId(@Nullable java.lang.Integer SelectedId);
    @Nullable
    public java.lang.Integer getSelectedId() {
        // Returns the value the setter last stored, or null before any set.
        return mSelectedId;
    }
    /**
     * Abstract for the same reason as setSelectedId. The implementing class stores the handler
     * that the tab clicks are sent to.
     */
    public abstract void setDataClick(@Nullable com.quarira.jingshangebchd.base.DataBindClick DataClick);
    @Nullable
    public com.quarira.jingshangebchd.base.DataBindClick getDataClick() {
        // Null until setDataClick is called, for example from setVariable with BR.dataClick (3).
        return mDataClick;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless the app set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_main under root and asks the data-binding mapper for
        // the binding class that matches the layout id.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no root and attachToRoot false, the view comes back detached, and the caller must
        // add it to a parent itself.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from activity_main. The result of the base bind is cast to
        // this type.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
