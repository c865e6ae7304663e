package com.app.show.pages.photo.camera.face;

/** How far the device is turned clockwise from its natural upright position, in quarter turns. */
public enum Accelerometer$CLOCKWISE_ANGLE {
    Deg0(0),
    Deg90(1),
    Deg180(2),
    Deg270(3);

    private final int value;

    Accelerometer$CLOCKWISE_ANGLE(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
