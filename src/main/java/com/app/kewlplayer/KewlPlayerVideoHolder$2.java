/*
 * Delivers the end-of-playback event to the holder's listener. With no listener but a live media
 * player, it queues a fresh copy in pendingCallbacks; otherwise the event is dropped.
 */
package com.app.kewlplayer;

class KewlPlayerVideoHolder$2
  implements Runnable
{
  final KewlPlayerVideoHolder this$0;

  public KewlPlayerVideoHolder$2(KewlPlayerVideoHolder holder)
  {
    this.this$0 = holder;
  }

  @Override
  public void run()
  {
    PlayerListener listener = this.this$0.playerCallback;
    if (listener == null) {
      if (this.this$0.mediaPlayer != null)
        this.this$0.pendingCallbacks.add(new KewlPlayerVideoHolder$2(this.this$0));
    } else
      listener.onPlayerEnd();
  }
}
