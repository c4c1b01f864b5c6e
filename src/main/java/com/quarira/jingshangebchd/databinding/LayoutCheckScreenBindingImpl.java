/*
 * Locates the views of the check screen layout and passes them to its base class; it binds no data
 * and sets no listeners. mapBindings fills a 20-entry array in which slot 0 is the root and slots
 * 1 to 19 are the views listed in sViewsWithIds. The dirty-flag cycle is minimal: invalidateAll
 * sets 0x1 and requests a rebind, and executeBindings only clears the flag.
 */
package com.quarira.jingshangebchd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;

public class LayoutCheckScreenBindingImpl extends LayoutCheckScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Every child view is found by id, and the number given here is its slot in the bindings
     * array. For example, btn_sure lands in slot 19 and becomes btnSure, and et_name_check lands
     * in slot 2 and becomes etNameCheck.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_key, 1);
        sViewsWithIds.put(R.id.et_name_check, 2);
        sViewsWithIds.put(R.id.tv_start_key, 3);
        sViewsWithIds.put(R.id.et_start_check, 4);
        sViewsWithIds.put(R.id.tv_end_key, 5);
        sViewsWithIds.put(R.id.et_end_check, 6);
        sViewsWithIds.put(R.id.tv_state_key, 7);
        sViewsWithIds.put(R.id.et_state_check, 8);
        sViewsWithIds.put(R.id.iv_unchecked, 9);
        sViewsWithIds.put(R.id.tv_unchecked, 10);
        sViewsWithIds.put(R.id.view_unchecked, 11);
        sViewsWithIds.put(R.id.iv_checked, 12);
        sViewsWithIds.put(R.id.tv_checked, 13);
        sViewsWithIds.put(R.id.view_checked, 14);
        sViewsWithIds.put(R.id.iv_cancel, 15);
        sViewsWithIds.put(R.id.tv_cancel, 16);
        sViewsWithIds.put(R.id.view_cancel, 17);
        sViewsWithIds.put(R.id.btn_reset, 18);
        sViewsWithIds.put(R.id.btn_sure, 19);
    }

    /**
     * Starts at -1L so that work counts as pending until invalidateAll sets the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    public LayoutCheckScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private LayoutCheckScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters: slot 18 becomes
        // btnReset, slot 19 btnSure, slot 6 etEndCheck and slot 8 etStateCheck.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[18]
                , (android.widget.Button) bindings[19]
                , (android.widget.TextView) bindings[6]
                , (com.quarira.jingshangebchd.weiget.ClearEditTexts) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[11]
        );
        // Only the root's tag is cleared here; every other view was located by id.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, which only clears the flag because nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
