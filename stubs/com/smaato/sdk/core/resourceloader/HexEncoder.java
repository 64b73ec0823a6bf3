// Stand-in for the ad SDK's hex encoder.
package com.smaato.sdk.core.resourceloader;

public final class HexEncoder {
}
