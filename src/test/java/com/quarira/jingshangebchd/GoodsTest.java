/*
 * Exercises the goods tab under Robolectric against the stub ShopServer. Each test signs in and
 * writes its own goods straight into the server's lists, holding the server's monitor while it
 * does. Every name starts with a tag built from System.nanoTime(), and openGoods searches for that
 * tag so the list holds only this test's goods. The tests then tap filters, the add button, the
 * variant picker, the pull-up loader and the lens image link. Results are checked both on screen
 * and in the server's "carts" list.
 */
package com.quarira.jingshangebchd;

import static com.quarira.jingshangebchd.Flow.row;
import static com.quarira.jingshangebchd.Flow.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quarira.jingshangebchd.ui.MainActivity;
import com.quarira.jingshangebchd.ui.bill.BillFragment;
import com.quarira.jingshangebchd.ui.goods.GoodsFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import stubserver.ShopServer;

/** The goods tab (tab 1) against the stub server, on goods made for each test. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class GoodsTest {
    @Test
    public void catalogueNarrowsByCategoryBrandAndSearch() throws Exception {
        // Signing in comes before ShopServer.start(), so the stub is used both for the login and
        // for the seeding below.
        MainActivity main = Flow.signIn("13800000001", "123456");
        ShopServer s = ShopServer.start();
        String tag = "G" + System.nanoTime();
        int brand;
        // The new brand is written under the server's monitor so that its id and its list entry
        // are made together; categoryId 1 ties it to the same category as goods 甲 and 乙.
        synchronized (s) {
            brand = s.nextId("brands");
            JsonObject b = new JsonObject();
            b.addProperty("id", brand);
            b.addProperty("name", tag + "品牌");
            b.addProperty("categoryId", 1);
            s.list("brands").add(b);
        }
        // Three goods: 甲 has the new brand and category 1, 乙 has brand 1 and category 1, and 丙 has
        // brand 2 and category 2.
        goods(s, tag + " 甲", brand, 1, 0, null);
        goods(s, tag + " 乙", 1, 1, 0, null);
        goods(s, tag + " 丙", 2, 2, 0, null);
        GoodsFragment f = openGoods(main, tag);
        // The expected order is the reverse of insertion, so the newest goods come first.
        assertEquals(Arrays.asList(tag + " 丙", tag + " 乙", tag + " 甲"), titles(f));

        RecyclerView categories = f.requireView().findViewById(R.id.rv_categorys);
        // Tapping the category row at position 2 is expected to keep only the goods with
        // categoryId 1, which are 乙 and 甲.
        row(categories, 2).performClick();
        Flow.idleUntil("category 1", () -> titles(f).equals(Arrays.asList(tag + " 乙", tag + " 甲")));

        RecyclerView brands = f.requireView().findViewById(R.id.rv_brands);
        // The brand's row is found by its position in getBrandList(); if the id never appears, the
        // loop runs off the end and get() throws.
        int at = 0;
        while (f.getBrandList().get(at).getId() != brand) at++;
        row(brands, at).findViewById(R.id.cl_brand).performClick();
        // Only 甲 has both category 1 and the new brand, so it is the one title left.
        Flow.idleUntil("the new brand", () -> titles(f).equals(Arrays.asList(tag + " 甲")));
    }

    @Test
    public void addingGoodsChangesTheCartBadgeAndBill() throws Exception {
        MainActivity main = Flow.signIn("13800000001", "123456");
        ShopServer s = ShopServer.start();
        String tag = "G" + System.nanoTime();
        // merge is 0 here, so the add button puts the goods straight into the cart without the
        // variant picker that the next test opens.
        int id = goods(s, tag + " 镜布", 2, 2, 0, null);
        GoodsFragment f = openGoods(main, tag);
        row(f.requireView().findViewById(R.id.rv_goods), 0).findViewById(R.id.iv_add_goods).performClick();
        // A goods added without a variant is expected to be stored with productId 0, which is why
        // line() is asked for product 0.
        Flow.idleUntil("the cart line", () -> line(s, id, 0) != null);
        assertEquals(1, line(s, id, 0).get("number").getAsInt());

        TextView badge = main.findViewById(R.id.tv_num_cart);
        // The badge must be visible and show the count of user 1's cart lines on the server, not
        // just this test's line.
        Flow.idleUntil("the badge", () -> badge.getVisibility() == View.VISIBLE
                && badge.getText().toString().equals(String.valueOf(cartSize(s))));
        main.findViewById(R.id.ll_bill).performClick();
        BillFragment bill = fragment(main, BillFragment.class);
        // The bill tab's detail fragment may not have a view yet, so the condition checks
        // getView() before it reads the list's titles.
        Flow.idleUntil("the bill's cart list", () -> bill.getBilldetailFragment().getView() != null && texts(
                bill.getBilldetailFragment().requireView().findViewById(R.id.rv_bill), R.id.title_goods_bill).contains(tag + " 镜布"));
    }

    @Test
    public void variantPickerAddsSeveralRowsAndForgetsThem() throws Exception {
        MainActivity main = Flow.signIn("13800000001", "123456");
        ShopServer s = ShopServer.start();
        String tag = "G" + System.nanoTime();
        // merge 1 makes the add button open the variant picker, and the three products give it
        // three variants to show.
        int id = goods(s, tag + " 现片", 1, 1, 1, null);
        int[] products = {product(s, id, "-1.00"), product(s, id, "-2.00"), product(s, id, "-3.00")};
        GoodsFragment f = openGoods(main, tag);
        View add = row(f.requireView().findViewById(R.id.rv_goods), 0).findViewById(R.id.iv_add_goods);
        add.performClick();
        Flow.idleUntil("the picker", () -> f.getPopupWindow().isShowing());
        View pop = f.getPopPayBinding().getRoot();
        assertEquals(tag + " 现片", ((TextView) pop.findViewById(R.id.tv_name_select)).getText().toString());

        pop.findViewById(R.id.tv_bill_confirm).performClick();
        // Confirming before any count has been raised must only toast, without sending anything.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = pop.findViewById(R.id.rv_attr);
        // Row 1 is expected to belong to products[0] and row 2 to products[1]; one tap and two
        // taps give counts 1 and 2, and products[2] is left at zero.
        plus(row(rows, 1), 1);
        plus(row(rows, 2), 2);
        pop.findViewById(R.id.tv_bill_confirm).performClick();
        Flow.idleUntil("two cart lines", () -> line(s, id, products[0]) != null && line(s, id, products[1]) != null);
        assertEquals(1, line(s, id, products[0]).get("number").getAsInt());
        assertEquals(2, line(s, id, products[1]).get("number").getAsInt());
        // products[2] was never raised, so it must have no cart line at all.
        assertNull(line(s, id, products[2]));
        // A confirm that sends something closes the picker.
        assertFalse(f.getPopupWindow().isShowing());

        // The next picker starts with nothing chosen: confirming sends nothing.
        int before = cartSize(s);
        row(f.requireView().findViewById(R.id.rv_goods), 0).findViewById(R.id.iv_add_goods).performClick();
        Flow.idleUntil("the picker again", () -> f.getPopupWindow().isShowing());
        pop.findViewById(R.id.tv_bill_confirm).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        // Settling lets any request the tap might have queued reach the server before the cart is
        // counted.
        Flow.settle();
        assertEquals(before, cartSize(s));
        assertEquals(1, line(s, id, products[0]).get("number").getAsInt());
        pop.findViewById(R.id.tv_cancel).performClick();
        assertFalse(f.getPopupWindow().isShowing());
    }

    @Test
    public void aPullUpPagesToTheEndOfTheCatalogue() throws Exception {
        MainActivity main = Flow.signIn("13800000001", "123456");
        ShopServer s = ShopServer.start();
        String tag = "G" + System.nanoTime();
        // Seventeen goods make a first page of 10 and a second page of 7.
        for (int i = 0; i < 17; i++) goods(s, tag + " " + i, 2, 2, 0, null);
        GoodsFragment f = openGoods(main, tag);
        RecyclerView list = f.requireView().findViewById(R.id.rv_goods);
        assertEquals(10, Flow.rows(f.requireView(), R.id.rv_goods));
        SmartRefreshLayout pull = f.requireView().findViewById(R.id.srl_goods);
        Flow.pullUp(pull);
        // The loader must also have finished (isLoading false), not only have 17 rows.
        Flow.idleUntil("the last page", () -> Flow.rows(f.requireView(), R.id.rv_goods) == 17 && !pull.isLoading());
        list.scrollToPosition(16);
        // The last row must be laid out and end within the list's height, so it is fully visible
        // and not cut off at the bottom.
        Flow.idleUntil("the last goods shown", () -> list.findViewHolderForAdapterPosition(16) != null
                && list.findViewHolderForAdapterPosition(16).itemView.getBottom() <= list.getHeight());
    }

    @Test
    public void lensRangeImageOpensInAPopup() throws Exception {
        MainActivity main = Flow.signIn("13800000001", "123456");
        ShopServer s = ShopServer.start();
        String tag = "G" + System.nanoTime();
        // The goods with an image is added first, so with newest first it is row 1, and 平光, which
        // has no image, is row 0.
        goods(s, tag + " 渐进", 1, 1, 0, "android.resource://com.quarira.jingshangebchd/drawable/ic_balance_pay");
        goods(s, tag + " 平光", 1, 1, 0, null);
        GoodsFragment f = openGoods(main, tag);
        RecyclerView list = f.requireView().findViewById(R.id.rv_goods);
        // With no lensRangeImage, the row's show link is GONE.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_show_goods).getVisibility());
        View show = row(list, 1).findViewById(R.id.tv_show_goods);
        assertEquals(View.VISIBLE, show.getVisibility());
        show.performClick();
        Flow.settle();
        // The picture popup is read through Robolectric's record of the latest PopupWindow,
        // because the fragment gives no handle to it.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        assertNotNull(pop.getContentView().findViewById(R.id.iv_img));
        pop.getContentView().findViewById(R.id.tv_cancel).performClick();
        assertFalse(pop.isShowing());
    }

    // ---- helpers ----------------------------------------------------------------------------

    private static int goods(ShopServer s, String name, int brand, int category, int merge, String lensRangeImage) {
        // The server's monitor is held while the goods list is written, so the id from nextId and
        // the entry are added together.
        synchronized (s) {
            JsonObject g = new JsonObject();
            int id = s.nextId("goods");
            g.addProperty("id", id);
            g.addProperty("name", name);
            g.addProperty("brandId", brand);
            g.addProperty("categoryId", category);
            g.addProperty("price", "100.00");
            g.addProperty("stock", 50);
            g.addProperty("merge", merge);
            // The key is left out entirely when there is no image, which is the case the GONE link
            // in lensRangeImageOpensInAPopup checks.
            if (lensRangeImage != null) g.addProperty("lensRangeImage", lensRangeImage);
            s.list("goods").add(g);
            return id;
        }
    }

    private static int product(ShopServer s, int goods, String value) {
        synchronized (s) {
            JsonObject p = new JsonObject();
            // Products carry their goodsId; value is the label shown for the variant.
            int id = s.nextId("products");
            p.addProperty("id", id);
            p.addProperty("goodsId", goods);
            p.addProperty("price", "200.00");
            p.addProperty("stock", 10);
            p.addProperty("value", value);
            s.list("products").add(p);
            return id;
        }
    }

    private static JsonObject line(ShopServer s, int goods, int product) {
        synchronized (s) {
            for (JsonElement e : s.list("carts")) {
                JsonObject line = e.getAsJsonObject();
                // Returns the first line of user 1 that matches both ids, or null when there is
                // none; the tests treat null as "never sent".
                if (line.get("userId").getAsInt() == 1 && line.get("goodsId").getAsInt() == goods
                        && line.get("productId").getAsInt() == product) return line;
            }
            return null;
        }
    }

    private static int cartSize(ShopServer s) {
        synchronized (s) {
            int n = 0;
            // Counts only user 1's lines, so lines of other users left in the shared server are
            // not counted.
            for (JsonElement e : s.list("carts")) if (e.getAsJsonObject().get("userId").getAsInt() == 1) n++;
            return n;
        }
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Returns the first fragment of the type among the activity's top-level fragments; the
        // AssertionError carries the class name when there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName());
    }

    /** Tab 1, searched for the test's goods. */
    private static GoodsFragment openGoods(MainActivity main, String search) throws Exception {
        main.findViewById(R.id.ll_goods).performClick();
        GoodsFragment f = fragment(main, GoodsFragment.class);
        // The search is typed only once categories, brands and the full goods list have loaded, so
        // a late first load cannot overwrite the search's results.
        Flow.idleUntil("the catalogue", () -> f.getCategoryList().size() > 0 && f.getBrandList().size() > 0 && !f.getGoodsList().isEmpty());
        EditText et = f.requireView().findViewById(R.id.et_search);
        et.setText(search);
        // Only an ENTER key-up event is sent; the search is expected to start on that event
        // without a key-down.
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // The whole catalogue starts with this run's goods too: only a list of them alone is the search's.
        Flow.idleUntil("the search", () -> !f.getGoodsList().isEmpty() && f.getGoodsList().stream().allMatch(g -> g.getTitle().startsWith(search)));
        row(f.requireView().findViewById(R.id.rv_goods), 0); // the found goods laid out
        return f;
    }

    private static List<String> titles(GoodsFragment f) {
        return texts(f.requireView().findViewById(R.id.rv_goods), R.id.tv_title_goods);
    }

    /** Taps a variant row's "+" that many times. */
    private static void plus(View row, int times) {
        ViewGroup picker = row.findViewById(R.id.numpicker_speci);
        // Child 2 of the number picker is taken as its "+" button; a count of 0 taps nothing.
        for (int i = 0; i < times; i++) picker.getChildAt(2).performClick();
    }
}
