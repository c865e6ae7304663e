/*
 * Holds the array {1, 2, 3}; final fixes the reference but not the elements.
 */
package util;

public abstract class Defaults {
    public static final int[] values = {1, 2, 3};
}
