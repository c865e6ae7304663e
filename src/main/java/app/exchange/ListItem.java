package app.exchange;

/** An entry of the emoji lists; its item type picks the row layout the adapter builds for it. */
public interface ListItem {
    int getItemType();
}
