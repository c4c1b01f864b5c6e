/*
 * Drives the bill tab end to end under Robolectric. Each test starts a ShopServer, seeds goods,
 * cart lines and members straight into its JSON lists, signs in through Flow, then taps views and
 * checks both the screen and the server's records. The helpers at the end find the bill fragments
 * among BillFragment's child fragments, confirm the latest alert, and read the cart's row ids from
 * its adapter. The JsonObjects a test keeps are the ones added to the server lists, so later
 * checks on them read the server's own state.
 */
package com.quarira.jingshangebchd;

import static com.quarira.jingshangebchd.BillTest.member;
import static com.quarira.jingshangebchd.Flow.popup;
import static com.quarira.jingshangebchd.Flow.row;
import static com.quarira.jingshangebchd.Flow.rows;
import static com.quarira.jingshangebchd.BillTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quarira.jingshangebchd.ui.MainActivity;
import com.quarira.jingshangebchd.ui.bill.BillBean;
import com.quarira.jingshangebchd.ui.bill.BillDetailFragment;
import com.quarira.jingshangebchd.ui.bill.BillFragment;
import com.quarira.jingshangebchd.ui.bill.PaySuccessActivity;
import com.quarira.jingshangebchd.ui.bill.ScanPayActivity;
import com.quarira.jingshangebchd.ui.bill.TemporarysFragment;
import com.quarira.jingshangebchd.utils.IsUsable;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import stubserver.ShopServer;

