/*
 * Declares the views of activity_third_user and its three bindable values: desc, selectId and
 * dataClick. The implementing subclass fills the final view fields once through the constructor
 * and overrides the abstract setters. The getters only read the protected fields back, so they
 * return null until a value is set. The static inflate and bind overloads pass the layout id to
 * the data-binding library, which builds the matching subclass.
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
 * Declares the views and the three variables of activity_third_user. The implementing subclass does
 * the binding.
 */
public abstract class ActivityThirdUserBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivTab2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUser;
    @NonNull
    public final com.quarira.jingshangebchd.weiget.ClearEditTexts searchUser;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlUser;
    @NonNull
    public final android.widget.TextView tab1User;
    @NonNull
    public final android.view.View tab2User;
    @NonNull
    public final android.widget.TextView tab3User;
    @NonNull
    public final android.view.View titleLayout;
    @NonNull
    public final android.view.View topView;
    @NonNull
    public final android.widget.TextView tvTab2;
    @NonNull
    public final android.view.View viewShape5;
    /**
     * Direction of the arrow on the second tab: true points it down.
     */
    @Bindable
    @Nullable
    protected java.lang.Boolean mDesc;
    /**
     * Tab shown as selected, 1 to 3.
     */
    @Bindable
    @Nullable
    protected java.lang.Integer mSelectId;
    /**
     * Receives the clicks of the three tabs. While it is null, they do nothing.
     */
    @Bindable
    @Nullable
    protected com.quarira.jingshangebchd.base.DataBindClick mDataClick;

    /**
     * The view arguments are final, so the set of views is fixed for the life of the binding.
     */
    protected ActivityThirdUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivTab2, androidx.recyclerview.widget.RecyclerView rvUser, com.quarira.jingshangebchd.weiget.ClearEditTexts searchUser, com.scwang.smart.refresh.layout.SmartRefreshLayout srlUser, android.widget.TextView tab1User, android.view.View tab2User, android.widget.TextView tab3User, android.view.View titleLayout, android.view.View topView, android.widget.TextView tvTab2, android.view.View viewShape5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTab2 = ivTab2;
        this.rvUser = rvUser;
        this.searchUser = searchUser;
        this.srlUser = srlUser;
        this.tab1User = tab1User;
        this.tab2User = tab2User;
        this.tab3User = tab3User;
        this.titleLayout = titleLayout;
        this.topView = topView;
        this.tvTab2 = tvTab2;
        this.viewShape5 = viewShape5;
    }
    /**
     * This is abstract so the subclass decides how a new value reaches the views; getDesc only
     * reads mDesc back.
     */
    public abstract void setDesc(@Nullable java.lang.Boolean Desc);
    @Nullable
    public java.lang.Boolean getDesc() {
        return mDesc;
    }
    public abstract void setSelectId(@Nullable java.lang.Integer SelectId);
    @Nullable
    public java.lang.Integer getSelectId() {
        return mSelectId;
    }
    public abstract void setDataClick(@Nullable com.quarira.jingshangebchd.base.DataBindClick DataClick);
    @Nullable
    public com.quarira.jingshangebchd.base.DataBindClick getDataClick() {
        return mDataClick;
    }

    /**
     * root supplies layout params for the inflated tree, and with attachToRoot true the tree is
     * also added to it.
     */
    @NonNull
    public static ActivityThirdUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityThirdUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityThirdUserBinding>inflateInternal(inflater, R.layout.activity_third_user, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityThirdUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityThirdUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes have no container to apply to, and the
        // tree is not attached.
        return ViewDataBinding.<ActivityThirdUserBinding>inflateInternal(inflater, R.layout.activity_third_user, null, false, component);
    }
    /**
     * Uses the default binding component, the same one the component-less inflate overloads fall
     * back to.
     */
    public static ActivityThirdUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityThirdUserBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_third_user layout; the layout id decides
        // which binding class the library creates.
        return (ActivityThirdUserBinding)bind(component, view, R.layout.activity_third_user);
    }
}
