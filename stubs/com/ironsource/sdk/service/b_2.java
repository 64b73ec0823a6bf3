// Stand-in for the shrunk ironSource helper com.ironsource.sdk.service.b_2 (collects the app's data from a Context).
package com.ironsource.sdk.service;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {

    private b_2() {
    }

    public static JSONObject a(Context context) throws JSONException {
        JSONObject data = new JSONObject();
        data.put("appPackage", context.getPackageName());
        data.put("osVersion", Build.VERSION.SDK_INT);
        return data;
    }
}
