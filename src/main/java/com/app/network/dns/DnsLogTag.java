/*
 * Holds one string constant, built once when the class is first loaded.
 */
package com.app.network.dns;

import app.codec.CryptoHelper;
import com.app.live.StringDecryptor;

public final class DnsLogTag {
    public static final String tag = CryptoHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
