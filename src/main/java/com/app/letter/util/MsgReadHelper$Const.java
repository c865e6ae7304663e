/*
 * The EXTRA1 constant is computed by two decrypt calls when the interface is first initialized.
 */
package com.app.letter.util;

import com.app.chat.CipherHelper;
import com.app.live.StringDecryptor;

public interface MsgReadHelper$Const {
    public static final String EXTRA1 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
