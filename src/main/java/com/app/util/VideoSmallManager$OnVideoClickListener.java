/*
 * Listener with two callbacks: one for a video click, one for its close control.
 */
package com.app.util;

public interface VideoSmallManager$OnVideoClickListener
{
  void onVideoClick();

  void onVideoCloseClick();
}
