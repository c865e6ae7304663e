package com.torrovex.video.chat.frame;

import java.util.List;
import java.util.Map;

/**
 * What a frame animation resource describes: its frames and timing (Params), and the avatars, texts
 * and overlay pictures drawn over each frame with their styles and per-frame places (Placement).
 */
public class RenderJob {

    /** Shadow of a drawn element; the colour is hex without the leading '#'. */
    public static class BaseStyle {
        public String shadowColor;
        public float shadowRadius;
        public float shadowDx;
        public float shadowDy;
    }

    /** A framed picture (avatar or overlay): its size, ring and corners. */
    public static class Style extends BaseStyle {
        public int width;
        public int height;
        public int strokeWidth;
        public String strokeColor;
        public int cornerRadius;
    }

    /** A text line: its colour and outline. */
    public static class TextStyle extends BaseStyle {
        public String textColor;
        public String strokeColor;
        public float strokeWidth;
    }

    /** Where an element stands in one frame, in the frame picture's pixels; alpha 0 hides it. */
    public static class Placement {
        public float x;
        public float y;
        public float width;
        public float height;
        public int alpha = 255;
    }

    /** A picture drawn over the frames (its file lies in the resource folder under its key). */
    public static class Overlay {
        public Style style;
        public List<Placement> frames;
    }

    public static class Params {
        public int frameCount;
        /** The order the frame files play in (null: 0 .. frameCount - 1). */
        public int[] frameOrder;
        public int fps = 25;
        /** 0 plays at fps; any other mode shows each frame for 10 s. */
        public int playMode;
        public int loopCount;
        public int designWidth = 750;
        public boolean fitCenter;
        public int scaleMode;
        public int originMode = 3;
        public float offsetX;
        public float offsetY;
        public float scale;
        /** The frame the sound starts at (-1: none). */
        public int soundFrame = -1;

        public Style topStyle;
        public Style bottomStyle;
        public TextStyle topTextStyle;
        public TextStyle bottomTextStyle;
        public List<Placement> topAvatarFrames;
        public List<Placement> bottomAvatarFrames;
        public List<Placement> topTextFrames;
        public List<Placement> bottomTextFrames;
        public Map<String, Overlay> overlays;
    }
}
