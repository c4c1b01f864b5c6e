package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

/** The stub server's quick-cashier endpoint (tab 3). */
final class Cashier {
    private Cashier() {
    }

    static void register(ShopServer s) {
        // A quick sale becomes an order (kept with the camelCase keys of Bill's orders): goods less
        // discount, wiped by the rule sent; nothing due means it is paid.
        s.route("POST", "carts/donetemp", c -> {
            JsonArray items = JsonParser.parseString(c.get("items")).getAsJsonArray();
            if (items.size() == 0) return ShopServer.fail("请先添加商品");
            BigDecimal goods = BigDecimal.ZERO;
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                goods = goods.add(item.get("price").getAsBigDecimal().multiply(item.get("number").getAsBigDecimal()));
            }
            BigDecimal discount = new BigDecimal(c.get("discount") == null ? "0" : c.get("discount"));
            if (discount.compareTo(goods) > 0) return ShopServer.fail("优惠金额不能大于商品金额");
            BigDecimal due = goods.subtract(discount).setScale(2, RoundingMode.HALF_UP);
            BigDecimal wiped = wipe(due, c.getInt("wipe_zero"));
            JsonObject member = s.find("members", "id", c.getInt("customer"));
            JsonObject order = new JsonObject();
            int id = s.nextId("orders");
            order.addProperty("id", id);
            order.addProperty("orderSn", String.format("Q%08d", id));
            order.addProperty("storeId", c.storeId());
            order.addProperty("userId", c.user.get("id").getAsInt());
            order.addProperty("customerId", member == null ? 0 : member.get("id").getAsInt());
            order.addProperty("orderState", wiped.signum() == 0 ? "已完成" : "待支付");
            order.addProperty("payName", "");
            order.addProperty("goodsAmount", goods.setScale(2, RoundingMode.HALF_UP).toPlainString());
            order.addProperty("discount", discount.setScale(2, RoundingMode.HALF_UP).toPlainString());
            order.addProperty("wipeAmount", due.subtract(wiped).toPlainString());
            order.addProperty("orderAmount", wiped.toPlainString());
            order.addProperty("paymentAmount", "0.00");
            order.addProperty("surplusAmount", wiped.toPlainString());
            order.addProperty("remark", c.get("remark") == null ? "" : c.get("remark"));
            order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            order.add("items", items);
            s.list("orders").add(order);
            JsonObject response = new JsonObject();
            response.add("order", Bill.shown(order));
            response.addProperty("is_pay", wiped.signum() == 0);
            return ShopServer.ok("下单成功", response);
        });
    }

    /** The wipe-zero rules the till applies: 1 drops the fen, 2 the jiao and fen, 3 fen under 5. */
    static BigDecimal wipe(BigDecimal amount, int rule) {
        switch (rule) {
            case 1:
                return amount.setScale(1, RoundingMode.DOWN).setScale(2);
            case 2:
                return amount.setScale(0, RoundingMode.DOWN).setScale(2);
            case 3:
                int fen = amount.movePointRight(2).intValue() % 10;
                return fen < 5 ? amount.setScale(1, RoundingMode.DOWN).setScale(2) : amount;
            default:
                return amount;
        }
    }
}
