/*
 * Holds one public string field; loading the class runs a decode over concatenated decrypted
 * strings and discards the result.
 */
package com.torrovex.video.chat.livedetails;

import strings.StringHelper;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class ConfigHolder {
    public String value;

    static {
        StringDecoder.decode(StringHelper.concat("", "",
                StringHelper.concat("", "", StringDecryptor.decrypt("", ""),
                "", ""), "", ""),
                StringDecryptor.decrypt("", ""));
    }
}
