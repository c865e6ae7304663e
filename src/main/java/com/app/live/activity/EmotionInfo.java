package com.app.live.activity;

/**
 * Plain holder of an emotion's name and type code, with no behaviour.
 */
public final class EmotionInfo {
    public String emotionName;
    public int emotionType;
}
