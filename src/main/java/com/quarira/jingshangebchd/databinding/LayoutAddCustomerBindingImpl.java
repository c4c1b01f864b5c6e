/*
 * Concrete binding for the add-customer layout. It maps the inflated view tree into an index
 * array, attaches click listeners to six views once, and forwards every click to the current
 * DataBindClick handler. The constructor collects the views through mapBindings, clears their
 * binding tags, creates the listeners and calls invalidateAll, which sets bit 0x2 so that the next
 * executeBindings attaches the listeners. A long bit mask, mDirtyFlags, is guarded by
 * synchronizing on this and records pending work between the setters and executeBindings. Each
 * click reads mDataClick when it fires, so a replaced handler takes effect without reattaching any
 * listener.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;

public class LayoutAddCustomerBindingImpl extends LayoutAddCustomerBinding implements com.quarira.jingshangebchd.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found only by their id take array slots 7 to 19. Slots 0 to 6 hold the root and
        // the six tagged views that receive listeners, so the array needs 20 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_pop, 7);
        sViewsWithIds.put(R.id.title_pop, 8);
        sViewsWithIds.put(R.id.tv_name_key_cuspop, 9);
        sViewsWithIds.put(R.id.et_name_value_cuspop, 10);
        sViewsWithIds.put(R.id.tv_phone_key_cuspop, 11);
        sViewsWithIds.put(R.id.et_phone_value_cuspop, 12);
        sViewsWithIds.put(R.id.tv_gender_key_cuspop, 13);
        sViewsWithIds.put(R.id.et_gender_value_cuspop, 14);
        sViewsWithIds.put(R.id.cb_sex_man, 15);
        sViewsWithIds.put(R.id.tv_sex_man, 16);
        sViewsWithIds.put(R.id.cb_sex_woman, 17);
        sViewsWithIds.put(R.id.tv_sex_woman, 18);
        sViewsWithIds.put(R.id.tv_birth_key_cuspop, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source ids: mCallback14 is 1 for viewSexMan, mCallback15 is 2 for viewSexWoman, mCallback16
     * is 3 for etBirthValueCuspop, mCallback17 is 4 for tvOptoCuspop, mCallback18 is 5 for
     * tvSaveCuspop, and mCallback19 is 6 for ivClose.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public LayoutAddCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array and must exceed the highest index used below, which
        // is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutAddCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. Each cast index must agree with the view's tag number or its entry in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[14]
            , (com.quarira.jingshangebchd.weiget.ClearEditTexts) bindings[10]
            , (com.quarira.jingshangebchd.weiget.ClearEditTexts) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[13]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the tags the library used to find these views; setRootTag then ties the root view
        // to this binding.
        this.etBirthValueCuspop.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOptoCuspop.setTag(null);
        this.tvSaveCuspop.setTag(null);
        this.viewSexMan.setTag(null);
        this.viewSexWoman.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 4);
        mCallback15 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 6);
        mCallback16 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 5);
        // Replaces the all-ones initial mask with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, and executeBindings reads it as a request to attach
                // the listeners. Any pending 0x1 bit is overwritten, and executeBindings does no
                // work for that bit anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the mask, and true
            // again after any setter or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the dataClick variable
        if (3 == variableId) {
            // A value that is not a DataBindClick fails this cast with ClassCastException. Any
            // other variable id leaves the binding untouched and returns false.
            setDataClick((com.quarira.jingshangebchd.base.DataBindClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataClick(@Nullable com.quarira.jingshangebchd.base.DataBindClick DataClick) {
        this.mDataClick = DataClick;
        synchronized(this) {
            // Example: if the mask is 0 after a pass, this makes it 0x1. The next executeBindings
            // computes 0x1 & 0x2 == 0 and attaches nothing, yet clicks still reach the new handler
            // because the callbacks read mDataClick when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules a pass even though the listeners need no rewiring.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared in one synchronized block, so a setter running during
            // this pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dataClick
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;

        // Listeners are attached only when bit 0x2 is set, which happens after construction or
        // invalidateAll. The local dataClick is not used in this method.
        if ((dirtyFlags & 0x2L) != 0) {

                this.etBirthValueCuspop.setOnClickListener(mCallback16);
                this.ivClose.setOnClickListener(mCallback19);
                this.tvOptoCuspop.setOnClickListener(mCallback17);
                this.tvSaveCuspop.setOnClickListener(mCallback18);
                this.viewSexMan.setOnClickListener(mCallback14);
                this.viewSexWoman.setOnClickListener(mCallback15);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // All six cases do the same thing; the clicked view passed to onClickView is what tells
        // the handler which control fired.
        switch(sourceId) {
            case 1: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;
                // dataClick



                dataClickJavaLangObjectNull = (dataClick) != (null);
                // With no handler set, the click is ignored instead of throwing.
                if (dataClickJavaLangObjectNull) {

                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;
                // dataClick



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {

                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;
                // dataClick



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {

                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;
                // dataClick



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {

                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 5: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;
                // dataClick



                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {

                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 6: {
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;
                // dataClick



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
