package com.app.letter.view.BO;

import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.LetterMsg;

/** Posted on the EventBus when a letter is made on this device (a page's letter to a user): the letter and its conversation. */
public final class NewLetterEvent {
    public final LetterMsg msg;
    public final UserInfo userInfo;

    public NewLetterEvent(LetterMsg msg, UserInfo userInfo) {
        this.msg = msg;
        this.userInfo = userInfo;
    }
}
