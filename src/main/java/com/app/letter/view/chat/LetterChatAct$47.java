/*
 * Listens to the chat keyboard and panels of LetterChatAct and acts on the shared activity for
 * each one. Text, gifts and game invites are built into letter messages and passed to the
 * activity's messageSender or to LetterDispatcher. Other callbacks open screens and dialogs or
 * toggle views. userInfo, adapter and messageSender are read without null checks in several
 * methods, so they must be set before input arrives. invokePaymentAmountCallback lets other
 * classes reach the private payment amount handler.
 */
package com.app.letter.view.chat;

import android.net.Uri;

import app.chatcallback.ChatActionListener;
import app.chatcallback.GiftSendCallback;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.common.util.ThreadHandlers;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.game.match.dao.GameBean;
import com.app.immsg.bean.BeanHelper;
import com.app.legion.LegionManager;
import com.app.legionmodel.LegionBasicInfo;
import com.app.letter.Gallery.utils.ConfigUtils;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools$ChatGiftMsg;
import com.app.letter.message.rong.MessageTools$GameInviteMsg;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.util.LetterMsgFactory;
import com.app.live.StringDecryptor;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.app.util.DailyTaskTracker;
import com.torrovex.video.chat.gift_v2.GiftInfo;
import com.torrovex.video.chat.gift_v2.SendGiftRequestInfo$Builder;

import app.AppGlobals;
import crypto.KeyedDecryptor;

class LetterChatAct$47 implements ChatActionListener {
    final LetterChatAct chat;

    public LetterChatAct$47(LetterChatAct chat) {
        this.chat = chat;
    }


    @Override
    public void sendTextMsg(Object text) {
        if (text != null) {

            // sendPaidMessage gets the first chance at the text. When it returns true, the text
            // counts as handled and nothing below runs.
            if (!chat.sendPaidMessage(1, text)) {
                int value;
                // The send value is 1 for chat type 1 and 1048577 for any other chat type.
                if (chat.getChatType() == 1) {
                    value = 1;
                } else {
                    value = 1048577;
                }

                this.chat.sendMessage(value, 0, text);
                // The suffix check runs after the text is already sent. It adds a status message
                // of type 53 only when userInfo.typeCode is 1, and the warning text is formatted
                // with the app_name string.
                boolean xMatchesSuffix = ConfigUtils.matchesSuffix(text.toString());
                if (xMatchesSuffix) {
                    if (this.chat.userInfo.typeCode != 1) {
                        return;
                    }

                    String formatString = ResourceManager.getInstance().formatString(R.string.letter_chat_phone_warn, ResourceManager.getInstance().getString(R.string.app_name));
                    this.chat.messageSender.sendStatusMsg(53, formatString);
                    return;
                }
            }
        }

    }

    @Override
    public void sendPic(Uri uri) {
        // The limit presenter's selected flag is read now, or is false when there is no presenter.
        // That value and the uri go to a LetterChatAct$66 task posted through
        // ThreadHandlers.postToFirst.
        boolean selected = this.chat.limitMsgPresenter != null && this.chat.limitMsgPresenter.selected;
        ThreadHandlers.postToFirst(new LetterChatAct$66(this.chat, uri, selected));
    }

