/*
 * A vertical compound view that lets the user pick a pitch shift in semitones. It inflates a merge
 * layout holding a seek bar and three labels. The bar runs 0–24 around a centre of 12, so the
 * offset spans −12 to +12. The listener is told only when the user lifts their finger, and
 * setSemiTones is the only thing that refreshes the current-value label after construction.
 */
package com.app.shortvideo.view.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ChangeVoiceSeekBar extends LinearLayout {
   public ChangeVoiceSeekBar.OnVoiceSeekBarListener voiceListener;
   public final SeekBar seekBar;
   public final LMTextView deepValueText;
   public final LMTextView sharpValueText;
   public final LMTextView currentValueText;
   public final Context context;

   public ChangeVoiceSeekBar(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      this.context = context;
      this.setOrientation(LinearLayout.VERTICAL);
      LayoutInflater.from(this.context).inflate(R$layout.merge_change_voice, this);
      this.seekBar = (SeekBar)this.findViewById(R$id.bar_change);
      this.deepValueText = (LMTextView)this.findViewById(R$id.txt_deep_val);
      this.deepValueText.setVisibility(View.GONE);
      this.sharpValueText = (LMTextView)this.findViewById(R$id.txt_sharp_val);
      this.sharpValueText.setVisibility(View.GONE);
      this.currentValueText = (LMTextView)this.findViewById(R$id.txt_cur_val);
      this.currentValueText.setVisibility(View.VISIBLE);
      // With a maximum of 24 and a centre of 12, progress 0 means −12, 12 means 0 and 24 means
      // +12.
      this.seekBar.setMax(24);
      int average = this.getAverage();
      this.seekBar.setProgress(average);
      // These labels read −12 and +12, but both are hidden just above. The current label starts at
      // 0.
      this.deepValueText.setAppText("".concat(String.valueOf(0 - average)));
      this.sharpValueText.setAppText("".concat(String.valueOf(24 - average)));
      this.currentValueText.setAppText("".concat(String.valueOf(this.seekBar.getProgress() - average)));
      // onProgressChanged is empty, so the current label does not follow the thumb while dragging.
      this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
         @Override
         public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
         }

         @Override
         public final void onStartTrackingTouch(SeekBar seekBar) {
         }

         @Override
         @SensorsDataInstrumented
         public final void onStopTrackingTouch(SeekBar seekBar) {
            if (ChangeVoiceSeekBar.this.voiceListener != null) {
               ChangeVoiceSeekBar.this.voiceListener.onSeekBarChanged(seekBar);
            }

            // Runs after the listener, whether or not a listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
         }
      });
   }

   public int getAverage() {
      return 12;
   }

   public float getSemiTones() {
      // Dividing by 1.0F gives a float result. For example, progress 17 gives 5.0.
      return (this.seekBar.getProgress() - this.getAverage()) / 1.0F;
   }

   public void setOnVoiceSeekBarListener(ChangeVoiceSeekBar.OnVoiceSeekBarListener listener) {
      this.voiceListener = listener;
   }

   public void setSemiTones(float semiTones) {
      // The int cast truncates toward zero: 2.7 gives progress 14, and −2.7 gives (int)9.3, which
      // is 9, meaning −3. SeekBar clamps results outside 0–24, and the label then shows the
      // clamped offset.
      this.seekBar.setProgress((int)(this.getAverage() + semiTones * 1.0F));
      this.currentValueText.setAppText("".concat(String.valueOf(this.seekBar.getProgress() - this.getAverage())));
   }

   public interface OnVoiceSeekBarListener {
      void onSeekBarChanged(SeekBar seekBar);
   }
}
