/*
 * Exercises the bill tab from sign-in: cart quantity and delete, cash and balance payments split
 * into parts, lens sides tied to eye-test records, member, discount, remark, top-up, date and
 * rounding on the order, and delivery addresses. Tests seed records with cartLine, member and
 * vision straight into the ShopServer lists and keep those same JsonObjects, so an assertion on
 * one reads what the server stored. The view helpers at the end find a view by id or by text, tap
 * it or its nearest parent that listens for taps, and flatten a view tree's text for matching.
 * Changes to shared store or cart data are undone in finally blocks.
 */
package com.quarira.jingshangebchd;

import static com.quarira.jingshangebchd.Flow.find;
import static com.quarira.jingshangebchd.Flow.popup;
import static com.quarira.jingshangebchd.Flow.row;
import static com.quarira.jingshangebchd.Flow.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.quarira.jingshangebchd.ui.MainActivity;
import com.quarira.jingshangebchd.ui.bill.BillDetailFragment;
import com.quarira.jingshangebchd.ui.bill.BillFragment;
import com.quarira.jingshangebchd.ui.bill.PaySuccessActivity;
import com.quarira.jingshangebchd.ui.mine.manager.CapitalFragment;
import com.quarira.jingshangebchd.ui.mine.manager.CashDetailFragment;
import com.quarira.jingshangebchd.utils.IsUsable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.ShopServer;

