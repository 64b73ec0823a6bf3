// Stand-in for the ad SDK's presenter builder type.
package com.smaato.sdk.core.ad;

public interface AdPresenterBuilder {
}
