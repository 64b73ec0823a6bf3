/*
 * Collects parse errors: each accepted list of ParseErrors is appended whole to the shared list
 * given at construction.
 */
package app.vast;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

/**
 * Appends the ParseErrors of a parsed Category (kind 2) to the shared error list.
 */
public final class CategoryErrorAdder implements Consumer {
    public final int kind;
    public final List list;

    public CategoryErrorAdder(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // The argument must be a List; a null one makes addAll throw NullPointerException.
        this.list.addAll((List) obj);
    }
}
