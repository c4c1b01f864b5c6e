package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The stub server's goods catalogue and cart. State: "goods" {id, name, brandId, categoryId, price,
 * stock, and optionally unit, merge, seriesId, specIds, lensRangeImage, isAstigmia}, "products"
 * (a goods' variants) {id, goodsId, price, stock, value}, and "carts", one line each {id, userId,
 * goodsId, productId (0 for the goods itself), number, isOrder, label}. The cart is the signed-in
 * user's.
 */
final class Goods {
    private Goods() {
    }

    static void register(ShopServer s) {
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
