package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The stub server's back-office endpoints of the Mine tab: assistants (users, users/roles),
 * stores, and the brand catalogue a store copies brands from (cms/items/*). State: "users" (see
 * Account), "roles" {id, name}, "stores" {id, name, address, phone, and once edited shopowner,
 * longitude, latitude, wechatImg, alipayImg}, "cmsBrands" {id, title, categoryId, cover, number},
 * "categories" {id, name} and "brandCopies", one copy task each {id, brand, category, state, runs}; a
 * started copy puts the brand into "brands".
 */
final class Manage {
    private static final int PER_PAGE = 10;

    private Manage() {
    }

    static void register(ShopServer s) {
        s.route("GET", "users", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.list("users")) {
                JsonObject u = e.getAsJsonObject();
                // a registered user joins a store once its company is verified
                if (u.has("storeId") && matches(c.get("filter"), u, "username", "realname", "phone")) rows.add(assistant(s, u));
            }
            return ShopServer.ok("", page(rows, c.getInt("page")));
        });
        s.route("GET", "users/roles", c -> {
            JsonObject response = new JsonObject();
            response.add("list", s.list("roles"));
            return ShopServer.ok("", response);
        });
        s.route("POST", "users", c -> {
            if (c.get("password") == null || c.get("password").isEmpty()) return ShopServer.fail("请输入密码");
            if (s.find("users", "username", c.get("username")) != null) return ShopServer.fail("账户名已存在");
            JsonObject user = new JsonObject();
            user.addProperty("id", s.nextId("users"));
            user.addProperty("isadmin", 0);
            user.addProperty("authInPos", true);
            user.addProperty("portraitUrl", "");
            user.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            String failed = edit(s, user, c);
            if (failed != null) return ShopServer.fail(failed);
            s.list("users").add(user);
            return ShopServer.ok("添加成功", assistant(s, user));
        });
        s.route("PUT", "users/{id}", c -> {
            JsonObject user = s.find("users", "id", c.getInt("id"));
            if (user == null) return ShopServer.fail("店员不存在");
            JsonObject other = s.find("users", "username", c.get("username"));
            if (other != null && other != user) return ShopServer.fail("账户名已存在");
            String failed = edit(s, user, c);
            return failed != null ? ShopServer.fail(failed) : ShopServer.ok("修改成功", assistant(s, user));
        });
        s.route("GET", "users/{id}/enable", c -> {
            JsonObject user = s.find("users", "id", c.getInt("id"));
            if (user == null) return ShopServer.fail("店员不存在");
            user.addProperty("enable", c.getInt("enable") == 1 ? 1 : 0);
            return ShopServer.ok(c.getInt("enable") == 1 ? "已启用" : "已禁用", assistant(s, user));
        });

        s.route("GET", "stores", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.list("stores")) {
                JsonObject store = e.getAsJsonObject();
                if (matches(c.get("filter"), store, "name", "address")) rows.add(store(store));
            }
            return ShopServer.ok("", page(rows, c.getInt("page")));
        });
        s.route("POST", "stores", c -> {
            JsonObject store = new JsonObject();
            store.addProperty("id", s.nextId("stores"));
            store.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            String failed = edit(store, c);
            if (failed != null) return ShopServer.fail(failed);
            s.list("stores").add(store);
            return ShopServer.ok("添加成功", store(store));
        });
        s.route("PATCH", "stores/{id}", c -> {
            JsonObject store = s.find("stores", "id", c.getInt("id"));
            if (store == null) return ShopServer.fail("门店不存在");
            String failed = edit(store, c);
            return failed != null ? ShopServer.fail(failed) : ShopServer.ok("修改成功", store(store));
        });

        s.route("GET", "cms/items/categories", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("categories")) {
                JsonObject category = new JsonObject();
                category.addProperty("id", e.getAsJsonObject().get("id").getAsString());
                category.addProperty("title", e.getAsJsonObject().get("name").getAsString());
                list.add(category);
            }
            JsonObject categories = new JsonObject();
            categories.add("categories", list);
            JsonObject response = new JsonObject();
            response.add("categories", categories);
            return ShopServer.ok("", response);
        });
        s.route("GET", "cms/items/brands", c -> {
            JsonArray brands = new JsonArray();
            for (JsonElement e : s.list("cmsBrands")) {
                JsonObject brand = e.getAsJsonObject();
                if (!brand.get("categoryId").getAsString().equals(c.get("category")) || !matches(c.get("kw"), brand, "title")) continue;
                JsonObject shown = brand.deepCopy();
                JsonObject copy = copyOf(s, brand.get("id").getAsInt(), c.getInt("category"));
                shown.addProperty("state", copy == null ? "untreated" : copy.get("state").getAsString());
                shown.addProperty("sync", copy == null ? 0 : copy.get("id").getAsInt());
                brands.add(shown);
            }
            JsonObject response = new JsonObject();
            response.add("brands", brands);
            return ShopServer.ok("", response);
        });
        s.route("POST", "cms/items/copy", c -> {
            JsonObject brand = s.find("cmsBrands", "id", c.getInt("brand"));
            if (brand == null || s.find("categories", "id", c.getInt("category")) == null) return ShopServer.fail("品牌不存在");
            JsonObject copy = copyOf(s, c.getInt("brand"), c.getInt("category"));
            if (copy == null) {
                copy = new JsonObject();
                copy.addProperty("id", s.nextId("brandCopies"));
                copy.addProperty("brand", c.getInt("brand"));
                copy.addProperty("category", c.getInt("category"));
                s.list("brandCopies").add(copy);
            }
            copy.addProperty("state", "wait");
            return ShopServer.ok("", task(copy));
        });
        s.route("POST", "cms/items/copyagainstart/{id}", c -> {
            JsonObject copy = s.find("brandCopies", "id", c.getInt("id"));
            if (copy == null) return ShopServer.fail("同步任务不存在");
            copy.addProperty("state", "wait");
            return ShopServer.ok("", task(copy));
        });
        s.route("POST", "cms/items/copystart/{id}", c -> {
            JsonObject copy = s.find("brandCopies", "id", c.getInt("id"));
            if (copy == null) return ShopServer.fail("同步任务不存在");
            JsonObject cms = s.find("cmsBrands", "id", copy.get("brand").getAsInt());
            JsonObject own = s.find("brands", "name", cms.get("title").getAsString());
            if (own == null) {
                own = new JsonObject();
                own.addProperty("id", s.nextId("brands"));
                own.addProperty("name", cms.get("title").getAsString());
                s.list("brands").add(own);
            }
            own.addProperty("categoryId", copy.get("category").getAsInt());
            copy.addProperty("state", "success");
            copy.addProperty("runs", copy.has("runs") ? copy.get("runs").getAsInt() + 1 : 1);
            return ShopServer.ok("同步成功", task(copy));
        });
    }

    /** The rows of one page (10 a page, page 1 first) as {list: {data, perPage}}. */
    private static JsonObject page(JsonArray rows, int page) {
        JsonArray data = new JsonArray();
        ShopServer.page(rows.asList(), page, PER_PAGE).forEach(data::add);
        JsonObject list = new JsonObject();
        list.add("data", data);
        list.addProperty("perPage", PER_PAGE);
        JsonObject response = new JsonObject();
        response.add("list", list);
        return response;
    }

    private static boolean matches(String filter, JsonObject o, String... keys) {
        if (filter == null || filter.isEmpty()) return true;
        for (String key : keys) if (o.has(key) && o.get(key).getAsString().contains(filter)) return true;
        return false;
    }

    /** A user as GET users lists it. */
    private static JsonObject assistant(ShopServer s, JsonObject user) {
        JsonObject shown = new JsonObject();
        for (String key : new String[]{"id", "username", "realname", "phone"}) shown.add(key, user.get(key));
        shown.addProperty("createTime", ShopServer.text(user, "createTime", ""));
        shown.addProperty("enable", !user.has("enable") || user.get("enable").getAsInt() == 1);
        JsonObject store = s.find("stores", "id", user.get("storeId").getAsInt());
        JsonObject shownStore = new JsonObject();
        shownStore.add("id", user.get("storeId"));
        shownStore.addProperty("title", store == null ? "" : store.get("name").getAsString());
        shown.add("store", shownStore);
        JsonArray roles = new JsonArray();
        if (user.has("roles")) {
            for (JsonElement id : user.getAsJsonArray("roles")) {
                JsonObject role = s.find("roles", "id", id.getAsInt());
                if (role != null) roles.add(role);
            }
        }
        shown.add("roles", roles);
        return shown;
    }

    /** Sets a user's fields from an add or edit form; the password only when one is sent. */
    private static String edit(ShopServer s, JsonObject user, ShopServer.Call c) {
        if (c.get("username") == null || c.get("username").isEmpty()) return "请输入账户名称";
        String password = c.get("password") == null ? "" : c.get("password");
        if (!password.equals(c.get("password_confirmation") == null ? "" : c.get("password_confirmation"))) return "两次密码不一致";
        if (s.find("stores", "id", c.getInt("store_id")) == null) return "请选择所属门店";
        user.addProperty("username", c.get("username"));
        user.addProperty("realname", c.get("realname"));
        user.addProperty("phone", c.get("phone"));
        if (!password.isEmpty()) user.addProperty("password", password);
        user.addProperty("storeId", c.getInt("store_id"));
        user.addProperty("enable", c.getInt("enable"));
        if (c.get("roles") != null) user.add("roles", JsonParser.parseString(c.get("roles")).getAsJsonArray());
        return null;
    }

    /** A store as GET stores lists it. */
    private static JsonObject store(JsonObject store) {
        JsonObject shown = new JsonObject();
        shown.add("id", store.get("id"));
        shown.add("title", store.get("name"));
        shown.addProperty("createTime", ShopServer.text(store, "createTime", ""));
        shown.addProperty("shopowner", ShopServer.text(store, "shopowner", ""));
        shown.add("contact", store.get("phone"));
        shown.add("address", store.get("address"));
        shown.addProperty("longitude", ShopServer.text(store, "longitude", "0"));
        shown.addProperty("latitude", ShopServer.text(store, "latitude", "0"));
        shown.add("wechatImgUrl", store.get("wechatImg"));
        shown.add("alipayImgUrl", store.get("alipayImg"));
        return shown;
    }

    /** Sets a store's fields from an add or edit form. */
    private static String edit(JsonObject store, ShopServer.Call c) {
        if (c.get("title") == null || c.get("title").isEmpty()) return "请输入门店名称";
        if (c.get("address") == null || c.get("address").isEmpty()) return "请输入门店地址";
        store.addProperty("name", c.get("title"));
        store.addProperty("shopowner", c.get("shopowner"));
        store.addProperty("phone", c.get("contact"));
        store.addProperty("address", c.get("address"));
        store.addProperty("longitude", c.get("longitude"));
        store.addProperty("latitude", c.get("latitude"));
        store.addProperty("wechatImg", c.get("wechat_img"));
        store.addProperty("alipayImg", c.get("alipay_img"));
        return null;
    }

    private static JsonObject copyOf(ShopServer s, int brand, int category) {
        for (JsonElement e : s.list("brandCopies")) {
            JsonObject copy = e.getAsJsonObject();
            if (copy.get("brand").getAsInt() == brand && copy.get("category").getAsInt() == category) return copy;
        }
        return null;
    }

    private static JsonObject task(JsonObject copy) {
        JsonObject task = new JsonObject();
        task.addProperty("id", copy.get("id").getAsInt());
        task.addProperty("state", copy.get("state").getAsString());
        JsonObject response = new JsonObject();
        response.add("task", task);
        return response;
    }
}
