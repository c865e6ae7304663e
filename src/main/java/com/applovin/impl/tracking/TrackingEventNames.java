/*
 * Holds six event-name strings in a shared public array, each produced by StringDecryptor when the
 * class loads.
 */
package com.applovin.impl.tracking;

import com.app.live.StringDecryptor;

public class TrackingEventNames {
    public static final String[] eventNames = {StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};
}
