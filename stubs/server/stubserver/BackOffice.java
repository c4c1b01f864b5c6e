/*
 * Registers back-office routes on a ShopServer that read and change its in-memory named lists:
 * payment account balances and withdrawals, open payment methods, cash flow, stock checks, store
 * orders and third-party channel orders. Nearly every lookup is scoped to the signed-in store
 * through the call's storeId, and a missing or foreign record answers with a fail message instead
 * of data. Lists are kept in insertion order, so routes reverse their hits for newest first and
 * then cut pages of ten. Sums go through BigDecimal and are written back as two-decimal strings
 * rounded half up. A store's account row is created at 0.00 on first use. The cashflow helper is
 * how other routes record money taken.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/** The stub server's back-office endpoints of the mine tab: funds, cash flow and stock checks. */
final class BackOffice {
    private static final int PER_PAGE = 10;

    private BackOffice() {
    }

    static void register(ShopServer s) {
        registerOrders(s);
        registerThirds(s);
        // also members': the store's payment account and its balances
        s.route("POST", "suning/searchopen", c -> {
            JsonObject acct = account(s, c);
            JsonObject suning = new JsonObject();
            for (String k : new String[]{"status", "bankName", "bankAcctNo"}) suning.add(k, acct.get(k));
            JsonObject ping = new JsonObject();
            ping.add("availableBalance", acct.get("settledAmount"));
            ping.add("withdrawableBalance", acct.get("settledAmount"));
            JsonObject amount = new JsonObject();
            amount.add("settledAmount", acct.get("settledAmount"));
            JsonObject r = new JsonObject();
            r.add("suning", suning);
            r.add("pingUser", ping);
            r.add("suningAmount", amount);
            BigDecimal cash = BigDecimal.ZERO;
            for (JsonObject f : of(s.list("cashflows"))) {
                if (f.get("storeId").getAsInt() == c.storeId()) cash = cash.add(f.get("amount").getAsBigDecimal());
            }
            r.addProperty("cashFlowAmount", money(cash));
            return ShopServer.ok("", r);
        });
        s.route("POST", "suning/withdrawals", c -> {
            JsonObject acct = account(s, c);
            BigDecimal settled = acct.get("settledAmount").getAsBigDecimal();
            BigDecimal amount;
            try {
                amount = new BigDecimal(c.get("amount"));
            } catch (RuntimeException e) {
                return ShopServer.fail("请输入提现金额");
            }
            if (amount.signum() <= 0 || amount.compareTo(settled) > 0) return ShopServer.fail("余额不足");
            acct.addProperty("settledAmount", money(settled.subtract(amount)));
            JsonObject w = new JsonObject();
            w.addProperty("id", s.nextId("withdrawals"));
            w.addProperty("storeId", c.storeId());
            w.addProperty("type", "提现");
            w.addProperty("statusTitle", "审核中");
            w.addProperty("amount", money(amount));
            w.addProperty("postscript", c.get("postscript"));
            s.list("withdrawals").add(w);
            return ShopServer.ok("提交成功", w);
        });
        s.route("GET", "suning/pingppLogs", c -> {
            JsonArray mine = new JsonArray();
            for (JsonObject w : of(s.list("withdrawals"))) if (w.get("storeId").getAsInt() == c.storeId()) mine.add(w);
            JsonArray newestFirst = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) newestFirst.add(mine.get(i));
            JsonObject r = new JsonObject();
            r.add("data", page(newestFirst, c.getInt("page")));
            r.addProperty("hasMore", Math.max(1, c.getInt("page")) * PER_PAGE < newestFirst.size());
            return ShopServer.ok("", r);
        });
        s.route("GET", "configure", c -> {
            JsonObject r = new JsonObject();
            r.add("payment", s.list("payments"));
            return ShopServer.ok("", r);
        });
        s.route("POST", "store/payment", c -> {
            String code = c.get("payment");
            if (s.find("payments", "code", code) == null) return ShopServer.fail("没有这种支付方式");
            JsonArray open = config(s, c).getAsJsonArray("payment");
            JsonArray now = new JsonArray();
            for (JsonElement e : open) if (!e.getAsString().equals(code)) now.add(e);
            if (c.getInt("open") == 1) now.add(code);
            config(s, c).add("payment", now);
            return ShopServer.ok("设置成功", config(s, c));
        });
        // also members': the cash flow, newest first, filtered by keyword, payment, clerk and store
        s.route("GET", "balances/lists", c -> {
            JsonArray hits = new JsonArray();
            BigDecimal sum = BigDecimal.ZERO;
            String kw = c.get("kw") == null ? "" : c.get("kw");
            String pay = c.get("pay_code") == null ? "" : c.get("pay_code");
            for (JsonObject f : of(s.list("cashflows"))) {
                if (c.getInt("store") != 0 && f.get("storeId").getAsInt() != c.getInt("store")) continue;
                if (c.getInt("clerk") != 0 && f.get("clerkId").getAsInt() != c.getInt("clerk")) continue;
                if (!pay.isEmpty() && !f.get("payCode").getAsString().equals(pay)) continue;
                if (!kw.isEmpty() && !f.get("customerName").getAsString().contains(kw) && !f.get("phone").getAsString().contains(kw)) continue;
                JsonObject row = new JsonObject();
                row.addProperty("payType", ShopServer.text(f, "payType", f.get("payCode").getAsString()));
                row.add("amount", f.get("amount"));
                row.add("createTime", f.get("createTime"));
                JsonObject customer = new JsonObject();
                customer.add("customerName", f.get("customerName"));
                customer.add("phone", f.get("phone"));
                row.add("customer", customer);
                hits.add(row);
                sum = sum.add(f.get("amount").getAsBigDecimal());
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = hits.size() - 1; i >= 0; i--) newestFirst.add(hits.get(i));
            JsonObject list = new JsonObject();
            list.addProperty("total", newestFirst.size());
            list.addProperty("perPage", PER_PAGE);
            list.add("data", page(newestFirst, c.getInt("page")));
            JsonArray stores = new JsonArray();
            for (JsonObject st : of(s.list("stores"))) {
                JsonObject o = new JsonObject();
                o.add("id", st.get("id"));
                o.add("title", st.has("title") ? st.get("title") : st.get("name"));
                stores.add(o);
            }
            JsonArray users = new JsonArray();
            for (JsonObject u : of(s.list("users"))) {
                JsonObject o = new JsonObject();
                o.add("id", u.get("id"));
                o.add("username", u.has("realname") ? u.get("realname") : u.get("username"));
                users.add(o);
            }
            JsonObject r = new JsonObject();
            r.add("list", list);
            r.addProperty("amount", money(sum));
            r.add("store", stores);
            r.add("users", users);
            r.add("payment", s.list("payments"));
            return ShopServer.ok("", r);
        });

