package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The stub server's goods catalogue and cart. State: "categories" {id, name, bgcolor}, "brands" {id,
 * name, categoryId}, "series" {id, name, brandId}, "specGroups" (the filter panel) {id, title, specs
 * [{id, title}]}, "goods" {id, name, brandId, categoryId, price, stock, and optionally unit, merge,
 * seriesId, specIds, lensRangeImage, isAstigmia}, "products"
 * (a goods' variants) {id, goodsId, price, stock, value}, and "carts", one line each {id, userId,
 * goodsId, productId (0 for the goods itself), number, isOrder, label}. The cart is the signed-in
 * user's.
 */
final class Goods {
    private Goods() {
    }

    static final int PER_PAGE = 10;

    static void register(ShopServer s) {
        s.route("GET", "categorys", c -> {
            JsonArray categorys = new JsonArray();
            for (JsonElement e : s.list("categories")) {
                JsonObject category = e.getAsJsonObject();
                JsonObject shown = new JsonObject();
                shown.add("id", category.get("id"));
                shown.add("title", category.get("name"));
                shown.addProperty("cover", "");
                JsonObject style = new JsonObject();
                style.addProperty("bgcolor", ShopServer.text(category, "bgcolor", "#5b8b89"));
                shown.add("style", style);
                categorys.add(shown);
            }
            JsonObject response = new JsonObject();
            response.add("categorys", categorys);
            return ShopServer.ok("", response);
        });
        s.route("GET", "brands", c -> brands(s, 0));
        s.route("GET", "categorys/{id}/brands", c -> brands(s, c.getInt("id")));
        s.route("GET", "item-index.st", c -> {
            List<String> specs = c.get("spec[]") == null ? new ArrayList<>() : Arrays.asList(c.get("spec[]").split(","));
            String filter = c.get("filter") == null ? "" : c.get("filter");
            List<JsonObject> found = new ArrayList<>();
            Set<String> used = new HashSet<>();
            for (JsonElement e : s.list("goods")) {
                JsonObject goods = e.getAsJsonObject();
                if (!is(goods, "categoryId", c.getInt("category")) || !is(goods, "brandId", c.getInt("brand"))) continue;
                List<String> own = new ArrayList<>();
                if (goods.has("specIds")) for (JsonElement id : goods.getAsJsonArray("specIds")) own.add(id.getAsString());
                used.addAll(own);
                if (is(goods, "seriesId", c.getInt("series")) && own.containsAll(specs) && goods.get("name").getAsString().contains(filter)) {
                    found.add(0, goods);
                }
            }
            JsonArray data = new JsonArray();
            for (JsonObject goods : ShopServer.page(found, c.getInt("page"), PER_PAGE)) {
                data.add(row(s, c.user, goods));
            }
            JsonObject list = new JsonObject();
            list.addProperty("per_page", PER_PAGE);
            list.add("data", data);
            JsonArray attr = new JsonArray();
            for (JsonElement e : s.list("specGroups")) {
                JsonArray spec = new JsonArray();
                for (JsonElement one : e.getAsJsonObject().getAsJsonArray("specs")) {
                    if (!used.contains(one.getAsJsonObject().get("id").getAsString())) continue;
                    JsonObject shown = new JsonObject();
                    shown.add("spec_id", one.getAsJsonObject().get("id"));
                    shown.add("spec_title", one.getAsJsonObject().get("title"));
                    spec.add(shown);
                }
                if (spec.size() == 0) continue;
                JsonObject group = new JsonObject();
                group.add("attr_title", e.getAsJsonObject().get("title"));
                group.add("spec", spec);
                attr.add(group);
            }
            JsonObject response = new JsonObject();
            response.add("list", list);
            response.add("attr", attr);
            return ShopServer.ok("", response);
        });
        s.route("GET", "item-attr-{id}", c -> {
            JsonObject goods = s.find("goods", "id", c.getInt("id"));
            if (goods == null) return ShopServer.fail("商品不存在");
            JsonArray products = new JsonArray();
            for (JsonElement e : s.list("products")) {
                JsonObject product = e.getAsJsonObject();
                if (product.get("goodsId").getAsInt() != goods.get("id").getAsInt()) continue;
                JsonObject value = new JsonObject();
                value.add("value", product.get("value"));
                JsonArray attrs = new JsonArray();
                attrs.add(value);
                products.add(product(product, attrs));
            }
            // Goods without variants answer as one product with no attrs: the app adds the goods itself.
            if (products.size() == 0) products.add(product(goods, new JsonArray()));
            JsonObject inner = new JsonObject();
            inner.add("products", products);
            JsonObject response = new JsonObject();
            response.add("products", inner);
            return ShopServer.ok("", response);
        });
        s.route("GET", "carts", c -> ShopServer.ok("", cart(s, c.user)));
        s.route("POST", "carts/items/{id}", c -> {
            JsonObject goods = s.find("goods", "id", c.getInt("id"));
            if (goods == null) return ShopServer.fail("商品不存在");
            JsonObject line = line(s, c.user, goods.get("id").getAsInt(), 0);
            // merge 1: the line holds the number sent; otherwise the number is added to it.
            int number = c.getInt("number") + (c.getInt("merge") == 1 ? 0 : line.get("number").getAsInt());
            if (number > 0) line.addProperty("number", number);
            else s.list("carts").remove(line);
            return ShopServer.ok("加入购物车成功", null);
        });
        s.route("POST", "carts/batch", c -> {
            JsonArray products = JsonParser.parseString(c.get("products")).getAsJsonArray();
            for (JsonElement e : products) {
                if (s.find("products", "id", e.getAsJsonObject().get("id").getAsInt()) == null) return ShopServer.fail("商品不存在");
            }
            for (JsonElement e : products) {
                JsonObject product = s.find("products", "id", e.getAsJsonObject().get("id").getAsInt());
                JsonObject line = line(s, c.user, product.get("goodsId").getAsInt(), product.get("id").getAsInt());
                int number = line.get("number").getAsInt() + e.getAsJsonObject().get("number").getAsInt();
                if (number > 0) line.addProperty("number", number);
                else s.list("carts").remove(line);
            }
            return ShopServer.ok("加入购物车成功", null);
        });
        s.route("PATCH", "carts/{id}", c -> {
            JsonObject line = own(s, c.user, c.getInt("id"));
            if (line == null) return ShopServer.fail("购物车中没有此商品");
            if (c.getInt("number") < 1) return ShopServer.fail("数量不能小于1");
            line.addProperty("number", c.getInt("number"));
            return ShopServer.ok("修改成功", null);
        });
        s.route("DELETE", "carts/{id}", c -> {
            JsonObject line = own(s, c.user, c.getInt("id"));
            if (line == null) return ShopServer.fail("购物车中没有此商品");
            s.list("carts").remove(line);
            return ShopServer.ok("删除成功", null);
        });
        s.route("POST", "carts/isorder", c -> {
            for (JsonElement e : s.list("carts")) {
                JsonObject line = e.getAsJsonObject();
                boolean chosen = c.getInt("is_all") == 1 || line.get("id").getAsInt() == c.getInt("items");
                if (chosen && line.get("userId").getAsInt() == c.user.get("id").getAsInt()) {
                    line.addProperty("isOrder", c.getInt("is_order"));
                }
            }
            return ShopServer.ok("", null);
        });
    }

