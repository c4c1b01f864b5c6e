/*
 * Wraps one shared Gson instance to parse answer text into beans, lists and maps, and builds JSON
 * request bodies for OkHttp.
 */
package com.quarira.jingshangebchd.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * JSON helpers. GsonToBean and jsonToList answer null for null or unparsable text.
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            LogUtil.e("GsonUtil", e.getMessage());
            return null;
        }
    }

    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        if (json == null) {
            return null;
        }
        try {
            List<T> list = new ArrayList<>();
            // Each element is parsed on its own against cls, because a Class alone cannot carry a
            // List's element type. Text that is not an array throws, and the catch below turns
            // that into null.
            for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                list.add(gson.fromJson(element, cls));
            }
            return list;
        } catch (RuntimeException e) {
            LogUtil.e("GsonUtil", e.getMessage());
            return null;
        }
    }

    public static Map<String, Object> GsonToMaps(String json) {
        // With Object as the value type, JSON numbers come back as Double: 5 reads as 5.0.
        return gson.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    /** A JSON request body. */
    public static RequestBody jsonToBody(String json) {
        return RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
    }
}
