// Stand-in for the ad SDK's impression counting type (only passed around here).
package com.smaato.sdk.core.api;

public enum ImpressionCountingType {
}
