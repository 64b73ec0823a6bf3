/*
 * Holds one mutable static string shared across the app.
 */
package app.guide;

/** The category that CategoryActivity shows, set by whoever opens it. */
public final class GuideSettings {
    public static String categoryName = "";
}
