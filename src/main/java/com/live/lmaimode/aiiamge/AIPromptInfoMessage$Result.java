/*
 * Result holder for quick-speech strings, clothing and style shortcut lists, and a free-use count.
 * The three lists start empty and freeTimes starts at zero.
 */
package com.live.lmaimode.aiiamge;

import java.util.ArrayList;

public class AIPromptInfoMessage$Result {

    public ArrayList<String> quickSpeechList;
    public ArrayList<AIShortcutMsgData> clothingList;
    public ArrayList<AIShortcutMsgData> styleList;
    public int freeTimes;

    public AIPromptInfoMessage$Result() {
        quickSpeechList = new ArrayList<String>();
        clothingList = new ArrayList<AIShortcutMsgData>();
        styleList = new ArrayList<AIShortcutMsgData>();
    }
}
