package payment.data;

/**
 * Holder for four string values.
 */
public final class StringFieldHolder {
    /**
     * All fields are public, mutable and null until assigned.
     */
    public String first;
    public String second;
    public String third;
    public String fourth;
}
