// Stand-in for the ad SDK's ad-loaders registry type.
package com.smaato.sdk.core.repository;

public interface AdLoadersRegistry {
}
