/*
 * Receives group events from the chat message handler and applies them to LetterChatAct by calling
 * its methods and writing its fields directly. Events cover chat-info refreshes, member counts,
 * announcements, level upgrades, leaving or dissolving the group, mute states and pin updates.
 * Several handlers depend on userInfo being loaded, since its age and typeCode values decide which
 * chats react.
 */
package com.app.letter.view.chat;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.chatview.R$string;
import com.app.common.resource.ResourceManager;
import com.app.immsg.msg.AdminManageMsgContent;
import com.app.immsg.msg.GroupAllMuteMsgContent;
import com.app.immsg.msg.GroupMuteMsgContent;
import com.app.legion.LegionManager;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.PinInfoModel;
import com.app.letter.data.UserInfo;
import com.app.letter.util.LetterDispatcher;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;

import cipher.TextCipher;
import com.app.apollo.KeyDecoder;
import app.AppGlobals;

import org.json.JSONException;
import org.json.JSONObject;

class LetterChatGroupListener implements LetterChatMessageHandler$OnGroupUpdateListener {
    final LetterChatAct outer;
    public LetterChatGroupListener(LetterChatAct letterChatAct) {this.outer=letterChatAct;}

    @Override
    public void onGroupUpdate() {
        // Chat info is refreshed only after userInfo is loaded.
        if (outer.userInfo != null)
            outer.requestChatInfo();
    }

    @Override
    public void onGroupNumChange(int num) {
        // The count is clamped to at least 1. The tip view is hidden once the count reaches the
        // member limit.
        outer.legionMemberCount = Math.max(num, 1);
        if (outer.legionMemberCount >= outer.legionMemberLimit) {
            outer.hideTipView();
        }
    }

    @Override
    public void onAnnouncementChange(String announcement) {
        // Nothing happens after the activity is gone. The announcement is stored on the current
        // legion before the dialog opens, so later reads see the new text.
        if (!outer.isActivityAlive())
            return;
        LegionBasicInfo basicInfo = LegionManager.currentLegion;
        if (basicInfo != null) {
            basicInfo.announcement = announcement;
            outer.showAnnouncementDialog(announcement, true);
        }
    }

    @Override
    public void onGroupUpgrade(int level) {
        // userInfo must be non-null here. Its title is a JSON string, and the level is written
        // into it under a TextCipher key. If title is not valid JSON, it stays unchanged but the
        // badge is still updated.
        String str = outer.userInfo.title;
        try {
            JSONObject jsonObject = new JSONObject(str);
            jsonObject.put(TextCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), level);
            outer.userInfo.title = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        outer.showLevelBadge(level);

        // With foreground status 2 the upgrade dialog is shown; in any other state the badge for
        // this chat's user id is cleared instead.
        if (AppGlobals.commonInfo.getForegroundActStatus(outer) == 2) {
            outer.showUpgradeDialog(level);
        } else {
            LetterDispatcher.getInstance().clearBadge(outer.userInfo.userId);
        }
    }

    @Override
    public void onReceiveLeaveGroupMsg() {
        // Leaving stops audio live, hides the audio view and the bottom bar, then shows the frozen
        // dialog with the group-left text.
        AppGlobals.commonInfo.stopAudioLive();
        View audioView = outer.audioLiveView;
        if (audioView != null) {
            audioView.setVisibility(View.GONE);
        }
        outer.setBottomVisibility(View.GONE);
        AppGlobals.commonInfo.getFamFrezenDialog(outer, ResourceManager.getInstance().getString(R$string.group_left)).show();
    }

    @Override
    public void onGroupDismiss() {
        AppGlobals.commonInfo.stopAudioLive();
        View audioView = outer.audioLiveView;
        if (audioView != null) {
            audioView.setVisibility(View.GONE);
        }
        String disbandedTip = ResourceManager.getInstance().getString(R$string.group_disbanded);
        // Kingdom chats show their own dismiss tip instead of the disbanded text.
        String tip = outer.isKingdom ? ResourceManager.getInstance().getString(R$string.kingdom_dismiss_tip) : disbandedTip;
        AppGlobals.commonInfo.getFamFrezenDialog(outer, tip).show();
        outer.setBottomVisibility(View.GONE);
    }

    @Override
    public void onMuteChange(GroupMuteMsgContent groupMuteMsgContent) {
        // Events with silence scope 1 are ignored, and only events for the current user change the
        // input. A mute with a positive duration locks input for that duration; any other event
        // unlocks it with -1.
        if (groupMuteMsgContent.silenceScope == 1) {
            return;
        }
        if (AccountManager2.instance.getCurrentUserId().equals(groupMuteMsgContent.uid)) {
            long duration = groupMuteMsgContent.muteDuration;
            if (duration > 0 && groupMuteMsgContent.muteType == GroupMuteMsgContent.MUTE_TYPE_MUTE) {
                outer.updateInputState(true, duration);
                return;
            }
            outer.updateInputState(false, -1);
        }
    }

    @Override
    public void onReceiverLegionPinUpdate(@Nullable PinInfoModel pinInfoModel) {
        if (pinInfoModel == null)
            return;
        UserInfo userInfo = outer.userInfo;
        // Legion pins are applied only when userInfo.age is 2. A desc equal to the KeyDecoder
        // string sets the pin; any other desc refreshes it.
        if (userInfo != null && userInfo.age == 2) {
            if (KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(pinInfoModel.desc)) {
                outer.chatPresenter.setPin(pinInfoModel);
            } else {
                outer.chatPresenter.refreshPin(pinInfoModel);
            }
            RecyclerView.Adapter adapter = outer.adapter;
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onReceiverFamilyPinUpdate(@Nullable PinInfoModel pinInfoModel) {
        if (pinInfoModel == null)
            return;
        // Family pin updates are dropped once the activity is destroyed or finishing, and apply
        // only to type-4 chats.
        if (outer.isDestroyed() || outer.isFinishing())
            return;
        if (outer.isType4Chat()) {
            if (KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(pinInfoModel.desc)) {
                outer.chatPresenter.setPin(pinInfoModel);
            } else {
                outer.chatPresenter.refreshPin(pinInfoModel);
            }
            RecyclerView.Adapter adapter = outer.adapter;
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onRewardBoxShow() {
        outer.loadChatState();
    }

    @Override
    public void onAllMuteChange(GroupAllMuteMsgContent groupAllMuteMsgContent) {
         if(outer.userInfo ==null)
             return;
        int typeCode = outer.userInfo.typeCode;
        // An all-mute change triggers a chat-info refresh only for typeCode 4; other chats ignore
        // it.
        if (typeCode == 4) {
            outer.requestChatInfo();
        }
    }

    @Override
    public void onRoleChange(AdminManageMsgContent adminManageMsgContent) {
        AppGlobals.commonInfo.onMembersRoleChange(adminManageMsgContent);
    }

    @Override
    public void onNeedCheckTask() {
        outer.checkTaskIfNeed();
    }
}
