/*
 * Keeps the member-list header in step with type, sort and screennum. Each setter stores its
 * value, sets its own dirty bit under the lock, notifies observers of the property and schedules a
 * rebind. executeBindings later takes and clears all the bits at once and redraws only the groups
 * whose inputs changed. Several setter calls made before the rebind merge into one pass.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarira.jingshangebchd.R;

/**
 * Binds the member list header. type selects the column: 1 all, 2 sales, 3 balance. The selected
 * column text takes colorPrimaryDark, the others color_808080; the sort icon of the selected sortable
 * column follows sort (0 or null ascending), the other shows icon_sort_no. screennum is the text of
 * tvNoread.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids are listed, so all seven views are found by their tags; slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.clHome.setTag(null);
        this.ivSortAmount.setTag(null);
        this.ivSortBalance.setTag(null);
        this.tvAll.setTag(null);
        this.tvBalance.setTag(null);
        this.tvNoread.setTag(null);
        // Clearing the tags after mapping leaves the views without the binding markers.
        this.tvSale.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit no setter uses. Both masks in executeBindings include it, so
                // every view is redrawn on the first pass.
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
        // The ids match those each setter passes to notifyPropertyChanged. A value of the wrong
        // class fails the cast with ClassCastException, and an unknown id returns false.
        if (14 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setScreennum((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setSort((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // The OR keeps bits set by other setters since the last rebind, so one pass covers all
            // of them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setScreennum(@Nullable java.lang.Integer Screennum) {
        this.mScreennum = Screennum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSort(@Nullable java.lang.Integer Sort) {
        this.mSort = Sort;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        java.lang.Integer screennum = mScreennum;
        java.lang.Integer sort = mSort;
        // 0xd covers type, sort and a full rebind. The sort icon lands only on the column that
        // type selects, so a change to either value redraws all five views.
        if ((dirtyFlags & 0xdL) != 0) {
            // safeUnbox turns null into 0, so a null type colors no column and shows icon_sort_no
            // on both icons.
            int typeValue = androidx.databinding.ViewDataBinding.safeUnbox(type);
            int sortIcon = androidx.databinding.ViewDataBinding.safeUnbox(sort) == 0 ? R.drawable.icon_sort_asc : R.drawable.icon_sort_desc;
            this.tvAll.setTextColor(getColorFromResource(tvAll, typeValue == 1 ? R.color.colorPrimaryDark : R.color.color_808080));
            this.tvSale.setTextColor(getColorFromResource(tvSale, typeValue == 2 ? R.color.colorPrimaryDark : R.color.color_808080));
            this.tvBalance.setTextColor(getColorFromResource(tvBalance, typeValue == 3 ? R.color.colorPrimaryDark : R.color.color_808080));
            // Example: type 2 and sort 1 give sortIcon icon_sort_desc. tvSale takes
            // colorPrimaryDark, ivSortAmount shows icon_sort_desc and ivSortBalance shows
            // icon_sort_no, since only column 2 or 3 shows a direction.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSortAmount, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSortAmount.getContext(), typeValue == 2 ? sortIcon : R.drawable.icon_sort_no));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSortBalance, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSortBalance.getContext(), typeValue == 3 ? sortIcon : R.drawable.icon_sort_no));
        }
        // 0xa covers screennum or a full rebind, so a change to type or sort leaves tvNoread
        // alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null count passes null to the adapter, not the string "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoread, screennum == null ? null : screennum.toString());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): screennum
        flag 2 (0x4L): sort
        flag 3 (0x8L): null
    flag mapping end*/
}
