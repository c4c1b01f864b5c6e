/*
 * Drives the zero-setting layout from the zero value and sends six different clicks to one
 * DataBindClick handler. A setter stores its value, ORs a bit into mDirtyFlags under the instance
 * lock and calls requestRebind; executeBindings later takes and clears those bits and reapplies
 * only the views tied to them. Zero selects which of three checkboxes is checked and whether three
 * containers are visible. The click listeners are attached once, on full invalidation, and look up
 * the handler when a click arrives.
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

public class LayoutZeroSettingBindingImpl extends LayoutZeroSettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 13 to 29 of the bindings array are filled from these ids; slots 0 to 12 hold the views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_pop, 13);
        sViewsWithIds.put(R.id.title_pop, 14);
        sViewsWithIds.put(R.id.cl_wipe, 15);
        sViewsWithIds.put(R.id.tv_zero_key, 16);
        sViewsWithIds.put(R.id.switch_zero, 17);
        sViewsWithIds.put(R.id.view_line_zero, 18);
        sViewsWithIds.put(R.id.tv_point_key, 19);
        sViewsWithIds.put(R.id.tv_point_value, 20);
        sViewsWithIds.put(R.id.view_line_corner, 21);
        sViewsWithIds.put(R.id.tv_corner_key, 22);
        sViewsWithIds.put(R.id.tv_corner_value, 23);
        sViewsWithIds.put(R.id.view_line_round, 24);
        sViewsWithIds.put(R.id.tv_round_key, 25);
        sViewsWithIds.put(R.id.tv_round_value, 26);
        sViewsWithIds.put(R.id.view_bottom, 27);
        sViewsWithIds.put(R.id.tv_wipe_key, 28);
        sViewsWithIds.put(R.id.switch_wipe, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView9;
    // listeners
    private final View.OnClickListener mCallback79;
    /**
     * Each listener carries a number that selects its case in _internalCallbackOnClick; for
     * example, mCallback75 carries 1 and is set on viewZero.
     */
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback75;
    private final View.OnClickListener mCallback77;
    private final View.OnClickListener mCallback80;
    private final View.OnClickListener mCallback78;
    // flag 0x2L: dataClick, flag 0x4L: zero, flag 0x8L: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutZeroSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array, one more than the highest index used below, 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LayoutZeroSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.quarira.jingshangebchd.weiget.SwitchButton) bindings[29]
            , (com.quarira.jingshangebchd.weiget.SwitchButton) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[2]
            );
        this.cbWipeCorner.setTag(null);
        this.cbWipePoint.setTag(null);
        this.cbWipeRound.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.viewCorner.setTag(null);
        this.viewPoint.setTag(null);
        this.viewRound.setTag(null);
        this.viewWipe.setTag(null);
        this.viewZero.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 5);
        mCallback76 = new OnClickListener(this, 2);
        mCallback75 = new OnClickListener(this, 1);
        mCallback77 = new OnClickListener(this, 3);
        mCallback80 = new OnClickListener(this, 6);
        mCallback78 = new OnClickListener(this, 4);
        // Replaces the all-ones start value of mDirtyFlags with 0x8L. That bit also passes the
        // 0xcL test, so the first pass applies the zero state and attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L falls inside both masks that executeBindings tests, 0xcL and 0x8L, so one
                // full pass redoes every binding.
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
        if (15 == variableId) {
            setWipe((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setDataClick((com.quarira.jingshangebchd.base.DataBindClick) variable);
        }
        else if (16 == variableId) {
            setZero((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWipe(@Nullable Integer Wipe) {
        // Only records the value for getWipe; it sets no dirty bit, notifies no observer and
        // requests no rebind.
        this.mWipe = Wipe;
    }

    @Override
    public void setDataClick(@Nullable DataBindClick DataClick) {
        this.mDataClick = DataClick;
        synchronized(this) {
            // No branch in executeBindings tests 0x2L alone, so this pass leaves the views
            // unchanged; the click cases read mDataClick when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setZero(@Nullable Integer Zero) {
        this.mZero = Zero;
        synchronized(this) {
            // 0x4L is part of the 0xcL mask, so the next executeBindings recomputes the checkbox
            // and visibility state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to the
        // superclass is 0, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets its bit after the clear and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
        java.lang.Integer zero = mZero;
        int viewCornerVISIBLEViewPointVISIBLEViewRoundVISIBLEIntegerZeroViewWipeVISIBLE = 0;
        boolean zeroEqual1 = false;
        boolean zeroEqual3 = false;
        int zeroValue = 0;
        boolean zeroEqual2 = false;
        boolean zeroGreaterThan0 = false;

        // 0xcL covers the zero bit and the initial bit, so these values are computed after setZero
        // or after any full invalidation. safeUnbox turns a null zero into 0, which leaves all
        // three checkboxes unchecked and the containers invisible.
        if ((dirtyFlags & 0xcL) != 0) {


                // read zero
                zeroValue = androidx.databinding.ViewDataBinding.safeUnbox(zero);
                // read zero == 3
                zeroEqual3 = (zeroValue) == (3);
                // read zero > 0
                zeroGreaterThan0 = (zeroValue) > (0);
                // read zero == 1
                zeroEqual1 = (zeroValue) == (1);
                // read zero == 2
                zeroEqual2 = (zeroValue) == (2);
            // Each test ORs one of a pair of bits into the local dirtyFlags copy only; mDirtyFlags
            // itself is not touched here.
            if((dirtyFlags & 0xcL) != 0) {
                if(zeroEqual3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(zeroGreaterThan0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(zeroEqual1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(zeroEqual2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Positive zero shows the containers, while 0, negative or null hides them with
            // INVISIBLE, which keeps their layout space. For example, zero 2 gives VISIBLE and
            // zero 0 gives INVISIBLE.
            viewCornerVISIBLEViewPointVISIBLEViewRoundVISIBLEIntegerZeroViewWipeVISIBLE = ((zeroGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // At most one checkbox ends up checked: 1 checks cbWipePoint, 2 checks cbWipeCorner
            // and 3 checks cbWipeRound. Any other value, such as 5, unchecks all three while the
            // containers stay visible.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbWipeCorner, zeroEqual2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbWipePoint, zeroEqual1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbWipeRound, zeroEqual3);
            // The same visibility value goes to mboundView1, mboundView10 and the group
            // mboundView9, so they always show and hide together.
            this.mboundView1.setVisibility(viewCornerVISIBLEViewPointVISIBLEViewRoundVISIBLEIntegerZeroViewWipeVISIBLE);
            this.mboundView10.setVisibility(viewCornerVISIBLEViewPointVISIBLEViewRoundVISIBLEIntegerZeroViewWipeVISIBLE);
            this.mboundView9.setVisibility(viewCornerVISIBLEViewPointVISIBLEViewRoundVISIBLEIntegerZeroViewWipeVISIBLE);
        }
        // Listeners are attached only when the initial bit is set; later zero or dataClick changes
        // leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivClose.setOnClickListener(mCallback80);
            this.viewCorner.setOnClickListener(mCallback77);
            this.viewPoint.setOnClickListener(mCallback76);
            this.viewRound.setOnClickListener(mCallback78);
            this.viewWipe.setOnClickListener(mCallback79);
            this.viewZero.setOnClickListener(mCallback75);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case forwards the clicked view to onClickView, so the handler must tell viewZero,
        // viewPoint, viewCorner, viewRound, viewWipe and ivClose apart by the view it receives.
        // With no handler set, the click is dropped.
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
            case 3: {
                // localize variables for thread safety
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                boolean dataClickJavaLangObjectNull = false;

                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                boolean dataClickJavaLangObjectNull = false;

                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                boolean dataClickJavaLangObjectNull = false;

                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 6: {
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
