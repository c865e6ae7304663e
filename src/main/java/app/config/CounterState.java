/*
 * Plain mutable holder of three int counters and a long duration.
 */
package app.config;

public final class CounterState {
    public int rank;
    public int score;
    public int level;
    public long durationMs;
}
