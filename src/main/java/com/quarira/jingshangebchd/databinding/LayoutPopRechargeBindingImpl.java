/*
 * Concrete binding for layout_pop_recharge that forwards clicks on the close icon and the finish
 * button to one DataBindClick handler. The constructor maps the tree, hands the views to the
 * superclass, creates two callbacks and requests a full rebind, on which executeBindings attaches
 * them. Only the handler setter marks a dirty bit and requests a rebind. The selected id and
 * amount are stored for their getters and drive no view. Bit 0x1 marks the handler and 0x8 a full
 * rebind, both kept in mDirtyFlags under synchronized(this).
 */
package com.quarira.jingshangebchd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;

public class LayoutPopRechargeBindingImpl extends LayoutPopRechargeBinding implements com.quarira.jingshangebchd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids here have no bound expression and map to slots 3 to 6, so tv_money_pay is only
        // located, never written. Slot 1 is ivClose and slot 2 is btnFinishPay, found through
        // their tags.
        sViewsWithIds.put(R.id.tv_select_pay, 3);
        sViewsWithIds.put(R.id.line1_pay, 4);
        sViewsWithIds.put(R.id.tv_money_pay, 5);
        sViewsWithIds.put(R.id.rv_payment, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback40;

    public LayoutPopRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six views held by the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPopRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.btnFinishPay.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 2);
        // Called last in the constructor so both callbacks exist before executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x8, the only bit executeBindings tests.
                mDirtyFlags = 0x8L;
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
        // Ids map as 3 to dataClick, 10 to selectId and 8 to money; any other id returns false, so
        // the caller knows this layout lacks that variable.
        if (3 == variableId) {
            setDataClick((com.quarira.jingshangebchd.base.DataBindClick) variable);
        }
        else if (10 == variableId) {
            setSelectId((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setMoney((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataClick(@Nullable com.quarira.jingshangebchd.base.DataBindClick DataClick) {
        this.mDataClick = DataClick;
        synchronized(this) {
            // Bit 0x1 requests a rebind, but executeBindings tests only 0x8, so no view changes.
            // The new handler is used because clicks read the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSelectId(@Nullable java.lang.Integer SelectId) {
        // Stores the value only, with no dirty bit, no notifyPropertyChanged and no rebind, so
        // nothing on screen changes and property listeners hear nothing.
        this.mSelectId = SelectId;
    }
    @Override
    public void setMoney(@Nullable java.lang.Double Money) {
        // Like setSelectId, it stores the value with no dirty bit, notification or rebind.
        this.mMoney = Money;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps a bit set during binding for the next pass.
            mDirtyFlags = 0;
        }
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;

        // Example: after construction the flags are 0x8, so both listeners are set. After
        // setDataClick alone they are 0x1, and 0x1 & 0x8 is 0, so this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnFinishPay.setOnClickListener(mCallback40);
            this.ivClose.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids call the same onClickView with the clicked view, so the handler tells close
        // from finish by that view; with no handler set, either click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;

                // Reading the field once means the null check and the call act on the same object,
                // even if the handler is replaced in between.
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataClick
        flag 3 (0x8L): null
    flag mapping end*/
}
