/*
 * Finishes showing the video once it is ready. It makes the holder visible, attaches any pending
 * surface to the media player and hides the loading indicator. It then takes audio focus, binds
 * the media controller and requests focus.
 */
package com.app.kewlplayer;

import android.media.AudioManager;
import android.view.View;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;

class KewlPlayerVideoHolder$9
  implements Runnable
{
  final KewlPlayerVideoHolder this$0;

  public KewlPlayerVideoHolder$9(KewlPlayerVideoHolder holder)
  {
    this.this$0 = holder;
  }

  @Override
  public void run()
  {
    StringDecoder.decode(BeanHelper.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    this.this$0.setVisibility(View.VISIBLE);
    StringDecoder.decode(BeanHelper.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    if (this.this$0.pendingSurface != null) {
      if (this.this$0.mediaPlayer != null)
      {
        StringDecoder.decode(BeanHelper.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        this.this$0.pendingSurface.bindToMediaPlayer(this.this$0.mediaPlayer);
      }
      // Cleared even when no player was present, so this runnable binds a given pending surface at
      // most once.
      this.this$0.pendingSurface = null;
    }
    KewlPlayerVideoHolder.notifyLoadingShouldShow(this.this$0, false);

    AudioManager audioManager = (AudioManager)this.this$0.appContext.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    // A null listener means no focus-change callbacks; 3 and 1 are AudioManager.STREAM_MUSIC and
    // AUDIOFOCUS_GAIN, a lasting focus request for music playback.
    audioManager.requestAudioFocus(null, 3, 1);
    this.this$0.bindMediaController();
    this.this$0.requestFocus();
  }
}
