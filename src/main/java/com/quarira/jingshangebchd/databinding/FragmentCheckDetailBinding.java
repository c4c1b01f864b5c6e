/*
 * Declares the abstract binding for R.layout.fragment_check_detail, holding a final reference to
 * each bound view plus four bindable values: type, sort, isShow and screennum. The static inflate
 * and bind factories pass the layout id and a binding component to ViewDataBinding. That machinery
 * builds the concrete subclass, which supplies every view through the protected constructor. The
 * four values are read through plain getters, while their setters are abstract and left to the
 * subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.weiget.ClearEditTexts;
import com.quarira.jingshangebchd.weiget.NoPaddingTextView;
import com.quarira.jingshangebchd.weiget.SwitchButton;

public abstract class FragmentCheckDetailBinding extends ViewDataBinding {
    /**
     * The view fields are set once in the constructor and are final, so they always refer to the
     * views found when this binding was built.
     */
    @NonNull
    public final LinearLayout btnCancel;
    @NonNull
    public final LinearLayout btnContinue;
    @NonNull
    public final TextView btnCusAdd;
    @NonNull
    public final TextView btnCusEdit;
    @NonNull
    public final LinearLayout btnFinish;
    @NonNull
    public final LinearLayout btnReback;
    @NonNull
    public final ConstraintLayout clAll;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ConstraintLayout clCheck;
    @NonNull
    public final ConstraintLayout clChecked;
    @NonNull
    public final ConstraintLayout clChecklist;
    @NonNull
    public final ConstraintLayout clInfoCheck;
    @NonNull
    public final ConstraintLayout clSummary;
    @NonNull
    public final ConstraintLayout clTab;
    @NonNull
    public final ConstraintLayout clUnchecked;
    @NonNull
    public final ClearEditTexts etSearch;
    @NonNull
    public final Group groupEnd;
    @NonNull
    public final ImageView ivAddcheck;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCheckEnd;
    @NonNull
    public final ImageView ivCheckName;
    @NonNull
    public final ImageView ivCheckStart;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivScreen;
    @NonNull
    public final ImageView ivSortAmount;
    @NonNull
    public final ImageView ivSortBalance;
    @NonNull
    public final ConstraintLayout llDiff;
    @NonNull
    public final LinearLayout llMore;
    @NonNull
    public final LinearLayout llScreen;
    @NonNull
    public final RecyclerView rvCheck;
    @NonNull
    public final RecyclerView rvGoodsCheck;
    @NonNull
    public final RecyclerView rvSummaryCheck;
    /**
     * Written fully qualified because this refresh layout class is not imported. The layout's view
     * at this position must be that exact type.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlCheck;
    @NonNull
    public final SwitchButton switchGoods;
    @NonNull
    public final TextView tvAddCheck;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvEndCheck;
    @NonNull
    public final TextView tvEndKey;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvNameCheck;
    @NonNull
    public final TextView tvNameKey;
    @NonNull
    public final TextView tvNoread;
    @NonNull
    public final TextView tvNumCheck;
    @NonNull
    public final TextView tvSale;
    @NonNull
    public final TextView tvStartCheck;
    @NonNull
    public final TextView tvStartKey;
    @NonNull
    public final TextView tvStateCheck;
    /**
     * These three fields use the custom NoPaddingTextView type, so the layout must declare that
     * class for these views, not a plain TextView.
     */
    @NonNull
    public final NoPaddingTextView tvTitleInfo;
    @NonNull
    public final NoPaddingTextView tvTitleRv;
    @NonNull
    public final NoPaddingTextView tvTitleSummary;
    @NonNull
    public final LinearLayout viewBalance;
    @NonNull
    public final View viewMore;
    @NonNull
    public final LinearLayout viewSale;
    /**
     * The four bindable values are protected so the concrete subclass can store them. They are
     * boxed types, so each getter returns null until its setter has run, and any expression using
     * them must cope with null.
     */
    @Bindable
    protected Integer mType;
    @Bindable
    protected Integer mSort;
    @Bindable
    protected Boolean mIsShow;
    @Bindable
    protected Integer mScreennum;

    /**
     * Views are positional. The subclass must pass them in exactly this parameter order, and
     * swapping two views of the same type would compile but bind the wrong view to a field.
     * _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    protected FragmentCheckDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnCancel, LinearLayout btnContinue, TextView btnCusAdd, TextView btnCusEdit,
        LinearLayout btnFinish, LinearLayout btnReback, ConstraintLayout clAll,
        ConstraintLayout clBottom, ConstraintLayout clCheck, ConstraintLayout clChecked,
        ConstraintLayout clChecklist, ConstraintLayout clInfoCheck, ConstraintLayout clSummary,
        ConstraintLayout clTab, ConstraintLayout clUnchecked, ClearEditTexts etSearch,
        Group groupEnd, ImageView ivAddcheck, ImageView ivBack, ImageView ivCheckEnd,
        ImageView ivCheckName, ImageView ivCheckStart, ImageView ivMore, ImageView ivScreen,
        ImageView ivSortAmount, ImageView ivSortBalance, ConstraintLayout llDiff,
        LinearLayout llMore, LinearLayout llScreen, RecyclerView rvCheck, RecyclerView rvGoodsCheck,
        RecyclerView rvSummaryCheck, com.scwang.smart.refresh.layout.SmartRefreshLayout srlCheck,
        SwitchButton switchGoods, TextView tvAddCheck, TextView tvAll, TextView tvBalance,
        TextView tvEndCheck, TextView tvEndKey, TextView tvMore, TextView tvNameCheck,
        TextView tvNameKey, TextView tvNoread, TextView tvNumCheck, TextView tvSale,
        TextView tvStartCheck, TextView tvStartKey, TextView tvStateCheck,
        NoPaddingTextView tvTitleInfo, NoPaddingTextView tvTitleRv,
        NoPaddingTextView tvTitleSummary, LinearLayout viewBalance, View viewMore,
        LinearLayout viewSale) {
        // The superclass records the component, the root view and how many observable local fields
        // it must track, before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.btnCusAdd = btnCusAdd;
        this.btnCusEdit = btnCusEdit;
        this.btnFinish = btnFinish;
        this.btnReback = btnReback;
        this.clAll = clAll;
        this.clBottom = clBottom;
        this.clCheck = clCheck;
        this.clChecked = clChecked;
        this.clChecklist = clChecklist;
        this.clInfoCheck = clInfoCheck;
        this.clSummary = clSummary;
        this.clTab = clTab;
        this.clUnchecked = clUnchecked;
        this.etSearch = etSearch;
        this.groupEnd = groupEnd;
        this.ivAddcheck = ivAddcheck;
        this.ivBack = ivBack;
        this.ivCheckEnd = ivCheckEnd;
        this.ivCheckName = ivCheckName;
        this.ivCheckStart = ivCheckStart;
        this.ivMore = ivMore;
        this.ivScreen = ivScreen;
        this.ivSortAmount = ivSortAmount;
        this.ivSortBalance = ivSortBalance;
        this.llDiff = llDiff;
        this.llMore = llMore;
        this.llScreen = llScreen;
        this.rvCheck = rvCheck;
        this.rvGoodsCheck = rvGoodsCheck;
        this.rvSummaryCheck = rvSummaryCheck;
        this.srlCheck = srlCheck;
        this.switchGoods = switchGoods;
        this.tvAddCheck = tvAddCheck;
        this.tvAll = tvAll;
        this.tvBalance = tvBalance;
        this.tvEndCheck = tvEndCheck;
        this.tvEndKey = tvEndKey;
        this.tvMore = tvMore;
        this.tvNameCheck = tvNameCheck;
        this.tvNameKey = tvNameKey;
        this.tvNoread = tvNoread;
        this.tvNumCheck = tvNumCheck;
        this.tvSale = tvSale;
        this.tvStartCheck = tvStartCheck;
        this.tvStartKey = tvStartKey;
        this.tvStateCheck = tvStateCheck;
        this.tvTitleInfo = tvTitleInfo;
        this.tvTitleRv = tvTitleRv;
        this.tvTitleSummary = tvTitleSummary;
        this.viewBalance = viewBalance;
        this.viewMore = viewMore;
        this.viewSale = viewSale;
    }

    /**
     * getType returns only mType, so the subclass setter must write mType for the getter to see
     * the new value. The same holds for the other three setters and their fields.
     */
    public abstract void setType(@Nullable Integer type);

    @Nullable
    public Integer getType() {
        return mType;
    }

    public abstract void setSort(@Nullable Integer sort);

    @Nullable
    public Integer getSort() {
        return mSort;
    }

    public abstract void setIsShow(@Nullable Boolean isShow);

    @Nullable
    public Boolean getIsShow() {
        return mIsShow;
    }

    public abstract void setScreennum(@Nullable Integer screennum);

    @Nullable
    public Integer getScreennum() {
        return mScreennum;
    }

    /**
     * Uses the app-wide default component, which is null unless one was registered with
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static FragmentCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload so that this and the deprecated form share one
        // inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent typed as Object. Use {@link
     * #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_check_detail using root for layout parameters and
        // attaches the result only when attachToRoot is true. It then returns the binding created
        // for the inflated views.
        return ViewDataBinding.<FragmentCheckDetailBinding>inflateInternal(inflater, R.layout.fragment_check_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root to a view hierarchy
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent typed as Object. Use {@link #inflate(LayoutInflater)}
     * instead.
     */
    @Deprecated
    @NonNull
    public static FragmentCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent and false attach flag mean no layout parameters come from a container
        // and the view stays detached.
        return ViewDataBinding.<FragmentCheckDetailBinding>inflateInternal(inflater, R.layout.fragment_check_detail, null, false, component);
    }

    /**
     * For a view already inflated from fragment_check_detail. It wraps that existing hierarchy
     * instead of inflating a new one.
     */
    public static FragmentCheckDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent typed as Object. Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static FragmentCheckDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind returns a general ViewDataBinding for this layout id, and the cast
        // narrows it to this type for callers.
        return (FragmentCheckDetailBinding)bind(component, view, R.layout.fragment_check_detail);
    }
}
