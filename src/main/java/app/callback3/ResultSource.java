/*
 * Declares one accessor that returns an ActivityDestroyListener result.
 */
package app.callback3;

public interface ResultSource {
    ActivityDestroyListener getResult();
}
