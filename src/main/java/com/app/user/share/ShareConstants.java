/*
 * Holds thirteen string constants, shareKey1 to shareKey13, each computed through
 * StringDecoder.decode when the class is first initialised. The class also has three public
 * instance fields, enabled, name and value, which a new instance starts as false, null and null.
 */
package com.app.user.share;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class ShareConstants {
    /**
     * The thirteen keys are fixed once static initialisation ends, and reading any one of them
     * runs the whole static block first.
     */
    public static final String shareKey1;
    public static final String shareKey2;
    public static final String shareKey3;
    public static final String shareKey4;
    public static final String shareKey5;
    public static final String shareKey6;
    public static final String shareKey7;
    public static final String shareKey8;
    public static final String shareKey9;
    public static final String shareKey10;
    public static final String shareKey11;
    public static final String shareKey12;
    public static final String shareKey13;
    /**
     * Unlike the keys, the instance fields are plain mutable state that belongs to each instance.
     */
    public boolean enabled;
    public String name;
    public String value;

    static {
        // This block runs once, when the JVM first uses the class. If a decode call throws here,
        // class initialisation fails and every later access to any key also fails.
        shareKey1 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        shareKey2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        shareKey3 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        shareKey4 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        shareKey5 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        shareKey6 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        shareKey7 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        shareKey8 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        shareKey9 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        shareKey10 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        shareKey11 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        shareKey12 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        shareKey13 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // This last call's result is not stored, but it still runs as part of initialisation.
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
