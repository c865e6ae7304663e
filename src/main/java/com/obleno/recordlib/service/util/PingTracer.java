/*
 * Holds a pingTask Runnable made by PingTracer$1 from this instance, and runs CheckConstants.init
 * once on class load.
 */
package com.obleno.recordlib.service.util;

import com.app.http.check.CheckConstants;
import com.app.live.StringDecryptor;

import app.crypto6.StringFogDecryptor;

public final class PingTracer {

    public final Runnable pingTask = new PingTracer$1(this);

    static {
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        CheckConstants.init();
    }
}
