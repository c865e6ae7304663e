/*
 * Presets a letter item: inherited priority 4, and an inherited user whose id comes from nested
 * decryption calls and whose type code is -12.
 */
package com.app.letter.view.BO;

import com.app.letter.data.UserInfo;
import com.app.live.StringDecryptor;

import app.crypto2.StringFogCrypto;

public final class LetterDefaults extends LetterItem {

    public LetterDefaults() {
        priority = 4;
        String userId = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        UserInfo user = this.user;
        user.userId = userId;
        user.typeCode = -12;
    }
}
