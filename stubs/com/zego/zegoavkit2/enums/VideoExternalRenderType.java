// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoavkit2.enums;

public enum VideoExternalRenderType {
    DECODE_RGB_SERIES;
}
