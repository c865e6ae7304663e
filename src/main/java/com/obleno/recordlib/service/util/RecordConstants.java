package com.obleno.recordlib.service.util;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import crypto.StringPairDecryptor;

public final class RecordConstants {

    /**
     * 默认值常量
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        StringPairDecryptor.decryptPair(LiveStringUtils.combine("", "",
                LiveStringUtils.combine("", "",
                LiveStringUtils.combine("", "",
                LiveStringUtils.combine("", "",
                LiveStringUtils.combine("", "",
                LiveStringUtils.combine("", "",
                LiveStringUtils.combine("", "",
                LiveStringUtils.combine("", "",
                LiveStringUtils.combine("", "",
                LiveStringUtils.combine("", "",
                StringDecryptor.decrypt("", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        // (the decompiled block also read a constant of the recorder library, RecordLibConstants.DEFAULT_STRING, into an
        // unused local; that class stands nowhere and a constant read has no effect)
    }
}
