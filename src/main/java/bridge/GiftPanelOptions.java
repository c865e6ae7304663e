package bridge;

/**
 * How a room opens its gift panel; the panel reads where the opening came from (source, 1 for
 * the room's own gift button).
 */
public final class GiftPanelOptions {
    public final int source;

    public GiftPanelOptions(Builder builder) {
        this.source = builder.source;
    }

    public static final class Builder {
        public int source;
    }
}
