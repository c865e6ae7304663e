/*
 * Named constants equal to the threshold of 50 and the delay of 500 that createBatcher passes as
 * literals.
 */
package com.app.letter.utils;

import cipher.TextCipher;
import com.app.live.StringDecryptor;

interface LetterChatMsgReadHelper$Const {

    public static final int MAX_SINGLE_MSG_NUM = 50;

    public static final int READ_DELAY_TIME = 500;

    public static final String TAG = TextCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

}
