/*
 * Connects the bill-detail layout's views to fields without any expression binding. A static table
 * gives each view id a fixed slot in the bindings array. The public constructor fills that array
 * with mapBindings, and the private constructor casts each slot to its view type and hands it to
 * the superclass. Both constructors then mark the binding dirty and request a rebind. Every
 * binding pass only clears the dirty flag, so the binding holds view references and keeps no
 * variables or observers.
 */
package com.quarira.jingshangebchd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.weiget.SwitchButton;

public class FragmentBilldetailBindingImpl extends FragmentBilldetailBinding  {

    /**
     * No layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array that mapBindings fills from the view
     * tree. For example, R.id.btn_pay_bill maps to 55, so bindings[55] is later cast to Button and
     * passed as the third view argument. Slot 0 is absent here because it holds the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices run from 1 to 70 with no gaps and no repeats. Adding a view means giving it the
        // next free index and raising the array size of 71 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bill_detail_bootm, 1);
        sViewsWithIds.put(R.id.btn_cus_change, 2);
        sViewsWithIds.put(R.id.btn_bill_temporary, 3);
        sViewsWithIds.put(R.id.temporary_list, 4);
        sViewsWithIds.put(R.id.line1_login, 5);
        sViewsWithIds.put(R.id.cl_bill_list, 6);
        sViewsWithIds.put(R.id.cl_customer, 7);
        sViewsWithIds.put(R.id.iv_arrow_item, 8);
        sViewsWithIds.put(R.id.iv_avatar_bill, 9);
        sViewsWithIds.put(R.id.name_customer_home, 10);
        sViewsWithIds.put(R.id.tv_vision_bill, 11);
        sViewsWithIds.put(R.id.iv_phone_customer, 12);
        sViewsWithIds.put(R.id.tv_phone_customerb, 13);
        sViewsWithIds.put(R.id.iv_balance_customer, 14);
        sViewsWithIds.put(R.id.tv_balance_customerb, 15);
        sViewsWithIds.put(R.id.view_line_item, 16);
        sViewsWithIds.put(R.id.iv_optometrist, 17);
        sViewsWithIds.put(R.id.tv_optometrist, 18);
        sViewsWithIds.put(R.id.tv_recharge, 19);
        sViewsWithIds.put(R.id.iv_recharged, 20);
        sViewsWithIds.put(R.id.view_optometrist, 21);
        sViewsWithIds.put(R.id.view_recharged, 22);
        sViewsWithIds.put(R.id.view_shape_bill, 23);
        sViewsWithIds.put(R.id.cl_bottom_bill, 24);
        sViewsWithIds.put(R.id.cb_all_bill, 25);
        sViewsWithIds.put(R.id.tv_all, 26);
        sViewsWithIds.put(R.id.view_all, 27);
        sViewsWithIds.put(R.id.tv_num_bill, 28);
        sViewsWithIds.put(R.id.btn_sao_add, 29);
        sViewsWithIds.put(R.id.btn_quick_add, 30);
        sViewsWithIds.put(R.id.tv_goods_bill, 31);
        sViewsWithIds.put(R.id.view_line_bill, 32);
        sViewsWithIds.put(R.id.rv_bill, 33);
        sViewsWithIds.put(R.id.ll_type_bill, 34);
        sViewsWithIds.put(R.id.tv_byself, 35);
        sViewsWithIds.put(R.id.tv_mail, 36);
        sViewsWithIds.put(R.id.cl_adress_bill, 37);
        sViewsWithIds.put(R.id.tv_address_select, 38);
        sViewsWithIds.put(R.id.iv_address, 39);
        sViewsWithIds.put(R.id.tv_name_address, 40);
        sViewsWithIds.put(R.id.tv_address_info, 41);
        sViewsWithIds.put(R.id.view_line_address, 42);
        sViewsWithIds.put(R.id.tv_phone_address, 43);
        sViewsWithIds.put(R.id.group_address, 44);
        sViewsWithIds.put(R.id.iv_arrow_address, 45);
        sViewsWithIds.put(R.id.cl_vision, 46);
        sViewsWithIds.put(R.id.tv_select_bill, 47);
        sViewsWithIds.put(R.id.tv_num_vision, 48);
        sViewsWithIds.put(R.id.rv_vision_bill, 49);
        sViewsWithIds.put(R.id.btn_vision, 50);
        sViewsWithIds.put(R.id.tv_select_goods_bill, 51);
        sViewsWithIds.put(R.id.tv_num_bill_select, 52);
        sViewsWithIds.put(R.id.rv_goods_select_bill, 53);
        sViewsWithIds.put(R.id.cl_bottom_bill_detail, 54);
        sViewsWithIds.put(R.id.btn_pay_bill, 55);
        sViewsWithIds.put(R.id.tv_amount_bill, 56);
        sViewsWithIds.put(R.id.tv_amount_key, 57);
        sViewsWithIds.put(R.id.view_line_amount, 58);
        sViewsWithIds.put(R.id.tv_zero_key, 59);
        sViewsWithIds.put(R.id.switch_zero, 60);
        sViewsWithIds.put(R.id.view_switch, 61);
        sViewsWithIds.put(R.id.tv_zero_info, 62);
        sViewsWithIds.put(R.id.tv_discounts_key, 63);
        sViewsWithIds.put(R.id.tv_finally_value, 64);
        sViewsWithIds.put(R.id.tv_finally_key, 65);
        sViewsWithIds.put(R.id.tv_discounts_value, 66);
        sViewsWithIds.put(R.id.tv_remark_key, 67);
        sViewsWithIds.put(R.id.tv_remark_value, 68);
        sViewsWithIds.put(R.id.tv_time_key, 69);
        sViewsWithIds.put(R.id.tv_time_value, 70);
    }

    /**
     * Starts as -1L (all bits set), so the binding already reports pending work before the
     * constructor calls invalidateAll, which narrows the flag to 1L.
     */
    private long mDirtyFlags = -1L;

