/*
 * Receives instant messages, tracks which uid holds each multi-beam slot, and fans each message
 * out to the registered listeners by calling the matching callback. beamUids keeps one entry per
 * slot, with an empty string for a free slot. sceneData holds the last layout, whose count is read
 * as the host's slot. Layout switches update sceneData and reorder beamUids through
 * updateSceneData before listeners hear of them, while join and leave messages edit beamUids in
 * place.
 */
package com.torrovex.video.chat.vcall;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamInfo;
import com.app.immsg.msg.AdminForbidMsgContent;
import com.app.immsg.msg.LiveStatMsgContent;
import com.app.immsg.msg.ManagerMsgContent;
import com.app.immsg.msg.MultiBeamEndUserMsgContent;
import com.app.immsg.msg.MultiBeamJoinMsgContent;
import com.app.immsg.msg.MultiBeamSwitchSceneLayoutMsgContent;
import com.app.immsg.msg.RendaBexEndMsgContent;
import com.app.immsg.msg.RendaBexSuccessMsgContent;
import com.app.immsg.msg.TeamPKEndContent;
import com.app.immsg.msg.TeamPKOneUserQuitContent;
import com.app.immsg.msg.TeamPKStartContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.app.vcall.dimensutils.Beam9DimensUtils$NineBeamMode;
import com.torrovex.video.chat.vcall.sevencontrol.NineVcallHostControl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import msg.listener.MessageListener;

public final class VcallMessageDispatcher implements MessageListener {
    public boolean released;
    public final ArrayList listeners = new ArrayList();
    /**
     * Slot-indexed uids whose positions must stay stable, so leaving users are blanked rather than
     * removed.
     */
    public final ArrayList beamUids = new ArrayList();
    public BeamInfo sceneData = null;

