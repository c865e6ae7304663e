// Stand-in for the Agora RTC SDK (no media): only the members the app calls.
package io.agora.rtc.video;

public class VideoCompositingLayout {
    public VideoCompositingLayout.Region[] regions;
    public int canvasHeight;
    public int canvasWidth;
    public int backgroundColor;
    public static class Region {
        public int uid;
        public int height;
        public int width;
        public int x;
        public int y;
        public int zOrder;
        public int alpha;
        public int renderMode;
    }
}
