package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The bill tab's endpoints: settling the chosen cart lines, lens sides, making and paying
 * an order, its payment state, the member's delivery addresses, held orders and adding goods by
 * barcode. Orders are kept in the shape BackOffice's order list and detail read (camelCase keys).
 */
class Bill {
    static void register(ShopServer s) {
        s.route("POST", "carts/checkout", c -> {
            JsonObject vision = s.find("visions", "id", c.getInt("vision"));
            JsonArray order = new JsonArray();
            for (JsonObject line : chosen(s, c.user)) {
                JsonObject goods = s.find("goods", "id", line.get("goodsId").getAsInt());
                JsonObject product = s.find("products", "id", line.get("productId").getAsInt());
                JsonObject item = new JsonObject();
                item.add("title", goods.get("name"));
                item.addProperty("price", price(goods, product).toPlainString());
                item.add("category", goods.get("categoryId"));
                item.addProperty("is_astigmia", goods.has("isAstigmia") ? goods.get("isAstigmia").getAsInt() : 0);
                JsonObject row = new JsonObject();
                row.add("id", line.get("id"));
                row.add("key", line.get("id"));
                row.add("item", item);
                row.addProperty("subheading", subheading(product, ShopServer.text(line, "label", ""), vision));
                row.add("number", line.get("number"));
                row.add("label", line.get("label"));
                int left = side(vision, "left"), right = side(vision, "right");
                row.addProperty("is_left", left);
                row.addProperty("is_right", right);
                boolean lens = goods.get("categoryId").getAsInt() == 2 || item.get("is_astigmia").getAsInt() == 1; // what the app takes for lenses
                row.addProperty("lens_error", lens && left + right == 0 ? 1 : 0);
                row.addProperty("message", left + right == 0 ? "验光单无镜片数据" : left == 0 ? "左眼无验光数据" : right == 0 ? "右眼无验光数据" : "");
                order.add(row);
            }
            if (order.size() == 0) return ShopServer.fail("暂无可结算商品");
            JsonObject r = new JsonObject();
            r.add("order", order);
            return ShopServer.ok("", r);
        });
        // a lens line's side: its label is kept on the cart line, and its subheading (here and in
        // carts/checkout) gains that eye's data
        s.route("GET", "carts/choice/{id}", c -> {
            JsonObject line = s.find("carts", "id", c.getInt("key"));
            JsonObject vision = s.find("visions", "id", c.getInt("vision"));
            String eye = "L".equals(c.get("label")) ? "left" : "R".equals(c.get("label")) ? "right" : "";
            if (line == null || line.get("userId").getAsInt() != c.user.get("id").getAsInt()) return ShopServer.fail("购物车中没有此商品");
            if (eye.isEmpty() || side(vision, eye) == 0) return ShopServer.fail("此验光单没有该眼数据");
            line.addProperty("label", c.get("label"));
            JsonObject product = s.find("products", "id", line.get("productId").getAsInt());
            JsonObject item = new JsonObject();
            item.addProperty("subheading", subheading(product, c.get("label"), vision));
            JsonObject r = new JsonObject();
            r.add("item", item);
            return ShopServer.ok("", r);
        });
        // the chosen cart lines become an order and leave the cart
        s.route("POST", "carts/done", c -> {
            JsonArray items = new JsonArray();
            BigDecimal goodsAmount = BigDecimal.ZERO;
            JsonArray labels = c.get("labels") == null ? new JsonArray() : JsonParser.parseString(c.get("labels")).getAsJsonArray();
            for (JsonObject line : chosen(s, c.user)) {
                JsonObject goods = s.find("goods", "id", line.get("goodsId").getAsInt());
                JsonObject product = s.find("products", "id", line.get("productId").getAsInt());
                String label = line.get("label").getAsString();
                for (JsonElement l : labels) {
                    if (l.getAsJsonObject().get("id").getAsInt() == line.get("id").getAsInt()) label = l.getAsJsonObject().get("label").getAsString();
                }
                JsonObject item = new JsonObject();
                item.add("title", goods.get("name"));
                item.addProperty("itemAttrFormat", (product == null ? "" : product.get("value").getAsString()) + label);
                item.add("number", line.get("number"));
                item.addProperty("price", price(goods, product).toPlainString());
                items.add(item);
                goodsAmount = goodsAmount.add(price(goods, product).multiply(line.get("number").getAsBigDecimal()));
                s.list("carts").remove(line);
            }
            if (items.size() == 0) return ShopServer.fail("暂无可结算商品");
            BigDecimal discount = new BigDecimal(c.get("discount") == null || c.get("discount").isEmpty() ? "0" : c.get("discount"));
            if (discount.compareTo(goodsAmount) > 0) return ShopServer.fail("优惠金额不能大于商品金额");
            BigDecimal due = goodsAmount.subtract(discount).setScale(2, RoundingMode.HALF_UP);
            BigDecimal wiped = Cashier.wipe(due, c.getInt("wipe_zero"));
            JsonObject address = s.find("addresses", "id", c.getInt("address"));
            JsonObject o = new JsonObject();
            int id = s.nextId("orders");
            o.addProperty("id", id);
            o.addProperty("storeId", c.storeId());
            o.addProperty("orderSn", "XS" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", id));
            o.addProperty("customerId", c.getInt("customer"));
            o.addProperty("userId", c.user.get("id").getAsInt());
            o.addProperty("orderState", wiped.signum() == 0 ? "待取件" : "待支付");
            o.addProperty("payName", "");
            o.addProperty("goodsAmount", goodsAmount.setScale(2, RoundingMode.HALF_UP).toPlainString());
            o.addProperty("discount", discount.setScale(2, RoundingMode.HALF_UP).toPlainString());
            o.addProperty("orderAmount", wiped.toPlainString());
            o.addProperty("paymentAmount", "0.00");
            o.addProperty("surplusAmount", wiped.toPlainString());
            o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            o.addProperty("billing", c.get("billing") == null ? "" : c.get("billing"));
            o.addProperty("remark", c.get("remark") == null ? "" : c.get("remark"));
            o.addProperty("address", address == null ? "" : address.get("regionFormat").getAsString() + address.get("address").getAsString());
            JsonObject vision = new JsonObject();
            vision.addProperty("id", Math.max(c.getInt("vision"), 0));
            o.add("vision", vision);
            o.add("items", items);
            s.list("orders").add(o);
            JsonObject r = new JsonObject();
            r.add("order", shown(o));
            r.addProperty("is_pay", wiped.signum() == 0);
            return ShopServer.ok("下单成功", r);
        });
        // a payment lowers what is due and is a row of the cash flow; balance also lowers the member's
        // balance; online ones are paid at once
        s.route("POST", "carts/pay/{id}", c -> {
            JsonObject o = s.find("orders", "id", c.getInt("id"));
            if (o == null) return ShopServer.fail("订单不存在");
            BigDecimal due = o.get("surplusAmount").getAsBigDecimal();
            String payment = c.get("payment") == null ? "" : c.get("payment");
            if (payment.equals("barcode")) {
                JsonObject r = new JsonObject();
                JsonObject inner = new JsonObject();
                inner.addProperty("qrcode", "http://127.0.0.1:" + s.port() + "/pos/carts/qrcode/" + o.get("id").getAsInt() + ".png");
                r.add("response", inner);
                r.addProperty("is_pay", due.signum() == 0);
                return ShopServer.ok("", r);
            }
            BigDecimal paid = payment.equals("cash") ? new BigDecimal(c.get("cash")).min(due) : due;
            if (payment.equals("balance")) {
                JsonObject m = s.find("members", "id", o.get("customerId").getAsInt());
                if (m == null) return ShopServer.fail("会员不存在");
                paid = paid.min(m.get("balance").getAsBigDecimal());
                if (paid.signum() <= 0) return ShopServer.fail("余额不足");
                m.addProperty("balance", m.get("balance").getAsBigDecimal().subtract(paid).setScale(2, RoundingMode.HALF_UP).toPlainString());
            } else if (!payment.equals("cash") && !payment.equals("pos") && !payment.equals("manual") && !payment.equals("online")) {
                return ShopServer.fail("不支持的支付方式");
            } else if (payment.equals("online") && (c.get("scan_code") == null || c.get("scan_code").isEmpty())) {
                return ShopServer.fail("付款码无效");
            }
            BigDecimal left = due.subtract(paid).setScale(2, RoundingMode.HALF_UP);
            o.addProperty("surplusAmount", left.toPlainString());
            o.addProperty("paymentAmount", o.get("paymentAmount").getAsBigDecimal().add(paid).setScale(2, RoundingMode.HALF_UP).toPlainString());
            String name = payment.equals("cash") ? "现金" : payment.equals("balance") ? "余额" : payment.equals("online") ? "在线支付" : "POS/手工";
            String before = o.get("payName").getAsString();
            o.addProperty("payName", before.isEmpty() ? name : before.contains(name) ? before : before + "," + name);
            if (left.signum() == 0) o.addProperty("orderState", "待取件");
            BackOffice.cashflow(s, c, payment, payment, paid, s.find("members", "id", o.get("customerId").getAsInt()));
            JsonObject inner = new JsonObject();
            inner.add("order", shown(o));
            JsonObject r = new JsonObject();
            r.add("response", inner);
            r.addProperty("is_pay", left.signum() == 0);
            return ShopServer.ok("支付成功", r);
        });
        // the QR image of an order's payment, which the app loads by its URL (so without a token):
        // it encodes the order and what it still owes
        s.open("carts/qrcode/");
        s.route("GET", "carts/qrcode/{file}", c -> {
            JsonObject o = s.find("orders", "id", c.get("file").replace(".png", ""));
            return o == null ? null : ShopServer.qrcode("order:" + o.get("id").getAsInt() + ":" + o.get("surplusAmount").getAsString());
        });
        // a waiting recharge is paid by the customer's scanned code
        s.route("POST", "balances/pay/{id}", c -> {
            JsonObject b = s.find("balances", "id", c.getInt("id"));
            if (b == null) return ShopServer.fail("充值记录不存在");
            if (c.get("scan_code") == null || c.get("scan_code").isEmpty()) return ShopServer.fail("付款码无效");
            if (!"succeeded".equals(ShopServer.text(b, "state", ""))) {
                b.addProperty("state", "succeeded");
                JsonObject m = s.find("members", "id", b.get("customerId").getAsInt());
                m.addProperty("balance", m.get("balance").getAsBigDecimal().add(b.get("amount").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP).toPlainString());
                BackOffice.cashflow(s, c, "inc", "online", b.get("amount").getAsBigDecimal(), m);
            }
            JsonObject r = new JsonObject();
            r.addProperty("is_pay", true);
            return ShopServer.ok("支付成功", r);
        });
        s.route("POST", "carts/orderstate/{id}", c -> payState(s.find("orders", "id", c.getInt("id"))));
        s.route("POST", "balances/paystate/{id}", c -> payState(s.find("balances", "id", c.getInt("id"))));

        s.route("GET", "address", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("addresses")) {
                if (e.getAsJsonObject().get("customerId").getAsInt() == c.getInt("customer")) list.add(e);
            }
            JsonObject r = new JsonObject();
            r.add("list", list);
            return ShopServer.ok("", r);
        });
        s.route("POST", "address/{id}", c -> {
            if (s.find("members", "id", c.getInt("id")) == null) return ShopServer.fail("会员不存在");
            JsonObject a = new JsonObject();
            a.addProperty("id", s.nextId("addresses"));
            a.addProperty("customerId", c.getInt("id"));
            String error = fill(s, a, c);
            if (error != null) return ShopServer.fail(error);
            s.list("addresses").add(a);
            return ShopServer.ok("添加成功", a);
        });
        s.route("PATCH", "address/update/{id}", c -> {
            JsonObject a = s.find("addresses", "id", c.getInt("id"));
            if (a == null) return ShopServer.fail("地址不存在");
            String error = fill(s, a, c);
            return error != null ? ShopServer.fail(error) : ShopServer.ok("修改成功", a);
        });
        s.route("DELETE", "address/{id}", c -> {
            JsonObject a = s.find("addresses", "id", c.getInt("id"));
            if (a == null) return ShopServer.fail("地址不存在");
            s.list("addresses").remove(a);
            return ShopServer.ok("删除成功", null);
        });

