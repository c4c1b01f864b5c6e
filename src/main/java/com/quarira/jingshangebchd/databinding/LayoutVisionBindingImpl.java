/*
 * Binds a screen of 43 view slots rooted at a ConstraintLayout and sends clicks on 19 of its views
 * to one DataBindClick handler. The public constructor lets mapBindings collect the views into an
 * array. The private constructor hands the typed views to the superclass, builds one
 * OnClickListener wrapper per clickable view with its own source id, and calls invalidateAll. That
 * sets dirty bit 0x2 and requests a rebind, so a later executeBindings attaches the wrappers to
 * their views. A click comes back through _internalCallbackOnClick, which reads mDataClick at that
 * moment and passes it the clicked view; mDirtyFlags is read and written under synchronized(this)
 * in every method here.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarira.jingshangebchd.R;

/**
 * Implements OnClickListener.Listener so that each wrapper built in the constructor can call
 * _internalCallbackOnClick with its own source id.
 */
public class LayoutVisionBindingImpl extends LayoutVisionBinding implements com.quarira.jingshangebchd.generated.callback.OnClickListener.Listener {

    /**
     * No other layout is included into this one, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array; the 23 views listed here, slots 20 to
     * 42, are located by id. Slots 0 to 19 are not listed, so mapBindings fills them from the
     * views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_pop, 20);
        sViewsWithIds.put(R.id.tv_cus_key, 21);
        sViewsWithIds.put(R.id.tv_cus_value, 22);
        sViewsWithIds.put(R.id.tv_opto_key, 23);
        sViewsWithIds.put(R.id.tv_opto_value, 24);
        sViewsWithIds.put(R.id.tv_recipe_key, 25);
        sViewsWithIds.put(R.id.tv_recipe_value, 26);
        sViewsWithIds.put(R.id.cb_opto_far, 27);
        sViewsWithIds.put(R.id.tv_opto_far, 28);
        sViewsWithIds.put(R.id.cb_opto_near, 29);
        sViewsWithIds.put(R.id.tv_opto_near, 30);
        sViewsWithIds.put(R.id.line, 31);
        sViewsWithIds.put(R.id.ll_right, 32);
        sViewsWithIds.put(R.id.ll_left, 33);
        sViewsWithIds.put(R.id.tv_qiu_key, 34);
        sViewsWithIds.put(R.id.tv_zhu_key, 35);
        sViewsWithIds.put(R.id.tv_zhou_key, 36);
        sViewsWithIds.put(R.id.tv_single_key, 37);
        sViewsWithIds.put(R.id.tv_double_key, 38);
        sViewsWithIds.put(R.id.tv_tong_key, 39);
        sViewsWithIds.put(R.id.tv_add_key, 40);
        sViewsWithIds.put(R.id.tv_advice_key, 41);
        // tv_advice_right takes slot 42, the highest index, which is why the public constructor
        // asks for an array of 43.
        sViewsWithIds.put(R.id.tv_advice_right, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    // Constructor
    public LayoutVisionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array length, covering slots 0 to 42; any slot index added to sViewsWithIds or
        // to the casts below must stay under this count or it falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private LayoutVisionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then each slot cast to the type the superclass constructor
        // expects, in that constructor's parameter order. Moving an index here hands the wrong
        // view to a field, or throws ClassCastException at construction when the types differ.
        // Slot 26 goes in as a plain View and slots 24 and 42 as EditText.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (android.widget.EditText) bindings[42]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[31]
            );
        // Slot 0 is the root ConstraintLayout; it is kept here so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags of the root and of each view that later gets a click listener, so getTag
        // on them returns null once binding has been set up.
        this.mboundView0.setTag(null);
        this.tvAddLeft.setTag(null);
        this.tvAddRight.setTag(null);
        this.tvBillVision.setTag(null);
        this.tvCancelVision.setTag(null);
        this.tvDoubleLeft.setTag(null);
        this.tvDoubleRight.setTag(null);
        this.tvQiuLeft.setTag(null);
        this.tvQiuRight.setTag(null);
        this.tvSaveVision.setTag(null);
        this.tvSingleLeft.setTag(null);
        this.tvSingleRight.setTag(null);
        this.tvTongLeft.setTag(null);
        this.tvTongRight.setTag(null);
        this.tvZhouLeft.setTag(null);
        this.tvZhouRight.setTag(null);
        this.tvZhuLeft.setTag(null);
        this.tvZhuRight.setTag(null);
        this.viewOptoFar.setTag(null);
        this.viewOptoNear.setTag(null);
        // Registers this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback128 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 12);
        mCallback124 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 8);
        mCallback120 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 4);
        mCallback132 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 16);
        mCallback117 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 1);
        mCallback129 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 13);
        mCallback125 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 9);
        mCallback133 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 17);
        mCallback121 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 5);
        mCallback118 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 2);
        mCallback126 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 10);
        mCallback122 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 6);
        mCallback134 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 18);
        mCallback130 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 14);
        mCallback127 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 11);
        mCallback135 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 19);
        mCallback123 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 7);
        mCallback131 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 15);
        mCallback119 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 3);
        // Runs last, so every listener field is assigned before the requested binding pass reads
        // them in executeBindings.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing. This overwrites the all-ones start value of
     * mDirtyFlags and any pending 0x1 bit, then schedules a pass that reattaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from the moment invalidateAll or setDataClick sets a bit until executeBindings zeroes
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 3 and casts the value to DataBindClick: a value of another type
     * throws ClassCastException, and null passes through. Any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setDataClick((com.quarira.jingshangebchd.base.DataBindClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler first, then marks bit 0x1, announces property 3 to observers and requests
     * a rebind. executeBindings acts only on bit 0x2, so this pass reattaches no listener. The new
     * handler still takes effect because every click reads mDataClick afresh.
     */
    public void setDataClick(@Nullable com.quarira.jingshangebchd.base.DataBindClick DataClick) {
        this.mDataClick = DataClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The superclass was given 0 observable fields, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags in one synchronized block, so a setter that runs during the pass
     * sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;

        // Listeners are set only when bit 0x2 is present. After invalidateAll alone the flags are
        // 0x2 and they attach. If setDataClick follows before the pass, the flags are 0x3 and they
        // still attach. A pass that sees only 0x1 sets nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            // Pairs each view with the wrapper whose source id selects its case below; for example
            // tvAddLeft gets mCallback132, source 16.
            this.tvAddLeft.setOnClickListener(mCallback132);
            this.tvAddRight.setOnClickListener(mCallback131);
            this.tvBillVision.setOnClickListener(mCallback135);
            this.tvCancelVision.setOnClickListener(mCallback133);
            this.tvDoubleLeft.setOnClickListener(mCallback128);
            this.tvDoubleRight.setOnClickListener(mCallback127);
            this.tvQiuLeft.setOnClickListener(mCallback120);
            this.tvQiuRight.setOnClickListener(mCallback119);
            this.tvSaveVision.setOnClickListener(mCallback134);
            this.tvSingleLeft.setOnClickListener(mCallback126);
            this.tvSingleRight.setOnClickListener(mCallback125);
            this.tvTongLeft.setOnClickListener(mCallback130);
            this.tvTongRight.setOnClickListener(mCallback129);
            this.tvZhouLeft.setOnClickListener(mCallback124);
            this.tvZhouRight.setOnClickListener(mCallback123);
            this.tvZhuLeft.setOnClickListener(mCallback122);
            this.tvZhuRight.setOnClickListener(mCallback121);
            // The two opto views get sources 1 and 2, the first two cases of the switch.
            this.viewOptoFar.setOnClickListener(mCallback117);
            this.viewOptoNear.setOnClickListener(mCallback118);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 to 19 all run the same steps, so the handler cannot tell views apart by source
        // id and has to inspect the View argument. An id outside 1 to 19 matches no case and the
        // click is dropped.
        switch(sourceId) {
            // Source 1, wired to viewOptoFar.
            case 1: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;



                // mDataClick is read at click time, not at bind time, so a handler set or replaced
                // after executeBindings still receives clicks; while it is null, a click does
                // nothing.
                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            // Source 2, wired to viewOptoNear.
            case 2: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            // Source 3, wired to tvQiuRight.
            case 3: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            // Source 4, wired to tvQiuLeft.
            case 4: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            // Source 5, wired to tvZhuRight.
            case 5: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            // Source 6, wired to tvZhuLeft.
            case 6: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            // Source 7, wired to tvZhouRight.
            case 7: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            // Source 8, wired to tvZhouLeft.
            case 8: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            // Source 9, wired to tvSingleRight.
            case 9: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            // Source 10, wired to tvSingleLeft.
            case 10: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            // Source 11, wired to tvDoubleRight.
            case 11: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            // Source 12, wired to tvDoubleLeft.
            case 12: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            // Source 13, wired to tvTongRight.
            case 13: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            // Source 14, wired to tvTongLeft.
            case 14: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            // Source 15, wired to tvAddRight.
            case 15: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            // Source 16, wired to tvAddLeft.
            case 16: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            // Source 17, wired to tvCancelVision.
            case 17: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            // Source 18, wired to tvSaveVision.
            case 18: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            // Source 19, wired to tvBillVision through mCallback135, the last wrapper the
            // constructor builds.
            case 19: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
