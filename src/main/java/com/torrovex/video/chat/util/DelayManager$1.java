/*
 * Runnable for a DelayManager that, when run, posts a global forbid message on the default
 * EventBus with the unblocked notice text and the current account's user id and nickname.
 */
package com.torrovex.video.chat.util;

import com.app.immsg.msg.GlobalForbidMsgContent;
import com.app.livesdk.R$string;
import com.app.common.resource.ResourceManager;
import com.app.user.account.AccountManager2;
import de.greenrobot.event.EventBus;

class DelayManager$1 implements Runnable {
    final DelayManager this$0;

    public DelayManager$1(DelayManager manager) {
        this$0 = manager;
    }

    @Override
    public void run() {
        String string = ResourceManager.getInstance().getString(R$string.forbid_unblocked);
        AccountManager2 instance = AccountManager2.instance;
        String userId = instance.getUserId();
        String nickName = instance.getCurrentAccount().nickName;
        // Every EventBus subscriber registered for GlobalForbidMsgContent receives this event.
        EventBus.getDefault().post(new GlobalForbidMsgContent(0, string, userId, nickName, "", 0));
    }
}