    public FragmentBilldetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 71 slots are index 0 for the root plus the 70 ids in sViewsWithIds. A smaller count
        // would leave the highest indices outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    private FragmentBilldetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are tracked. Each cast must match the real view
        // class in the layout, or construction throws ClassCastException. The argument order must
        // follow the superclass constructor's parameter order exactly. For example, bindings[0] is
        // the root ConstraintLayout passed in ninth position.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (Button) bindings[55]
            , (Button) bindings[30]
            , (Button) bindings[29]
            , (TextView) bindings[50]
            , (ImageView) bindings[25]
            , (ConstraintLayout) bindings[37]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[54]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[46]
            , (Group) bindings[44]
            , (ImageView) bindings[39]
            , (ImageView) bindings[45]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[14]
            , (ImageView) bindings[17]
            , (ImageView) bindings[12]
            , (ImageView) bindings[20]
            , (Guideline) bindings[5]
            , (LinearLayout) bindings[34]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[33]
            , (RecyclerView) bindings[53]
            , (RecyclerView) bindings[49]
            , (SwitchButton) bindings[60]
            , (TextView) bindings[4]
            , (TextView) bindings[41]
            , (TextView) bindings[38]
            , (TextView) bindings[26]
            , (TextView) bindings[56]
            , (TextView) bindings[57]
            , (TextView) bindings[15]
            , (TextView) bindings[35]
            , (TextView) bindings[63]
            , (TextView) bindings[66]
            , (TextView) bindings[65]
            , (TextView) bindings[64]
            , (TextView) bindings[31]
            , (TextView) bindings[36]
            , (TextView) bindings[40]
            , (TextView) bindings[28]
            , (TextView) bindings[52]
            , (TextView) bindings[48]
            , (TextView) bindings[18]
            , (TextView) bindings[43]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[67]
            , (TextView) bindings[68]
            , (TextView) bindings[47]
            , (TextView) bindings[51]
            , (TextView) bindings[69]
            , (TextView) bindings[70]
            , (TextView) bindings[11]
            , (TextView) bindings[62]
            , (TextView) bindings[59]
            , (View) bindings[27]
            , (View) bindings[42]
            , (View) bindings[58]
            , (View) bindings[32]
            , (View) bindings[16]
            , (View) bindings[21]
            , (View) bindings[22]
            , (View) bindings[23]
            , (View) bindings[61]
            );
        // Clears the tag the inflated layout left on the root. setRootTag then stores this binding
        // on the root view so later lookups from that view find it.
        this.clBillDetail.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; until that pass runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only while holding the lock on this. An invalidate from
        // one thread therefore cannot interleave with executeBindings clearing the flag on
        // another.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The rebind request is made outside the lock, so the lock is held only for the flag
        // write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1L and the 1L set by
            // invalidateAll.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to push into views, so clearing the flag is the entire
            // pass. hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no change can mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports every id as accepted. Nothing is stored and no rebind
        // is requested.
        return true;
    }

}
