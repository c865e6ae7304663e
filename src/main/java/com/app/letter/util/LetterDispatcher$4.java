/*
 * Applies group details fetched for an incoming message before that message is handled. On success
 * with a GroupDetailBo, it pushes the owner's typeCode, the quota and the message's group id into
 * LetterHelpPresenter. It then notifies the dispatcher of the conversation state using the group's
 * deadline, checks the flag state and saves the group locally. In every case the captured BaseMsg
 * then handles the original IM message, so a failure only skips the group updates.
 */
package com.app.letter.util;

import com.app.chat.CipherHelper;
import com.app.common.common.ResultCallback;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.Presenter.LetterHelpPresenter;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;

import app.request4.RequestParamEncoder;

import io.rong.imlib.model.Message;

class LetterDispatcher$4 implements ResultCallback
{
    final LetterDispatcher this$0;
    final BaseMsg val$finalMsg;
    final Message val$message;

    LetterDispatcher$4(LetterDispatcher letterDispatcher, BaseMsg finalMsg, Message message)
    {
        super();
        this.this$0 = letterDispatcher;
        this.val$finalMsg = finalMsg;
        this.val$message = message;
    }

    public void onResult(int resultCode, Object obj)
    {
        if (resultCode == 1 && obj != null && obj instanceof GroupDetailBo)
        {
            GroupDetailBo groupDetailBo = (GroupDetailBo) obj;
            // getOwner() must not be null here, because its typeCode is read directly.
            LetterHelpPresenter.getInstance().setStatus(groupDetailBo.getOwner().typeCode, groupDetailBo.quota, val$finalMsg.groupId);
            this$0.notifyConversationStateChanged(groupDetailBo.deadline, val$finalMsg.groupId);
            CipherHelper.decrypt(RequestParamEncoder.encode("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

            LetterHelpPresenter.getInstance().isFlagged(((GroupDetailBo) obj).getOwner().typeCode, val$finalMsg.groupId);
            CipherHelper.decrypt(RequestParamEncoder.encode("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

            ((GroupDetailBo) obj).toString();
            // The local save runs before handleReceive, so on success the group is already stored
            // when the message is handled.
            GroupPresenter.getInstance().saveGroupLocally((GroupDetailBo) obj);

            val$finalMsg.handleReceive(val$message);
        }
        else
        {
            val$finalMsg.handleReceive(val$message);

        }
    }
}
