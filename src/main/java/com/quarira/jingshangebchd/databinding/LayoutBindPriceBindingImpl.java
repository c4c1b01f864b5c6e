/*
 * Connects the views of the price-account popup to the dataClick handler. Construction maps five
 * views, resets the tags of the ones found by tag, and creates two click callbacks with source ids
 * 1 and 2. It then sets dirty bit 0x2, and the first pass attaches those callbacks to the back
 * icon and the bind button. Changing dataClick sets only bit 0x1: each click reads mDataClick when
 * it happens, so no listener needs replacing.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarira.jingshangebchd.R;

/**
 * Binds the price-list account popup. The back icon and the bind button forward their clicks to
 * dataClick.
 */
public class LayoutBindPriceBindingImpl extends LayoutBindPriceBinding implements com.quarira.jingshangebchd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two text fields are found by view id rather than by tag, and land at indices 3 and 4
        // of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_username, 3);
        sViewsWithIds.put(R.id.et_psw, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback82;

    public LayoutBindPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the back icon and 2 the bind button (found by tag), 3 the
        // user name and 4 the password (found by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBindPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Only the views found through their tag have it reset. The two fields found by id keep
        // their tags.
        this.btnConfirmPassword.setTag(null);
        this.ivLeft.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later bind of the same root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback81 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 1);
        // The callbacks must exist before invalidateAll schedules the pass that attaches them.
        // Source 1 goes to the back icon and 2 to the bind button, but the click handler ignores
        // the id.
        mCallback82 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone makes executeBindings attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction, because the flags hold 0x2 until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only id this binding routes to setDataClick. Any other id returns false and
        // stores nothing.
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
            // Example: setting a handler after the first pass leaves the flags at 0x1. The next
            // pass sees 0x1 & 0x2 == 0 and attaches nothing. That is enough, because clicks look
            // up mDataClick at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules a pass instead of binding at once, so several changes in a row are handled
        // together.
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
            // The flags are snapshotted and cleared under the lock. A setDataClick arriving
            // meanwhile sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only after a full invalidate, which the constructor performs.
        if ((dirtyFlags & 0x2L) != 0) {
                this.ivLeft.setOnClickListener(mCallback81);
                this.btnConfirmPassword.setOnClickListener(mCallback82);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every source forwards the clicked view; the handler tells them apart by id
        // dataClick
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
        // Copying the field into a local first means a concurrent setDataClick(null) cannot clear
        // it between the check and the call.
        if ((dataClick) != (null)) {
            dataClick.onClickView(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataClick
        flag 1 (0x2L): null
    flag mapping end*/
}
