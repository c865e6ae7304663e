package com.obleno.recordlib.service.model.base;

public final class OverlayParams {
    /**
     * label starts as an empty string, not null; the other fields start at zero or false.
     */
    public String label = "";
    public boolean enabled;
    public long startTime;
    public long endTime;
    public int offsetX;
    public int offsetY;
    public int width;
    public int height;
    public float textSize;
    /** Where a sound effect sits on the edit bar, as a fraction of the video (the sound edit page places and compares clips by it). */
    public float position;
    /** The clip is the video's background music (the edit page keeps one such clip, dropping the old one when music is applied). */
    public boolean isBgm;
}
