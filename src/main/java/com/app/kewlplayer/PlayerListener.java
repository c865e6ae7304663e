/*
 * Receives playback events: prepared, end, errors and info with what and extra codes, periodic
 * position ticks, and once-a-minute playing reports.
 */
package com.app.kewlplayer;

public abstract interface PlayerListener
{
  public abstract void onPlayerEnd();

  public abstract void onPlayerError(int what, int extra);

  public abstract void onPlayerInfo(int what, int extra);

  public abstract void onPlayerPlayingTick(long position, long duration);

  public abstract void onPlayerPrepared();

  public abstract void onPlayingEveryMinuteCalled(long elapsed, String info);
}
