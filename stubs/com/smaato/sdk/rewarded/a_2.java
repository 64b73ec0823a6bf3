// Stand-in for the ad SDK's rewarded ad loader: holds its error mapper.
package com.smaato.sdk.rewarded;

import app.rewarded.internal.RewardedErrorMapper;

public class a_2 {
    public final RewardedErrorMapper errorMapper;

    public a_2(RewardedErrorMapper errorMapper) {
        this.errorMapper = errorMapper;
    }
}
