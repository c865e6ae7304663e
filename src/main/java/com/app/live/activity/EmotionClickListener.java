package com.app.live.activity;

/**
 * Callback for a tapped emotion, which receives its EmotionInfo and an int.
 */
public interface EmotionClickListener {
    void onEmotionClick(EmotionInfo emotionInfo, int i);
}
