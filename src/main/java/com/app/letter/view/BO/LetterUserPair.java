/*
 * Immutable pairing of a letter message with a UserInfo, both held as final references set once in
 * the constructor.
 */
package com.app.letter.view.BO;

import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.LetterMsg;

public final class LetterUserPair {
    public final LetterMsg letterMsg;
    public final UserInfo userInfo;

    public LetterUserPair(LetterMsg letterMsg, UserInfo userInfo) {
        this.letterMsg = letterMsg;
        this.userInfo = userInfo;
    }
}
