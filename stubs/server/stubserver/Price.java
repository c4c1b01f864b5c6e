package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stub server's price-list endpoints: the account binding on the retail API (thirds/vpadUserInfo,
 * thirds/vpadUser) and the price-list API (Index/*, Goods/*, Album/*, Cart/open_brand,
 * goods/allBrandList), computed from the catalogue in price.json. A price request is the bound
 * retail user's (its {@code token} header is that user's priceToken).
 */
final class Price {
    private static final int PAGE = 6;

    private Price() {
    }

    static void register(ShopServer s) {
        s.route("POST", "thirds/vpadUserInfo", c -> {
            JsonObject account = s.find("priceAccounts", "userId", c.user.get("id").getAsInt());
            JsonObject data = new JsonObject();
            if (account != null && !c.user.has("priceToken")) c.user.addProperty("priceToken", UUID.randomUUID().toString());
            data.addProperty("token", account == null ? "" : c.user.get("priceToken").getAsString());
            data.addProperty("avatar", account == null ? "" : account.get("avatar").getAsString());
            data.addProperty("username", account == null ? "" : account.get("username").getAsString());
            data.addProperty("phone", account == null ? "" : account.get("phone").getAsString());
            data.addProperty("auth", account == null ? 0 : account.get("auth").getAsInt());
            return ShopServer.ok("", wrap(data));
        });
        s.route("POST", "thirds/vpadUser", c -> {
            JsonObject account = s.find("priceAccounts", "account", c.get("third_account_name"));
            if (account == null || !account.get("password").getAsString().equals(c.get("password"))) {
                return ShopServer.fail("价目册账号或密码错误");
            }
            account.addProperty("userId", c.user.get("id").getAsInt());
            c.user.addProperty("priceToken", UUID.randomUUID().toString());
            JsonObject data = new JsonObject();
            data.addProperty("token", c.user.get("priceToken").getAsString());
            data.addProperty("avater", account.get("avatar").getAsString());
            return ShopServer.ok("绑定成功", wrap(data));
        });

        priced(s, "Index/catlist", c -> s.list("priceCategories"));
        priced(s, "Album/brandScreen", c -> s.list("priceScreens"));
        priced(s, "Goods/brandlist", c -> {
            List<String> filter = ids(c.get("filter"), "\\.");
            JsonArray out = new JsonArray();
            for (JsonObject b : brands(s, c.getInt("id"), "on")) {
                boolean match = b.get("brand_name").getAsString().contains(orEmpty(c.get("keywords")));
                for (String f : filter) match &= b.getAsJsonArray("screens").toString().matches(".*\\b" + f + "\\b.*");
                if (match) out.add(b);
            }
            return out;
        });
        priced(s, "Index/BrandList", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : brands(s, c.getInt("id"), "on")) {
                if ("all".equals(c.get("type")) || b.get("source").getAsString().equals(c.get("type"))) out.add(b);
            }
            return out;
        });
        priced(s, "goods/allBrandList", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : brands(s, c.getInt("id"), c.get("style"))) {
                if (b.get("brand_name").getAsString().contains(orEmpty(c.get("keywords")))) out.add(b);
            }
            return out;
        });
        s.route("POST", "Cart/open_brand", c -> {
            if (c.user == null) return ShopServer.priceFail("请先绑定价目册账号");
            List<String> ids = ids(c.get("bid"), ",");
            if (ids.isEmpty()) return ShopServer.priceFail("请选择品牌");
            List<JsonObject> chosen = new java.util.ArrayList<>();
            for (JsonObject b : brands(s, c.getInt("cid"), "all")) if (ids.contains(b.get("brand_id").getAsString())) chosen.add(b);
            if (chosen.size() < ids.size()) return ShopServer.priceFail("品牌不存在");
            for (JsonObject b : chosen) b.addProperty("state", c.getInt("state") == 0 ? 1 : 0);
            return ShopServer.priceOk(c.getInt("state") == 0 ? "上架成功" : "下架成功", new JsonArray());
        });

        priced(s, "Goods/filterlist", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("priceAttrs")) {
                JsonObject attr = e.getAsJsonObject().deepCopy();
                if (attr.get("cat_id").getAsInt() != c.getInt("id")) continue;
                for (JsonElement v : attr.getAsJsonArray("values")) {
                    v.getAsJsonObject().addProperty("ed", 0);
                    v.getAsJsonObject().addProperty("filter", v.getAsJsonObject().get("id").getAsString());
                }
                out.add(attr);
            }
            return out;
        });
        priced(s, "Goods/goodslist", c -> {
            List<String> filter = ids(c.get("filter"), "\\.");
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("priceGoods")) {
                JsonObject g = e.getAsJsonObject();
                boolean match = g.get("brand_id").getAsInt() == c.getInt("bid")
                        && g.get("name").getAsString().contains(orEmpty(c.get("keywords")));
                for (String f : filter) match &= g.getAsJsonArray("attrs").toString().matches(".*\\b" + f + "\\b.*");
                if (match) found.add(listed(g));
            }
            JsonArray page = new JsonArray();
            int from = (Math.max(c.getInt("page"), 1) - 1) * PAGE;
            for (int i = from; i < Math.min(from + PAGE, found.size()); i++) page.add(found.get(i));
            JsonObject data = new JsonObject();
            data.addProperty("total", found.size());
            data.add("data", page);
            return data;
        });
        s.route("POST", "Goods/goodsinfo", c -> {
            if (c.user == null) return ShopServer.priceFail("请先绑定价目册账号");
            JsonObject g = s.find("priceGoods", "goods_id", c.getInt("goods_id"));
            if (g == null) return ShopServer.priceFail("商品不存在");
            JsonObject info = new JsonObject();
            info.add("goods_id", g.get("goods_id"));
            info.add("goods_name", g.get("name"));
            info.add("shop_price", g.get("shop_price"));
            info.add("qrcode_id", g.get("qrcode_id"));
            info.add("goods_desc", g.get("goods_desc"));
            JsonArray gallery = new JsonArray();
            for (JsonElement img : g.getAsJsonArray("gallery")) {
                JsonObject o = new JsonObject();
                o.add("img_url", img);
                gallery.add(o);
            }
            JsonArray colours = new JsonArray();
            for (JsonElement e : s.list("priceGoods")) {
                JsonObject other = e.getAsJsonObject();
                if (!other.get("group").equals(g.get("group"))) continue;
                JsonObject o = new JsonObject();
                o.add("id", other.get("goods_id"));
                o.add("name", other.get("colour"));
                o.add("img", other.get("goods_img"));
                o.add("value", other.get("colour"));
                colours.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("info", info);
            data.add("goods_gallery", gallery);
            data.add("shuxin1", colours);
            // the goods' parameters, frame parameters and wearers, each a list of priceParams ids
            for (String key : new String[]{"shuxin2", "shuxin3", "shuxin4"}) {
                JsonArray params = new JsonArray();
                for (JsonElement p : s.list("priceParams")) {
                    if (g.has(key) && g.getAsJsonArray(key).contains(p.getAsJsonObject().get("id"))) params.add(p);
                }
                data.add(key, params);
            }
            data.add("type", g.get("type"));
            return ShopServer.priceOk("", data);
        });

        priced(s, "Index/SeriesList", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("priceSeries")) {
                JsonObject se = e.getAsJsonObject();
                if (se.get("brand_id").getAsInt() == c.getInt("id")
                        && se.get("series_name").getAsString().contains(orEmpty(c.get("keyword")))) out.add(se);
            }
            return out;
        });
        priced(s, "Index/SeriesChile", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("priceTables")) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("parent").getAsInt() != c.getInt("id")) continue;
                JsonObject o = new JsonObject();
                o.add("id", t.get("id"));
                o.add("series_name", t.get("series_name"));
                o.add("type", t.get("type"));
                out.add(o);
            }
            return out;
        });
        priced(s, "Goods/infoList_", c -> {
            JsonObject se = s.find("priceSeries", "id", c.getInt("id"));
            JsonObject data = new JsonObject();
            data.add("heng", se == null ? new JsonArray() : se.get("heng"));
            data.add("shu", se == null ? new JsonArray() : se.get("shu"));
            return data;
        });
        priced(s, "Goods/newinfos", c -> {
            JsonObject table = s.find("priceTables", "id", c.getInt("id"));
            if (table == null) table = s.find("priceTables", "parent", c.getInt("id"));
            JsonObject data = new JsonObject();
            JsonArray nav = new JsonArray();
            JsonObject top = new JsonObject();
            JsonArray catList = new JsonArray();
            JsonArray goodsList = new JsonArray();
            if (table != null) {
                JsonObject series = s.find("priceSeries", "id", table.get("parent").getAsInt());
                nav.add(series.get("series_name"));
                nav.add(table.get("series_name"));
                String[] varieties = {"现片", "定制片"};
                for (int t = 0; t < 2; t++) {
                    JsonObject head = new JsonObject();
                    head.addProperty("variety_name", varieties[t]);
                    head.add("chile", table.getAsJsonObject("rows").get(String.valueOf(t)));
                    JsonArray heads = new JsonArray();
                    heads.add(head);
                    top.add(String.valueOf(t), heads);
                }
                // the lenses under their column (cat_name), each price cell with its QR code and linked goods
                Map<String, JsonArray> lists = new LinkedHashMap<>();
                for (JsonElement e : table.getAsJsonArray("lenses")) {
                    JsonObject lens = e.getAsJsonObject().deepCopy();
                    JsonArray product = new JsonArray();
                    for (int t = 0; t < 2; t++) {
                        JsonObject cells = new JsonObject();
                        for (Map.Entry<String, JsonElement> row : lens.getAsJsonObject("prices").getAsJsonObject(String.valueOf(t)).entrySet()) {
                            JsonObject seeded = row.getValue().getAsJsonObject();
                            String code = ShopServer.text(seeded, "qrcode", "");
                            JsonObject cell = new JsonObject();
                            cell.addProperty("qrcode", code.isEmpty() ? "" : "http://127.0.0.1:" + s.port() + "/public/index/Goods/qrcode/" + code + ".png");
                            cell.add("price", seeded.get("price"));
                            cell.addProperty("relation", seeded.has("relation") ? seeded.get("relation").getAsInt() : 0);
                            cell.add("parent_name", table.get("series_name"));
                            cells.add(row.getKey(), cell);
                        }
                        product.add(cells);
                    }
                    lens.remove("prices");
                    lens.add("product", product);
                    lists.computeIfAbsent(lens.get("cat_name").getAsString(), k -> new JsonArray()).add(lens);
                }
                JsonArray blocks = new JsonArray();
                JsonArray columns = new JsonArray();
                for (Map.Entry<String, JsonArray> list : lists.entrySet()) {
                    JsonObject block = new JsonObject();
                    block.add("list", list.getValue());
                    blocks.add(block);
                    JsonObject column = new JsonObject();
                    column.addProperty("cat_name", list.getKey());
                    column.addProperty("number", list.getValue().size());
                    columns.add(column);
                }
                goodsList.add(blocks);
                JsonObject cat = new JsonObject();
                cat.add("parent_name", table.get("series_name"));
                cat.add("chile", columns);
                catList.add(cat);
            }
            data.add("nav", nav);
            data.add("top", top);
            data.add("catList", catList);
            data.add("GoodsList", goodsList);
            return data;
        });
        // the QR image of a lens price cell's code, which the app loads by its URL
        s.route("GET", "Goods/qrcode/{file}", c -> ShopServer.qrcode(c.get("file").replace(".png", "")));
    }

    /** A price-list route: the bound user's request, answered with status 1 and the computed data. */
    private static void priced(ShopServer s, String path, ShopServer.Handler data) {
        s.route("POST", path, c -> c.user == null ? ShopServer.priceFail("请先绑定价目册账号") : ShopServer.priceOk("", data.handle(c)));
    }

    /** The brands of a category: "on" those on the shelf, "off" those off it, "all" both. */
    private static List<JsonObject> brands(ShopServer s, int catId, String style) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : s.list("priceBrands")) {
            JsonObject b = e.getAsJsonObject();
            int state = b.get("state").getAsInt();
            if (b.get("cat_id").getAsInt() == catId && ("all".equals(style) || state == ("on".equals(style) ? 1 : 0))) out.add(b);
        }
        return out;
    }

    private static JsonObject listed(JsonObject g) {
        JsonObject o = new JsonObject();
        o.add("id", g.get("goods_id"));
        o.add("goods_id", g.get("goods_id"));
        o.add("name", g.get("name"));
        o.add("market_price", g.get("market_price"));
        o.add("goods_img", g.get("goods_img"));
        o.add("qrcode_id", g.get("qrcode_id"));
        return o;
    }

    private static JsonObject wrap(JsonObject data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private static List<String> ids(String joined, String separator) {
        return joined == null || joined.isEmpty() ? List.of() : Arrays.asList(joined.split(separator));
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