/** The bill tab (tab 4), run from sign-in against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class BillTest {
    /**
     * Sets the kept line's quantity to 3 by typing into its quantity control. Then deletes the
     * other line after confirming the alert, and checks that it is gone on the server too.
     */
    @Test
    public void theCartListsChangesQuantityAndDeletesALine() throws Exception {
        ShopServer server = ShopServer.start();
        JsonObject keep = cartLine(server, "镜架A" + System.nanoTime(), "30.00");
        JsonObject gone = cartLine(server, "镜架B" + System.nanoTime(), "40.00");
        View v = bill(Flow.signIn("13800000001", "123456")).requireView();
        Flow.idleUntil("the cart", () -> rows(v, R.id.rv_bill) >= 2);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the list's refresh guard ends

        RecyclerView rv = v.findViewById(R.id.rv_bill);
        // Rows are located by cart line id through position, so the test does not depend on the
        // adapter's order. Child 1 of add_item_bill takes the typed quantity, and typing alone is
        // expected to send it.
        View row = row(rv, position(v, keep));
        ((EditText) ((android.view.ViewGroup) row.findViewById(R.id.add_item_bill)).getChildAt(1)).setText("3");
        // keep is the server's own record, so its number turning 3 shows the change reached the
        // server.
        Flow.idleUntil("the new quantity", () -> keep.get("number").getAsInt() == 3);

        int before = rows(v, R.id.rv_bill);
        row(rv, position(v, gone)).findViewById(R.id.iv_delete_item).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row count must drop by exactly one from the count taken just before the delete.
        Flow.idleUntil("the line gone", () -> rows(v, R.id.rv_bill) == before - 1);
        assertNull(server.find("carts", "id", gone.get("id").getAsInt()));
    }

    /**
     * Twenty lines make the list scroll. Rows rebound while scrolling must not send quantities,
     * counted as PATCH carts/ calls recorded after the scroll.
     */
    @Test
    public void scrollingTheCartSendsNoQuantity() throws Exception {
        ShopServer server = ShopServer.start();
        java.util.List<JsonObject> lines = new java.util.ArrayList<>();
        for (int i = 0; i < 20; i++) lines.add(cartLine(server, "镜架S" + i, "10.00"));
        try {
            View v = bill(Flow.signIn("13800000001", "123456")).requireView();
            RecyclerView rv = v.findViewById(R.id.rv_bill);
            Flow.idleUntil("the cart drawn", () -> rv.getChildCount() > 0);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the list's refresh guard ends
            // Calls made while loading are left out by noting the calls list's size before
            // scrolling and inspecting only what follows it.
            int sent = server.calls.size();
            rv.scrollBy(0, 5000);
            Flow.settle();
            assertEquals(0, server.calls.subList(sent, server.calls.size()).stream().filter(c -> c.startsWith("PATCH carts/")).count());
        } finally {
            // JsonArray.asList is a live view, so this removes the 20 lines from the server's cart
            // list even when the test fails, and later carts don't include them.
            server.list("carts").asList().removeAll(lines);
        }
    }

    /**
     * An 80.00 order is paid in two cash parts. 50 leaves 30.00 due; then 100 is tendered against
     * that 30.00 with 70.00 change, and the order ends paid with state 待取件.
     */
    @Test
    public void anOrderPaidInCashWithChangeShowsPaid() throws Exception {
        ShopServer server = ShopServer.start();
        server.list("carts").forEach(e -> e.getAsJsonObject().addProperty("isOrder", 0));
        cartLine(server, "镜架C" + System.nanoTime(), "80.00");
        MainActivity main = Flow.signIn("13800000001", "123456");
        BillDetailFragment bill = bill(main);
        View v = bill.requireView();
        Flow.idleUntil("the cart", () -> rows(v, R.id.rv_bill) > 0);
        Flow.idleUntil("the goods to settle", () -> rows(v, R.id.rv_goods_select_bill) == 1);

        v.findViewById(R.id.btn_pay_bill).performClick();
        Flow.idleUntil("the order", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // Pressing pay creates the order on the server, as the newest entry, with the whole 80.00
        // still due.
        JsonObject order = server.list("orders").get(server.list("orders").size() - 1).getAsJsonObject();
        assertEquals("80.00", order.get("surplusAmount").getAsString());
        payBy("现金");
        View cash = popup();
        // Keys 5 then 0 enter 50 as the tendered cash.
        for (int id : new int[]{R.id.tv_5, R.id.tv_0}) cash.findViewById(id).performClick();
        cash.findViewById(R.id.cl_ensure).performClick();
        // 80.00 minus 50 leaves 30.00 due.
        Flow.idleUntil("the rest due", () -> order.get("surplusAmount").getAsString().equals("30.00"));

        payBy("现金"); // the second cash part starts empty
        cash = popup();
        for (int id : new int[]{R.id.tv_1, R.id.tv_0, R.id.tv_0}) cash.findViewById(id).performClick();
        // 100 tendered against 30.00 due gives the 70.00 change checked next. The receipt shows
        // the typed digits with no decimals.
        assertEquals("￥100", text(cash.findViewById(R.id.tv_receipt)));
        assertEquals("70.00", text(cash.findViewById(R.id.tv_change)).replace("￥", ""));
        cash.findViewById(R.id.cl_ensure).performClick();
        PaySuccessActivity paid = Flow.next(main, PaySuccessActivity.class);
        // PaySuccessActivity is opened with the paid order's id as an extra.
        assertEquals(order.get("id").getAsInt(), paid.getIntent().getIntExtra("orderId", 0));
        assertEquals("0.00", order.get("surplusAmount").getAsString());
        assertEquals("待取件", order.get("orderState").getAsString());
    }

    /**
     * A 500.00 order with a member balance of 120.00 is paid in three parts. 100 in cash leaves
     * 400.00; the balance pays 120.00, leaving 280.00 and emptying the balance; a last cash part
     * settles the rest.
     */
    @Test
    public void partPaymentsInCashBalanceAndCashLowerTheBalanceAndListBothMethods() throws Exception {
        ShopServer server = ShopServer.start();
        server.list("carts").forEach(e -> e.getAsJsonObject().addProperty("isOrder", 0));
        cartLine(server, "镜架D" + System.nanoTime(), "500.00");
        JsonObject member = server.find("members", "phone", "13900000001");
        // The seeded member's balance is set to 120.00, so the balance part covers less than the
        // 400.00 due.
        member.addProperty("balance", "120.00");
        MainActivity main = Flow.signIn("13800000001", "123456");
        BillDetailFragment bill = bill(main);
        View v = bill.requireView();
        Flow.idleUntil("the cart", () -> rows(v, R.id.rv_bill) > 0);
        Flow.idleUntil("the goods to settle", () -> rows(v, R.id.rv_goods_select_bill) == 1);
        v.findViewById(R.id.btn_pay_bill).performClick();
        Flow.idleUntil("the chooser", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        JsonObject order = server.list("orders").get(server.list("orders").size() - 1).getAsJsonObject();
        payBy("现金");
        for (int id : new int[]{R.id.tv_1, R.id.tv_0, R.id.tv_0}) popup().findViewById(id).performClick();
        popup().findViewById(R.id.cl_ensure).performClick();
        Flow.idleUntil("the rest due after cash", () -> order.get("surplusAmount").getAsString().equals("400.00"));
        // The balance method has no keypad here; its part is the whole 120.00 balance.
        payBy("余额");
        Flow.idleUntil("the rest due", () -> order.get("surplusAmount").getAsString().equals("280.00"));
        assertEquals("0.00", member.get("balance").getAsString());
        Flow.settle();
        // The chooser shows the 280.00 left after the first two parts.
        assertEquals("￥280.00", text(popup().findViewById(R.id.tv_money_pay)));
        payBy("现金");
        // This last cash part is confirmed after btn_amount alone, with no digits typed, and must
        // still settle the remaining 280.00.
        popup().findViewById(R.id.btn_amount).performClick();
        popup().findViewById(R.id.cl_ensure).performClick();
        Flow.next(main, PaySuccessActivity.class);
        // payName is expected to list each method once, joined by a comma, although cash was used
        // twice.
        assertEquals("现金,余额", order.get("payName").getAsString());

        // each payment is a row of the cash flow, newest first, with its method's icon
        View capital = MineFundsTest.openManager("资金管理", CapitalFragment.class).requireView();
        capital.findViewById(R.id.btn_cash_detail).performClick();
        // The cash detail fragment is looked up in the activity that hosts the capital screen.
        RecyclerView flow = Flow.fragment((FragmentActivity) capital.getContext(), CashDetailFragment.class).requireView().findViewById(R.id.rv_cash_detail);
        Flow.idleUntil("the payments in the cash flow", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            // Each check advances the main looper by 50 ms. The newest row must be the final
            // -280.00 part.
            return flow.getChildCount() >= 2 && text(flow.getChildAt(0).findViewById(R.id.tv_amount)).equals("-280.00");
        });
        // Only the two newest rows are checked: the last cash part, then the balance part. The
        // first 100 cash part is not asserted.
        String[] amounts = {"-280.00", "-120.00"};
        int[] icons = {R.drawable.icon_cashier_cash, R.drawable.ic_balance_pay};
        for (int i = 0; i < amounts.length; i++) {
            assertEquals(amounts[i], text(flow.getChildAt(i).findViewById(R.id.tv_amount)));
            assertEquals(icons[i], shadowOf(((ImageView) flow.getChildAt(i).findViewById(R.id.iv_name)).getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * A lens line cannot take a side from the newest eye-test record, which has no left-eye data,
     * and cannot be ordered without a side. Swiping to the older record with both eyes lets the
     * left side be chosen. That side survives a reload and reaches the order along with that
     * record's id.
     */
    @Test
    public void lensSidesFollowTheSwipedEyeTestRecordAndReachTheOrder() throws Exception {
        ShopServer server = ShopServer.start();
        server.list("carts").forEach(e -> e.getAsJsonObject().addProperty("isOrder", 0));
        // The frame line is in the cart but unchosen, so the lens is the only goods to settle.
        cartLine(server, "镜架E" + System.nanoTime(), "20.00").addProperty("isOrder", 0); // in the cart, not chosen
        JsonObject lens = cartLine(server, "镜片E" + System.nanoTime(), "300.00");
        // Setting categoryId to 2 on the server's goods record makes the bill treat this line as a
        // lens, as the toast checked later shows.
        server.find("goods", "id", lens.get("goodsId").getAsInt()).addProperty("categoryId", 2);
        JsonObject m = member(server, "配镜" + System.nanoTime());
        JsonObject both = vision(server, m, "41");
        // Added after both, this record is shown as the first card; its empty left fields give it
        // no left-eye data.
        vision(server, m, ""); // the newest, shown first: no left-eye data
        BillDetailFragment bill = bill(Flow.signIn("13800000001", "123456"), m.get("id").getAsInt());
        View v = bill.requireView();
        Flow.idleUntil("the records and the lens", () -> rows(v, R.id.rv_vision_bill) == 2 && rows(v, R.id.rv_goods_select_bill) == 1);
        RecyclerView lenses = v.findViewById(R.id.rv_goods_select_bill);
        row(lenses, 0).findViewById(R.id.tv_left).performClick();
        // Tapping left against the first card raises a dialog instead of choosing a side.
        assertEquals("左眼无验光数据", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        int orders = server.list("orders").size();
        v.findViewById(R.id.btn_pay_bill).performClick();
        // Paying with an unsided lens is refused with a toast. The order count taken just before
        // lets the test check later that no order was made.
        assertEquals("镜片商品请先选择左右", ShadowToast.getTextOfLatestToast());

        RecyclerView cards = v.findViewById(R.id.rv_vision_bill);
        row(cards, 0);
        cards.smoothScrollToPosition(1); // as a swipe to the next card does
        Flow.idleUntil("the other record's sides", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            // Each check advances the looper by 50 ms, until the bill's chosen record is the one
            // with both eyes and the lens's isLeft flag reads 1.
            return bill.getMvisionId() == both.get("id").getAsInt() && bill.getBillGoodsList().get(0).getIsLeft() == 1;
        });
        row(lenses, 0).findViewById(R.id.tv_left).performClick();
        // The lens's subheading starts with "L " once the left side is set.
        Flow.idleUntil("the left lens", () -> text(row(lenses, 0).findViewById(R.id.subheading_goods_bill)).startsWith("L "));
        Object chosen = bill.getBillGoodsList().get(0);
        topUp(v, "￥30.00"); // reloads the goods to settle, with the first record shown again
        // The reload is detected when index 0 holds a different object from the one kept before
        // the top-up.
        Flow.idleUntil("the reloaded lens", () -> bill.getBillGoodsList().get(0) != chosen);
        // The side label is kept across the reload.
        assertEquals("L", bill.getBillGoodsList().get(0).getLabel());
        // Tapping the second card selects a record, and the order count shows it creates no order
        // by itself.
        row(cards, 1).performClick();
        assertEquals(orders, server.list("orders").size());
        v.findViewById(R.id.btn_pay_bill).performClick();
        Flow.idleUntil("the order", () -> server.list("orders").size() == orders + 1);
        JsonObject order = server.list("orders").get(orders).getAsJsonObject();
        // The order carries the record with both eyes, and its first item has itemAttrFormat L.
        assertEquals(both.get("id").getAsInt(), order.getAsJsonObject("vision").get("id").getAsInt());
        assertEquals("L", order.getAsJsonArray("items").get(0).getAsJsonObject().get("itemAttrFormat").getAsString());
    }

    /**
     * Switches the bill to a new member and adds an eye-test record. Then tops up, sets a 5.00
     * discount, a remark, rounding under the store's wipe_zero 2 and today's date, and checks each
     * of these on the order.
     */
    @Test
    public void memberDiscountRemarkTopUpRecordDateAndRoundingReachTheOrder() throws Exception {
        ShopServer server = ShopServer.start();
        server.list("carts").forEach(e -> e.getAsJsonObject().addProperty("isOrder", 0));
        cartLine(server, "镜架F" + System.nanoTime(), "123.45");
        JsonObject m = member(server, "换客" + System.nanoTime());
        JsonObject store = server.find("stores", "id", 1);
        // wipe_zero is set on store 1 and removed in finally, so other tests see the store without
        // it.
        store.addProperty("wipe_zero", 2);
        try {
            MainActivity main = Flow.signIn("13800000001", "123456");
            BillDetailFragment bill = bill(main);
            View v = bill.requireView();
            // The fragment must have loaded the store's rule before the rest runs.
            Flow.idleUntil("the wipe rule", () -> bill.getZero() == 2);
            v.findViewById(R.id.btn_cus_change).performClick();
            View pop = popup();
            EditText search = pop.findViewById(R.id.et_search);
            search.setText(m.get("name").getAsString());
            search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            // The member search runs on Enter and must return exactly the one new member.
            Flow.idleUntil("the member found", () -> rows(pop, R.id.rv_cus) == 1);
            row(pop.findViewById(R.id.rv_cus), 0).performClick();
            pop.findViewById(R.id.btn_cus_confirm).performClick();
            Flow.idleUntil("the member shown", () -> text(v.findViewById(R.id.name_customer_home)).equals(m.get("name").getAsString()));

            v.findViewById(R.id.view_optometrist).performClick();
            Flow.settle();
            // Each of the six vision fields opens a picker, and the first tv_item_select in that
            // picker is tapped.
            for (int id : new int[]{R.id.tv_qiu_right, R.id.tv_qiu_left, R.id.tv_zhu_right, R.id.tv_zhu_left, R.id.tv_tong_right, R.id.tv_tong_left}) {
                find(id).performClick();
                Flow.idleUntil("the value picker", () -> find(R.id.rv_select_vision) != null);
                click(find(R.id.rv_select_vision), R.id.tv_item_select);
            }
            find(R.id.tv_save_vision).performClick();
            // After saving, the record is the only card and one goods row is listed to settle.
            Flow.idleUntil("the record and the goods", () -> rows(v, R.id.rv_vision_bill) == 1 && rows(v, R.id.rv_goods_select_bill) == 1);
            assertEquals("共1条", text(v.findViewById(R.id.tv_num_vision)));

            // The new member starts at 0.00, so after one top-up the header is expected to read
            // ￥30.00.
            topUp(v, "￥30.00");

            v.findViewById(R.id.tv_discounts_value).performClick();
            popup().findViewById(R.id.btn_5).performClick();
            popup().findViewById(R.id.btn_sure).performClick();
            // The remark is typed with spaces on both sides; the order is expected to hold it
            // trimmed.
            v.findViewById(R.id.tv_remark_value).performClick();
            ((EditText) popup().findViewById(R.id.et_remark)).setText(" 周五来取 ");
            popup().findViewById(R.id.btn_confirm_remark).performClick();
            v.findViewById(R.id.view_switch).performClick();
            // ￥118.00 is 123.45 less the 5.00 discount, which is 118.45, shown without its .45
            // once view_switch is toggled.
            assertEquals("￥118.00", text(v.findViewById(R.id.tv_amount_bill)));
            v.findViewById(R.id.tv_time_value).performClick();
            // The date picker's 确定 is tapped without changing the date, so today's date is
            // expected.
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            // today uses the default time zone and the yyyy-MM-dd pattern, which is also the form
            // the order's billing field is compared in.
            String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
            assertEquals(today, text(v.findViewById(R.id.tv_time_value)));

            int orders = server.list("orders").size();
            v.findViewById(R.id.btn_pay_bill).performClick();
            Flow.idleUntil("the order", () -> server.list("orders").size() == orders + 1);
            JsonObject order = server.list("orders").get(orders).getAsJsonObject();
            assertEquals(m.get("id").getAsInt(), order.get("customerId").getAsInt());
            assertEquals("5.00", order.get("discount").getAsString());
            assertEquals("118.00", order.get("orderAmount").getAsString());
            assertEquals("周五来取", order.get("remark").getAsString());
            assertEquals(today, order.get("billing").getAsString());
        } finally {
            store.remove("wipe_zero");
        }
    }

    /**
     * Adds, edits, makes default and deletes addresses for a mail order, then checks that the
     * order carries the address chosen last.
     */
    @Test
    public void aMailOrderGoesToTheAddressChosenAfterAddingEditingDefaultingAndDeleting() throws Exception {
        ShopServer server = ShopServer.start();
        server.list("carts").forEach(e -> e.getAsJsonObject().addProperty("isOrder", 0));
        cartLine(server, "镜架G" + System.nanoTime(), "60.00");
        JsonObject m = member(server, "寄送" + System.nanoTime());
        // The old address is seeded with region codes, with both region_format and regionFormat,
        // and marked as default.
        JsonObject old = new JsonObject();
        old.addProperty("id", server.nextId("addresses"));
        old.addProperty("customerId", m.get("id").getAsInt());
        for (String[] kv : new String[][]{{"consignee", "王五"}, {"mobile", "13700000008"}, {"province", "330000"}, {"city", "330100"},
                {"district", "330106"}, {"address", "文三路1号"}, {"region_format", "浙江省杭州市西湖区"}, {"regionFormat", "浙江省杭州市西湖区"}}) {
            old.addProperty(kv[0], kv[1]);
        }
        old.addProperty("is_default", true);
        server.list("addresses").add(old);
        View v = bill(Flow.signIn("13800000001", "123456"), m.get("id").getAsInt()).requireView();
        v.findViewById(R.id.tv_mail).performClick();
        v.findViewById(R.id.cl_adress_bill).performClick();
        View list = popup();
        Flow.idleUntil("the addresses", () -> rows(list, R.id.rv_address) == 1);

        list.findViewById(R.id.btn_address_add).performClick();
        View form = popup();
        String who = "李" + System.nanoTime();
        ((EditText) form.findViewById(R.id.et_name_value_addresspop)).setText(who);
        ((EditText) form.findViewById(R.id.et_phone_value_addresspop)).setText("13700000009");
        ((EditText) form.findViewById(R.id.et_address_value_addresspop)).setText("新华路2号");
        form.findViewById(R.id.btn_save_addresspop).performClick();
        // Saving with no region chosen is refused with a toast.
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        // The region lists must be loaded on the bill fragment before the area picker opens.
        Flow.idleUntil("the regions", () -> bill(v).getProvinceList().size() > 0);
        form.findViewById(R.id.et_area_value_addresspop).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Confirming the picker as first shown gives this region, joined by hyphens in the form;
        // the server keeps it with no separators.
        assertEquals("浙江省-杭州市-上城区", text(form.findViewById(R.id.et_area_value_addresspop)));
        form.findViewById(R.id.btn_save_addresspop).performClick();
        Flow.idleUntil("the new address", () -> rows(list, R.id.rv_address) == 2);
        JsonObject added = server.find("addresses", "consignee", who);
        assertEquals("浙江省杭州市上城区", added.get("regionFormat").getAsString());

        v.findViewById(R.id.cl_adress_bill).performClick();
        RecyclerView rows = list.findViewById(R.id.rv_address);
        // Row 0 is the old address here. Editing changes only its street, not its region, and
        // leaves the new address unchanged.
        row(rows, 0).findViewById(R.id.iv_address_edit).performClick();
        ((EditText) form.findViewById(R.id.et_address_value_addresspop)).setText("文三路3号");
        form.findViewById(R.id.btn_save_addresspop).performClick();
        Flow.idleUntil("the edit", () -> "文三路3号".equals(old.get("address").getAsString()));
        assertEquals("浙江省杭州市西湖区", old.get("regionFormat").getAsString());
        assertEquals("新华路2号", added.get("address").getAsString());

        v.findViewById(R.id.cl_adress_bill).performClick();
        // After the alert is confirmed, row 1, the new address, becomes default and the old one
        // stops being default.
        row(rows, 1).findViewById(R.id.view_default).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Flow.idleUntil("the new default", () -> added.get("is_default").getAsBoolean() && !old.get("is_default").getAsBoolean());
        // Row 0 is still the old address when deleted, as the server check after it shows.
        row(rows, 0).findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Flow.idleUntil("the old one gone", () -> rows(list, R.id.rv_address) == 1);
        assertNull(server.find("addresses", "id", old.get("id").getAsInt()));
        // The one remaining row is ticked and confirmed. The bill then shows region followed by
        // street, with no separator.
        row(rows, 0).findViewById(R.id.cb_address).performClick();
        list.findViewById(R.id.btn_address_confirm).performClick();
        assertEquals("浙江省杭州市上城区新华路2号", text(v.findViewById(R.id.tv_address_info)));

        v.findViewById(R.id.tv_byself).performClick();
        // Choosing self-pickup hides the address section. Mail is chosen again before paying so
        // the order carries the address.
        assertEquals(View.GONE, v.findViewById(R.id.cl_adress_bill).getVisibility());
        v.findViewById(R.id.tv_mail).performClick();
        int orders = server.list("orders").size();
        v.findViewById(R.id.btn_pay_bill).performClick();
        Flow.idleUntil("the order", () -> server.list("orders").size() == orders + 1);
        assertEquals("浙江省杭州市上城区新华路2号", server.list("orders").get(orders).getAsJsonObject().get("address").getAsString());
    }

    /** A goods made for the run, chosen in the admin's cart once. */
    static JsonObject cartLine(ShopServer server, String name, String price) {
        JsonObject goods = new JsonObject();
        goods.addProperty("id", server.nextId("goods"));
        goods.addProperty("name", name);
        goods.addProperty("brandId", 2);
        goods.addProperty("categoryId", 3);
        goods.addProperty("price", price);
        goods.addProperty("stock", 9);
        server.list("goods").add(goods);
        JsonObject line = new JsonObject();
        line.addProperty("id", server.nextId("carts"));
        line.addProperty("userId", 1);
        line.addProperty("goodsId", goods.get("id").getAsInt());
        line.addProperty("productId", 0);
        // Quantity 1 with isOrder 1 makes the line chosen for settling. The lens test overrides
        // the goods' categoryId 3 afterwards.
        line.addProperty("number", 1);
        line.addProperty("isOrder", 1);
        line.addProperty("label", "");
        // The returned line is the object held in the server's carts list, so later reads see the
        // server's changes.
        server.list("carts").add(line);
        return line;
    }

    /** A member made for the run. */
    static JsonObject member(ShopServer server, String name) {
        JsonObject m = new JsonObject();
        m.addProperty("id", server.nextId("members"));
        m.addProperty("name", name);
        // The phone is 135 followed by the last 8 digits of nanoTime, zero-padded; a remainder of
        // 42 gives 13500000042.
        m.addProperty("phone", String.format("135%08d", System.nanoTime() % 100000000L));
        m.addProperty("sex", 1);
        m.addProperty("birthday", "1990-01-01");
        m.addProperty("balance", "0.00");
        m.addProperty("storeId", 1);
        server.list("members").add(m);
        return m;
    }

    /** An eye-test record with right-eye data, and left-eye data when `left` is a sphere id. */
    private static JsonObject vision(ShopServer server, JsonObject m, String left) {
        JsonObject r = new JsonObject();
        r.addProperty("id", server.nextId("visions"));
        r.addProperty("customerId", m.get("id").getAsInt());
        for (String key : new String[]{"type", "optometrist", "advise", "createTime", "right_qiu", "right_zhu", "left_qiu", "left_zhu"}) {
            // Keys starting with left get the value of left, createTime gets a fixed timestamp,
            // and the right keys get "41". The rest (type, optometrist, advise) get "1". With left
            // set to "", the record has no left-eye data.
            r.addProperty(key, key.startsWith("left") ? left : key.equals("createTime") ? "2026-12-01 10:00" : key.startsWith("right") ? "41" : "1");
        }
        server.list("visions").add(r);
        return r;
    }

    /** Taps the payment method of this name in the chooser shown last. */
    private static void payBy(String name) throws Exception {
        Flow.settle();
        RecyclerView choices = popup().findViewById(R.id.rv_payment);
        // Every row whose flattened text contains the name is tapped, not only the first.
        for (int i = 0; i < choices.getAdapter().getItemCount(); i++) {
            if (text(row(choices, i)).contains(name)) row(choices, i).performClick();
        }
        Flow.settle();
    }

    /** The bill's member topped up by the second amount offered, in cash, until the header shows the new balance. */
    private static void topUp(View v, String balance) throws Exception {
        v.findViewById(R.id.view_recharged).performClick();
        Flow.settle();
        // Taps the second offered amount and confirms. Then pays it in cash once the method list
        // shows 现金.
        find(R.id.tv_amount2).performClick();
        find(R.id.btn_confirm_recharge).performClick();
        Flow.settle();
        Flow.idleUntil("the pay methods", () -> find(R.id.rv_payment) != null && text(find(R.id.rv_payment)).contains("现金"));
        click(find(R.id.rv_payment), "现金");
        find(R.id.btn_finish_pay).performClick();
        Flow.idleUntil("the new balance", () -> text(v.findViewById(R.id.tv_balance_customerb)).equals(balance));
        // ShopServer.start() is called again here to read cashflows; its newest row is expected to
        // be an "inc" entry.
        com.google.gson.JsonArray flow = ShopServer.start().list("cashflows");
        assertEquals("inc", flow.get(flow.size() - 1).getAsJsonObject().get("payType").getAsString()); // a row of the cash flow
    }

    /** Tab 4 for the first seeded member: the bill detail. */
    private static BillDetailFragment bill(MainActivity main) throws Exception {
        // The first seeded member is looked up by phone 13900000001, and its id is passed on.
        return bill(main, ShopServer.start().find("members", "phone", "13900000001").get("id").getAsInt());
    }

    private static BillDetailFragment bill(MainActivity main, int member) throws Exception {
        // The member id is stored under "cusid" before the tab is tapped, so the bill opens for
        // that member.
        new IsUsable(main).putParam("cusid", member);
        main.findViewById(R.id.ll_bill).performClick();
        Flow.settle();
        // Only BillFragment's child fragments are searched. An AssertionError is thrown when no
        // BillDetailFragment is among them.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BillFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof BillDetailFragment) return (BillDetailFragment) c;
                }
            }
        }
        throw new AssertionError("no bill tab");
    }

    /**
     * Returns the adapter index of the row whose id equals the cart line's id. Throws an
     * AssertionError when the line isn't listed.
     */
    private static int position(View v, JsonObject line) {
        RecyclerView rv = v.findViewById(R.id.rv_bill);
        java.util.List<?> data = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (((com.quarira.jingshangebchd.ui.bill.BillBean.ResponseBean.TotalBeanX.ListBean) data.get(i)).getId() == line.get("id").getAsInt()) return i;
        }
        throw new AssertionError("no row for cart line " + line);
    }

    /** The bill detail that shows this view. */
    private static BillDetailFragment bill(View v) {
        // FragmentManager.findFragment walks up from the view to the fragment that owns it, and
        // throws IllegalStateException if there is none.
        return androidx.fragment.app.FragmentManager.findFragment(v);
    }

    /** Taps the first view with this text (or this id) under the root, once shown, or its nearest parent that listens for taps. */
    private static void click(View root, Object what) throws Exception {
        // The condition needs a match under root before anything is tapped.
        Flow.idleUntil(what + " shown", () -> first(root, what) != null);
        // Climbs parents until one has a click listener, so a tap on a label reaches the row that
        // handles it. If no parent listens, the loop stops at the topmost View, and that view gets
        // the click.
        View hit = first(root, what);
        while (!hit.hasOnClickListeners() && hit.getParent() instanceof View) hit = (View) hit.getParent();
        hit.performClick();
        Flow.settle();
    }

    private static View first(View v, Object what) {
        // Searches depth-first, checking a view before its children. An Integer matches a view id
        // through equals after autoboxing; a String matches a TextView's whole text exactly. So
        // one argument type never matches the other kind of value.
        if (what.equals(v.getId()) || v instanceof TextView && what.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View hit = first(((android.view.ViewGroup) v).getChildAt(i), what);
            if (hit != null) return hit;
        }
        return null;
    }

    /**
     * Returns a TextView's text, or else the text of every TextView below a group, joined
     * depth-first with no separator. For example, a row holding 现金 and ￥0 gives 现金￥0. Any other
     * view gives "".
     */
    static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) all.append(text(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
