/*
 * Read-only player settings: cache watermarks, whether chasing is enabled and done by skipping,
 * the chasing rate and thresholds, soundtouch use, and per-source buffer limits.
 */
package com.app.kewlplayer;

public abstract interface PlayerConfig
{
  public abstract int cacheLastWatermark();

  public abstract int cacheNextWatermark();

  public abstract boolean chasingBySkipEnabled();

  public abstract boolean chasingEnabled();

  public abstract float chasingPlaybackRate();

  public abstract int chasingStartCacheDuration();

  public abstract int chasingStopCacheDuration();

  public abstract boolean isUseSoundtouch();

  public abstract int maxBufferTimeSeconds(String source);
}
