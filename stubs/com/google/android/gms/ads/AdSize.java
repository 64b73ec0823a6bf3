// Stand-in for Google Mobile Ads' AdSize.
package com.google.android.gms.ads;

/**
 * Name only; Google's has width, height.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize("banner");
    public static final AdSize MEDIUM_RECTANGLE = new AdSize("medium rectangle");

    private final String name;

    private AdSize(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
