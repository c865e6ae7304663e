package payment.data;

/**
 * Immutable pair of an int code and a string label.
 */
public final class IntStringPair {
    public final int code;

    public final String label;

    /**
     * No checks; a null label is stored as given.
     */
    public IntStringPair(int code, String label) {
        this.code  = code;
        this.label = label;
    }
}
