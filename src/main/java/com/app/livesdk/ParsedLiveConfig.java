/*
 * Immutable snapshot of the three integers of a RawLiveConfig, taken at construction, so later
 * changes to the raw object do not show here.
 */
package com.app.livesdk;

import com.app.live.StringDecryptor;

public final class ParsedLiveConfig {

    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    /**
     * rawLiveConfig must be non-null.
     */
    public ParsedLiveConfig(RawLiveConfig rawLiveConfig) {
        super();
        this.firstValue = rawLiveConfig.firstValue;
        this.secondValue = rawLiveConfig.secondValue;
        this.thirdValue = rawLiveConfig.thirdValue;
    }

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
