// Stand-in for the ad SDK's connector callback (its outer connector in this$0).
package com.smaato.sdk.core.api;

public final class ApiConnector$a {
    public ApiConnector this$0;
}
