/*
 * Checks password and enable flag, saves a fresh random token on the user, returns it with a
 * password-free copy and store.
 */
package stubserver;

import com.google.gson.JsonObject;
import java.util.UUID;

/** The stub server's sign-in and account endpoints. */
final class Account {
    private Account() {
    }

    static void register(ShopServer s) {
        s.open("basics-newsignin.st");
        s.route("POST", "basics-newsignin.st", c -> {
            JsonObject user = s.find("users", "username", c.get("username"));
            if (user == null || !user.get("password").getAsString().equals(c.get("password"))) {
                return ShopServer.fail("账号或密码错误");
            }
            if (user.has("enable") && user.get("enable").getAsInt() == 0) return ShopServer.fail("账号已停用");
            user.addProperty("token", UUID.randomUUID().toString());
            return ShopServer.ok("登录成功", session(s, user));
        });
    }

    /** What a sign-in answers: the token and the user with its store. */
    static JsonObject session(ShopServer s, JsonObject user) {
        JsonObject shown = user.deepCopy();
        shown.remove("password");
        shown.remove("token");
        shown.remove("priceToken");
        if (user.has("storeId")) shown.add("store", s.find("stores", "id", user.get("storeId").getAsInt()));
        JsonObject response = new JsonObject();
        response.addProperty("token", user.get("token").getAsString());
        response.add("user", shown);
        return response;
    }
}
