/*
 * Holds a recording section's speed setting, normal speed by default. Each RecRate carries its
 * multiplier, from 0.3 to 3.0.
 */
package com.obleno.recordlib.service.model.base;

public class SectionConfig {
    public RecRate recRate = RecRate.NORMAL_SPEED;

    public RecRate getRecRate() {
        return recRate;
    }

    public void setRecRate(RecRate recRate) {
        this.recRate = recRate;
    }

    public enum RecRate {

        LOW_SPEED(0.3f), HALF_SPEED(0.5f), NORMAL_SPEED(1.0f), DOUBLE_SPEED(2.0f), THREE_SPEED(3.0f);

        public float speed;

        RecRate(float f) {
            this.speed = f;
        }
    }

    /**
     * Builds a new instance instead of calling super.clone, copying only recRate.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        SectionConfig section = new SectionConfig();
        section.recRate = this.recRate;
        return section;
    }

}
