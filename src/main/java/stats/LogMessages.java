/*
 * Holds one shared log text marking that onCreate has finished.
 */
package stats;

public final class LogMessages {
    public static final String CREATE_FINISHED = "onCreate finished";
}
