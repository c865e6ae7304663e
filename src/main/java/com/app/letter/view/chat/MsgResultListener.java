/*
 * A ResultCallback shared by three flows, selected by kind. Kind 0 hands a legion reward box
 * result to LetterChatAct on its UI handler. Kind 1, on success, writes a count into a chat
 * message's extra JSON, sends the message again through LetterChatMessageHandler and notifies the
 * global parcel callback. Kind 2, made by the DBRunnable constructor, fills a LetterMsg with
 * sender profile fields from a fetched AccountInfo, caches the user and calls back; when the
 * lookup fails it retries until processedCount passes 5. The stored fields change meaning with
 * kind, so each branch casts them differently.
 */
package com.app.letter.view.chat;

import com.app.letter.util.LetterDispatcher;

import android.os.Parcelable;

import com.app.common.common.ResultCallback;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.util.LetterCallbackHolder;
import com.app.message.recovery.runnable.DBLetterCallback;
import com.app.message.recovery.runnable.DBRunnable;
import com.app.user.account.AccountInfo;
import com.app.user.account.Marquee;

import org.json.JSONObject;

public final class MsgResultListener implements ResultCallback {

    public final int kind;

    public final Object owner;

    /**
     * The room id for kind 2, the count key for kind 1, and a string passed to the reward box task
     * for kind 0.
     */
    public final String key;

    /**
     * A LetterMsg for kind 2 and a LetterChatInfo for the other kinds.
     */
    public final Parcelable msg;

    /**
     * A DBRunnable callback for kind 2, a LetterMsg for kind 1, and a String for kind 0.
     */
    public final Object callback;

    public MsgResultListener(DBRunnable dBRunnable, String roomId, LetterMsg letterMsg, DBLetterCallback callback) {
        // The kind is fixed to 2, so onResult always takes the profile-fill branch for objects
        // built here.
        this.kind = 2;
        this.owner = dBRunnable;
        this.key = roomId;
        this.msg = letterMsg;
        this.callback = callback;
    }

    public MsgResultListener(Object owner, LetterChatInfo letterChatInfo, String str_2, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.msg = letterChatInfo;
        this.key = str_2;
        this.callback = callback;
    }

    @Override
    public final void onResult(int status, Object data) {
        switch (this.kind) {
            case 0:
                {
                    LetterChatAct letterChatAct = (LetterChatAct) this.owner;
                    letterChatAct.uiHandler.post((new LegionRewardBoxReceiveTask(letterChatAct, status, data, (LetterChatInfo) this.msg, this.key, (String) this.callback)));
                    return;
                }
            case 1:
                {
                    LetterChatMessageHandler chatSession = (LetterChatMessageHandler) this.owner;
                    chatSession.getClass();
                    // When the status is not 1, the message is left untouched and nothing is sent.
                    if (status != 1) {
                        return;
                    }
                    LetterChatInfo letterChatInfo = (LetterChatInfo) this.msg;
                    // The local message's extraJson is updated with the count before the outgoing
                    // LetterMsg's extra is set.
                    letterChatInfo.extraJson = MessageJsonCodec.putCount(letterChatInfo.extraJson, this.key);
                    String str = MessageJsonCodec.putCount(letterChatInfo.extraJson, this.key);
                    LetterMsg letterMsg = (LetterMsg) this.callback;
                    letterMsg.extra = str;
                    // Sent again with flag true, then reported to the global callback with code
                    // 69.
                    chatSession.sendAndNotify(letterMsg, true, null);
                    LetterCallbackHolder.getInstance().callback.onParcelResult(letterChatInfo, 69);
                    return;
                }
            default:
                {
                    DBRunnable dBRunnable = (DBRunnable) this.owner;
                    String str_1 = this.key;
                    LetterMsg letterMsg = (LetterMsg) this.msg;
                    DBRunnable.LetterProcessCallback callback = (DBRunnable.LetterProcessCallback) this.callback;
                    // Success needs status 1 and AccountInfo data; every other reply falls through
                    // to the retry logic below.
                    if (status == 1) {
                        dBRunnable.getClass();
                        if (data instanceof AccountInfo) {
                            AccountInfo accountInfo = (AccountInfo) data;
                            UserInfo user = UserInfo.fromAccountInfo(accountInfo);
                            user.extraInfo = accountInfo.extInfo;
                            // The cached user gets typeCode 1 and a signature built from the
                            // nation name and the company name.
                            user.typeCode = 1;
                            user.signature = MessageJsonCodec.buildReplyJson(accountInfo.nationName, accountInfo.companyName);
                            // Cached under the room id, then copied field by field into the
                            // message.
                            dBRunnable.userInfoCache.put(str_1, user);
                            letterMsg.nickname = user.nickname;
                            letterMsg.sexText = android.support.v4.media.a_2.p(new StringBuilder(), "", user.sex);
                            letterMsg.avatarUrl = user.avatarUrl;
                            letterMsg.height = user.height;
                            letterMsg.statusCode = user.statusCode;
                            letterMsg.weight = user.weight;
                            letterMsg.fansCount = user.fansCount;
                            letterMsg.senderLevel = user.level;
                            letterMsg.birthday = user.birthday;
                            letterMsg.gender = user.gender;
                            letterMsg.starLevel = user.starLevel;
                            letterMsg.rankLevel = user.rankLevel;
                            letterMsg.signature = user.signature;
                            JSONObject marqueeObject = Marquee.toJson(user.marquee);
                            // marqueeText keeps its old value when Marquee.toJson returns null.
                            if (marqueeObject != null) {
                                letterMsg.marqueeText = marqueeObject.toString();
                            }
                            // A null callback still leaves the message filled and the user cached;
                            // only the notification is skipped.
                            if (callback != null) {
                                callback.call(letterMsg);
                                return;
                            }
                            return;
                        }
                    }
                    // Give up after more than five lookups, otherwise retry
                    if (++dBRunnable.processedCount > 5.0F) {
                        // The count is raised before the test. For example, a count of 5 becomes 6
                        // and fails, while a count of 4 becomes 5 and retries.
                        dBRunnable.fail();
                        return;
                    }
                    // The retry reuses the same room id, message and callback, so the next reply
                    // comes back through a listener of the same kind.
                    dBRunnable.fillUserInfo(str_1, letterMsg, (DBLetterCallback) callback);
                    return;
                }
        }
    }
}
