/*
 * Abstract holder of the DEFAULT_STATE constant, fixed at zero, whose class setup also runs one
 * string decode each time the class is loaded.
 */
package com.app.base.crash.util.debug;

import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;

public abstract class ANRChecker {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
