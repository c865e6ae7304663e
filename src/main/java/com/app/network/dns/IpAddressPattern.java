/*
 * Holds the compiled pattern AppDns uses to tell literal IP addresses from host names before
 * resolving.
 */
package com.app.network.dns;

import app.codec.CryptoHelper;
import com.app.live.StringDecryptor;

import java.util.regex.Pattern;

public final class IpAddressPattern {
    public static final Pattern ipPattern = Pattern.compile(CryptoHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
}
