/*
 * Tracks read receipts for one conversation between the current user and chatUserId. Unread
 * incoming messages are queued by send time so that a single time-based read ack goes out. Message
 * events from EventBus for this peer are split into read receipts (subType 86) and ordinary
 * messages, and each kind is reported to the listener. All four batchers share the main-thread
 * handler, flush at 50 items or 500 ms after the first queued item, and pass the batch to a
 * ReadAckConsumer chosen by action type. The static methods decide whether a row's read indicator
 * is shown.
 */
package com.app.letter.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Consumer;

import com.app.immsg.msg.base.BaseContent;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.letter.view.chat.LetterChatReadStateView;
import com.app.letter.view.chat.LetterChatViewHolder;
import com.app.user.account.AccountManager2;
import com.app.user.account.MeVipInfo;
import com.im.imlogic.IMMsg;
import com.live.immsgmodel.MessageStateConstants;
import com.live.immsgmodel.MsgSummary;

import de.greenrobot.event.EventBus;

public final class LetterChatMsgReadHelper {

    public final Context context;

    public final String chatUserId;

    public final String selfUserId;

    /**
     * May be null. Every callback path checks it before use.
     */
    public LetterChatMsgReadHelper$Listener listener;

    /**
     * Field initializers run before the constructor body, so the handler already exists when
     * createBatcher uses it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Each batcher's ReadAckConsumer action is fixed in the constructor: messageBatcher 2,
     * readStateBatcher 3, msgAckBatcher 0 and timeAckBatcher 1.
     */
    public final ThrottleHelper messageBatcher;
    public final ThrottleHelper readStateBatcher;
    public final ThrottleHelper msgAckBatcher;
    public final ThrottleHelper timeAckBatcher;

    public LetterChatMsgReadHelper(Context context, String chatUserId, LetterChatMsgReadHelper$Listener listener) {

        this.context = context;
        this.chatUserId = chatUserId;
        // The current user id is read once. onIncomingMsg and the receipts built in the ack
        // callback use it.
        selfUserId = AccountManager2.instance.getUserId();
        this.listener = listener;
        msgAckBatcher = createBatcher(new ReadAckConsumer(this, 0));
        messageBatcher = createBatcher(new ReadAckConsumer(this, 2));
        timeAckBatcher = createBatcher(new ReadAckConsumer(this, 1));
        readStateBatcher = createBatcher(new ReadAckConsumer(this, 3));
        // Registration makes EventBus deliver MsgSummary events to onEventMainThread on the main
        // thread.
        EventBus.getDefault()
                .register(this);
    }
    /**
     * Every batcher gets the same settings. Both values are positive, so ThrottleHelper's defaults
     * of 10 and 100 never apply here.
     */
    public final ThrottleHelper createBatcher(Consumer consumer) {

        ThrottleHelper$Builder builder = new ThrottleHelper$Builder();
        builder = builder.setHandler(mainHandler);
        builder = builder.setTask(consumer);
        builder = builder.setDelayTime(500);
        builder = builder.setThreshold(50);

        return builder.build();
    }

    /**
     * Messages from self, read-state markers and messages already RECEIVED_READ are skipped. The
     * rest queue only their send time, and action 1 later acks just the largest. For example,
     * times 100, 250 and 180 arriving within 500 ms produce one ack for 250.
     */
    public final void onIncomingMsg(LetterChatInfo letterChatInfo) {
        if (TextUtils.equals(selfUserId, letterChatInfo.senderId)) {

            return;

        } else {
            if (!isReadStateMsg(letterChatInfo) && letterChatInfo.sendState != MessageStateConstants.RECEIVED_READ) {

                timeAckBatcher.enqueue(letterChatInfo.sendTime);
                return;

            }
        }
    }

