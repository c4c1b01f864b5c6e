/*
 * Holds typed references to the views of the fragment_billdetail layout, which shows bill lists,
 * customer and address details, vision records and payment totals. A subclass passes every view to
 * the protected constructor, which stores each one once in a public final field. The static
 * inflate overloads create a new view tree from the layout, and the bind overloads attach to a
 * view that already exists. Each overload without a component delegates to its deprecated twin,
 * passing DataBindingUtil's default component, so all creation goes through ViewDataBinding.
 */
package com.quarira.jingshangebchd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.weiget.SwitchButton;

public abstract class FragmentBilldetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBillTemporary;

  @NonNull
  public final TextView btnCusChange;

  @NonNull
  public final Button btnPayBill;

  @NonNull
  public final Button btnQuickAdd;

  @NonNull
  public final Button btnSaoAdd;

  @NonNull
  public final TextView btnVision;

  /**
   * Declared as an ImageView, so code that uses this field can only treat it as an image, not as a
   * checkable widget.
   */
  @NonNull
  public final ImageView cbAllBill;

  @NonNull
  public final ConstraintLayout clAdressBill;

  @NonNull
  public final ConstraintLayout clBillDetail;

  @NonNull
  public final ConstraintLayout clBillDetailBootm;

  @NonNull
  public final ConstraintLayout clBillList;

  @NonNull
  public final ConstraintLayout clBottomBill;

  @NonNull
  public final ConstraintLayout clBottomBillDetail;

  @NonNull
  public final ConstraintLayout clCustomer;

  @NonNull
  public final ConstraintLayout clVision;

  /**
   * A ConstraintLayout Group changes the visibility of all its referenced views together, so
   * setting it on groupAddress overrides the visibility set on each member view.
   */
  @NonNull
  public final Group groupAddress;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivArrowAddress;

  @NonNull
  public final ImageView ivArrowItem;

  @NonNull
  public final ImageView ivAvatarBill;

  @NonNull
  public final ImageView ivBalanceCustomer;

  @NonNull
  public final ImageView ivOptometrist;

  @NonNull
  public final ImageView ivPhoneCustomer;

  @NonNull
  public final ImageView ivRecharged;

  /**
   * A Guideline is an invisible positioning anchor for constraints; it draws nothing.
   */
  @NonNull
  public final Guideline line1Login;

  @NonNull
  public final LinearLayout llTypeBill;

  @NonNull
  public final TextView nameCustomerHome;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final RecyclerView rvGoodsSelectBill;

  @NonNull
  public final RecyclerView rvVisionBill;

  /**
   * This is the project's own SwitchButton type, so the layout has to declare that exact class for
   * the subclass cast to succeed.
   */
  @NonNull
  public final SwitchButton switchZero;

  @NonNull
  public final TextView temporaryList;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvAddressSelect;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAmountBill;

  @NonNull
  public final TextView tvAmountKey;

  @NonNull
  public final TextView tvBalanceCustomerb;

  @NonNull
  public final TextView tvByself;

  @NonNull
  public final TextView tvDiscountsKey;

  @NonNull
  public final TextView tvDiscountsValue;

  @NonNull
  public final TextView tvFinallyKey;

  @NonNull
  public final TextView tvFinallyValue;

  @NonNull
  public final TextView tvGoodsBill;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvNameAddress;

  @NonNull
  public final TextView tvNumBill;

  @NonNull
  public final TextView tvNumBillSelect;

  @NonNull
  public final TextView tvNumVision;

  @NonNull
  public final TextView tvOptometrist;

  @NonNull
  public final TextView tvPhoneAddress;

  @NonNull
  public final TextView tvPhoneCustomerb;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRemarkKey;

  @NonNull
  public final TextView tvRemarkValue;

  @NonNull
  public final TextView tvSelectBill;

  @NonNull
  public final TextView tvSelectGoodsBill;

  @NonNull
  public final TextView tvTimeKey;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvVisionBill;

  @NonNull
  public final TextView tvZeroInfo;

  @NonNull
  public final TextView tvZeroKey;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewLineAddress;

  @NonNull
  public final View viewLineAmount;

  @NonNull
  public final View viewLineBill;

  @NonNull
  public final View viewLineItem;

  @NonNull
  public final View viewOptometrist;

  @NonNull
  public final View viewRecharged;

  @NonNull
  public final View viewShapeBill;

  @NonNull
  public final View viewSwitch;

  /**
   * Parameters come in alphabetical order of field name, and the subclass must pass the views in
   * exactly this order. If two views of the same type were swapped, no cast would fail and the
   * fields would silently point at the wrong views.
   */
  protected FragmentBilldetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBillTemporary, TextView btnCusChange, Button btnPayBill, Button btnQuickAdd,
      Button btnSaoAdd, TextView btnVision, ImageView cbAllBill, ConstraintLayout clAdressBill,
      ConstraintLayout clBillDetail, ConstraintLayout clBillDetailBootm,
      ConstraintLayout clBillList, ConstraintLayout clBottomBill,
      ConstraintLayout clBottomBillDetail, ConstraintLayout clCustomer,
      ConstraintLayout clVision, Group groupAddress, ImageView ivAddress,
      ImageView ivArrowAddress, ImageView ivArrowItem, ImageView ivAvatarBill,
      ImageView ivBalanceCustomer, ImageView ivOptometrist, ImageView ivPhoneCustomer,
      ImageView ivRecharged, Guideline line1Login, LinearLayout llTypeBill,
      TextView nameCustomerHome, RecyclerView rvBill, RecyclerView rvGoodsSelectBill,
      RecyclerView rvVisionBill, SwitchButton switchZero, TextView temporaryList,
      TextView tvAddressInfo, TextView tvAddressSelect, TextView tvAll, TextView tvAmountBill,
      TextView tvAmountKey, TextView tvBalanceCustomerb, TextView tvByself,
      TextView tvDiscountsKey, TextView tvDiscountsValue, TextView tvFinallyKey,
      TextView tvFinallyValue, TextView tvGoodsBill, TextView tvMail, TextView tvNameAddress,
      TextView tvNumBill, TextView tvNumBillSelect, TextView tvNumVision, TextView tvOptometrist,
      TextView tvPhoneAddress, TextView tvPhoneCustomerb, TextView tvRecharge, TextView tvRemarkKey,
      TextView tvRemarkValue, TextView tvSelectBill, TextView tvSelectGoodsBill,
      TextView tvTimeKey, TextView tvTimeValue, TextView tvVisionBill, TextView tvZeroInfo,
      TextView tvZeroKey, View viewAll, View viewLineAddress, View viewLineAmount,
      View viewLineBill, View viewLineItem, View viewOptometrist, View viewRecharged,
      View viewShapeBill, View viewSwitch) {
    // The superclass is set up first with the component, the root and the count of observed
    // fields. Each field is then assigned exactly once, and because the fields are final, a new
    // view tree needs a new binding instance.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBillTemporary = btnBillTemporary;
    this.btnCusChange = btnCusChange;
    this.btnPayBill = btnPayBill;
    this.btnQuickAdd = btnQuickAdd;
    this.btnSaoAdd = btnSaoAdd;
    this.btnVision = btnVision;
    this.cbAllBill = cbAllBill;
    this.clAdressBill = clAdressBill;
    this.clBillDetail = clBillDetail;
    this.clBillDetailBootm = clBillDetailBootm;
    this.clBillList = clBillList;
    this.clBottomBill = clBottomBill;
    this.clBottomBillDetail = clBottomBillDetail;
    this.clCustomer = clCustomer;
    this.clVision = clVision;
    this.groupAddress = groupAddress;
    this.ivAddress = ivAddress;
    this.ivArrowAddress = ivArrowAddress;
    this.ivArrowItem = ivArrowItem;
    this.ivAvatarBill = ivAvatarBill;
    this.ivBalanceCustomer = ivBalanceCustomer;
    this.ivOptometrist = ivOptometrist;
    this.ivPhoneCustomer = ivPhoneCustomer;
    this.ivRecharged = ivRecharged;
    this.line1Login = line1Login;
    this.llTypeBill = llTypeBill;
    this.nameCustomerHome = nameCustomerHome;
    this.rvBill = rvBill;
    this.rvGoodsSelectBill = rvGoodsSelectBill;
    this.rvVisionBill = rvVisionBill;
    this.switchZero = switchZero;
    this.temporaryList = temporaryList;
    this.tvAddressInfo = tvAddressInfo;
    this.tvAddressSelect = tvAddressSelect;
    this.tvAll = tvAll;
    this.tvAmountBill = tvAmountBill;
    this.tvAmountKey = tvAmountKey;
    this.tvBalanceCustomerb = tvBalanceCustomerb;
    this.tvByself = tvByself;
    this.tvDiscountsKey = tvDiscountsKey;
    this.tvDiscountsValue = tvDiscountsValue;
    this.tvFinallyKey = tvFinallyKey;
    this.tvFinallyValue = tvFinallyValue;
    this.tvGoodsBill = tvGoodsBill;
    this.tvMail = tvMail;
    this.tvNameAddress = tvNameAddress;
    this.tvNumBill = tvNumBill;
    this.tvNumBillSelect = tvNumBillSelect;
    this.tvNumVision = tvNumVision;
    this.tvOptometrist = tvOptometrist;
    this.tvPhoneAddress = tvPhoneAddress;
    this.tvPhoneCustomerb = tvPhoneCustomerb;
    this.tvRecharge = tvRecharge;
    this.tvRemarkKey = tvRemarkKey;
    this.tvRemarkValue = tvRemarkValue;
    this.tvSelectBill = tvSelectBill;
    this.tvSelectGoodsBill = tvSelectGoodsBill;
    this.tvTimeKey = tvTimeKey;
    this.tvTimeValue = tvTimeValue;
    this.tvVisionBill = tvVisionBill;
    this.tvZeroInfo = tvZeroInfo;
    this.tvZeroKey = tvZeroKey;
    this.viewAll = viewAll;
    this.viewLineAddress = viewLineAddress;
    this.viewLineAmount = viewLineAmount;
    this.viewLineBill = viewLineBill;
    this.viewLineItem = viewLineItem;
    this.viewOptometrist = viewOptometrist;
    this.viewRecharged = viewRecharged;
    this.viewShapeBill = viewShapeBill;
    this.viewSwitch = viewSwitch;
  }

  @NonNull
  public static FragmentBilldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload using the process-wide default component returned by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBilldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_billdetail against root. When attachToRoot is
    // true, the new tree is also added to root; otherwise root only supplies the layout
    // parameters.
    return ViewDataBinding.<FragmentBilldetailBinding>inflateInternal(inflater, R.layout.fragment_billdetail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBilldetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBilldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is detached and the root element's
    // layout parameters are not resolved until the caller adds it to a parent.
    return ViewDataBinding.<FragmentBilldetailBinding>inflateInternal(inflater, R.layout.fragment_billdetail, null, false, component);
  }

  public static FragmentBilldetailBinding bind(@NonNull View view) {
    // Uses the default component to bind to a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBilldetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast, and the layout id tells
    // it which binding class to produce for the view.
    return (FragmentBilldetailBinding)bind(component, view, R.layout.fragment_billdetail);
  }
}
