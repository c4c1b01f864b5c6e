/*
 * Binds the check-detail fragment layout to four variables: an Integer tab type, an Integer count,
 * an Integer sort order and a Boolean. Each of the first three setters stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits
 * under the object lock. From the stored values it derives text colours, indicator visibilities
 * and sort icons for three tab groups, and it writes only the view properties whose inputs
 * changed. The constructor maps the inflated views into a 60-slot array, hands most of them to the
 * superclass fields and keeps six unnamed views of its own.
 */
package com.quarira.jingshangebchd.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.weiget.ClearEditTexts;
import com.quarira.jingshangebchd.weiget.NoPaddingTextView;
import com.quarira.jingshangebchd.weiget.SwitchButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentCheckDetailBindingImpl extends FragmentCheckDetailBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array.
        // Slots 13 to 59 come from here, while slots 0 to 12 are the root and the views with
        // expressions, which mapBindings locates by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottom, 13);
        sViewsWithIds.put(R.id.btn_cus_add, 14);
        sViewsWithIds.put(R.id.btn_cus_edit, 15);
        sViewsWithIds.put(R.id.btn_finish, 16);
        sViewsWithIds.put(R.id.btn_continue, 17);
        sViewsWithIds.put(R.id.btn_reback, 18);
        sViewsWithIds.put(R.id.btn_cancel, 19);
        sViewsWithIds.put(R.id.cl_checklist, 20);
        sViewsWithIds.put(R.id.iv_addcheck, 21);
        sViewsWithIds.put(R.id.iv_screen, 22);
        sViewsWithIds.put(R.id.iv_back, 23);
        sViewsWithIds.put(R.id.et_search, 24);
        sViewsWithIds.put(R.id.tv_add_check, 25);
        sViewsWithIds.put(R.id.cl_tab, 26);
        sViewsWithIds.put(R.id.cl_all, 27);
        sViewsWithIds.put(R.id.cl_checked, 28);
        sViewsWithIds.put(R.id.cl_unchecked, 29);
        sViewsWithIds.put(R.id.ll_screen, 30);
        sViewsWithIds.put(R.id.view_sale, 31);
        sViewsWithIds.put(R.id.view_balance, 32);
        sViewsWithIds.put(R.id.srl_check, 33);
        sViewsWithIds.put(R.id.rv_check, 34);
        sViewsWithIds.put(R.id.cl_info_check, 35);
        sViewsWithIds.put(R.id.tv_title_info, 36);
        sViewsWithIds.put(R.id.tv_state_check, 37);
        sViewsWithIds.put(R.id.iv_check_name, 38);
        sViewsWithIds.put(R.id.tv_name_key, 39);
        sViewsWithIds.put(R.id.tv_name_check, 40);
        sViewsWithIds.put(R.id.iv_check_start, 41);
        sViewsWithIds.put(R.id.tv_start_key, 42);
        sViewsWithIds.put(R.id.tv_start_check, 43);
        sViewsWithIds.put(R.id.iv_check_end, 44);
        sViewsWithIds.put(R.id.tv_end_key, 45);
        sViewsWithIds.put(R.id.tv_end_check, 46);
        sViewsWithIds.put(R.id.group_end, 47);
        sViewsWithIds.put(R.id.cl_summary, 48);
        sViewsWithIds.put(R.id.tv_title_summary, 49);
        sViewsWithIds.put(R.id.rv_summary_check, 50);
        sViewsWithIds.put(R.id.ll_more, 51);
        sViewsWithIds.put(R.id.tv_more, 52);
        sViewsWithIds.put(R.id.iv_more, 53);
        sViewsWithIds.put(R.id.view_more, 54);
        sViewsWithIds.put(R.id.tv_title_rv, 55);
        sViewsWithIds.put(R.id.tv_num_check, 56);
        sViewsWithIds.put(R.id.ll_diff, 57);
        sViewsWithIds.put(R.id.switch_goods, 58);
        sViewsWithIds.put(R.id.rv_goods_check, 59);
    }
    // views
    @NonNull
    private final TextView mboundView2;
    /**
     * Together with mboundView2, these form text/indicator pairs: 2 and 3 follow type 1, 4 and 5
     * follow type 2, and 6 and 7 follow type 3.
     */
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final ImageView mboundView7;

    public FragmentCheckDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 60, one slot for each index 0 to 59 used below, and lets mapBindings
        // fill it by walking the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private FragmentCheckDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is tracked. The arguments must follow
        // the superclass constructor's parameter order, since each slot is cast to the type that
        // parameter expects.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[18]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[35]
            , (ConstraintLayout) bindings[48]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[29]
            , (ClearEditTexts) bindings[24]
            , (Group) bindings[47]
            , (ImageView) bindings[21]
            , (ImageView) bindings[23]
            , (ImageView) bindings[44]
            , (ImageView) bindings[38]
            , (ImageView) bindings[41]
            , (ImageView) bindings[53]
            , (ImageView) bindings[22]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[57]
            , (LinearLayout) bindings[51]
            , (LinearLayout) bindings[30]
            , (RecyclerView) bindings[34]
            , (RecyclerView) bindings[59]
            , (RecyclerView) bindings[50]
            , (SmartRefreshLayout) bindings[33]
            , (SwitchButton) bindings[58]
            , (TextView) bindings[25]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[46]
            , (TextView) bindings[45]
            , (TextView) bindings[52]
            , (TextView) bindings[40]
            , (TextView) bindings[39]
            , (TextView) bindings[1]
            , (TextView) bindings[56]
            , (TextView) bindings[9]
            , (TextView) bindings[43]
            , (TextView) bindings[42]
            , (TextView) bindings[37]
            , (NoPaddingTextView) bindings[36]
            , (NoPaddingTextView) bindings[55]
            , (NoPaddingTextView) bindings[49]
            , (LinearLayout) bindings[32]
            , (View) bindings[54]
            , (LinearLayout) bindings[31]
            );
        // Clears the binding tags that mapBindings used to find the bound views, now that their
        // slots are filled.
        this.clCheck.setTag(null);
        this.ivSortAmount.setTag(null);
        this.ivSortBalance.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAll.setTag(null);
        this.tvBalance.setTag(null);
        this.tvNoread.setTag(null);
        this.tvSale.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every bound view gets its initial colour, visibility,
        // icon and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x11, 0x12, 0x15), so it
                // forces all bound properties to be written on the next pass. It also replaces the
                // all-ones initial value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has changes to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setScreennum((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setSort((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setIsShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        // Bit 0x1 marks type; when it is set, executeBindings recomputes colours, visibilities and
        // both sort icons.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified right away, but the views only change later, when executeBindings
        // runs.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setScreennum(@Nullable java.lang.Integer Screennum) {
        this.mScreennum = Screennum;
        synchronized(this) {
            // Bit 0x2 marks screennum and only affects the text of tvNoread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSort(@Nullable java.lang.Integer Sort) {
        this.mSort = Sort;
        synchronized(this) {
            // Bit 0x4 marks sort; it enters the icon branch (mask 0x15) but not the colour writes
            // (mask 0x11).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsShow(@Nullable java.lang.Boolean IsShow) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings reads no such value.
        this.mIsShow = IsShow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields, matching the 0 local-field count
        // given to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        java.lang.Integer screennum = mScreennum;
        java.lang.Integer sort = mSort;
        int tvSaleColor;
        int mboundView4Color;
        int tvBalanceColor;
        int mboundView7Visibility;
        int mboundView6Color;
        int mboundView2Color;
        int tvAllColor;
        boolean typeIsNotSale;
        boolean typeIsNotBalance;
        int mboundView3Visibility;
        int mboundView5Visibility;

        if ((dirtyFlags & 0x15L) != 0) {
            // safeUnbox turns a null type into 0, which matches none of 1, 2 or 3. A null type
            // therefore leaves all three groups grey with their indicators invisible.
            int typeValue = ViewDataBinding.safeUnbox(type);
            if ((dirtyFlags & 0x11L) != 0) {
                // Example: type 2 gives tvSale colorPrimaryDark, mboundView4 colorPrimary and
                // mboundView5 VISIBLE. tvAll and tvBalance get color_808080, mboundView2 and
                // mboundView6 get color_title_text, and mboundView3 and mboundView7 are INVISIBLE.
                boolean typeIsSale = typeValue == 2;
                boolean typeIsBalance = typeValue == 3;
                boolean typeIsAll = typeValue == 1;
                // These bits record which side of each ternary below is taken. Of the bits derived
                // in this method, only 0x800 and 0x200000 are tested again later.
                if (typeIsSale) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
                if (typeIsBalance) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
                if (typeIsAll) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }

                tvSaleColor = (typeIsSale) ? (getColorFromResource(tvSale, R.color.colorPrimaryDark)) : (getColorFromResource(tvSale, R.color.color_808080));
                mboundView5Visibility = (typeIsSale) ? (View.VISIBLE) : (View.INVISIBLE);
                mboundView4Color = (typeIsSale) ? (getColorFromResource(mboundView4, R.color.colorPrimary)) : (getColorFromResource(mboundView4, R.color.color_title_text));
                tvBalanceColor = (typeIsBalance) ? (getColorFromResource(tvBalance, R.color.colorPrimaryDark)) : (getColorFromResource(tvBalance, R.color.color_808080));
                mboundView7Visibility = (typeIsBalance) ? (View.VISIBLE) : (View.INVISIBLE);
                mboundView6Color = (typeIsBalance) ? (getColorFromResource(mboundView6, R.color.colorPrimary)) : (getColorFromResource(mboundView6, R.color.color_title_text));
                mboundView2Color = (typeIsAll) ? (getColorFromResource(mboundView2, R.color.colorPrimary)) : (getColorFromResource(mboundView2, R.color.color_title_text));
                mboundView3Visibility = (typeIsAll) ? (View.VISIBLE) : (View.INVISIBLE);
                tvAllColor = (typeIsAll) ? (getColorFromResource(tvAll, R.color.colorPrimaryDark)) : (getColorFromResource(tvAll, R.color.color_808080));
            }
            else {
                // Reached when sort changed without type or full invalidation. These zeros are
                // placeholders that the final 0x11 check never writes to the views.
                mboundView2Color = 0;
                tvAllColor = 0;
                tvBalanceColor = 0;
                mboundView7Visibility = 0;
                mboundView4Color = 0;
                mboundView6Color = 0;
                tvSaleColor = 0;
                mboundView3Visibility = 0;
                mboundView5Visibility = 0;
            }

            // Computed whenever type or sort changes, because the icon choice needs the selected
            // tab even when only sort changed.
            typeIsNotSale = typeValue != 2;
            typeIsNotBalance = typeValue != 3;
            // the sort drawables below are only resolved for the tab that is selected
            if (typeIsNotSale) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    // Sale is selected here, so 0x800 asks for the amount sort drawable to be
                    // resolved below.
                    dirtyFlags |= 0x800L;
            }
            if (typeIsNotBalance) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    // Balance is selected here, so 0x200000 asks for the balance sort drawable to
                    // be resolved below.
                    dirtyFlags |= 0x200000L;
            }
        }
        else {
            // None of type, sort or the full-invalidate bit is set, so these defaults are never
            // written to a view.
            typeIsNotBalance = false;
            mboundView2Color = 0;
            tvAllColor = 0;
            tvBalanceColor = 0;
            mboundView7Visibility = 0;
            typeIsNotSale = false;
            mboundView3Visibility = 0;
            mboundView4Color = 0;
            mboundView5Visibility = 0;
            mboundView6Color = 0;
            tvSaleColor = 0;
        }

        java.lang.String screennumString = null;
        // A null screennum leaves the string null, and that null is what tvNoread receives. Mask
        // 0x12 covers screennum changes and full invalidation.
        if ((dirtyFlags & 0x12L) != 0 && screennum != null) {
            screennumString = screennum.toString();
        }

        Drawable balanceSortDrawable;
        Drawable amountSortDrawable;
        // Entered only when Sale (2) or Balance (3) is the selected tab; with type 1, null or any
        // other value, no sort drawable is loaded here.
        if ((dirtyFlags & 0x200800L) != 0) {
            // safeUnbox maps null to 0, so a null sort counts as ascending; any other value, for
            // example 1 or -1, counts as descending.
            boolean sortIsAsc = ViewDataBinding.safeUnbox(sort) == 0;
            if ((dirtyFlags & 0x200000L) != 0) {
                dirtyFlags |= sortIsAsc ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= sortIsAsc ? 0x4000L : 0x2000L;
            }

            if ((dirtyFlags & 0x200000L) != 0) {
                balanceSortDrawable = sortIsAsc ? AppCompatResources.getDrawable(ivSortBalance.getContext(), R.drawable.icon_sort_asc) : AppCompatResources.getDrawable(ivSortBalance.getContext(), R.drawable.icon_sort_desc);
            }
            else {
                balanceSortDrawable = null;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                amountSortDrawable = sortIsAsc ? AppCompatResources.getDrawable(ivSortAmount.getContext(), R.drawable.icon_sort_asc) : AppCompatResources.getDrawable(ivSortAmount.getContext(), R.drawable.icon_sort_desc);
            }
            else {
                amountSortDrawable = null;
            }
        }
        else {
            amountSortDrawable = null;
            balanceSortDrawable = null;
        }

        Drawable ivSortAmountDrawable;
        Drawable ivSortBalanceDrawable;
        if ((dirtyFlags & 0x15L) != 0) {
            // The tab that is not selected always shows icon_sort_no. Example: type 3 with sort 1
            // gives ivSortAmount icon_sort_no and ivSortBalance icon_sort_desc; type 1 gives
            // icon_sort_no on both.
            ivSortAmountDrawable = (typeIsNotSale) ? (AppCompatResources.getDrawable(ivSortAmount.getContext(), R.drawable.icon_sort_no)) : (amountSortDrawable);
            ivSortBalanceDrawable = (typeIsNotBalance) ? (AppCompatResources.getDrawable(ivSortBalance.getContext(), R.drawable.icon_sort_no)) : (balanceSortDrawable);
        }
        else {
            ivSortAmountDrawable = null;
            ivSortBalanceDrawable = null;
        }

        // Both icons are rewritten whenever type, sort or full invalidation is flagged, since
        // either input can change them.
        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSortAmount, ivSortAmountDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivSortBalance, ivSortBalanceDrawable);
        }
        // Colours and indicator visibility depend only on type, so a change to sort alone skips
        // these writes.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView2.setTextColor(mboundView2Color);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setTextColor(mboundView4Color);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView6.setTextColor(mboundView6Color);
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.tvAll.setTextColor(tvAllColor);
            this.tvBalance.setTextColor(tvBalanceColor);
            this.tvSale.setTextColor(tvSaleColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvNoread, screennumString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