    /**
     * The peer is toID for messages sent by self and fromID otherwise. Only events for this chat's
     * peer are queued.
     */
    public void onEventMainThread(MsgSummary msgsummary) {
        if (msgsummary == null || listener == null) {
            return;
        }

        boolean flag;

        IMMsg imMsg;

        String peerUserId;

        flag = msgsummary.isFromSelf();

        imMsg = msgsummary.msg;

        peerUserId = imMsg.fromID;

        if (flag) {
            peerUserId = imMsg.toID;
        }

        if (TextUtils.equals(chatUserId, peerUserId)) {

            if (imMsg.subType == 86) {

                // {1 = received, 2 = sent, read time}
                Long loop[] = {
                        ((long) (!msgsummary.isFromSelf() ? 1 : 2)), imMsg.stime
                };

                // Action 3 later keeps only the largest time for each direction across the batch.
                readStateBatcher.enqueue(loop);
                return;

            } else {
                messageBatcher.enqueue(msgsummary);
                return;
            }
        }
    }

    /**
     * Shows or hides a row's read indicator. Nothing changes for a null holder or view, and
     * nothing changes unless the account is a gold VIP or super VIP.
     */
    public static void updateReadState(LetterChatViewHolder letterChatViewHolder, LetterChatInfo letterChatInfo) {
        if (letterChatViewHolder == null) {
            return;
        }
        LetterChatReadStateView readStateView = letterChatViewHolder.readStateView;
        if (readStateView == null) {
            return;
        }

        BaseContent.VipLevelInfo viplevelinfo = AccountManager2.instance.getCurrentAccount().vipLevelInfo;
        MeVipInfo mevipinfo = AccountManager2.instance.getCurrentAccount().meVipInfo;
        boolean flag2 = mevipinfo != null && mevipinfo.isGoldVip();

        if (!flag2 && (viplevelinfo == null || !viplevelinfo.isSuperVIP())) {
            return;
        }

        // When sendStatus is not 262, the msgType must be one of 70, 72, 73, 76, 77 or 79. All of
        // these pass the switch below, so the switch only narrows the case where sendStatus is
        // 262.
        if (letterChatInfo != null
                && (letterChatInfo.sendStatus == 262 || letterChatInfo.msgType == 70 || letterChatInfo.msgType == 79 || letterChatInfo.msgType == 72 || letterChatInfo.msgType == 73 || letterChatInfo.msgType == 76 || letterChatInfo.msgType == 77)
                && !isReadStateMsg(letterChatInfo)) {

            boolean flag;
            switch (letterChatInfo.msgType) {
                case 1:
                case 5:
                case 14:
                case 20:
                case 24:
                case 28:
                case 47:
                case 61:
                case 79:
                case 84:
                case 76:
                case 77:
                case 67:
                case 68:
                case 69:
                case 70:
                case 71:
                case 72:
                case 73:
                    flag = true;
                    break;
                default:
                    flag = false;
                    break;
            }

            // Direction 0 is required as well as a listed type. Otherwise the method falls through
            // and hides the view.
            if (flag && letterChatInfo.direction == 0) {
                readStateView.setVisibility(View.VISIBLE);
                boolean read = letterChatInfo.sendState == MessageStateConstants.SENT_SUCC_READ;
                // The compare-and-set succeeds only when the stored read flag differs from the new
                // one. The cached bitmap is cleared and the view redrawn only when the state
                // changes.
                if (readStateView.isRead.compareAndSet(!read, read)) {
                    readStateView.readStateBitmap = null;
                    if (readStateView.getVisibility() != View.GONE) {
                        readStateView.invalidate();
                    }
                }
                return;
            }
        }

        // Hidden on every path that passes the VIP check but fails the message conditions,
        // including a null letterChatInfo.
        readStateView.setVisibility(View.GONE);
    }

    /**
     * A message counts as a read-state marker only when its sendState is -9998. Null input returns
     * false.
     */
    public static boolean isReadStateMsg(LetterChatInfo letterChatInfo) {
        boolean flag = false;

        if (letterChatInfo == null) {
            return false;
        }

        if (letterChatInfo.sendState == -9998) {
            flag = true;
        }

        return flag;

    }
}
