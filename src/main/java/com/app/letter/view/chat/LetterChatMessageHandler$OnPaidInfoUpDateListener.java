/*
 * Receives paid-message info; $1 and $17 pass the lookup's code and text, and $3 passes code 0.
 */
package com.app.letter.view.chat;

import com.app.common.common.ResultCallback;

public interface LetterChatMessageHandler$OnPaidInfoUpDateListener {

        String getMessagePrice();

        boolean isNeedShow();

        void onUpdatePaidInfo(int p0, String p1);

        void reSendPayForMessage(String p0, ResultCallback p1);
    }
