/*
 * Drives the mine tab of MainActivity under Robolectric on a 1280 by 800 dp screen. Each test
 * signs in through mineTab, then reaches a page through the tab's view tabs or through the
 * management grid via manage. It acts on that page's views and checks both the screen and the
 * records held by ShopServer. Plain clicks are followed by Flow.settle, and server round trips are
 * awaited with Flow.idleUntil on a condition. Popups and picker dialogs are reached as the latest
 * ones the Robolectric shadows recorded, so each is read right after the click that opens it.
 */
package com.quarira.jingshangebchd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.baidu.mapapi.map.TextureMapView;
import com.google.gson.JsonObject;
import com.quarira.jingshangebchd.ui.MainActivity;
import com.quarira.jingshangebchd.ui.home.HomeFragment;
import com.quarira.jingshangebchd.ui.login.LoginActivity;
import com.quarira.jingshangebchd.ui.mine.MineFragment;
import com.quarira.jingshangebchd.ui.mine.manager.AssistantManagerFragment;
import com.quarira.jingshangebchd.ui.mine.manager.BrandFragment;
import com.quarira.jingshangebchd.ui.mine.manager.MyManagerFragment;
import com.quarira.jingshangebchd.ui.mine.manager.StoreManagerFragment;
import com.quarira.jingshangebchd.ui.mine.manager.store.MapActivity;
import com.quarira.jingshangebchd.ui.mine.purchase.PurchaseFragment;
import com.quarira.jingshangebchd.utils.IsUsable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.ShopServer;

