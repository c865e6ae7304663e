/*
 * Holds one language option's audio code, text code, display label and Android language tag;
 * options compare equal when their Android language tags match.
 */
package com.torrovex.cmvideo.chat.translate.message;

public class TranslateCode {
    public String audioCode;
    public String textCode;
    public String showText;
    public String androidLanguage;

    @Override
    public boolean equals(Object o) {
        TranslateCode obj = (TranslateCode) o;
        return this.androidLanguage.equals(obj.androidLanguage);
    }
}
