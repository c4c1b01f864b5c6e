/*
 * Robolectric UI tests for the stock-check screen, the bill record screen and the RFID reader
 * flow, each run against the stub ShopServer returned by Flow.server(). Navigation and the
 * view-tree helpers come from MineFundsTest, and waiting comes from Flow. The tests keep
 * references to JsonObjects stored in the server and assert on them after the app acts, so they
 * rely on the server changing those records in place. Titles and order numbers get a
 * System.nanoTime() suffix so that a lookup by that field finds the record the test created.
 */
package com.quarira.jingshangebchd;

import static com.quarira.jingshangebchd.MineFundsTest.click;
import static com.quarira.jingshangebchd.MineFundsTest.find;
import static com.quarira.jingshangebchd.MineFundsTest.latestPopup;
import static com.quarira.jingshangebchd.MineFundsTest.openManager;
import static com.quarira.jingshangebchd.MineFundsTest.text;
import static com.quarira.jingshangebchd.MineFundsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import com.google.gson.JsonObject;
import com.quarira.jingshangebchd.ui.MainActivity;
import com.quarira.jingshangebchd.ui.bill.PaySuccessActivity;
import com.quarira.jingshangebchd.ui.mine.MineFragment;
import com.quarira.jingshangebchd.ui.mine.manager.check.CheckDetailFragment;
import com.quarira.jingshangebchd.ui.mine.record.BillRecordFragment;
import com.rscja.deviceapi.RFIDWithUHFBLE;
import com.rscja.deviceapi.entity.UHFTAGInfo;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import stubserver.ShopServer;

/** Tab 5's stock checks. */
@RunWith(RobolectricTestRunner.class)
public class MineCheckTest {

    /**
     * Creates a check for day 01 of the current month and expects it to be stored with that
     * startTime and shown as in progress. It then finishes it (state 1), reverts it and cancels it
     * (state 2). Last, it switches to the finished filter, which shows the seeded check but not
     * this cancelled one.
     */
    @Test
    public void aNewCheckStartsOnThePickedDayAndIsFinishedRevertedCancelledAndFiltered() throws Exception {
        ShopServer server = Flow.server();
        View check = openManager("盘点管理", CheckDetailFragment.class).requireView();
        // Waits for the seeded check so the list has loaded before the add popup is opened.
        Flow.idleUntil("the checks", () -> texts(check.findViewById(R.id.rv_check)).contains("人民路店月末盘点"));

        check.findViewById(R.id.iv_addcheck).performClick();
        View add = latestPopup().getContentView();
        String title = "盘点" + System.nanoTime();
        ((EditText) add.findViewById(R.id.et_name_check)).setText(title);
        add.findViewById(R.id.tv_time_select).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are collected depth-first, so index 2 is the third picker in layout order; the
        // date assertion below confirms that it is the day wheel.
        wheels(picker.getWindow().getDecorView(), wheels);
        NumberPicker day = wheels.get(2);
        // The listener is called directly with an old value of the current day and a new value of
        // 1, so the dialog reacts as if the day wheel had been turned to 1.
        shadowOf(day).getOnValueChangeListener().onValueChange(day, day.getValue(), 1);
        click(find(picker.getWindow().getDecorView(), "确定"));
        // Builds the current year and month with day 01, e.g. a "yyyy-MM-" prefix followed by
        // "01".
        String first = new SimpleDateFormat("yyyy-MM-").format(new Date()) + "01";
        assertEquals(first, text(add, R.id.tv_time_select));
        add.findViewById(R.id.btn_addcheck).performClick();
        // Polls the server rather than the UI, because the record has to exist before its fields
        // can be asserted.
        Flow.idleUntil("the new check", () -> server.find("inventories", "title", title) != null);
        JsonObject made = server.find("inventories", "title", title);
        assertEquals(first, made.get("startTime").getAsString());
        Flow.idleUntil("the new check shown", () -> text(check, R.id.tv_name_check).equals(title));
        assertEquals("盘点中", text(check, R.id.tv_state_check));

        check.findViewById(R.id.btn_finish).performClick();
        Flow.idleUntil("the check finished", () -> text(check, R.id.tv_state_check).equals("已完成"));
        // State 1 is the finished state. The finish button is hidden once the check is finished.
        assertEquals(1, made.get("state").getAsInt());
        assertEquals(View.GONE, check.findViewById(R.id.btn_finish).getVisibility());

        // The revert is checked only through the label. The cancel that follows sets the stored
        // state to 2.
        check.findViewById(R.id.btn_reback).performClick();
        Flow.idleUntil("the check reverted", () -> text(check, R.id.tv_state_check).equals("盘点中"));
        check.findViewById(R.id.btn_cancel).performClick();
        Flow.idleUntil("the check cancelled", () -> text(check, R.id.tv_state_check).equals("已取消"));
        assertEquals(2, made.get("state").getAsInt());

        // After the finished filter, the seeded check heads the list and the new title is absent
        // from the list's text.
        check.findViewById(R.id.cl_checked).performClick();
        Flow.idleUntil("the finished checks", () -> text(check, R.id.tv_name_check).equals("人民路店月末盘点"));
        assertFalse(texts(check.findViewById(R.id.rv_check)).contains(title));
    }

