// Stand-in for the ad SDK's VAST <Wrapper> model: a builder that keeps its values.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public final class Wrapper {
    public final Boolean followAdditionalWrappers;
    public final Boolean allowMultipleAds;
    public final Boolean fallbackOnNoAd;
    public final String vastAdTagUri;
    public final String blockedAdCategories;
    public final List<Creative> creatives;
    public final List<Verification> adVerifications;
    public final AdSystem adSystem;
    public final ViewableImpression viewableImpression;

    private Wrapper(Builder b) {
        followAdditionalWrappers = b.followAdditionalWrappers;
        allowMultipleAds = b.allowMultipleAds;
        fallbackOnNoAd = b.fallbackOnNoAd;
        vastAdTagUri = b.vastAdTagUri;
        blockedAdCategories = b.blockedAdCategories;
        creatives = b.creatives;
        adVerifications = b.adVerifications;
        adSystem = b.adSystem;
        viewableImpression = b.viewableImpression;
    }

    public static final class Builder {
        private Boolean followAdditionalWrappers;
        private Boolean allowMultipleAds;
        private Boolean fallbackOnNoAd;
        private String vastAdTagUri;
        private String blockedAdCategories;
        private List<Creative> creatives;
        private List<Verification> adVerifications;
        private AdSystem adSystem;
        private ViewableImpression viewableImpression;

        public Builder setFollowAdditionalWrappers(Boolean followAdditionalWrappers) { this.followAdditionalWrappers = followAdditionalWrappers; return this; }
        public Builder setAllowMultipleAds(Boolean allowMultipleAds) { this.allowMultipleAds = allowMultipleAds; return this; }
        public Builder setFallbackOnNoAd(Boolean fallbackOnNoAd) { this.fallbackOnNoAd = fallbackOnNoAd; return this; }
        public Builder setVastAdTagUri(String vastAdTagUri) { this.vastAdTagUri = vastAdTagUri; return this; }
        public Builder setBlockedAdCategories(String blockedAdCategories) { this.blockedAdCategories = blockedAdCategories; return this; }
        public Builder setCreatives(List<Creative> creatives) { this.creatives = creatives; return this; }
        public Builder setAdVerifications(List<Verification> adVerifications) { this.adVerifications = adVerifications; return this; }
        public Builder setAdSystem(AdSystem adSystem) { this.adSystem = adSystem; return this; }
        public Builder setViewableImpression(ViewableImpression viewableImpression) { this.viewableImpression = viewableImpression; return this; }

        public Wrapper build() {
            return new Wrapper(this);
        }
    }
}
