/*
 * Drives a user-list screen with three tabs from three variables: a Boolean that picks the
 * sort-arrow icon, an Integer that picks which tab is highlighted, and a click handler. Each
 * setter stores its value, sets a dirty bit and asks for a rebind. executeBindings later takes a
 * snapshot of the bits, clears them, and pushes the icon, text sizes, colors and indicator
 * visibility to the views. The constructor maps the layout into a 15-slot view array, creates
 * click callbacks with source ids 1 to 3 and marks everything dirty, so the first pass also
 * attaches the listeners. A click on any of the three tabs is forwarded to the current handler
 * when one is set.
 */
package com.quarira.jingshangebchd.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quarira.jingshangebchd.R;

public class ActivityThirdUserBindingImpl extends ActivityThirdUserBinding implements com.quarira.jingshangebchd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are stored in slots 9 to 14 of the
        // bindings array, which is why the constructor reads those indexes for the title, top,
        // shape, search, refresh and list views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 9);
        sViewsWithIds.put(R.id.top_view, 10);
        sViewsWithIds.put(R.id.view_shape5, 11);
        sViewsWithIds.put(R.id.search_user, 12);
        sViewsWithIds.put(R.id.srl_user, 13);
        sViewsWithIds.put(R.id.rv_user, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;

    public ActivityThirdUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 15 slots (0 to 14); the private
        // constructor then casts each slot to its view type, so slot numbers here, in
        // sViewsWithIds and in the casts must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityThirdUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which matches
        // onFieldChange always returning false. The casts must follow the superclass constructor's
        // parameter order exactly.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.quarira.jingshangebchd.weiget.ClearEditTexts) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        // Each view that carries a binding expression has its tag cleared after mapping, and
        // setRootTag then links the root view to this binding instance.
        this.ivTab2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tab1User.setTag(null);
        this.tab2User.setTag(null);
        this.tab3User.setTag(null);
        this.tvTab2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 3);
        // This sets bit 0x8, the only bit that guards attaching the click listeners, so the first
        // bind pass installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks that executeBindings tests (0x9 for the icon, 0xa for
                // the tabs), so a full invalidation recomputes every view as well as the
                // listeners.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bits set by a setter or by invalidateAll are still waiting
            // for executeBindings to consume them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4, 10 and 3 route to setDesc, setSelectId and setDataClick. Any other id leaves the
        // state untouched and returns false, which tells the caller that the variable does not
        // belong to this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setDesc((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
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
    public void setDesc(@Nullable java.lang.Boolean Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            // Bit 0x1 is covered by the 0x9 mask, so only the arrow icon is recomputed on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSelectId(@Nullable java.lang.Integer SelectId) {
        this.mSelectId = SelectId;
        synchronized(this) {
            // Bit 0x2 is covered by the 0xa mask, which recomputes the style of all three tabs at
            // once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDataClick(@Nullable com.quarira.jingshangebchd.base.DataBindClick DataClick) {
        this.mDataClick = DataClick;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4. The handler is read at click time in
            // _internalCallbackOnClick, so replacing it needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs while bindings are
        // applied marks a new pass instead of having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean desc = mDesc;
        java.lang.Integer selectId = mSelectId;
        Drawable ivTab2Drawable = null;
        boolean safeUnboxDesc = false;
        int safeUnboxSelectId = 0;
        boolean selectIdIs3 = false;
        boolean selectIdIs2 = false;
        boolean selectIdIs1 = false;
        float tab1UserTextSize = 0.0F;
        float tab3UserTextSize = 0.0F;
        float tvTab2TextSize = 0.0F;
        int tab1UserTextColor = 0;
        int tab3UserTextColor = 0;
        int tvTab2TextColor = 0;
        int mboundView2Visibility = 0;
        int mboundView6Visibility = 0;
        int mboundView8Visibility = 0;

        // For example, setDesc(true) leaves 0x1 set, and 0x1 & 0x9 is not 0, so the icon branch
        // runs. safeUnbox turns a null Boolean into false, so a null desc shows the up arrow.
        if ((dirtyFlags & 0x9L) != 0) {
                // read ViewDataBinding.safeUnbox(desc)
                safeUnboxDesc = ViewDataBinding.safeUnbox(desc);
            if((dirtyFlags & 0x9L) != 0) {
                if(safeUnboxDesc) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // descending order shows the downward arrow
                ivTab2Drawable = AppCompatResources.getDrawable(ivTab2.getContext(), safeUnboxDesc ? R.drawable.icon_trigon_down : R.drawable.icon_trigon_up);
        }
        // safeUnbox maps a null selectId to 0, which matches no tab, so all three tabs get the
        // 11sp size and the title color and all indicators become GONE. For example, selectId 2
        // gives tvTab2 sp_13 and colorPrimary and makes mboundView6 visible, while tabs 1 and 3
        // get sp_11 and color_title_text.
        if ((dirtyFlags & 0xaL) != 0) {
                // read ViewDataBinding.safeUnbox(selectId)
                safeUnboxSelectId = ViewDataBinding.safeUnbox(selectId);
                selectIdIs3 = safeUnboxSelectId == 3;
                selectIdIs2 = safeUnboxSelectId == 2;
                selectIdIs1 = safeUnboxSelectId == 1;
            if((dirtyFlags & 0xaL) != 0) {
                if(selectIdIs3) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(selectIdIs2) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(selectIdIs1) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // the selected tab gets the larger size, the primary color and its visible indicator
                tab3UserTextSize = selectIdIs3 ? this.tab3User.getResources().getDimension(R.dimen.sp_13) : this.tab3User.getResources().getDimension(R.dimen.sp_11);
                tab3UserTextColor = selectIdIs3 ? getColorFromResource(this.tab3User, R.color.colorPrimary) : getColorFromResource(this.tab3User, R.color.color_title_text);
                // Each tab's indicator follows the same test as its text: mboundView2 goes with
                // selectId 1, mboundView6 with 2 and mboundView8 with 3.
                mboundView8Visibility = selectIdIs3 ? View.VISIBLE : View.GONE;
                mboundView6Visibility = selectIdIs2 ? View.VISIBLE : View.GONE;
                tvTab2TextColor = selectIdIs2 ? getColorFromResource(this.tvTab2, R.color.colorPrimary) : getColorFromResource(this.tvTab2, R.color.color_title_text);
                tvTab2TextSize = selectIdIs2 ? this.tvTab2.getResources().getDimension(R.dimen.sp_13) : this.tvTab2.getResources().getDimension(R.dimen.sp_11);
                tab1UserTextSize = selectIdIs1 ? this.tab1User.getResources().getDimension(R.dimen.sp_13) : this.tab1User.getResources().getDimension(R.dimen.sp_11);
                tab1UserTextColor = selectIdIs1 ? getColorFromResource(this.tab1User, R.color.colorPrimary) : getColorFromResource(this.tab1User, R.color.color_title_text);
                mboundView2Visibility = selectIdIs1 ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
                // The drawable is applied only when desc changed or everything was invalidated, so
                // a tab change alone leaves the icon as it is.
                ImageViewBindingAdapter.setImageDrawable(this.ivTab2, ivTab2Drawable);
        }
        // All three tabs are written together because one selection change both deselects the old
        // tab and selects the new one.
        if ((dirtyFlags & 0xaL) != 0) {
                this.mboundView2.setVisibility(mboundView2Visibility);
                this.mboundView6.setVisibility(mboundView6Visibility);
                this.mboundView8.setVisibility(mboundView8Visibility);
                this.tab1User.setTextColor(tab1UserTextColor);
                TextViewBindingAdapter.setTextSize(this.tab1User, tab1UserTextSize);
                this.tab3User.setTextColor(tab3UserTextColor);
                TextViewBindingAdapter.setTextSize(this.tab3User, tab3UserTextSize);
                this.tvTab2.setTextColor(tvTab2TextColor);
                TextViewBindingAdapter.setTextSize(this.tvTab2, tvTab2TextSize);
        }
        // Listeners are attached only on a full invalidation. They never need replacing, because
        // each callback looks up mDataClick when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tab1User.setOnClickListener(mCallback20);
            this.tab2User.setOnClickListener(mCallback21);
            this.tab3User.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
        // mDataClick is read once into a local, so the null check and the call see the same
        // handler. A click that arrives while no handler is set is dropped.
        boolean dataClickJavaLangObjectNull = false;

        // Every source id takes the same action and passes the clicked view, so the handler has to
        // tell the tabs apart from that view argument.
        switch(sourceId) {
            case 1: {
                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because this binding registers no observable objects.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
