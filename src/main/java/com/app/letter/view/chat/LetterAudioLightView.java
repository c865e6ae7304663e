/*
 * Shows a row of six lights as a recording level meter, driven by a Handler that re-posts itself
 * every 500 ms. A message with what 1 shows a random number of lights on each tick. A message with
 * what 0 polls the recorder's MediaRecorder amplitude, converts it to a light count, and redraws
 * only when that count changes. Both loops keep running until stopUpdating clears the handler's
 * queue, and the polling loop needs recorder to be set before it can show more than the first
 * light.
 */
package com.app.letter.view.chat;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.app.chatview.R;
import com.app.letter.util.AmrRecorder;

public class LetterAudioLightView extends RelativeLayout {

    /**
     * Filled in the constructor in left-to-right id order, so index i is the i-th light.
     */
    public final View[] lightViews = new View[6];

    /**
     * Caches the last count shown, so the polling loop can skip redrawing when the level is
     * unchanged.
     */
    public int currentLight = 0;
    public final Context context;
    public AmrRecorder recorder;
    // 每500ms刷新一次录音音量动画
    public final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // 随机显示音量动画
                handler.sendEmptyMessageDelayed(1, 500);
                currentLight = (int) (Math.random() * lightViews.length);
                setLight(currentLight);
            } else if (msg.what == 0) {
                handler.sendEmptyMessageDelayed(0, 500);
                int light = getAudioLight();
                if (currentLight != light) {
                    currentLight = light;
                    setLight(light);
                }
            }
        }
    };

    public LetterAudioLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View rootView = View.inflate(context, R.layout.letter_chat_audio_light_show, null);
        addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        lightViews[0] = findViewById(R.id.v_light_0);
        lightViews[1] = findViewById(R.id.v_light_1);
        lightViews[2] = findViewById(R.id.v_light_2);
        lightViews[3] = findViewById(R.id.v_light_3);
        lightViews[4] = findViewById(R.id.v_light_4);
        lightViews[5] = findViewById(R.id.v_light_5);

    }

    public final void stopUpdating() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 根据录音分贝数显示下面小灯数量
     */
    public int getAudioLight() {
        int light = 0;
        if (recorder != null) {
            // The amplitude is read from the AmrRecorder's inner MediaRecorder.
            MediaRecorder mediaRecorder = recorder.recorder;
            // 返回当前音量数值：声音值
            double decibel = -1;
            if (mediaRecorder != null) {
                try {
                    double ratio = mediaRecorder.getMaxAmplitude() / 1.0;
                    if (ratio > 1) {
                        // Converts the amplitude to decibels; for example, 1000 gives 60, which
                        // maps to 1, and 10000 gives 80, which maps to 5.
                        decibel = 20 * Math.log10(ratio);
                    } else {
                        decibel = 0;
                    }
                } catch (Exception ignore) {
                }
            }
            // Truncated toward zero before the thresholds, so 61.9 counts as 61.
            int level = (int) decibel;
            int size = lightViews.length;
            if (level < 55) {
                light = 0;
            } else if (level < 62) {
                light = 1;
            } else if (level < 78) {
                light = 2;
            } else if (level < 75) {
                light = 3;
            } else if (level < 80) {
                light = 4;
            } else {
                light = 5;
            }
        }
        return light;
    }

    /**
     * The count is clamped to 0 through the array length. Lights at indices up to and including
     * count are shown, so 0 shows one light, 2 shows three, and 5 or more shows all six.
     */
    public void setLight(int count) {
        if (count > lightViews.length) {
            count = lightViews.length;
        } else if (count < 0) {
            count = 0;
        }
        for (int i = 0; i < lightViews.length; i++) {
            if (i > count) {
                lightViews[i].setVisibility(GONE);
            } else {
                lightViews[i].setVisibility(VISIBLE);
            }
        }
    }


}
