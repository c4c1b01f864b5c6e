package com.quarira.jingshangebchd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quarira.jingshangebchd.ui.MainActivity;
import com.quarira.jingshangebchd.ui.mine.manager.CapitalFragment;
import com.quarira.jingshangebchd.ui.mine.manager.CashDetailFragment;
import com.quarira.jingshangebchd.weiget.SwitchButton;
import java.math.BigDecimal;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import stubserver.ShopServer;

/** Tab 5's funds: the account, withdrawals and their records, payment methods, and the cash flow. */
@RunWith(RobolectricTestRunner.class)
public class MineFundsTest {

    @Test
    public void aWithdrawalAboveTheBalanceIsRefusedAndOneWithinItLowersTheBalanceAndIsRecorded() throws Exception {
        ShopServer server = Flow.server();
        JsonObject account = server.find("accounts", "storeId", 1);
        BigDecimal before = account.get("settledAmount").getAsBigDecimal();
        View capital = openManager("资金管理", CapitalFragment.class).requireView();
        Flow.idleUntil("the balance", () -> text(capital, R.id.tv_amount).equals("￥" + before.toPlainString()));

        capital.findViewById(R.id.btn_detail_amount).performClick();
        View records = latestPopup().getContentView();
        Flow.idleUntil("the records", () -> texts(records).contains("已到账"));
        assertEquals("可提现金额：" + before.toPlainString() + "元", text(records, R.id.tv_withdraw_key));
        records.findViewById(R.id.btn_confirm).performClick();
        Flow.settle();

        View withdraw = latestPopup().getContentView();
        assertEquals("￥" + before.toPlainString(), text(withdraw, R.id.tv_balance_value));
        ((EditText) withdraw.findViewById(R.id.et_amount_value)).setText(before.add(BigDecimal.ONE).toPlainString());
        withdraw.findViewById(R.id.btn_withdraws).performClick();
        Flow.settle();
        assertEquals("余额不足", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(before, account.get("settledAmount").getAsBigDecimal());

        int recorded = server.list("withdrawals").size();
        ((EditText) withdraw.findViewById(R.id.et_amount_value)).setText("20");
        ((EditText) withdraw.findViewById(R.id.et_remark_value)).setText("月末提现");
        withdraw.findViewById(R.id.btn_withdraws).performClick();
        Flow.idleUntil("the withdrawal", () -> server.list("withdrawals").size() == recorded + 1);
        assertEquals(before.subtract(new BigDecimal("20")), account.get("settledAmount").getAsBigDecimal());
        JsonObject added = server.list("withdrawals").get(recorded).getAsJsonObject();
        assertEquals("20.00", added.get("amount").getAsString());
        assertEquals("月末提现", added.get("postscript").getAsString());
        Flow.idleUntil("the withdraw popup to close", () -> latestPopup().getContentView() == records);
    }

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
        View shown = row;
        Flow.idleUntil("the switch to show it", () -> ((SwitchButton) shown.findViewById(R.id.switch_payment)).isChecked() != open);
    }

    private static boolean isOpen(ShopServer server, String code) {
        for (JsonElement e : server.find("stores", "id", 1).getAsJsonArray("payment")) {
            if (e.getAsString().equals(code)) return true;
        }
        return false;
    }

    // ---- shared with MineCheckTest ---------------------------------------------------------------

    /** Signs in as the admin, opens tab 5, its management page, and the tile named {@code tile}. */
    static <T extends Fragment> T openManager(String tile, Class<T> type) throws Exception {
        MainActivity main = Flow.signIn("13800000001", "123456");
        main.findViewById(R.id.ll_mine).performClick();
        Flow.settle();
        main.findViewById(R.id.view_tab2).performClick();
        Flow.settle();
        RecyclerView tiles = main.findViewById(R.id.rv_manager);
        for (int i = 0; find(tiles, tile) == null && i < tiles.getAdapter().getItemCount(); i++) {
            tiles.scrollToPosition(i);
            Flow.settle();
        }
        click(find(tiles, tile));
        Flow.settle();
        T shown = fragment(main, type);
        assertFalse(type.getSimpleName() + " shown", shown.isHidden());
        return shown;
    }

    /** The fragment of that type anywhere in the activity's fragment managers. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T found = fragment(activity.getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName(), found);
        return found;
    }

    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Every text shown under root, joined by "|". */
    static String texts(View root) {
        StringBuilder out = new StringBuilder();
        if (root instanceof TextView) out.append(((TextView) root).getText()).append('|');
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.append(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out.toString();
    }

    /** The view under root that shows exactly this text. */
    static View find(View root, String text) {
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
        Flow.settle();
    }
}
