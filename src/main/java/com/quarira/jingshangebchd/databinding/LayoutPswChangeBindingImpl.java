/*
 * Concrete binding for layout_psw_change that finds thirteen views, routes clicks from five of
 * them through one callback and passes each click to the current DataBindClick. invalidateAll,
 * called from the constructor, sets dirty bit 0x2, and the next executeBindings attaches the five
 * listeners only when that bit is set. setDataClick stores the handler and sets bit 0x1, which
 * changes no view, because every click case reads mDataClick at the moment it fires.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarira.jingshangebchd.R;

public class LayoutPswChangeBindingImpl extends LayoutPswChangeBinding implements com.quarira.jingshangebchd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 12 of the bindings array come from this id table; slots 0 to 5 are the root and
     * the five clickable views, which the constructor reads from the same array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_pop, 6);
        sViewsWithIds.put(R.id.title_pop, 7);
        sViewsWithIds.put(R.id.tv_oldpsw_key, 8);
        sViewsWithIds.put(R.id.et_psw_old, 9);
        sViewsWithIds.put(R.id.tv_newpsw_key, 10);
        sViewsWithIds.put(R.id.et_psw_new, 11);
        sViewsWithIds.put(R.id.tv_psw_confirm_key, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback115;
    /**
     * Source ids: mCallback112 is 1, mCallback113 is 2, mCallback114 is 3, mCallback115 is 4 and
     * mCallback116 is 5; _internalCallbackOnClick switches on these.
     */
    private final View.OnClickListener mCallback116;
    private final View.OnClickListener mCallback113;
    private final View.OnClickListener mCallback114;
    private final View.OnClickListener mCallback112;

    public LayoutPswChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots, indices 0 to 12, from the root before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutPswChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etPswConfirm comes from slot 2, while etPswNew and etPswOld come from slots 11 and 9, so
        // etPswConfirm is the only text field that receives a click listener below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.quarira.jingshangebchd.weiget.ClearEditTexts) bindings[2]
            , (com.quarira.jingshangebchd.weiget.ClearEditTexts) bindings[11]
            , (com.quarira.jingshangebchd.weiget.ClearEditTexts) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[10]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[8]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[12]
            );
        // Clears the tags on the six views found by tag rather than by id, now that they are held
        // as fields.
        this.btnCanclePassword.setTag(null);
        this.btnConfirmPassword.setTag(null);
        this.etPswConfirm.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFroget.setTag(null);
        // Records this binding on the root view so binding lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback115 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 4);
        mCallback116 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 5);
        mCallback113 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 2);
        mCallback114 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 3);
        mCallback112 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just bit 0x2, so the first pass
                // performs the listener setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags, including after a setDataClick
            // that has not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the one setDataClick reports, is accepted; other ids return false
        // and leave the binding untouched.
        if (3 == variableId) {
            setDataClick((com.quarira.jingshangebchd.base.DataBindClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataClick(@Nullable com.quarira.jingshangebchd.base.DataBindClick DataClick) {
        // The field is written before the flag, so clicks that arrive before the rebind already
        // use the new handler.
        this.mDataClick = DataClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
        // Runs only after invalidateAll: btnCanclePassword gets source 3, btnConfirmPassword 4,
        // etPswConfirm 2, ivClose 5 and tvFroget 1.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCanclePassword.setOnClickListener(mCallback114);
            this.btnConfirmPassword.setOnClickListener(mCallback115);
            this.etPswConfirm.setOnClickListener(mCallback113);
            this.ivClose.setOnClickListener(mCallback116);
            this.tvFroget.setOnClickListener(mCallback112);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case makes the same call with the clicked view, so the handler can tell the five
        // sources apart only by that view.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {



                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {



                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {



                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {



                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;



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
    /* flag mapping
        flag 0 (0x1L): dataClick
        flag 1 (0x2L): null
    flag mapping end*/
}