    /**
     * Adds an unpaid copy of a seeded order, finds it by number, and pays it in cash. It then
     * completes pickup and shares it. Printing is refused with no printer bound and sends one job
     * once a printer is bound. Last, the order is voided.
     */
    @Test
    public void aBillRecordIsFoundPaidPickedUpSharedPrintedOnlyWithAPrinterAndVoided() throws Exception {
        ShopServer server = Flow.server();
        String sn = "XS" + System.nanoTime();
        // deepCopy keeps the seeded order untouched. The copy gets a fresh id, a unique number,
        // nothing paid, and a surplus equal to its orderAmount.
        JsonObject order = server.list("orders").get(0).getAsJsonObject().deepCopy();
        order.addProperty("id", server.nextId("orders"));
        order.addProperty("orderSn", sn);
        order.addProperty("orderState", "待支付");
        order.addProperty("paymentAmount", "0.00");
        order.addProperty("surplusAmount", order.get("orderAmount").getAsString());
        server.list("orders").add(order);
        MainActivity main = Flow.signIn("13800000001", "123456");
        main.findViewById(R.id.ll_mine).performClick();
        Flow.settle();
        Flow.fragment(main, MineFragment.class).requireView().findViewById(R.id.ll_record).performClick();
        Flow.settle();
        View record = Flow.fragment(main, BillRecordFragment.class).requireView();
        EditText search = record.findViewById(R.id.et_search);
        search.setText(sn);
        // The search runs on the Enter key's ACTION_UP event.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Flow.idleUntil("the order's detail", () -> text(record, R.id.tv_ordersn_value).equals(sn));
        assertEquals("张三", text(record, R.id.name_customer_bill));

        record.findViewById(R.id.btn_pay).performClick();
        Flow.idleUntil("the payment chooser", () -> find(latestPopup().getContentView(), "现金") != null);
        click(find(latestPopup().getContentView(), "现金"));
        View cash = latestPopup().getContentView();
        // These two clicks are expected to pay the whole surplus, which the assertion after
        // PaySuccessActivity checks as "0.00".
        cash.findViewById(R.id.btn_amount).performClick();
        cash.findViewById(R.id.cl_ensure).performClick();
        Flow.next(main, PaySuccessActivity.class);
        assertEquals("0.00", order.get("surplusAmount").getAsString());
        // Searches again so the detail reloads and shows the paid state and the complete button.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Flow.idleUntil("the order shown paid", () -> text(record, R.id.tv_surplus_value).endsWith("0.00")
                && record.findViewById(R.id.btn_complete).getVisibility() == View.VISIBLE);

        record.findViewById(R.id.btn_complete).performClick();
        // Each confirmation here goes through the latest AlertDialog's positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Flow.idleUntil("the pickup", () -> order.get("orderState").getAsString().equals("已完成"));

        record.findViewById(R.id.btn_share).performClick();
        Flow.idleUntil("the share", () -> order.has("shares"));

