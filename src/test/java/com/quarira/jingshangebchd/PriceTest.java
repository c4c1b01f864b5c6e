/*
 * Tests the price-list tab, tab 2 of MainActivity, under Robolectric. Most tests go through
 * openTab, which signs in, finds PriceFragment and waits for its category grid. They then open
 * category, brand, series and user pages, looking up each child fragment a click adds through
 * page. Expected counts are worked out from ShopServer's lists with count, so the assertions
 * follow the server's data rather than fixed numbers. The main and price fields are set by
 * openTab, or inline by the bind test, and page reads price, so one of them must run first. frame
 * advances the main looper before rows are read, since a RecyclerView holds rows only once it is
 * laid out.
 */
package com.quarira.jingshangebchd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.google.gson.JsonElement;
import com.quarira.jingshangebchd.ui.MainActivity;
import com.quarira.jingshangebchd.ui.price.BrandManageFragment;
import com.quarira.jingshangebchd.ui.price.BrandsFragment;
import com.quarira.jingshangebchd.ui.price.CategoryFragment;
import com.quarira.jingshangebchd.ui.price.EyeglassDetailFragment;
import com.quarira.jingshangebchd.ui.price.GoodsDetailFragment;
import com.quarira.jingshangebchd.ui.price.PriceEGoodsFragment;
import com.quarira.jingshangebchd.ui.price.PriceFragment;
import com.quarira.jingshangebchd.ui.price.PriceGoodsFragment;
import com.quarira.jingshangebchd.ui.price.SeriesFragment;
import com.quarira.jingshangebchd.ui.price.UserInfoFragment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.ShopServer;

