// Stand-in for the ad SDK's verification script resource.
package com.smaato.sdk.core.openmeasurement;

public final class ViewabilityVerificationResource {
    public final String vendor;
    public final String uri;
    public final String apiFramework;
    public final String parameters;
    public final boolean browserOptional;

    public ViewabilityVerificationResource(String vendor, String uri, String apiFramework, String parameters, boolean browserOptional) {
        this.vendor = vendor;
        this.uri = uri;
        this.apiFramework = apiFramework;
        this.parameters = parameters;
        this.browserOptional = browserOptional;
    }
}
