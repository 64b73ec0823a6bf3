/*
 * A row of the More page that does not change: all three fields are final and set once.
 */
package model;

/** One row of the More page: a title, an image and the link it opens. */
public class MoreItem {
    public final String title;
    public final String imageUrl;
    public final String link;

    public MoreItem(String title, String imageUrl, String link) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.link = link;
    }
}
