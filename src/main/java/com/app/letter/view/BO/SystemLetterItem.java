/*
 * A LetterItem fixed as a system entry. Its priority of 1 makes compareDetails sort it ahead of
 * every default-priority item. Its user gets a runtime-computed id and typeCode -4.
 */
package com.app.letter.view.BO;

import com.app.letter.data.UserInfo;
import com.app.live.StringDecryptor;

import app.crypto2.StringFogCrypto;

public final class SystemLetterItem extends LetterItem {

    public SystemLetterItem() {
        this.priority = 1;
        String userId = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        UserInfo user = this.user;
        user.userId = userId;
        user.typeCode = -4;
    }
}
