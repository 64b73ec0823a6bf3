// Stand-in for the ad SDK's DI factory: builds one product from the container.
package com.smaato.sdk.core.di;

public interface ClassFactory {
    Object get(DiConstructor diConstructor);
}