    private static JsonObject brands(ShopServer s, int categoryId) {
        JsonArray brands = new JsonArray();
        for (JsonElement e : s.list("brands")) {
            JsonObject brand = e.getAsJsonObject();
            if (!is(brand, "categoryId", categoryId)) continue;
            JsonArray series = new JsonArray();
            for (JsonElement one : s.list("series")) {
                if (one.getAsJsonObject().get("brandId").getAsInt() != brand.get("id").getAsInt()) continue;
                JsonObject shown = new JsonObject();
                shown.add("id", one.getAsJsonObject().get("id"));
                shown.add("title", one.getAsJsonObject().get("name"));
                series.add(shown);
            }
            JsonObject shown = new JsonObject();
            shown.add("id", brand.get("id"));
            shown.add("title", brand.get("name"));
            shown.add("series", series);
            brands.add(shown);
        }
        JsonObject response = new JsonObject();
        response.add("brands", brands);
        return ShopServer.ok("", response);
    }

    /** Whether a record's key holds the id asked for; 0 asks for any. */
    private static boolean is(JsonObject o, String key, int id) {
        return id == 0 || o.has(key) && o.get(key).getAsInt() == id;
    }

    /** One goods of the catalogue, with how many the user's cart holds of it. */
    private static JsonObject row(ShopServer s, JsonObject user, JsonObject goods) {
        int variants = 0;
        for (JsonElement e : s.list("products")) {
            if (e.getAsJsonObject().get("goodsId").getAsInt() == goods.get("id").getAsInt()) variants++;
        }
        int inCart = 0;
        for (JsonElement e : s.list("carts")) {
            JsonObject line = e.getAsJsonObject();
            if (line.get("userId").getAsInt() == user.get("id").getAsInt() && line.get("goodsId").getAsInt() == goods.get("id").getAsInt()
                    && line.get("productId").getAsInt() == 0) inCart = line.get("number").getAsInt();
        }
        JsonObject pos = new JsonObject();
        pos.addProperty("number", inCart);
        JsonObject warehouse = new JsonObject();
        warehouse.addProperty("quantity", goods.get("stock").getAsInt());
        JsonObject shown = new JsonObject();
        shown.add("id", goods.get("id"));
        shown.add("title", goods.get("name"));
        shown.add("price", goods.get("price"));
        shown.addProperty("unit", ShopServer.text(goods, "unit", "件"));
        shown.addProperty("merge", goods.has("merge") ? goods.get("merge").getAsInt() : 0);
        shown.add("category", goods.get("categoryId"));
        shown.addProperty("item_count", variants);
        shown.addProperty("lens_range_image", ShopServer.text(goods, "lensRangeImage", ""));
        shown.add("pos", pos);
        shown.add("warehouse", warehouse);
        return shown;
    }

