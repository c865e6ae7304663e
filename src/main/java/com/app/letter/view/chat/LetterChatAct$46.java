/*
 * Sends a group message when run, unless the group detail has type 1. In that case only a frozen
 * toast appears: the legion wording for legion users, the group wording for everyone else.
 */
package com.app.letter.view.chat;

import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.view.BO.GroupDetailBo;

class LetterChatAct$46 implements Runnable {
    final GroupMsg groupMsg;
    final GroupDetailBo groupDetailBo;
    final LetterChatAct chat;

    public LetterChatAct$46(LetterChatAct chat, GroupDetailBo groupDetailBo, GroupMsg groupMsg) {
        this.chat = chat;
        this.groupDetailBo = groupDetailBo;
        this.groupMsg = groupMsg;
    }


    @Override
    public void run() {
        if (this.groupDetailBo.type == 1) {

            if (chat.isLegionUser()) {
                ToastUtils.showToast(this.chat, 1, ResourceManager.getInstance().getString(R.string.legion_frozen));
            } else {
                ToastUtils.showToast(this.chat, 1, ResourceManager.getInstance().getString(R.string.group_frozen));
            }
        } else {
            LetterChatMessageHandler messageHandler = this.chat.messageSender;
            if (messageHandler != null) {
                // The null callback means no result is handed back for this send. Nothing is sent
                // at all when messageSender is null.
                messageHandler.sendAndNotify(this.groupMsg, false, null);
            }
        }

    }
}
