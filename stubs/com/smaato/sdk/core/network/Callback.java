// Stand-in for the ad SDK's HTTP call callback.
package com.smaato.sdk.core.network;

import java.io.InputStream;

public interface Callback {
    void onResponse(Call call, InputStream body);

    void onFailure(Call call, Exception exception);
}
