/*
 * Receives group events from the session's runnables: $10 reports role, mute, member-count and
 * reward-box changes, $11 reports mute cancels, $12 reports leaves and counts, $13 a dismissal,
 * $14 announcements, and $7 updates, upgrades and task checks.
 */
package com.app.letter.view.chat;

import androidx.annotation.Nullable;

import com.app.immsg.msg.AdminManageMsgContent;
import com.app.immsg.msg.GroupAllMuteMsgContent;
import com.app.immsg.msg.GroupMuteMsgContent;
import com.app.legionmodel.PinInfoModel;

public interface LetterChatMessageHandler$OnGroupUpdateListener {
        void onAllMuteChange(final GroupAllMuteMsgContent p0);
        
        void onAnnouncementChange(final String p0);

        void onGroupDismiss();
        
        void onGroupNumChange(final int p0);
        
        void onGroupUpdate();
        
        void onGroupUpgrade(final int p0);

        void onMuteChange(final GroupMuteMsgContent p0);
        
        void onNeedCheckTask();
        
        void onReceiveLeaveGroupMsg();

        /**
         * The pin model may be null, as its annotation allows.
         */
        void onReceiverFamilyPinUpdate(@Nullable PinInfoModel pinInfoModel);

        void onReceiverLegionPinUpdate(@Nullable PinInfoModel pinInfoModel);

        void onRewardBoxShow();

        void onRoleChange(final AdminManageMsgContent p0);
    }
