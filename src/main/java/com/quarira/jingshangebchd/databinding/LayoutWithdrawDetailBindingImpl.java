/*
 * Binds the withdraw detail layout: it finds the views through mapBindings, clears the tags on the
 * views that carry bindings, and wires two click listeners that forward taps on btnWithdraw and
 * ivClose to the current DataBindClick. State changes go through mDirtyFlags: a setter ORs in a
 * bit and calls requestRebind, and executeBindings later takes and clears the bits under the same
 * lock. Listeners are attached only on a full invalidation, and each click reads mDataClick when
 * it happens, so replacing the handler needs no rewiring.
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
import com.quarira.jingshangebchd.generated.callback.OnClickListener;

public class LayoutWithdrawDetailBindingImpl extends LayoutWithdrawDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Supplies slots 3 to 11 of the bindings array; slots 0 to 2 hold the root, btnWithdraw and
     * ivClose, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_pop, 3);
        sViewsWithIds.put(R.id.title_pop, 4);
        sViewsWithIds.put(R.id.ll_withdraw, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
        sViewsWithIds.put(R.id.tv_amount_key, 7);
        sViewsWithIds.put(R.id.tv_withdraw_key, 8);
        sViewsWithIds.put(R.id.tv_title_rv, 9);
        sViewsWithIds.put(R.id.srl_withdraw, 10);
        sViewsWithIds.put(R.id.rv_withdraw, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback137;
    private final View.OnClickListener mCallback138;
    // flag 0x1L: dataClick, flag 0x2L: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutWithdrawDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one more than the highest index used below, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutWithdrawDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.btnWithdraw.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new OnClickListener(this, 1);
        mCallback138 = new OnClickListener(this, 2);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x2L, so the first
        // executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending dataClick bit, which loses nothing because only
                // 0x2L drives any binding here.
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
        // Only id 3 is handled; any other id returns false. A value that is not a DataBindClick
        // throws ClassCastException at the cast.
        if (3 == variableId) {
            setDataClick((com.quarira.jingshangebchd.base.DataBindClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataClick(@Nullable DataBindClick DataClick) {
        this.mDataClick = DataClick;
        synchronized(this) {
            // executeBindings acts only on 0x2L, so this pass changes no view; the new handler
            // takes effect on the next click, because the listeners read mDataClick at that
            // moment.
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
            // Snapshot and clear in one locked step, so a setter running meanwhile sets its bit
            // after the clear and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
        // Listeners are attached only on a full invalidation and stay attached afterwards.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnWithdraw.setOnClickListener(mCallback137);
            this.ivClose.setOnClickListener(mCallback138);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases pass the clicked view to onClickView, so the handler tells btnWithdraw from
        // ivClose by that view; with no handler set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                boolean dataClickJavaLangObjectNull = false;

                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                boolean dataClickJavaLangObjectNull = false;

                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
}
