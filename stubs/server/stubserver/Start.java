package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.UUID;

/**
 * The stub server's start endpoints: SMS codes, registration, password reset and change, company
 * verification, the store's rounding rule and printer, and the app version. State: "users",
 * "stores" (with optional wipe_zero, is_wipe, printer), "smscodes" {phone, key, code} and
 * "appversions" {platform, version, content, url}.
 */
final class Start {
    private Start() {
    }

    static void register(ShopServer s) {
        s.open("basics/sms");
        s.open("basics/registerphone");
        s.open("basics/forget");
        s.route("POST", "basics/sms", c -> {
            String phone = c.get("phone_number");
            if ("forget".equals(c.get("form")) && s.find("users", "phone", phone) == null) return ShopServer.fail("该手机号未注册");
            JsonObject sms = new JsonObject();
            sms.addProperty("phone", phone);
            sms.addProperty("key", UUID.randomUUID().toString());
            sms.addProperty("code", String.valueOf(100000 + (int) (Math.random() * 900000)));
            s.list("smscodes").add(sms);
            JsonObject key = new JsonObject();
            key.addProperty("key", sms.get("key").getAsString());
            JsonObject response = new JsonObject();
            response.add("response", key);
            return ShopServer.ok("验证码已发送", response);
        });
        s.route("POST", "basics/registerphone", c -> {
            if (s.find("users", "username", c.get("username")) != null) return ShopServer.fail("账号已存在");
            if (!c.get("password").equals(c.get("password_confirmation"))) return ShopServer.fail("两次密码不一致");
            JsonObject user = new JsonObject();
            user.addProperty("id", s.nextId("users"));
            for (String key : new String[]{"username", "password", "realname", "phone", "address"}) user.addProperty(key, c.get(key));
            user.addProperty("companyName", c.get("company_name"));
            user.addProperty("portraitUrl", "");
            user.addProperty("isadmin", 1);
            user.addProperty("authInPos", false);
            user.addProperty("enable", 1);
            s.list("users").add(user);
            return ShopServer.ok("注册成功", new JsonObject());
        });
        s.route("POST", "basics/forget", c -> {
            JsonObject sms = s.find("smscodes", "key", c.get("key"));
            if (sms == null || !sms.get("phone").getAsString().equals(c.get("phone_number"))
                    || !sms.get("code").getAsString().equals(c.get("verify"))) return ShopServer.fail("验证码错误");
            s.list("smscodes").remove(sms);
            s.find("users", "phone", c.get("phone_number")).addProperty("password", c.get("password"));
            return ShopServer.ok("修改成功", new JsonObject());
        });
        s.route("POST", "index-edit.st", c -> {
            if (!c.user.get("password").getAsString().equals(c.get("old"))) return ShopServer.fail("原密码错误");
            if (!c.get("password").equals(c.get("password_confirmation"))) return ShopServer.fail("两次密码不一致");
            c.user.addProperty("password", c.get("password"));
            return ShopServer.ok("修改成功", new JsonObject());
        });
        s.route("POST", "basics/company/{id}", c -> {
            JsonObject user = s.find("users", "id", c.getInt("id"));
            if (user == null || user != c.user) return ShopServer.fail("用户不存在");
            JsonObject store = new JsonObject();
            store.addProperty("id", s.nextId("stores"));
            store.addProperty("name", c.get("company_name"));
            store.addProperty("address", c.get("address"));
            store.addProperty("phone", c.get("phone"));
            s.list("stores").add(store);
            user.addProperty("storeId", store.get("id").getAsInt());
            user.addProperty("realname", c.get("realname"));
            user.addProperty("authInPos", true);
            return ShopServer.ok("认证成功", Account.session(s, user));
        });
        // a user whose company is not verified yet has no store: no rule, no printer, nothing to set
        s.route("GET", "store/wipe", c -> {
            JsonObject store = s.find("stores", "id", c.storeId());
            if (store == null) store = new JsonObject();
            JsonObject shown = new JsonObject();
            shown.addProperty("wipe_zero", store.has("wipe_zero") ? store.get("wipe_zero").getAsInt() : 0);
            shown.addProperty("is_wipe", store.has("is_wipe") ? store.get("is_wipe").getAsInt() : 0);
            shown.addProperty("printer", ShopServer.text(store, "printer", ""));
            JsonObject response = new JsonObject();
            response.add("store", shown);
            return ShopServer.ok("", response);
        });
        s.route("POST", "store/wipe_zero", c -> {
            JsonObject store = s.find("stores", "id", c.storeId());
            if (store == null) return ShopServer.fail("尚未认证公司");
            store.addProperty("wipe_zero", c.getInt("wipe_zero"));
            store.addProperty("is_wipe", c.getInt("is_wipe"));
            return ShopServer.ok("设置成功", new JsonObject());
        });
        s.route("POST", "store/printer", c -> {
            JsonObject store = s.find("stores", "id", c.storeId());
            if (store == null) return ShopServer.fail("尚未认证公司");
            if (!c.get("printer").matches("[^:]+:[^:]+")) return ShopServer.fail("打印机编号或密钥错误");
            store.addProperty("printer", c.get("printer"));
            return ShopServer.ok("绑定成功", new JsonObject());
        });
        s.route("POST", "basics/appversion", c -> {
            JsonObject latest = new JsonObject();
            for (JsonElement e : s.list("appversions")) {
                if (e.getAsJsonObject().get("platform").getAsString().equals(c.get("platform"))) latest = e.getAsJsonObject();
            }
            return ShopServer.ok("", latest);
        });
    }
}
