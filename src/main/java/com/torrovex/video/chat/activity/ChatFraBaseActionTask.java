/*
 * Runs one deferred chat-room step, picked by an action code, on a source object and a target
 * payload that are passed in together and cast inside run. The branches show a party-mode guide
 * popup, forward monthly privilege data, open a gift set reward dialog, post travel gift messages
 * and a banner animation, and update the piggy bank and anniversary cake presenters. Others read a
 * name and a locale-matched warning from JSON, show a fan group guide popup, add an announcement,
 * or hand a gift fall message to the chat view. Some branches post follow-up tasks to the
 * fragment's main handler, and case 6 posts case 4. Popups are kept on fields of the fragment and
 * reused across runs.
 */
package com.torrovex.video.chat.activity;

import com.tellevio.animation.video.common.GiftInfo$Builder;

import com.tellevio.animation.video.common.LMAnimationBannerInfo$Builder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.animation.common.AnimationInfo;
import com.app.animation.common.BaseUserInfo$Builder;
import com.app.animation.resource.LMResourceAnimationInfo$ResourceBuilder;
import com.app.animation.resource.ResourceAnimationInfo;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.MediaUtils;
import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.immsg.msg.AnnounceMsgContent;
import com.live.immsgmodel.ApolloTaskMsgContent;
import com.app.immsg.msg.GiftsFallMsgContent;
import com.app.immsg.msg.LiveRoomActionsMessage;
import com.app.immsg.msg.TravelWithYouMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.tellevio.animation.video.common.GiftAnimationExtra;
import com.tellevio.animation.video.common.GiftInfo;
import com.tellevio.animation.video.common.LMAnimationBannerInfo;
import com.torrovex.video.chat.gift_v2.giftset.GiftSetDisplayConfig;
import com.torrovex.video.chat.gift_v2.giftset.GiftSetRewardDialog;
import com.torrovex.video.chat.gift_v2.travelgift.GiftTravelActionInfo;
import com.torrovex.video.chat.gift_v2.travelgift.TravelSuperRewardInfo;
import com.torrovex.video.chat.gift_v2.travelgift.TravelUserRewardInfo;
import com.torrovex.video.chat.presenter.anniversarycake.AnniversaryCakePresenter;
import com.torrovex.video.chat.presenter.anniversarycake.bean.AnniversaryCakeBean;
import com.torrovex.video.chat.presenter.piggybank.PiggyBankInfo2;
import com.torrovex.video.chat.presenter.piggybank.PiggyBankPresenter;

import app.welvilio.WelviLioPopup;
import app.AppGlobals;
import app.party.PartyModeGuidePopup;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import com.app.user.fansTag.message.MyFansTagMessage$Result;

// Runs one of several chat fragment actions, chosen by action.
public final class ChatFraBaseActionTask implements Runnable {
    /**
     * Selects the branch in run. Codes 0 to 9 have their own cases, and any other value takes the
     * default branch.
     */
    public final int action;
    /**
     * Runtime type depends on action: ChatFraBase for 0 and 2 to 6, ChatFraBaseRoomCallback for 1,
     * ChatFraUplive for 7 to 9, and ChatMessageDispatcher for the default branch. A mismatched
     * pair fails with ClassCastException when run executes.
     */
    public final Object source;

    public ChatFraBaseActionTask(int action, Object source, Object target) {
        this.action = action;
        this.source = source;
        this.target = target;
    }

    /**
     * Payload whose type also follows action, for example a View anchor for 0, an int[] for 1, a
     * GiftSetDisplayConfig for 2 and a JSONObject for 7.
     */
    public final Object target;

