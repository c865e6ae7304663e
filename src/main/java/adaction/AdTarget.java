package adaction;

/** Where a tapped ad leads: its type and address. */
public class AdTarget {
    public final int type;
    public final String url;

    public AdTarget(int type, String url) {
        this.type = type;
        this.url = url;
    }
}
