// Stand-in for the ad SDK's URL helper.
package com.smaato.sdk.core.network;

public final class UrlCreator {
}
