package com.app.customerservice;

import android.content.Context;

import app.chat.session.ChatStatus;
import com.app.common.chatmanager.ChatCustomerServiceType;

/**
 * The session of the Sobot customer service chat: enabled, of the Sobot type. The Sobot SDK
 * reports no unread messages here (it is a stand-in, see stubs/com/sobot), so the count stays 0.
 */
public class SobotChatController extends EmptyChatController {

    public SobotChatController(Context context) {
        super(new ChatStatus(0, true, ChatCustomerServiceType.SOBOT));
    }
}
