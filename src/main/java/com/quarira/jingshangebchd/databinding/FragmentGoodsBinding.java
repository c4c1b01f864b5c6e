/*
 * Holds typed references to the views of the fragment_goods layout and offers static factories
 * that create the binding, either by inflating that layout or by attaching to an already inflated
 * view. The protected constructor lets ViewDataBinding record the root and local field count, then
 * stores each view passed to it. The factories reach a binding through ViewDataBinding's
 * inflateInternal or bind with the layout id R.layout.fragment_goods. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take one.
 */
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.quarira.jingshangebchd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGoodsBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView btnReset;
    @NonNull
    public final ConstraintLayout clGoodsFragment;
    @NonNull
    public final ConstraintLayout clScreen;
    @NonNull
    public final Group groupScreen;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivArrowClose;
    @NonNull
    public final View layoutSearch;
    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    public final ConstraintLayout llShow;
    @NonNull
    public final ConstraintLayout llShowClose;
    @NonNull
    public final RecyclerView rvAttrScreen;
    @NonNull
    public final RecyclerView rvBrands;
    @NonNull
    public final RecyclerView rvCategorys;
    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final RecyclerView rvScreen;
    @NonNull
    public final SmartRefreshLayout srlGoods;
    @NonNull
    public final StickyHeaderLayout stickScreen;
    @NonNull
    public final View viewLin;
    @NonNull
    public final View viewShow;
    @NonNull
    public final View viewShowClose;

    /**
     * The parameters arrive in the same order as the fields. Callers must pass the views in that
     * order, because several share a type and a swapped pair would still compile.
     */
    protected FragmentGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnConfirm
        , TextView btnReset
        , ConstraintLayout clGoodsFragment
        , ConstraintLayout clScreen
        , Group groupScreen
        , ImageView ivArrow
        , ImageView ivArrowClose
        , View layoutSearch
        , LinearLayout llBtn
        , ConstraintLayout llShow
        , ConstraintLayout llShowClose
        , RecyclerView rvAttrScreen
        , RecyclerView rvBrands
        , RecyclerView rvCategorys
        , RecyclerView rvGoods
        , RecyclerView rvScreen
        , SmartRefreshLayout srlGoods
        , StickyHeaderLayout stickScreen
        , View viewLin
        , View viewShow
        , View viewShowClose
    ) {
        // The superclass is set up first, then each reference is copied unchanged into its field.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnReset = btnReset;
        this.clGoodsFragment = clGoodsFragment;
        this.clScreen = clScreen;
        this.groupScreen = groupScreen;
        this.ivArrow = ivArrow;
        this.ivArrowClose = ivArrowClose;
        this.layoutSearch = layoutSearch;
        this.llBtn = llBtn;
        this.llShow = llShow;
        this.llShowClose = llShowClose;
        this.rvAttrScreen = rvAttrScreen;
        this.rvBrands = rvBrands;
        this.rvCategorys = rvCategorys;
        this.rvGoods = rvGoods;
        this.rvScreen = rvScreen;
        this.srlGoods = srlGoods;
        this.stickScreen = stickScreen;
        this.viewLin = viewLin;
        this.viewShow = viewShow;
        this.viewShowClose = viewShowClose;
    }

    public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout parameters unless attachToRoot is true, in which case the
        // inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentGoodsBinding>inflateInternal(inflater, R.layout.fragment_goods, root, attachToRoot, component);
    }
    public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return androidx.databinding.ViewDataBinding.<FragmentGoodsBinding>inflateInternal(inflater, R.layout.fragment_goods, null, false, component);
    }
    public static FragmentGoodsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGoodsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this type, so view is expected to be the root of a fragment_goods
        // layout.
        return (FragmentGoodsBinding)bind(component, view, R.layout.fragment_goods);
    }
}
