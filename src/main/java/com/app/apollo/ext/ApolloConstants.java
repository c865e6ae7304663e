/*
 * Holds string keys for the apollo extension, plus a helper that picks the type-1 entry from an
 * argument array. The keys are decoded once in the static initializer, and KEY_TERTIARY is copied
 * from AppKeys.KEY.
 */
package com.app.apollo.ext;

import com.app.apollo.AppKeys;
import com.app.apollo.ArgsData;

import java.util.Map;

public final class ApolloConstants {

    public static final String KEY_DATA_TYPE;
    public static final String KEY_SECONDARY;
    public static final String KEY_TERTIARY;

    /**
     * Scans in array order and returns the data map of the first element whose data type is 1.
     * Returns null when the array is null or no element matches; a null element in the array
     * throws NullPointerException.
     */
    public static Map getDataMap(ArgsData[] params) {
        if (params == null) {
            return null;
        }

        for (ArgsData param : params) {
            if (param.getDataType() == 1) {
                return param.getData();
            }
        }
        return null;
    }

    static {
        // The finals are assigned in this block, so each decode runs once when the class is first
        // used.
        KEY_DATA_TYPE = StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        KEY_SECONDARY = StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        KEY_TERTIARY = AppKeys.KEY;
    }
}
