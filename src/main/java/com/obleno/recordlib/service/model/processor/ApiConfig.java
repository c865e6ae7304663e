/*
 * Declares an abstract class with one integer constant equal to zero; its static initializer makes
 * one decryptPair call when the class is first loaded and keeps no result.
 */
package com.obleno.recordlib.service.model.processor;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;

import app.crypto6.StringFogDecryptor;

public abstract class ApiConfig {
    public static final int DEFAULT_VALUE = 0;

    static {
        StringFogDecryptor.decryptPair(LiveStringUtils.concat("", "",
                LiveStringUtils.concat("", "",
                        LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
                        "", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
    }
}
