/*
 * Contract for feed items: a view type code plus the item's data.
 */
package app.feed;

public interface TypedItem {

    int getViewType();

    Object getItemData();
}
