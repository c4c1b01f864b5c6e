/*
 * Holds typed references to the views of the activity_map layout: a map view, a search field with
 * a suggestion list, city and close images, and divider views. It also holds one bindable click
 * handler. The static inflate and bind methods create or attach an instance through the data
 * binding library. The generated subclass implements setDataClick and runs the bindings.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityMapBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMap;
    @NonNull
    public final com.quarira.jingshangebchd.weiget.ClearEditTexts etSearch;
    @NonNull
    public final android.widget.ImageView ivCity;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.baidu.mapapi.map.TextureMapView mapview;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSug;
    @NonNull
    public final android.widget.TextView titlePop;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.view.View viewCity;
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final android.view.View viewSearch;
    /**
     * Set only through the subclass's setDataClick; getDataClick returns it as stored, which may
     * be null.
     */
    @Bindable
    protected com.quarira.jingshangebchd.base.DataBindClick mDataClick;

    /**
     * Stores each view passed in by the generated subclass, which takes them from the layout's
     * bindings array in this parameter order.
     */
    protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMap
        , com.quarira.jingshangebchd.weiget.ClearEditTexts etSearch
        , android.widget.ImageView ivCity
        , android.widget.ImageView ivClose
        , com.baidu.mapapi.map.TextureMapView mapview
        , androidx.recyclerview.widget.RecyclerView rvSug
        , android.widget.TextView titlePop
        , android.widget.TextView tvCity
        , android.view.View viewCity
        , android.view.View viewLine
        , android.view.View viewSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMap = clMap;
        this.etSearch = etSearch;
        this.ivCity = ivCity;
        this.ivClose = ivClose;
        this.mapview = mapview;
        this.rvSug = rvSug;
        this.titlePop = titlePop;
        this.tvCity = tvCity;
        this.viewCity = viewCity;
        this.viewLine = viewLine;
        this.viewSearch = viewSearch;
    }
    /**
     * The implementing class stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setDataClick(@Nullable com.quarira.jingshangebchd.base.DataBindClick DataClick);
    @Nullable
    public com.quarira.jingshangebchd.base.DataBindClick getDataClick() {
        return mDataClick;
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This variant should be used by generated code only.
     */
    @Deprecated
    @NonNull
    public static ActivityMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_map into root. attachToRoot decides whether the new view is added to
        // root or only sized against it.
        return androidx.databinding.ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, com.quarira.jingshangebchd.R.layout.activity_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMapBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This variant should be used by generated code only.
     */
    @Deprecated
    @NonNull
    public static ActivityMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and does not attach, so the caller must add the returned root to a view
        // hierarchy itself.
        return androidx.databinding.ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, com.quarira.jingshangebchd.R.layout.activity_map, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMapBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This variant should be used by generated code only.
     */
    @Deprecated
    @NonNull
    public static ActivityMapBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_map layout; the result is cast to this type.
        return (ActivityMapBinding)bind(bindingComponent, view, com.quarira.jingshangebchd.R.layout.activity_map);
    }
}
