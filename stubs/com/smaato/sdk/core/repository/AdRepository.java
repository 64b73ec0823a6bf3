// Stand-in for the ad SDK's ad repository and its listener type.
package com.smaato.sdk.core.repository;

public interface AdRepository {
    interface Listener {
    }
}
