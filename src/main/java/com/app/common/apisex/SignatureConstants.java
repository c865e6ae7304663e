/*
 * Holds two string constants whose values are computed once, at class load, by passing stored
 * strings through two decrypt calls.
 */
package com.app.common.apisex;

import app.codec.CryptoHelper;
import com.app.live.StringDecryptor;

public final class SignatureConstants {
    public static final String primaryKey = CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String secondaryKey = CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
