// Stand-in for the ad SDK's VAST verification script resource.
package com.smaato.sdk.video.vast.model;

public final class JavaScriptResource {
    public final String apiFramework;
    public final String uri;
    public final boolean browserOptional;

    public JavaScriptResource(String apiFramework, String uri, boolean browserOptional) {
        this.apiFramework = apiFramework;
        this.uri = uri;
        this.browserOptional = browserOptional;
    }
}
