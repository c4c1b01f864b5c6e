/*
 * Wires the address-entry form's clickable views to a single DataBindClick handler. The
 * constructor maps the inflated tree into a 14-slot array, hands the views to the parent class,
 * creates three numbered click listeners and marks the binding dirty. The first executeBindings
 * pass then attaches those listeners to the area field, the save button and the close icon. Each
 * click comes back through _internalCallbackOnClick, which forwards the clicked View to whatever
 * handler mDataClick holds at that moment. Dirty flags, guarded by the instance lock, record what
 * still needs binding.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.generated.callback.OnClickListener;

public class LayoutAddressAddBindingImpl extends LayoutAddressAddBinding implements com.quarira.jingshangebchd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4–13 of the bindings array. Slots 0–3 (root, area field, save
        // button, close icon) are found through layout tags instead, which is why the constructor
        // resets those views' tags to null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_pop, 4);
        sViewsWithIds.put(R.id.title_pop, 5);
        sViewsWithIds.put(R.id.tv_name_key_addresspop, 6);
        sViewsWithIds.put(R.id.et_name_value_addresspop, 7);
        sViewsWithIds.put(R.id.tv_phone_key_addresspop, 8);
        sViewsWithIds.put(R.id.et_phone_value_addresspop, 9);
        sViewsWithIds.put(R.id.tv_area_key_addresspop, 10);
        sViewsWithIds.put(R.id.tv_address_key_addresspop, 11);
        sViewsWithIds.put(R.id.et_address_value_addresspop, 12);
        sViewsWithIds.put(R.id.switch_address, 13);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback139;
    private final android.view.View.OnClickListener mCallback140;
    private final android.view.View.OnClickListener mCallback141;

    public LayoutAddressAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one past the highest index used in sViewsWithIds (13, the switch).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutAddressAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices here must match sViewsWithIds and the tags: bindings[1] is the area
        // TextView and bindings[2] the save button, so a wrong index would cast the wrong view.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.quarira.jingshangebchd.weiget.ClearEditTexts) bindings[7]
            , (com.quarira.jingshangebchd.weiget.ClearEditTexts) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[11]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[10]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[6]
            , (com.quarira.jingshangebchd.weiget.RequiredTextView) bindings[8]
            );
        this.btnSaveAddresspop.setTag(null);
        this.etAreaValueAddresspop.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on that root can find it.
        setRootTag(root);
        // listeners
        mCallback139 = new OnClickListener(this, 1);
        // Ids 1, 2 and 3 belong to the listeners that executeBindings puts on the area field, the
        // save button and the close icon; the handler itself receives the View, not the id.
        mCallback140 = new OnClickListener(this, 2);
        mCallback141 = new OnClickListener(this, 3);
        // Must run after the listeners exist, because the pass it schedules is what attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 (listener setup) stays set; this
                // overwrites the all-ones start value and any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including a 0x1 left by setDataClick before the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id this binding accepts, the same id passed to
        // notifyPropertyChanged; other ids return false, and a value of the wrong type throws
        // ClassCastException in the cast.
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
            // Sets bit 0x1, but executeBindings acts only on 0x2, so a new handler does not
            // re-attach listeners; the callbacks read mDataClick at click time instead.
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
            // Copies and clears the flags under the lock, so bits set during this pass are kept
            // for the next one. Example: after construction the flags are 0x2 and the listeners
            // get set; after setDataClick they are 0x1, and 0x1 & 0x2 is 0, so nothing is redone.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSaveAddresspop.setOnClickListener(mCallback140);
            this.etAreaValueAddresspop.setOnClickListener(mCallback139);
            this.ivClose.setOnClickListener(mCallback141);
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



        // The handler is read once into a local, so the null check and the call use the same
        // object even if setDataClick runs at the same time; with no handler the click is dropped.
        dataClickJavaLangObjectNull = (dataClick) != (null);
        if (dataClickJavaLangObjectNull) {



            // All three sources call the same method, so the handler must tell them apart by the
            // View it is given.
            dataClick.onClickView(callbackArg_0);
        }
    }
/* flag mapping
    flag 0 (0x1L): dataClick
    flag 1 (0x2L): null
    flag mapping end*/
}
