/*
 * Plain mutable holder for an item's type, title and url.
 */
package app.model.item;

public final class ItemInfo {
    public int type;
    public String title;
    public String url;
}
