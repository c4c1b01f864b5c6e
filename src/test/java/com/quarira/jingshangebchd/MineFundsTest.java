/*
 * Robolectric tests for the funds screens, run on a 1280x800dp configuration: withdrawals and
 * their records, payment-method switches, the cash-flow filters, and third-party channel orders
 * with their detail and shipment. Each test reads the expected values from the stub ShopServer's
 * JSON and waits with Flow until the UI or the server shows them. The file also holds the static
 * helpers MineCheckTest imports. openManager signs in and opens a management tile, and text,
 * texts, find and click walk the view tree, with click settling the main looper after each click.
 */
package com.quarira.jingshangebchd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarira.jingshangebchd.ui.MainActivity;
import com.quarira.jingshangebchd.ui.mine.LogisticsActivity;
import com.quarira.jingshangebchd.ui.mine.OrderDetailActivity;
import com.quarira.jingshangebchd.ui.mine.OrderListActivity;
import com.quarira.jingshangebchd.ui.mine.OrdersFragment;
import com.quarira.jingshangebchd.ui.mine.manager.CapitalFragment;
import com.quarira.jingshangebchd.ui.mine.manager.CashDetailFragment;
import com.quarira.jingshangebchd.ui.mine.publicorder.PublicOrderFragment;
import com.quarira.jingshangebchd.weiget.SwitchButton;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import stubserver.ShopServer;

