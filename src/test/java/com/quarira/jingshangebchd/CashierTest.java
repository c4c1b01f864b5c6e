/*
 * Drives the cashier tab end to end under Robolectric: each test signs in through Flow against the
 * stub ShopServer, opens tab 3 and presses keypad and popup buttons the way a cashier would, then
 * checks screen text, the values kept in IsUsable and the orders the server recorded. The tab,
 * detail and child helpers find the fragments by type, and the other helpers wrap clicks, dialog
 * confirmation and text reads. Network replies arrive on the main looper, so assertions that
 * follow a request wait through Flow.idleUntil or Flow.settle first.
 */
package com.quarira.jingshangebchd;

import static com.quarira.jingshangebchd.Flow.popup;
import static com.quarira.jingshangebchd.Flow.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarira.jingshangebchd.ui.MainActivity;
import com.quarira.jingshangebchd.ui.bill.PaySuccessActivity;
import com.quarira.jingshangebchd.ui.cashier.AccountActivity;
import com.quarira.jingshangebchd.ui.cashier.CashierDetailFragment;
import com.quarira.jingshangebchd.ui.cashier.CashierFragment;
import com.quarira.jingshangebchd.ui.cashier.CashierTempFragment;
import com.quarira.jingshangebchd.utils.IsUsable;
import com.quarira.jingshangebchd.weiget.SwitchButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.ShopServer;

