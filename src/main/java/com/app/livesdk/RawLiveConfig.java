/*
 * Mutable holder for three integer settings, all zero until set.
 */
package com.app.livesdk;

import com.app.live.StringDecryptor;

public final class RawLiveConfig {

    public int firstValue;
    public int secondValue;
    public int thirdValue;

    public RawLiveConfig() {
        super();
        this.firstValue = 0;
        this.secondValue = 0;
        this.thirdValue = 0;
    }

    /**
     * Parses s as a decimal int. Null, empty or non-numeric input sets -1, so "42" gives 42 and
     * "4x" gives -1.
     */
    public final void parseThirdValue(String s) {
        int i = -1;
        try {
            this.thirdValue = Integer.parseInt(s);
        }
        catch (Exception exception) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            exception.toString();
            this.thirdValue = i;
        }
    }
}
