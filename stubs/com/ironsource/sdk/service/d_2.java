// Stand-in for the shrunk ironSource listener com.ironsource.sdk.service.d_2 (takes the collected data).
package com.ironsource.sdk.service;

import org.json.JSONObject;

public interface d_2 {
    void a(JSONObject data);
}