    @Override
    public void onAccompanyClick() {
        ActionReporter.reportCode(2206);
        // One builder holds the whole URL: a keyed prefix, then the chat partner's userId, then a
        // keyed suffix. The result opens full screen.
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendKeyedTextA("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder);
        StringBuilder withUserId = builder.append(this.chat.userInfo.userId);
        String url = KeyedValueHelpers.appendKeyedTextReturn("", "", StringDecryptor.decrypt("", ""), withUserId);
        ActivityAct.startWithFullScreen(this.chat, url, false);
    }

    @Override
    public void onClickLegionNotice() {
        LegionBasicInfo current = LegionManager.currentLegion;
        LegionBasicInfo legion = LegionManager.currentLegion;
        // The announcement dialog opens only when LegionManager has a current legion, and it shows
        // that legion's notice.
        if (legion != null) {
            this.chat.showAnnouncementDialog(legion.notice, false);
        }
    }

    @Override
    public void onClickShowVcallView() {
        // Passes the negation of chat.autoRefresh, so each click flips the audio beam view
        // relative to that flag.
        this.chat.updateAudioBeamView(!this.chat.autoRefresh);
    }

    @Override
    public void onClickLegionWarehouse() {
        AppGlobals.commonInfo.startLegionWarehouseActivity(this.chat, this.chat.pendingCount);
    }

    @Override
    public void sendGiftMsg(Object gift, GiftSendCallback sendCallback) {
        // the panel hands the gift as it lists it (ChatGiftTabFragment.sendGift)
        app.gift.GiftInfo giftItem = (app.gift.GiftInfo) gift;
        // The send policy is told the current time before the gift letter is built.
        LetterDispatcher.getInstance().sendPolicy.isSendFrequent(System.currentTimeMillis());
        AccountInfo accountInfo = AccountManager2.instance.getCurrentAccount();
        this.chat.reportLastMessage();
        // Creates a type 24 letter for the current chat user. Its content is the gift_sent
        // resource text wrapped in keyed text.
        LetterMsg letterMsg = LetterMsgFactory.createLetterMsg(24, this.chat.userInfo);
        StringBuilder builder = new StringBuilder();
        builder.append(KeyedDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        letterMsg.content = KeyedValueHelpers.appendKeyedTextReturn("", "", BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R.string.gift_sent, builder, "", ""), builder);
        MessageTools$ChatGiftMsg giftMsg = new MessageTools$ChatGiftMsg();
        String giftId = "";
        // These defaults stand when giftItem is null: an empty gift id and finance type 101.
        int financeType = 101;
        if (giftItem != null) {
            giftMsg.restCoin = accountInfo.ageValue2;
            // expire is the parsed send time plus 86400000 ms, one day, as text. For example,
            // sendTime "1000" gives "86401000".
            giftMsg.expire = android.support.v4.media.a_2.n(new StringBuilder(), com.app.letter.data.PureMsg.parseLongOrZero(letterMsg.sendTime) + 86400000L, "");
            String addExg;
            // New and star gifts are identified by their giftId string and all others by
            // numericId. For example, numericId 42 gives "42".
            if (giftItem.isNew() || giftItem.isStarGift()) {
                addExg = giftItem.giftId;
            } else {
                addExg = String.valueOf(giftItem.numericId);
            }

            giftMsg.addExg = addExg;
            giftMsg.giftInfo = new MessageTools$ChatGiftMsg.GiftInfo();
            giftMsg.giftInfo.id = giftItem.giftId;
            giftMsg.giftInfo.name = giftItem.displayName;
            giftMsg.giftInfo.gold = String.valueOf(giftItem.numericId);
            giftMsg.giftInfo.animationType = giftItem.typeId;
            giftMsg.giftInfo.img = giftItem.iconUrl;
            giftMsg.giftInfo.giftImage = giftItem.subtitle;
            giftMsg.giftInfo.giftType = giftItem.getEffectiveType();
            giftMsg.giftInfo.sourceType = giftItem.price;
            giftMsg.giftInfo.createId = giftItem.extraInfoA;
            // The extra JSON is built only after every giftInfo field is filled, and it draws on
            // both the gift message and the letter.
            letterMsg.extra = MessageJsonCodec.buildChatGiftJson(giftMsg, letterMsg);
            int effectiveType = giftItem.getEffectiveType();
            giftId = giftItem.giftId;
            // The request takes the gift's effective type as its finance type, replacing the
            // default 101.
            financeType = effectiveType;
        }

        letterMsg.callState = this.chat.callState;
        this.chat.messageSender.request = sendCallback;
        // The finance type is sent as text, so 101 becomes "101". The create id and expiration
        // come from extraInfoA and extraInfoB.
        GiftInfo request = (new SendGiftRequestInfo$Builder()).setGiftId(giftId).setFinanType(financeType + "").setCreateId(giftItem.extraInfoA).setExpiration(giftItem.extraInfoB).build();
        this.chat.messageSender.sendGiftMsg(letterMsg, false, request);
        AppGlobals.application.getApplicationContext();
        DailyTaskTracker.getInstance();
        DailyTaskTracker.recordTaskProgress();
    }

    @Override
    public void sendGamePlayMsg(GameBean bean) {
        // A game id, held in bean.icon, that already appears in the adapter's gameIds only gets a
        // toast, and no invite is sent.
        if (this.chat.adapter.gameIds.contains(bean.icon)) {
            ToastUtils.showToast(this.chat, 1000, KeyedDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else {
            LetterDispatcher.getInstance().sendPolicy.isSendFrequent(System.currentTimeMillis());
            LetterMsg letterMsg = LetterMsgFactory.createLetterMsg(27, this.chat.userInfo);
            StringBuilder builder = new StringBuilder();
            builder.append(KeyedDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            MessageTools$GameInviteMsg inviteMsg = new MessageTools$GameInviteMsg();
            inviteMsg.state = 1;
            // the letter's send time is kept as text (BaseMsg.sendTime); the invite keeps its time as text too
            inviteMsg.timestamp = String.valueOf(letterMsg.timestamp);
            // The invite expires 60000 ms, one minute, after the parsed send time. For example,
            // sendTime "5000" gives 65000.
            inviteMsg.expire = com.app.letter.data.PureMsg.parseLongOrZero(letterMsg.sendTime) + 60000L;
            inviteMsg.gameid = bean.icon;
            // Fields are mapped from GameBean as follows: description becomes game_url, background
            // becomes title and coverUrl becomes pic.
            inviteMsg.game_url = bean.description;
            inviteMsg.title = bean.background;
            inviteMsg.pic = bean.coverUrl;
            letterMsg.extra = MessageJsonCodec.buildGameInviteJson(inviteMsg);
            letterMsg.content = KeyedValueHelpers.appendKeyedTextReturn("", "", BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R.string.invite_game_sent, builder, "", ""), builder);
            LetterChatMessageHandler messageHandler = this.chat.messageSender;
            String gameId = bean.icon;
            // The invite goes out through LetterDispatcher with the handler's chatSid and the game
            // id, not through sendAndNotify.
            LetterDispatcher.getInstance().sendGameInvite(letterMsg, messageHandler.chatSid, gameId);
            LetterChatMessageHandler$IHandlerMsg handlerMsg = messageHandler.msgHandler;
            // The local handler, when present, also gets the content, extra, message type and
            // parsed send time.
            if (handlerMsg != null) {
                handlerMsg.sendMsg(letterMsg.content, letterMsg.extra, letterMsg.msgType, com.app.letter.data.PureMsg.parseLongOrZero(letterMsg.sendTime));
            }
        }

    }

    @Override
    public void keyBoardShow(boolean shown) {
        // The adapter's enabled flag follows keyboard visibility. On show, the list scrolls only
        // if its recycler view is attached.
        this.chat.adapter.enabled = shown;
        if (shown && this.chat.adapter.recyclerView != null) {
            this.chat.adapter.scrollToTop();
        }

        // The panel height follows the keyboard only when animationType is 1.
        if (this.chat.animationType == 1) {
            this.chat.adjustPanelHeight(shown);
        }

    }

    @Override
    public void onClickChatCall() {
        this.chat.onClickChatCall(1);
    }

    @Override
    public boolean isJoinAudioBeam() {
        // With no audio call active, onPlayerAudioMsg(true) runs first. The call state is then
        // read again, so the result reflects any change that call made.
        if (!AppGlobals.commonInfo.isAudioVcalling()) {
            this.chat.onPlayerAudioMsg(true);
        }

        return AppGlobals.commonInfo.isAudioVcalling();
    }

    @Override
    public void showSetMessagePaymentAmountDialog() {
        AppGlobals.commonInfo.showSetMessagePaymentAmountDialog(this.chat.getSupportFragmentManager(), new LetterChatDispatchCallback(this, 1));
    }

    private void handlePaymentAmount(int result, Object amount) {
        // Only an Integer amount is accepted, and only while keyboardView exists. The amount is
        // stored per user id in CrashPrefs and then shown in the paid layout.
        if (amount instanceof Integer && this.chat.keyboardView != null) {
            CrashPrefs.getInstance(AppGlobals.application).setIntA((Integer) amount, AccountManager2.instance.getUserId());
            this.chat.keyboardView.setPaidLayoutContent((Integer) amount);
        }

    }

    @Override
    public void inputAt() {
        // The member picker for @-mentions opens only in typeCode 4 chats and uses request code
        // 204.
        if (this.chat.userInfo.typeCode == 4) {
            AppGlobals.commonInfo.startGroupAtMemberAct(this.chat, this.chat.userInfo.userId, this.chat.isLegionUser(), 204);
        }

    }

    @Override
    public boolean showBagGiftTip() {
        return true;
    }

    @Override
    public void onMoreBtnClick() {
        // Only while a loading view exists, a per-user boolean built from the user id and a keyed
        // suffix is set to true. The view is then dismissed.
        if (this.chat.loadingView != null) {
            CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
            StringBuilder builder = AnchorSubJsonUtils.newBuilder(prefs, AccountManager2.instance.getUserId());
            AnchorSubJsonUtils.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
            prefs.putBoolean(BeamDataUtils.appendAndToString("", "", StringDecryptor.decrypt("", ""), builder), true);
            this.chat.loadingView.dismiss();
        }

    }

    @Override
    public void onClickChatCallInvite(int inviteType) {
        // With callState 1, only the rejection tip shows. Otherwise the invite dialog is built
        // from the chat user's id, avatar, nickname and weight and kept in chatCallInviteDialog.
        if (this.chat.callState == 1) {
            this.chat.showRejectedTip();
        } else {
            ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
            LetterChatAct act = this.chat;
            String userId = act.userInfo.userId;
            String avatarUrl = act.userInfo.avatarUrl;
            String nickname = act.userInfo.nickname;
            int weight = act.userInfo.weight;
            act.chatCallInviteDialog = commonInfo.showChatCallInviteDialog(act, userId, avatarUrl, nickname, weight, inviteType);
        }

    }

    /**
     * This static entry forwards to the private handlePaymentAmount so that other classes can
     * deliver a payment amount.
     */
    public static void invokePaymentAmountCallback(LetterChatAct$47 objectReference, int result, Object amount) {
        objectReference.handlePaymentAmount(result, amount);
    }
}
