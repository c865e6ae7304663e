/*
 * Declares the string values allowed for an assistant switch item type, each built at class
 * initialization by passing two StringDecryptor results through StringDecoder.decode.
 */
package com.torrovex.video.chat.presenter.aitools.bean;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the compiler drops uses of this annotation, so it can't be read by
 * reflection at run time.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AIAssistantSwitchItemBean$SwitchType {
    public static final String NEW_USER_REMIND = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String NVIP_REMIND = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String GIFT_REMIND = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TOP_GIFT_REMIND = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String AUDIT_VIOLATION_REMIND = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
