/*
 * Drives sign-in, registration, the main screen, the settings popups and session handling through
 * real activities under Robolectric, against the ShopServer from Flow.server(). Each test edits
 * server records directly through list, nextId and find, then taps views. It waits with
 * Flow.idleUntil for the asynchronous replies before asserting on views, dialogs, toasts, started
 * intents and values saved by IsUsable. newUser gives a test its own store and admin user, so
 * settings changes stay within that store. Popups and dialogs are looked up as the latest ones
 * Robolectric recorded, so each lookup must follow the tap that opens them.
 */
package com.quarira.jingshangebchd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quarira.jingshangebchd.ui.MainActivity;
import com.quarira.jingshangebchd.ui.login.LoginActivity;
import com.quarira.jingshangebchd.ui.login.RegistActivity;
import com.quarira.jingshangebchd.utils.IsUsable;
import com.quarira.jingshangebchd.utils.MyPopUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.ShopServer;

/** Sign in, registration, the main shell, company verification, the settings menu, session expiry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class StartTest {
    /**
     * A fresh IsUsable on the application context, which the tests use to clear, and to read back,
     * the values the app keeps between sessions (token, storeId, cartnum).
     */
    private static IsUsable usable() {
        return new IsUsable(RuntimeEnvironment.getApplication());
    }

    private static String unique() {
        // When System.nanoTime() is non-negative this gives an eight-digit string from 10000000 to
        // 99999999; for example, 123456789012 % 90000000 = 66789012, plus 10000000 gives
        // "76789012".
        return String.valueOf(10000000 + System.nanoTime() % 90000000);
    }

    /** A user of a store of their own, so settings changes touch no one else's. */
    private static JsonObject newUser(ShopServer server, String password) {
        // The store is added first so that its id can be copied into the user's storeId.
        JsonObject store = new JsonObject();
        store.addProperty("id", server.nextId("stores"));
        store.addProperty("name", "测试店" + unique());
        server.list("stores").add(store);
        JsonObject user = new JsonObject();
        user.addProperty("id", server.nextId("users"));
        // The username is 137 plus eight digits, eleven characters in all, and it doubles as the
        // phone number that the SMS reset test looks up in smscodes.
        user.addProperty("username", "137" + unique());
        user.addProperty("phone", user.get("username").getAsString());
        user.addProperty("password", password);
        user.addProperty("portraitUrl", "");
        // The user is an admin, verified for the cashier, linked to a store and enabled, so
        // sign-in reaches every tab; tests unset these fields to reach the other paths.
        user.addProperty("isadmin", 1);
        user.addProperty("authInPos", true);
        user.addProperty("storeId", store.get("id").getAsInt());
        user.addProperty("enable", 1);
        // The same object goes into the server list, so a test reads the server's later changes
        // (password, token, storeId) straight from the returned user.
        server.list("users").add(user);
        return user;
    }

    private static void sure() {
        // Taps OK on the newest dialog, then idles the main looper so the work the click posted
        // runs before the test goes on; with no dialog shown, this throws a NullPointerException.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View popup() throws InterruptedException {
        // Pending work finishes first, so the popup returned is the one opened by the last tap
        // rather than an earlier one.
        Flow.settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void fill(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Opens the settings menu from the top bar and taps the row with this label, which the row shows whole. */
    private static void setting(MainActivity main, String key) throws InterruptedException {
        main.findViewById(R.id.view_setting).performClick();
        // Only the rows the RecyclerView has laid out are searched, so a row that is out of view
        // is reported as missing.
        RecyclerView rows = popup().findViewById(R.id.rv_setting);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView label = row.findViewById(R.id.tv_key_setting);
            if (key.equals(label.getText().toString())) {
                // The label must sit on one line and end before the row's end padding; a label
                // that wraps or runs out of its row fails with the label as the message.
                assertTrue(key, label.getLineCount() == 1 && label.getRight() <= row.getWidth() - row.getPaddingEnd());
                row.findViewById(R.id.cl_setting_item).performClick();
                return;
            }
        }
        throw new AssertionError("no settings row " + key);
    }

    @Test
    public void signInKeepsTheSessionAndAWrongPasswordStays() throws Exception {
        ShopServer server = Flow.server();
        // Clears the saved session; otherwise LoginActivity forwards straight to the main screen,
        // as the end of this test shows.
        usable().clearSp();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login.getWindow().getDecorView(), R.id.et_username_login, "13800000002");
        fill(login.getWindow().getDecorView(), R.id.et_psw_login, "000000");
        login.findViewById(R.id.btn_login).performClick();
        // A wrong password must bring up the refusal dialog, and the next two checks show that no
        // screen was started and that the sign-in screen stays open.
        Flow.idleUntil("the refusal", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "账号或密码错误".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());

        MainActivity main = Flow.signIn("13800000002", "654321");
        assertEquals("13800000002", ((TextView) main.findViewById(R.id.tv_username)).getText().toString());
        // Signing in must save exactly the token found on the server's record for this user.
        assertEquals(server.find("users", "username", "13800000002").get("token").getAsString(), usable().getToken());

        // With the session saved, a new sign-in screen starts MainActivity and finishes itself at
        // once.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void aRegisteredUserSignsInAndMustVerifyTheCompanyBeforeOtherTabs() throws Exception {
        ShopServer server = Flow.server();
        usable().clearSp();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_regist_login).performClick();
        RegistActivity regist = Flow.next(login, RegistActivity.class);
        View form = regist.getWindow().getDecorView();
        String name = "u" + unique();
        fill(form, R.id.et_username_regist, name);
        fill(form, R.id.et_psw_regist, "abc123");
        // The confirmation differs by one character, so the form refuses with a toast before any
        // request.
        fill(form, R.id.et_confirm_regist, "abc124");
        fill(form, R.id.et_realname_regist, "赵六");
        fill(form, R.id.et_phone_regist, "136" + unique());
        fill(form, R.id.et_shopname_regist, "赵记眼镜");
        ((CompoundButton) form.findViewById(R.id.cb_agree_regist)).setChecked(true);
        regist.findViewById(R.id.btn_regist).performClick();
        assertEquals("请确认两次密码是否一致", ShadowToast.getTextOfLatestToast());
        fill(form, R.id.et_confirm_regist, "abc123");
        regist.findViewById(R.id.btn_regist).performClick();
        // Waits for both the server's new user record and the success dialog, since either may
        // come first.
        Flow.idleUntil("the new user", () -> server.find("users", "username", name) != null
                && ShadowAlertDialog.getLatestAlertDialog() != null
                && "成功".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));

        // This dialog is kept so an identity check can prove that signing in a user with no store
        // shows no new dialog.
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        MainActivity main = Flow.signIn(name, "abc123");
        assertEquals(name, ((TextView) main.findViewById(R.id.tv_username)).getText().toString());
        assertSame("no error on signing in without a store", shown, ShadowAlertDialog.getLatestAlertDialog());
        // For an unverified company the goods tab asks whether to verify, and the pager stays on
        // page 0.
        main.findViewById(R.id.ll_goods).performClick();
        assertEquals("尚未认证公司，是否去认证？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
    }

    @Test
    public void companyVerificationUnlocksTheTabs() throws Exception {
        ShopServer server = Flow.server();
        JsonObject user = newUser(server, "abc123");
        // Unverified and without a store, so tapping the cashier tab asks to verify; sure()
        // accepts, and the verification form opens as a popup.
        user.addProperty("authInPos", false);
        user.remove("storeId");
        MainActivity main = Flow.signIn(user.get("username").getAsString(), "abc123");
        main.findViewById(R.id.ll_cashier).performClick();
        sure();
        View pop = popup();
        fill(pop, R.id.et_company_name, "孙记眼镜");
        fill(pop, R.id.et_company_address, "西湖路 1 号");
        fill(pop, R.id.et_company_phone, "13500000000");
        fill(pop, R.id.et_company_realname, "孙七");
        pop.findViewById(R.id.btn_company_apply).performClick();
        // Success is seen through the auth flag the app writes to its login SharedPreferences.
        Flow.idleUntil("the verification", () -> main.getSharedPreferences("login", 0).getBoolean("auth", false));
        // The user's storeId was removed, so reading it here needs the server to have linked this
        // same user object to a store named as entered; IsUsable must hold the same id.
        assertEquals("孙记眼镜", server.find("stores", "id", user.get("storeId").getAsInt()).get("name").getAsString());
        assertEquals(user.get("storeId").getAsInt(), usable().getIntParam("storeId"));

        main.findViewById(R.id.ll_cashier).performClick();
        // Now that the company is verified, the cashier tab opens on pager page 3.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
    }

    @Test
    public void theShellSwitchesTabsAndShowsTheCartCount() throws Exception {
        ShopServer server = Flow.server();
        JsonObject user = newUser(server, "abc123");
        // Two cart lines of one unit each for goods 1, so the badge and the saved cartnum both
        // come to 2; with one unit per line, this case cannot tell lines from units.
        for (int i = 0; i < 2; i++) {
            JsonObject line = new JsonObject();
            line.addProperty("id", server.nextId("carts"));
            line.addProperty("userId", user.get("id").getAsInt());
            line.addProperty("goodsId", 1);
            line.addProperty("productId", 0);
            line.addProperty("number", 1);
            line.addProperty("isOrder", 1);
            line.addProperty("label", "");
            server.list("carts").add(line);
        }
        MainActivity main = Flow.signIn(user.get("username").getAsString(), "abc123");
        TextView badge = main.findViewById(R.id.tv_num_cart);
        // The badge only becomes visible once the count arrives, so its visibility is awaited
        // before its text is read.
        Flow.idleUntil("the badge", () -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());
        assertEquals(2, usable().getIntParam("cartnum"));

        ViewPager pages = main.findViewById(R.id.vp_main);
        main.findViewById(R.id.ll_goods).performClick();
        assertEquals(1, pages.getCurrentItem());
        // A number posted on the main channel selects that pager page, here 4, and false posted on
        // zoom hides the tab bar; both take effect asynchronously, hence the waits.
        LiveEventBus.get("main").post(4);
        Flow.idleUntil("the bill tab", () -> pages.getCurrentItem() == 4);
        LiveEventBus.get("zoom").post(false);
        Flow.idleUntil("the hidden tab bar", () -> main.findViewById(R.id.ll_tab).getVisibility() == View.GONE);
    }

    @Test
    public void changingThePasswordLetsOnlyTheNewOneSignIn() throws Exception {
        ShopServer server = Flow.server();
        JsonObject user = newUser(server, "abc123");
        MainActivity main = Flow.signIn(user.get("username").getAsString(), "abc123");
        setting(main, "修改密码");
        View pop = popup();
        // A wrong old password comes first: the server must refuse and leave the stored password
        // as abc123.
        fill(pop, R.id.et_psw_old, "abc999");
        fill(pop, R.id.et_psw_new, "xyz789");
        fill(pop, R.id.et_psw_confirm, "xyz789");
        pop.findViewById(R.id.btn_confirm_password).performClick();
        Flow.idleUntil("the refusal", () -> "原密码错误".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        assertEquals("abc123", user.get("password").getAsString());
        // Only the old-password field is corrected; the new and confirm fields keep xyz789 from
        // before.
        fill(pop, R.id.et_psw_old, "abc123");
        pop.findViewById(R.id.btn_confirm_password).performClick();
        Flow.idleUntil("the success", () -> "修改成功".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        assertEquals("xyz789", user.get("password").getAsString());
        Flow.signIn(user.get("username").getAsString(), "xyz789");
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        ShopServer server = Flow.server();
        JsonObject user = newUser(server, "abc123");
        MainActivity main = Flow.signIn(user.get("username").getAsString(), "abc123");
        setting(main, "修改密码");
        // The forgotten-password link opens another popup, fetched anew, whose phone field must be
        // locked.
        popup().findViewById(R.id.tv_froget).performClick();
        View pop = popup();
        assertFalse(pop.findViewById(R.id.et_phone).isEnabled());
        // Asks for a code, which the server records in smscodes under the user's phone, with a key
        // and a code.
        pop.findViewById(R.id.tv_verify).performClick();
        Flow.idleUntil("the code", () -> server.find("smscodes", "phone", user.get("phone").getAsString()) != null);
        // The popup keeps the key from the server's reply in the private field retrieveKey of
        // MyPopUtils; reflection reads it so the form is submitted only after that reply has been
        // handled.
        java.lang.reflect.Field key = MyPopUtils.class.getDeclaredField("retrieveKey");
        key.setAccessible(true);
        String sent = server.find("smscodes", "phone", user.get("phone").getAsString()).get("key").getAsString();
        Flow.idleUntil("the key on the popup", () -> {
            try {
                return sent.equals(key.get(main.getPopUtils()));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // The code the server stored is typed in, as if read from the SMS.
        fill(pop, R.id.et_verify, server.find("smscodes", "phone", user.get("phone").getAsString()).get("code").getAsString());
        fill(pop, R.id.et_psw_new, "new456");
        fill(pop, R.id.et_psw_confirm, "new456");
        pop.findViewById(R.id.btn_confirm_password).performClick();
        Flow.idleUntil("the reset", () -> "new456".equals(user.get("password").getAsString()));
        // After the reset, the newest popup must be the settings menu again.
        Flow.idleUntil("the settings menu again", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_setting) != null);
    }

    @Test
    public void theRoundingRuleIsStoredAndReadBack() throws Exception {
        ShopServer server = Flow.server();
        JsonObject user = newUser(server, "abc123");
        JsonObject store = server.find("stores", "id", user.get("storeId").getAsInt());
        MainActivity main = Flow.signIn(user.get("username").getAsString(), "abc123");
        setting(main, "抹零设置");
        View pop = popup();
        // The corner option must store wipe_zero 2 on the store record, and the wipe switch must
        // store is_wipe 1; each server write is awaited in turn.
        pop.findViewById(R.id.view_corner).performClick();
        Flow.idleUntil("the rule", () -> store.has("wipe_zero") && store.get("wipe_zero").getAsInt() == 2);
        pop.findViewById(R.id.view_wipe).performClick();
        Flow.idleUntil("the wipe", () -> store.get("is_wipe").getAsInt() == 1);

        // A second sign-in builds a new main screen, so the switches it shows come from the server
        // and not from the first popup's state.
        MainActivity again = Flow.signIn(user.get("username").getAsString(), "abc123");
        setting(again, "抹零设置");
        View shown = popup();
        // The values load asynchronously, so the wipe switch is awaited and then the other two are
        // checked at once.
        Flow.idleUntil("the rule read back", () -> ((Checkable) shown.findViewById(R.id.switch_wipe)).isChecked());
        assertTrue(((Checkable) shown.findViewById(R.id.switch_zero)).isChecked());
        assertTrue(((Checkable) shown.findViewById(R.id.cb_wipe_corner)).isChecked());
    }

    @Test
    public void aPrinterIsBound() throws Exception {
        ShopServer server = Flow.server();
        JsonObject user = newUser(server, "abc123");
        MainActivity main = Flow.signIn(user.get("username").getAsString(), "abc123");
        setting(main, "打印机设置");
        View pop = popup();
        fill(pop, R.id.et_print_sn, "918500001");
        fill(pop, R.id.et_print_key, "k3y");
        pop.findViewById(R.id.btn_bind_printer).performClick();
        TextView bound = pop.findViewById(R.id.tv_printer_bind);
        // After binding, the popup must show the serial and key joined by a colon, and the store's
        // printer field must hold the same string.
        Flow.idleUntil("the printer", () -> bound.getText().toString().equals("已绑定打印机：918500001:k3y"));
        assertEquals("918500001:k3y", server.find("stores", "id", user.get("storeId").getAsInt()).get("printer").getAsString());
    }

    @Test
    public void logoutClearsTheSessionAndStartsSignInAsANewTask() throws Exception {
        MainActivity main = Flow.signIn("13800000002", "654321");
        main.findViewById(R.id.view_setting).performClick();
        // Logging out asks first, and sure() confirms.
        popup().findViewById(R.id.btn_login_out).performClick();
        sure();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // The sign-in screen starts as a new task that clears the old one, so back cannot return
        // to the main screen, and the saved token is emptied.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        assertEquals("", usable().getToken());
    }

    @Test
    public void anExpiredOrDisabledSessionReturnsToSignIn() throws Exception {
        ShopServer server = Flow.server();
        JsonObject user = newUser(server, "abc123");
        MainActivity main = Flow.signIn(user.get("username").getAsString(), "abc123");
        // A different token on the server record makes the app's saved token stale; the goods
        // refresh triggers a request, and the app must clear the token and open sign-in.
        user.addProperty("token", "signed-in-elsewhere");
        LiveEventBus.get("goods").post("refresh");
        Flow.next(main, LoginActivity.class);
        assertEquals("", usable().getToken());
        // Settles first so that every sign-in start queued by the other main screens is recorded
        // before the queue is drained, leaving none for the next part.
        Flow.settle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the other open main screens' sign-in screens
        }

        main = Flow.signIn(user.get("username").getAsString(), "abc123");
        // After a fresh sign-in the user is disabled (enable 0), and the same refresh must end the
        // session again.
        user.addProperty("enable", 0);
        LiveEventBus.get("goods").post("refresh");
        Flow.next(main, LoginActivity.class);
        assertEquals("", usable().getToken());
        Flow.settle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the other open main screens' sign-in screens
        }

        // A disabled user cannot sign in either: the refusal dialog shows, and no screen is
        // started.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login.getWindow().getDecorView(), R.id.et_username_login, user.get("username").getAsString());
        fill(login.getWindow().getDecorView(), R.id.et_psw_login, "abc123");
        login.findViewById(R.id.btn_login).performClick();
        Flow.idleUntil("the refusal", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "账号已停用".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