/** Tab 5's funds: the account, withdrawals and their records, payment methods, the cash flow; and third-party orders, their detail and shipment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class MineFundsTest {

    /**
     * Checks that an amount of balance plus one is refused and leaves the balance alone. A 20
     * withdrawal then lowers settledAmount by 20 and adds a record with the remark.
     */
    @Test
    public void aWithdrawalAboveTheBalanceIsRefusedAndOneWithinItLowersTheBalanceAndIsRecorded() throws Exception {
        ShopServer server = Flow.server();
        JsonObject account = server.find("accounts", "storeId", 1);
        BigDecimal before = account.get("settledAmount").getAsBigDecimal();
        View capital = openManager("资金管理", CapitalFragment.class).requireView();
        // The balance shows as "￥" plus the plain decimal, e.g. 120.50 as "￥120.50".
        Flow.idleUntil("the balance", () -> text(capital, R.id.tv_amount).equals("￥" + before.toPlainString()));

        capital.findViewById(R.id.btn_detail_amount).performClick();
        View records = latestPopup().getContentView();
        Flow.idleUntil("the records", () -> texts(records).contains("已到账"));
        assertEquals("可提现金额：" + before.toPlainString() + "元", text(records, R.id.tv_withdraw_key));
        // Confirming in the records popup opens the withdraw popup, which then becomes the latest
        // popup.
        records.findViewById(R.id.btn_confirm).performClick();
        Flow.settle();

        View withdraw = latestPopup().getContentView();
        assertEquals("￥" + before.toPlainString(), text(withdraw, R.id.tv_balance_value));
        ((EditText) withdraw.findViewById(R.id.et_amount_value)).setText(before.add(BigDecimal.ONE).toPlainString());
        withdraw.findViewById(R.id.btn_withdraws).performClick();
        Flow.settle();
        assertEquals("余额不足", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(before, account.get("settledAmount").getAsBigDecimal());

        // The list size before the request is also the index the new record gets.
        int recorded = server.list("withdrawals").size();
        ((EditText) withdraw.findViewById(R.id.et_amount_value)).setText("20");
        ((EditText) withdraw.findViewById(R.id.et_remark_value)).setText("月末提现");
        withdraw.findViewById(R.id.btn_withdraws).performClick();
        Flow.idleUntil("the withdrawal", () -> server.list("withdrawals").size() == recorded + 1);
        assertEquals(before.subtract(new BigDecimal("20")), account.get("settledAmount").getAsBigDecimal());
        JsonObject added = server.list("withdrawals").get(recorded).getAsJsonObject();
        // The typed "20" is stored as "20.00", with two decimals.
        assertEquals("20.00", added.get("amount").getAsString());
        assertEquals("月末提现", added.get("postscript").getAsString());
        // Waits until the latest popup is the records popup again, that is, until the withdraw
        // popup has closed.
        Flow.idleUntil("the withdraw popup to close", () -> latestPopup().getContentView() == records);
    }

    /**
     * Flips the card ("pos") payment method by clicking its row. It expects the store's payment
     * array and the row's switch both to change from their starting value.
     */
    @Test
    public void aPaymentMethodIsSwitchedForTheStore() throws Exception {
        ShopServer server = Flow.server();
        View capital = openManager("资金管理", CapitalFragment.class).requireView();
        capital.findViewById(R.id.btn_setting_payment).performClick();
        View payment = latestPopup().getContentView();
        Flow.idleUntil("the payment methods", () -> texts(payment).contains("刷卡"));
        View row = find(payment, "刷卡");
        while (row.findViewById(R.id.view_payment) == null) row = (View) row.getParent();
        boolean open = isOpen(server, "pos");
        assertEquals(open, ((SwitchButton) row.findViewById(R.id.switch_payment)).isChecked());

        row.findViewById(R.id.view_payment).performClick();
        Flow.idleUntil("the switch to turn", () -> isOpen(server, "pos") != open);
        // An effectively final copy of row, because the lambda cannot capture row after it has
        // been reassigned.
        View shown = row;
        Flow.idleUntil("the switch to show it", () -> ((SwitchButton) shown.findViewById(R.id.switch_payment)).isChecked() != open);
    }

    /**
     * Selects store 1 and cash, then expects the record count and the total to match the matching
     * server cash flows.
     */
    @Test
    public void theCashFlowIsFilteredByStoreAndPayment() throws Exception {
        ShopServer server = Flow.server();
        View capital = openManager("资金管理", CapitalFragment.class).requireView();
        capital.findViewById(R.id.btn_cash_detail).performClick();
        View cash = Flow.fragment((FragmentActivity) capital.getContext(), CashDetailFragment.class).requireView();
        int all = server.list("cashflows").size();
        Flow.idleUntil("every record", () -> text(cash, R.id.tv_record).equals("共" + all + "条记录"));

        JsonObject store = server.find("stores", "id", 1);
        // The chip text is the store's title, or its name if it has no title.
        click(find(cash.findViewById(R.id.rv_screen_store), (store.has("title") ? store.get("title") : store.get("name")).getAsString()));
        click(find(cash.findViewById(R.id.rv_screen_payment), "现金"));
        // Counts and sums the flows of store 1 paid by cash, the same filter the two clicks apply.
        int hits = 0;
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : server.list("cashflows")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("storeId").getAsInt() == 1 && f.get("payCode").getAsString().equals("cash")) {
                hits++;
                sum = sum.add(f.get("amount").getAsBigDecimal());
            }
        }
        int expected = hits;
        // The filter must match something and must also drop something, or the count check would
        // prove nothing.
        assertTrue(expected > 0 && expected < all);
        Flow.idleUntil("the filtered records", () -> text(cash, R.id.tv_record).equals("共" + expected + "条记录"));
        // setScale(2) pads the sum, e.g. 30 + 12.5 gives "42.50". The shown text is also the
        // failure message.
        assertTrue(text(cash, R.id.tv_size), text(cash, R.id.tv_size).contains(sum.setScale(2).toPlainString()));
    }

    /**
     * Adds an unpaid JINGLAI order, opens that channel's list, and expects the all page and the
     * unpaid page to show exactly the server's orders in server order. It then opens a shipped
     * order's detail and its tracking steps.
     */
    @Test
    public void aChannelsOrdersOpenFromThePublicOrdersPageByStatus() throws Exception {
        ShopServer server = Flow.server();
        String sn = "JL" + System.nanoTime();
        // Status "pay" is the status the unpaid page selects, per the unpaid list built below.
        server.list("thirdOrders").add(JsonParser.parseString("{\"id\":" + server.nextId("thirdOrders") + ",\"storeId\":1,\"channel\":\"JINGLAI\","
                + "\"orderSn\":\"" + sn + "\",\"status\":\"pay\",\"amount\":\"88.00\",\"createTime\":\"2026-12-16 10:00\","
                + "\"goods\":[{\"covers\":\"\",\"name\":\"镜布\",\"attr\":\"\",\"number\":1,\"price\":\"88.00\"}]}"));
        MainActivity main = Flow.signIn("13800000001", "123456");
        main.findViewById(R.id.ll_mine).performClick();
        Flow.settle();
        // view_tab5 opens the public orders page inside the mine tab.
        main.findViewById(R.id.view_tab5).performClick();
        Flow.settle();
        View page = Flow.fragment(main, PublicOrderFragment.class).requireView();
        Flow.idleUntil("the channels", () -> find(page, "镜来商城") != null);
        click(find(page, "镜来商城"));
        OrderListActivity orders = Flow.next(main, OrderListActivity.class);

        List<String> all = new ArrayList<>();
        List<String> unpaid = new ArrayList<>();
        for (JsonElement e : server.list("thirdOrders")) {
            JsonObject o = e.getAsJsonObject();
            // Only store 1's JINGLAI orders count, each prefixed like the row's order-number
            // label.
            if (o.get("storeId").getAsInt() != 1 || !o.get("channel").getAsString().equals("JINGLAI")) continue;
            all.add("订单号：" + o.get("orderSn").getAsString());
            if (o.get("status").getAsString().equals("pay")) unpaid.add("订单号：" + o.get("orderSn").getAsString());
        }
        assertTrue(unpaid.contains("订单号：" + sn) && unpaid.size() < all.size());
        // Type 0 is the page for every status and type 1 the unpaid page. equals also checks the
        // order of the rows.
        Flow.idleUntil("every order of the channel", () -> shownOrders(orders, 0).equals(all));
        Flow.idleUntil("the unpaid ones", () -> shownOrders(orders, 1).equals(unpaid));

        // a shipped order's row opens its detail with its goods, its logistics button the tracking steps
        JsonObject shipped = server.find("thirdOrders", "orderSn", "JL202612060002");
        View row = orderRow(orders, "订单号：" + shipped.get("orderSn").getAsString());
        row.performClick();
        // The detail screen is reached through its started activity, whose decor view holds its
        // layout.
        View detail = Flow.next(orders, OrderDetailActivity.class).getWindow().getDecorView();
        Flow.idleUntil("the order's goods", () -> Flow.rows(detail, R.id.rv_order_goods) == shipped.getAsJsonArray("goods").size());
        assertEquals("￥" + shipped.get("amount").getAsString(), text(detail, R.id.tv_order_amount));
        // The logistics button sits on the list row, not in the detail screen.
        row.findViewById(R.id.btn_logistics).performClick();
        View shipment = Flow.next(orders, LogisticsActivity.class).getWindow().getDecorView();
        JsonObject express = shipped.getAsJsonObject("express");
        Flow.idleUntil("the shipment", () -> text(shipment, R.id.tv_express_number).equals("运单号：" + express.get("number").getAsString()));
        // Every trace's context text has to appear in the traces view.
        for (JsonElement step : express.getAsJsonArray("traces")) {
            assertTrue(text(shipment, R.id.tv_express_traces).contains(step.getAsJsonObject().get("context").getAsString()));
        }
    }

    /** The row of the order list's first page (every status) that shows this order number, once a frame has passed. */
    private static View orderRow(OrderListActivity activity, String sn) {
        // Only rows currently attached to the RecyclerView are searched, so an order scrolled out
        // of view ends in the AssertionError.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof OrdersFragment) || f.requireArguments().getInt("type") != 0) continue;
            RecyclerView list = f.requireView().findViewById(R.id.rv_order);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (sn.equals(text(list.getChildAt(i), R.id.tv_order_sn))) return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row for " + sn);
    }

    /** The order numbers that the order list's page of that status shows. */
    private static List<String> shownOrders(OrderListActivity activity, int type) {
        List<String> shown = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof OrdersFragment) || f.requireArguments().getInt("type") != type) continue;
            // The numbers of every page of that type are concatenated in fragment order.
            shown.addAll(Flow.texts(f.requireView().findViewById(R.id.rv_order), R.id.tv_order_sn));
        }
        return shown;
    }

    /**
     * A method counts as open when its code is listed in store 1's payment array.
     */
    private static boolean isOpen(ShopServer server, String code) {
        for (JsonElement e : server.find("stores", "id", 1).getAsJsonArray("payment")) {
            if (e.getAsString().equals(code)) return true;
        }
        return false;
    }

    // ---- shared with MineCheckTest ---------------------------------------------------------------

    /** Signs in as the admin, opens tab 5, its management page, and the tile named {@code tile}. */
    static <T extends Fragment> T openManager(String tile, Class<T> type) throws Exception {
        // Signs in with the admin account, then goes to the mine tab and its management page.
        MainActivity main = Flow.signIn("13800000001", "123456");
        main.findViewById(R.id.ll_mine).performClick();
        Flow.settle();
        main.findViewById(R.id.view_tab2).performClick();
        Flow.settle();
        RecyclerView tiles = main.findViewById(R.id.rv_manager);
        // Scrolls one position at a time until the tile shows or every position has been tried. If
        // it never shows, click's null check fails.
        for (int i = 0; find(tiles, tile) == null && i < tiles.getAdapter().getItemCount(); i++) {
            tiles.scrollToPosition(i);
            Flow.settle();
        }
        click(find(tiles, tile));
        Flow.settle();
        T shown = Flow.fragment(main, type);
        // The fragment may already exist, so the test also requires it to be visible.
        assertFalse(type.getSimpleName() + " shown", shown.isHidden());
        return shown;
    }

    static PopupWindow latestPopup() {
        // The latest PopupWindow the application has shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static String text(View root, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is absent.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Every text shown under root, joined by "|". */
    static String texts(View root) {
        StringBuilder out = new StringBuilder();
        // Depth-first, each text followed by '|', e.g. "雷朋|镜布|". Callers' contains checks
        // therefore also match part of a text.
        if (root instanceof TextView) out.append(((TextView) root).getText()).append('|');
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.append(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out.toString();
    }

    /** The view under root that shows exactly this text. */
    static View find(View root, String text) {
        // Exact, depth-first match; the first hit wins.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = find(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Clicks the view, or the nearest of its parents that listens for clicks. */
    static void click(View view) throws InterruptedException {
        assertNotNull("nothing to click", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        // Settles the main looper so the click's effects are visible to the next step.
        Flow.settle();
    }
}
