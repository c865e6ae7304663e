/*
 * Reads two integer drawing parameters through a_2.a, each with a key and a default value.
 * Whenever the value returned lies outside its inclusive range, the default is used instead.
 */
package com.app.gift.hand;

import androidx.work.impl.workers.a_2;
import com.app.live.StringDecryptor;

import com.app.livesdk.StringDecoder;

/**
 * 手绘礼物参数的读取与范围校验<br>
 *
 */
public final class HandGiftConfig {

    /**
     * @return [50,1000]，默认150
     */
    public static int getStrokeSpacing() {

        String key = StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", ""));

        // An out-of-range result such as 40 or 1200 is replaced with 150 below; 50 and 1000
        // themselves pass.
        int value = a_2.a(150, "", "", StringDecryptor.decrypt("", ""), key);

        boolean ok = true;
        ok = ok && (value >= 50);
        ok = ok && (value <= 1000);
        if (!ok) {
            value = 150;
        }

        return value;
    }


    /**
     * 礼物笔刷大小
     * @return [16,128]，默认32
     */
    public static int getBrushSize() {

        String key = StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", ""));

        // A result of 8 or 200 falls back to 32; the bounds 16 and 128 pass.
        int value = a_2.a(32, "", "", StringDecryptor.decrypt("", ""), key);

        boolean ok = true;
        ok = ok && (value >= 16);
        ok = ok && (value <= 128);
        if (!ok) {
            value = 32;
        }

        return value;
    }

}
