/*
 * Handles a tap on one item in the call's gift bar. It reads room state from the shared
 * ChatCallGiftComponent and reports the tap with the peer's uid, the room vid and this item's key.
 * It then takes one of two paths. A free gift is announced locally through the component's
 * callback and sent to the server as a chat-call message. A priced gift goes to the component's
 * gift sender, after a VIP check for lock type 61. Every path that leaves onClick normally passes
 * the view to the auto-track helper.
 */
package com.misatec.component.gift;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.app.common.http.HttpClient;
import com.app.common.util.ToastUtils;
import com.app.immsg.msg.LiveChatGiftContent;
import com.app.live.StringDecryptor;
import com.app.report.ReportConstants;
import com.app.user.account.AccountManager2;
import com.app.user.account.BasicUserInfo;
import com.misatec.R$string;
import com.misatec.data.ChatCallRoomInfo;
import com.misatec.net.ChatCallMsgSendMsg$Builder;
import com.misatec.net.ChatCallMsgSendMsg$MsgType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import androidx.work.impl.workers.a_2;
import app.util.ClickDebouncer;
import app.gift.GiftInfo;
import app.util3.StatReporter;
import app.crypto9.StringCrypto;

import org.json.JSONObject;

/**
 * GiftRefreshTask creates one instance per bar item and fixes that item's gift, key and free flag
 * at construction.
 */
public final class GiftClickListener implements View.OnClickListener {
    /**
     * The item's key is the gift id, or a lock-type-and-position fallback when the id is empty; it
     * goes into the report string.
     */
    public final String text;
    public final GiftInfo gift;
    /**
     * True when the gift's price was zero or below when the bar was built; it selects the branch
     * taken in onClick.
     */
    public final boolean free;
    public final ChatCallGiftComponent component;

    public GiftClickListener(ChatCallGiftComponent component, String text, boolean free, GiftInfo gift) {
        this.component = component;
        this.text = text;
        this.free = free;
        this.gift = gift;
    }

    @Override
    public final void onClick(View view) {
        // Without room info there is no peer or vid to address, so the tap is only tracked and
        // nothing is sent.
        ChatCallRoomInfo roomInfo = this.component.roomInfo;
        if(roomInfo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        else {
            // The peer is whichever side of the call this user is not: the callee when this user
            // is the caller, otherwise the caller.
            boolean isCaller = this.component.isCaller;
            String peerUid;
            if(isCaller) {
                peerUid = roomInfo.calleeUid;
            }
            else {
                peerUid = roomInfo.callerUid;
            }

            // Null uid and vid become empty strings because StringBuilder.append would otherwise
            // write the text "null" into the report.
            if(peerUid == null) {
                peerUid = "";
            }

            String vid = roomInfo.vid;
            if(vid == null) {
                vid = "";
            }

            // Builds one parameter string in a fixed order: report source, peer uid, vid, item key
            // (empty when blank), then the literal 1, with decrypted pieces between them. This
            // report is sent before either branch runs, so taps later stopped by the debounce or
            // the VIP check are still reported.
            StringBuilder builder = new StringBuilder();
            a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(this.component.reportSource);
            builder.append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            builder.append(peerUid);
            builder.append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            builder.append(vid);
            a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(TextUtils.isEmpty(this.text) ? "" : this.text);
            builder.append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            builder.append(1);
            String reportParams = a_2.h("", "", StringDecryptor.decrypt("", ""), builder);
            ReportConstants.reportChatCall(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), reportParams);
            GiftInfo gift = this.gift;
            // Vibration comes before the debounce check, so a rapid second tap still vibrates but
            // sends nothing.
            if(this.free) {
                if(this.component.vibrator != null && this.component.vibrator.hasVibrator()) {
                    this.component.vibrator.vibrate(200L);
                }

                // A tap that ClickDebouncer reports as rapid returns here, before any local or
                // server message is built.
                if(ClickDebouncer.isRapidClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                if(gift != null) {
                    if(this.component.callback != null) {
                        // The local message carries the current account's name, head and uid plus
                        // the gift's lock type, effect, icon and name; the vid is set only while
                        // room info is still present.
                        LiveChatGiftContent content = new LiveChatGiftContent();
                        BasicUserInfo userInfo = AccountManager2.instance.getCurrentAccount();
                        content.setName(userInfo.name);
                        content.setHead(userInfo.headUrl);
                        content.setUid(userInfo.uid);
                        content.setLockType(gift.lockType);
                        content.setResourceUrl(gift.effectUrl);
                        content.setGiftImg(gift.iconUrl);
                        content.setGiftName(gift.displayName);
                        content.setAnimationType(ChatCallGiftComponent.Const.MP4_ANIMATION);
                        ChatCallRoomInfo currentRoom = this.component.roomInfo;
                        if(currentRoom != null) {
                            content.setVid(currentRoom.vid);
                        }

                        this.component.callback.onSendFreeGift(content);
                    }

                    // The server message is sent whether or not a callback exists; room info is
                    // read again, and without it the vid and receiver uid stay unset.
                    ChatCallMsgSendMsg$Builder msgBuilder = new ChatCallMsgSendMsg$Builder();
                    ChatCallRoomInfo currentRoom = this.component.roomInfo;
                    if(currentRoom != null) {
                        String receiverUid = isCaller ? currentRoom.calleeUid : currentRoom.callerUid;
                        msgBuilder.setVid(currentRoom.vid).setRuid(receiverUid);
                    }

                    // The content is a JSON object holding the effect URL and then the icon URL
                    // under two keys.
                    try {
                        JSONObject json = new JSONObject();
                        json.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), gift.effectUrl);
                        json.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), gift.iconUrl);
                        msgBuilder.setContent(json.toString());
                    }
                    catch(Exception ignored) {
                        // the message is sent without content
                    }

                    msgBuilder.setType(ChatCallMsgSendMsg$MsgType.FREE_GIFT);
                    HttpClient.getInstance().sendRequest(msgBuilder.build());
                }
            }
            else if(this.component.giftSender != null) {
                // Gifts of lock type 61 are reported first; a non-VIP account then gets a toast
                // and the tap ends before vibration or sending.
                if(gift.lockType == 61) {
                    StatReporter.reportEvent(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if(!AccountManager2.instance.getVipInfo().isVip()) {
                        ToastUtils.showToastResId(this.component.contextRef.get(), R$string.me_plus_chat_call_only_for_me_plus, 0);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }

                    // For an allowed lock type 61 gift the callback is told before the gift
                    // reaches the sender.
                    if(this.component.callback != null) {
                        this.component.callback.onSendMePlusGift();
                    }
                }

                if(this.component.vibrator != null && this.component.vibrator.hasVibrator()) {
                    this.component.vibrator.vibrate(200L);
                }

                // Price handling is left to giftSender; when the component has none, the priced
                // branch is skipped and only the final report below runs.
                this.component.giftSender.sendGift(gift);
            }

            // Both branches, and a free tap with no gift, end with this level-2 report and the
            // tracking call.
            ReportConstants.reportChatWithLevel(2, ReportConstants.reportPage, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
