/*
 * Plain mutable holder of per-stream video settings with no behavior.
 */
package com.component.livecore.video;

public final class VideoParams {
    public int sourceType;
    public boolean enabled;
    public boolean paused;
    public int rotation;
    public boolean hasAudio;
    public boolean mirror;
}
