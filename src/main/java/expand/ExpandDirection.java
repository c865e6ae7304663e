package expand;

/**
 * The directions in which a dialog can be dragged away: the two low bits are up and down,
 * the next two left and right.
 */
public final class ExpandDirection {
    public static final int VERTICAL_MASK = 0x3;

    public static boolean hasLowBits(int direction) {
        return (direction & VERTICAL_MASK) != 0;
    }
}
