// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoavkit2.enums;

public enum VideoPixelFormat {
    PIXEL_FORMAT_RGBA32, PIXEL_FORMAT_ARGB32, PIXEL_FORMAT_BGRA32, PIXEL_FORMAT_ABGR32;
}