    /**
     * Matches by identity and keeps scanning, so every copy of the same listener object is
     * removed.
     */
    public final void removeListener(OtherVcallIMMsgControl$OtherVcallIMMsgInterface otherVcallIMMsgInterface) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            if (((OtherVcallIMMsgControl$OtherVcallIMMsgInterface) it.next()) == otherVcallIMMsgInterface) {
                it.remove();
            }
        }
    }

    @Override
    public final void onMessage(BaseContent baseContent) {
        // One counter serves every branch; only one branch runs per message, so it always starts
        // at 0.
        int i = 0;
        if (baseContent instanceof MultiBeamSwitchSceneLayoutMsgContent) {
            MultiBeamSwitchSceneLayoutMsgContent multiBeamSwitchSceneLayoutMsgContent = (MultiBeamSwitchSceneLayoutMsgContent) baseContent;
            // Scene data is updated before the callbacks, so the slot order is already rearranged
            // when listeners are called.
            updateSceneData(multiBeamSwitchSceneLayoutMsgContent.getDynamicSceneData());
            while (i < this.listeners.size()) {
                ((OtherVcallIMMsgControl$OtherVcallIMMsgInterface) this.listeners.get(i)).onNineVcallSwitchNineBeamMode(multiBeamSwitchSceneLayoutMsgContent);
                i++;
            }
        } else if (baseContent instanceof MultiBeamEndUserMsgContent) {
            MultiBeamEndUserMsgContent multiBeamEndUserMsgContent = (MultiBeamEndUserMsgContent) baseContent;
            for (int j = 0; j < this.listeners.size(); j++) {
                ((OtherVcallIMMsgControl$OtherVcallIMMsgInterface) this.listeners.get(j)).onUserStopVcall(multiBeamEndUserMsgContent.getEndUserId());
            }
            // Only the first slot holding the uid is blanked, and its position is kept by writing
            // an empty string; an unknown uid changes nothing.
            ArrayList uids = this.beamUids;
            int indexOf = uids.indexOf(multiBeamEndUserMsgContent.getEndUserId());
            if (indexOf >= 0) {
                uids.set(indexOf, "");
            }
        } else if (baseContent instanceof MultiBeamJoinMsgContent) {
            MultiBeamJoinMsgContent multiBeamJoinMsgContent = (MultiBeamJoinMsgContent) baseContent;
            int index = multiBeamJoinMsgContent.getIndex();
            // Without any layout yet, the host position is -1 and the range check below skips the
            // uid bookkeeping, though listeners are still told of the join.
            int hostPosition = this.sceneData != null ? this.sceneData.count : -1;
            int defaultState = NineVcallHostControl.DEFAULT_STATE;
            // The copy is padded with empty strings up to the nine-beam maximum so any layout
            // index can be looked up; beamUids itself is not lengthened.
            ArrayList slots = new ArrayList(this.beamUids);
            if (slots.size() < Beam9DimensUtils$NineBeamMode.NINE_MODE.getMaxNum()) {
                int size = slots.size();
                for (int j = 0; j < Beam9DimensUtils$NineBeamMode.NINE_MODE.getMaxNum() - size; j++) {
                    slots.add("");
                }
            }
            // empty slots hold their own position so the uid list index can be recovered
            for (int j = 0; j < slots.size(); j++) {
                if (TextUtils.isEmpty((CharSequence) slots.get(j))) {
                    slots.set(j, j + "");
                }
            }
            if (hostPosition >= 0 && hostPosition < slots.size() && index >= 0 && index < slots.size()) {
                // The host's entry is moved to the default host index before index is read, so
                // index counts positions in that rearranged order. For instance, if slot index
                // then holds "1", the free position 1 of beamUids receives the joining uid. If it
                // holds a non-numeric uid, parsing gives -1 and nothing is written.
                slots.add(Beam9DimensUtils.defaultHostIndex, (String) slots.remove(hostPosition));
                int position = parseSlotPosition((String) slots.get(index));
                // Positions that exist only in the padding lie beyond beamUids and are not
                // written.
                if (position >= 0 && position < this.beamUids.size()) {
                    this.beamUids.set(position, multiBeamJoinMsgContent.getUid());
                }
            }
            // Listeners hear of every join, whether or not a slot was recorded, and each geometry
            // value is cast to int.
            while (i < this.listeners.size()) {
                ((OtherVcallIMMsgControl$OtherVcallIMMsgInterface) this.listeners.get(i)).onVCallAudienceCome(multiBeamJoinMsgContent.getIndex(), (int) multiBeamJoinMsgContent.getInterviewY(), (int) multiBeamJoinMsgContent.getInterviewX(), (int) multiBeamJoinMsgContent.getInterviewWidth(), (int) multiBeamJoinMsgContent.getInterviewHeight(), (int) multiBeamJoinMsgContent.getStreamWidth(), (int) multiBeamJoinMsgContent.getStreamHeight(), multiBeamJoinMsgContent.getUid(), multiBeamJoinMsgContent.getNickName(), multiBeamJoinMsgContent.getLevel(), multiBeamJoinMsgContent.getFaceUrl(), multiBeamJoinMsgContent.getStart_TS(), multiBeamJoinMsgContent.getIsCameraOpen(), multiBeamJoinMsgContent.getBeamBorder(), multiBeamJoinMsgContent.getBeamWave(), multiBeamJoinMsgContent.getAccompanyPrivilege());
                i++;
            }
        } else if (baseContent instanceof RendaBexSuccessMsgContent) {
            // This and the following PK, team PK and live state messages are passed to each
            // listener as received, with no local state change.
            RendaBexSuccessMsgContent rendaBexSuccessMsgContent = (RendaBexSuccessMsgContent) baseContent;
            for (int j = 0; j < this.listeners.size(); j++) {
                ((OtherVcallIMMsgControl$OtherVcallIMMsgInterface) this.listeners.get(j)).onPKStart(rendaBexSuccessMsgContent);
            }
        } else if (baseContent instanceof RendaBexEndMsgContent) {
            RendaBexEndMsgContent rendaBexEndMsgContent = (RendaBexEndMsgContent) baseContent;
            for (int j = 0; j < this.listeners.size(); j++) {
                ((OtherVcallIMMsgControl$OtherVcallIMMsgInterface) this.listeners.get(j)).onPKEnd(rendaBexEndMsgContent);
            }
        } else if (baseContent instanceof TeamPKStartContent) {
            TeamPKStartContent teamPKStartContent = (TeamPKStartContent) baseContent;
            for (int j = 0; j < this.listeners.size(); j++) {
                ((OtherVcallIMMsgControl$OtherVcallIMMsgInterface) this.listeners.get(j)).onTeamPKStart(teamPKStartContent);
            }
        } else if (baseContent instanceof TeamPKOneUserQuitContent) {
            TeamPKOneUserQuitContent teamPKOneUserQuitContent = (TeamPKOneUserQuitContent) baseContent;
            for (int j = 0; j < this.listeners.size(); j++) {
                ((OtherVcallIMMsgControl$OtherVcallIMMsgInterface) this.listeners.get(j)).onTeamPKOneUserQuit(teamPKOneUserQuitContent);
            }
        } else if (baseContent instanceof TeamPKEndContent) {
            TeamPKEndContent teamPKEndContent = (TeamPKEndContent) baseContent;
            for (int j = 0; j < this.listeners.size(); j++) {
                ((OtherVcallIMMsgControl$OtherVcallIMMsgInterface) this.listeners.get(j)).onTeamPKEnd(teamPKEndContent);
            }
        } else if (baseContent instanceof ManagerMsgContent) {
            ManagerMsgContent managerMsgContent = (ManagerMsgContent) baseContent;
            StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            managerMsgContent.getHostName();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            managerMsgContent.getHostUid();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            managerMsgContent.getAdminName();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            managerMsgContent.getAdminUid();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Objects.toString(managerMsgContent.getCommonData());
            // Only the admin uid and the type decide the outcome. Type 1 grants admin with the
            // message's super flag and type 2 revokes it, both only when the uid is the current
            // account's; any other type is ignored.
            String adminUid = managerMsgContent.getAdminUid();
            String vid = managerMsgContent.getVideoId();
            int type = managerMsgContent.getType();
            if (type != 1) {
                if (type == 2 && TextUtils.equals(adminUid, AccountManager2.instance.getUserId())) {
                    if (TextUtils.equals(adminUid, AccountManager2.instance.getUserId())) {
                        while (i < this.listeners.size()) {
                            ((OtherVcallIMMsgControl$OtherVcallIMMsgInterface) this.listeners.get(i)).onAdminChange(false, false);
                            i++;
                        }
                    }
                }
            } else if (TextUtils.equals(adminUid, AccountManager2.instance.getUserId())) {
                while (i < this.listeners.size()) {
                    ((OtherVcallIMMsgControl$OtherVcallIMMsgInterface) this.listeners.get(i)).onAdminChange(true, managerMsgContent.getIsSuper());
                    i++;
                }
            }
        } else if (baseContent instanceof AdminForbidMsgContent) {
            AdminForbidMsgContent adminForbidMsgContent = (AdminForbidMsgContent) baseContent;
            // Same pattern as the admin branch: type 1 sets the forbidden state and type 2 clears
            // it, only for the current account's uid, and other types do nothing.
            String forbidUid = adminForbidMsgContent.getForbidUid();
            String forbidVid = adminForbidMsgContent.getVid();
            int forbidType = adminForbidMsgContent.getType();
            if (forbidType != 1) {
                if (forbidType == 2 && TextUtils.equals(forbidUid, AccountManager2.instance.getUserId())) {
                    for (int j = 0; j < this.listeners.size(); j++) {
                        ((OtherVcallIMMsgControl$OtherVcallIMMsgInterface) this.listeners.get(j)).onisForbidByAdminChange(false);
                    }
                }
            } else if (TextUtils.equals(forbidUid, AccountManager2.instance.getUserId())) {
                for (; i < this.listeners.size(); i++) {
                    ((OtherVcallIMMsgControl$OtherVcallIMMsgInterface) this.listeners.get(i)).onisForbidByAdminChange(true);
                }
            }
        } else if (baseContent instanceof LiveStatMsgContent) {
            LiveStatMsgContent liveStatMsgContent = (LiveStatMsgContent) baseContent;
            for (int j = 0; j < this.listeners.size(); j++) {
                ((OtherVcallIMMsgControl$OtherVcallIMMsgInterface) this.listeners.get(j)).onLiveState(liveStatMsgContent);
            }
        }
    }

    /**
     * Turns a slot entry back into its position: for example "4" gives 4, while any text that is
     * not an int, including null, gives -1.
     */
    private static int parseSlotPosition(String slot) {
        try {
            return Integer.parseInt(slot);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Expects a non-null beamInfo. index is treated as the least length of beamUids and count as
     * the host's slot; with no earlier layout, the host is taken to sit at slot 0.
     */
    public final void updateSceneData(BeamInfo beamInfo) {
        BeamInfo previous = this.sceneData;
        int i = 0;
        int oldCount = previous != null ? previous.count : 0;
        int newCount = beamInfo.count;
        ArrayList uids = this.beamUids;
        int size = uids.size();
        int targetSize = beamInfo.index;
        // Padding with empty strings keeps every slot position valid before the host entry is
        // moved.
        if (targetSize > size) {
            int missing = targetSize - uids.size();
            for (; i < missing; i++) {
                uids.add("");
            }
        }
        try {
            // When the host slot changes, its entry is taken out and reinserted at the new slot.
            // For example, ["h","a","b"] with count 0 then 2 becomes ["a","b","h"].
            if (oldCount != newCount && newCount <= uids.size()) {
                uids.add(newCount, (String) uids.remove(oldCount));
            }
        } catch (Exception ignored) {
            // position out of range: the previous order is kept
        }
        // sceneData is replaced even when the move fails, so the next call starts from the new
        // count.
        this.sceneData = beamInfo;
    }
}
