package com.lanvitor.rtc.entity;

/** One input of a mixed stream: whose stream, and the rectangle it takes in the mixed picture. */
public class LVMixStreamInput {
    public String userId;
    public int xPosition;
    public int yPosition;
    public int width;
    public int height;

    @Override
    public String toString() {
        return "LVMixStreamInput{userId='" + userId + "', x=" + xPosition + ", y=" + yPosition
                + ", width=" + width + ", height=" + height + "}";
    }
}
