/*
 * Describes how one sticker element is laid out and animated, as read from the sticker's layout
 * list. Items with anchorToKeyPoint set follow the average of those face key points, offset by
 * offsetAnchorX/Y and scaled by face width over baseFaceWidth. Items without it sit at the
 * alignScreen position plus offsetScreenX/Y, scaled by screen width over baseScreenWidth. Frames
 * are stored as numbered files under folderName and advance every frameDuration ms across
 * frameCount frames.
 */
package com.app.show.pages.photo.camera.face;

import com.app.live.StringDecryptor;

import app.crypto6.StringFogDecryptor;

import java.io.Serializable;

public class LayoutItem implements Serializable
{
    private static final long serialVersionUID = 54182773L;
    public String folderName;
    public String alignScreen;
    public int[] anchorToKeyPoint;
    public int offsetScreenX;
    public int offsetScreenY;
    public int offsetAnchorX;
    public int offsetAnchorY;
    public int frameCount;
    public int frameDuration;
    public float scaleToScreen;
    public int baseScreenWidth;
    public int baseFaceWidth;
    public float scaleToFace;
    /**
     * Number of full cycles to play before holding the last frame. A value of 0 cycles forever,
     * except that gift stickers have a default filled in at runtime.
     */
    public int animateLoop;
    public int singleton;

    /**
     * Runtime-only frame state, kept out of serialization by transient.
     */
    public transient int currentFrame;
    public transient int lastFrame;

    public static final String ALIGN_TOP;
    public static final String ALIGN_BOTTOM;
    public static final String ALIGN_LEFT;
    public static final String ALIGN_RIGHT;
    public static final String ALIGN_LEFT_TOP;
    public static final String ALIGN_RIGHT_TOP;
    public static final String ALIGN_LEFT_BOTTOM;
    public static final String ALIGN_RIGHT_BOTTOM;

    public LayoutItem()
    {
    }

    static
    {
        ALIGN_TOP = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ALIGN_BOTTOM = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ALIGN_LEFT = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ALIGN_RIGHT = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ALIGN_LEFT_TOP = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ALIGN_RIGHT_TOP = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ALIGN_LEFT_BOTTOM = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ALIGN_RIGHT_BOTTOM = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
