// Stand-in for the ad SDK's mediation ad object.
package com.smaato.sdk.core.csm;

public final class CsmAdObject {
}
