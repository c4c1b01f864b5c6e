/*
 * Concrete binding for layout_retrieve: it locates 15 views, wires five of them to click listeners
 * and routes each click to the DataBindClick handler in mDataClick. mapBindings fills a slot
 * array, and the private constructor hands those slots to the parent's fields. Slots 0 to 5 are
 * views it clears tags on, and slots 6 to 14 come from the sViewsWithIds id table. Dirty bits in
 * mDirtyFlags, guarded by synchronizing on this, record what changed: 0x1 for the handler and 0x2
 * for a full invalidate. executeBindings attaches listeners only on 0x2, because each listener
 * reads mDataClick at click time.
 */
package com.quarira.jingshangebchd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;

public class LayoutRetrieveBindingImpl extends LayoutRetrieveBinding implements com.quarira.jingshangebchd.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indices in the bindings array. For example, R.id.et_phone lands in
        // slot 9, which the constructor passes on as etPhone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_pop, 6);
        sViewsWithIds.put(R.id.title_pop, 7);
        sViewsWithIds.put(R.id.tv_phone_key, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.tv_verify_key, 10);
        sViewsWithIds.put(R.id.et_verify, 11);
        sViewsWithIds.put(R.id.tv_newpsw_key, 12);
        sViewsWithIds.put(R.id.et_psw_new, 13);
        sViewsWithIds.put(R.id.tv_psw_confirm_key, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback107;
    /**
     * One listener per clickable view, each carrying a distinct source id that
     * _internalCallbackOnClick switches on. The numeric field names differ from those ids:
     * mCallback111 carries id 5.
     */
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback109;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks for 15 slots, indices 0 to 14, which matches the highest index in sViewsWithIds.
     */
    public LayoutRetrieveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is fixed by mapBindings, not by parameter order. Slot 0 is the root
     * ConstraintLayout, 1 tvVerify, 2 etPswConfirm, 3 btnCanclePassword, 4 btnConfirmPassword and
     * 5 ivClose.
     */
    private LayoutRetrieveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[12]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[8]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btnCanclePassword.setTag(null);
        this.btnConfirmPassword.setTag(null);
        this.etPswConfirm.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVerify.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback107 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 1);
        mCallback111 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 5);
        mCallback110 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 4);
        mCallback108 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 2);
        mCallback109 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty and schedules the first executeBindings, which is where the
        // listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped. That has no effect
                // because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id setDataClick passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (3 == variableId) {
            setDataClick((com.quarira.jingshangebchd.base.DataBindClick) variable);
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
            // Marks the handler dirty. executeBindings does nothing for this bit alone, because
            // the attached listeners read mDataClick on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings so the new dirty bit is consumed.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes made during this pass set fresh
        // bits and trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
        // Only the full-invalidate bit attaches listeners. For example, construction sets 0x2, so
        // the first pass wires all five. A later setDataClick sets only 0x1 and skips this block,
        // yet clicks still reach the new handler.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCanclePassword.setOnClickListener(mCallback109);
            this.btnConfirmPassword.setOnClickListener(mCallback110);
            this.etPswConfirm.setOnClickListener(mCallback108);
            this.ivClose.setOnClickListener(mCallback111);
            this.tvVerify.setOnClickListener(mCallback107);
        }
    }
    /**
     * Receives every click from the five listeners, with the listener's source id and the clicked
     * view. It reads mDataClick now, so whichever handler is current at click time is used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dataClick != null
        boolean dataClickJavaLangObjectNull = false;
        // dataClick
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;



        // All five cases act alike: a null handler drops the click, otherwise onClickView gets the
        // clicked view. A handler therefore tells the buttons apart by view, not by source id.
        switch(sourceId) {
            case 1: {
                // dataClick != null
                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {


                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 5: {
                // dataClick != null
                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {


                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                // dataClick != null
                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {


                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // dataClick != null
                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {


                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // dataClick != null
                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {


                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
}
