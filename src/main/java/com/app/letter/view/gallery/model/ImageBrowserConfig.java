/*
 * Holds the settings for an image browser: the chat items to show, the starting index, and whether
 * and how a position indicator appears, defaulting to a visible number indicator.
 */
package com.app.letter.view.gallery.model;

import com.app.letter.view.chat.LetterChatInfo;

import java.util.ArrayList;

public class ImageBrowserConfig {
    public ArrayList<LetterChatInfo> chatInfos;
    public int currentIndex;
    public IndicatorType indicatorType = IndicatorType.Indicator_Number;
    public boolean showIndicator = true;

    public enum IndicatorType {
        Indicator_Circle,
        Indicator_Number
    }
}
