/*
 * Tests the members tab under Robolectric against the stub server. Before each test, the server is
 * fetched, the clerk signs in, and the HomeFragment nested in HomesFragment is found. Each test
 * seeds members, orders, fund rows or eye-test records straight into the server's lists under
 * names made unique by tag(), then drives the screen through taps and searches. The assertions
 * read the same JsonObjects that were added to the server, so they see changes the server makes to
 * them, such as a new balance or order state. Text helpers walk the view tree, so rows and popups
 * can be found by what they show.
 */
package com.quarira.jingshangebchd;

import static com.quarira.jingshangebchd.Flow.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.android.material.tabs.TabLayout;
import com.quarira.jingshangebchd.ui.MainActivity;
import com.quarira.jingshangebchd.ui.bill.PaySuccessActivity;
import com.quarira.jingshangebchd.ui.bill.ScanPayActivity;
import com.quarira.jingshangebchd.ui.home.HomeFragment;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.quarira.jingshangebchd.ui.home.HomesFragment;
import com.quarira.jingshangebchd.ui.mine.MineBaseFragment;
import com.quarira.jingshangebchd.ui.mine.MineFragment;
import com.quarira.jingshangebchd.ui.mine.manager.MyManagerFragment;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.ShopServer;

/** The members tab (tab 0): list, detail, orders, funds, add, top-up, eye-test records, billing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class MembersTest {
    /**
     * A counter shared by every test in the class; tag() bumps it, and member() uses it for the
     * birthday, so names stay distinct within one millisecond.
     */
    private static int made;
    private ShopServer server;
    private MainActivity main;
    /**
     * Reassigned by memberManagementEditsAMemberAndBackLeavesIt, so view() then looks inside the
     * management screen's copy.
     */
    private HomeFragment home;

    @Before
    public void signIn() throws Exception {
        server = Flow.server();
        main = Flow.signIn("13800000001", "123456");
        home = home(main);
    }

    @Test
    public void theListSearchesPagesSortsFiltersAndSelects() throws Exception {
        String tag = tag();
        // Twenty-two members fill one page of 20 plus 2 more; only number 5 has a balance of
        // 500.00, so a sort by balance must put it first.
        for (int i = 0; i < 22; i++) member(tag + "号" + i, i == 5 ? "500.00" : "1.00");
        search(tag);
        Flow.idleUntil("the first page", () -> home.getList().size() == 20);
        RecyclerView list = (RecyclerView) view(R.id.rv_customer);
        Flow.row(list, 19); // scrolled to the end of the first page, then pulled up
        Flow.pullUp(view(R.id.srl_customer));
        Flow.idleUntil("the second page", () -> home.getList().size() == 22);

        // The balance header is expected to reload from page one, sorted by balance, which is why
        // the size is back to 20.
        view(R.id.view_balance).performClick(); Flow.settle();
        Flow.idleUntil("the richest first", () -> home.getList().size() == 20 && (tag + "号5").equals(home.getList().get(0).getUsername()));
        Flow.row(list, 0); // back to the top
        assertTrue(shown(view(R.id.rv_customer)).contains("余额：￥500.00"));

        click(view(R.id.rv_customer), tag + "号0");
        // The server's own record gives the expected id and birthday for the detail check.
        JsonObject third = server.find("members", "name", tag + "号0");
        Flow.idleUntil("the detail", () -> home.getCustomerId() == third.get("id").getAsInt() && home.getCustomer() != null
                && third.get("birthday").getAsString().equals(home.getCustomer().getBirthday()));

        // 我的客户: none of these was added by the signed-in clerk.
        view(R.id.iv_screen).performClick(); Flow.settle();
        click(find(R.id.rv_screen), "我的客户");
        find(R.id.btn_confirm_screen).performClick(); Flow.settle();
        // None of these members was added by the signed-in clerk, so the filter leaves the list
        // empty.
        Flow.idleUntil("the filtered list", () -> home.getList().isEmpty());
    }

    @Test
    public void theDetailShowsTheMembersInfoAndEyeTestRecords() throws Exception {
        // Adding and editing belong to member management, not to this tab.
        assertEquals(View.GONE, view(R.id.btn_cus_add).getVisibility());
        assertEquals(View.GONE, view(R.id.btn_cus_edit).getVisibility());
        JsonObject m = member(tag() + "详情", "12.50");
        JsonObject v = new JsonObject();
        v.addProperty("id", server.nextId("visions"));
        // The record is linked to the member by customerId; the blank keys stand for fields that
        // were not measured.
        v.addProperty("customerId", m.get("id").getAsInt());
        v.addProperty("createTime", "2026-01-02 10:00:00");
        for (String key : new String[]{"type", "advise", "right_zhou", "left_zhou", "right_d_correct", "left_d_correct",
                "right_s_correct", "left_s_correct", "right_add", "left_add"}) v.addProperty(key, "");
        v.addProperty("optometrist", "周验光");
        v.addProperty("right_qiu", "45");
        v.addProperty("left_qiu", "41");
        v.addProperty("right_zhu", "2");
        v.addProperty("left_zhu", "1");
        v.addProperty("right_tong", "32");
        v.addProperty("left_tong", "31");
        server.list("visions").add(v);
        select(m);
        RecyclerView info = (RecyclerView) view(R.id.rv_info);
        // Cell 5 must be laid out and end inside the list's width, so the sixth info cell is fully
        // visible.
        Flow.idleUntil("the sixth info cell on screen", () -> info.findViewHolderForAdapterPosition(5) != null
                && info.findViewHolderForAdapterPosition(5).itemView.getRight() <= info.getWidth());
        Flow.idleUntil("the record", () -> shown(view(R.id.rv_customer_detail)).contains("周验光"));
        String detail = shown(view(R.id.rv_customer_detail));
        // The message is the whole text shown, so a failure shows what the detail rendered.
        assertTrue(detail, detail.contains("-1.00") && detail.contains("32"));
        assertTrue(shown(view(R.id.rv_info)).contains("12.50"));
        assertEquals("共1条", ((TextView) view(R.id.tv_size)).getText().toString());
    }

    @Test
    public void theMembersOrdersAreListedCancelledAndPaidInCash() throws Exception {
        JsonObject m = member(tag() + "订单", "0.00");
        // Both orders start as 待支付 with the whole amount outstanding; the one made later, 66.00,
        // is expected first in the list.
        JsonObject unpaid = order(m, "88.00");
        JsonObject other = order(m, "66.00");
        select(m);
        ((TabLayout) view(R.id.tab_customer)).getTabAt(1).select();
        Flow.idleUntil("the orders", () -> home.getBillList().size() == 2);
        assertTrue(shown(view(R.id.rv_customer_detail)).contains("￥88.00"));

        // The newest order is first: cancel it.
        clickIn(view(R.id.rv_customer_detail), R.id.btn_bill_obsolete, 0);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); Flow.settle();
        // Row 0 was the 66.00 order, so its orderState turns to 作废 while the 88.00 order stays
        // 待支付.
        Flow.idleUntil("the cancel", () -> "作废".equals(other.get("orderState").getAsString()));
        Flow.idleUntil("the cancelled order shown", () -> shown(view(R.id.rv_customer_detail)).contains("作废"));
        assertEquals("待支付", unpaid.get("orderState").getAsString());

        // Row 1 is the 88.00 order that is still unpaid.
        clickIn(view(R.id.rv_customer_detail), R.id.btn_bill_pay, 1);
        Flow.idleUntil("the payment chooser", () -> find(R.id.rv_payment) != null && shown(find(R.id.rv_payment)).contains("现金"));
        click(find(R.id.rv_payment), "现金");
        find(R.id.btn_amount).performClick();
        find(R.id.cl_ensure).performClick();
        Flow.next(main, PaySuccessActivity.class);
        // A cash payment of the whole amount leaves surplusAmount at 0.00 and moves the order to
        // 待取件.
        assertEquals("0.00", unpaid.get("surplusAmount").getAsString());
        assertEquals("待取件", unpaid.get("orderState").getAsString());
        ((TabLayout) view(R.id.tab_customer)).getTabAt(0).select();
        ((TabLayout) view(R.id.tab_customer)).getTabAt(1).select();
        Flow.idleUntil("the order shown paid", () -> shown(view(R.id.rv_customer_detail)).contains("待取件"));
    }

    @Test
    public void theFundHistoryListsTheMembersTopUps() throws Exception {
        JsonObject m = member(tag() + "资金", "30.00");
        JsonObject b = new JsonObject();
        b.addProperty("id", server.nextId("balances"));
        b.addProperty("customerId", m.get("id").getAsInt());
        b.addProperty("storeId", 1);
        // payType "inc" is expected to show as an added amount, "+30.00", labelled 充值.
        b.addProperty("payType", "inc");
        b.addProperty("payment", "cash");
        b.addProperty("amount", "30.00");
        b.addProperty("state", "succeeded");
        b.addProperty("createTime", "2026-01-03 09:00:00");
        server.list("balances").add(b);
        select(m);
        ((TabLayout) view(R.id.tab_customer)).getTabAt(2).select();
        Flow.idleUntil("the fund rows", () -> shown(view(R.id.rv_customer_detail)).contains("+30.00"));
        assertTrue(shown(view(R.id.rv_customer_detail)).contains("充值"));
    }

    @Test
    public void aMemberIsAddedWithItsChecksThenRecordedAndFound() throws Exception {
        String name = tag() + "新会员";
        view(R.id.tv_add_customer).performClick(); Flow.settle();
        View form = home.getCusaddBinding().getRoot();
        ((EditText) form.findViewById(R.id.et_name_value_cuspop)).setText(name);
        // Saving with only a name must stop at the phone check, and no member may reach the
        // server.
        form.findViewById(R.id.tv_save_cuspop).performClick(); Flow.settle();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        Flow.settle();
        assertNull(server.find("members", "name", name));

        // A phone of 136 followed by eight digits: nanoTime mod 100000000, zero-padded, so a
        // remainder of 42 gives "13600000042".
        String phone = String.format("136%08d", System.nanoTime() % 100000000L);
        ((EditText) form.findViewById(R.id.et_phone_value_cuspop)).setText(phone);
        form.findViewById(R.id.tv_save_cuspop).performClick(); Flow.settle();
        assertEquals("请选择生日", ShadowToast.getTextOfLatestToast());
        Flow.settle();
        assertNull(server.find("members", "name", name));
        form.findViewById(R.id.et_birth_value_cuspop).performClick(); Flow.settle();
        // Confirming the date dialog without changing it sets today's date, in yyyy-MM-dd, as the
        // birthday.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, ((TextView) form.findViewById(R.id.et_birth_value_cuspop)).getText().toString());
        // Picking woman is stored as sex 2, while member() seeds sex 1.
        form.findViewById(R.id.view_sex_woman).performClick(); Flow.settle();
        form.findViewById(R.id.tv_opto_cuspop).performClick(); Flow.settle();
        Flow.idleUntil("the member saved", () -> server.find("members", "name", name) != null);
        JsonObject m = server.find("members", "name", name);
        assertEquals(2, m.get("sex").getAsInt());
        assertEquals(today, m.get("birthday").getAsString());

        // "Save + record" opens the eye-test record for the new member.
        Flow.idleUntil("the record popup", () -> find(R.id.tv_save_vision) != null);
        assertEquals(name, ((TextView) find(R.id.tv_cus_value)).getText().toString());
        fillVision();
        find(R.id.tv_save_vision).performClick(); Flow.settle();
        // Exactly one record under the new member's id means one save and no duplicate.
        Flow.idleUntil("the record saved", () -> records(m).size() == 1);

        search(name);
        Flow.idleUntil("the member found", () -> home.getList().size() == 1 && name.equals(home.getList().get(0).getUsername()));
    }

    @Test
    public void aCashTopUpRaisesTheBalanceAndAScannedOnePaysThroughScanPay() throws Exception {
        JsonObject m = member(tag() + "充值", "0.00");
        select(m);
        view(R.id.ll_recharge).performClick(); Flow.settle();
        // The second preset amount is expected to be 30.00: the balance goes from 0.00 to 30.00
        // and one fund row is recorded.
        find(R.id.tv_amount2).performClick(); Flow.settle();
        find(R.id.btn_confirm_recharge).performClick(); Flow.settle();
        Flow.idleUntil("the pay methods", () -> find(R.id.rv_payment) != null && shown(find(R.id.rv_payment)).contains("现金"));
        click(find(R.id.rv_payment), "现金");
        find(R.id.btn_finish_pay).performClick(); Flow.settle();
        Flow.idleUntil("the top-up", () -> "30.00".equals(m.get("balance").getAsString()));
        Flow.idleUntil("the new balance shown", () -> shown(view(R.id.rv_customer)).contains("余额：￥30.00"));
        assertEquals(1, count("balances", m));

        // The store-1 entry in "suning" is added only if it is missing; the 支付宝/微信 option waited
        // for below depends on it.
        if (server.find("suning", "storeId", 1) == null) {
            JsonObject suning = new JsonObject();
            suning.addProperty("storeId", 1);
            suning.addProperty("status", "succeeded");
            server.list("suning").add(suning);
        }
        view(R.id.ll_recharge).performClick(); Flow.settle();
        find(R.id.tv_amount1).performClick(); Flow.settle();
        find(R.id.btn_confirm_recharge).performClick(); Flow.settle();
        Flow.idleUntil("the pay methods", () -> find(R.id.rv_payment) != null && shown(find(R.id.rv_payment)).contains("支付宝/微信"));
        click(find(R.id.rv_payment), "支付宝/微信");
        find(R.id.btn_finish_pay).performClick(); Flow.settle();
        // A one-element array lets the lambda keep the intent, because getNextStartedActivity
        // removes it from the queue and a second call would not return it again.
        Intent[] started = new Intent[1];
        Flow.idleUntil("ScanPayActivity", () -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(ScanPayActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(started[0].getBooleanExtra("recharge", false));
        // Starting the scan screen must not touch the balance yet.
        assertEquals("30.00", m.get("balance").getAsString());
        Robolectric.buildActivity(ScanPayActivity.class, started[0]).setup(); Flow.settle();
        // Scanning a code is expected to finish the first preset top-up: 30.00 plus 10.00 gives
        // 40.00.
        CaptureFragment.scan("2876" + System.nanoTime());
        Flow.idleUntil("the scanned top-up", () -> "40.00".equals(m.get("balance").getAsString()));
    }

    @Test
    public void anEyeTestRecordIsPickedSavedAndShownInTheDetail() throws Exception {
        JsonObject m = member(tag() + "验光", "0.00");
        select(m);
        view(R.id.ll_vision).performClick(); Flow.settle();
        Flow.settle();
        String[] picked = fillVision();
        find(R.id.tv_save_vision).performClick(); Flow.settle();
        Flow.idleUntil("the record saved", () -> records(m).size() == 1);
        JsonObject saved = records(m).get(0);
        // picked[4] belongs to the fifth field, tv_tong_right, so it must be stored as right_tong.
        assertEquals(picked[4], saved.get("right_tong").getAsString());
        Flow.idleUntil("the record shown", () -> "共1条".equals(((TextView) view(R.id.tv_size)).getText().toString()));
        // The record's row is expected to show the signed-in clerk's phone.
        assertTrue(shown(view(R.id.rv_customer_detail)).contains("13800000001"));
    }

    @Test
    public void billingForTheMemberAndItsHeldOrders() throws Exception {
        JsonObject m = member(tag() + "开单", "0.00");
        select(m);
        view(R.id.tv_temp).performClick(); Flow.settle();
        assertEquals("暂无挂单记录", ShadowToast.getTextOfLatestToast());

        view(R.id.ll_bill).performClick(); Flow.settle();
        // The bill tab is page 4 of the main pager.
        Flow.idleUntil("the bill tab", () -> ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem() == 4);

        JsonObject held = new JsonObject();
        held.addProperty("id", server.nextId("temporarys"));
        held.addProperty("storeId", 1);
        held.addProperty("customerId", m.get("id").getAsInt());
        held.addProperty("createTime", "2026-01-04 11:00");
        held.addProperty("amount", "0.00");
        held.add("lines", new JsonArray());
        server.list("temporarys").add(held);
        main.findViewById(R.id.ll_customer).performClick(); Flow.settle();
        select(m);
        // The held order is seen only after leaving and choosing the member again, which reloads
        // the count.
        Flow.idleUntil("the held count", () -> "挂单记录(1)".equals(((TextView) view(R.id.tv_temp)).getText().toString()));
        view(R.id.tv_temp).performClick(); Flow.settle();
        Flow.idleUntil("the held orders shown", () -> home.isHidden());
        // The held order is removed once it has been shown, so later tests find no held orders.
        server.list("temporarys").remove(held);

        Flow.fragment(main, HomesFragment.class).getTemporarysFragment().requireView().findViewById(R.id.iv_back).performClick();
        Flow.idleUntil("back to the member", () -> !home.isHidden());
        for (int id : new int[]{R.id.ll_recharge, R.id.ll_bill, R.id.ll_vision, R.id.tv_add_customer}) {
            assertEquals(View.VISIBLE, view(id).getVisibility());
        }
        // On this tab the back arrow is hidden; only member management shows it.
        assertEquals(View.GONE, view(R.id.iv_back).getVisibility());
    }

    @Test
    public void memberManagementEditsAMemberAndBackLeavesIt() throws Exception {
        JsonObject m = member(tag() + "编辑", "0.00");
        main.findViewById(R.id.ll_mine).performClick(); Flow.settle();
        Flow.settle();
        // The path to member management is mine, then view_tab2, then view_customer, with settling
        // between taps so each screen exists before the next lookup.
        Flow.fragment(main, MineFragment.class).requireView().findViewById(R.id.view_tab2).performClick(); Flow.settle();
        Flow.settle();
        Flow.fragment(main, MyManagerFragment.class).requireView().findViewById(R.id.view_customer).performClick(); Flow.settle();
        Flow.settle();
        MineBaseFragment mine = Flow.fragment(main, MineBaseFragment.class);
        // From here on view() and select() use the management screen's member list.
        home = mine.getHomeFragment();
        Flow.idleUntil("member management", () -> !home.isHidden());
        select(m);
        assertEquals(View.VISIBLE, view(R.id.btn_cus_edit).getVisibility());
        view(R.id.btn_cus_edit).performClick(); Flow.settle();
        View form = home.getCusaddBinding().getRoot();
        assertEquals(m.get("phone").getAsString(), ((TextView) form.findViewById(R.id.et_phone_value_cuspop)).getText().toString());
        String renamed = m.get("name").getAsString() + "改";
        ((EditText) form.findViewById(R.id.et_name_value_cuspop)).setText(renamed);
        form.findViewById(R.id.tv_save_cuspop).performClick(); Flow.settle();
        Flow.idleUntil("the member renamed", () -> renamed.equals(m.get("name").getAsString()));
        // The edit form is expected to keep the seeded birthday, whose year member() always sets
        // to 1991.
        assertEquals("1991", m.get("birthday").getAsString().substring(0, 4));

        view(R.id.iv_back).performClick(); Flow.settle();
        Flow.idleUntil("back to mine", () -> home.isHidden() && !Flow.fragment(main, MineFragment.class).isHidden());
    }

    @Test
    public void theTabChecksForANewerAppAndPreloadsTheEyeTestValues() throws Exception {
        // The eye-test values are loaded when the tab opens; ABall is expected to offer 121
        // choices.
        assertEquals(121, home.getVisionAttrBean().getResponse().getResponse().getABall().size());
        JsonObject latest = new JsonObject();
        latest.addProperty("platform", "android");
        latest.addProperty("version", "9.9");
        latest.addProperty("content", "新版说明");
        latest.addProperty("url", "");
        server.list("appversions").add(latest);
        try {
            // Signing in again is what makes the app ask the server about versions, so the "9.9"
            // entry added above can show its dialog.
            main = Flow.signIn("13800000001", "123456");
            Flow.idleUntil("the update dialog", () -> {
                for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                    TextView message = d.findViewById(android.R.id.message);
                    if (d.isShowing() && message != null && "新版说明".equals(message.getText().toString())) return true;
                }
                return false;
            });
        } finally {
            // The entry is removed even if the wait fails, so other tests are not shown the update
            // dialog.
            server.list("appversions").remove(latest);
        }
    }

    // ---- helpers ----------------------------------------------------------------------------

    private static String tag() {
        // The current milliseconds mod 10000000 are written in base 36, then the counter is added:
        // 1234567 ms with made at 0 gives "Mq8vr0".
        return "M" + Long.toString(System.currentTimeMillis() % 10000000L, 36) + (made++);
    }

    private JsonObject member(String name, String balance) {
        JsonObject m = new JsonObject();
        m.addProperty("id", server.nextId("members"));
        m.addProperty("name", name);
        // The phone is 137 followed by the id padded to eight digits, so id 42 gives "13700000042"
        // and no two seeded members share one.
        m.addProperty("phone", String.format("137%08d", m.get("id").getAsInt()));
        m.addProperty("sex", 1);
        // Month 01 to 09 and day 10 to 19 come from the counter: with made at 3 the birthday is
        // "1991-04-13".
        m.addProperty("birthday", "1991-0" + (1 + made % 9) + "-1" + made % 10);
        m.addProperty("balance", balance);
        m.addProperty("storeId", 1);
        server.list("members").add(m);
        return m;
    }

    private JsonObject order(JsonObject m, String amount) {
        JsonObject o = new JsonObject();
        o.addProperty("id", server.nextId("orders"));
        o.addProperty("orderSn", "M" + o.get("id").getAsInt());
        o.addProperty("storeId", 1);
        // userId 1 and storeId 1 link the order to the account and store the tests use;
        // surplusAmount starts equal to the order amount.
        o.addProperty("userId", 1);
        o.addProperty("customerId", m.get("id").getAsInt());
        o.addProperty("orderState", "待支付");
        o.addProperty("orderAmount", amount);
        o.addProperty("surplusAmount", amount);
        o.addProperty("paymentAmount", "0.00");
        o.addProperty("payName", "");
        o.addProperty("createTime", "2026-01-04 11:00:00");
        o.add("items", new JsonArray());
        server.list("orders").add(o);
        return o;
    }

    private List<JsonObject> records(JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.list("visions")) {
            // The customerId field is read from every entry, so a record without one would throw
            // here.
            if (e.getAsJsonObject().get("customerId").getAsInt() == m.get("id").getAsInt()) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private int count(String list, JsonObject m) {
        int n = 0;
        for (JsonElement e : server.list(list)) if (e.getAsJsonObject().get("customerId").getAsInt() == m.get("id").getAsInt()) n++;
        return n;
    }

    /** Tab 0's member screen. */
    private static HomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof HomesFragment)) continue;
            // The member screen is a child of HomesFragment, not a top-level fragment, so each
            // HomesFragment's child manager is searched.
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof HomeFragment) return (HomeFragment) c;
        }
        throw new AssertionError("no member screen");
    }

    private View view(int id) {
        return home.requireView().findViewById(id);
    }

    private void search(String text) throws Exception {
        EditText search = (EditText) view(R.id.et_search);
        search.setText(text);
        // Only an ENTER key-up event is sent, as in the goods tab, to start the search.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Flow.settle();
    }

    /** Finds the member by its name and taps its row. */
    private void select(JsonObject m) throws Exception {
        search(m.get("name").getAsString());
        // Waiting for exactly one row relies on the tag-made name matching only this member.
        Flow.idleUntil("the member listed", () -> home.getList().size() == 1);
        click(view(R.id.rv_customer), m.get("name").getAsString());
        // The phone check makes sure the loaded customer is this member and not one still left
        // from an earlier selection.
        Flow.idleUntil("the member chosen", () -> home.getCustomerId() == m.get("id").getAsInt() && home.getCustomer() != null
                && m.get("phone").getAsString().equals(home.getCustomer().getPhone()));
    }

    /** Picks the first value offered for each required eye-test field; returns the values picked. */
    private String[] fillVision() throws Exception {
        // picked[] follows this order, which is how callers know that index 4 is tv_tong_right.
        int[] fields = {R.id.tv_qiu_right, R.id.tv_qiu_left, R.id.tv_zhu_right, R.id.tv_zhu_left, R.id.tv_tong_right, R.id.tv_tong_left};
        String[] picked = new String[fields.length];
        Flow.settle();
        for (int i = 0; i < fields.length; i++) {
            find(fields[i]).performClick(); Flow.settle();
            Flow.idleUntil("the value picker", () -> find(R.id.rv_select_vision) != null);
            View grid = find(R.id.rv_select_vision);
            // The grid may be created before its cells, so the wait is for a cell with the item
            // id.
            Flow.idleUntil("the values laid out", () -> first(grid, R.id.tv_item_select) != null);
            TextView first = first(grid, R.id.tv_item_select);
            assertNotNull(first);
            picked[i] = first.getText().toString();
            first.performClick();
            Flow.settle();
            // The chosen value must be written back into the field that was tapped.
            assertEquals(picked[i], ((TextView) find(fields[i])).getText().toString());
        }
        return picked;
    }

    private static TextView first(View v, int id) {
        // Searches depth first, parent before children and including the root, and returns the
        // first TextView with the id, or null.
        if (v.getId() == id && v instanceof TextView) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = first(((ViewGroup) v).getChildAt(i), id);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** All the text shown under the view, once the main looper has run the screen's pending layout. */
    private static String shown(View v) {
        // The main looper is run first, so rows posted for layout are included in the text.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        // A view that is GONE or INVISIBLE is skipped together with everything under it, so hidden
        // text never matches.
        if (v.getVisibility() != View.VISIBLE) return;
        // Each text is followed by '|', for example "余额：￥500.00|", so a contains check can match
        // within one view's text.
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
    }

    /** Taps the text once shown, or the nearest view around it that listens for taps. */
    private static void click(View root, String text) throws Exception {
        Flow.idleUntil(text + " shown", () -> withText(root, text) != null);
        View hit = withText(root, text);
        assertNotNull("no " + text + " shown", hit);
        while (!hit.hasOnClickListeners() && hit.getParent() instanceof View) hit = (View) hit.getParent();
        hit.performClick();
        Flow.settle();
    }

    /** Taps the view with this id in the row at this position of a list. */
    private static void clickIn(View list, int id, int row) throws Exception {
        // Flow.row gives the row at that adapter position, and the view inside it is then found by
        // id.
        Flow.row((RecyclerView) list, row).findViewById(id).performClick();
        Flow.settle();
    }

    private static View withText(View v, String text) {
        // Only text that equals the whole string matches, and the first match in depth-first order
        // is returned.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = withText(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
