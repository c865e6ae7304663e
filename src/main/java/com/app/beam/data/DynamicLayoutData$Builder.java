/*
 * Fluent builder for DynamicLayoutData. Each setter stores one value and returns the builder for
 * chaining, and addPositionData appends a PositionData. build passes the builder to the
 * DynamicLayoutData constructor, which reads the big window values and the position list through
 * the static getters.
 */
package com.app.beam.data;

import java.util.ArrayList;

public class DynamicLayoutData$Builder {

    boolean isHaveSmallWindow = false;

    private float bigWindowX = 0.0f;
    private float bigWindowY = 0.0f;
    /**
     * These defaults apply when a setter is not called: origin 0,0 with aspect ratio and width of
     * 1.
     */
    private float bigWindowAR = 1f;
    private float bigWindowWidth = 1f;
    
    /**
     * Keeps positions in the order added; DynamicLayoutData copies the list, so adding after build
     * does not change a layout that was already built.
     */
    private final ArrayList<PositionData> bigPositionList = new ArrayList<>();

    public static ArrayList getBigPositionList(DynamicLayoutData$Builder builder) {
        return builder.bigPositionList;
    }

    public static float getBigWindowAR(DynamicLayoutData$Builder builder) {
        return builder.bigWindowAR;
    }

    public static float getBigWindowWidth(DynamicLayoutData$Builder builder) {
        return builder.bigWindowWidth;
    }

    public static float getBigWindowX(DynamicLayoutData$Builder builder) {
        return builder.bigWindowX;
    }

    public static float getBigWindowY(DynamicLayoutData$Builder builder) {
        return builder.bigWindowY;
    }

    public DynamicLayoutData$Builder setHaveSmallWindow(boolean isHaveSmallWindow) {
        this.isHaveSmallWindow = isHaveSmallWindow;
        return this;
    }

    public DynamicLayoutData$Builder setBigWindowX(float bigWindowX) {
        this.bigWindowX = bigWindowX;
        return this;
    }

    public DynamicLayoutData$Builder setBigWindowY(float bigWindowY) {
        this.bigWindowY = bigWindowY;
        return this;
    }

    public DynamicLayoutData$Builder setBigWindowAR(float bigWindowAR) {
        this.bigWindowAR = bigWindowAR;
        return this;
    }

    public DynamicLayoutData$Builder setBigWindowWidth(float bigWindowWidth) {
        this.bigWindowWidth = bigWindowWidth;
        return this;
    }

    /**
     * Each call adds one more PositionData; entries with the same index are all kept.
     */
    public DynamicLayoutData$Builder addPositionData(int index, float width, float height, float arX, float arY) {
        PositionData data = new PositionData(index, width, height, arX, arY);
        bigPositionList.add(data);
        return this;
    }

    /**
     * Each call makes a new DynamicLayoutData from the current values, so the builder can be
     * reused.
     */
    public DynamicLayoutData build() {
        return new DynamicLayoutData(this);
    }
}
