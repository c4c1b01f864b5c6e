/*
 * Binds the withdraw layout: it collects 20 view slots, hands them to LayoutWithdrawBinding, and
 * forwards clicks on btnWithdraws and ivClose to the stored DataBindClick. The constructor builds
 * two OnClickListener wrappers with source ids 1 and 2 and calls invalidateAll, which sets dirty
 * bit 0x2 so the next executeBindings attaches them. Clicks return through
 * _internalCallbackOnClick, which reads mDataClick at that moment. mDirtyFlags is read and written
 * under synchronized(this) in every method here.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarira.jingshangebchd.R;

public class LayoutWithdrawBindingImpl extends LayoutWithdrawBinding implements com.quarira.jingshangebchd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 19 are located by resource id; slots 0 to 2 are not listed, so mapBindings
        // fills them from the views' binding tags.
        sViewsWithIds.put(R.id.cl_pop, 3);
        sViewsWithIds.put(R.id.title_pop, 4);
        sViewsWithIds.put(R.id.ll_balance, 5);
        sViewsWithIds.put(R.id.tv_balance_key, 6);
        sViewsWithIds.put(R.id.tv_balance_value, 7);
        sViewsWithIds.put(R.id.ll_bank, 8);
        sViewsWithIds.put(R.id.tv_bank_key, 9);
        sViewsWithIds.put(R.id.tv_bank_value, 10);
        sViewsWithIds.put(R.id.ll_cardnum, 11);
        sViewsWithIds.put(R.id.tv_cardnum_key, 12);
        sViewsWithIds.put(R.id.tv_cardnum_value, 13);
        sViewsWithIds.put(R.id.ll_amount, 14);
        sViewsWithIds.put(R.id.tv_amount_key, 15);
        sViewsWithIds.put(R.id.et_amount_value, 16);
        sViewsWithIds.put(R.id.ll_remark, 17);
        sViewsWithIds.put(R.id.tv_remark_key, 18);
        sViewsWithIds.put(R.id.et_remark_value, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    // Constructor
    public LayoutWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 20 slots, one more than the highest index, 19, held by et_remark_value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and then the slots in the superclass's parameter order; for
        // example slot 1 becomes btnWithdraws and slot 2 becomes ivClose.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            );
        // Resets the tags of the two clickable views and the root, so getTag on them returns null.
        this.btnWithdraws.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 2);
        // Runs last, so both listener fields are assigned before the binding pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, overwriting the all-ones start value and any pending 0x1
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; a non-DataBindClick value throws ClassCastException and any other
        // id returns false.
        if (3 == variableId) {
            setDataClick((com.quarira.jingshangebchd.base.DataBindClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 set here is never tested in executeBindings, so no listener is reattached; clicks
     * reach the new handler because they read mDataClick afresh.
     */
    public void setDataClick(@Nullable com.quarira.jingshangebchd.base.DataBindClick DataClick) {
        this.mDataClick = DataClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are 0 observable fields, so no change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a setter that runs mid-pass triggers
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;

        // Only bit 0x2, set by invalidateAll, attaches listeners; a pass that sees just 0x1 does
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnWithdraws.setOnClickListener(mCallback3);
            this.ivClose.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases run the same steps, so the handler has to tell btnWithdraws from ivClose by
        // the View argument; any other id is ignored.
        switch(sourceId) {
            case 1: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;



                // A null handler at click time means the click is dropped.
                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            // Source 2, wired to ivClose.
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
