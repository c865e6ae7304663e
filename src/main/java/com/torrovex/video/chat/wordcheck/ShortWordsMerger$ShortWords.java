/*
 * Holds a list of words plus head and tail strings, all empty at first; the int constructor
 * argument is not used.
 */
package com.torrovex.video.chat.wordcheck;

import java.util.ArrayList;

class ShortWordsMerger$ShortWords {
    public String headWord = "";
    public String tailWord = "";
    public ArrayList<String> words = new ArrayList();

    public ShortWordsMerger$ShortWords(int i) {
        this();
    }

    private ShortWordsMerger$ShortWords() {
    }
}
