/*
 * Declares the seven bound views of fragment_home and its three bindable integers: type, sort and
 * screennum. The subclass receives the views through the constructor and overrides the abstract
 * setters. The getters just return the protected fields, which stay null until a value is set. The
 * static inflate and bind overloads send the layout id to the data-binding library, which builds
 * the matching subclass.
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
 * Declares the bound views and the three variables of fragment_home, the member list. The
 * implementing subclass does the binding.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHome;
    @NonNull
    public final android.widget.ImageView ivSortAmount;
    @NonNull
    public final android.widget.ImageView ivSortBalance;
    @NonNull
    public final android.widget.TextView tvAll;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView tvNoread;
    @NonNull
    public final android.widget.TextView tvSale;
    /**
     * Selected column of the member list: 1 all, 2 sales, 3 balance; any other value selects none.
     */
    @Bindable
    @Nullable
    protected java.lang.Integer mType;
    /**
     * Order of the selected sortable column: 0 or null ascending, any other value descending.
     */
    @Bindable
    @Nullable
    protected java.lang.Integer mSort;
    /**
     * Number of active filters, shown in tvNoread.
     */
    @Bindable
    @Nullable
    protected java.lang.Integer mScreennum;

    /**
     * The views are final and assigned once here. The subclass passes them in this parameter
     * order, which differs from their slot order in the layout: clHome is slot 0 but ivSortAmount
     * is slot 4.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clHome, android.widget.ImageView ivSortAmount, android.widget.ImageView ivSortBalance, android.widget.TextView tvAll, android.widget.TextView tvBalance, android.widget.TextView tvNoread, android.widget.TextView tvSale) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHome = clHome;
        this.ivSortAmount = ivSortAmount;
        this.ivSortBalance = ivSortBalance;
        this.tvAll = tvAll;
        this.tvBalance = tvBalance;
        this.tvNoread = tvNoread;
        this.tvSale = tvSale;
    }
    /**
     * This is abstract so the subclass decides how a new type reaches the views; getType only
     * reads mType back.
     */
    public abstract void setType(@Nullable java.lang.Integer Type);
    @Nullable
    public java.lang.Integer getType() {
        return mType;
    }
    public abstract void setSort(@Nullable java.lang.Integer Sort);
    @Nullable
    public java.lang.Integer getSort() {
        return mSort;
    }
    public abstract void setScreennum(@Nullable java.lang.Integer Screennum);
    @Nullable
    public java.lang.Integer getScreennum() {
        return mScreennum;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, the same one the other component-less overloads use.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated tree, and with attachToRoot true the tree
        // is also added to it.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the tree is returned unattached, and its root's layout_ attributes have
        // no container to apply to.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_home layout; the layout id decides which
        // binding class the library creates.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
