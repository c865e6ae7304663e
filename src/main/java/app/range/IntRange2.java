/*
 * Inclusive integer range served by index. With no arguments it covers 0 to 9, which is ten items.
 */
package app.range;

public final class IntRange2 implements ItemSource {
    public final int start;
    public final int end;

    public IntRange2() {
        this(0, 9);
    }

    @SuppressWarnings("WeakerAccess")
    public IntRange2(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public final Integer getItem(int index) {
        // An out-of-range index yields 0 instead of throwing: in the default range, getItem(3) is
        // 3 and getItem(10) is 0.
        return index >= 0 && index < size() ? start + index : 0;
    }

    public final int size() {
        // Both ends count, so 0..9 gives 10. If end is below start, the size is zero or less, and
        // every getItem call returns 0.
        return end - start + 1;
    }
}
