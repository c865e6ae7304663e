package com.app.animation.bravator;

/** How a gift video is decoded: by the hardware codec, or in software. */
public enum DecodeType {
    HARD,
    SOFT
}
