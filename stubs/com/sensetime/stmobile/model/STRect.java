// Stand-in for the SenseTime face/beauty SDK (no detection, no rendering): only the members the app calls.
package com.sensetime.stmobile.model;

public class STRect {
    public STRect getRect() { return null; }
}
