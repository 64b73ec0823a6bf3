/*
 * One guide, or an ad or progress slot, compared by value across all of its fields.
 */
package model;

import java.util.Objects;

/** One guide of guide_offline.json, or (viewType 1) an ad slot in a list. Equal when all values are. */
public class GuideItem {
    public int id;
    public String category;
    public String title;
    public String image;
    public String link;
    public String description;
    /** 0 a guide row, 1 an ad slot, anything else a progress row. */
    public int viewType;

    /**
     * Leaves every String null and both id and viewType at 0.
     */
    public GuideItem() {
    }

    /**
     * Leaves viewType at 0, so an item built here is a guide row.
     */
    public GuideItem(int id, String category, String title, String image, String link, String description) {
        this.id = id;
        this.category = category;
        this.title = title;
        this.image = image;
        this.link = link;
        this.description = description;
    }

    public int getType() {
        return viewType;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test makes a null argument unequal and lets a subclass instance compare
        // equal.
        if (!(other instanceof GuideItem)) {
            return false;
        }
        GuideItem item = (GuideItem) other;
        // viewType counts: a guide and an ad slot with identical text fields are not equal.
        return id == item.id && viewType == item.viewType && Objects.equals(category, item.category)
                && Objects.equals(title, item.title) && Objects.equals(image, item.image)
                && Objects.equals(link, item.link) && Objects.equals(description, item.description);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal items always get equal hashes.
        return Objects.hash(id, category, title, image, link, description, viewType);
    }
}
