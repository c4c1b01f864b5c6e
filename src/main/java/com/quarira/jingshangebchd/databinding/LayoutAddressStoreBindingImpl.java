/*
 * Keeps the picked-place panel in step with title, address and dataClick. Each setter stores its
 * value, sets a dirty bit under the lock, notifies observers and schedules a rebind.
 * executeBindings takes and clears the bits and updates only the texts whose bits are set. The
 * click listener is attached on the first pass and calls back into this binding, which reads
 * dataClick only when a click happens, so replacing the handler needs no rebind of the button.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the picked place of the map screen: title and address are the texts of tvTitle and
 * tvAddress, and the location button forwards its click to dataClick.
 */
public class LayoutAddressStoreBindingImpl extends LayoutAddressStoreBinding implements com.quarira.jingshangebchd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback74;

    public LayoutAddressStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids are listed, so all four views are found by their tags; slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAddressStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnLocationAddress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 1);
        // invalidateAll comes after mCallback74 is created, because the first executeBindings
        // attaches that listener to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It sets the listener and, since it is part of both
                // text masks, updates both texts as well.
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
        // The ids match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false, and a value of the wrong class fails its cast.
        if (13 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAddress((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setDataClick((com.quarira.jingshangebchd.base.DataBindClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable java.lang.String Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDataClick(@Nullable com.quarira.jingshangebchd.base.DataBindClick DataClick) {
        this.mDataClick = DataClick;
        synchronized(this) {
            // No binding block tests 0x4, so this bit only marks work as pending; the callback
            // picks up the new handler on the next click.
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String address = mAddress;

        // Only a full rebind attaches the listener, and it stays the same object for the life of
        // the binding.
        if ((dirtyFlags & 0x8L) != 0) {
                this.btnLocationAddress.setOnClickListener(mCallback74);
        }
        // 0x9 covers title or a full rebind. Setting only address (bit 0x2) skips this block and
        // updates tvAddress alone.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, address);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every source forwards the clicked view; the handler tells them apart by id
        // dataClick
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
        // mDataClick is read once into the local above, so the null test and the call see the same
        // handler; with none set, the click does nothing.
        if ((dataClick) != (null)) {
            dataClick.onClickView(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): address
        flag 2 (0x4L): dataClick
        flag 3 (0x8L): null
    flag mapping end*/
}
