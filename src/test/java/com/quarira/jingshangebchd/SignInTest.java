/*
 * Calls the Login endpoint through RetrofitManager's API service against a ShopServer that is
 * started before each test, and checks the JSON replies for a right and a wrong password.
 */
package com.quarira.jingshangebchd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.quarira.jingshangebchd.http.RetrofitManager;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Before
    public void setUp() throws Exception {
        ShopServer.start();
    }

    private static JSONObject signIn(String password) throws Exception {
        // blockingFirst waits for the first response body, and its string() text is parsed as
        // JSON; the phone number is fixed, so only the password varies between calls.
        return new JSONObject(RetrofitManager.getInstance().getApiService()
                .Login("13800000001", password).blockingFirst().string());
    }

    @Test
    public void theServerChecksThePasswordAndHandsBackTheUserAndToken() throws Exception {
        JSONObject ok = signIn("123456");
        assertEquals(1, ok.getInt("response_code"));
        assertFalse(ok.getJSONObject("response").getString("token").isEmpty());
        assertEquals(1, ok.getJSONObject("response").getJSONObject("user").getJSONObject("store").getInt("id"));

        JSONObject wrong = signIn("000000");
        assertEquals(0, wrong.getInt("response_code"));
        assertEquals("账号或密码错误", wrong.getString("message"));
    }
}
