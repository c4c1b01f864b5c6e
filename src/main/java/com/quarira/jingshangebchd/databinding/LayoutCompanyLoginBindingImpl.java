/*
 * Concrete binding for the company login layout. It locates the views, sends clicks on the next
 * button and the close icon to the DataBindClick handler, and tracks pending work in a bit mask.
 * The constructor maps the view tree into an array, passes the array slots to the parent, and
 * creates one click listener per clickable view. It then calls invalidateAll, which schedules
 * executeBindings. Bit 0x2 means everything must be rebound and bit 0x1 means the handler changed.
 * executeBindings attaches the listeners only when 0x2 is set. The listeners read the handler at
 * click time, so replacing it later needs no reattaching.
 */
package com.quarira.jingshangebchd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.generated.callback.OnClickListener;

public class LayoutCompanyLoginBindingImpl extends LayoutCompanyLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_pop, 3);
        sViewsWithIds.put(R.id.title_pop, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.ll_company_info, 6);
        sViewsWithIds.put(R.id.et_company_name, 7);
        sViewsWithIds.put(R.id.et_company_address, 8);
        sViewsWithIds.put(R.id.et_company_phone, 9);
        sViewsWithIds.put(R.id.tv_company_location, 10);
        sViewsWithIds.put(R.id.et_company_realname, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback49;
    /**
     * Listener with source id 1, set on btnNext. mCallback49 carries source id 2 and is set on
     * ivClose.
     */
    private final View.OnClickListener mCallback48;
    // Secondary constructor for data binding framework
    public LayoutCompanyLoginBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slot 0 for the root plus slots 1 to 11 for the
        // mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    // main constructor
    private LayoutCompanyLoginBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, @Nullable Object[] bindings) {
        // The 0 tells the parent there are no observable fields to watch, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            );
        // Clears the tags that marked these views for lookup during mapping, so the markers do not
        // stay on the views.
        this.btnNext.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the library can look the binding up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 2);
        mCallback48 = new OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches the click listeners. Before this, the
        // field initializer had set every bit (-1).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. This drops bit 0x1 because 0x2
                // already forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings. It becomes true again after
            // each setDataClick or invalidateAll, until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id that setDataClick reports. Any other id is ignored and returns
        // false, so the caller knows the value was not applied.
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
            // Example: after construction and one bind pass the mask is 0. Setting a handler makes
            // it 0x1, and executeBindings reads that bit but does not act on it, since it only
            // tests 0x2.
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
        // Reading and clearing the mask under one lock means a bit set by another thread either
        // lands in this pass or stays for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;
        // Listeners are attached only on a full rebind. They read mDataClick when clicked, so a
        // handler change alone needs no work here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnNext.setOnClickListener(mCallback48);
            this.ivClose.setOnClickListener(mCallback49);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from btnNext and 2 from ivClose. Both forward the clicked view to the
        // same onClickView, so the handler must tell the two apart by the view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;

                // The field is copied to a local once, so the null check and the call use the same
                // handler even if setDataClick runs meanwhile. With no handler, the click is
                // dropped.
                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dataClick != null
                boolean dataClickJavaLangObjectNull = false;
                // dataClick
                com.quarira.jingshangebchd.base.DataBindClick dataClick = mDataClick;

                dataClickJavaLangObjectNull = (dataClick) != (null);
                if (dataClickJavaLangObjectNull) {
                    dataClick.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
}
