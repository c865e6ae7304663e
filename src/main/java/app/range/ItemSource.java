package app.range;

/** A source of items by index, such as the integers of a range. */
public interface ItemSource {
    Object getItem(int index);

    int size();
}
