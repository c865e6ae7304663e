/*
 * DataHolder subtype that adds a separate List field, items, which starts as null.
 */
package chat.model;

import java.util.List;

public final class ListHolder extends DataHolder {
    public List items;
}
