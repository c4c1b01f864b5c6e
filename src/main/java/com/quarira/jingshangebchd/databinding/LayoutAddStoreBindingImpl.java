/*
 * Concrete binding for the add-store layout. It maps the view tree into a 14-slot array, gives
 * ivMap, btnSave and ivClose click listeners on the first binding pass, and routes each click to
 * the current DataBindClick handler. The constructor calls invalidateAll, which sets bit 0x2 in
 * mDirtyFlags. executeBindings reads and clears the mask under a lock on this and attaches the
 * listeners when that bit is present. setDataClick only stores the handler and sets bit 0x1,
 * because the listeners look up mDataClick on every click.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;

public class LayoutAddStoreBindingImpl extends LayoutAddStoreBinding implements com.quarira.jingshangebchd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 4 to 13. Slot 0 is the root and slots 1 to 3 are the three
        // clickable views, which gives the array its size of 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_pop, 4);
        sViewsWithIds.put(R.id.title_pop, 5);
        sViewsWithIds.put(R.id.tv_store, 6);
        sViewsWithIds.put(R.id.et_store, 7);
        sViewsWithIds.put(R.id.tv_principal, 8);
        sViewsWithIds.put(R.id.et_principal, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.et_phone, 11);
        sViewsWithIds.put(R.id.tv_address, 12);
        sViewsWithIds.put(R.id.et_address, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source ids: mCallback29 is 1 for ivMap, mCallback30 is 2 for btnSave, and mCallback31 is 3
     * for ivClose. The switch in _internalCallbackOnClick uses the same numbers.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public LayoutAddStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutAddStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast index must match the slot the
        // view received from its tag or from sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[12]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[10]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[8]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[6]
            );
        // Clears the tags the library used to find these views; setRootTag then ties the root view
        // to this binding.
        this.btnSave.setTag(null);
        this.ivClose.setTag(null);
        this.ivMap.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: right after construction the mask goes from all ones to 0x2, so
                // hasPendingBindings is true and the next pass attaches all three listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the dataClick variable
        if (3 == variableId) {
            // A value that is not a DataBindClick throws ClassCastException here.
            setDataClick((com.quarira.jingshangebchd.base.DataBindClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataClick(@Nullable com.quarira.jingshangebchd.base.DataBindClick DataClick) {
        this.mDataClick = DataClick;
        synchronized(this) {
            // Only marks bit 0x1, which executeBindings ignores, so a new handler never causes the
            // listeners to be reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and reset together under the lock, so flags set by a concurrent
            // setter go into the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dataClick
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;

        // Bit 0x2 comes only from invalidateAll, so listeners are attached on the first pass and
        // after an explicit invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

                this.btnSave.setOnClickListener(mCallback30);
                this.ivClose.setOnClickListener(mCallback31);
                this.ivMap.setOnClickListener(mCallback29);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        boolean dataClickJavaLangObjectNull = false;
        // Every case forwards the clicked view to onClickView, and the handler tells the controls
        // apart by that view.
        switch(sourceId) {
            case 1: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                dataClickJavaLangObjectNull = false;
                // dataClick



                dataClickJavaLangObjectNull = (dataClick) != (null);
                // Clicks that arrive before a handler is set are dropped.
                if (dataClickJavaLangObjectNull) {

                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                dataClickJavaLangObjectNull = false;
                // dataClick



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {

                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                dataClickJavaLangObjectNull = false;
                // dataClick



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
