/*
 * Concrete binding for layout_pays that shows a formatted amount in tvMoneyPay and forwards
 * close-icon clicks to a DataBindClick handler. Each setter stores its value, sets a dirty bit and
 * requests a rebind; executeBindings then takes the bits and updates only what they cover. Three
 * bits are used: 0x1 for the handler, 0x2 for the amount and 0x4 for a full rebind, which the
 * constructor requests through invalidateAll. mDirtyFlags is read and written under
 * synchronized(this).
 */
package com.quarira.jingshangebchd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;

public class LayoutPaysBindingImpl extends LayoutPaysBinding implements com.quarira.jingshangebchd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids here have no bound expression and map to slots 3 to 6. Slot 0 is the root, slot 1 is
        // tvMoneyPay and slot 2 is ivClose, found through their tags.
        sViewsWithIds.put(R.id.cl_pop, 3);
        sViewsWithIds.put(R.id.title_pop, 4);
        sViewsWithIds.put(R.id.tv_money_pay_key, 5);
        sViewsWithIds.put(R.id.rv_payment, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public LayoutPaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six views held by the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that were used to find the bound views.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoneyPay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.quarira.jingshangebchd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x4, the full-rebind bit that both update
                // blocks in executeBindings test.
                mDirtyFlags = 0x4L;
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
        // Id 3 is dataClick and id 8 is money, matching the ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (3 == variableId) {
            setDataClick((com.quarira.jingshangebchd.base.DataBindClick) variable);
        }
        else if (8 == variableId) {
            setMoney((java.lang.Double) variable);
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
            // Bit 0x1 is in neither mask that executeBindings tests, so the rebind it requests
            // changes no view. The handler is read at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMoney(@Nullable java.lang.Double Money) {
        this.mMoney = Money;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask, so the next pass reformats the amount.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
        java.lang.Double money = mMoney;
        java.lang.String moneyJavaLangObjectNullGetJavaLangStringFormatMoneyJavaLangStringNull = null;
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;

        // 0x6 covers a changed amount or a full rebind. Example: after setMoney alone the flags
        // are 0x2. Since 0x2 & 0x6 is nonzero the text is rebuilt, while 0x2 & 0x4 is 0, so the
        // listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            // Formatting is delegated to StringUtils.setPriceFormat with the boxed value. That
            // value is null if setMoney was never called or was given null.
            moneyJavaLangObjectNullGetJavaLangStringFormatMoneyJavaLangStringNull = com.quarira.jingshangebchd.utils.StringUtils.setPriceFormat(money);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind; later handler changes reach clicks through
            // mDataClick.
            this.ivClose.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoneyPay, moneyJavaLangObjectNullGetJavaLangStringFormatMoneyJavaLangStringNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dataClick != null
        boolean dataClickJavaLangObjectNull = false;
        // dataClick
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;

        dataClickJavaLangObjectNull = (dataClick) != (null);
        // The handler is read into a local once, so the check and the call use the same object;
        // with none set, the click does nothing.
        if (dataClickJavaLangObjectNull) {

            dataClick.onClickView(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataClick
        flag 1 (0x2L): money
        flag 2 (0x4L): null
    flag mapping end*/
}
