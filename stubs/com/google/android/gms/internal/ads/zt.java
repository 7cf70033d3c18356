// Stand-in for the Google Mobile Ads main-thread poster and request-bundle serializer (com.google.android.gms.internal.ads.zt).
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class zt {
    public static final Handler OooO0O0 = new Handler(Looper.getMainLooper());

    /** The bundle as JSON: nested bundles as objects, arrays and lists as arrays. */
    public JSONObject toJson(Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        if (bundle == null) {
            return json;
        }
        for (String key : bundle.keySet()) {
            json.put(key, toJsonValue(bundle.get(key)));
        }
        return json;
    }

    private Object toJsonValue(Object value) throws JSONException {
        if (value instanceof Bundle) {
            return toJson((Bundle) value);
        }
        if (value instanceof Iterable) {
            JSONArray array = new JSONArray();
            for (Object item : (Iterable<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        if (value != null && value.getClass().isArray()) {
            return new JSONArray(value);
        }
        return value == null ? JSONObject.NULL : value;
    }
}
