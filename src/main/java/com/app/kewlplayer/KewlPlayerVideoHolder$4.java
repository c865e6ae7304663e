/*
 * Delivers an info event with its what and extra codes to the holder's listener. If no listener is
 * set yet and a media player exists, it queues a copy with the same codes in pendingCallbacks
 * instead. If neither is present, the event is dropped.
 */
package com.app.kewlplayer;

class KewlPlayerVideoHolder$4
  implements Runnable
{
  final KewlPlayerVideoHolder this$0;
  final int val$what;
  final int val$extra;

  public KewlPlayerVideoHolder$4(KewlPlayerVideoHolder holder, int what, int extra)
  {
    this.this$0 = holder;
    this.val$what = what;
    this.val$extra = extra;
  }

  @Override
  public void run()
  {
    PlayerListener listener = this.this$0.playerCallback;
    if (listener == null) {
      if (this.this$0.mediaPlayer != null)
        this.this$0.pendingCallbacks.add(new KewlPlayerVideoHolder$4(this.this$0, this.val$what, this.val$extra));
    } else
      listener.onPlayerInfo(this.val$what, this.val$extra);
  }
}
