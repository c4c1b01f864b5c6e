/*
 * Concrete binding for the connectbt layout that only locates views: it has no variables, no click
 * listeners and no observable fields. The constructor maps every view by id into a twelve-slot
 * array, hands slots 1 to 11 to the parent and calls invalidateAll. invalidateAll sets bit 0x1 and
 * schedules a bind pass. executeBindings only clears the mask, so hasPendingBindings turns false
 * after the first pass and stays false until invalidateAll runs again.
 */
package com.quarira.jingshangebchd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;

public class LayoutConnectbtBindingImpl extends LayoutConnectbtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_pop, 1);
        sViewsWithIds.put(R.id.cl_ble, 2);
        sViewsWithIds.put(R.id.tv_ble_sn, 3);
        sViewsWithIds.put(R.id.et_ble_sn, 4);
        sViewsWithIds.put(R.id.tv_ble_key, 5);
        sViewsWithIds.put(R.id.et_ble_key, 6);
        sViewsWithIds.put(R.id.iv_scan_ble, 7);
        sViewsWithIds.put(R.id.btn_bind_ble, 8);
        sViewsWithIds.put(R.id.iv_ble, 9);
        sViewsWithIds.put(R.id.tv_ble_bind, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // Secondary constructor for data binding framework
    public LayoutConnectbtBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the eleven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    // main constructor
    private LayoutConnectbtBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, @Nullable Object[] bindings) {
        // The 0 tells the parent there are no observable fields, so nothing will call
        // onFieldChange with a real change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.quarira.jingshangebchd.weiget.ClearEditTexts) bindings[6]
            , (com.quarira.jingshangebchd.weiget.ClearEditTexts) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the library can look the binding up from the view.
        setRootTag(root);
        // Starts with bit 0x1 pending, replacing the -1 the field initializer set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit this class uses. It records only that a bind pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, because the class has no variable field to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only clears the pending mask, under the same lock
        // invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
