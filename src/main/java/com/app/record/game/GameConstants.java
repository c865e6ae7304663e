/*
 * Declares two shared key strings for classes that implement it; each one is resolved at class
 * load from runtime-decrypted values.
 */
package com.app.record.game;

import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;

public interface GameConstants {
    String hotKey = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    String goldKey = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
