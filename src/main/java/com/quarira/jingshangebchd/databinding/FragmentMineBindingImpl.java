/*
 * Binds the screen's layout to two variables, a selected tab number and a click handler, on top of
 * the view fields held by the abstract FragmentMineBinding. The constructor sorts the inflated
 * views into a 20-slot array and hands the named ones to the superclass. It keeps the five unnamed
 * indicator views itself, builds seven click listeners and marks everything dirty. The setters
 * record in mDirtyFlags which variable changed and ask for a rebind; executeBindings later reads
 * and clears those flags, then restyles the five tabs or attaches the listeners. Each listener
 * reports its clicks through _internalCallbackOnClick, which passes the clicked view to the
 * current DataBindClick.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarira.jingshangebchd.R;

/**
 * Implements the callback Listener interface so the OnClickListener objects built in the
 * constructor, each given this binding, can call back into _internalCallbackOnClick.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.quarira.jingshangebchd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 19 of the array built by mapBindings; these views have ids but
     * no binding expressions, while slots 0 to 12 hold the views the bindings act on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 13);
        sViewsWithIds.put(R.id.view_avater, 14);
        sViewsWithIds.put(R.id.iv_avatar, 15);
        sViewsWithIds.put(R.id.tv_username, 16);
        sViewsWithIds.put(R.id.tv_userphone, 17);
        sViewsWithIds.put(R.id.iv_out, 18);
        sViewsWithIds.put(R.id.vp_mine, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 4, 6, 8, 10 and 12 are the indicator views for tabs 1 to 5 in that order;
     * executeBindings shows only the one for the selected tab.
     */
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each listener is created once with a fixed source id: 41 through 47 carry ids 1 through 7,
     * covering the settings view, the record row and then tabs 1 to 5.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback41;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The slot array has 20 entries, one past index 19, the highest slot used in sViewsWithIds.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is also why
        // onFieldChange never reports a change; each cast has to match the slot number fixed by
        // the layout and sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.ruffian.library.widget.RImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        // Once a bound view has been located its tag is cleared, so it no longer carries the
        // layout's binding marker.
        this.llRecord.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.viewSettingNew.setTag(null);
        this.viewTab1.setTag(null);
        this.viewTab2.setTag(null);
        this.viewTab3.setTag(null);
        this.viewTab4.setTag(null);
        this.viewTab5.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback47 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 7);
        mCallback43 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 5);
        mCallback46 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 6);
        mCallback41 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass styles the tabs and attaches
        // the listeners even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 means selectId changed, 0x2 means dataClick changed and 0x4 means rebind
        // everything; the plain assignment drops other pending bits, and 0x4 alone still passes
        // both the 0x5 and the 0x4 tests in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, pending work depends only on this binding's own flags, and any
        // nonzero bit counts.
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
        // The ids compared here are the ones the two setters pass to notifyPropertyChanged; any
        // other id returns false so the caller learns the variable does not belong to this layout,
        // and a value of the wrong type makes the cast throw ClassCastException.
        if (10 == variableId) {
            setSelectId((java.lang.Integer) variable);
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
    public void setSelectId(@Nullable java.lang.Integer SelectId) {
        this.mSelectId = SelectId;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a change made while a pass is running is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told first, and the views change only when the scheduled pass
        // runs.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDataClick(@Nullable com.quarira.jingshangebchd.base.DataBindClick DataClick) {
        this.mDataClick = DataClick;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings: the click listeners read mDataClick at the
            // moment of each click, so a new handler takes effect without any view being restyled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setter that runs after this point
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local so the whole pass works from one consistent
        // value.
        java.lang.Integer selectId = mSelectId;
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
        int tab1Visibility = 0;
        int tab1Color = 0;
        float tab1TextSize = 0;
        int tab2Visibility = 0;
        int tab2Color = 0;
        float tab2TextSize = 0;
        int tab3Visibility = 0;
        int tab3Color = 0;
        float tab3TextSize = 0;
        int tab4Visibility = 0;
        int tab4Color = 0;
        float tab4TextSize = 0;
        int tab5Visibility = 0;
        int tab5Color = 0;
        float tab5TextSize = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null selectId into 0, which matches no tab, so with nothing
            // selected all five indicators are hidden and every tab gets the plain style.
            int selectIdValue = androidx.databinding.ViewDataBinding.safeUnbox(selectId);
            boolean tab4Selected = selectIdValue == 4;
            boolean tab3Selected = selectIdValue == 3;
            boolean tab2Selected = selectIdValue == 2;
            boolean tab1Selected = selectIdValue == 1;
            boolean tab5Selected = selectIdValue == 5;

            if((dirtyFlags & 0x5L) != 0) {
                if(tab4Selected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(tab3Selected) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(tab2Selected) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(tab1Selected) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(tab5Selected) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80000L;
                }
            }

            // the selected tab shows its indicator and uses the primary color and the larger text size
            tab4Visibility = tab4Selected ? 0 : 8;
            // A visibility of 0 is View.VISIBLE and 8 is View.GONE, so an unselected tab's
            // indicator takes no space in the layout.
            tab4Color = tab4Selected ? getColorFromResource(this.viewTab4, R.color.colorPrimary) : getColorFromResource(this.viewTab4, R.color.color_title_text);
            // getDimension returns the size already converted to pixels for the current display,
            // and TextViewBindingAdapter.setTextSize applies the value in pixels, so it is not
            // scaled twice.
            tab4TextSize = tab4Selected ? this.viewTab4.getResources().getDimension(R.dimen.sp_14) : this.viewTab4.getResources().getDimension(R.dimen.sp_13);

            // Example: with selectId 3 only tab3Selected is true, so only the slot 8 indicator is
            // shown and tab 3 gets colorPrimary at sp_14, while the other four tabs get
            // color_title_text at sp_13.
            tab3Visibility = tab3Selected ? 0 : 8;
            tab3Color = tab3Selected ? getColorFromResource(this.viewTab3, R.color.colorPrimary) : getColorFromResource(this.viewTab3, R.color.color_title_text);
            tab3TextSize = tab3Selected ? this.viewTab3.getResources().getDimension(R.dimen.sp_14) : this.viewTab3.getResources().getDimension(R.dimen.sp_13);

            tab2Visibility = tab2Selected ? 0 : 8;
            tab2Color = tab2Selected ? getColorFromResource(this.viewTab2, R.color.colorPrimary) : getColorFromResource(this.viewTab2, R.color.color_title_text);
            tab2TextSize = tab2Selected ? this.viewTab2.getResources().getDimension(R.dimen.sp_14) : this.viewTab2.getResources().getDimension(R.dimen.sp_13);

            tab1Visibility = tab1Selected ? 0 : 8;
            tab1Color = tab1Selected ? getColorFromResource(this.viewTab1, R.color.colorPrimary) : getColorFromResource(this.viewTab1, R.color.color_title_text);
            tab1TextSize = tab1Selected ? this.viewTab1.getResources().getDimension(R.dimen.sp_14) : this.viewTab1.getResources().getDimension(R.dimen.sp_13);

            tab5Visibility = tab5Selected ? 0 : 8;
            tab5Color = tab5Selected ? getColorFromResource(this.viewTab5, R.color.colorPrimary) : getColorFromResource(this.viewTab5, R.color.color_title_text);
            tab5TextSize = tab5Selected ? this.viewTab5.getResources().getDimension(R.dimen.sp_14) : this.viewTab5.getResources().getDimension(R.dimen.sp_13);
        }

        // Listeners are attached only on a full rebind (bit 0x4) because the callback objects are
        // final and never change; setting dataClick alone does not reach this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llRecord.setOnClickListener(mCallback42);
            this.viewSettingNew.setOnClickListener(mCallback41);
            this.viewTab1.setOnClickListener(mCallback43);
            this.viewTab2.setOnClickListener(mCallback44);
            this.viewTab3.setOnClickListener(mCallback45);
            this.viewTab4.setOnClickListener(mCallback46);
            this.viewTab5.setOnClickListener(mCallback47);
        }
        // Runs for a selectId change or a full rebind, and restyles all five tabs together, so the
        // tab selected before is reset in the same pass; a selectId outside 1 to 5 leaves every
        // tab unselected.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView10.setVisibility(tab4Visibility);
            this.mboundView12.setVisibility(tab5Visibility);
            this.mboundView4.setVisibility(tab1Visibility);
            this.mboundView6.setVisibility(tab2Visibility);
            this.mboundView8.setVisibility(tab3Visibility);
            this.viewTab1.setTextColor(tab1Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.viewTab1, tab1TextSize);
            this.viewTab2.setTextColor(tab2Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.viewTab2, tab2TextSize);
            this.viewTab3.setTextColor(tab3Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.viewTab3, tab3TextSize);
            this.viewTab4.setTextColor(tab4Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.viewTab4, tab4TextSize);
            this.viewTab5.setTextColor(tab5Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.viewTab5, tab5TextSize);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id does the same thing, passing the clicked view to the handler, so the
        // handler gets no source id and has only the view to tell the clicks apart. The handler is
        // read at click time, so a click before setDataClick, or after it is set to null, is
        // ignored.
        switch(sourceId) {
            // Case 1 comes from the settings view through mCallback41, case 2 from the record row,
            // and cases 3 to 7 from tabs 1 to 5.
            case 1: {
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick null check
                boolean dataClickNotNull = ((dataClick) != (null));
                if (dataClickNotNull) {
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick null check
                boolean dataClickNotNull = ((dataClick) != (null));
                if (dataClickNotNull) {
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick null check
                boolean dataClickNotNull = ((dataClick) != (null));
                if (dataClickNotNull) {
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick null check
                boolean dataClickNotNull = ((dataClick) != (null));
                if (dataClickNotNull) {
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick null check
                boolean dataClickNotNull = ((dataClick) != (null));
                if (dataClickNotNull) {
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 6: {
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick null check
                boolean dataClickNotNull = ((dataClick) != (null));
                if (dataClickNotNull) {
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 7: {
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick null check
                boolean dataClickNotNull = ((dataClick) != (null));
                if (dataClickNotNull) {
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
}
