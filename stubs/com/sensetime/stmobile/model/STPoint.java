// Stand-in for the SenseTime face/beauty SDK (no detection, no rendering): only the members the app calls.
package com.sensetime.stmobile.model;

public class STPoint {
    public float getX() { return 0f; }
    public float getY() { return 0f; }
}
