/*
 * Callback told whether the player's loading indicator should be shown or hidden.
 */
package com.app.kewlplayer;

public abstract interface LoadingListener
{
  public abstract void onPlayerLoadingShouldShow(boolean show);
}
