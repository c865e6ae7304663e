/*
 * Adds to BaseVcallPanel a contract with no fields and no method bodies, so all seat state and any
 * order in which these calls must arrive lives in the concrete subclasses. The hooks cover the
 * panel's life cycle, seat lookups by index or uid, apply requests, beam and player updates, and
 * handlers that take room message contents directly.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.view.ViewGroup;
import android.webkit.ValueCallback;

import app.grouplive.GiftMsgHolder;

import com.app.beam.data.BeamInfo;
import com.app.immsg.msg.LMUserFaceResetMsgContent;
import com.app.immsg.msg.ManagerMsgContent;
import com.app.immsg.msg.MultiBeamJoinMsgContent;
import com.app.immsg.msg.SevenLiveApplyCancelMsgContent;
import com.app.immsg.msg.SevenUserMuteMsgContent;
import com.app.vcall.AudienceVcallPlayer;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallPanel;

/**
 * The seat panel of a multi-guest (nine-seat) room as the room drives it: its life cycle, the seats and their
 * users, the apply list, the beam layout, the call and the room messages that change the seats.
 * SevenVcallControl implements it for the host and audience controls; its nested types
 * (OnShareScreenDialogListener, SwitchJoinResult, OnChangeBeamListener) stand beside it.
 */
public abstract class NineVcallBaseControl extends BaseVcallPanel {
    public abstract void onPause();
    public abstract GroupLiveApplyDialog getBeamMenu();
    public abstract BaseVcallControl.GiftVcallHostCallback getGiftHostCallback();
    public abstract void onSlotSelected(int index);
    public abstract void onStop();
    public abstract void onClose();
    public abstract void onHostChanged(GiftMsgHolder gift);
    public abstract void setShareScreenListener(NineVcallBaseControl$OnShareScreenDialogListener listener);
    public abstract VcallSessionState getHostSlot();
    public abstract SendGiftTargetInfo getGiftTargetInfo();
    public abstract int getLastSlotBottom();
    public abstract void onBindApplyView(ViewGroup container);
    /**
     * The value returned for a uid that holds no seat is not fixed here, so callers and
     * implementations must agree on it.
     */
    public abstract int indexOfSlotByUid(String uid);
    public abstract void refreshBeamLayout(BeamInfo beamInfo);
    /**
     * The state code and the result object come from the caller, and showErrorToast lets the
     * caller keep an error from reaching the user.
     */
    public abstract void onSwitchJoinResult(int state, NineVcallBaseControl$SwitchJoinResult result, boolean showErrorToast);
    public abstract void onUserLeft(String uid);
    /**
     * The applicant's details arrive as positional arguments, several of them adjacent Strings, so
     * a caller that swaps userId, userName, country, sessionId or extraInfo still compiles.
     */
    public abstract void onApplyResult(int errCode, String userId, String userName, int level, String avatar, boolean isBlack, String country, String sessionId, String extraInfo);
    public abstract void onCallEnd();
    public abstract void onCallStart();
    public abstract void onSlotUpdated(int index, int state, String uid);
    public abstract void onRefresh();
    public abstract void onNetworkChanged(boolean connected);
    public abstract boolean canShowApply();
    public abstract void onDestroy();
    public abstract void onBindBottomView(ViewGroup bottomContainer);
    public abstract void onSpeakingChanged(String uid, boolean isSpeaking);
    public abstract void setSlotAudioOnly(String uid, boolean isAudioOnly);
    public abstract void onManagerMsg(ManagerMsgContent content);
    public abstract void onUserMuted(SevenUserMuteMsgContent content);
    public abstract void onFaceReset(LMUserFaceResetMsgContent content);
    public abstract void onApplyTimeout();
    public abstract void onHostLeft();
    public abstract void onResetState();
    public abstract void onReset();
    public abstract boolean isBeamAvailable();
    public abstract void onBeamInfoChanged(BeamInfo beamInfo);
    public abstract void onBeamSelected(BeamInfo beamInfo, boolean isStart);
    /**
     * The ValueCallback from android.webkit is raw, so this signature does not fix the type of
     * value handed back, and the implementation and caller must agree on it.
     */
    public abstract void requestSnapshot(BeamInfo beamInfo, ValueCallback copyCallback);
    public abstract void onMicStateChanged(boolean isMute);
    public abstract void onLayoutReady(boolean isTop);
    public abstract void onApplyCancelled(SevenLiveApplyCancelMsgContent content);
    public abstract void onMultiBeamJoin(MultiBeamJoinMsgContent msg);
    public abstract boolean canApply();
    public abstract void markVcallStarted();
    public abstract void onVoiceModeChanged(boolean isVoice);
    /**
     * The same AudienceVcallPlayer type also reaches onBeamStateChanged, so an implementation may
     * see one player through both calls.
     */
    public abstract void onBeamUpdate(AudienceVcallPlayer player, boolean hasError);
    public abstract void onBeamStateChanged(BeamInfo beamInfo, boolean isChanged, AudienceVcallPlayer player);
    public abstract void onBeamDataRefresh(BeamInfo beamInfo);
    public abstract void onPKDataChanged();
    public abstract boolean isOwnerMode();
}
