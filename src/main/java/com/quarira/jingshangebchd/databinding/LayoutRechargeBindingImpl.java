/*
 * Keeps a recharge layout's six amount views, confirm button and close icon in step with three
 * variables: selectId picks which amount view is drawn as selected, edit feeds the confirm
 * button's text, and dataClick receives the clicks. Each setter stores its value, sets a dirty bit
 * under a lock on this object and requests a rebind. executeBindings later takes all pending bits
 * at once and updates only the views those bits affect. Click listeners are attached on the
 * full-invalidation pass, and each one calls _internalCallbackOnClick, which passes the clicked
 * view to whatever dataClick holds at click time.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarira.jingshangebchd.R;

/**
 * Implementing the Listener interface lets each of the eight OnClickListener objects call back
 * into _internalCallbackOnClick with its own source id, so one method serves every clickable view.
 */
public class LayoutRechargeBindingImpl extends LayoutRechargeBinding implements com.quarira.jingshangebchd.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no bound expressions, so they are placed by id into slots
        // 9 to 12 of the bindings array. Slots 0 to 8 hold the root and the views that do carry
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_pop, 9);
        sViewsWithIds.put(R.id.tv_recharge, 10);
        sViewsWithIds.put(R.id.tv_balance_recharge, 11);
        sViewsWithIds.put(R.id.tv_amount_recharge, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback is created once in the constructor with a fixed source id, and the field names
     * do not match those ids: mCallback5 carries id 1 and mCallback12 carries id 8.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;

    public LayoutRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-element array, which covers slots 0
        // to 12. The count must cover the highest slot used here, including sViewsWithIds' slot
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. The slot indices
        // passed here must match the layout's view order, so a change to the layout means updating
        // these casts as well.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Each view that carries an expression has its tag cleared after mapping, so the lookup
        // tag does not stay on the view.
        this.btnConfirmRecharge.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount1.setTag(null);
        this.tvAmount2.setTag(null);
        this.tvAmount3.setTag(null);
        this.tvAmount4.setTag(null);
        this.tvAmount5.setTag(null);
        this.tvAmount6.setTag(null);
        // setRootTag ties this binding to the root view, so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 7);
        // Source ids 1 to 6 go to tvAmount1 to tvAmount6, and ids 7 and 8 go to the confirm button
        // and the close icon, as executeBindings wires them.
        mCallback6 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 3);
        // This call comes last so that the first binding pass finds every callback field already
        // assigned. The call replaces the all-ones start value of mDirtyFlags with the single
        // full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including bit 0x2 from setDataClick, counts as pending. The read
        // happens under the same lock the setters use.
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
        if (10 == variableId) {
            setSelectId((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setDataClick((com.quarira.jingshangebchd.base.DataBindClick) variable);
        }
        else if (5 == variableId) {
            setEdit((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectId(@Nullable java.lang.Integer SelectId) {
        // The value is stored before the bit is set, so a pass that sees bit 0x1 also sees the new
        // value. Bit 0x1 falls inside masks 0x9 and 0xd, so backgrounds, colours, tvAmount6's text
        // and the button text are all recomputed.
        this.mSelectId = SelectId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDataClick(@Nullable com.quarira.jingshangebchd.base.DataBindClick DataClick) {
        // Bit 0x2 is outside every mask that executeBindings tests, so the rebind changes no view.
        // The click callbacks read mDataClick when a click happens, so the new handler takes
        // effect without reattaching the listeners.
        this.mDataClick = DataClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setEdit(@Nullable java.lang.String Edit) {
        // Bit 0x4 appears only in mask 0xd, so a new edit value recomputes only the confirm
        // button's text and leaves the amount views as they are.
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setter that runs during this pass
        // sets a fresh bit, and the rebind it requests handles that value in another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are read once into locals, so the whole pass works on one set of
        // values even if a setter changes a field meanwhile.
        java.lang.Integer selectId = mSelectId;
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
        java.lang.String edit = mEdit;
        // This variable stays 0 unless selectId is non-null, so a null selectId behaves like 0.
        int androidxDatabindingViewDataBindingSafeUnboxSelectId = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectId00 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectId11 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectId22 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectId33 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectId44 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectId55 = false;
        android.graphics.drawable.Drawable drawableAmount1 = null;
        android.graphics.drawable.Drawable drawableAmount2 = null;
        android.graphics.drawable.Drawable drawableAmount3 = null;
        android.graphics.drawable.Drawable drawableAmount4 = null;
        android.graphics.drawable.Drawable drawableAmount5 = null;
        android.graphics.drawable.Drawable drawableAmount6 = null;
        int colorAmount1 = 0;
        int colorAmount2 = 0;
        int colorAmount3 = 0;
        int colorAmount4 = 0;
        int colorAmount5 = 0;
        int colorAmount6 = 0;
        java.lang.String btnConfirmRechargeAndroidStringPayEditTextPlusBtnConfirmRechargeAndroidStringRechargePay = null;
        java.lang.String editTextSelectAndroidStringEditTextEditCommonEdit5 = null;

        // Mask 0xd covers selectId, edit and full invalidation. The selectId comparisons are
        // needed both for the amount views and for choosing the button text.
        if ((dirtyFlags & 0xdL) != 0) {



                // Example: with a null selectId the unbox is skipped and the value stays 0, so
                // tvAmount1 is drawn as selected. A value outside 0 to 5 matches no view, so all
                // six show the unselected drawable and colour.
                if (selectId != null) {
                    // read androidxDatabindingViewDataBindingSafeUnbox(selectId)
                    androidxDatabindingViewDataBindingSafeUnboxSelectId = androidx.databinding.ViewDataBinding.safeUnbox(selectId);
                }


                // read androidxDatabindingViewDataBindingSafeUnboxSelectId == 0
                androidxDatabindingViewDataBindingSafeUnboxSelectId00 = (androidxDatabindingViewDataBindingSafeUnboxSelectId) == (0);
                // read androidxDatabindingViewDataBindingSafeUnboxSelectId == 4
                androidxDatabindingViewDataBindingSafeUnboxSelectId44 = (androidxDatabindingViewDataBindingSafeUnboxSelectId) == (4);
                // read androidxDatabindingViewDataBindingSafeUnboxSelectId == 3
                androidxDatabindingViewDataBindingSafeUnboxSelectId33 = (androidxDatabindingViewDataBindingSafeUnboxSelectId) == (3);
                // read androidxDatabindingViewDataBindingSafeUnboxSelectId == 2
                androidxDatabindingViewDataBindingSafeUnboxSelectId22 = (androidxDatabindingViewDataBindingSafeUnboxSelectId) == (2);
                // read androidxDatabindingViewDataBindingSafeUnboxSelectId == 1
                androidxDatabindingViewDataBindingSafeUnboxSelectId11 = (androidxDatabindingViewDataBindingSafeUnboxSelectId) == (1);
            // These bits are set only on the local dirtyFlags and record which branch each
            // comparison took. mDirtyFlags is not touched here.
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelectId00) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
                if(androidxDatabindingViewDataBindingSafeUnboxSelectId44) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40000000L;
                }
                if(androidxDatabindingViewDataBindingSafeUnboxSelectId33) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                if(androidxDatabindingViewDataBindingSafeUnboxSelectId22) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                }
                if(androidxDatabindingViewDataBindingSafeUnboxSelectId11) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            // Only the amount whose zero-based position equals selectId gets bg_recharge_selected
            // and colorAccent; the others get the unselected drawable and color_recharge_commen.
            // Example: selectId 2 selects tvAmount3 only.
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelectId00) {
                        drawableAmount1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAmount1.getContext(), R.drawable.bg_recharge_selected);
                }
                else {
                        drawableAmount1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAmount1.getContext(), R.drawable.bg_recharge_unselected);
                }
                if(androidxDatabindingViewDataBindingSafeUnboxSelectId11) {
                        drawableAmount2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAmount2.getContext(), R.drawable.bg_recharge_selected);
                }
                else {
                        drawableAmount2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAmount2.getContext(), R.drawable.bg_recharge_unselected);
                }
                if(androidxDatabindingViewDataBindingSafeUnboxSelectId22) {
                        drawableAmount3 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAmount3.getContext(), R.drawable.bg_recharge_selected);
                }
                else {
                        drawableAmount3 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAmount3.getContext(), R.drawable.bg_recharge_unselected);
                }
                if(androidxDatabindingViewDataBindingSafeUnboxSelectId33) {
                        drawableAmount4 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAmount4.getContext(), R.drawable.bg_recharge_selected);
                }
                else {
                        drawableAmount4 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAmount4.getContext(), R.drawable.bg_recharge_unselected);
                }
                if(androidxDatabindingViewDataBindingSafeUnboxSelectId44) {
                        drawableAmount5 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAmount5.getContext(), R.drawable.bg_recharge_selected);
                }
                else {
                        drawableAmount5 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAmount5.getContext(), R.drawable.bg_recharge_unselected);
                }

                        // read androidx.databinding.ViewDataBinding.getColorFromResource(tvAmount1, androidxDatabindingViewDataBindingSafeUnboxSelectId00 ? R.color.colorAccent : R.color.color_recharge_commen)
                        colorAmount1 = androidx.databinding.ViewDataBinding.getColorFromResource(tvAmount1, androidxDatabindingViewDataBindingSafeUnboxSelectId00 ? R.color.colorAccent : R.color.color_recharge_commen);
                        // read androidx.databinding.ViewDataBinding.getColorFromResource(tvAmount2, androidxDatabindingViewDataBindingSafeUnboxSelectId11 ? R.color.colorAccent : R.color.color_recharge_commen)
                        colorAmount2 = androidx.databinding.ViewDataBinding.getColorFromResource(tvAmount2, androidxDatabindingViewDataBindingSafeUnboxSelectId11 ? R.color.colorAccent : R.color.color_recharge_commen);
                        // read androidx.databinding.ViewDataBinding.getColorFromResource(tvAmount3, androidxDatabindingViewDataBindingSafeUnboxSelectId22 ? R.color.colorAccent : R.color.color_recharge_commen)
                        colorAmount3 = androidx.databinding.ViewDataBinding.getColorFromResource(tvAmount3, androidxDatabindingViewDataBindingSafeUnboxSelectId22 ? R.color.colorAccent : R.color.color_recharge_commen);
                        // read androidx.databinding.ViewDataBinding.getColorFromResource(tvAmount4, androidxDatabindingViewDataBindingSafeUnboxSelectId33 ? R.color.colorAccent : R.color.color_recharge_commen)
                        colorAmount4 = androidx.databinding.ViewDataBinding.getColorFromResource(tvAmount4, androidxDatabindingViewDataBindingSafeUnboxSelectId33 ? R.color.colorAccent : R.color.color_recharge_commen);
                        // read androidx.databinding.ViewDataBinding.getColorFromResource(tvAmount5, androidxDatabindingViewDataBindingSafeUnboxSelectId44 ? R.color.colorAccent : R.color.color_recharge_commen)
                        colorAmount5 = androidx.databinding.ViewDataBinding.getColorFromResource(tvAmount5, androidxDatabindingViewDataBindingSafeUnboxSelectId44 ? R.color.colorAccent : R.color.color_recharge_commen);
            }
                // read androidxDatabindingViewDataBindingSafeUnboxSelectId == 5
                androidxDatabindingViewDataBindingSafeUnboxSelectId55 = (androidxDatabindingViewDataBindingSafeUnboxSelectId) == (5);
            // Value 5 is checked separately because it also controls tvAmount6's text and the
            // confirm button's text, not only its background and colour.
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelectId55) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // Bit 0x400000 is set on the local copy when selectId is not 5. It is the only branch
            // bit read later, by the button-text step, and it can be set on an edit-only pass
            // because the mask here includes 0x4.
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelectId55) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // tvAmount6 shows recharge_edit_select when selectId is 5 and recharge_edit_common
            // otherwise. The strings are read from tvAmount6's resources.
            if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSelectId55) {
                        editTextSelectAndroidStringEditTextEditCommonEdit5 = tvAmount6.getResources().getString(R.string.recharge_edit_select);
                    }
                    else {
                        editTextSelectAndroidStringEditTextEditCommonEdit5 = tvAmount6.getResources().getString(R.string.recharge_edit_common);
                    }


                    if(androidxDatabindingViewDataBindingSafeUnboxSelectId55) {
                        drawableAmount6 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAmount6.getContext(), R.drawable.bg_recharge_selected);
                    }
                    else {
                        drawableAmount6 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAmount6.getContext(), R.drawable.bg_recharge_unselected);
                    }

                        // read androidx.databinding.ViewDataBinding.getColorFromResource(tvAmount6, androidxDatabindingViewDataBindingSafeUnboxSelectId55 ? R.color.colorAccent : R.color.color_recharge_commen)
                        colorAmount6 = androidx.databinding.ViewDataBinding.getColorFromResource(tvAmount6, androidxDatabindingViewDataBindingSafeUnboxSelectId55 ? R.color.colorAccent : R.color.color_recharge_commen);
            }
        }
        // When selectId is not 5, the button text is pay, then edit, then recharge_pay, joined
        // with no separator. A null edit is joined as the text "null", following Java string
        // concatenation.
        if ((dirtyFlags & 0x400000L) != 0) {
                // read (btnConfirmRecharge.getResources().getString(R.string.pay) + edit + btnConfirmRecharge.getResources().getString(R.string.recharge_pay))
                btnConfirmRechargeAndroidStringPayEditTextPlusBtnConfirmRechargeAndroidStringRechargePay = btnConfirmRecharge.getResources().getString(R.string.pay) + edit + btnConfirmRecharge.getResources().getString(R.string.recharge_pay);
        }
        // When selectId is 5, the button shows only recharge_pay and edit is ignored. This also
        // holds when only edit changed.
        if ((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelectId55) {
                    // read btnConfirmRecharge.getResources().getString(R.string.recharge_pay)
                    btnConfirmRechargeAndroidStringPayEditTextPlusBtnConfirmRechargeAndroidStringRechargePay = btnConfirmRecharge.getResources().getString(R.string.recharge_pay);
                }
        }
        // Listeners are attached only on the full-invalidation pass, meaning the first bind or an
        // invalidateAll. Later setter-driven passes do not attach them again.
        if ((dirtyFlags & 0x8L) != 0) {
                btnConfirmRecharge.setOnClickListener(mCallback11);
                ivClose.setOnClickListener(mCallback12);
                tvAmount1.setOnClickListener(mCallback5);
                tvAmount2.setOnClickListener(mCallback6);
                tvAmount3.setOnClickListener(mCallback7);
                tvAmount4.setOnClickListener(mCallback8);
                tvAmount5.setOnClickListener(mCallback9);
                tvAmount6.setOnClickListener(mCallback10);
        }
        // The button text is set on every pass that touches selectId, edit or full invalidation,
        // using whichever of the two texts was chosen above.
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirmRecharge, btnConfirmRechargeAndroidStringPayEditTextPlusBtnConfirmRechargeAndroidStringRechargePay);
        }
        // All six amount views get a background and a text colour on each selectId or full pass,
        // but only tvAmount6's text depends on selectId.
        if ((dirtyFlags & 0x9L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAmount1, drawableAmount1);
                this.tvAmount1.setTextColor(colorAmount1);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAmount2, drawableAmount2);
                this.tvAmount2.setTextColor(colorAmount2);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAmount3, drawableAmount3);
                this.tvAmount3.setTextColor(colorAmount3);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAmount4, drawableAmount4);
                this.tvAmount4.setTextColor(colorAmount4);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAmount5, drawableAmount5);
                this.tvAmount5.setTextColor(colorAmount5);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAmount6, drawableAmount6);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount6, editTextSelectAndroidStringEditTextEditCommonEdit5);
                this.tvAmount6.setTextColor(colorAmount6);
        }
    }
    // callback impls
    @SuppressWarnings("unchecked") 
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case forwards the clicked view to the same onClickView, so the handler must tell
        // the views apart by the view it receives. An id with no case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;



                // The field is copied to a local first, so the null check and the call use the
                // same reference. With no handler set, the click is dropped silently.
                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {
                    // dataClick.onClickView(callbackArg_0)
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dataClick != null
                boolean dataClickJavaLangObjectNull_1 = false;
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;



                dataClickJavaLangObjectNull_1 = (dataClick) != (null);
                if (dataClickJavaLangObjectNull_1) {
                    // dataClick.onClickView(callbackArg_0)
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dataClick != null
                boolean dataClickJavaLangObjectNull_2 = false;
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;



                dataClickJavaLangObjectNull_2 = (dataClick) != (null);
                if (dataClickJavaLangObjectNull_2) {
                    // dataClick.onClickView(callbackArg_0)
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // dataClick != null
                boolean dataClickJavaLangObjectNull_3 = false;
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;



                dataClickJavaLangObjectNull_3 = (dataClick) != (null);
                if (dataClickJavaLangObjectNull_3) {
                    // dataClick.onClickView(callbackArg_0)
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // dataClick != null
                boolean dataClickJavaLangObjectNull_4 = false;
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;



                dataClickJavaLangObjectNull_4 = (dataClick) != (null);
                if (dataClickJavaLangObjectNull_4) {
                    // dataClick.onClickView(callbackArg_0)
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            // Source id 6 belongs to tvAmount6, whose text changes with selectId; its click is
            // forwarded like the others.
            case 6: {
                // localize variables for thread safety
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;


                // dataClick != null
                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {
                    // dataClick.onClickView(callbackArg_0)
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            // Source id 7 is the confirm button.
            case 7: {
                // localize variables for thread safety
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;


                // dataClick != null
                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {
                    // dataClick.onClickView(callbackArg_0)
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            // Source id 8 is the close icon. Like every other case, it only forwards the click;
            // the caller's handler decides what closing means.
            case 8: {
                // localize variables for thread safety
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;


                // dataClick != null
                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {
                    // dataClick.onClickView(callbackArg_0)
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectId
        flag 1 (0x2L): dataClick
        flag 2 (0x4L): edit
        flag 3 (0x8L): null
        flags 4 and up: branches taken on the value of selectId
    flag mapping end*/
}