    @Override
    public final void run() {
        // Declared outside the switch and assigned only in case 6, where a parse failure leaves it
        // null.
        PiggyBankInfo2 bankInfo;
        switch (this.action) {
            case 0:
                ChatFraBase baseFragment = (ChatFraBase) this.source;
                // The popup is created once and stored on the fragment, so later runs reuse the
                // same instance.
                if (baseFragment.flowHelper == null) {
                    baseFragment.flowHelper = new PartyModeGuidePopup(baseFragment.activity);
                }
                ((PartyModeGuidePopup) baseFragment.flowHelper).guideText.setText(baseFragment.isHost ? ResourceManager.getInstance().getString(R.string.party_mode_tip_dec) : ResourceManager.getInstance().getString(R.string.party_mode_tip_audience_dec));
                // The popup is anchored below the target view, so the target must be a View for
                // this code.
                baseFragment.flowHelper.showAsDropDown((View) this.target);
                // A ChatFraBaseDismissTask is posted with a 5000 ms delay, so the guide closes on
                // its own after five seconds.
                baseFragment.mainHandler.postDelayed(new ChatFraBaseDismissTask(baseFragment), 5000);
                return;
            case 1:
                ((ChatFraBaseRoomCallback) this.source).onMonthlyPrivilege((int[]) this.target);
                return;
            case 2:
                ChatFraBase baseChatFra = (ChatFraBase) this.source;
                // Each bundle key is decoded at runtime. The dialog receives the skin id, name,
                // type, version, host flag and skin config from the display config and fragment.
                GiftSetRewardDialog dialog = new GiftSetRewardDialog();
                Bundle bundle = new Bundle();
                GiftSetDisplayConfig displayConfig = (GiftSetDisplayConfig) this.target;
                bundle.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), displayConfig.skinId);
                bundle.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), displayConfig.skinName);
                bundle.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), displayConfig.skinType);
                bundle.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), displayConfig.version);
                bundle.putBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseChatFra.isHost);
                bundle.putParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), displayConfig.skinConfig);
                dialog.applyArguments(bundle);
                // Confirmation is routed back to this fragment through ChatClickListener with code
                // 0.
                dialog.confirmListener = new ChatClickListener(baseChatFra, 0);
                dialog.showDialog(baseChatFra.getChildFragmentManager(), GiftSetRewardDialog.TAG);
                return;
            case 3:
                // str and superRewardUrl become the sender and receiver images of the banner. They
                // stay empty unless the step is 9 and a super reward is present.
                String str = "";
                String bgUrl = "";
                String travelToWinUrl = "";
                String superRewardUrl = "";
                ChatFraBase chatFragment = (ChatFraBase) this.source;
                GiftTravelActionInfo actionInfo = (GiftTravelActionInfo) this.target;
                String content;
                // Level 1 first adds a type 1 travel message built from the title, actionExtra7
                // and description, with the go-check button text.
                if (actionInfo.actionLevel == 1) {
                    content = ResourceManager.getInstance().formatString(R.string.travel_with_you_send_gift_titled, new Object[]{actionInfo.actionTitle, actionInfo.actionExtra7, actionInfo.actionDesc});
                    TravelWithYouMsgContent messageContent = new TravelWithYouMsgContent(content, ResourceManager.getInstance().getString(R.string.travel_with_you_send_message_go_check), 1);
                    messageContent.setExtra(actionInfo);
                    chatFragment.onMessageReceived(messageContent);
                }
                // The banner animation plays only when actionExtra1, used as the resource URL, is
                // non-empty and the animation adapter exists.
                if (!TextUtils.isEmpty(actionInfo.actionExtra1) && chatFragment.animationAdapter != null) {
                    TravelSuperRewardInfo superRewardInfo;
                    String contentBg = actionInfo.actionExtra2;
                    bgUrl = actionInfo.actionExtra3;
                    // actionExtra2 feeds the content background, actionExtra3 the head background,
                    // and actionExtra4 (held in travelToWinUrl) the text color.
                    travelToWinUrl = actionInfo.actionExtra4;
                    // Step 9 uses the unlock-all banner text. If superReward is null, both user
                    // images remain empty.
                    if (actionInfo.actionStep == 9) {
                        superRewardInfo = actionInfo.superReward;
                        if (superRewardInfo != null) {
                            superRewardUrl = actionInfo.actionExtra5;
                            str = superRewardInfo.superTitle;
                        }
                        content = ResourceManager.getInstance().formatString(R.string.travel_with_you_user_unlock_all_place_banner, new Object[]{actionInfo.actionExtra7});
                    } else if (actionInfo.actionStep == 8) {
                        content = ResourceManager.getInstance().formatString(R.string.travel_with_you_user_unlock_eight_place_banner, new Object[]{actionInfo.actionExtra7});
                        // Only when actionCode is 0, actionExtra6 is the current user and the
                        // activity is alive does step 8 add a task message whose button calls
                        // ChatFragmentCallbacks with code 10.
                        if (actionInfo.actionCode == 0 && ChatFraBase.isCurrentUser(actionInfo.actionExtra6) && chatFragment.isActivityAlive()) {
                            ApolloTaskMsgContent taskMsgContent = new ApolloTaskMsgContent();
                            taskMsgContent.setContent(ResourceManager.getInstance().formatString(R.string.travel_with_you_user_holder_message_flow, new Object[]{actionInfo.actionTag1, actionInfo.actionTag2}));
                            taskMsgContent.setButton(ResourceManager.getInstance().getString(R.string.travel_with_you_user_holder_message_flow_check_btn));
                            taskMsgContent.setCall(new ChatFragmentCallbacks(chatFragment, 10));
                            if (chatFragment.messageListController != null) {
                                // The message is dropped when the message list controller is null.
                                chatFragment.messageListController.addMessage(taskMsgContent);
                            }
                        }
                        superRewardUrl = "";
                    } else {
                        // For any step other than 8 or 9, the banner still plays, but its text and
                        // receiver image are empty.
                        superRewardUrl = "";
                        content = "";
                    }
                    AnimationInfo senderUserInfo = new BaseUserInfo$Builder().setUserImage(str).build();
                    AnimationInfo receiverUserInfo = new BaseUserInfo$Builder().setUserImage(superRewardUrl).build();
                    GiftInfo goods = new GiftInfo$Builder().setLockType(49).build();
                    LMAnimationBannerInfo bannerInfo = new LMAnimationBannerInfo$Builder().setShowContentBg(contentBg).setShowHeadBg(bgUrl).setShowTxtColor(travelToWinUrl).setShowContent(content).setSenderUserInfo(senderUserInfo).setReceiverUserInfo(receiverUserInfo).build();
                    GiftAnimationExtra animationExtra = new GiftAnimationExtra();
                    animationExtra.bannerInfo = bannerInfo;
                    ResourceAnimationInfo animationInfo = new LMResourceAnimationInfo$ResourceBuilder<>().setSourceAnimationType(6700).setResourceUrl(actionInfo.actionExtra1).setSenderUserInfo(senderUserInfo).setReceiverUserInfo(receiverUserInfo).setBusinessInfo(animationExtra).setGiftInfo(goods).setExtra(actionInfo).setBusinessType(0).build();
                    // Sender, receiver, banner and travel info all ride in one
                    // ResourceAnimationInfo handed to the animation host.
                    chatFragment.animationAdapter.animationHost.playResource(animationInfo);
                }
                TravelUserRewardInfo userRewardInfo = actionInfo.userReward;
                if (userRewardInfo != null) {
                    // actionFlag 1 picks the super reward wording. Any other value picks the plain
                    // reward wording.
                    content = ResourceManager.getInstance().formatString(actionInfo.actionFlag == 1 ? R.string.travel_with_you_send_message_user_super_reward : R.string.travel_with_you_send_message_user_reward, new Object[]{actionInfo.actionTitle, actionInfo.actionDesc, userRewardInfo.userName, userRewardInfo.userContent});
                    // Type 2 message, whose button text is go-check for the user in actionExtra6
                    // and the will-travel text for everyone else.
                    TravelWithYouMsgContent messageContent = new TravelWithYouMsgContent(content, ResourceManager.getInstance().getString(ChatFraBase.isCurrentUser(actionInfo.actionExtra6) ? R.string.travel_with_you_send_message_go_check : R.string.travel_with_you_send_message_i_will_travel), 2);
                    messageContent.setExtra(actionInfo);
                    chatFragment.onMessageReceived(messageContent);
                    // at most once a day per user
                    CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
                    AccountManager2 account = AccountManager2.instance;
                    // The preference key is the user id plus a decoded suffix. Because the key is
                    // built per account, each user has a separate timestamp.
                    StringBuilder builder = AnchorSubJsonUtils.newStringBuilderFrom(prefs, account.getUserId());
                    AnchorSubJsonUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                    // Reads 0 when no time has been stored yet.
                    long lastShown = prefs.getLong(0L, BeamDataUtils.buildString("", "", StringDecryptor.decrypt("", ""), builder));
                    // Example: a stored time from earlier today makes isSameDay true, so nothing
                    // runs. A stored 0 or a time from a previous day lets handleTravelInfo run.
                    if (ChatFraBase.isCurrentUser(actionInfo.actionExtra6) && !MediaUtils.isSameDay(System.currentTimeMillis(), lastShown)) {
                        chatFragment.handleTravelInfo(actionInfo);
                        CrashPrefs prefs1 = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
                        String userId = account.getUserId();
                        long currentTimeMillis = System.currentTimeMillis();
                        StringBuilder builder1 = AnchorSubJsonUtils.newStringBuilderFrom(prefs1, userId);
                        AnchorSubJsonUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder1);
                        // The current time is written under the same key, so later runs on the
                        // same day skip this block.
                        prefs1.putLong(currentTimeMillis, BeamDataUtils.buildString("", "", StringDecryptor.decrypt("", ""), builder1));
                    }
                }
                // A host reward calls handleTravelInfo with no daily check. With both rewards
                // present, it can run twice in one pass.
                if (actionInfo.hostReward != null && ChatFraBase.isCurrentUser(actionInfo.actionExtra6)) {
                    chatFragment.handleTravelInfo(actionInfo);
                }
                return;
            case 4:
                PiggyBankPresenter presenter = ((ChatFraBase) this.source).piggyBankPresenter;
                if (presenter != null) {
                    // The info is passed as given, including null from a failed parse in case 6,
                    // with mode 2. Nothing happens when the presenter is absent.
                    presenter.updateBank((PiggyBankInfo2) this.target, 2);
                }
                return;
            case 5:
                AnniversaryCakePresenter cakePresenter = ((ChatFraBase) this.source).anniversaryCakePresenter;
                if (cakePresenter != null) {
                    AnniversaryCakeBean bean = (AnniversaryCakeBean) this.target;
                    if (bean != null) {
                        // The cached bean is replaced only when one is already cached and its
                        // updateTime is older. For example, cached 100 and incoming 120 replaces
                        // it, while cached 130 keeps it. A null cache stays null.
                        if (!(cakePresenter.cakeBean == null || cakePresenter.cakeBean.updateTime >= bean.updateTime)) {
                            cakePresenter.cakeBean = bean;
                        }
                        // updateCake is called with the incoming bean whether or not the cache was
                        // replaced.
                        cakePresenter.updateCake(bean, false);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                ChatFraBase fra = (ChatFraBase) this.source;
                LiveRoomActionsMessage msg = (LiveRoomActionsMessage) this.target;
                try {
                    // The message's data JSON is parsed here. A JSONException yields null instead
                    // of propagating.
                    bankInfo = PiggyBankInfo2.parse(new JSONObject(msg.getDataJson()));
                } catch (JSONException e) {
                    bankInfo = null;
                }
                // The parsed info is re-posted as action 4 on the main handler, so the presenter
                // update runs there.
                fra.mainHandler.post(new ChatFraBaseActionTask(4, fra, bankInfo));
                return;
            case 7:
                JSONObject object = (JSONObject) this.target;
                ChatFraUplive chatFraUplive = (ChatFraUplive) this.source;
                try {
                    String type = StringDecryptor.decrypt("", "");
                    String type2 = StringDecryptor.decrypt("", "");
                    // optString returns an empty string when the key is missing instead of
                    // throwing.
                    String name = object.optString(StringDecoder.decode(type, type2));
                    String lan = Locale.getDefault().getLanguage().toLowerCase();
                    String lan2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    // One language code read from the default locale is swapped for another
                    // decoded code before the warnings are looked up.
                    if (lan.equals(lan2)) {
                        lan = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                    JSONObject json = object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    String warning = "";
                    if (json != null) {
                        // Warnings are keyed by language code. A missing map or missing language
                        // leaves the warning empty.
                        warning = json.optString(lan);
                    }
                    // The name and warning are handed to ChatTaskRunnable with code 4 on the main
                    // handler.
                    chatFraUplive.mainHandler.post(new ChatTaskRunnable(chatFraUplive, 4, name, warning));
                    return;
                } catch (Exception e2) {
                    // Any exception in this branch is logged with a decoded prefix and no task is
                    // posted.
                    com.ralviria.recordlib.service.util.ModuleLog.debug("", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e2);
                    return;
                }
            case 8:
                ChatFraUplive uplive = (ChatFraUplive) this.source;
                // A hostHasTag of 1 selects the has-group guide, and any other value selects the
                // no-group guide.
                String guide = ((MyFansTagMessage$Result) this.target).hostHasTag == 1 ? ResourceManager.getInstance().getString(R.string.uplive_has_fans_group_guide) : ResourceManager.getInstance().getString(R.string.uplive_not_has_fans_group_guide);
                if (uplive.isActivityAlive() && !TextUtils.isEmpty(guide)) {
                    // Entry view 1 must exist and the activity must be alive, otherwise no popup
                    // is shown and no time is recorded.
                    View anchorLayout = uplive.getEntryView(1);
                    if (anchorLayout != null) {
                        // Any legion popup is dismissed and cleared before the guide popup is
                        // shown.
                        if (uplive.legionPopup != null) {
                            uplive.legionPopup.dismiss();
                            uplive.legionPopup = null;
                        }
                        View anchorView = anchorLayout.findViewById(R.id.arrow_button);
                        if (uplive.pendingCallback == null) {
                            // The guide popup is created once with the guide text and kept on the
                            // fragment for reuse.
                            uplive.pendingCallback = new WelviLioPopup(uplive.getContext(), guide);
                        }
                        uplive.pendingCallback.showAsDropDown(anchorView);
                        // ChatUpliveAction with code 3 is posted to run 5000 ms after the popup
                        // shows.
                        uplive.mainHandler.postDelayed(new ChatUpliveAction(uplive, 3), 5000);
                        CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
                        String userId = AccountManager2.instance.getUserId();
                        long currentTimeMillis = System.currentTimeMillis();
                        StringBuilder builder = AnchorSubJsonUtils.newStringBuilderFrom(prefs, userId);
                        AnchorSubJsonUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                        // The time the guide was shown is stored under a per-user key.
                        prefs.putLong(currentTimeMillis, BeamDataUtils.buildString("", "", StringDecryptor.decrypt("", ""), builder));
                        return;
                    }
                    return;
                }
                return;
            case 9:
                ChatFraUplive chatFraUp = (ChatFraUplive) this.source;
                // Announcement built from the target string and a decoded second argument.
                chatFraUp.onMessageReceived(new AnnounceMsgContent((String) this.target, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                return;
            default:
                IChatFragment chatFragmentContract = ((ChatMessageDispatcher) this.source).chatView;
                // If the dispatcher has no chat view, the gift fall message is dropped.
                if (chatFragmentContract != null) {
                    chatFragmentContract.onMessageSent((GiftsFallMsgContent) this.target);
                    return;
                }
                return;
        }
    }
}