        // holding the chosen cart lines for a member
        s.route("POST", "temporarys", c -> {
            JsonObject m = s.find("members", "id", c.getInt("customer"));
            if (m == null) return ShopServer.fail("请先选择会员");
            JsonArray lines = new JsonArray();
            BigDecimal amount = BigDecimal.ZERO;
            for (JsonObject line : chosen(s, c.user)) {
                JsonObject goods = s.find("goods", "id", line.get("goodsId").getAsInt());
                amount = amount.add(price(goods, s.find("products", "id", line.get("productId").getAsInt())).multiply(line.get("number").getAsBigDecimal()));
                lines.add(line);
                s.list("carts").remove(line);
            }
            if (lines.size() == 0) return ShopServer.fail("暂无可结算商品");
            JsonObject t = new JsonObject();
            t.addProperty("id", s.nextId("temporarys"));
            t.addProperty("storeId", c.storeId());
            t.addProperty("customerId", m.get("id").getAsInt());
            t.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            t.addProperty("amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
            t.add("lines", lines);
            s.list("temporarys").add(t);
            return ShopServer.ok("挂单成功", null);
        });
        s.route("GET", "temporarys", c -> {
            String filter = c.get("filter") == null ? "" : c.get("filter");
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("temporarys")) {
                JsonObject t = e.getAsJsonObject();
                JsonObject m = s.find("members", "id", t.get("customerId").getAsInt());
                if (t.get("storeId").getAsInt() != c.storeId() || m == null) continue;
                if (c.getInt("customer") > 0 && c.getInt("customer") != m.get("id").getAsInt()) continue;
                if (!m.get("name").getAsString().contains(filter) && !m.get("phone").getAsString().contains(filter)) continue;
                JsonObject row = new JsonObject();
                row.add("id", t.get("id"));
                row.add("customer", customer(s, m));
                row.add("create_time", t.get("createTime"));
                row.add("amount", t.get("amount"));
                int count = 0;
                for (JsonElement l : t.getAsJsonArray("lines")) count += l.getAsJsonObject().get("number").getAsInt();
                row.addProperty("items_count", count);
                list.add(row);
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) newestFirst.add(list.get(i));
            JsonObject r = new JsonObject();
            r.add("list", newestFirst);
            return ShopServer.ok("", r);
        });
        s.route("GET", "temporarys/{id}", c -> {
            JsonObject t = s.find("temporarys", "id", c.getInt("id"));
            if (t == null) return ShopServer.fail("挂单不存在");
            JsonObject m = s.find("members", "id", t.get("customerId").getAsInt());
            JsonObject shown = new JsonObject();
            shown.add("customer", customer(s, m));
            shown.add("create_time", t.get("createTime"));
            shown.add("amount", t.get("amount"));
            JsonArray items = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("lines")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject product = s.find("products", "id", line.get("productId").getAsInt());
                JsonObject item = new JsonObject();
                item.add("title", s.find("goods", "id", line.get("goodsId").getAsInt()).get("name"));
                item.addProperty("subheading_format", product == null ? "" : product.get("value").getAsString());
                JsonObject row = new JsonObject();
                row.add("number", line.get("number"));
                row.add("item", item);
                items.add(row);
            }
            shown.add("items", items);
            JsonObject r = new JsonObject();
            r.add("temporary", shown);
            return ShopServer.ok("", r);
        });
        s.route("DELETE", "temporarys/{id}", c -> {
            JsonObject t = s.find("temporarys", "id", c.getInt("id"));
            if (t == null) return ShopServer.fail("挂单不存在");
            s.list("temporarys").remove(t);
            return ShopServer.ok("删除成功", null);
        });
        // a restored held order becomes the user's cart again
        s.route("PATCH", "temporarys/{id}/recovery", c -> {
            JsonObject t = s.find("temporarys", "id", c.getInt("id"));
            if (t == null) return ShopServer.fail("挂单不存在");
            for (JsonElement e : t.getAsJsonArray("lines")) {
                JsonObject line = e.getAsJsonObject();
                line.addProperty("id", s.nextId("carts"));
                line.addProperty("userId", c.user.get("id").getAsInt());
                s.list("carts").add(line);
            }
            s.list("temporarys").remove(t);
            return ShopServer.ok("恢复成功", null);
        });

        // a scanned barcode adds one of its goods (or variant) to the cart
        s.route("POST", "carts/barcode", c -> {
            String code = c.get("barcode") == null ? "" : c.get("barcode");
            JsonObject product = s.find("products", "barcode", code);
            JsonObject goods = product != null ? s.find("goods", "id", product.get("goodsId").getAsInt()) : s.find("goods", "barcode", code);
            if (goods == null) return ShopServer.fail("未找到该条码的商品");
            int productId = product == null ? 0 : product.get("id").getAsInt();
            for (JsonElement e : s.list("carts")) {
                JsonObject line = e.getAsJsonObject();
                if (line.get("userId").getAsInt() == c.user.get("id").getAsInt() && line.get("goodsId").getAsInt() == goods.get("id").getAsInt()
                        && line.get("productId").getAsInt() == productId) {
                    line.addProperty("number", line.get("number").getAsInt() + 1);
                    return ShopServer.ok("加入购物车成功", null);
                }
            }
            JsonObject line = new JsonObject();
            line.addProperty("id", s.nextId("carts"));
            line.addProperty("userId", c.user.get("id").getAsInt());
            line.addProperty("goodsId", goods.get("id").getAsInt());
            line.addProperty("productId", productId);
            line.addProperty("number", 1);
            line.addProperty("isOrder", 1);
            line.addProperty("label", "");
            s.list("carts").add(line);
            return ShopServer.ok("加入购物车成功", null);
        });
    }

    private static java.util.List<JsonObject> chosen(ShopServer s, JsonObject user) {
        java.util.List<JsonObject> lines = new java.util.ArrayList<>();
        for (JsonElement e : s.list("carts")) {
            JsonObject line = e.getAsJsonObject();
            if (line.get("userId").getAsInt() == user.get("id").getAsInt() && line.get("isOrder").getAsInt() == 1) lines.add(line);
        }
        return lines;
    }

    private static BigDecimal price(JsonObject goods, JsonObject product) {
        return (product == null ? goods : product).get("price").getAsBigDecimal();
    }

    /** 1 when the eye-test record has data for that eye. */
    /** A line's subheading: its product's value and, once a side is chosen, that eye's data of the record. */
    private static String subheading(JsonObject product, String label, JsonObject vision) {
        String value = product == null ? "" : product.get("value").getAsString();
        String eye = "L".equals(label) ? "left" : "R".equals(label) ? "right" : "";
        if (eye.isEmpty() || side(vision, eye) == 0) return value;
        return (value.isEmpty() ? "" : value + " ") + label + " " + Members.value("a_ball", vision.get(eye + "_qiu").getAsString())
                + "/" + Members.value("a_column", ShopServer.text(vision, eye + "_zhu", ""));
    }

    private static int side(JsonObject vision, String eye) {
        return vision != null && !ShopServer.text(vision, eye + "_qiu", "").isEmpty() ? 1 : 0;
    }

    /** An order as the answers of carts/done, carts/donetemp and carts/pay read it: snake_case amounts. */
    static JsonObject shown(JsonObject o) {
        JsonObject shown = new JsonObject();
        shown.add("id", o.get("id"));
        shown.add("order_sn", o.get("orderSn"));
        shown.add("order_state", o.get("orderState"));
        shown.add("order_amount", o.get("orderAmount"));
        shown.add("payment_amount", o.get("paymentAmount"));
        shown.add("surplus_amount", o.get("surplusAmount"));
        return shown;
    }

    private static JsonObject payState(JsonObject paid) {
        JsonObject r = new JsonObject();
        r.addProperty("is_pay", paid != null && (paid.has("surplusAmount") ? paid.get("surplusAmount").getAsBigDecimal().signum() == 0
                : "succeeded".equals(ShopServer.text(paid, "state", ""))));
        return ShopServer.ok("", r);
    }

    private static JsonObject customer(ShopServer s, JsonObject m) {
        JsonObject shown = new JsonObject();
        shown.add("id", m.get("id"));
        shown.add("username", m.get("name"));
        shown.add("phone", m.get("phone"));
        shown.add("balance", m.get("balance"));
        shown.addProperty("avatar_url", "");
        int visions = 0;
        for (JsonElement e : s.list("visions")) if (e.getAsJsonObject().get("customerId").getAsInt() == m.get("id").getAsInt()) visions++;
        shown.addProperty("vision_count", visions);
        return shown;
    }

    /** Fills an address from the request; the region's names come from the region list. */
    private static String fill(ShopServer s, JsonObject a, ShopServer.Call c) {
        if (c.get("consignee") == null || c.get("consignee").isEmpty()) return "请输入收货人";
        if (c.get("mobile") == null || c.get("mobile").isEmpty()) return "请输入手机号";
        for (String key : new String[]{"consignee", "mobile", "province", "city", "district", "address"}) {
            a.addProperty(key, c.get(key) == null ? "" : c.get(key));
        }
        boolean isDefault = c.getInt("is_default") == 1;
        if (isDefault) {
            for (JsonElement e : s.list("addresses")) {
                if (e.getAsJsonObject().get("customerId").getAsInt() == a.get("customerId").getAsInt()) e.getAsJsonObject().addProperty("is_default", false);
            }
        }
        a.addProperty("is_default", isDefault);
        StringBuilder region = new StringBuilder();
        JsonArray level = s.list("regions");
        for (String code : new String[]{a.get("province").getAsString(), a.get("city").getAsString(), a.get("district").getAsString()}) {
            JsonArray next = new JsonArray();
            for (JsonElement e : level) {
                if (e.getAsJsonObject().get("code").getAsString().equals(code)) {
                    region.append(e.getAsJsonObject().get("name").getAsString());
                    if (e.getAsJsonObject().has("children")) next = e.getAsJsonObject().getAsJsonArray("children");
                }
            }
            level = next;
        }
        a.addProperty("region_format", region.toString());
        a.addProperty("regionFormat", region.toString());
        return null;
    }
}
