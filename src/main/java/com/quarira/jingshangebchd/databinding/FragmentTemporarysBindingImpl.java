/*
 * Binds the views of one fragment layout to typed fields and holds no data variables. The static
 * table gives 25 view ids their slots 1 to 25 in the array that mapBindings fills. The private
 * constructor casts those slots into the superclass fields and keeps slot 0 as the root
 * ConstraintLayout. With nothing to bind, invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear a single dirty flag. As a result hasPendingBindings is true only
 * between an invalidation and the next binding pass.
 */
package com.quarira.jingshangebchd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;

/**
 * Has no variables or observable fields, so its only binding state is the dirty flag kept below.
 */
public class FragmentTemporarysBindingImpl extends FragmentTemporarysBinding  {

    /**
     * Null because the layout pulls in no other layouts through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // numbers run from 1 to 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottom, 1);
        sViewsWithIds.put(R.id.ll_recover, 2);
        sViewsWithIds.put(R.id.ll_delete, 3);
        sViewsWithIds.put(R.id.line1_login, 4);
        sViewsWithIds.put(R.id.cl_temp, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.srl_temp, 8);
        sViewsWithIds.put(R.id.rv_temp, 9);
        sViewsWithIds.put(R.id.cl_detail, 10);
        sViewsWithIds.put(R.id.tv_key, 11);
        sViewsWithIds.put(R.id.view_line1, 12);
        sViewsWithIds.put(R.id.ll_info, 13);
        sViewsWithIds.put(R.id.tv_name_key, 14);
        sViewsWithIds.put(R.id.tv_name_info, 15);
        sViewsWithIds.put(R.id.tv_phone_key, 16);
        sViewsWithIds.put(R.id.tv_tempphone_info, 17);
        sViewsWithIds.put(R.id.tv_time_key, 18);
        sViewsWithIds.put(R.id.tv_temptime_info, 19);
        sViewsWithIds.put(R.id.tv_amount_key, 20);
        sViewsWithIds.put(R.id.tv_amount_info, 21);
        sViewsWithIds.put(R.id.tv_optometrist_cus, 22);
        sViewsWithIds.put(R.id.tv_size, 23);
        sViewsWithIds.put(R.id.srl_detail, 24);
        sViewsWithIds.put(R.id.rv_temp_detail, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTemporarysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 26 slots: the root at index 0 plus the 25 ids from sViewsWithIds. mapBindings
        // walks the view tree under root and puts each view with one of those ids into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
}
    private FragmentTemporarysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. Each cast takes the slot that sViewsWithIds gives its id,
        // and the casts follow the parameter order of the superclass constructor. Reordering
        // either side puts a view in the wrong field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.quarira.jingshangebchd.weiget.ClearEditTexts) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[24]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root, so the tag is free
        // afterwards.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so looking up the binding from that view later
        // returns this instance.
        setRootTag(root);
        // Schedules the first binding pass; with no variables, that pass only clears the dirty
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Per the flag mapping below, 0x1 is the only flag and stands for full invalidation.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field starts
            // with.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock so an invalidateAll running at the same
            // time is not lost; there are no expressions to apply afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
