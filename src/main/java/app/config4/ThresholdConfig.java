/*
 * Holds a mutable retry count that defaults to 3 and a fixed threshold of 0.6.
 */
package app.config4;

public final class ThresholdConfig{

    public int retryCount;
    public final float threshold;

    public ThresholdConfig() {
        this.retryCount = 3;
        this.threshold = 0.6f;
    }
}