        JsonObject config = server.find("stores", "id", 1);
        // An empty printer field takes the unbound-printer path, where a question is shown and no
        // print job may be added.
        config.addProperty("printer", "");
        int printed = server.list("prints").size();
        record.findViewById(R.id.btn_print).performClick();
        Flow.idleUntil("the printer question", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "未绑定打印机，是否前往绑定？".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals(printed, server.list("prints").size());
        // The dialog is dismissed so the second print click starts without it.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        config.addProperty("printer", "SN" + sn);
        record.findViewById(R.id.btn_print).performClick();
        Flow.idleUntil("the print job", () -> server.list("prints").size() == printed + 1);
        // The new job is at index printed, the list's old size, and points back to this order's
        // id.
        assertEquals(order.get("id"), server.list("prints").get(printed).getAsJsonObject().get("orderId"));

        record.findViewById(R.id.btn_obsolete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Flow.idleUntil("the order voided", () -> order.get("orderState").getAsString().equals("作废")
                && record.findViewById(R.id.btn_obsolete).getVisibility() == View.GONE);
    }

    /**
     * Adds an open check (state 0, no barcodes) and connects the reader by typing its address and
     * feeding a fake BLE scan result. It then reads one tag and confirms it, and expects the code
     * stored on the check and the count shown.
     */
    @Test
    public void theReaderIsConnectedByAddressAndTheCodesItReadsAreCountedAndEntered() throws Exception {
        ShopServer server = Flow.server();
        JsonObject open = new JsonObject();
        open.addProperty("id", server.nextId("inventories"));
        open.addProperty("storeId", 1);
        open.addProperty("title", "盘点" + System.nanoTime());
        open.addProperty("startTime", "2026-12-10");
        open.addProperty("endTime", "");
        open.addProperty("state", 0);
        open.add("barcode", new com.google.gson.JsonArray());
        server.list("inventories").add(open);
        // The app-wide reader object is shared with the screen, and the test drives its connection
        // and reads through the calls below.
        RFIDWithUHFBLE reader = MyApp.Companion.getUhf();
        reader.deviceDisconnected();
        // Bluetooth on and fine location granted let the BLE scan path run under Robolectric.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        View check = openManager("盘点管理", CheckDetailFragment.class).requireView();
        Flow.idleUntil("the open check", () -> text(check, R.id.tv_name_check).equals(open.get("title").getAsString()));

        check.findViewById(R.id.btn_continue).performClick();
        View count = latestPopup().getContentView();
        Flow.idleUntil("merchant, brand and goods", () -> texts(count).contains("雷朋"));
        count.findViewById(R.id.ll_scan).performClick();
        latestPopup().getContentView().findViewById(R.id.tv_sure).performClick();
        View connect = latestPopup().getContentView();
        String address = "AA:BB:CC:DD:EE:01";
        ((EditText) connect.findViewById(R.id.et_ble_sn)).setText(address);
        connect.findViewById(R.id.btn_bind_ble).performClick();
        Flow.settle();
        // A scan result for the typed address, with no scan record, RSSI -40 and timestamp 0.
        ScanResult seen = new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), null, -40, 0);
        // Loops over a copy of the registered callbacks, so a callback that stops the scan during
        // delivery does not disturb the loop.
        for (ScanCallback callback : new ArrayList<>(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks())) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, seen);
        }
        Flow.settle();
        reader.deviceConnected();
        // The bind button's label changes to the disconnect text once the reader counts as
        // connected.
        Flow.idleUntil("the reader connected", () -> text(connect, R.id.btn_bind_ble).equals("断开连接"));
        connect.findViewById(R.id.iv_close).performClick();
        Flow.settle();

        count.findViewById(R.id.ll_scan).performClick();
        // The scan label switches to the pause text while reading runs.
        Flow.idleUntil("the reading", () -> text(count, R.id.tv_scan).equals("暂停"));
        String token = "E2000017221101441892";
        // Gives the started reading a short moment before the tag is fed in.
        Thread.sleep(100);
        reader.deviceRead(new UHFTAGInfo(token, "", ""));
        Flow.idleUntil("the code counted", () -> text(count, R.id.tv_num_check).equals("已盘点：1个防伪码"));
        count.findViewById(R.id.btn_sure).performClick();
        // Confirming sends the counted codes to the server, where they land in this check's
        // barcode array.
        Flow.idleUntil("the codes entered", () -> open.getAsJsonArray("barcode").size() == 1);
        assertEquals(token, open.getAsJsonArray("barcode").get(0).getAsString());
        Flow.idleUntil("the count shown", () -> text(check, R.id.tv_num_check).equals("共1件"));
    }

    /**
     * Appends pickers in depth-first layout order. A picker's own children are not searched,
     * because the first branch matches first.
     */
    private static void wheels(View root, List<NumberPicker> into) {
        if (root instanceof NumberPicker) into.add((NumberPicker) root);
        else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) wheels(((ViewGroup) root).getChildAt(i), into);
        }
    }
}
