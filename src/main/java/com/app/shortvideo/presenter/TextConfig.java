/*
 * Holds four text fields (title, subtitle, signature, location), each starting as an empty string,
 * so a fresh instance never holds null.
 */
package com.app.shortvideo.presenter;

import app.crypto2.StringFogCrypto;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

/**
 * 文字配置类
 */
public final class TextConfig
{

    public String title;
    public String subtitle;
    public String signature;
    public String location;

    static{
        StringFogCrypto.decrypt(KeyedValueHelpers.resolvePairAfterTrack("", "",
                KeyedValueHelpers.resolvePairAfterTrack("", "", StringDecryptor.decrypt("", ""), "", ""),
                "", ""), StringDecryptor.decrypt("", "")) ;
    }

    public TextConfig() {
        this.title = "";
        this.subtitle = "";
        this.signature = "";
        this.location = "";
    }

}
