// Stand-in for the ad SDK's VAST <Category> model: a builder that keeps its values.
package com.smaato.sdk.video.vast.model;

public final class Category {
    public final String authority;
    public final String categoryCode;

    private Category(Builder b) {
        authority = b.authority;
        categoryCode = b.categoryCode;
    }

    public static final class Builder {
        private String authority;
        private String categoryCode;

        public Builder setAuthority(String authority) { this.authority = authority; return this; }
        public Builder setCategoryCode(String categoryCode) { this.categoryCode = categoryCode; return this; }

        public Category build() {
            return new Category(this);
        }
    }
}
