/*
 * The static initializer, warmUp and preload each make one StringDecoder.decode call over
 * StringDecryptor output and discard the result, so calling them only runs that decode path.
 * logTrace passes level and a fresh StringBuilder to RendaBexUtils.appendStringToBuilder, logs
 * message under the returned tag with ModuleLog.debug, then makes one more discarded decode call.
 */
package com.app.gift.hand;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.ModuleLog;

import com.app.livesdk.StringDecoder;

/**
 * 手绘礼物相关的辅助方法
 */
public final class HandGiftWarmup {

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public static void warmUp() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public static void preload() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public static void logTrace(String level, String message) {
        StringBuilder builder = new StringBuilder();
        ModuleLog.debug(RendaBexUtils.appendStringToBuilder("", "",
                StringDecryptor.decrypt("", ""), builder, level), message);
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }
}
