/*
 * Holds one raw, mutable ArrayList, created empty at construction.
 */
package app.collection;

import java.util.ArrayList;

public final class ItemList {

    public final ArrayList items;

    public ItemList() {
        this.items = new ArrayList();
    }
}
