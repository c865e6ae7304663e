package com.app.game.match.message;

import com.app.livesdk.StringDecoder;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

public final class GameMatchKeys {
    public static final String matchTopic = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String replayTopic = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    /** The fixed texts around the sorted values that the match game page's signature digests (hidden, as the other keys). */
    public static final String signPrefix = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String signSuffix = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
