package com.quarira.jingshangebchd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.quarira.jingshangebchd.ui.MainActivity;
import com.quarira.jingshangebchd.ui.bill.BillDetailFragment;
import com.quarira.jingshangebchd.ui.bill.BillFragment;
import com.quarira.jingshangebchd.ui.bill.PaySuccessActivity;
import com.quarira.jingshangebchd.utils.IsUsable;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import stubserver.ShopServer;

/** Issue 11: the bill tab (tab 4), run from sign-in against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class BillTest {
    @Test
    public void theCartListsChangesQuantityAndDeletesALine() throws Exception {
        ShopServer server = ShopServer.start();
        JsonObject keep = cartLine(server, "镜架A" + System.nanoTime(), "30.00");
        JsonObject gone = cartLine(server, "镜架B" + System.nanoTime(), "40.00");
        View v = bill(Flow.signIn("13800000001", "123456")).requireView();
        Flow.idleUntil("the cart", () -> rows(v, R.id.rv_bill) >= 2);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the list's refresh guard ends

        RecyclerView rv = v.findViewById(R.id.rv_bill);
        View row = row(rv, position(v, keep));
        ((EditText) ((android.view.ViewGroup) row.findViewById(R.id.add_item_bill)).getChildAt(1)).setText("3");
        Flow.idleUntil("the new quantity", () -> keep.get("number").getAsInt() == 3);

        int before = rows(v, R.id.rv_bill);
        row(rv, position(v, gone)).findViewById(R.id.iv_delete_item).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Flow.idleUntil("the line gone", () -> rows(v, R.id.rv_bill) == before - 1);
        assertNull(server.find("carts", "id", gone.get("id").getAsInt()));
    }

    @Test
    public void anOrderPaidInCashWithChangeShowsPaid() throws Exception {
        ShopServer server = ShopServer.start();
        server.list("carts").forEach(e -> e.getAsJsonObject().addProperty("isOrder", 0));
        cartLine(server, "镜架C" + System.nanoTime(), "50.00");
        MainActivity main = Flow.signIn("13800000001", "123456");
        BillDetailFragment bill = bill(main);
        View v = bill.requireView();
        Flow.idleUntil("the cart", () -> rows(v, R.id.rv_bill) > 0);
        for (Method m : BillDetailFragment.class.getDeclaredMethods()) {
            if (m.getName().matches("check(\\$.*)?") && m.getParameterCount() == 0) m.invoke(bill); // as a swipe to a vision card does
        }
        Flow.idleUntil("the goods to settle", () -> rows(v, R.id.rv_goods_select_bill) == 1);

        v.findViewById(R.id.btn_pay_bill).performClick();
        Flow.idleUntil("the order", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        JsonObject order = server.list("orders").get(server.list("orders").size() - 1).getAsJsonObject();
        assertEquals("50.00", order.get("surplusAmount").getAsString());
        RecyclerView choices = popup().findViewById(R.id.rv_payment);
        Flow.settle();
        for (int i = 0; i < choices.getAdapter().getItemCount(); i++) {
            View choice = row(choices, i);
            if (choice.toString().length() > 0 && text(choice).contains("现金")) choice.performClick();
        }
        Flow.settle();
        View cash = popup();
        for (int id : new int[]{R.id.tv_1, R.id.tv_0, R.id.tv_0}) cash.findViewById(id).performClick();
        assertEquals("50.00", text(cash.findViewById(R.id.tv_change)).replace("￥", ""));
        cash.findViewById(R.id.cl_ensure).performClick();
        PaySuccessActivity paid = Flow.next(main, PaySuccessActivity.class);
        assertEquals(order.get("id").getAsInt(), paid.getIntent().getIntExtra("orderId", 0));
        assertEquals("0.00", order.get("surplusAmount").getAsString());
        assertEquals("待取件", order.get("orderState").getAsString());
    }

    @Test
    public void aBalancePaymentLowersTheMembersBalanceAndLeavesTheRestDue() throws Exception {
        ShopServer server = ShopServer.start();
        server.list("carts").forEach(e -> e.getAsJsonObject().addProperty("isOrder", 0));
        cartLine(server, "镜架D" + System.nanoTime(), "500.00");
        JsonObject member = server.find("members", "phone", "13900000001");
        member.addProperty("balance", "120.00");
        MainActivity main = Flow.signIn("13800000001", "123456");
        BillDetailFragment bill = bill(main);
        View v = bill.requireView();
        Flow.idleUntil("the cart", () -> rows(v, R.id.rv_bill) > 0);
        for (Method m : BillDetailFragment.class.getDeclaredMethods()) {
            if (m.getName().matches("check(\\$.*)?") && m.getParameterCount() == 0) m.invoke(bill);
        }
        Flow.idleUntil("the goods to settle", () -> rows(v, R.id.rv_goods_select_bill) == 1);
        v.findViewById(R.id.btn_pay_bill).performClick();
        Flow.idleUntil("the chooser", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        Flow.settle();
        JsonObject order = server.list("orders").get(server.list("orders").size() - 1).getAsJsonObject();
        RecyclerView choices = popup().findViewById(R.id.rv_payment);
        for (int i = 0; i < choices.getAdapter().getItemCount(); i++) {
            View choice = row(choices, i);
            if (text(choice).contains("余额")) choice.performClick();
        }
        Flow.idleUntil("the rest due", () -> order.get("surplusAmount").getAsString().equals("380.00"));
        assertEquals("0.00", member.get("balance").getAsString());
        Flow.settle();
        assertEquals("￥380.00", text(popup().findViewById(R.id.tv_money_pay)));
    }

    /** A goods made for the run, chosen in the admin's cart once. */
    private static JsonObject cartLine(ShopServer server, String name, String price) {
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
        line.addProperty("number", 1);
        line.addProperty("isOrder", 1);
        line.addProperty("label", "");
        server.list("carts").add(line);
        return line;
    }

    /** Tab 4 for the first seeded member: the bill detail. */
    private static BillDetailFragment bill(MainActivity main) throws Exception {
        new IsUsable(main).putParam("cusid", ShopServer.start().find("members", "phone", "13900000001").get("id").getAsInt());
        main.findViewById(R.id.ll_bill).performClick();
        Flow.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BillFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof BillDetailFragment) return (BillDetailFragment) c;
                }
            }
        }
        throw new AssertionError("no bill tab");
    }

    private static int position(View v, JsonObject line) {
        RecyclerView rv = v.findViewById(R.id.rv_bill);
        java.util.List<?> data = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (((com.quarira.jingshangebchd.ui.bill.BillBean.ResponseBean.TotalBeanX.ListBean) data.get(i)).getId() == line.get("id").getAsInt()) return i;
        }
        throw new AssertionError("no row for cart line " + line);
    }

    /** A row of a list, laid out first (Robolectric gives lists no size). */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View popup() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop.getContentView();
    }

    private static int rows(View root, int id) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter()).getData().size();
    }

    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) all.append(text(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
