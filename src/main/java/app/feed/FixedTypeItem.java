/*
 * Feed entry that carries no data and always reports view type 3.
 */
package app.feed;

public final class FixedTypeItem implements TypedItem {
    public FixedTypeItem() {
        super();
    }

    @Override 
    public final Object getItemData() {
        return null;
    }

    @Override 
    public final int getViewType() {
        return 3;
    }
}
