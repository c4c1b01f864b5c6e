/*
 * Concrete binding for layout_rfcheck that only locates views; it has no variables, listeners or
 * expressions. mapBindings fills 12 slots, with the root in slot 0 and the eleven ids of
 * sViewsWithIds in slots 1 to 11. The constructor hands those slots to the parent's fields. The
 * dirty-flag methods keep the usual ViewDataBinding contract, but executeBindings has nothing to
 * apply and only clears the flag.
 */
package com.quarira.jingshangebchd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;

public class LayoutRfcheckBindingImpl extends LayoutRfcheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot index for each view id. The constructor reads the slots back out of order:
        // btn_clear in slot 5 becomes the first argument, btnClear.
        sViewsWithIds.put(R.id.cl_pop, 1);
        sViewsWithIds.put(R.id.tv_title_pop, 2);
        sViewsWithIds.put(R.id.cl_bottom, 3);
        sViewsWithIds.put(R.id.btn_sure, 4);
        sViewsWithIds.put(R.id.btn_clear, 5);
        sViewsWithIds.put(R.id.tv_num_check, 6);
        sViewsWithIds.put(R.id.rv_rfcheck, 7);
        sViewsWithIds.put(R.id.ll_scan, 8);
        sViewsWithIds.put(R.id.iv_scan, 9);
        sViewsWithIds.put(R.id.tv_scan, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutRfcheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: index 0 for the root plus indices 1 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutRfcheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.quarira.jingshangebchd.weiget.NoPaddingTextView) bindings[2]
            );
        // Slot 0 holds the root ConstraintLayout. Its tag is cleared here, and setRootTag then
        // sets a new one on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and executeBindings clears it again.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind. Clearing the flags is what makes hasPendingBindings report
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
