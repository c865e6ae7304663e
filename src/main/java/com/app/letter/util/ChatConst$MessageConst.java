/*
 * Holds thirteen string identifiers, each produced during class initialization by passing
 * StringDecryptor output into StringFogCrypto.
 */
package com.app.letter.util;

import app.crypto2.StringFogCrypto;
import com.app.live.StringDecryptor;

public class ChatConst$MessageConst {
    /**
     * These are not compile-time constants, so they are not inlined into callers. The first access
     * to any of them runs all thirteen decrypt calls once, and a failure there surfaces as an
     * ExceptionInInitializerError for the whole class.
     */
    public static final String UID_OPEN_TIP = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String UID_RECENT_LIST = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String UID_SYS_MSG_ENTRY = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String UID_MY_FAM_ENTRY = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String UID_MOMENT_ENTRY = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String UID_NO_FOL_USER_ENTRY = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String UID_OPEN_SEARCH = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String UID_CHAT_HINT = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String UID_LEGION_GROUP = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String UID_CHAT_BOX_ENTRY = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String UID_CHAT_CUSTOMER_SERVICE = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String UID_CHAT_GAME_DIRECTORY_ENTRANCE = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String UID_WHO_LOOK_ME_ENTRY = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
