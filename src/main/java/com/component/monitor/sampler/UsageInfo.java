/*
 * Base type for one metric reading, holding the metric name and a scale denominator; subclasses
 * supply the value and the ratio.
 */
package com.component.monitor.sampler;

public abstract class UsageInfo implements Cloneable {
    protected String mName;
    protected float mDenominator;

    public final String getName() {
        return this.mName;
    }

    public final float getSampleDenominator() {
        return this.mDenominator;
    }

    public abstract float getUsageRatio();

    public abstract float getUsageValue();

    public UsageInfo() {
    }

    public UsageInfo(String name, float denominator) {
        this.mName = name;
        this.mDenominator = denominator;
    }
}
