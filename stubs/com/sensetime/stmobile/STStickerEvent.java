// Stand-in for the SenseTime face/beauty SDK (no detection, no rendering): only the members the app calls.
package com.sensetime.stmobile;

public class STStickerEvent {
    public static boolean getInstance() { return false; }
    public static interface StickerEventListener {
        void onPackageEvent(String p0, int p1, int p2, int p3);
        void onAnimationEvent(String p0, int p1, int p2, int p3, int p4, long p5);
        void onKeyFrameEvent(String p0, int p1);
    }
}
