package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The stub server's member endpoints (tab 0). State: "members" {id, name, phone, sex (1 male, 2
 * female), birthday, balance, storeId, and once made here userId, integral, createTime}, "visions"
 * (eye-test records) {id, customerId, type, optometrist, advise, the values sent by vision-add.st,
 * createTime}, "balances" (fund history) {id, customerId, storeId, payType, payment, amount, state,
 * createTime}, "regions" (province, city, district tree). The store's payment methods are the
 * store's "payment" list.
 */
final class Members {
    private static final int PER_PAGE = 20;

    private Members() {
    }

    static void register(ShopServer s) {
        s.route("GET", "customer-index.st", c -> {
            String filter = c.get("filter") == null ? "" : c.get("filter").trim();
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : s.list("members")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("storeId").getAsInt() != c.storeId()) continue;
                if (!m.get("name").getAsString().contains(filter) && !m.get("phone").getAsString().contains(filter)) continue;
                if (!chosen(s, c, m)) continue;
                all.add(m);
            }
            Comparator<JsonObject> by = Comparator.comparingInt(m -> -m.get("id").getAsInt());
            if ("sales".equals(c.get("order"))) by = Comparator.comparing(m -> sales(s, m));
            if ("balance".equals(c.get("order"))) by = Comparator.comparing(m -> new BigDecimal(m.get("balance").getAsString()));
            if ("desc".equals(c.get("sort"))) by = by.reversed();
            all.sort(by);
            JsonArray data = new JsonArray();
            for (JsonObject m : ShopServer.page(all, c.getInt("page"), PER_PAGE)) data.add(row(s, c, m));
            JsonObject list = new JsonObject();
            list.add("data", data);
            list.addProperty("per_page", PER_PAGE);
            list.addProperty("total", all.size());
            JsonObject response = new JsonObject();
            response.add("list", list);
            return ShopServer.ok("", response);
        });
        s.route("POST", "customer-show.st", c -> {
            JsonObject m = member(s, c, c.getInt("customer_id"));
            if (m == null) return ShopServer.fail("会员不存在");
            JsonObject customer = row(s, c, m);
            customer.addProperty("gender", m.get("sex").getAsInt() == 1 ? "男" : "女");
            customer.addProperty("birthday", m.get("birthday").getAsString());
            customer.addProperty("integral", ShopServer.text(m, "integral", "0"));
            customer.addProperty("temporaryscount", count(s, "temporarys", m));
            JsonObject store = new JsonObject();
            store.addProperty("title", s.find("stores", "id", m.get("storeId").getAsInt()).get("name").getAsString());
            customer.add("store", store);
            JsonArray records = new JsonArray();
            for (JsonElement e : s.list("visions")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("customerId").getAsInt() == m.get("id").getAsInt()) records.add(record(v));
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = records.size() - 1; i >= 0; i--) newestFirst.add(records.get(i));
            JsonObject info = new JsonObject();
            info.addProperty("sum", count(s, "orders", m));
            info.addProperty("money", sales(s, m).toPlainString());
            info.addProperty("vision", records.size());
            JsonObject response = new JsonObject();
            response.add("customer", customer);
            response.add("customer_info", info);
            response.add("list", newestFirst);
            return ShopServer.ok("", response);
        });
        s.route("POST", "customer-add.st", c -> {
            JsonObject same = s.find("members", "phone", c.get("phone"));
            if (same != null && same.get("storeId").getAsInt() == c.storeId()) return ShopServer.fail("该手机号已存在");
            JsonObject m = new JsonObject();
            m.addProperty("id", s.nextId("members"));
            m.addProperty("storeId", c.storeId());
            m.addProperty("userId", c.user.get("id").getAsInt());
            m.addProperty("balance", "0.00");
            m.addProperty("integral", 0);
            m.addProperty("createTime", now());
            fill(m, c);
            s.list("members").add(m);
            return saved(s, c, m, "添加成功");
        });
        s.route("POST", "customer-edit.st", c -> {
            JsonObject m = member(s, c, c.getInt("customer_id"));
            if (m == null) return ShopServer.fail("会员不存在");
            JsonObject same = s.find("members", "phone", c.get("phone"));
            if (same != null && same != m && same.get("storeId").getAsInt() == c.storeId()) return ShopServer.fail("该手机号已存在");
            fill(m, c);
            return saved(s, c, m, "修改成功");
        });
        s.route("GET", "customer-region.st", c -> {
            JsonObject response = new JsonObject();
            response.add("list", s.list("regions"));
            return ShopServer.ok("", response);
        });

        // A member's fund history (without a member, the next route answers).
        s.route("GET", "balances/lists", c -> {
            if (c.getInt("customer") == 0) return null;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.list("balances")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("storeId").getAsInt() != c.storeId() || !"succeeded".equals(b.get("state").getAsString())) continue;
                if (c.getInt("customer") != 0 && b.get("customerId").getAsInt() != c.getInt("customer")) continue;
                rows.add(0, b);
            }
            JsonArray data = new JsonArray();
            for (JsonObject b : ShopServer.page(rows, c.getInt("page"), PER_PAGE)) {
                JsonObject m = s.find("members", "id", b.get("customerId").getAsInt());
                JsonObject customer = new JsonObject();
                customer.addProperty("customerName", m.get("name").getAsString());
                customer.addProperty("phone", m.get("phone").getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("payType", b.get("payType").getAsString());
                row.addProperty("amount", b.get("amount").getAsString());
                row.addProperty("createTime", b.get("createTime").getAsString());
                row.add("customer", customer);
                data.add(row);
            }
            JsonObject list = new JsonObject();
            list.add("data", data);
            list.addProperty("total", rows.size());
            list.addProperty("perPage", PER_PAGE);
            JsonObject response = new JsonObject();
            response.add("list", list);
            return ShopServer.ok("", response);
        });
        // A top-up: paid at once in cash, POS or marked, and then a row of the cash flow; by barcode it waits for the scan.
        s.route("POST", "balances/{id}/change", c -> {
            JsonObject m = member(s, c, c.getInt("id"));
            if (m == null) return ShopServer.fail("会员不存在");
            BigDecimal amount = new BigDecimal(c.get("amount") == null ? "0" : c.get("amount"));
            if (amount.signum() <= 0) return ShopServer.fail("请输入金额");
            String payment = c.get("payment") == null ? "" : c.get("payment");
            JsonArray methods = s.find("stores", "id", c.storeId()).getAsJsonArray("payment");
            if (methods == null || !methods.toString().contains("\"" + ("barcode".equals(payment) ? "online" : payment) + "\"")) {
                return ShopServer.fail("不支持的支付方式");
            }
            JsonObject b = new JsonObject();
            b.addProperty("id", s.nextId("balances"));
            b.addProperty("customerId", m.get("id").getAsInt());
            b.addProperty("storeId", c.storeId());
            b.addProperty("payType", "inc");
            b.addProperty("payment", payment);
            b.addProperty("amount", amount.setScale(2).toPlainString());
            b.addProperty("createTime", now());
            boolean scan = "barcode".equals(payment);
            b.addProperty("state", scan ? "wait" : "succeeded");
            if (!scan) {
                m.addProperty("balance", new BigDecimal(m.get("balance").getAsString()).add(amount).setScale(2).toPlainString());
                BackOffice.cashflow(s, c, "inc", payment, amount, m);
            }
            s.list("balances").add(b);
            JsonObject customer = new JsonObject();
            customer.addProperty("id", m.get("id").getAsInt());
            customer.addProperty("balance", m.get("balance").getAsString());
            JsonObject recharge = new JsonObject();
            recharge.addProperty("id", b.get("id").getAsInt());
            recharge.addProperty("amount", b.get("amount").getAsString());
            recharge.addProperty("payment", payment);
            recharge.add("customer", customer);
            JsonObject inner = new JsonObject();
            inner.add("recharge", recharge);
            if (scan) inner.addProperty("qrcode", "recharge:" + b.get("id").getAsInt() + ":" + b.get("amount").getAsString());
            JsonObject response = new JsonObject();
            response.add("response", inner);
            return ShopServer.ok("充值成功", response);
        });

        s.route("GET", "new-vision-auxiliary.st", c -> {
            JsonObject values = new JsonObject();
            values.add("a_ball", steps(new BigDecimal("10.00"), new BigDecimal("-20.00"), new BigDecimal("-0.25"), true));
            values.add("a_column", steps(new BigDecimal("0.00"), new BigDecimal("-6.00"), new BigDecimal("-0.25"), true));
            values.add("axial", steps(new BigDecimal("180"), BigDecimal.ZERO, BigDecimal.ONE.negate(), false));
            values.add("d_correct", steps(new BigDecimal("1.5"), new BigDecimal("0.1"), new BigDecimal("-0.1"), false));
            values.add("s_correct", steps(new BigDecimal("1.5"), new BigDecimal("0.1"), new BigDecimal("-0.1"), false));
            values.add("distance", steps(new BigDecimal("80"), new BigDecimal("50"), BigDecimal.ONE.negate(), false));
            values.add("add", steps(new BigDecimal("3.50"), new BigDecimal("0.75"), new BigDecimal("-0.25"), false));
            JsonObject response = new JsonObject();
            response.add("response", values);
            return ShopServer.ok("", response);
        });
        s.route("POST", "vision-add.st", c -> {
            JsonObject m = member(s, c, c.getInt("customer_id"));
            if (m == null) return ShopServer.fail("会员不存在");
            JsonObject v = new JsonObject();
            v.addProperty("id", s.nextId("visions"));
            v.addProperty("customerId", m.get("id").getAsInt());
            v.addProperty("createTime", now());
            for (String key : new String[]{"type", "optometrist", "advise", "right_qiu", "left_qiu", "right_zhu", "left_zhu",
                    "right_zhou", "left_zhou", "right_d_correct", "left_d_correct", "right_s_correct", "left_s_correct",
                    "right_tong", "left_tong", "right_add", "left_add"}) {
                v.addProperty(key, c.get(key) == null ? "" : c.get(key));
            }
            s.list("visions").add(v);
            JsonObject response = new JsonObject();
            response.add("vision", record(v));
            return ShopServer.ok("保存成功", response);
        });

        // the payment methods the store has switched on, and its printer.
        s.route("GET", "store/configure", c -> {
            JsonObject store = s.find("stores", "id", c.storeId());
            JsonObject shown = new JsonObject();
            shown.add("payment", store.has("payment") ? store.get("payment") : new JsonArray());
            shown.addProperty("printer", ShopServer.text(store, "printer", ""));
            JsonObject response = new JsonObject();
            response.add("store", shown);
            return ShopServer.ok("", response);
        });
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A member of the signed-in user's store, or null. */
    private static JsonObject member(ShopServer s, ShopServer.Call c, int id) {
        JsonObject m = s.find("members", "id", id);
        return m != null && m.get("storeId").getAsInt() == c.storeId() ? m : null;
    }

    /** The usertype[] filters: 1 mine, 2 with eye-test records, 3 with held orders, 4 with top-ups. */
    private static boolean chosen(ShopServer s, ShopServer.Call c, JsonObject m) {
        for (String type : c.query == null ? new String[0] : c.query.split("&")) {
            if (!type.startsWith("usertype%5B%5D=") && !type.startsWith("usertype[]=")) continue;
            switch (type.substring(type.indexOf('=') + 1)) {
                case "1":
                    if (!m.has("userId") || m.get("userId").getAsInt() != c.user.get("id").getAsInt()) return false;
                    break;
                case "2":
                    if (count(s, "visions", m) == 0) return false;
                    break;
                case "3":
                    if (count(s, "temporarys", m) == 0) return false;
                    break;
                case "4":
                    if (count(s, "balances", m) == 0) return false;
                    break;
                default:
            }
        }
        return true;
    }

    /** How many entries of a list belong to the member. */
    private static int count(ShopServer s, String name, JsonObject m) {
        int n = 0;
        for (JsonElement e : s.list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("customerId").getAsInt() == m.get("id").getAsInt()) n++;
        }
        return n;
    }

    /** What the member's orders came to, cancelled ones left out. */
    private static BigDecimal sales(ShopServer s, JsonObject m) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("customerId").getAsInt() == m.get("id").getAsInt() && !"作废".equals(o.get("orderState").getAsString())) {
                sum = sum.add(o.get("orderAmount").getAsBigDecimal());
            }
        }
        return sum.setScale(2);
    }

    /** A member as the member list reads one (ui.home.DataBean). */
    private static JsonObject row(ShopServer s, ShopServer.Call c, JsonObject m) {
        JsonObject r = new JsonObject();
        r.addProperty("id", m.get("id").getAsInt());
        r.addProperty("username", m.get("name").getAsString());
        r.addProperty("realname", m.get("name").getAsString());
        r.addProperty("phone", m.get("phone").getAsString());
        r.addProperty("balance", m.get("balance").getAsString());
        r.addProperty("integral", m.has("integral") ? m.get("integral").getAsInt() : 0);
        r.addProperty("create_time", ShopServer.text(m, "createTime", ""));
        r.addProperty("gender", m.get("sex").getAsInt() == 1 ? "男" : "女");
        r.addProperty("vision_count", count(s, "visions", m));
        r.addProperty("temporarys_count", count(s, "temporarys", m));
        r.addProperty("avatar_url", "");
        r.addProperty("is_clerk", m.has("userId") && m.get("userId").getAsInt() == c.user.get("id").getAsInt());
        r.addProperty("is_store", m.get("storeId").getAsInt() == c.storeId());
        return r;
    }

    private static void fill(JsonObject m, ShopServer.Call c) {
        m.addProperty("name", c.get("username"));
        m.addProperty("phone", c.get("phone"));
        m.addProperty("birthday", c.get("birthday"));
        m.addProperty("sex", c.getInt("gender") == 1 ? 1 : 2);
    }

    private static JsonObject saved(ShopServer s, ShopServer.Call c, JsonObject m, String message) {
        JsonObject response = new JsonObject();
        response.add("customer", row(s, c, m));
        return ShopServer.ok(message, response);
    }

    /** An eye-test record as the member detail reads one: sphere and cylinder by value. */
    private static JsonObject record(JsonObject v) {
        JsonObject r = v.deepCopy();
        r.addProperty("type", "1".equals(v.get("type").getAsString()) ? "远用" : "近用");
        r.addProperty("advice", v.get("advise").getAsString());
        r.addProperty("create_time", v.get("createTime").getAsString());
        JsonObject cache = new JsonObject();
        for (String key : new String[]{"right_qiu", "left_qiu", "right_zhu", "left_zhu"}) {
            cache.addProperty(key, value(key.endsWith("qiu") ? "a_ball" : "a_column", v.get(key).getAsString()));
        }
        r.add("cache_fields", cache);
        return r;
    }

    /** The value of a sphere or cylinder id, as new-vision-auxiliary.st numbers them. */
    static String value(String list, String id) {
        JsonArray values = "a_ball".equals(list) ? steps(new BigDecimal("10.00"), new BigDecimal("-20.00"), new BigDecimal("-0.25"), true)
                : steps(new BigDecimal("0.00"), new BigDecimal("-6.00"), new BigDecimal("-0.25"), true);
        for (JsonElement e : values) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject().get("value").getAsString();
        }
        return "";
    }

    /** Values from `from` to `to` by `step`, with ids counted from 1 when asked for. */
    private static JsonArray steps(BigDecimal from, BigDecimal to, BigDecimal step, boolean ids) {
        JsonArray out = new JsonArray();
        int id = 1;
        for (BigDecimal v = from; step.signum() < 0 ? v.compareTo(to) >= 0 : v.compareTo(to) <= 0; v = v.add(step)) {
            if (ids) {
                JsonObject o = new JsonObject();
                o.addProperty("id", id++);
                o.addProperty("value", v.toPlainString());
                out.add(o);
            } else {
                out.add(v.toPlainString());
            }
        }
        return out;
    }
}
