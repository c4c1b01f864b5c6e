/*
 * Connects four views of the add-assistant layout to one shared DataBindClick. Each of the four
 * listeners carries a source id from 1 to 4. A click on any of these views comes back to
 * _internalCallbackOnClick, which reads mDataClick at that moment and passes the clicked view to
 * its onClickView. The listeners are attached once, during the binding pass that follows the
 * constructor's invalidateAll. The other 19 ids in the static table are mapped only so the
 * superclass view fields can be filled.
 */
package com.quarira.jingshangebchd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;

/**
 * Implementing this listener interface lets each click object call back into
 * _internalCallbackOnClick with its own source id.
 */
public class LayoutAddAssistantBindingImpl extends LayoutAddAssistantBinding implements com.quarira.jingshangebchd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 5 because slots 0 to 4 hold the root and the four clickable views,
        // which mapBindings finds by their binding tags instead.
        sViewsWithIds.put(R.id.cl_pop, 5);
        sViewsWithIds.put(R.id.title_pop, 6);
        sViewsWithIds.put(R.id.tv_username, 7);
        sViewsWithIds.put(R.id.et_username, 8);
        sViewsWithIds.put(R.id.tv_psw, 9);
        sViewsWithIds.put(R.id.et_psw, 10);
        sViewsWithIds.put(R.id.tv_confirm, 11);
        sViewsWithIds.put(R.id.et_confirm, 12);
        sViewsWithIds.put(R.id.tv_realname, 13);
        sViewsWithIds.put(R.id.et_realname, 14);
        sViewsWithIds.put(R.id.tv_phone, 15);
        sViewsWithIds.put(R.id.et_phone, 16);
        sViewsWithIds.put(R.id.tv_store, 17);
        sViewsWithIds.put(R.id.tv_role, 18);
        sViewsWithIds.put(R.id.tv_forbid, 19);
        sViewsWithIds.put(R.id.et_forbid, 20);
        sViewsWithIds.put(R.id.cb_forbid, 21);
        sViewsWithIds.put(R.id.tv_forbids, 22);
        sViewsWithIds.put(R.id.view_forbid, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback105;
    /**
     * Source ids: mCallback103 is 1 (etStore), mCallback104 is 2 (etRole), mCallback105 is 3
     * (btnSave) and mCallback106 is 4 (ivClose).
     */
    private final android.view.View.OnClickListener mCallback103;

    public LayoutAddAssistantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: 0 for the root, 1 to 4 for etStore, etRole, btnSave and ivClose, and 5 to 23
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
}
    private LayoutAddAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[15]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[9]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[13]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[18]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[17]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[7]
            , (android.view.View) bindings[23]
            );
        // Clears the binding tags on the four clickable views, since those tags were only needed
        // for mapping.
        this.btnSave.setTag(null);
        this.etRole.setTag(null);
        this.etStore.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 4);
        mCallback104 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 2);
        mCallback105 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 3);
        // Each listener has to exist before invalidateAll below schedules the pass that attaches
        // them.
        mCallback103 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only flag that makes executeBindings attach listeners.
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
        // Id 3 is the dataClick variable, matching notifyPropertyChanged(3) in setDataClick; other
        // ids return false.
        if (3 == variableId) {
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
            // Only 0x1 is set here, and executeBindings ignores it. The listeners are therefore
            // not reattached; they read the new handler on their next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
        // Runs only on full invalidation. Each view gets a fixed listener, and that listener's
        // source id decides which branch _internalCallbackOnClick takes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSave.setOnClickListener(mCallback105);
            this.etRole.setOnClickListener(mCallback104);
            this.etStore.setOnClickListener(mCallback103);
            this.ivClose.setOnClickListener(mCallback106);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean androidxDatabindingViewDataBindingSafeUnboxDataClickNull;
        // localize variables for thread safety
        androidxDatabindingViewDataBindingSafeUnboxDataClickNull = false;

        // Every case does the same thing; the id only tells which listener fired. Example: a tap
        // on btnSave goes through mCallback105 with id 3 to case 3, which calls onClickView with
        // btnSave. An id outside 1 to 4 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                androidxDatabindingViewDataBindingSafeUnboxDataClickNull = (dataClick) != (null);
                // The handler is read at click time, so one set after binding is still used; when
                // it is null the click is dropped.
                if (androidxDatabindingViewDataBindingSafeUnboxDataClickNull) {


                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                androidxDatabindingViewDataBindingSafeUnboxDataClickNull = (dataClick) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxDataClickNull) {


                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                androidxDatabindingViewDataBindingSafeUnboxDataClickNull = (dataClick) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxDataClickNull) {


                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                androidxDatabindingViewDataBindingSafeUnboxDataClickNull = (dataClick) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxDataClickNull) {


                    // Clicks on ivClose arrive here with source id 4.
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
