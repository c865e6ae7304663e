// Stand-in for the SenseTime face/beauty SDK (no detection, no rendering): only the members the app calls.
package com.sensetime.stmobile.model;

public class STMobile106 {
    public STRect getRect() { return null; }
    public STPoint[] getPoints_array() { return null; }
}