    private static JsonObject product(JsonObject record, JsonArray attrs) {
        JsonObject shown = new JsonObject();
        shown.add("id", record.get("id"));
        shown.add("price", record.get("price"));
        shown.addProperty("quantity", record.get("stock").getAsString());
        shown.add("attrs", attrs);
        return shown;
    }

    /** The user's cart as GET carts answers it: response.total.list and response.total.total. */
    static JsonObject cart(ShopServer s, JsonObject user) {
        JsonArray list = new JsonArray();
        int allOrdered = 1;
        for (JsonElement e : s.list("carts")) {
            JsonObject line = e.getAsJsonObject();
            if (line.get("userId").getAsInt() != user.get("id").getAsInt()) continue;
            JsonObject goods = s.find("goods", "id", line.get("goodsId").getAsInt());
            JsonObject product = s.find("products", "id", line.get("productId").getAsInt());
            JsonObject item = new JsonObject();
            item.addProperty("id", goods.get("id").getAsInt());
            item.addProperty("title", goods.get("name").getAsString());
            item.addProperty("subheading_format", product == null ? "" : product.get("value").getAsString());
            item.addProperty("price", (product == null ? goods : product).get("price").getAsString());
            item.addProperty("category", goods.get("categoryId").getAsInt());
            item.addProperty("is_astigmia", goods.has("isAstigmia") ? goods.get("isAstigmia").getAsInt() : 0);
            JsonObject shown = new JsonObject();
            shown.addProperty("id", line.get("id").getAsInt());
            shown.addProperty("number", line.get("number").getAsInt());
            shown.addProperty("is_order", line.get("isOrder").getAsInt());
            shown.add("label", line.get("label"));
            shown.add("item", item);
            list.add(shown);
            allOrdered &= line.get("isOrder").getAsInt();
        }
        JsonObject total = new JsonObject();
        total.addProperty("is_order", list.size() > 0 ? allOrdered : 0);
        JsonObject totals = new JsonObject();
        totals.add("list", list);
        totals.add("total", total);
        JsonObject response = new JsonObject();
        response.add("total", totals);
        return response;
    }

    /** The user's cart line for a goods (or one of its variants), made empty if there is none. */
    private static JsonObject line(ShopServer s, JsonObject user, int goodsId, int productId) {
        for (JsonElement e : s.list("carts")) {
            JsonObject line = e.getAsJsonObject();
            if (line.get("userId").getAsInt() == user.get("id").getAsInt() && line.get("goodsId").getAsInt() == goodsId
                    && line.get("productId").getAsInt() == productId) return line;
        }
        JsonObject line = new JsonObject();
        line.addProperty("id", s.nextId("carts"));
        line.addProperty("userId", user.get("id").getAsInt());
        line.addProperty("goodsId", goodsId);
        line.addProperty("productId", productId);
        line.addProperty("number", 0);
        line.addProperty("isOrder", 1);
        line.addProperty("label", "");
        s.list("carts").add(line);
        return line;
    }

    private static JsonObject own(ShopServer s, JsonObject user, int id) {
        JsonObject line = s.find("carts", "id", id);
        return line != null && line.get("userId").getAsInt() == user.get("id").getAsInt() ? line : null;
    }
}