        // stock checks: state 0 counting, 1 finished, 2 cancelled; the list's state filter is that plus one
        s.route("GET", "inventory", c -> {
            JsonArray hits = new JsonArray();
            String kw = c.get("filter") == null ? "" : c.get("filter");
            String start = c.get("start") == null ? "" : c.get("start");
            String end = c.get("end") == null ? "" : c.get("end");
            for (JsonObject k : of(s.list("inventories"))) {
                if (k.get("storeId").getAsInt() != c.storeId()) continue;
                if (c.getInt("state") != 0 && k.get("state").getAsInt() != c.getInt("state") - 1) continue;
                if (!k.get("title").getAsString().contains(kw)) continue;
                String day = k.get("startTime").getAsString();
                if (!start.isEmpty() && day.compareTo(start) < 0 || !end.isEmpty() && day.compareTo(end) > 0) continue;
                hits.add(shown(k));
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = hits.size() - 1; i >= 0; i--) newestFirst.add(hits.get(i));
            JsonObject list = new JsonObject();
            list.add("data", page(newestFirst, c.getInt("page")));
            JsonObject r = new JsonObject();
            r.add("list", list);
            return ShopServer.ok("", r);
        });
        s.route("POST", "inventory", c -> {
            if (c.get("title") == null || c.get("title").isEmpty()) return ShopServer.fail("请填写盘点单名称");
            JsonObject k = new JsonObject();
            k.addProperty("id", s.nextId("inventories"));
            k.addProperty("storeId", c.storeId());
            k.addProperty("title", c.get("title"));
            k.addProperty("startTime", c.get("start_time"));
            k.addProperty("endTime", "");
            k.addProperty("state", 0);
            k.add("barcode", new JsonArray());
            s.list("inventories").add(k);
            JsonObject r = new JsonObject();
            r.add("inventory", shown(k));
            return ShopServer.ok("添加成功", r);
        });
        s.route("GET", "inventory/{id}", c -> {
            JsonObject k = check(s, c);
            if (k == null) return ShopServer.fail("盘点单不存在");
            JsonObject info = shown(k);
            info.add("barcode", k.get("barcode"));
            JsonArray items = new JsonArray();
            JsonArray statistics = new JsonArray();
            for (JsonObject g : of(s.list("goods"))) {
                int counted = 0;
                for (JsonObject t : of(s.list("rfids"))) {
                    if (t.get("goodsId").getAsInt() == g.get("id").getAsInt() && k.getAsJsonArray("barcode").contains(t.get("token"))) counted++;
                }
                JsonObject item = new JsonObject();
                item.add("goodsName", g.get("name"));
                item.addProperty("goodsNumber", counted);
                item.add("stockNumber", g.get("stock"));
                item.addProperty("goodsAttr", "");
                items.add(item);
                JsonObject brand = new JsonObject();
                JsonObject b = s.find("brands", "id", g.get("brandId").getAsInt());
                brand.add("brandName", b == null ? null : b.get("name"));
                brand.addProperty("number", counted);
                JsonObject cat = null;
                for (JsonObject st : of(statistics)) if (st.get("categoryId").equals(g.get("categoryId"))) cat = st;
                if (cat == null) {
                    cat = new JsonObject();
                    JsonObject category = s.find("categories", "id", g.get("categoryId").getAsInt());
                    cat.add("categoryId", g.get("categoryId"));
                    cat.add("title", category == null ? null : category.get("name"));
                    cat.addProperty("number", 0);
                    cat.add("brand", new JsonArray());
                    statistics.add(cat);
                }
                cat.addProperty("number", cat.get("number").getAsInt() + counted);
                cat.getAsJsonArray("brand").add(brand);
            }
            info.add("item", items);
            JsonObject r = new JsonObject();
            r.add("info", info);
            r.add("statistics", statistics);
            return ShopServer.ok("", r);
        });
        // the counted goods: merchant, brand, goods, each goods with its RFID codes
        s.route("GET", "inventory/{id}/goods", c -> {
            if (check(s, c) == null) return ShopServer.fail("盘点单不存在");
            JsonArray merchants = new JsonArray();
            JsonObject store = s.find("stores", "id", c.storeId());
            JsonObject merchant = new JsonObject();
            merchant.addProperty("merchantId", c.storeId());
            merchant.add("merchantName", store == null ? null : store.has("title") ? store.get("title") : store.get("name"));
            merchant.add("brand", new JsonArray());
            merchants.add(merchant);
            for (JsonObject g : of(s.list("goods"))) {
                JsonObject brand = null;
                for (JsonObject b : of(merchant.getAsJsonArray("brand"))) if (b.get("brandId").equals(g.get("brandId"))) brand = b;
                if (brand == null) {
                    JsonObject b = s.find("brands", "id", g.get("brandId").getAsInt());
                    brand = new JsonObject();
                    brand.add("brandId", g.get("brandId"));
                    brand.add("brandName", b == null ? null : b.get("name"));
                    brand.add("goods", new JsonArray());
                    merchant.getAsJsonArray("brand").add(brand);
                }
                JsonObject goods = new JsonObject();
                goods.add("goodsName", g.get("name"));
                goods.addProperty("goodsAttr", "");
                goods.addProperty("goodsCode", String.valueOf(g.get("id").getAsInt()));
                JsonArray codes = new JsonArray();
                for (JsonObject t : of(s.list("rfids"))) {
                    if (t.get("goodsId").getAsInt() != g.get("id").getAsInt()) continue;
                    JsonObject code = new JsonObject();
                    code.add("token", t.get("token"));
                    code.addProperty("positive", 1);
                    codes.add(code);
                }
                goods.add("barcodes", codes);
                brand.getAsJsonArray("goods").add(goods);
            }
            JsonObject r = new JsonObject();
            r.add("item", merchants);
            return ShopServer.ok("", r);
        });
        // the codes read by the RFID reader are added to the check
        s.route("POST", "inventory/{id}/enter", c -> {
            JsonObject k = check(s, c);
            if (k == null) return ShopServer.fail("盘点单不存在");
            if (k.get("state").getAsInt() != 0) return ShopServer.fail("盘点单已结束");
            String codes = c.get("barcode[]");
            if (codes == null || codes.isEmpty()) return ShopServer.fail("请先扫描商品");
            for (String code : codes.split(",")) {
                if (!k.getAsJsonArray("barcode").contains(new com.google.gson.JsonPrimitive(code))) k.getAsJsonArray("barcode").add(code);
            }
            return ShopServer.ok("录入成功", shown(k));
        });
        s.route("POST", "inventory/{id}/examine", c -> {
            JsonObject k = check(s, c);
            if (k == null) return ShopServer.fail("盘点单不存在");
            int state = c.getInt("state");
            if (state < 0 || state > 2) return ShopServer.fail("状态不对");
            k.addProperty("state", state);
            k.addProperty("endTime", state == 1 ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()) : "");
            return ShopServer.ok("操作成功", shown(k));
        });
    }

    /** Bill records: the store's orders, with their share and print paths. */
    private static void registerOrders(ShopServer s) {
        // also bill's and members': the order list, filtered by order number or customer, or one
        // member's orders (tab 0)
        s.route("GET", "orders", c -> {
            String kw = c.get("filter") == null ? "" : c.get("filter");
            JsonArray hits = new JsonArray();
            for (JsonObject o : of(s.list("orders"))) {
                if (o.get("storeId").getAsInt() != c.storeId()) continue;
                if (c.getInt("customer") != 0 && o.get("customerId").getAsInt() != c.getInt("customer")) continue;
                JsonObject m = s.find("members", "id", o.get("customerId").getAsInt());
                String name = m == null ? "" : m.get("name").getAsString();
                if (!o.get("orderSn").getAsString().contains(kw) && !name.contains(kw)
                        && !(m != null && m.get("phone").getAsString().contains(kw))) continue;
                JsonObject row = new JsonObject();
                row.add("id", o.get("id"));
                JsonObject customer = new JsonObject();
                customer.addProperty("customer_name", name);
                row.add("customer", customer);
                row.add("order_state", o.get("orderState"));
                row.add("order_amount", o.get("orderAmount"));
                row.add("surplus_amount", o.get("surplusAmount"));
                row.add("create_time", o.get("createTime"));
                JsonArray items = new JsonArray();
                for (JsonObject i : of(o.getAsJsonArray("items"))) {
                    JsonObject item = new JsonObject();
                    item.add("title", i.get("title"));
                    item.add("item_attr_format", i.get("itemAttrFormat"));
                    item.add("number", i.get("number"));
                    item.add("price", i.get("price"));
                    items.add(item);
                }
                row.add("items", items);
                hits.add(row);
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = hits.size() - 1; i >= 0; i--) newestFirst.add(hits.get(i));
            JsonObject list = new JsonObject();
            list.addProperty("total", newestFirst.size());
            list.addProperty("per_page", PER_PAGE);
            list.add("data", page(newestFirst, c.getInt("page")));
            JsonObject r = new JsonObject();
            r.add("list", list);
            return ShopServer.ok("", r);
        });
        // also bill's: one order with its customer, clerk and goods
        s.route("GET", "orders/{id}", c -> {
            JsonObject o = order(s, c);
            if (o == null) return ShopServer.fail("订单不存在");
            JsonObject shown = o.deepCopy();
            JsonObject m = s.find("members", "id", o.get("customerId").getAsInt());
            JsonObject customer = new JsonObject();
            if (m != null) {
                customer.add("customerName", m.get("name"));
                customer.add("phone", m.get("phone"));
                customer.add("balance", m.get("balance"));
            }
            customer.addProperty("integral", "0");
            shown.add("customer", customer);
            JsonObject u = s.find("users", "id", o.get("userId").getAsInt());
            JsonObject user = new JsonObject();
            user.add("username", u == null ? null : u.get("realname"));
            shown.add("user", user);
            JsonObject r = new JsonObject();
            r.add("order", shown);
            return ShopServer.ok("", r);
        });
        // also bill's: void an order that is not void yet
        s.route("PATCH", "orders/cancel/{id}", c -> {
            JsonObject o = order(s, c);
            if (o == null || o.get("orderState").getAsString().equals("作废")) return ShopServer.fail("订单不能作废");
            o.addProperty("orderState", "作废");
            return ShopServer.ok("作废成功", null);
        });
        // also bill's: a paid order's goods are picked up
        s.route("PATCH", "orders/complete/{id}", c -> {
            JsonObject o = order(s, c);
            if (o == null || !o.get("orderState").getAsString().equals("待取件")) return ShopServer.fail("订单不能取件");
            o.addProperty("orderState", "已完成");
            return ShopServer.ok("取件成功", null);
        });
        // the order's share picture; the share stand-in sends nothing, so no one fetches it
        s.route("GET", "orders/share/{id}", c -> {
            JsonObject o = order(s, c);
            if (o == null) return ShopServer.fail("订单不存在");
            o.addProperty("shares", o.has("shares") ? o.get("shares").getAsInt() + 1 : 1);
            JsonObject r = new JsonObject();
            r.addProperty("url", "http://127.0.0.1:" + s.port() + "/pos/orders/share/" + o.get("id").getAsInt() + ".png");
            return ShopServer.ok("", r);
        });
        // a print job for the store's bound printer
        s.route("GET", "orders/prints/{id}", c -> {
            JsonObject o = order(s, c);
            String printer = ShopServer.text(config(s, c), "printer", "");
            if (o == null) return ShopServer.fail("订单不存在");
            if (printer.isEmpty()) return ShopServer.fail("未绑定打印机");
            JsonObject job = new JsonObject();
            job.addProperty("id", s.nextId("prints"));
            job.add("orderId", o.get("id"));
            job.addProperty("printer", printer);
            s.list("prints").add(job);
            return ShopServer.ok("打印成功", job);
        });
    }

    /**
     * The store's third-party channels of one type, the orders of one channel, filtered by status and
     * keyword, and one order with its goods and its shipment (carrier, number and tracking steps).
     */
    private static void registerThirds(ShopServer s) {
        s.route("GET", "thirds", c -> {
            JsonArray thirds = new JsonArray();
            for (JsonObject t : of(s.list("thirds"))) {
                if (t.get("storeId").getAsInt() == c.storeId() && t.get("type").getAsString().equals(c.get("type"))) thirds.add(t);
            }
            JsonObject r = new JsonObject();
            r.add("thirds", thirds);
            return ShopServer.ok("", r);
        });
        s.route("GET", "thirds/orders", c -> {
            String status = c.get("status") == null ? "" : c.get("status");
            String kw = c.get("kw") == null ? "" : c.get("kw");
            JsonArray hits = new JsonArray();
            for (JsonObject o : of(s.list("thirdOrders"))) {
                if (o.get("storeId").getAsInt() != c.storeId() || !o.get("channel").getAsString().equals(c.get("channel"))) continue;
                if (!status.isEmpty() && !o.get("status").getAsString().equals(status)) continue;
                if (!o.get("orderSn").getAsString().contains(kw) && !o.toString().contains("\"name\":\"" + kw)) continue;
                hits.add(o);
            }
            JsonObject list = new JsonObject();
            list.addProperty("perPage", PER_PAGE);
            list.add("data", page(hits, c.getInt("page")));
            JsonObject r = new JsonObject();
            r.add("list", list);
            return ShopServer.ok("", r);
        });
        s.route("GET", "thirds/orders/detail", c -> {
            JsonObject o = thirdOrder(s, c);
            if (o == null) return ShopServer.fail("订单不存在");
            JsonObject r = new JsonObject();
            r.add("order", o);
            return ShopServer.ok("", r);
        });
        s.route("GET", "thirds/orders/express", c -> {
            JsonObject o = thirdOrder(s, c);
            if (o == null) return ShopServer.fail("订单不存在");
            if (!o.has("express")) return ShopServer.fail("暂无物流信息");
            JsonObject r = new JsonObject();
            r.add("express", o.get("express"));
            return ShopServer.ok("", r);
        });
    }

    /** A row of the store's cash flow for money taken: payType "inc" for a top-up, else the payment's code. */
    static void cashflow(ShopServer s, ShopServer.Call c, String payType, String payCode, BigDecimal amount, JsonObject member) {
        JsonObject f = new JsonObject();
        f.addProperty("id", s.nextId("cashflows"));
        f.addProperty("storeId", c.storeId());
        f.addProperty("clerkId", c.user.get("id").getAsInt());
        f.addProperty("payType", payType);
        f.addProperty("payCode", payCode);
        f.addProperty("amount", money(amount));
        f.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        f.addProperty("customerName", member == null ? "" : member.get("name").getAsString());
        f.addProperty("phone", member == null ? "" : member.get("phone").getAsString());
        s.list("cashflows").add(f);
    }

    private static JsonObject thirdOrder(ShopServer s, ShopServer.Call c) {
        JsonObject o = s.find("thirdOrders", "id", c.getInt("id"));
        return o == null || o.get("storeId").getAsInt() != c.storeId() || !o.get("channel").getAsString().equals(c.get("channel")) ? null : o;
    }

    private static JsonObject order(ShopServer s, ShopServer.Call c) {
        JsonObject o = s.find("orders", "id", c.getInt("id"));
        return o == null || o.get("storeId").getAsInt() != c.storeId() ? null : o;
    }

    private static String[] states = {"盘点中", "已完成", "已取消"};

    private static JsonObject shown(JsonObject k) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "title", "startTime", "endTime", "state"}) o.add(key, k.get(key));
        o.addProperty("stateFormat", states[k.get("state").getAsInt()]);
        return o;
    }

    private static JsonObject check(ShopServer s, ShopServer.Call c) {
        JsonObject k = s.find("inventories", "id", c.getInt("id"));
        return k == null || k.get("storeId").getAsInt() != c.storeId() ? null : k;
    }

    private static JsonObject account(ShopServer s, ShopServer.Call c) {
        JsonObject acct = s.find("accounts", "storeId", c.storeId());
        if (acct == null) {
            acct = new JsonObject();
            acct.addProperty("storeId", c.storeId());
            acct.addProperty("status", "");
            acct.addProperty("settledAmount", "0.00");
            s.list("accounts").add(acct);
        }
        return acct;
    }

    /** The signed-in store, which keeps its payment methods and printer. */
    private static JsonObject config(ShopServer s, ShopServer.Call c) {
        JsonObject store = s.find("stores", "id", c.storeId());
        if (!store.has("payment")) store.add("payment", new JsonArray());
        return store;
    }

    private static JsonArray page(JsonArray all, int page) {
        JsonArray out = new JsonArray();
        ShopServer.page(all.asList(), page, PER_PAGE).forEach(out::add);
        return out;
    }

    private static Iterable<JsonObject> of(JsonArray a) {
        java.util.List<JsonObject> l = new java.util.ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}
