/*
 * Holds one base URL string, joined once when the class loads.
 */
package com.app.market;

import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;

public final class BaseUrlHolder {
    public static final String baseUrl = ObfuscatedStrings.getBaseUrl() + StringDecryptor.decrypt("", "");
}
