/*
 * Concrete binding for layout_print_setting that finds thirteen views, routes clicks from three of
 * them through one callback and passes each click to the current DataBindClick. The constructor
 * maps the views, creates the listeners and calls invalidateAll, which sets dirty bit 0x2 and
 * requests a rebind; executeBindings then consumes the bits and attaches the listeners only when
 * 0x2 is set. setDataClick just stores the handler and sets bit 0x1, because the click cases read
 * mDataClick when the click happens instead of keeping a copy.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarira.jingshangebchd.R;

public class LayoutPrintSettingBindingImpl extends LayoutPrintSettingBinding implements com.quarira.jingshangebchd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots of the bindings array for views that have an id; slots 4 to 12
     * are listed here, while slots 0 to 3 hold the root and the three clickable views read by the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_pop, 4);
        sViewsWithIds.put(R.id.title_pop, 5);
        sViewsWithIds.put(R.id.tv_print_sn, 6);
        sViewsWithIds.put(R.id.et_print_sn, 7);
        sViewsWithIds.put(R.id.tv_print_key, 8);
        sViewsWithIds.put(R.id.et_print_key, 9);
        sViewsWithIds.put(R.id.view_shape, 10);
        sViewsWithIds.put(R.id.iv_printer, 11);
        sViewsWithIds.put(R.id.tv_printer_bind, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback85;
    /**
     * Each listener wraps this binding with a source id (mCallback84 is 1, mCallback85 is 2,
     * mCallback86 is 3), and that id comes back to _internalCallbackOnClick to tell the views
     * apart.
     */
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback84;

    public LayoutPrintSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 13 slots, indices 0 to 12, which the
        // private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutPrintSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast into the base constructor's parameter order, for example slot 9 becomes
        // etPrintKey and slot 7 etPrintSn; passing 0 local fields means no observable field is
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.quarira.jingshangebchd.weiget.ClearEditTexts) bindings[9]
            , (com.quarira.jingshangebchd.weiget.ClearEditTexts) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[10]
            );
        // Clears the tags mapBindings used to locate these views, now that they are held as
        // fields.
        this.btnBindPrinter.setTag(null);
        this.ivClose.setTag(null);
        this.ivScanPrint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil.getBinding on
        // the same root returns it.
        setRootTag(root);
        // listeners
        mCallback85 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 3);
        mCallback84 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones starting value so the next
                // pass sees only bit 0x2, the listener setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after a
            // setDataClick until its rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for dataClick here, matching notifyPropertyChanged(3); any other id
        // returns false, and a value that is not a DataBindClick fails the cast.
        if (3 == variableId) {
            setDataClick((com.quarira.jingshangebchd.base.DataBindClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataClick(@Nullable com.quarira.jingshangebchd.base.DataBindClick DataClick) {
        // Stored before the flag and the rebind request, so a click handled in between already
        // reaches the new handler.
        this.mDataClick = DataClick;
        synchronized(this) {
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
        // Copies and clears the flags under the lock, so a setter that runs after the copy sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
        // Bit 0x2 is set only by invalidateAll, so a pass caused by setDataClick alone, with bits
        // 0x1, leaves the listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBindPrinter.setOnClickListener(mCallback85);
            this.ivClose.setOnClickListener(mCallback86);
            this.ivScanPrint.setOnClickListener(mCallback84);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is ivScanPrint, 2 is btnBindPrinter and 3 is ivClose; every case passes the
        // clicked view to onClickView and does nothing while no handler is set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {



                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {



                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;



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
