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
        // 读取录制库中的常量
        String libraryValue = com.ralviria.recordlib.service.util.RecordLibConstants.DEFAULT_STRING;
    }
}
