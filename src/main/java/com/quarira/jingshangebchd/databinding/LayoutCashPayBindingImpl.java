/*
 * Backs the cash layout binding. It locates all 25 view slots once, gives each of the 16 clickable
 * views its own click listener, and routes every click through _internalCallbackOnClick to the
 * DataBindClick handler. Pending work is tracked in the mDirtyFlags bit set: invalidateAll sets
 * bit 0x2, which is what makes executeBindings attach the listeners, and setDataClick sets bit
 * 0x1. Both then request a rebind, and executeBindings reads and clears the flags under the
 * object's lock before acting. Listeners read mDataClick only when a click arrives, so replacing
 * the handler needs no rewiring.
 */
package com.quarira.jingshangebchd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.base.DataBindClick;
import com.quarira.jingshangebchd.generated.callback.OnClickListener;

public class LayoutCashPayBindingImpl extends LayoutCashPayBinding implements OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the bindings array for views that are found by id; these
     * fill slots 17 to 24. Slots 0 to 16 are the root and the views whose tags the constructor
     * clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_pop, 17);
        sViewsWithIds.put(R.id.title_pop, 18);
        sViewsWithIds.put(R.id.iv_poor, 19);
        sViewsWithIds.put(R.id.tv_spread, 20);
        sViewsWithIds.put(R.id.ll_receipt, 21);
        sViewsWithIds.put(R.id.tv_receipt, 22);
        sViewsWithIds.put(R.id.ll_change, 23);
        sViewsWithIds.put(R.id.tv_change, 24);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * One listener per clickable view. The number passed when each listener is built is the source
     * id that _internalCallbackOnClick receives; executeBindings decides which view gets which
     * listener.
     */
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback61;

    /**
     * The root ConstraintLayout in slot 0, kept so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a 25-entry array, using sViewsWithIds for the id-located
     * views. The private constructor then unpacks that array.
     */
    public LayoutCashPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type the base constructor expects, and the argument order must
     * match its parameters. For example, slot 15 becomes btn, slot 13 becomes btn0 and slot 4
     * becomes btnX.
     */
    private LayoutCashPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (ConstraintLayout) bindings[17]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[20]
        );
        // Clears the tags that were used to locate these views, so each view's tag is free once
        // binding is done.
        this.btn.setTag(null);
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
        this.btnAmount.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnX.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with root so that ViewDataBinding can look it up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 8);
        mCallback67 = new OnClickListener(this, 16);
        mCallback57 = new OnClickListener(this, 6);
        mCallback65 = new OnClickListener(this, 14);
        mCallback55 = new OnClickListener(this, 4);
        mCallback52 = new OnClickListener(this, 1);
        mCallback64 = new OnClickListener(this, 13);
        mCallback62 = new OnClickListener(this, 11);
        mCallback60 = new OnClickListener(this, 9);
        mCallback58 = new OnClickListener(this, 7);
        mCallback56 = new OnClickListener(this, 5);
        mCallback54 = new OnClickListener(this, 3);
        mCallback66 = new OnClickListener(this, 15);
        mCallback63 = new OnClickListener(this, 12);
        mCallback53 = new OnClickListener(this, 2);
        mCallback61 = new OnClickListener(this, 10);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setDataClick((com.quarira.jingshangebchd.base.DataBindClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The handler is stored first, so any click from this point on reaches it. Then bit 0x1 is
     * set, observers of property 3 are notified, and a rebind is requested.
     */
    public void setDataClick(@Nullable DataBindClick DataClick) {
        this.mDataClick = DataClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a bit set by another thread during
        // this pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
        // Listeners are attached only on the 0x2 pass that invalidateAll starts. A pass caused
        // only by setDataClick (0x1) skips this block. Example wiring: btn1 gets id 1, btnX id 4,
        // btnAmount id 8, btnConfirm id 9, btn0 id 13, btn id 15, ivClose id 16.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btn.setOnClickListener(mCallback66);
            this.btn0.setOnClickListener(mCallback64);
            this.btn00.setOnClickListener(mCallback65);
            this.btn1.setOnClickListener(mCallback52);
            this.btn2.setOnClickListener(mCallback53);
            this.btn3.setOnClickListener(mCallback54);
            this.btn4.setOnClickListener(mCallback56);
            this.btn5.setOnClickListener(mCallback57);
            this.btn6.setOnClickListener(mCallback58);
            this.btn7.setOnClickListener(mCallback61);
            this.btn8.setOnClickListener(mCallback62);
            this.btn9.setOnClickListener(mCallback63);
            this.btnAmount.setOnClickListener(mCallback59);
            this.btnConfirm.setOnClickListener(mCallback60);
            this.btnX.setOnClickListener(mCallback55);
            this.ivClose.setOnClickListener(mCallback67);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1 to 16 all behave the same way: the clicked view is passed to
        // mDataClick.onClickView, so the handler tells the buttons apart by that view. A click
        // before setDataClick, or after the handler is set to null, does nothing.
        boolean dataClickJavaLangObjectNull = false;
        // An id outside 1 to 16 matches no case and is ignored.
        switch (sourceId) {
            case 1: {
                // dataClick != null
                dataClickJavaLangObjectNull = (mDataClick) != (null);


                if (dataClickJavaLangObjectNull) {

                    mDataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // dataClick != null
                dataClickJavaLangObjectNull = (mDataClick) != (null);


                if (dataClickJavaLangObjectNull) {

                    mDataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // dataClick != null
                dataClickJavaLangObjectNull = (mDataClick) != (null);


                if (dataClickJavaLangObjectNull) {

                    mDataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                // dataClick != null
                dataClickJavaLangObjectNull = (mDataClick) != (null);


                if (dataClickJavaLangObjectNull) {

                    mDataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 5: {
                // dataClick != null
                dataClickJavaLangObjectNull = (mDataClick) != (null);


                if (dataClickJavaLangObjectNull) {

                    mDataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 6: {
                // dataClick != null
                dataClickJavaLangObjectNull = (mDataClick) != (null);


                if (dataClickJavaLangObjectNull) {

                    mDataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 7: {
                // dataClick != null
                dataClickJavaLangObjectNull = (mDataClick) != (null);


                if (dataClickJavaLangObjectNull) {

                    mDataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 8: {
                // dataClick != null
                dataClickJavaLangObjectNull = (mDataClick) != (null);


                if (dataClickJavaLangObjectNull) {

                    mDataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 9: {
                // dataClick != null
                dataClickJavaLangObjectNull = (mDataClick) != (null);


                if (dataClickJavaLangObjectNull) {

                    mDataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 10: {
                // dataClick != null
                dataClickJavaLangObjectNull = (mDataClick) != (null);


                if (dataClickJavaLangObjectNull) {

                    mDataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 11: {
                // dataClick != null
                dataClickJavaLangObjectNull = (mDataClick) != (null);


                if (dataClickJavaLangObjectNull) {

                    mDataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 12: {
                // dataClick != null
                dataClickJavaLangObjectNull = (mDataClick) != (null);


                if (dataClickJavaLangObjectNull) {

                    mDataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 13: {
                // dataClick != null
                dataClickJavaLangObjectNull = (mDataClick) != (null);


                if (dataClickJavaLangObjectNull) {

                    mDataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 14: {
                // dataClick != null
                dataClickJavaLangObjectNull = (mDataClick) != (null);


                if (dataClickJavaLangObjectNull) {

                    mDataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 15: {
                // dataClick != null
                dataClickJavaLangObjectNull = (mDataClick) != (null);


                if (dataClickJavaLangObjectNull) {

                    mDataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 16: {
                // dataClick != null
                dataClickJavaLangObjectNull = (mDataClick) != (null);


                if (dataClickJavaLangObjectNull) {

                    mDataClick.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
