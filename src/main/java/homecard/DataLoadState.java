package homecard;

/**
 * The section that a title card of the social list heads (the object of a type 1058 card): 1 the
 * games, 2 the PK lives, 3 the multi-guest lives. The social list's loader adds one before each
 * section it fills; the title card shows the section's name and opens its full list.
 */
public final class DataLoadState {
    public final int type;

    public DataLoadState(int type) {
        this.type = type;
    }
}
