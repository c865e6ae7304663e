/*
 * Delayed task that formats a birthday announcement from string resources and sends it to the
 * manager's callback as a guide message. The live and non-live cases use different format strings,
 * and nothing is sent when the callback is null.
 */
package com.torrovex.video.chat.birthday;

import com.app.common.resource.ResourceManager;
import com.app.immsg.msg.AnnounceMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;

class BirthdayLiveManager$2 implements Runnable {
    final BirthdayLiveManager this$0;

    public BirthdayLiveManager$2(BirthdayLiveManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        if (this.this$0.callback != null) {
            String message;
            ResourceManager resourceManager;
            // The live format string takes one argument; the other takes two, and the same user
            // name fills both of them.
            if (this.this$0.live) {
                resourceManager = ResourceManager.getInstance();
                int i = R$string.birthday_message_live;
                Object[] objArr = new Object[1];
                objArr[0] = this.this$0.userName;
                message = resourceManager.formatString(i, objArr);
            } else {
                resourceManager = ResourceManager.getInstance();
                int i2 = R$string.birthday_message;
                Object[] objArr2 = new Object[2];
                objArr2[0] = this.this$0.userName;
                objArr2[1] = this.this$0.userName;
                message = resourceManager.formatString(i2, objArr2);
            }
            // The second AnnounceMsgContent argument is one fixed decoded string, the same for
            // both variants.
            this.this$0.callback.sendGuideMessage(new AnnounceMsgContent(message, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        }
    }
}
