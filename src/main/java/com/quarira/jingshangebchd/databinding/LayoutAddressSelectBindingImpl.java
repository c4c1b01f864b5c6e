/*
 * Connects the address-picker popup's add button, confirm button and close icon to one
 * DataBindClick handler. The constructor maps the tree into an 8-slot array, passes the views to
 * the parent, builds three numbered listeners and calls invalidateAll; the first executeBindings
 * pass then attaches the listeners. A click enters _internalCallbackOnClick and is forwarded, with
 * its View, to the handler held in mDataClick at that moment, or dropped if none is set. Dirty
 * flags under the instance lock track pending work.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.generated.callback.OnClickListener;

public class LayoutAddressSelectBindingImpl extends LayoutAddressSelectBinding implements com.quarira.jingshangebchd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 5–7 are located by id. Slots 0–4 (root, container, add button, confirm
        // button, close icon) come from layout tags, hence the setTag(null) calls on those views.
        sViewsWithIds.put(R.id.layout_search, 5);
        sViewsWithIds.put(R.id.title_pop, 6);
        sViewsWithIds.put(R.id.rv_address, 7);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback144;
    /**
     * mCallback142 has id 1, mCallback143 id 2 and mCallback144 id 3; executeBindings assigns them
     * to the add button, the confirm button and the close icon.
     */
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback143;

    public LayoutAddressSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutAddressSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must agree with sViewsWithIds and the tags; for example, bindings[1] is the
        // container and bindings[7] the RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.btnAddressAdd.setTag(null);
        this.btnAddressConfirm.setTag(null);
        this.clPop.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new OnClickListener(this, 3);
        mCallback142 = new OnClickListener(this, 1);
        mCallback143 = new OnClickListener(this, 2);
        // Must follow listener creation, since the pass it schedules installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 alone, overwriting both the all-ones start value and any pending
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 3, the DataClick variable; other ids return false.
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
            // executeBindings ignores 0x1, so swapping the handler changes no listener; the
            // callbacks pick up the new value on their next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Snapshot and clear under the lock, so bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
        // True only after invalidateAll (0x2); a pass triggered solely by setDataClick (0x1) does
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAddressAdd.setOnClickListener(mCallback142);
            this.btnAddressConfirm.setOnClickListener(mCallback143);
            this.ivClose.setOnClickListener(mCallback144);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the three click callbacks (ids 1-3) are handled
        if (sourceId != 1 && sourceId != 2 && sourceId != 3) {
            return;
        }
        // localize variables for thread safety
        // dataClick
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
        // dataClick != null
        boolean dataClickJavaLangObjectNull = false;



        // The local copy keeps the null check and the call on the same object even if setDataClick
        // runs at the same time.
        dataClickJavaLangObjectNull = (dataClick) != (null);
        if (dataClickJavaLangObjectNull) {



            // The add, confirm and close taps all land here; the handler tells them apart by the
            // View.
            dataClick.onClickView(callbackArg_0);
        }
    }
/* flag mapping
    flag 0 (0x1L): dataClick
    flag 1 (0x2L): null
    flag mapping end*/
}