/** The price-list tab, run from sign-in, tab 2. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class PriceTest {
    /**
     * Set on sign-in, and read by the zoom test for the activity's tab bar.
     */
    private MainActivity main;
    /**
     * The tab's fragment, whose child fragment manager page searches; page cannot be used until it
     * is set.
     */
    private PriceFragment price;

    /** Signs in, opens tab 2 and waits for the category grid of a bound account. */
    private CategoryFragment openTab(String user, String password) throws Exception {
        main = Flow.signIn(user, password);
        main.findViewById(R.id.ll_price).performClick();
        // The loop keeps the last PriceFragment among the activity's fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof PriceFragment) price = (PriceFragment) f;
        // fl_price turns visible for an account already bound to a price account; the unbound
        // account is driven separately by the bind test.
        Flow.idleUntil("the price pages", () -> price.requireView().findViewById(R.id.fl_price).getVisibility() == View.VISIBLE);
        CategoryFragment category = page(CategoryFragment.class);
        RecyclerView grid = category.requireView().findViewById(R.id.rv_home_category);
        // Waits until the grid holds one tile per priceCategories record on the server.
        Flow.idleUntil("the categories", () -> grid.getAdapter().getItemCount() == server().list("priceCategories").size());
        return category;
    }

    private <T extends Fragment> T page(Class<T> type) {
        // Returns the first child fragment of the type, and throws AssertionError naming the type
        // when the click added none.
        for (Fragment f : price.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not added");
    }

    /** Lets a frame pass, so shown pages are laid out. */
    private static void frame() {
        // idleFor advances the main looper's clock by 100 ms and runs what falls due, which
        // includes layout passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static View item(RecyclerView list, int position) {
        frame();
        View row = Flow.row(list, position);
        // A row absent at that position fails here with its position in the message.
        assertNotNull("row " + position, row);
        return row;
    }

    /** The brand grid on the shown page of a ViewPager of RecyclerViews. */
    private static RecyclerView shownPage(ViewPager pager) {
        frame();
        // The pager's first child is taken as the shown page's RecyclerView, which matches while
        // the pager sits on its first page.
        return (RecyclerView) pager.getChildAt(0);
    }

    /**
     * Counts records of a server list whose two integer fields both match, for example cat_id 1
     * and state 1 for the brands of category 1 on the shelf.
     */
    private static int count(String list, String key, int value, String key2, int value2) {
        int n = 0;
        for (JsonElement e : server().list(list)) {
            if (e.getAsJsonObject().get(key).getAsInt() == value && e.getAsJsonObject().get(key2).getAsInt() == value2) n++;
        }
        return n;
    }

    private static ShopServer server() {
        try {
            // IOException from start is turned into AssertionError, so helpers and lambdas need
            // not declare it; the bind test also calls start directly to read records.
            return ShopServer.start();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void enter(EditText field, String text) {
        field.setText(text);
        // ENTER is sent as ACTION_DOWN here, the event these price search fields respond to.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    private static String alertMessage() {
        // Reads the message of the latest AlertDialog, so it must follow the click that raised it.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private BrandsFragment openCategory(CategoryFragment category, int position) throws Exception {
        // Taps the category tile, then waits for the added BrandsFragment to be visible with a
        // non-empty list.
        item(category.requireView().findViewById(R.id.rv_home_category), position).performClick();
        BrandsFragment brands = page(BrandsFragment.class);
        Flow.idleUntil("the brands", () -> brands.isVisible() && !brands.getList().isEmpty());
        return brands;
    }

    @Test
    public void anUnboundUserBindsAPriceAccountAndThenSeesTheCategories() throws Exception {
        // Account 13800000002 has no price account yet, so the tab shows btn_bind and hides
        // fl_price.
        main = Flow.signIn("13800000002", "654321");
        main.findViewById(R.id.ll_price).performClick();
        // The lookup is repeated inline because openTab would wait for fl_price, which stays
        // hidden here.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof PriceFragment) price = (PriceFragment) f;
        Flow.settle();
        View bind = price.requireView().findViewById(R.id.btn_bind);
        assertEquals(View.VISIBLE, bind.getVisibility());
        assertEquals(View.GONE, price.requireView().findViewById(R.id.fl_price).getVisibility());

        bind.performClick();
        frame();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        // Confirming with empty fields raises an alert asking for the account name.
        content.findViewById(R.id.btn_confirm_password).performClick();
        assertEquals("请输入账号名", alertMessage());
        ((EditText) content.findViewById(R.id.et_username)).setText("jsb002");
        ((EditText) content.findViewById(R.id.et_psw)).setText("000000");
        content.findViewById(R.id.btn_confirm_password).performClick();
        // A wrong password brings the server's refusal as alert text, and the bind popup stays
        // open for another try.
        Flow.idleUntil("the refusal", () -> alertMessage().equals("价目册账号或密码错误"));
        assertTrue(popup.isShowing());

        ((EditText) content.findViewById(R.id.et_psw)).setText("666666");
        content.findViewById(R.id.btn_confirm_password).performClick();
        Flow.idleUntil("the price pages", () -> price.requireView().findViewById(R.id.fl_price).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, bind.getVisibility());
        // Binding links the priceAccounts record jsb002 to user 2, stores that user's priceToken
        // as the app's token and keeps the account's name in pusername.
        assertEquals(2, ShopServer.start().find("priceAccounts", "account", "jsb002").get("userId").getAsInt());
        assertEquals(ShopServer.start().find("users", "id", 2).get("priceToken").getAsString(), price.isUsable().getTokens());
        assertEquals("河东价目册", price.isUsable().getStrParam("pusername"));
        RecyclerView grid = page(CategoryFragment.class).requireView().findViewById(R.id.rv_home_category);
        // The bound account sees three categories, with 镜架 first.
        Flow.idleUntil("the categories", () -> grid.getAdapter().getItemCount() == 3);
        assertEquals("镜架", ((TextView) item(grid, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aCategoryListsItsBrandsOnTheShelfByFilterAndSearch() throws Exception {
        BrandsFragment brands = openCategory(openTab("13800000001", "123456"), 0);
        // The brand list holds exactly the category's brands on the shelf, records with cat_id 1
        // and state 1.
        assertEquals(count("priceBrands", "cat_id", 1, "state", 1), brands.getList().size());
        assertEquals(View.VISIBLE, brands.requireView().findViewById(R.id.bottom_circle_layout).getVisibility());
        ViewPager pager = brands.requireView().findViewById(R.id.vp_brand);
        // Those brands are spread over two pager pages.
        assertEquals(2, pager.getAdapter().getCount());

        brands.requireView().findViewById(R.id.iv_filter).performClick();
        ExpandableListView filters = brands.requireView().findViewById(R.id.exlv_brand_filter);
        Flow.idleUntil("the filter groups", () -> filters.getExpandableListAdapter().getGroupCount() == 2);
        filters.expandGroup(0);
        // After group 0 is expanded, flat position 1 is that group's first child, position 0 being
        // the group header; it filters to 时尚, leaving eight brands.
        filters.performItemClick(null, 1, 0);
        Flow.idleUntil("the 时尚 brands", () -> brands.getList().size() == 8);
        enter(brands.requireView().findViewById(R.id.et_search), "雷");
        // A search applied on top of the filter leaves one brand, 雷朋.
        Flow.idleUntil("the search", () -> brands.getList().size() == 1);
        assertEquals("雷朋", brands.getList().get(0).getBrandName());
    }

    @Test
    public void aBrandListsItsGoodsByPageFilterAndSearchWithTheirQrCode() throws Exception {
        BrandsFragment brands = openCategory(openTab("13800000001", "123456"), 0);
        // The first brand on the shown pager page opens its goods list.
        item(shownPage(brands.requireView().findViewById(R.id.vp_brand)), 0).performClick();
        PriceGoodsFragment goods = page(PriceGoodsFragment.class);
        RecyclerView list = goods.requireView().findViewById(R.id.rv_goods);
        // The first page holds six goods, and the pull-up loads a second page with a seventh.
        Flow.idleUntil("the first page", () -> list.getAdapter().getItemCount() == 6);
        Flow.pullUp(goods.requireView().findViewById(R.id.srl_goods));
        Flow.idleUntil("the second page", () -> {
            // frame runs inside the condition, so rows loaded between polls are laid out before
            // the count is read.
            frame();
            return list.getAdapter().getItemCount() == 7;
        });

        goods.requireView().findViewById(R.id.iv_filter).performClick();
        ExpandableListView filters = goods.requireView().findViewById(R.id.exlv_goods_filter);
        Flow.idleUntil("the filter groups", () -> filters.getExpandableListAdapter().getGroupCount() == 2);
        filters.expandGroup(0);
        // Flat position 2 is the second child of group 0, the 纯钛 filter, which leaves two goods.
        filters.performItemClick(null, 2, 0);
        Flow.idleUntil("the 纯钛 goods", () -> list.getAdapter().getItemCount() == 2);
        enter(goods.requireView().findViewById(R.id.et_search), "RX8765");
        Flow.idleUntil("the search", () -> list.getAdapter().getItemCount() == 1);

        // The QR icon of a row opens a popup whose image is filled later, hence the wait on its
        // drawable.
        item(list, 0).findViewById(R.id.iv_show_qrcode).performClick();
        PopupWindow qr = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(qr.isShowing());
        ImageView code = qr.getContentView().findViewById(R.id.iv_qrcode);
        Flow.idleUntil("the QR code", () -> code.getDrawable() != null);
    }

    @Test
    public void aGoodsDetailShowsItsColoursParametersDescriptionAndQrCode() throws Exception {
        BrandsFragment brands = openCategory(openTab("13800000001", "123456"), 0);
        item(shownPage(brands.requireView().findViewById(R.id.vp_brand)), 0).performClick();
        RecyclerView list = page(PriceGoodsFragment.class).requireView().findViewById(R.id.rv_goods);
        Flow.idleUntil("the goods", () -> list.getAdapter().getItemCount() > 0);
        item(list, 0).performClick();
        GoodsDetailFragment detail = page(GoodsDetailFragment.class);
        View view = detail.requireView();
        // The detail fills its name, a two-decimal price, two colours, three parameters and two
        // pictures from the first goods.
        Flow.idleUntil("the detail", () -> ((TextView) view.findViewById(R.id.tv_good_name)).getText().toString().equals("雷朋 RB5154 黑色"));
        assertEquals("1080.00", ((TextView) view.findViewById(R.id.tv_good_price)).getText().toString());
        assertEquals(2, ((RecyclerView) view.findViewById(R.id.rv_good_color)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) view.findViewById(R.id.rv_good_params)).getAdapter().getItemCount());
        assertEquals(2, ((ViewPager) view.findViewById(R.id.vp_good_img)).getAdapter().getCount());

        // tv_show_pic shows the detail web view, and its label switches to 隐藏详情页.
        view.findViewById(R.id.tv_show_pic).performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.wv_detail).getVisibility());
        assertEquals("隐藏详情页", ((TextView) view.findViewById(R.id.tv_show_pic)).getText().toString());
        // ll_sao_code opens its QR code in a Dialog rather than a popup, so the dialog shadow is
        // read.
        view.findViewById(R.id.ll_sao_code).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        ImageView code = qr.findViewById(R.id.iv_qrcode);
        Flow.idleUntil("the QR code", () -> code.getDrawable() != null);
    }

    @Test
    public void aLensBrandListsItsSeriesBySource() throws Exception {
        // Category tile 2 is the one whose brands carry cat_id 6.
        BrandsFragment brands = openCategory(openTab("13800000001", "123456"), 2);
        assertEquals(count("priceBrands", "cat_id", 6, "state", 1), brands.getList().size());
        brands.requireView().findViewById(R.id.iv_filter).performClick();
        ExpandableListView filters = brands.requireView().findViewById(R.id.exlv_brand_filter);
        // The filter groups are expanded after one frame rather than after waiting for a group
        // count.
        frame();
        filters.expandGroup(0);
        // Flat position 2, the second child of group 0, leaves only the imported brand 依视路.
        filters.performItemClick(null, 2, 0);
        Flow.idleUntil("the imported brands", () -> brands.getList().size() == 1);
        assertEquals("依视路", brands.getList().get(0).getBrandName());

        item(shownPage(brands.requireView().findViewById(R.id.vp_brand)), 0).performClick();
        SeriesFragment series = page(SeriesFragment.class);
        ViewPager pager = series.requireView().findViewById(R.id.vp_series);
        Flow.idleUntil("the series", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);
        // The series pager has one page, whose grid holds two series.
        assertEquals(2, shownPage(pager).getAdapter().getItemCount());
    }

    @Test
    public void aLensSeriesShowsItsPicturesAndPriceTableByCategory() throws Exception {
        BrandsFragment brands = openCategory(openTab("13800000001", "123456"), 2);
        item(shownPage(brands.requireView().findViewById(R.id.vp_brand)), 0).performClick();
        ViewPager seriesPager = page(SeriesFragment.class).requireView().findViewById(R.id.vp_series);
        Flow.idleUntil("the series", () -> seriesPager.getAdapter() != null && seriesPager.getAdapter().getCount() == 1);
        // img_category on a series row opens PriceEGoodsFragment for that series.
        item(shownPage(seriesPager), 0).findViewById(R.id.img_category).performClick();

        PriceEGoodsFragment lens = page(PriceEGoodsFragment.class);
        ViewPager2 pages = lens.requireView().findViewById(R.id.vp);
        // The ViewPager2 holds two pages, the pictures and the price table.
        Flow.idleUntil("the pictures and table", () -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 2);
        // A frame lets the ViewPager2 create its pages before the table fragment is asked for.
        frame();
        EyeglassDetailFragment table = lens.getEyeglassFragment();
        // nav_now names the selected category, and the first one reads 钻晶 A4 1.60.
        Flow.idleUntil("the table", () -> table.getView() != null
                && ((TextView) table.requireView().findViewById(R.id.nav_now)).getText().toString().equals("钻晶 A4 1.60"));
        RecyclerView left = table.requireView().findViewById(R.id.left_list);
        // The left list holds two categories, and the table starts on 定制片.
        assertEquals(2, left.getAdapter().getItemCount());
        assertEquals("定制片", ((TextView) table.requireView().findViewById(R.id.show)).getText().toString());

        // Selecting the second category moves nav_now to 钻晶 A4 1.67.
        item(left, 1).findViewById(R.id.classify_name).performClick();
        Flow.idleUntil("the second category", () -> ((TextView) table.requireView().findViewById(R.id.nav_now)).getText().toString().equals("钻晶 A4 1.67"));
        // a new category starts from 定制片 again, as the first did; the toggle brings its 现片
        assertEquals("定制片", ((TextView) table.requireView().findViewById(R.id.show)).getText().toString());
        // The tv_eyeglass_type toggle switches the table away from 定制片 for this category.
        table.requireView().findViewById(R.id.tv_eyeglass_type).performClick();
        RecyclerView blocks = table.requireView().findViewById(R.id.goods_info_recycler);
        // item lays out the first block before its nested goods2_goodsTop list is read; the wait
        // ends when that list holds two lenses.
        Flow.idleUntil("its lenses", () -> ((RecyclerView) item(blocks, 0).findViewById(R.id.goods2_goodsTop)).getAdapter().getItemCount() == 2);
        LinearLayout columns = item(blocks, 0).findViewById(R.id.cat_parent);
        // Children 0 and 2 of cat_parent carry the column titles checked here.
        assertEquals("非球面", ((TextView) columns.getChildAt(0)).getText().toString());
        assertEquals("防蓝光", ((TextView) columns.getChildAt(2)).getText().toString());

        // a price cell with a code opens it in a dialog, with the goods it links to
        RecyclerView lenses = item(blocks, 0).findViewById(R.id.goods2_goodsTop);
        ((LinearLayout) item(lenses, 0).findViewById(R.id.price_linear)).getChildAt(0).performClick();
        // The cell's dialog shows add_car_pian and fills erweima with the code once it is ready.
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        assertEquals(View.VISIBLE, qr.findViewById(R.id.add_car_pian).getVisibility());
        ImageView code = qr.findViewById(R.id.erweima);
        Flow.idleUntil("the cell's QR code", () -> code.getDrawable() != null);
        // The dialog is dismissed before the series list below is tapped.
        qr.dismiss();

        item(lens.requireView().findViewById(R.id.rv_eyeglass_series), 1).performClick();
        // The second series in rv_eyeglass_series has neither pictures nor prices, so the
        // ViewPager2 falls to zero pages.
        Flow.idleUntil("a series with no pictures or prices", () -> pages.getAdapter().getItemCount() == 0);
    }

    @Test
    public void theZoomTogglesTheTabBar() throws Exception {
        CategoryFragment category = openTab("13800000001", "123456");
        // view_zoom hides the activity's tab bar and relabels itself 缩小查看; a second click shows
        // the bar again.
        category.requireView().findViewById(R.id.view_zoom).performClick();
        frame();
        assertEquals(View.GONE, main.findViewById(R.id.ll_tab).getVisibility());
        assertEquals("缩小查看", ((TextView) category.requireView().findViewById(R.id.tv_zoom)).getText().toString());
        category.requireView().findViewById(R.id.view_zoom).performClick();
        frame();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_tab).getVisibility());
    }

    @Test
    public void theUserPagePutsABrandOnTheShelfAndTheBrandListShowsIt() throws Exception {
        CategoryFragment category = openTab("13800000001", "123456");
        // The avatar opens UserInfoFragment, which shows the bound account's name.
        category.requireView().findViewById(R.id.iv_avater_price).performClick();
        UserInfoFragment user = page(UserInfoFragment.class);
        Flow.idleUntil("the user page", user::isVisible);
        assertEquals("人民路价目册", ((TextView) user.requireView().findViewById(R.id.tv_user_name)).getText().toString());
        frame();

        user.requireView().findViewById(R.id.ll_brand_manage).performClick();
        // ll_brand_manage opens brand management, and tv_no_putaway filters it to the brands off
        // the shelf.
        user.requireView().findViewById(R.id.tv_no_putaway).performClick();
        // BrandManageFragment is a child of UserInfoFragment, not of PriceFragment, so page cannot
        // find it and it is looked up here.
        BrandManageFragment manage = (BrandManageFragment) user.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BrandManageFragment).findFirst().get();
        ViewPager pager = manage.requireView().findViewById(R.id.vp_brand);
        // The wait ends when one page shows every cat_id 1 brand with state 0 on the server.
        Flow.idleUntil("the brands off the shelf", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1
                && shownPage(pager).getAdapter().getItemCount() == count("priceBrands", "cat_id", 1, "state", 0));
        // The off-shelf count is kept so the change can be checked after the switch.
        int off = shownPage(pager).getAdapter().getItemCount();
        ((Switch) item(shownPage(pager), 0).findViewById(R.id.sw_brand)).setChecked(true);
        // Switching the first brand on puts it on the shelf, confirmed by the 上架成功！ toast.
        Flow.idleUntil("上架成功", () -> "上架成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The server's count of cat_id 1 brands off the shelf drops by exactly one.
        assertEquals(off - 1, count("priceBrands", "cat_id", 1, "state", 0));
        // a search lists only the brands whose name holds the keyword
        user.requireView().findViewById(R.id.tv_all).performClick();
        // tv_all lists every brand, which fills two pages.
        Flow.idleUntil("every brand", () -> pager.getAdapter().getCount() == 2);
        ((EditText) manage.requireView().findViewById(R.id.et_search)).setText("林德");
        // This search runs from the iv_search button, not from ENTER.
        manage.requireView().findViewById(R.id.iv_search).performClick();
        Flow.idleUntil("the brand found", () -> pager.getAdapter().getCount() == 1 && shownPage(pager).getAdapter().getItemCount() == 1);

        // After going back, the brand list of category 0 again matches the server's on-shelf count
        // and now includes 林德伯格.
        user.requireView().findViewById(R.id.iv_back).performClick();
        BrandsFragment brands = openCategory(category, 0);
        assertEquals(count("priceBrands", "cat_id", 1, "state", 1), brands.getList().size());
        assertTrue(brands.getList().stream().anyMatch(b -> b.getBrandName().equals("林德伯格")));
    }

    @Test
    public void theSettingsPageOpensItsDialogs() throws Exception {
        openTab("13800000001", "123456").requireView().findViewById(R.id.iv_avater_price).performClick();
        UserInfoFragment user = page(UserInfoFragment.class);
        Flow.idleUntil("the user page", user::isVisible);
        frame();
        // The first child fragment of the user page is taken as its settings page.
        Fragment settings = user.getChildFragmentManager().getFragments().get(0);
        settings.requireView().findViewById(R.id.ll_edit_psd).performClick();
        // ll_edit_psd opens a dialog holding the new_name field.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.new_name));
        settings.requireView().findViewById(R.id.ll_login_out).performClick();
        // ll_login_out opens an AppCompat AlertDialog, which is checked to be showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
