/*
 * Holds one speech translation segment; segments compare equal by id, so ArrayList lookups such as
 * contains match on id.
 */
package com.torrovex.cmvideo.chat.translate.message;

public class TranslateData {
    public String id;
    public int isFinish;
    public String originalSpeech;
    public String translatedText;

    @Override
    public boolean equals(Object o) {
        TranslateData obj = (TranslateData) o;
        return this.id.equals(obj.id);
    }
}
