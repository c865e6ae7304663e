/*
 * Turns a call-check result into a local incoming video-call letter. The callback moves to the
 * main thread. Only when the result code is 1 and the value is Boolean false does it build a
 * sender UserInfo, accept and initiate users, and a ChatCallMsgInfo from the captured
 * LiveChatCallContent. These are wrapped in a type-72 LetterMsg, the shared callState is set to 1,
 * and the letter goes to notifyLetter with code 10010.
 */
package com.app.letter.util;

import app.request4.RequestParamEncoder;

import com.app.chat.CipherHelper;
import com.app.chatcommon.R$string;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.immsg.msg.LiveChatCallContent;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.MessageTools$ChatCallMsgInfo;
import com.app.live.StringDecryptor;
import com.app.user.account.BasicUserInfo;

import java.util.Objects;

class LetterDispatcher$15 implements ResultCallback {
    final LetterDispatcher this$0;
    final LiveChatCallContent val$message;

    LetterDispatcher$15(LetterDispatcher letterDispatcher, LiveChatCallContent liveChatCallContent) {
        this.this$0 = letterDispatcher;
        this.val$message = liveChatCallContent;
    }

    public void onResult(final int resultCode, final Object objParam) {
        // Posting to the main handler means all the work below, including notifyLetter, runs on
        // the UI thread whatever thread delivered the result.
        MainThreadHandler.getMainHandler().post(new Runnable() {

            public void run() {
                CipherHelper.decrypt(RequestParamEncoder.encode("", "", RequestParamEncoder.encode("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
                Objects.toString(objParam);

                // Any other code, a non-Boolean value or true produces no letter.
                if (resultCode == 1 && (objParam instanceof Boolean) && !((Boolean) objParam).booleanValue()) {

                    LiveChatCallContent content = val$message;
                    CipherHelper.decrypt(RequestParamEncoder.encode("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                    Objects.toString(val$message);

                    UserInfo userInfo = new UserInfo();
                    userInfo.userId = content.getInitiateUid();
                    userInfo.nickname = content.getInitiateName();
                    // The synthesized sender always carries the fixed status code 50008.
                    userInfo.statusCode = 50008;
                    userInfo.avatarUrl = content.getInitiateFace();
                    // The initiator's level is stored on the accept-side user and as senderLevel;
                    // costUser is given no level.
                    int intent_level = 0;
                    intent_level = content.getInitiateLevel();
                    BasicUserInfo targetUser = new BasicUserInfo();
                    targetUser.uid = content.getAcceptUid();
                    targetUser.face = content.getAcceptFace();
                    targetUser.name = content.getAcceptName();
                    targetUser.level = intent_level;
                    BasicUserInfo costUser = new BasicUserInfo();
                    costUser.uid = content.getInitiateUid();
                    costUser.face = content.getInitiateFace();
                    costUser.name = content.getInitiateName();
                    MessageTools$ChatCallMsgInfo detail = new MessageTools$ChatCallMsgInfo();
                    detail.setMsgType(content.getMsgType());
                    detail.setPrice(content.getPrice());
                    detail.setRoomId(content.getVid());
                    detail.setSdkType(content.getSdkType());
                    detail.setAcceptUser(targetUser);
                    detail.setInitiateUser(costUser);
                    detail.setPayer(content.getPayer());
                    detail.setFree_Type(content.getFree_call());
                    detail.setRejectReason(content.getRejectReason());
                    // The factory builds a type-72 letter around userInfo. Its content becomes the
                    // call detail's JSON, and its label is the push description with the price
                    // filled in.
                    LetterMsg msg = LetterMsgFactory.createLetterMsg(72, userInfo);
                    msg.content = detail.buildJson();
                    msg.label = ResourceManager.getInstance().formatString(R$string.video_call_msg_push_des, new Object[]{"" + detail.getPrice()});
                    msg.senderName = content.getInitiateName();
                    msg.senderNickname = content.getInitiateName();
                    msg.senderAvatar = content.getInitiateFace();
                    msg.senderLevel = intent_level;
                    // extra carries the app ring value from the call content.
                    msg.extra = content.getAppRing();
                    CipherHelper.decrypt(RequestParamEncoder.encode("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                    // callState is set to 1 before notifyLetter runs, so anything that reads it
                    // during delivery sees the new value.
                    LetterDispatcher.callState.set(1);

                    this$0.notifyLetter(msg, 10010, true);
                }
            }
        });
    }
}
