package com.quarira.jingshangebchd.http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The three callbacks of BaseObserver. Declared in Java so that subclasses may override them with
 * nullable or non-null parameters alike (onSuccess(String) as well as onSuccess(String?)).
 */
public abstract class ObserverCallbacks {
    public abstract void onSuccess(String response);

    public abstract void onErrorState(JSONObject result) throws JSONException;

    public abstract void onFailing(String message, int code);
}
