/*
 * Binds the select-attribute layout and sends clicks on its close image and confirm text to a
 * DataBindClick handler. The constructor maps the views into an array and passes them to the
 * abstract base. It then creates two click forwarders with source ids 2 and 1 and calls
 * invalidateAll, so the first executeBindings pass attaches them. setDataClick and setVariable
 * only store the handler and set a dirty bit; _internalCallbackOnClick reads the stored handler at
 * click time, so swapping it needs no view rebinding. mDirtyFlags is shared between the setters
 * and the binding pass and is guarded by synchronizing on this.
 */
package com.quarira.jingshangebchd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.base.DataBindClick;

public class LayoutSelectAttrBindingImpl extends LayoutSelectAttrBinding implements com.quarira.jingshangebchd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included sub-layouts, so mapBindings receives null for them.
        sIncludes = null;

        // Maps view ids to slots in the bindings array. Slots 0 to 2 are not listed here; the
        // constructor clears the tags of exactly those three views after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_pop, 3);
        sViewsWithIds.put(R.id.title_select, 4);
        sViewsWithIds.put(R.id.tv_name_select, 5);
        sViewsWithIds.put(R.id.tv_sn_select, 6);
        sViewsWithIds.put(R.id.rv_attr, 7);
        sViewsWithIds.put(R.id.tv_money_all, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Together with mCallback38 above: mCallback38 forwards with source id 2 (ivClose) and
     * mCallback37 with id 1 (tvBillConfirm). These ids must match the cases in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback37;

    public LayoutSelectAttrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8, the highest being tv_money_all at slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutSelectAttrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to track; the casts
        // must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the three views taken from slots 0 to 2.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBillConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 1);
        // Runs after both forwarders exist, so the first binding pass never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It drops the initial all-ones value and any
                // pending 0x1, leaving only the bit that attaches listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects DataClick, the same id passed to notifyPropertyChanged below; any other id
        // returns false so the caller knows it was not consumed.
        if (3 == variableId) {
            // An object that is not a DataBindClick throws ClassCastException here.
            setDataClick((DataBindClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataClick(@Nullable DataBindClick DataClick) {
        this.mDataClick = DataClick;
        synchronized(this) {
            // executeBindings never tests bit 0x1; only the stored field matters, because clicks
            // read it live.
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
            // Copying and zeroing under the lock keeps any bits set during this pass for a later
            // pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dataClick
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;

        // Example: the constructor's invalidateAll leaves 0x2, so both listeners attach once. A
        // later setDataClick leaves only 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // batch finished
            this.ivClose.setOnClickListener(mCallback38);
            this.tvBillConfirm.setOnClickListener(mCallback37);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the forwarders built in the constructor; an unknown id matches no
        // case and does nothing.
        switch(sourceId) {
            // ivClose
            case 2: {
                // localize variables for thread safety
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;



                // A null handler turns the click into a no-op instead of throwing.
                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {



                    // The clicked view itself is passed on, so one handler can tell close from
                    // confirm.
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            // tvBillConfirm
            case 1: {
                // localize variables for thread safety
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;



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
        flag 0 (0x1L): DataClick
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
