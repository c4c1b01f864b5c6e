/*
 * Maps this package's 50 layouts to their ViewDataBinding classes for the androidx data binding
 * runtime. A static SparseIntArray turns each R.layout id into a local constant from 1 to 50.
 * getDataBinder switches on that constant, checks the root view's tag against the expected
 * "layout/<name>_0" string, and then either constructs the matching binding or throws. getLayoutId
 * goes the other way, from a tag string to an R.layout id through a HashMap, and
 * convertBrIdToString turns a numeric variable id into its name through a SparseArray.
 * collectDependencies returns the mappers of three libraries, and every table is filled in a
 * static initializer and only read afterwards.
 */
package com.quarira.jingshangebchd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingshangebchd.databinding.ActivityAccountBindingImpl;
import com.quarira.jingshangebchd.databinding.ActivityMainBindingImpl;
import com.quarira.jingshangebchd.databinding.ActivityMapBindingImpl;
import com.quarira.jingshangebchd.databinding.ActivityOrderListBindingImpl;
import com.quarira.jingshangebchd.databinding.ActivityScanPayBindingImpl;
import com.quarira.jingshangebchd.databinding.ActivityThirdUserBindingImpl;
import com.quarira.jingshangebchd.databinding.FragmentBilldetailBindingImpl;
import com.quarira.jingshangebchd.databinding.FragmentCheckDetailBindingImpl;
import com.quarira.jingshangebchd.databinding.FragmentGoodsBindingImpl;
import com.quarira.jingshangebchd.databinding.FragmentHomeBindingImpl;
import com.quarira.jingshangebchd.databinding.FragmentMineBindingImpl;
import com.quarira.jingshangebchd.databinding.FragmentTemporarysBindingImpl;
import com.quarira.jingshangebchd.databinding.ItemScreenBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutAddAssistantBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutAddCustomerBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutAddStoreBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutAddcheckBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutAddressAddBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutAddressSelectBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutAddressStoreBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutBindNextBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutBindPriceBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutBindThirdsBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutCashPayBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutCheckScreenBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutCompanyLoginBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutConnectbtBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutCusSelectBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutImgPopBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutKeybordNumBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutMapBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutNullBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutPayBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutPayPopBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutPaymentBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutPaysBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutPopRechargeBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutPrintSettingBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutPswChangeBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutRechargeBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutRemarkBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutRetrieveBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutRfcheckBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutScreenBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutSelectAttrBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutSettingBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutVisionBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutWithdrawBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutWithdrawDetailBindingImpl;
import com.quarira.jingshangebchd.databinding.LayoutZeroSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and answers its lookups for this package's layouts only.
 * All state is static and final, and only the static blocks write to it, so instances carry no
 * fields of their own and any number of them behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 50 with no gaps and no duplicates, one per layout. They must stay
   * above zero, because getDataBinder treats the 0 that SparseIntArray.get returns for an absent
   * key as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYMAP = 3;

  private static final int LAYOUT_ACTIVITYORDERLIST = 4;

  private static final int LAYOUT_ACTIVITYSCANPAY = 5;

  private static final int LAYOUT_ACTIVITYTHIRDUSER = 6;

  private static final int LAYOUT_FRAGMENTBILLDETAIL = 7;

  private static final int LAYOUT_FRAGMENTCHECKDETAIL = 8;

  private static final int LAYOUT_FRAGMENTGOODS = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_FRAGMENTMINE = 11;

  private static final int LAYOUT_FRAGMENTTEMPORARYS = 12;

  private static final int LAYOUT_ITEMSCREEN = 13;

  private static final int LAYOUT_LAYOUTADDASSISTANT = 14;

  private static final int LAYOUT_LAYOUTADDCUSTOMER = 15;

  private static final int LAYOUT_LAYOUTADDSTORE = 16;

  private static final int LAYOUT_LAYOUTADDCHECK = 17;

  private static final int LAYOUT_LAYOUTADDRESSADD = 18;

  private static final int LAYOUT_LAYOUTADDRESSSELECT = 19;

  private static final int LAYOUT_LAYOUTADDRESSSTORE = 20;

  private static final int LAYOUT_LAYOUTBINDNEXT = 21;

  private static final int LAYOUT_LAYOUTBINDPRICE = 22;

  private static final int LAYOUT_LAYOUTBINDTHIRDS = 23;

  private static final int LAYOUT_LAYOUTCASHPAY = 24;

  private static final int LAYOUT_LAYOUTCHECKSCREEN = 25;

  private static final int LAYOUT_LAYOUTCOMPANYLOGIN = 26;

  private static final int LAYOUT_LAYOUTCONNECTBT = 27;

  private static final int LAYOUT_LAYOUTCUSSELECT = 28;

  private static final int LAYOUT_LAYOUTIMGPOP = 29;

  private static final int LAYOUT_LAYOUTKEYBORDNUM = 30;

  /**
   * LAYOUT_LAYOUTMAP (31) and LAYOUT_ACTIVITYMAP (3) are separate layouts with separate binding
   * classes. A new constant needs a fresh number, here 51, because reusing one would send two
   * layouts to the same switch case.
   */
  private static final int LAYOUT_LAYOUTMAP = 31;

  private static final int LAYOUT_LAYOUTNULL = 32;

  private static final int LAYOUT_LAYOUTPAY = 33;

  private static final int LAYOUT_LAYOUTPAYPOP = 34;

  private static final int LAYOUT_LAYOUTPAYMENT = 35;

  private static final int LAYOUT_LAYOUTPAYS = 36;

  private static final int LAYOUT_LAYOUTPOPRECHARGE = 37;

  private static final int LAYOUT_LAYOUTPRINTSETTING = 38;

  private static final int LAYOUT_LAYOUTPSWCHANGE = 39;

  private static final int LAYOUT_LAYOUTRECHARGE = 40;

  private static final int LAYOUT_LAYOUTREMARK = 41;

  private static final int LAYOUT_LAYOUTRETRIEVE = 42;

  private static final int LAYOUT_LAYOUTRFCHECK = 43;

  private static final int LAYOUT_LAYOUTSCREEN = 44;

  private static final int LAYOUT_LAYOUTSELECTATTR = 45;

  private static final int LAYOUT_LAYOUTSETTING = 46;

  private static final int LAYOUT_LAYOUTVISION = 47;

  private static final int LAYOUT_LAYOUTWITHDRAW = 48;

  private static final int LAYOUT_LAYOUTWITHDRAWDETAIL = 49;

  /**
   * 50 is the highest id and equals the count of layouts, which is also the initial size given to
   * the lookup tables below.
   */
  private static final int LAYOUT_LAYOUTZEROSETTING = 50;

  /**
   * Keyed by R.layout resource id and valued by the local constant. It is held in the outer class,
   * so it is filled when the class itself is initialized, before any getDataBinder call can read
   * it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Every layout needs three things: an entry here, a case in the first getDataBinder switch,
    // and a tag entry in InnerLayoutIdLookup. A layout left out of this table makes getDataBinder
    // return null for it even though its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_pay, LAYOUT_ACTIVITYSCANPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_user, LAYOUT_ACTIVITYTHIRDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billdetail, LAYOUT_FRAGMENTBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_detail, LAYOUT_FRAGMENTCHECKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods, LAYOUT_FRAGMENTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temporarys, LAYOUT_FRAGMENTTEMPORARYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen, LAYOUT_ITEMSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_assistant, LAYOUT_LAYOUTADDASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_customer, LAYOUT_LAYOUTADDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_store, LAYOUT_LAYOUTADDSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_addcheck, LAYOUT_LAYOUTADDCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_add, LAYOUT_LAYOUTADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_select, LAYOUT_LAYOUTADDRESSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_store, LAYOUT_LAYOUTADDRESSSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bind_next, LAYOUT_LAYOUTBINDNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bind_price, LAYOUT_LAYOUTBINDPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bind_thirds, LAYOUT_LAYOUTBINDTHIRDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cash_pay, LAYOUT_LAYOUTCASHPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_check_screen, LAYOUT_LAYOUTCHECKSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_company_login, LAYOUT_LAYOUTCOMPANYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_connectbt, LAYOUT_LAYOUTCONNECTBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cus_select, LAYOUT_LAYOUTCUSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pop, LAYOUT_LAYOUTIMGPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_keybord_num, LAYOUT_LAYOUTKEYBORDNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map, LAYOUT_LAYOUTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_null, LAYOUT_LAYOUTNULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay, LAYOUT_LAYOUTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_pop, LAYOUT_LAYOUTPAYPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment, LAYOUT_LAYOUTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pays, LAYOUT_LAYOUTPAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pop_recharge, LAYOUT_LAYOUTPOPRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_print_setting, LAYOUT_LAYOUTPRINTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_psw_change, LAYOUT_LAYOUTPSWCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recharge, LAYOUT_LAYOUTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_remark, LAYOUT_LAYOUTREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_retrieve, LAYOUT_LAYOUTRETRIEVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rfcheck, LAYOUT_LAYOUTRFCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_screen, LAYOUT_LAYOUTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_attr, LAYOUT_LAYOUTSELECTATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting, LAYOUT_LAYOUTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vision, LAYOUT_LAYOUTVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_withdraw, LAYOUT_LAYOUTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_withdraw_detail, LAYOUT_LAYOUTWITHDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zero_setting, LAYOUT_LAYOUTZEROSETTING);
  }

  /**
   * Builds the binding for a single-root layout. The path is resource id, then local id, then a
   * tag check, then the constructor. A known layout with a missing or mismatched tag throws, while
   * an unknown one returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.layout_pay yields 33, while a resource id not put in the static block
    // yields the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. The null check runs before the switch, so a
      // null tag throws this RuntimeException rather than the case's IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The lookup only yields values 1 to 50 here, and each has a case, so execution never falls
      // out of the switch. Every case block either returns or throws, which is why no break
      // statements appear.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNT: {
          // The comparison is an exact String.equals with the literal first, so a tag of any
          // Object type is simply compared. Only the single "_0" tag is accepted: a root tagged
          // "layout/activity_main_0" reaching this case throws IllegalArgumentException instead of
          // producing the wrong binding.
          if("layout/activity_account_0".equals(tag)) {
            // The binding constructor gets the caller's component unchanged and the same root view
            // whose tag was just checked.
            return new ActivityAccountBindingImpl(component, view);
          }
          // The message carries the tag actually received, so a mismatch can be traced to the
          // view. The exception is thrown, not returned, so the caller never gets a binding for a
          // layout whose tag disagrees.
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANPAY: {
          if("layout/activity_scan_pay_0".equals(tag)) {
            return new ActivityScanPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHIRDUSER: {
          if("layout/activity_third_user_0".equals(tag)) {
            return new ActivityThirdUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLDETAIL: {
          if("layout/fragment_billdetail_0".equals(tag)) {
            return new FragmentBilldetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKDETAIL: {
          if("layout/fragment_check_detail_0".equals(tag)) {
            return new FragmentCheckDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODS: {
          if("layout/fragment_goods_0".equals(tag)) {
            return new FragmentGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods is invalid. Received: " + tag);
        }
        // The tag string "layout/fragment_home_0" matches the key that InnerLayoutIdLookup maps
        // back to R.layout.fragment_home, so getLayoutId and this branch agree on the spelling.
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPORARYS: {
          if("layout/fragment_temporarys_0".equals(tag)) {
            return new FragmentTemporarysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temporarys is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCREEN: {
          if("layout/item_screen_0".equals(tag)) {
            return new ItemScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDASSISTANT: {
          if("layout/layout_add_assistant_0".equals(tag)) {
            return new LayoutAddAssistantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_assistant is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDCUSTOMER: {
          if("layout/layout_add_customer_0".equals(tag)) {
            return new LayoutAddCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDSTORE: {
          if("layout/layout_add_store_0".equals(tag)) {
            return new LayoutAddStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_store is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDCHECK: {
          if("layout/layout_addcheck_0".equals(tag)) {
            return new LayoutAddcheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_addcheck is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDRESSADD: {
          if("layout/layout_address_add_0".equals(tag)) {
            return new LayoutAddressAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_address_add is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDRESSSELECT: {
          if("layout/layout_address_select_0".equals(tag)) {
            return new LayoutAddressSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_address_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDRESSSTORE: {
          if("layout/layout_address_store_0".equals(tag)) {
            return new LayoutAddressStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_address_store is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDNEXT: {
          if("layout/layout_bind_next_0".equals(tag)) {
            return new LayoutBindNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bind_next is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDPRICE: {
          if("layout/layout_bind_price_0".equals(tag)) {
            return new LayoutBindPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bind_price is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDTHIRDS: {
          if("layout/layout_bind_thirds_0".equals(tag)) {
            return new LayoutBindThirdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bind_thirds is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCASHPAY: {
          if("layout/layout_cash_pay_0".equals(tag)) {
            return new LayoutCashPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cash_pay is invalid. Received: " + tag);
        }
        // Tag strings follow the resource name: layout_check_screen gives
        // "layout/layout_check_screen_0" and LayoutCheckScreenBindingImpl. A changed resource name
        // therefore needs its tag literal, its constant and both lookup entries changed together.
        case  LAYOUT_LAYOUTCHECKSCREEN: {
          if("layout/layout_check_screen_0".equals(tag)) {
            return new LayoutCheckScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_check_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPANYLOGIN: {
          if("layout/layout_company_login_0".equals(tag)) {
            return new LayoutCompanyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_company_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONNECTBT: {
          if("layout/layout_connectbt_0".equals(tag)) {
            return new LayoutConnectbtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_connectbt is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSSELECT: {
          if("layout/layout_cus_select_0".equals(tag)) {
            return new LayoutCusSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cus_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPOP: {
          if("layout/layout_img_pop_0".equals(tag)) {
            return new LayoutImgPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKEYBORDNUM: {
          if("layout/layout_keybord_num_0".equals(tag)) {
            return new LayoutKeybordNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_keybord_num is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAP: {
          if("layout/layout_map_0".equals(tag)) {
            return new LayoutMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_map is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNULL: {
          if("layout/layout_null_0".equals(tag)) {
            return new LayoutNullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_null is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAY: {
          if("layout/layout_pay_0".equals(tag)) {
            return new LayoutPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYPOP: {
          if("layout/layout_pay_pop_0".equals(tag)) {
            return new LayoutPayPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pay_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENT: {
          if("layout/layout_payment_0".equals(tag)) {
            return new LayoutPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYS: {
          if("layout/layout_pays_0".equals(tag)) {
            return new LayoutPaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pays is invalid. Received: " + tag);
        }
        // The local constant, 37 here, is only used to pick this case and never leaves the class.
        // Renumbering therefore does not affect callers, as long as the table and the switch
        // change together.
        case  LAYOUT_LAYOUTPOPRECHARGE: {
          if("layout/layout_pop_recharge_0".equals(tag)) {
            return new LayoutPopRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pop_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRINTSETTING: {
          if("layout/layout_print_setting_0".equals(tag)) {
            return new LayoutPrintSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_print_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPSWCHANGE: {
          if("layout/layout_psw_change_0".equals(tag)) {
            return new LayoutPswChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_psw_change is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECHARGE: {
          if("layout/layout_recharge_0".equals(tag)) {
            return new LayoutRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREMARK: {
          if("layout/layout_remark_0".equals(tag)) {
            return new LayoutRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRETRIEVE: {
          if("layout/layout_retrieve_0".equals(tag)) {
            return new LayoutRetrieveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_retrieve is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRFCHECK: {
          if("layout/layout_rfcheck_0".equals(tag)) {
            return new LayoutRfcheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rfcheck is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCREEN: {
          if("layout/layout_screen_0".equals(tag)) {
            return new LayoutScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTATTR: {
          if("layout/layout_select_attr_0".equals(tag)) {
            return new LayoutSelectAttrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_attr is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTING: {
          if("layout/layout_setting_0".equals(tag)) {
            return new LayoutSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVISION: {
          if("layout/layout_vision_0".equals(tag)) {
            return new LayoutVisionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vision is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWITHDRAW: {
          if("layout/layout_withdraw_0".equals(tag)) {
            return new LayoutWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWITHDRAWDETAIL: {
          if("layout/layout_withdraw_detail_0".equals(tag)) {
            return new LayoutWithdrawDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_withdraw_detail is invalid. Received: " + tag);
        }
        // This is the last case, local id 50. A 51st layout would add its case after this one, but
        // the order of cases has no effect on which one is chosen.
        case  LAYOUT_LAYOUTZEROSETTING: {
          if("layout/layout_zero_setting_0".equals(tag)) {
            return new LayoutZeroSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_zero_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the resource id belongs to no layout listed
    // here. Returning null instead of throwing leaves such a layout to other mappers, such as
    // those from collectDependencies.
    return null;
  }

  /**
   * Variant for layouts with several root views, which arrive as an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the tag check runs, and a null tag throws. No case follows, so
    // every input that gets past the check returns null. For example, views tagged correctly for
    // layout_pay still yield null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any further roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, with 0 as the "not found" value.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away without touching InnerLayoutIdLookup, so the map is not
    // built for a null query.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that class and fills its map, so the 50
    // string entries are built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found id. An unknown tag such as "layout/layout_pay_1" finds nothing and returns
    // 0, while "layout/layout_pay_0" returns R.layout.layout_pay.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys it does not hold, so any id outside 0 to 16 yields
    // null. For example, 8 gives "money" and 17 gives null. The result is returned as is, null
    // included.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of three libraries alongside this one. A new list and three new mapper
   * instances are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three adds below, so the list never grows while it is
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base adapters mapper comes first, because the order of the list is the order of
    // the adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static initializer runs only on first use of sKeys, so the name table is
   * not built until convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 17 entries below, ids 0 to 16.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 is "_all", and ids 1 to 16 follow the names in alphabetical order. Inserting a name
      // in that order would shift every id after it, so the numbers here must stay the same as the
      // ids passed to convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "bean");
      sKeys.put(3, "dataClick");
      sKeys.put(4, "desc");
      sKeys.put(5, "edit");
      sKeys.put(6, "editable");
      sKeys.put(7, "isShow");
      sKeys.put(8, "money");
      sKeys.put(9, "screennum");
      sKeys.put(10, "selectId");
      sKeys.put(11, "selectedId");
      sKeys.put(12, "sort");
      sKeys.put(13, "title");
      sKeys.put(14, "type");
      sKeys.put(15, "wipe");
      sKeys.put(16, "zero");
    }
  }

  /**
   * Holder for the tag-to-id map read by getLayoutId. Like InnerBrLookup, its map is built on
   * first access rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(50) rounds its table up to 64 buckets with a threshold of 48 at the default 0.75
     * load factor, so the 49th put below triggers one resize to 128.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Keys here must be spelled exactly like the literals in the getDataBinder switch. Together
      // with INTERNAL_LAYOUT_ID_LOOKUP, this map gives a round trip from tag to resource id to
      // local id.
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_scan_pay_0", R.layout.activity_scan_pay);
      sKeys.put("layout/activity_third_user_0", R.layout.activity_third_user);
      sKeys.put("layout/fragment_billdetail_0", R.layout.fragment_billdetail);
      sKeys.put("layout/fragment_check_detail_0", R.layout.fragment_check_detail);
      sKeys.put("layout/fragment_goods_0", R.layout.fragment_goods);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_temporarys_0", R.layout.fragment_temporarys);
      sKeys.put("layout/item_screen_0", R.layout.item_screen);
      sKeys.put("layout/layout_add_assistant_0", R.layout.layout_add_assistant);
      sKeys.put("layout/layout_add_customer_0", R.layout.layout_add_customer);
      sKeys.put("layout/layout_add_store_0", R.layout.layout_add_store);
      sKeys.put("layout/layout_addcheck_0", R.layout.layout_addcheck);
      sKeys.put("layout/layout_address_add_0", R.layout.layout_address_add);
      sKeys.put("layout/layout_address_select_0", R.layout.layout_address_select);
      sKeys.put("layout/layout_address_store_0", R.layout.layout_address_store);
      sKeys.put("layout/layout_bind_next_0", R.layout.layout_bind_next);
      sKeys.put("layout/layout_bind_price_0", R.layout.layout_bind_price);
      sKeys.put("layout/layout_bind_thirds_0", R.layout.layout_bind_thirds);
      sKeys.put("layout/layout_cash_pay_0", R.layout.layout_cash_pay);
      sKeys.put("layout/layout_check_screen_0", R.layout.layout_check_screen);
      sKeys.put("layout/layout_company_login_0", R.layout.layout_company_login);
      sKeys.put("layout/layout_connectbt_0", R.layout.layout_connectbt);
      sKeys.put("layout/layout_cus_select_0", R.layout.layout_cus_select);
      sKeys.put("layout/layout_img_pop_0", R.layout.layout_img_pop);
      sKeys.put("layout/layout_keybord_num_0", R.layout.layout_keybord_num);
      sKeys.put("layout/layout_map_0", R.layout.layout_map);
      sKeys.put("layout/layout_null_0", R.layout.layout_null);
      sKeys.put("layout/layout_pay_0", R.layout.layout_pay);
      sKeys.put("layout/layout_pay_pop_0", R.layout.layout_pay_pop);
      sKeys.put("layout/layout_payment_0", R.layout.layout_payment);
      sKeys.put("layout/layout_pays_0", R.layout.layout_pays);
      sKeys.put("layout/layout_pop_recharge_0", R.layout.layout_pop_recharge);
      sKeys.put("layout/layout_print_setting_0", R.layout.layout_print_setting);
      sKeys.put("layout/layout_psw_change_0", R.layout.layout_psw_change);
      sKeys.put("layout/layout_recharge_0", R.layout.layout_recharge);
      sKeys.put("layout/layout_remark_0", R.layout.layout_remark);
      sKeys.put("layout/layout_retrieve_0", R.layout.layout_retrieve);
      sKeys.put("layout/layout_rfcheck_0", R.layout.layout_rfcheck);
      sKeys.put("layout/layout_screen_0", R.layout.layout_screen);
      sKeys.put("layout/layout_select_attr_0", R.layout.layout_select_attr);
      sKeys.put("layout/layout_setting_0", R.layout.layout_setting);
      sKeys.put("layout/layout_vision_0", R.layout.layout_vision);
      sKeys.put("layout/layout_withdraw_0", R.layout.layout_withdraw);
      sKeys.put("layout/layout_withdraw_detail_0", R.layout.layout_withdraw_detail);
      // This is the 50th entry, and the other two layout tables hold the same 50 layouts. A count
      // mismatch between them means one layout is missing somewhere.
      sKeys.put("layout/layout_zero_setting_0", R.layout.layout_zero_setting);
    }
  }
}
