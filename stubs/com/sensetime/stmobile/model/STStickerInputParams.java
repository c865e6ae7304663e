// Stand-in for the SenseTime face/beauty SDK (no detection, no rendering): only the members the app calls.
package com.sensetime.stmobile.model;

public class STStickerInputParams {
    public STStickerInputParams() { }
    public STStickerInputParams(float[] p0, boolean p1, int p2) { }
}
