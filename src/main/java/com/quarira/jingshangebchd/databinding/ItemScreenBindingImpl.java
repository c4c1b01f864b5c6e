/*
 * Keeps the one TextView of an item layout in step with a ScreenBean. setBean stores the bean,
 * marks flag 0x1 and asks for a rebind. executeBindings later reads the bean's value and isSelect
 * and writes text, text colour and background into the view. Flag 0x1 marks a bean change and 0x2
 * a full invalidation; executeBindings clears both at once when it takes its snapshot under the
 * object's lock.
 */
package com.quarira.jingshangebchd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;

public class ItemScreenBindingImpl extends ItemScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, because the root and tvScreen are the only views kept, and both
        // carry binding tags that mapBindings reads directly.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 is tvScreen.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
}
    private ItemScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag, so the TextView's tag is free once the view has been mapped.
        this.tvScreen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation flag. It alone satisfies the 0x3 test in
            // executeBindings, so every view write is redone.
            mDirtyFlags = 0x2L;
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
        // Id 2 is the bean variable, the same id setBean passes to notifyPropertyChanged; any
        // other id is rejected with false.
        if (2 == variableId) {
            setBean((com.quarira.jingshangebchd.ui.home.ScreenBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.quarira.jingshangebchd.ui.home.ScreenBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps any 0x2 that is already pending, so a full invalidation is not reduced to a
            // bean-only update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mBean once, so every value in this pass comes from the same bean even if setBean
        // runs in the meantime.
        com.quarira.jingshangebchd.ui.home.ScreenBean bean = mBean;
        java.lang.String beanValue = null;
        boolean beanIsSelect = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBeanIsSelect = false;
        int androidxDatabindingViewDataBindingSafeUnboxBeanIsSelect2ColorColorPrimaryBeanIsSelectColorColorRechargeCommen = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxBeanIsSelectDrawableAndroidDrawableBgRechargeSelectedDrawableAndroidDrawableBgRechargeUnselected = null;

        // 0x3 matches when the bean changed (0x1), when everything was invalidated (0x2), or both.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves beanValue null and beanIsSelect false, so the view shows no
                // text with the unselected colour and background.
                if (bean != null) {
                    // read bean.value
                    beanValue = bean.getValue();
                    // read bean.isSelect
                    beanIsSelect = bean.isSelect();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.isSelect())
                androidxDatabindingViewDataBindingSafeUnboxBeanIsSelect = androidx.databinding.ViewDataBinding.safeUnbox(beanIsSelect);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBeanIsSelect) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.isSelect()) ? @color/colorPrimary : @color/color_recharge_commen
                androidxDatabindingViewDataBindingSafeUnboxBeanIsSelect2ColorColorPrimaryBeanIsSelectColorColorRechargeCommen = ((androidxDatabindingViewDataBindingSafeUnboxBeanIsSelect) ? (getColorFromResource(tvScreen, R.color.colorPrimary)) : (getColorFromResource(tvScreen, R.color.color_recharge_commen)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.isSelect()) ? @drawable/bg_recharge_selected : @drawable/bg_recharge_unselected
                androidxDatabindingViewDataBindingSafeUnboxBeanIsSelectDrawableAndroidDrawableBgRechargeSelectedDrawableAndroidDrawableBgRechargeUnselected = ((androidxDatabindingViewDataBindingSafeUnboxBeanIsSelect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvScreen.getContext(), R.drawable.bg_recharge_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvScreen.getContext(), R.drawable.bg_recharge_unselected)));
        }
        // Uses the same test as above, so the three view writes run exactly when their values were
        // computed. For a bean with isSelect true, the TextView gets colorPrimary text on
        // bg_recharge_selected; otherwise it gets color_recharge_commen text on
        // bg_recharge_unselected.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvScreen, androidxDatabindingViewDataBindingSafeUnboxBeanIsSelectDrawableAndroidDrawableBgRechargeSelectedDrawableAndroidDrawableBgRechargeUnselected);
            // TextViewBindingAdapter.setText skips the call when the new text has the same
            // contents as what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScreen, beanValue);
            this.tvScreen.setTextColor(androidxDatabindingViewDataBindingSafeUnboxBeanIsSelect2ColorColorPrimaryBeanIsSelectColorColorRechargeCommen);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
