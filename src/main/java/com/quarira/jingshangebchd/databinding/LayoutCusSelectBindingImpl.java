/*
 * Concrete binding for the cus_select layout. It routes clicks on btnAdd, btnCusConfirm and
 * ivClose to one DataBindClick handler. The constructor maps the view tree into a nine-slot array
 * and passes the slots to the parent. It then creates three listeners, each carrying a source id,
 * and calls invalidateAll, which schedules executeBindings. Bit 0x2 means a full rebind and is the
 * only bit on which executeBindings attaches the listeners. Bit 0x1 only records a handler change.
 * Each listener reads mDataClick at click time, so a new handler takes effect without reattaching.
 */
package com.quarira.jingshangebchd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.generated.callback.OnClickListener;

public class LayoutCusSelectBindingImpl extends LayoutCusSelectBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_search, 5);
        sViewsWithIds.put(R.id.title_pop, 6);
        sViewsWithIds.put(R.id.srl_cus_select, 7);
        sViewsWithIds.put(R.id.rv_cus, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback36;
    /**
     * Source ids: mCallback34 is 1, mCallback35 is 2 and mCallback36 is 3. Go by the constructor
     * argument, not the field number.
     */
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback35;
    // Secondary constructor for data binding framework
    public LayoutCusSelectBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size: slot 0 plus slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    // main constructor
    private LayoutCusSelectBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, @Nullable Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the lookup tags on the four tag-mapped views, including clPop, which gets no
        // listener.
        this.btnAdd.setTag(null);
        this.btnCusConfirm.setTag(null);
        this.clPop.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the library can find the binding from the view.
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 1);
        mCallback35 = new OnClickListener(this, 2);
        // Sets bit 0x2 so the first pass attaches all three listeners, replacing the initial -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 already covers a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings clears the mask after construction, setDataClick or
        // invalidateAll.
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
        // Id 3 matches the id setDataClick reports. Other ids return false without any change.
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
            // Example: with a mask of 0, setting a handler makes it 0x1. The next executeBindings
            // clears it without touching listeners, because 0x1 & 0x2 is 0.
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
            // Reading and clearing under one lock keeps a bit set meanwhile by another thread for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
        // btnAdd gets source id 1, btnCusConfirm 2 and ivClose 3. They are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAdd.setOnClickListener(mCallback34);
            this.btnCusConfirm.setOnClickListener(mCallback35);
            this.ivClose.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases forward the clicked view to the same onClickView, so the handler tells
        // buttons apart by the view, not the source id.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;

                // A single read of the field into a local means the null check and the call see
                // the same handler even if setDataClick runs concurrently.
                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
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
            // Source id 3 is ivClose. As with the others, nothing happens when no handler is set.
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
        }
    }
}
