/*
 * Maps cache duration and current chasing state to a playback rate; ChasingRateController
 * implements it.
 */
package com.app.kewlplayer;

public abstract interface PlaybackRateProvider
{
  public abstract float getPlaybackRate(int cacheDuration, boolean chasing);
}
