/*
 * Every setter goes through putParam and writes with apply. apply updates the in-memory values at
 * once and saves to disk later, so a value just set is seen by the next getter.
 */
package com.quarira.jingshangebchd.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in session and the app's small settings, kept in the SharedPreferences file "login".
 * Values are read live, as RetrofitManager keeps one shared instance.
 */
public class IsUsable {
    private final SharedPreferences sp;

    public IsUsable(Context context) {
        sp = context.getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    public void putParam(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // Picks the typed put by the value's runtime type. Anything else is stored as text: a
        // Double 1.5 becomes "1.5" and reads back only through getStrParam.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value is written as a null string, which removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public String getStrParam(String key) {
        // A missing key reads as "", whereas getTokens uses a null default so its absence can be
        // told apart.
        return sp.getString(key, "");
    }

    public int getIntParam(String key) {
        return sp.getInt(key, 0);
    }

    public void setLogin(boolean login) {
        putParam("login", login);
    }

    public boolean isLogin() {
        return sp.getBoolean("login", false);
    }

    public String getToken() {
        return sp.getString("token", "");
    }

    public String getTokens() {
        return sp.getString("tokens", null);
    }

    public boolean isAgree() {
        return sp.getBoolean("agree", false);
    }

    public void setAgree(boolean agree) {
        putParam("agree", agree);
    }

    public boolean isShowUpdate() {
        return sp.getBoolean("showUpdate", false);
    }

    /**
     * This overload with the getter's name serves as the setter.
     */
    public void isShowUpdate(boolean show) {
        putParam("showUpdate", show);
    }

    public void clearSp() {
        // Removes every key in the file, including agree and showUpdate, not just the session.
        sp.edit().clear().apply();
    }
}
