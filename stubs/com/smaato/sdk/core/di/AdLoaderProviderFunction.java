// Stand-in for the ad SDK's ad-loader provider (AdLoaderPlugin to AdLoader).
package com.smaato.sdk.core.di;

public interface AdLoaderProviderFunction {
    Object apply(Object plugin);
}
