/*
 * Chooses a playback rate from the amount of cached media. It switches to a faster chasing rate
 * once the cache grows past one threshold and returns to 1.0 once the cache falls to another.
 */
package com.app.kewlplayer;

import com.app.live.StringDecryptor;

public final class ChasingRateController
  implements PlaybackRateProvider
{
  public final float chasingRate;
  public int startCacheDuration;
  public final int stopCacheDuration;

  static
  {
    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
  }

  /**
   * Uses rate 1.0 with both thresholds disabled, so getPlaybackRate returns 1.0 whatever arguments
   * it gets.
   */
  public ChasingRateController()
  {
    this(1.0F, -1, -1);
  }

  public ChasingRateController(float chasingRate, int startCacheDuration, int stopCacheDuration)
  {
    this.chasingRate = chasingRate;
    this.startCacheDuration = startCacheDuration;
    this.stopCacheDuration = stopCacheDuration;
  }

  // Chasing starts above the start threshold and stops at or below the stop threshold;
  // a negative threshold disables that side.
  @Override
  public final float getPlaybackRate(int cacheDuration, boolean chasing)
  {
    int start = this.startCacheDuration;
    // With start 3000 and stop 1000: a cache of 3500 forces chasing on, 800 forces it off, and
    // 2000 keeps the caller's flag, which gives hysteresis between the two thresholds.
    if ((cacheDuration > start) && (start >= 0)) {
      chasing = true;
    } else {
      int stop = this.stopCacheDuration;
      if ((cacheDuration <= stop) && (stop >= 0))
        chasing = false;
    }
    return chasing ? this.chasingRate : 1.0F;
  }
}