/** Tab 5's profile, management grid, assistants, brands and stores. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class MineManageTest {

    @Test
    public void theProfileShowsTheUserAndItsPagesAndLogsOut() throws Exception {
        MainActivity main = mineTab("13800000001", "123456");
        View mine = Flow.fragment(main, MineFragment.class).requireView();
        // The profile puts the account name in tv_username and the store name in tv_userphone,
        // which is why a store title is expected in a field named for a phone.
        assertEquals("13800000001", text(mine, R.id.tv_username));
        assertEquals("明视眼镜 人民路店", text(mine, R.id.tv_userphone));

        // view_tab3 is the third view tab, so the pager must land on index 2 and the purchase page
        // must be resumed, not merely added.
        mine.findViewById(R.id.view_tab3).performClick();
        Flow.settle();
        ViewPager pager = mine.findViewById(R.id.vp_mine);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(Flow.fragment(main, PurchaseFragment.class).isResumed());

        mine.findViewById(R.id.iv_out).performClick();
        // Logging out goes through a confirm dialog, and its positive button starts LoginActivity
        // and leaves the stored user parameter empty, as read back through IsUsable.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Flow.settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", new IsUsable(main).getStrParam("user"));
    }

    @Test
    public void aClerksGridHasNoAdminEntriesAndOpensMemberManagement() throws Exception {
        // Account 13800000002 gets a grid of just two tiles, with no admin entries, so indexOf
        // finds 会员管理 at 0.
        MainActivity main = mineTab("13800000002", "654321");
        List<String> tiles = manage(main, "会员管理");
        assertEquals(List.of("会员管理", "盘点管理"), tiles);
        // Tapping 会员管理 switches MainActivity to its home page, so HomeFragment must now be shown
        // rather than hidden.
        assertFalse(Flow.fragment(main, HomeFragment.class).isHidden());
    }

    @Test
    public void assistantsAreListedPagedSearchedAddedEditedAndDisabled() throws Exception {
        ShopServer server = Flow.server();
        // The tag keeps this run's usernames apart from rows other tests put on the same server;
        // nanoTime modulo 100000 gives a suffix of at most five digits.
        String tag = "as" + System.nanoTime() % 100000;
        // Eleven users, one more than the ten rows of a page, so the second page has exactly one
        // row to bring.
        for (int i = 0; i < 11; i++) {
            JsonObject u = new JsonObject();
            // nextId hands out a fresh id for the users list, and each record is added straight to
            // the server's list rather than through the app.
            u.addProperty("id", server.nextId("users"));
            u.addProperty("username", tag + "p" + i);
            u.addProperty("realname", "页" + i);
            u.addProperty("phone", "13700000000");
            u.addProperty("storeId", 1);
            u.addProperty("enable", 1);
            server.list("users").add(u);
        }
        MainActivity main = mineTab("13800000001", "123456");
        manage(main, "店员管理");
        View v = Flow.fragment(main, AssistantManagerFragment.class).requireView();
        // Before any search, page one holds ten rows.
        assertEquals(10, rows(v, R.id.rv_assistant, R.id.tv_username).size());
        search(v, tag);
        // The tag search has to put p0 first before the pull-up, so that the second page loaded is
        // the one of the filtered list.
        Flow.idleUntil("the search", () -> rows(v, R.id.rv_assistant, R.id.tv_username).get(0).equals("账户名：" + tag + "p0"));
        Flow.pullUp(v.findViewById(R.id.srl_assistant)); // the list is at its end, its rows just read
        Flow.idleUntil("page 2", () -> rows(v, R.id.rv_assistant, R.id.tv_username).size() == 11);
        assertEquals("账户名：" + tag + "p0", rows(v, R.id.rv_assistant, R.id.tv_username).get(0));
        // saving the 11th row reloads page 1 alone, and the form falls back to its first row
        Flow.row(v.findViewById(R.id.rv_assistant), 10).findViewById(R.id.cl_ass).performClick();
        // Tapping row 10 loads that account into the inline form above the list, so et_username
        // reads p10.
        assertEquals(tag + "p10", ((TextView) v.findViewById(R.id.et_username)).getText().toString());
        v.findViewById(R.id.btn_save).performClick();
        Flow.idleUntil("page 1 again", () -> rows(v, R.id.rv_assistant, R.id.tv_username).size() == 10);
        assertEquals(tag + "p0", ((TextView) v.findViewById(R.id.et_username)).getText().toString());

        // The inline form edits the selected (first) row: a store picked before any add is its.
        v.findViewById(R.id.et_store).performClick();
        // pick(1) turns the store wheel to its second entry; the checks below show that entry is
        // 明视眼镜 河东店, stored as storeId 2.
        pick(1);
        ((EditText) v.findViewById(R.id.et_realname)).setText("页零");
        v.findViewById(R.id.btn_save).performClick();
        // A single btn_save press saves both the new realname and the new store of row 0.
        Flow.idleUntil("the edited row", () -> rows(v, R.id.rv_assistant, R.id.tv_realname).get(0).equals("真实姓名：页零"));
        assertEquals("所属门店 ：明视眼镜 河东店", rows(v, R.id.rv_assistant, R.id.tv_store).get(0));
        assertEquals(2, server.find("users", "username", tag + "p0").get("storeId").getAsInt());

        v.findViewById(R.id.btn_add).performClick();
        Flow.settle();
        // The add form lives in a PopupWindow, fetched as the latest popup after the click has
        // settled.
        View pop = popup().getContentView();
        String name = tag + "new";
        ((EditText) pop.findViewById(R.id.et_username)).setText(name);
        ((EditText) pop.findViewById(R.id.et_psw)).setText("111111");
        ((EditText) pop.findViewById(R.id.et_confirm)).setText("111111");
        ((EditText) pop.findViewById(R.id.et_realname)).setText("赵新");
        ((EditText) pop.findViewById(R.id.et_phone)).setText("1370000");
        pop.findViewById(R.id.et_store).performClick();
        // Store wheel index 0 gives storeId 1, and role wheel index 1 gives roles [2], as the
        // saved record below shows.
        pick(0);
        pop.findViewById(R.id.et_role).performClick();
        pick(1);
        pop.findViewById(R.id.btn_add_save).performClick();
        // A seven-digit phone is refused with a toast, and the same popup is reused for the retry.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) pop.findViewById(R.id.et_phone)).setText("13712345678");
        // The status box is left as the form opens it: the assistant is stored as its label reads.
        boolean enabled = ((TextView) pop.findViewById(R.id.tv_forbids)).getText().toString().equals("启用")
                == ((Checkable) pop.findViewById(R.id.cb_forbid)).isChecked();
        // enabled is true when the label reads 启用 and the box is checked, or when it reads
        // otherwise and the box is unchecked; the stored enable flag must match it, as 1 or 0.
        pop.findViewById(R.id.btn_add_save).performClick();
        // The wait is on the server record rather than the screen; the settle after it lets the
        // popup close before isShowing is read.
        Flow.idleUntil("the assistant to be added", () -> server.find("users", "username", name) != null);
        Flow.settle();
        assertFalse(popup().isShowing());
        JsonObject added = server.find("users", "username", name);
        assertEquals(enabled ? 1 : 0, added.get("enable").getAsInt());
        assertEquals(1, added.get("storeId").getAsInt());
        // roles is kept as a JSON array, so its toString is compared.
        assertEquals("[2]", added.get("roles").toString());

        // Searching the exact new name leaves one row, and that row becomes the form's selected
        // account.
        search(v, name);
        Flow.idleUntil("the search", () -> rows(v, R.id.rv_assistant, R.id.tv_username).equals(List.of("账户名：" + name)));
        assertEquals(name, ((TextView) v.findViewById(R.id.et_username)).getText().toString());
        // btn_forbid acts on the selected account; the row label turns 已禁用, and the JsonObject
        // already held in added reads enable 0, so the server changes that record in place.
        v.findViewById(R.id.btn_forbid).performClick();
        Flow.idleUntil("the disabled row", () -> rows(v, R.id.rv_assistant, R.id.tv_forbid).equals(List.of("已禁用")));
        assertEquals(0, added.get("enable").getAsInt());
    }

    @Test
    public void brandsAreCopiedAndResyncedUnderTheirLetters() throws Exception {
        ShopServer server = Flow.server();
        MainActivity main = mineTab("13800000001", "123456");
        manage(main, "品牌管理");
        View v = Flow.fragment(main, BrandFragment.class).requireView();
        // The categories list shows two entries, and the brand list shows five brands ordered by
        // their letters.
        assertEquals(List.of("镜片", "镜架"), rows(v, R.id.rv_categories, R.id.tv_screen));
        assertEquals(List.of("蔡司", "豪雅", "凯米", "明月", "依视路"), rows(v, R.id.rv_brands_manager, R.id.title_brands));
        // visible keeps a letter only where its header is shown; each of these five brands starts
        // its own letter, so five letters appear.
        assertEquals(List.of("C", "H", "K", "M", "Y"), visible(v, R.id.rv_brands_manager, R.id.letter_brands));

        // Copy 凯米 (row 2): the task runs and the brand joins the store's brands.
        row(v, R.id.rv_brands_manager, 2).findViewById(R.id.view_bg).performClick();
        // Tapping the background of 凯米 starts a copy, and its end is seen when a brands record
        // named 凯米 exists.
        Flow.idleUntil("the copy", () -> server.find("brands", "name", "凯米") != null);
        // Searching 凯 leaves 凯米 alone, so its row sits at position 0.
        search(v, "凯");
        Flow.idleUntil("the search", () -> rows(v, R.id.rv_brands_manager, R.id.title_brands).equals(List.of("凯米")));
        View copied = row(v, R.id.rv_brands_manager, 0);
        assertTrue(((android.widget.Checkable) copied.findViewById(R.id.switch_brands)).isChecked());

        // Tapping a brand that is already copied asks to re-sync; the positive button runs the
        // copy task again.
        copied.findViewById(R.id.view_bg).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        JsonObject copy = server.find("brandCopies", "brand", 5);
        // The brandCopies record with brand 5 counts its runs, the copy and the re-sync making 2,
        // and ends in state success.
        Flow.idleUntil("the re-sync", () -> copy.get("runs").getAsInt() == 2);
        assertEquals("success", copy.get("state").getAsString());
    }

    @Test
    public void storesAreEditedAndAddedAtAPlacePickedOnTheMap() throws Exception {
        ShopServer server = Flow.server();
        // Giving store 1 a wechatImg lets the add below check that the new store does not take it
        // over.
        server.find("stores", "id", 1).addProperty("wechatImg", "wx1.png");
        MainActivity main = mineTab("13800000001", "123456");
        manage(main, "门店列表");
        StoreManagerFragment page = Flow.fragment(main, StoreManagerFragment.class);
        View v = page.requireView();
        assertTrue(rows(v, R.id.rv_store, R.id.tv_store).contains("门店名称：明视眼镜 河东店"));
        assertEquals("明视眼镜 人民路店", text(v, R.id.et_store));
        // The selected store, store 1 here, is shown in the form and marked by one overlay on the
        // page's map.
        assertEquals(1, ((TextureMapView) v.findViewById(R.id.map_store)).getMap().getOverlays().size());

        v.findViewById(R.id.btn_add).performClick();
        Flow.settle();
        View pop = popup().getContentView();
        pop.findViewById(R.id.iv_map).performClick();
        // iv_map starts MapActivity, and Flow.next returns that started activity so its views can
        // be driven.
        MapActivity map = Flow.next(main, MapActivity.class);
        EditText search = map.findViewById(R.id.et_search);
        search.setText("北京");
        // ENTER runs a keyword search; the 北京 search leaves three overlays on the map.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Flow.settle();
        assertEquals(3, ((TextureMapView) map.findViewById(R.id.mapview)).getMap().getOverlays().size());
        search.setText("天安门");
        // Typing without ENTER is enough to bring suggestions, and 天安门 gives the single 天安门广场.
        Flow.idleUntil("a suggestion", () -> rows(map.getWindow().getDecorView(), R.id.rv_sug, R.id.tv_sug_title).equals(List.of("天安门广场")));
        row(map.getWindow().getDecorView(), R.id.rv_sug, 0).performClick();
        Flow.idleUntil("the place", () -> popup().isShowing());
        // a new search drops the picked place and closes its popup
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Flow.settle();
        assertFalse(popup().isShowing());
        search.setText("天安门广场");
        Flow.idleUntil("the suggestion again", () -> rows(map.getWindow().getDecorView(), R.id.rv_sug, R.id.tv_sug_title).equals(List.of("天安门广场")));
        row(map.getWindow().getDecorView(), R.id.rv_sug, 0).performClick();
        Flow.idleUntil("the place again", () -> popup().isShowing());
        // btn_location_address sends the place back, finishes MapActivity and fills the add
        // popup's address field.
        popup().getContentView().findViewById(R.id.btn_location_address).performClick();
        Flow.settle();
        assertTrue(map.isFinishing());
        assertEquals("北京市东城区东长安街", ((TextView) pop.findViewById(R.id.et_address)).getText().toString());

        // The timestamp suffix keeps the store name unique across runs on the same server.
        String title = "明视眼镜 " + System.nanoTime() % 100000;
        ((EditText) pop.findViewById(R.id.et_store)).setText(title);
        ((EditText) pop.findViewById(R.id.et_principal)).setText("钱经理");
        ((EditText) pop.findViewById(R.id.et_phone)).setText("0571-123");
        // 0571-123 fails the phone check with a toast, and the popup stays for the retry.
        pop.findViewById(R.id.btn_add_store).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) pop.findViewById(R.id.et_phone)).setText("13712345678");
        pop.findViewById(R.id.btn_add_store).performClick();
        Flow.idleUntil("the store to be added", () -> server.find("stores", "name", title) != null);
        Flow.settle();
        JsonObject added = server.find("stores", "name", title);
        // The latitude saved comes from the place picked on the map, compared within 1e-6.
        assertEquals(39.9087, added.get("latitude").getAsDouble(), 1e-6);
        // the selected store's payment codes stay with it
        assertTrue(added.get("wechatImg").isJsonNull());
        // Searching the new title lists that one store and selects it into the page's form, which
        // is why et_address then shows the picked address.
        search(v, title);
        Flow.idleUntil("the new store listed", () -> rows(v, R.id.rv_store, R.id.tv_store).equals(List.of("门店名称：" + title)));
        assertEquals("北京市东城区东长安街", text(v, R.id.et_address));

        ((EditText) v.findViewById(R.id.et_principal)).setText("孙经理");
        v.findViewById(R.id.btn_save).performClick();
        // The added object is watched because the server edits that same record when the page's
        // form is saved.
        Flow.idleUntil("the edit", () -> added.get("shopowner").getAsString().equals("孙经理"));
    }

    // ---- how a person gets about -------------------------------------------------------------

    private static MainActivity mineTab(String user, String password) throws Exception {
        // Flow.signIn returns the MainActivity it opened, and ll_mine is the tab that shows
        // MineFragment.
        MainActivity main = Flow.signIn(user, password);
        main.findViewById(R.id.ll_mine).performClick();
        Flow.settle();
        return main;
    }

    /** Opens the management page of the mine tab and taps the tile; answers the tiles shown. */
    private static List<String> manage(MainActivity main, String tile) throws Exception {
        // The tile is found by its text rather than a fixed position, because the grid differs
        // between accounts; a tile that is absent gives indexOf -1.
        View mine = Flow.fragment(main, MineFragment.class).requireView();
        mine.findViewById(R.id.view_tab2).performClick();
        Flow.settle();
        View grid = Flow.fragment(main, MyManagerFragment.class).requireView();
        // The tile texts are read before the click, so the caller gets the grid as it was shown.
        List<String> tiles = rows(grid, R.id.rv_manager, R.id.tv_manager);
        row(grid, R.id.rv_manager, tiles.indexOf(tile)).performClick();
        Flow.settle();
        return tiles;
    }

    private static PopupWindow popup() {
        // This is whatever popup was recorded last, so after a click that opens nothing it is
        // still an earlier popup.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    private static View row(View in, int list, int position) {
        // Flow.row is handed the RecyclerView found under id list, together with the adapter
        // position.
        return Flow.row(in.findViewById(list), position);
    }

    /** The text of one view in each row of a list. */
    private static List<String> rows(View in, int list, int id) {
        return Flow.texts(in.findViewById(list), id);
    }

    private static List<String> visible(View in, int list, int id) {
        List<String> texts = new ArrayList<>();
        RecyclerView rv = in.findViewById(list);
        // Walks every adapter position rather than only the attached children, and reads each row
        // through row.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            TextView view = row(in, list, i).findViewById(id);
            // Only VISIBLE views count, so letter headers hidden on a row are dropped.
            if (view.getVisibility() == View.VISIBLE) texts.add(view.getText().toString());
        }
        return texts;
    }

    private static void search(View in, String text) {
        EditText search = in.findViewById(R.id.et_search);
        search.setText(text);
        // Sends ENTER as ACTION_UP, which starts the search; callers wait for the result
        // themselves.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** Turns the wheel of the picker shown to the row and confirms. */
    private static void pick(int index) {
        // The picker is the latest dialog the shadows recorded, so pick must follow the click that
        // opens it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup container = (ViewGroup) dialog.findViewById(android.R.id.content);
        NumberPicker wheel = wheel(container);
        wheel.setValue(index);
        // The confirm button is found by position: the content view, its first child, that child's
        // first child as the bar, and then the bar's child 2.
        ViewGroup bar = (ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        bar.getChildAt(2).performClick();
    }

    private static NumberPicker wheel(View v) {
        // Depth-first search that returns the first NumberPicker under v, or null when there is
        // none.
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker found = wheel(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
