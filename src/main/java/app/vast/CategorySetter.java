/*
 * Adapts a Category.Builder to a one-argument Consumer, where the kind fixed at construction
 * decides which String setter each accepted value reaches.
 */
package app.vast;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Category;

public final class CategorySetter implements Consumer {
    public final int kind;
    public final Category.Builder builder;

    public CategorySetter(Category.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Kind 0 sets the authority, and every other kind, negatives included, sets the category
        // code.
        switch (this.kind) {
            case 0:
                this.builder.setAuthority((String) obj);
                return;
            default:
                this.builder.setCategoryCode((String) obj);
                return;
        }
    }
}