/** Held orders, online payment and scan-to-add on the bill tab, from sign-in against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class BillPayTest {
    /**
     * Holds the cart for a member, finds the held order by name, restores it, holds it again,
     * finds it by phone and deletes it. Each step checks the server's held record by the member's
     * customerId.
     */
    @Test
    public void aHeldOrderIsFoundShownRestoredAndDeleted() throws Exception {
        ShopServer server = ShopServer.start();
        // Unchooses every line already in the cart, so the line added next is the only one chosen
        // for settling.
        server.list("carts").forEach(e -> e.getAsJsonObject().addProperty("isOrder", 0));
        JsonObject member = member(server, "挂单客" + System.nanoTime());
        // The empty barcode is written onto the new goods; only the scan test needs a real one.
        JsonObject line = cartLine(server, "镜架H" + System.nanoTime(), "80.00", "");
        MainActivity main = Flow.signIn("13800000001", "123456");
        BillDetailFragment bill = bill(main, member);
        View v = bill.requireView();
        // Both the cart rows and the member's name in the header must show before the hold button
        // is tapped, so the held order is made for this member.
        Flow.idleUntil("the cart and member", () -> rows(v, R.id.rv_bill) > 0 && text(v.findViewById(R.id.name_customer_home)).contains(member.get("name").getAsString()));
        v.findViewById(R.id.btn_bill_temporary).performClick();
        confirm();
        Flow.idleUntil("the order held", () -> server.find("temporarys", "customerId", member.get("id").getAsInt()) != null);
        // Holding removes the cart line from the server, so its id no longer resolves.
        assertNull(server.find("carts", "id", line.get("id").getAsInt()));

        v.findViewById(R.id.temporary_list).performClick();
        Flow.settle();
        // t and search are kept and used again after the list is reopened later, so those later
        // steps expect the same fragment view to be shown.
        View t = child(main, TemporarysFragment.class).requireView();
        EditText search = t.findViewById(R.id.et_search);
        search.setText(member.get("name").getAsString());
        // The search is started by the keyboard's Enter rather than a button, and only the key-up
        // event is sent.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Flow.idleUntil("the held order found", () -> rows(t, R.id.rv_temp) == 1 && text(t.findViewById(R.id.tv_name_info)).equals(member.get("name").getAsString()));
        // The held order shows the single line's 80.00 price and a count of one item.
        assertEquals("￥80.00", text(t.findViewById(R.id.tv_amount_info)));
        assertEquals("共1件", text(t.findViewById(R.id.tv_size)));

        t.findViewById(R.id.ll_recover).performClick();
        confirm();
        Flow.idleUntil("the held order back in the cart", () -> server.find("temporarys", "customerId", member.get("id").getAsInt()) == null
                && cartIds(v).contains(line.get("id").getAsInt()));
        // Restoring puts back a cart record equal field by field to the one removed, including its
        // id.
        assertEquals(line, server.find("carts", "id", line.get("id").getAsInt()));

        v.findViewById(R.id.btn_bill_temporary).performClick();
        confirm();
        Flow.idleUntil("the order held again", () -> server.find("temporarys", "customerId", member.get("id").getAsInt()) != null);
        v.findViewById(R.id.temporary_list).performClick();
        Flow.settle();
        // The phone set by member() is matched here, so the search is checked on both name and
        // phone.
        search.setText(member.get("phone").getAsString());
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Flow.idleUntil("the held order found by phone", () -> rows(t, R.id.rv_temp) == 1 && text(t.findViewById(R.id.tv_name_info)).equals(member.get("name").getAsString()));
        t.findViewById(R.id.ll_delete).performClick();
        confirm();
        // Deleting empties the search results and removes the server's held record for the member.
        Flow.idleUntil("the held order deleted", () -> rows(t, R.id.rv_temp) == 0);
        assertNull(server.find("temporarys", "customerId", member.get("id").getAsInt()));
    }

    /**
     * Pays 60.00 online through the QR screen. The shown code is decoded from its real pixels, and
     * the polling service started for the order is run by hand until the server's order turns
     * paid.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the shown code's pixels are read
    public void anOnlinePaymentByQrIsPolledUntilTheServerReportsItPaid() throws Exception {
        ShopServer server = ShopServer.start();
        MainActivity main = Flow.signIn("13800000001", "123456");
        ScanPayActivity scan = payOnline(server, main, "60.00");
        // The order made by the pay tap is the last one in the server's orders list.
        JsonObject order = server.list("orders").get(server.list("orders").size() - 1).getAsJsonObject();
        scan.findViewById(R.id.ll_toqrcode).performClick();
        Flow.settle();
        assertEquals("￥60.00", text(scan.findViewById(R.id.tv_amount_qrcode)));
        ImageView qr = scan.findViewById(R.id.iv_qrcode);
        Flow.idleUntil("the QR code", () -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        // The QR content has the form order:<id>:<amount>, for example order:7:60.00 for order id
        // 7.
        assertEquals("order:" + order.get("id").getAsInt() + ":60.00", new QRCodeReader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(shown.getWidth(), shown.getHeight(), pixels)))).getText());
        // Robolectric records started services instead of running them, so the intent is taken
        // from the shadow application and the service is built and started from it here.
        Intent polling = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(order.get("id").getAsInt(), polling.getIntExtra("orderId", 0));
        Robolectric.buildService(TimerService.class, polling).create().startCommand(0, 1);
        // This waits in real time on the test thread. While the order still has an amount due, no
        // activity may have been started.
        Thread.sleep(3500); // the first poll: still due
        Flow.settle();
        assertNull(shadowOf(main).peekNextStartedActivity());

        // the customer scans the QR with a phone and pays; the payment service tells the server
        order.addProperty("surplusAmount", "0.00");
        // paymentAmount is set equal to orderAmount, with surplusAmount already at 0.00; the next
        // poll is expected to pick up this change.
        order.addProperty("paymentAmount", order.get("orderAmount").getAsString());
        PaySuccessActivity paid = Flow.next(main, PaySuccessActivity.class);
        assertEquals(order.get("id").getAsInt(), paid.getIntent().getIntExtra("orderId", 0));
    }

    /**
     * The scan screen reads a code through CaptureFragment.scan. The order must then be settled in
     * full, with payName set to the online method.
     */
    @Test
    public void theCustomersScannedCodePaysOnline() throws Exception {
        ShopServer server = ShopServer.start();
        MainActivity main = Flow.signIn("13800000001", "123456");
        ScanPayActivity scan = payOnline(server, main, "45.00");
        JsonObject order = server.list("orders").get(server.list("orders").size() - 1).getAsJsonObject();
        // nanoTime makes the scanned code's digits unique for each run.
        CaptureFragment.scan("2876" + System.nanoTime());
        PaySuccessActivity paid = Flow.next(scan, PaySuccessActivity.class);
        assertEquals(order.get("id").getAsInt(), paid.getIntent().getIntExtra("orderId", 0));
        assertEquals("0.00", order.get("surplusAmount").getAsString());
        assertEquals("在线支付", order.get("payName").getAsString());
    }

    /** An order of one new goods for the first member, made on the bill tab and sent to the online choice. */
    private static ScanPayActivity payOnline(ShopServer server, MainActivity main, String price) throws Exception {
        // Unchooses existing lines, so the order holds only the goods made next, at the given
        // price.
        server.list("carts").forEach(e -> e.getAsJsonObject().addProperty("isOrder", 0));
        cartLine(server, "镜架Q" + System.nanoTime(), price, "");
        // The seeded member with phone 13900000001 is the bill's customer.
        BillDetailFragment bill = bill(main, server.find("members", "phone", "13900000001"));
        View v = bill.requireView();
        Flow.idleUntil("the cart", () -> rows(v, R.id.rv_bill) > 0);
        // The list of goods to settle must hold exactly the one chosen line before paying.
        Flow.idleUntil("the goods to settle", () -> rows(v, R.id.rv_goods_select_bill) == 1);
        v.findViewById(R.id.btn_pay_bill).performClick();
        Flow.idleUntil("the chooser", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        Flow.settle();
        // Every row whose text contains the label is tapped; the loop does not stop at the first
        // match.
        RecyclerView choices = popup().findViewById(R.id.rv_payment);
        for (int i = 0; i < choices.getAdapter().getItemCount(); i++) {
            if (text(row(choices, i)).contains("支付宝")) row(choices, i).performClick();
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanPayActivity scan = Flow.next(main, ScanPayActivity.class);
        Flow.settle();
        // The scan screen shows the amount due with a ￥ prefix, for example ￥45.00 for a price of
        // 45.00.
        assertEquals("￥" + price, text(scan.findViewById(R.id.tv_amount_scan)));
        return scan;
    }

    /**
     * First scans a code expected to match no goods, which must raise the refusal dialog. Then
     * scans the new goods' barcode, which must add the goods to the cart with quantity 1.
     */
    @Test
    public void aScannedBarcodeAddsItsGoodsToTheCart() throws Exception {
        ShopServer server = ShopServer.start();
        String code = "69" + System.nanoTime();
        JsonObject goods = cartLine(server, "镜架S" + System.nanoTime(), "35.00", code);
        // The goods keeps its barcode but loses its cart line, so only the scan can bring it back
        // into the cart.
        server.list("carts").remove(server.find("carts", "goodsId", goods.get("goodsId").getAsInt()));
        MainActivity main = Flow.signIn("13800000001", "123456");
        View v = bill(main, server.find("members", "phone", "13900000001")).requireView();
        Flow.settle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        scan(main, v, "0000000000000");
        // The message goes through String.valueOf, so a dialog with no message fails the condition
        // instead of throwing.
        Flow.idleUntil("the unknown code refused", () -> ShadowAlertDialog.getLatestDialog() != null
                && "未找到该条码的商品".equals(String.valueOf(shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage())));
        scan(main, v, code);
        // The server's new cart line for the goods must also appear among the adapter's row ids.
        Flow.idleUntil("the goods in the cart", () -> server.find("carts", "goodsId", goods.get("goodsId").getAsInt()) != null
                && cartIds(v).contains(server.find("carts", "goodsId", goods.get("goodsId").getAsInt()).get("id").getAsInt()));
        assertEquals(1, server.find("carts", "goodsId", goods.get("goodsId").getAsInt()).get("number").getAsInt());
    }

    /** The bill screen's scan button, the stand-in camera reading code, and the result handed back. */
    private static void scan(MainActivity main, View bill, String code) throws Exception {
        // The scan button starts CaptureActivity for a result. Robolectric only records that
        // start, so the test builds the activity from the same intent.
        bill.findViewById(R.id.btn_sao_add).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        CaptureActivity camera = Robolectric.buildActivity(CaptureActivity.class, started.intent).setup().get();
        // The code is fed to the capture screen, which sets its result. After settling, that
        // result code and intent are handed back to MainActivity as if the capture screen had
        // finished.
        CaptureFragment.scan(code);
        Flow.settle();
        shadowOf(main).receiveResult(started.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    /** A goods made for the run with this barcode, chosen in the admin's cart once. */
    private static JsonObject cartLine(ShopServer server, String name, String price, String barcode) {
        // Builds the goods and its chosen cart line through BillTest.cartLine, then writes the
        // barcode onto the server's goods record for that line.
        JsonObject line = BillTest.cartLine(server, name, price);
        server.find("goods", "id", line.get("goodsId").getAsInt()).addProperty("barcode", barcode);
        return line;
    }

    /** Tab 4 for a member: the bill detail. */
    private static BillDetailFragment bill(MainActivity main, JsonObject member) throws Exception {
        // The member id is stored under "cusid" before the tab is tapped, so the bill opens for
        // that member.
        new IsUsable(main).putParam("cusid", member.get("id").getAsInt());
        main.findViewById(R.id.ll_bill).performClick();
        Flow.settle();
        return child(main, BillDetailFragment.class);
    }

    /**
     * Searches only BillFragment's child fragments and returns the first of the requested type.
     * Throws an AssertionError naming the type when none is there.
     */
    private static <T extends Fragment> T child(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BillFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(c)) return type.cast(c);
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Taps the positive button of the latest alert. An AlertDialog must already be showing, or the
     * cast or the button lookup fails.
     */
    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Collects cart line ids from the rv_bill adapter's data, in row order. Every item must be a
     * BillBean ListBean, or the cast throws.
     */
    private static java.util.List<Integer> cartIds(View v) {
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) v.findViewById(R.id.rv_bill)).getAdapter()).getData()) {
            ids.add(((BillBean.ResponseBean.TotalBeanX.ListBean) o).getId());
        }
        return ids;
    }
}
