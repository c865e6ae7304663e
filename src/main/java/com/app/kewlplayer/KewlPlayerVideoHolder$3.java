/*
 * Runnable that captures an error's what and extra codes and, when run, hands them with the holder
 * to KewlPlayerVideoHolder.notifyPlayerError.
 */
package com.app.kewlplayer;

class KewlPlayerVideoHolder$3
  implements Runnable
{
  final KewlPlayerVideoHolder this$0;
  final int val$what;
  final int val$extra;

  public KewlPlayerVideoHolder$3(KewlPlayerVideoHolder holder, int what, int extra)
  {
    this.this$0 = holder;
    this.val$what = what;
    this.val$extra = extra;
  }

  @Override
  public void run()
  {
    KewlPlayerVideoHolder.notifyPlayerError(this.this$0, this.val$what, this.val$extra);
  }
}
