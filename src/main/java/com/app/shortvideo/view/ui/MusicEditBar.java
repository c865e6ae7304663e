/*
 * A horizontal-layout bar that splits a volume balance between the original sound and the music.
 * Its child views are looked up only in onFinishInflate, so getMax, getSeekBar, setData and
 * setEnabled need that to have run first. The original label shows max minus progress and the
 * music label shows progress, each followed by the same suffix string. The listener receives the
 * final progress only when the user lifts their finger.
 */
package com.app.shortvideo.view.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;


import com.app.live.StringDecryptor;
import com.app.live.activity.CardInfo;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.StringDecoder;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MusicEditBar extends LinearLayout {
   public MySeekBar seekBar;
   public LMTextView originText;
   public LMTextView musicText;
   /**
    * Told the final progress at the end of each touch; it may be null.
    */
   public SoundSeekBar.OnSeekBarChangeListener listener;
   /**
    * Holds the value last passed to setEnabled.
    */
   public boolean enabled;

   public MusicEditBar(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
   }

   public int getMax() {
      return this.seekBar.getMax();
   }

   public SeekBar getSeekBar() {
      return this.seekBar;
   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      this.originText = (LMTextView)this.findViewById(R$id.original_tv);
      this.musicText = (LMTextView)this.findViewById(R$id.music_tv);
      // The view with this id must be a MySeekBar, or the cast fails.
      this.seekBar = (MySeekBar)this.findViewById(R$id.prg_sound);
      this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
         @Override
         public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags refresh the labels here; setData refreshes them itself for
            // programmatic changes. For example, if the max were 100 and progress 30, the original
            // label would show 70 and the music label 30.
            if (fromUser) {
               MusicEditBar.this.setOriginTxt(String.valueOf(MusicEditBar.this.getMax() - progress) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               MusicEditBar.this.setMusicTxt(new StringBuilder().append(progress).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
            }

         }

         @Override
         public final void onStartTrackingTouch(SeekBar seekBar) {
         }

         @Override
         @SensorsDataInstrumented
         public final void onStopTrackingTouch(SeekBar seekBar) {
            if (MusicEditBar.this.listener != null) {
               MusicEditBar.this.listener.onProgressChanged(seekBar.getProgress());
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
         }
      });
      // This runs after the listener is attached, but fromUser is false, so the labels stay unset
      // until setData is called.
      this.seekBar.setProgress(1);
   }

   /**
    * Sets the bar and both labels together, using the same split as dragging. It does not call the
    * listener.
    */
   public void setData(int data) {
      this.seekBar.setProgress(data);
      this.setOriginTxt(String.valueOf(this.getMax() - data) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      this.setMusicTxt(String.valueOf(data) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
   }

   @Override
   public void setEnabled(boolean enable) {
      this.enabled = enable;
      this.seekBar.setEnabled(this.enabled);
      if (this.enabled) {
         CardInfo.setTextColorFromConfig("", "", StringDecryptor.decrypt("", ""), this.originText);
         CardInfo.setTextColorFromConfig("", "", StringDecryptor.decrypt("", ""), this.musicText);
      } else {
         CardInfo.setTextColorFromConfig("", "", StringDecryptor.decrypt("", ""), this.originText);
         CardInfo.setTextColorFromConfig("", "", StringDecryptor.decrypt("", ""), this.musicText);
      }

   }

   public void setMusicTxt(String text) {
      this.musicText.setAppText(text);
   }

   public void setOnSeekBarChangeListener(SoundSeekBar.OnSeekBarChangeListener listener) {
      this.listener = listener;
   }

   public void setOriginTxt(String text) {
      this.originText.setAppText(text);
   }

   public interface OnSeekBarChangeListener {
      void onProgressChanged(int progress);
   }
}
