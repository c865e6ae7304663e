/*
 * Filters incoming instant messages for the group audio room and hands matching ones to the room's
 * listener. A message is dropped when no account is signed in. It is logged and dropped when its
 * target id differs from the room's targetId. Otherwise, if its content is a BaseLayerMsgContent,
 * the content is unwrapped and passed on. The enclosing client's targetId and messageListener are
 * read again on each call, so changing them affects the next message received.
 */
package com.app.letter.vcall;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.immsg.msg.base.BaseLayerMsgContent;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.ralviria.recordlib.service.util.LogHelper;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import textcodec.TextCodec;

class GroupAudioRoomClient$1 implements RongIMClient.OnReceiveMessageListener {
    final GroupAudioRoomClient this$0;

    public GroupAudioRoomClient$1(GroupAudioRoomClient this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean onReceived(Message message, int left) {
        // With no signed-in uid nothing is processed, yet returning true still reports the message
        // as received.
        if (TextUtils.isEmpty(AccountManager2.instance.getCurrentAccount().uid)) {
            return true;
        }
        boolean isTargetIdValid;
        String otherId = message.getTargetId();
        // An empty id on either side counts as a mismatch, so a room whose targetId is not yet set
        // ignores every message.
        if (TextUtils.isEmpty(otherId) || TextUtils.isEmpty(this.this$0.targetId)) {
            isTargetIdValid = false;
        } else {
            isTargetIdValid = true;
        }
        // Messages that belong to another room are only logged
        if (!isTargetIdValid || !otherId.equals(this.this$0.targetId)) {
            StringBuilder builder = new StringBuilder();
            builder.append(TextCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            builder.append(message.getTargetId());
            KeyedValueHelpers.resolveAndAppend("", "", StringDecryptor.decrypt("", ""), builder);
            // The log text is built in this order: a label, the message's target id, a separator,
            // the room's targetId, another label and the message id.
            String text = builder.append(this.this$0.targetId)
                    .append(TextCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(message.getMessageId()).toString();
            LogHelper.logInfo(TextCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), text);
            return true;
        }
        // Content of any other type is ignored; the listener gets only the wrapped target object,
        // never the Message itself.
        if (message.getContent() instanceof BaseLayerMsgContent) {
            Object object = ((BaseLayerMsgContent) message.getContent()).getTargetObject();
            GroupAudioRoomClient$OnReceiveMessageListener listener = this.this$0.messageListener;
            if (listener != null) {
                listener.onReceiveMessage(object);
            }
        }
        // Every path returns true, whether the message was delivered, logged or skipped.
        return true;
    }
}
