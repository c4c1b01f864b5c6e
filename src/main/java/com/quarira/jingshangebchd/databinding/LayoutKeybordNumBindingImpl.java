/*
 * Connects the number pad's fifteen clickable keys to one dataClick handler. Construction maps
 * seventeen slots: the root, fifteen keys found by tag, and tvAmount found by id. It then resets
 * the keys' tags, creates fifteen callbacks with source ids 1 to 15 and sets dirty bit 0x2. The
 * first pass gives each key the callback whose source id equals that key's mapped index. Replacing
 * dataClick sets only bit 0x1, because every callback reads mDataClick at click time.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarira.jingshangebchd.R;

/**
 * Binds the number pad. Every key forwards its click to dataClick, which tells them apart by id.
 */
public class LayoutKeybordNumBindingImpl extends LayoutKeybordNumBinding implements com.quarira.jingshangebchd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvAmount is the only view found by id, at index 16. All the keys are found by tag.
        sViewsWithIds.put(R.id.tv_amount, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Fifteen callbacks, one for each key, so each key carries its own source id even though the
     * handler ignores it.
     */
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback101;

    public LayoutKeybordNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: index 0 is the root, 1 to 15 are the keys and 16 is tvAmount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutKeybordNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Key fields map to mapped indices out of order: btn1 to btn3 are at 1 to 3, btnX at 4,
        // btn4 to btn6 at 5 to 7, tvCancel at 8, btn7 to btn9 at 9 to 11, btnSure at 12, btnPoint
        // at 13, btn0 at 14 and btn00 at 15.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        // Each tag-found view has its tag reset. tvAmount, found by id, keeps its tag.
        this.btn0.setTag(null);
        this.btn00.setTag(null);
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.btn3.setTag(null);
        this.btn4.setTag(null);
        this.btn5.setTag(null);
        this.btn6.setTag(null);
        this.btn7.setTag(null);
        this.btn8.setTag(null);
        this.btn9.setTag(null);
        this.btnPoint.setTag(null);
        this.btnSure.setTag(null);
        this.btnX.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        // Records this binding on the root, so a later bind or getBinding on it returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback87 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 2);
        mCallback89 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 3);
        mCallback90 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 4);
        mCallback91 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 5);
        mCallback92 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 6);
        mCallback93 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 7);
        mCallback94 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 8);
        mCallback95 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 9);
        mCallback96 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 10);
        mCallback97 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 11);
        mCallback98 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 12);
        mCallback99 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 13);
        mCallback100 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 14);
        mCallback101 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 15);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that makes executeBindings attach the fifteen listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, since the flags hold 0x2 until then.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is routed to setDataClick; every other id returns false and changes nothing.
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
            // Example: setting a handler after the first pass leaves flags 0x1. The next pass
            // checks 0x1 & 0x2, finds zero and attaches nothing, yet every key already forwards to
            // the new handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules a pass rather than binding at once, so a burst of changes is handled together.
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
            // The flags are read and cleared under the lock. A setDataClick arriving during the
            // pass sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // All key listeners are attached together, and only after a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
                // Each key pairs with the callback of matching index. Example: btn0 sits at index
                // 14 and receives mCallback100, built with source id 14. btn00, at index 15,
                // receives source 15.
                this.btn1.setOnClickListener(mCallback87);
                this.btn2.setOnClickListener(mCallback88);
                this.btn3.setOnClickListener(mCallback89);
                this.btnX.setOnClickListener(mCallback90);
                this.btn4.setOnClickListener(mCallback91);
                this.btn5.setOnClickListener(mCallback92);
                this.btn6.setOnClickListener(mCallback93);
                this.tvCancel.setOnClickListener(mCallback94);
                this.btn7.setOnClickListener(mCallback95);
                this.btn8.setOnClickListener(mCallback96);
                this.btn9.setOnClickListener(mCallback97);
                this.btnSure.setOnClickListener(mCallback98);
                this.btnPoint.setOnClickListener(mCallback99);
                this.btn0.setOnClickListener(mCallback100);
                this.btn00.setOnClickListener(mCallback101);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every source forwards the clicked view; the handler tells them apart by id
        // dataClick
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
        // Reading the field once into a local stops a concurrent setDataClick(null) from clearing
        // it between the check and the call. Any key's click reaches the handler with the clicked
        // view.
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