/** The cashier tab (tab 3), run from sign-in against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class CashierTest {
    @Test
    public void aStoreWithoutEscrowSeesTheMaskThatLeadsToAccountOpening() throws Exception {
        // Account 13800000003 belongs to a store without escrow, so the tab shows the cl_cashier
        // mask and keeps the fl_cashier cashier hidden.
        MainActivity main = Flow.signIn("13800000003", "111111");
        View tab = tab(main).requireView();
        Flow.idleUntil("the mask", () -> tab.findViewById(R.id.cl_cashier).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab.findViewById(R.id.fl_cashier).getVisibility());

        // The personal entry on the mask opens AccountActivity, whose status line fills in only
        // after its request answers, hence the wait.
        tab.findViewById(R.id.ll_cashier_person).performClick();
        AccountActivity account = Flow.next(main, AccountActivity.class);
        Flow.idleUntil("the account state", () -> text(account.findViewById(R.id.tv_account_status)).length() > 0);
        assertEquals("个人开户", text(account.findViewById(R.id.tv_title_name)));
        assertEquals("开户状态：未开通", text(account.findViewById(R.id.tv_account_status)));
    }

    @Test
    public void quickSaleTakesKeypadAmountsDiscountRemarkAndTheStoresWipeRule() throws Exception {
        // The store record is changed before sign-in so that the cashier loads the wipe rule with
        // the settings turned on.
        JsonObject store = ShopServer.start().find("stores", "id", 1);
        store.addProperty("wipe_zero", 1);
        store.addProperty("is_wipe", 1);
        try {
            View v = detail(Flow.signIn("13800000001", "123456")).requireView();
            Flow.idleUntil("the wipe rule", () -> ((SwitchButton) v.findViewById(R.id.switch_zero)).isChecked());

            // 20000 is over the 10000 limit: the sale is refused with a toast and no line reaches
            // the cart.
            click(v, R.id.btn_2, R.id.btn_0, R.id.btn_0, R.id.btn_0, R.id.btn_0, R.id.btn_confirm_pay);
            assertEquals("收款金额不能超过10000元", ShadowToast.getTextOfLatestToast());
            assertEquals(0, rows(v, R.id.rv_goods_cashier));
            // Five deletes remove the five digits typed, which brings back the placeholder prompt.
            click(v, R.id.btn_delete, R.id.btn_delete, R.id.btn_delete, R.id.btn_delete, R.id.btn_delete);
            assertEquals("输入商品收款金额", text(v.findViewById(R.id.tv_amount_goods)));

            // The assertion expects ￥12.34, so the trailing btn_5 leaves the amount unchanged.
            click(v, R.id.btn_1, R.id.btn_2, R.id.btn__, R.id.btn_3, R.id.btn_4, R.id.btn_5);
            assertEquals("￥12.34", text(v.findViewById(R.id.tv_amount_goods)));
            ((EditText) v.findViewById(R.id.et_name_goods)).setText("镜布");
            click(v, R.id.btn_confirm_pay);
            assertEquals(1, rows(v, R.id.rv_goods_cashier));
            assertEquals("￥12.34", text(v.findViewById(R.id.et_discounts)));
            // The wipe rule drops the 0.04 from 12.34, giving 12.30.
            assertEquals("￥12.30", text(v.findViewById(R.id.tv_amount)));
            assertEquals("抹零金额：￥0.04", text(v.findViewById(R.id.tv_zero_info)));

            // Typing 2 in the popup for et_finally takes 2 off the wiped total: 12.30 - 2 = 10.30.
            click(v, R.id.et_finally);
            click(popup(), R.id.btn_2, R.id.btn_sure);
            assertEquals("2", text(v.findViewById(R.id.et_finally)));
            assertEquals("￥10.30", text(v.findViewById(R.id.tv_amount)));

            click(v, R.id.et_remark);
            ((EditText) popup().findViewById(R.id.et_remark)).setText(" 顾客自取 ");
            click(popup(), R.id.btn_confirm_remark);
            // The remark comes back with its surrounding spaces trimmed.
            assertEquals("顾客自取", text(v.findViewById(R.id.et_remark)));

            // a cleared cart takes its discount with it
            click(v, R.id.tv_clear_cart);
            confirm();
            // After the clear, a new ￥5 line totals ￥5.00, so the discount of 2 went with the old
            // cart.
            click(v, R.id.btn_5, R.id.btn_confirm_pay);
            assertEquals("￥5.00", text(v.findViewById(R.id.tv_amount)));
        } finally {
            // The server's store record is shared with later tests, so the wipe settings are
            // removed even when an assertion fails.
            store.remove("wipe_zero");
            store.remove("is_wipe");
        }
    }

    @Test
    public void plusAndMinusOnALineChangeItsQuantityAndTheTotal() throws Exception {
        View v = detail(Flow.signIn("13800000001", "123456")).requireView();
        // Lines of ￥10 and ￥5 total ￥15.00.
        click(v, R.id.btn_1, R.id.btn_0, R.id.btn_confirm_pay, R.id.btn_5, R.id.btn_confirm_pay);
        assertEquals("￥15.00", text(v.findViewById(R.id.tv_amount)));
        RecyclerView list = v.findViewById(R.id.rv_goods_cashier);
        Flow.idleUntil("the lines", () -> list.getChildCount() == 2);
        // Children 0, 1 and 2 of the row's picker act as minus, quantity and plus. Pressing plus
        // on row 1 raises the total by 5, from 15 to 20.
        ViewGroup picker = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.add_item_bill);
        picker.getChildAt(2).performClick();
        Flow.settle();
        assertEquals("￥20.00", text(v.findViewById(R.id.tv_amount)));
        // The row is looked up again after the change instead of reusing the earlier picker view.
        picker = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.add_item_bill);
        assertEquals("2", text(picker.getChildAt(1)));
        picker.getChildAt(0).performClick();
        Flow.settle();
        assertEquals("￥15.00", text(v.findViewById(R.id.tv_amount)));
    }

    @Test
    public void theSaleTakesTheMemberChosenInThePopup() throws Exception {
        MainActivity main = Flow.signIn("13800000001", "123456");
        View v = detail(main).requireView();
        click(v, R.id.btn_select);
        View pop = popup();
        Flow.idleUntil("the members", () -> rows(pop, R.id.rv_cus) >= 2);
        EditText search = pop.findViewById(R.id.et_search);
        search.setText("13900000002");
        // An ACTION_UP of Enter runs the member search. It narrows the list to the one phone
        // number.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Flow.idleUntil("the search", () -> rows(pop, R.id.rv_cus) == 1);
        Flow.row(pop.findViewById(R.id.rv_cus), 0).performClick();
        click(pop, R.id.btn_cus_confirm);

        JsonObject member = ShopServer.start().find("members", "phone", "13900000002");
        // Confirming stores the chosen member's id under "cusid" and shows that member's name and
        // a ￥0.00 balance.
        assertEquals(member.get("id").getAsInt(), new IsUsable(main).getIntParam("cusid"));
        assertEquals(member.get("name").getAsString(), text(v.findViewById(R.id.name_customer_home)));
        assertEquals("￥0.00", text(v.findViewById(R.id.tv_balance_customer)));
    }

    @Test
    public void heldSalesAreListedSearchedDeletedAndRestored() throws Exception {
        MainActivity main = Flow.signIn("13800000001", "123456");
        CashierDetailFragment detail = detail(main);
        CashierFragment tab = (CashierFragment) detail.getParentFragment();
        View v = detail.requireView();
        // Each hold puts one single-line sale aside and empties the cart.
        hold(v, "镜盒", R.id.btn_3);
        hold(v, "镜布", R.id.btn_5);
        assertEquals(0, rows(v, R.id.rv_goods_cashier));

        click(v, R.id.btn_temp_list);
        Flow.settle();
        CashierTempFragment temp = child(tab, CashierTempFragment.class);
        View t = temp.requireView();
        assertTrue(temp.isVisible());
        assertEquals(2, rows(t, R.id.rv_temp));
        // The sale held last is listed first.
        assertEquals("镜布", temp.getList().get(0).getGoods().get(0).getName());

        EditText search = t.findViewById(R.id.et_search);
        search.setText("镜盒");
        // Searching by goods name leaves only the 镜盒 sale.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(1, rows(t, R.id.rv_temp));
        click(t, R.id.btn_delete);
        confirm();
        click(t, R.id.btn_delete);
        String held = new IsUsable(main).getStrParam("templist");
        // The saved "templist" string must keep 镜布 and have lost 镜盒; the string itself is the
        // assertion message.
        assertTrue(held, held.contains("镜布") && !held.contains("镜盒"));

        search.setText("");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(1, rows(t, R.id.rv_temp));
        // Restoring the remaining sale needs a confirmation and switches back to the cashier, with
        // its ￥5.00 line back in the cart.
        click(t, R.id.btn_recharge);
        confirm();
        Flow.settle();
        assertTrue(child(tab, CashierDetailFragment.class).isVisible());
        assertEquals(1, rows(v, R.id.rv_goods_cashier));
        assertEquals("￥5.00", text(v.findViewById(R.id.tv_amount)));

        click(v, R.id.btn_1, R.id.btn_confirm_pay, R.id.btn_temp_list);
        Flow.settle();
        // The restored sale is no longer held, so the list is empty even after another line is
        // added.
        assertEquals(0, rows(t, R.id.rv_temp));
        click(t, R.id.iv_back);
        Flow.settle();
        // Going back from the empty list keeps both cart lines.
        assertEquals(2, rows(v, R.id.rv_goods_cashier));
    }

    @Test
    public void checkoutMakesAnOrderThatIsPaidOrGoesToThePaymentChooser() throws Exception {
        MainActivity main = Flow.signIn("13800000001", "123456");
        ShopServer server = ShopServer.start();
        int member = server.find("members", "phone", "13900000001").get("id").getAsInt();
        // The member is stored before the tab opens, so the sale is made for that member.
        new IsUsable(main).putParam("cusid", member);
        View v = detail(main).requireView();

        click(v, R.id.btn_1, R.id.btn_0, R.id.btn_0, R.id.btn_confirm_pay, R.id.et_finally);
        // A discount of 100 on a 100 sale brings the amount due to 0.00. The order is then
        // completed at once and PaySuccessActivity opens with its id.
        click(popup(), R.id.btn_1, R.id.btn_0, R.id.btn_0, R.id.btn_sure);
        click(v, R.id.btn_pay);
        PaySuccessActivity paid = Flow.next(main, PaySuccessActivity.class);
        JsonObject order = newest(server);
        assertEquals(order.get("id").getAsInt(), paid.getIntent().getIntExtra("orderId", 0));
        assertEquals(member, order.get("customerId").getAsInt());
        assertEquals("0.00", order.get("orderAmount").getAsString());
        assertEquals("已完成", order.get("orderState").getAsString());

        // With no discount the 50 sale is created as awaiting payment. The cashier opens a payment
        // popup showing ￥50.00 and empties the cart.
        click(v, R.id.btn_5, R.id.btn_0, R.id.btn_confirm_pay, R.id.btn_pay);
        // The order is created asynchronously, so the test waits until an order with a higher id
        // than the first one appears.
        Flow.idleUntil("the second order", () -> newest(server).get("id").getAsInt() > order.get("id").getAsInt());
        JsonObject due = newest(server);
        assertEquals("50.00", due.get("orderAmount").getAsString());
        assertEquals("待支付", due.get("orderState").getAsString());
        Flow.settle();
        assertEquals("￥50.00", text(popup().findViewById(R.id.tv_money_pay)));
        assertEquals(0, rows(v, R.id.rv_goods_cashier));
    }

    /**
     * Switches to the cashier tab and returns the CashierFragment, looking only at the activity's
     * top-level fragments.
     */
    private static CashierFragment tab(MainActivity main) throws Exception {
        main.findViewById(R.id.ll_cashier).performClick();
        Flow.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CashierFragment) return (CashierFragment) f;
        }
        throw new AssertionError("no cashier tab");
    }

    /** Tab 3 of a store with escrow open: the quick cashier, with its wipe rule loaded. */
    private static CashierDetailFragment detail(MainActivity main) throws Exception {
        CashierFragment tab = tab(main);
        // fl_cashier becomes visible only after the store's escrow state has loaded. Until then
        // the detail fragment may still be behind the mask.
        Flow.idleUntil("the cashier", () -> tab.requireView().findViewById(R.id.fl_cashier).getVisibility() == View.VISIBLE);
        return child(tab, CashierDetailFragment.class);
    }

    /**
     * Searches only the tab's direct child fragments and returns the first of the given type.
     */
    private static <T extends Fragment> T child(CashierFragment tab, Class<T> type) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Keys one amount, names the line, adds it to the cart, then holds the sale and confirms the
     * hold dialog.
     */
    private static void hold(View v, String name, int key) {
        click(v, key);
        ((EditText) v.findViewById(R.id.et_name_goods)).setText(name);
        click(v, R.id.btn_confirm_pay, R.id.btn_temp);
        confirm();
    }

    private static void confirm() {
        // Presses OK on the newest dialog, then idles the looper so its effects are done before
        // the next assertion.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject newest(ShopServer server) {
        JsonArray orders = server.list("orders");
        // Takes the last order in the server's list as the newest.
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    private static void click(View root, int... ids) {
        // Clicks the ids in the order given, all under the same root.
        for (int id : ids) root.findViewById(id).performClick();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
