/*
 * Runnable that captures a show flag and, when run, passes it with the holder to
 * KewlPlayerVideoHolder.notifyLoadingShouldShow.
 */
package com.app.kewlplayer;

class KewlPlayerVideoHolder$5
  implements Runnable
{
  final KewlPlayerVideoHolder this$0;
  final boolean val$show;

  public KewlPlayerVideoHolder$5(KewlPlayerVideoHolder holder, boolean show)
  {
    this.this$0 = holder;
    this.val$show = show;
  }

  @Override
  public void run()
  {
    KewlPlayerVideoHolder.notifyLoadingShouldShow(this.this$0, this.val$show);
  }
}
