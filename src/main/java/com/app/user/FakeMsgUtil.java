package com.app.user;

import android.os.SystemClock;

import com.app.immsg.msg.LetterTxtMsgContent;
import com.app.letter.data.MsgTypeHelper;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.util.MsgSupportUtil;
import com.app.letter.util.UserInfoCallback;
import com.app.user.account.AccountManager2;

import io.rong.imlib.model.Message;

/**
 * The letter load tests of the debug settings page (PushSettingPersonal): test letters sent to a user, and fake
 * letters received from a sender, as the page's pieces PushSettingPersonal$31 and $30 write them.
 */
public final class FakeMsgUtil {

    private FakeMsgUtil() {
    }

    /** Sends one numbered test letter from the sender to the receiver (PushSettingPersonal$31), paced 100 ms apart. */
    public static void sendTextMessage(String senderId, String receiverId, String text) {
        SystemClock.sleep(100L);
        ImSessionRequest request = new ImSessionRequest(senderId, receiverId, text, 1);
        request.updateTime = System.currentTimeMillis();
        LetterDispatcher.getInstance().sendRequest(request, new UserInfoCallback() {
            @Override
            public UserInfo onResult(int code, ImSessionRequest sent) {
                // the load test builds no conversation entry for what it sent (as PushSettingPersonal$31$1)
                return null;
            }
        });
    }

    /**
     * Keeps receiving numbered fake text letters from the given sender, with its name and level, while the page's
     * receive flag stays on (PushSettingPersonal$30).
     */
    public static void receiveFakeMessage(String fakeId, String fakeName, int fakeLevel) {
        int i = 1;
        while (MsgSupportUtil.msgFallbackFlag) {
            SystemClock.sleep(30L);
            LetterTxtMsgContent content = new LetterTxtMsgContent(fakeId, AccountManager2.instance.getUserId(),
                    String.valueOf(System.currentTimeMillis()), 1, String.valueOf(i), "", fakeName, fakeLevel,
                    String.valueOf(MsgTypeHelper.maleGender), "", 3, 50008, "", 1, 1);
            Message message = new Message();
            message.setSentTime(System.currentTimeMillis());
            message.setReceivedTime(System.currentTimeMillis());
            content.letterMsg.handleReceive(message);
            i += 1;
        }
    }
}
