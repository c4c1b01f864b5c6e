/*
 * Drives a row of six tabs in the main layout from two variables: a selected tab number and a
 * click handler. The setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock. When the selection bit (0x1)
 * or the full-refresh bit (0x4) is set, it restyles all six tabs; it attaches the click callbacks
 * only on a full refresh. Each callback carries a tab number from 1 to 6 and ends in
 * _internalCallbackOnClick, which passes the clicked view to the current DataBindClick.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarira.jingshangebchd.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.quarira.jingshangebchd.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into slots 19 to 31 of the bindings
        // array; slots 0 to 18 are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 19);
        sViewsWithIds.put(R.id.ll_title, 20);
        sViewsWithIds.put(R.id.iv_logo_title, 21);
        sViewsWithIds.put(R.id.title_main, 22);
        sViewsWithIds.put(R.id.iv_user, 23);
        sViewsWithIds.put(R.id.tv_username, 24);
        sViewsWithIds.put(R.id.view_avater, 25);
        sViewsWithIds.put(R.id.iv_avatar, 26);
        sViewsWithIds.put(R.id.view_setting, 27);
        sViewsWithIds.put(R.id.ll_tab, 28);
        sViewsWithIds.put(R.id.tv_num_cart, 29);
        sViewsWithIds.put(R.id.vp_main, 30);
        sViewsWithIds.put(R.id.view_bg, 31);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @Nullable
    private final android.widget.ImageView mboundView17;
    @Nullable
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 32 covers every slot from 0 to 31, so the highest id-mapped index, 31
        // (view_bg), still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices here must match the tag numbers and the sViewsWithIds entries, or a cast picks
     * up the wrong view. The local field count of 0 means no observable fields are tracked, which
     * agrees with onFieldChange.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ruffian.library.widget.RImageView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[27]
            , (com.quarira.jingshangebchd.weiget.NoSlideViewPager) bindings[30]
            );
        // Clears the layout tags that mapBindings read to locate each view, so they are not left
        // on the views after binding.
        this.clMain.setTag(null);
        this.ivBill.setTag(null);
        this.llBill.setTag(null);
        this.llCashier.setTag(null);
        this.llCustomer.setTag(null);
        this.llGoods.setTag(null);
        this.llMine.setTag(null);
        this.llPrice.setTag(null);
        // Unnamed bound views pair up as icon and label per tab: 2/3 customer, 5/6 goods, 8/9
        // price, 11/12 cashier, 17/18 mine; the bill tab uses ivBill and tvBill instead.
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBill.setTag(null);
        // Links the root view to this binding so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback70 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 3);
        // Callback source ids 1 to 6 go to customer, goods, price, cashier, bill and mine. These
        // are the same numbers executeBindings compares against the selected id, so clicking the
        // tab with id 4 and selecting 4 both mean cashier.
        mCallback68 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 4);
        mCallback69 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 2);
        mCallback72 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 5);
        mCallback73 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 6);
        // Comes after the callbacks are assigned, because the first binding pass it requests is
        // the one that attaches them to the tabs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces any pending bits. 0x4 alone satisfies
                // both the 0x5 styling mask and the 0x4 listener mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the selection or click-handler bit alone, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The casts throw ClassCastException if the value has the wrong type; null passes the cast
        // and is stored as is.
        if (11 == variableId) {
            setSelectedId((Integer) variable);
        }
        else if (3 == variableId) {
            setDataClick((com.quarira.jingshangebchd.base.DataBindClick) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedId(@Nullable Integer SelectedId) {
        this.mSelectedId = SelectedId;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask, so the next pass restyles every tab but leaves the
            // listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setDataClick(@Nullable com.quarira.jingshangebchd.base.DataBindClick DataClick) {
        this.mDataClick = DataClick;
        synchronized(this) {
            // No branch in executeBindings tests 0x2. A new handler still takes effect at once,
            // because _internalCallbackOnClick reads mDataClick on every click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the binding observes no fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step. A setter that runs during the pass sets
        // its bit again and requests another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer SelectedId = mSelectedId;
        com.quarira.jingshangebchd.base.DataBindClick DataClick = mDataClick;
        android.graphics.drawable.Drawable customerDrawable = null;
        android.graphics.drawable.Drawable goodsDrawable = null;
        android.graphics.drawable.Drawable priceDrawable = null;
        android.graphics.drawable.Drawable cashierDrawable = null;
        android.graphics.drawable.Drawable billDrawable = null;
        android.graphics.drawable.Drawable mineDrawable = null;
        int customerBackground = 0;
        int goodsBackground = 0;
        int priceBackground = 0;
        int cashierBackground = 0;
        int billBackground = 0;
        int mineBackground = 0;
        int customerTextColor = 0;
        int goodsTextColor = 0;
        int priceTextColor = 0;
        int cashierTextColor = 0;
        int billTextColor = 0;
        int mineTextColor = 0;

        // Bit 0 (selection changed) or bit 2 (full refresh). safeUnbox turns a null selectedId
        // into 0, which matches no tab, so all six are drawn unselected.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(SelectedId)
                int selected = androidx.databinding.ViewDataBinding.safeUnbox(SelectedId);

                // selected tab: 1 customer, 2 goods, 3 price, 4 cashier, 5 bill, 6 mine
                boolean customerSelected = selected == 1;
                boolean cashierSelected = selected == 4;
                boolean goodsSelected = selected == 2;
                boolean billSelected = selected == 5;
                boolean priceSelected = selected == 3;
                boolean mineSelected = selected == 6;
            if((dirtyFlags & 0x5L) != 0) {
                if(customerSelected) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(cashierSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(goodsSelected) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(billSelected) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(priceSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(mineSelected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000000L;
                }
            }

                // A selected tab gets a colorPrimary background, white text and its selected icon;
                // every other tab gets the reverse. For example, with selected = 4 only the
                // cashier tab turns colorPrimary with white text, and the other five stay white
                // with colorPrimary text.
                customerBackground = customerSelected ? getColorFromResource(llCustomer, R.color.colorPrimary) : getColorFromResource(llCustomer, R.color.colorWhite);
                customerDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), customerSelected ? R.drawable.ic_customer_selected : R.drawable.ic_customer_unselected);
                customerTextColor = customerSelected ? getColorFromResource(mboundView3, R.color.colorWhite) : getColorFromResource(mboundView3, R.color.colorPrimary);

                cashierTextColor = cashierSelected ? getColorFromResource(mboundView12, R.color.colorWhite) : getColorFromResource(mboundView12, R.color.colorPrimary);
                cashierDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), cashierSelected ? R.drawable.ic_cashier_selected : R.drawable.ic_cashier_unselected);
                cashierBackground = cashierSelected ? getColorFromResource(llCashier, R.color.colorPrimary) : getColorFromResource(llCashier, R.color.colorWhite);

                goodsTextColor = goodsSelected ? getColorFromResource(mboundView6, R.color.colorWhite) : getColorFromResource(mboundView6, R.color.colorPrimary);
                goodsBackground = getColorFromResource(llGoods, goodsSelected ? R.color.colorPrimary : R.color.colorWhite);
                goodsDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), goodsSelected ? R.drawable.ic_goods_selected : R.drawable.ic_goods_unselected);

                billBackground = billSelected ? getColorFromResource(llBill, R.color.colorPrimary) : getColorFromResource(llBill, R.color.colorWhite);
                billTextColor = billSelected ? getColorFromResource(tvBill, R.color.colorWhite) : getColorFromResource(tvBill, R.color.colorPrimary);
                billDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBill.getContext(), billSelected ? R.drawable.ic_bill_selected : R.drawable.ic_bill_unselected);

                priceTextColor = getColorFromResource(mboundView9, priceSelected ? R.color.colorWhite : R.color.colorPrimary);
                priceDrawable = ((priceSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_price_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_price_unselected)));
                priceBackground = getColorFromResource(llPrice, priceSelected ? R.color.colorPrimary : R.color.colorWhite);

                mineDrawable = ((mineSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView17.getContext(), R.drawable.ic_mine_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView17.getContext(), R.drawable.ic_mine_unselected)));
                mineTextColor = mineSelected ? getColorFromResource(mboundView18, R.color.colorWhite) : getColorFromResource(mboundView18, R.color.colorPrimary);
                mineBackground = mineSelected ? getColorFromResource(llMine, R.color.colorPrimary) : getColorFromResource(llMine, R.color.colorWhite);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // convertColorToDrawable wraps each int color in a drawable for setBackground. All six
            // tabs are written on every styling pass, so the previously selected tab is reset as
            // well.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBill, billDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llBill, androidx.databinding.adapters.Converters.convertColorToDrawable(billBackground));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llCashier, androidx.databinding.adapters.Converters.convertColorToDrawable(cashierBackground));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llCustomer, androidx.databinding.adapters.Converters.convertColorToDrawable(customerBackground));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llGoods, androidx.databinding.adapters.Converters.convertColorToDrawable(goodsBackground));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llMine, androidx.databinding.adapters.Converters.convertColorToDrawable(mineBackground));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llPrice, androidx.databinding.adapters.Converters.convertColorToDrawable(priceBackground));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, cashierDrawable);
            this.mboundView12.setTextColor(cashierTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView17, mineDrawable);
            this.mboundView18.setTextColor(mineTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, customerDrawable);
            this.mboundView3.setTextColor(customerTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, goodsDrawable);
            this.mboundView6.setTextColor(goodsTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, priceDrawable);
            this.mboundView9.setTextColor(priceTextColor);
            this.tvBill.setTextColor(billTextColor);
        }
        // Only a full refresh attaches listeners. The callbacks are final and created once in the
        // constructor, so a selection change has no reason to set them again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llBill.setOnClickListener(mCallback72);
            this.llCashier.setOnClickListener(mCallback71);
            this.llCustomer.setOnClickListener(mCallback68);
            this.llGoods.setOnClickListener(mCallback69);
            this.llMine.setOnClickListener(mCallback73);
            this.llPrice.setOnClickListener(mCallback70);
        }
    }

    /**
     * Called by the generated callbacks with their source id. All six tabs behave the same way:
     * the clicked view is handed to the DataBindClick held at the moment of the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dataClick
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
        // dataClick != null
        boolean dataClickJavaLangObjectNull = false;



        // A source id outside 1 to 6 matches no case, and the click is ignored.
        switch(sourceId) {
            case 1: {
                // dataClick != null
                dataClickJavaLangObjectNull = (dataClick) != (null);
                // The handler was copied to a local first, so a setDataClick(null) on another
                // thread cannot empty it between this check and the call. With no handler set, the
                // click does nothing.
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // dataClick != null
                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // dataClick != null
                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                // dataClick != null
                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 5: {
                // dataClick != null
                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {




                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 6: {
                // dataClick != null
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
}
