/*
 * Two global switches, both off until some code sets them.
 */
package flags;

public final class FeatureFlags {

    public static boolean verbose = false;

    public static boolean enabled = false;
}
