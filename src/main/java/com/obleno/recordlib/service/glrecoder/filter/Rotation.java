package com.obleno.recordlib.service.glrecoder.filter;

/** A frame's clockwise rotation, in steps of 90 degrees. */
public enum Rotation {
    NORMAL(0),
    ROTATION_90(90),
    ROTATION_180(180),
    ROTATION_270(270);

    private final int degrees;

    Rotation(int degrees) {
        this.degrees = degrees;
    }

    /** The rotation in degrees. */
    public int asInt() {
        return degrees;
    }

    /** The rotation for a number of degrees (any multiple of 90, negative or over 360 included). */
    public static Rotation fromInt(int degrees) {
        switch (((degrees % 360) + 360) % 360) {
            case 90:
                return ROTATION_90;
            case 180:
                return ROTATION_180;
            case 270:
                return ROTATION_270;
            default:
                return NORMAL;
        }
    }
}
