/*
 * Events and queries the audience control sends up to its host screen. These cover camera and mute
 * changes, the apply dialog and apply results, user cards, gift and contribution requests, passing
 * touches on, hiding pop-ups and sound monitoring.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;

import io.rong.imlib.model.MessageContent;

public interface NineVcallAudienceControl$VcallAudienceCallBack {
    void closeOrOpenCamera(boolean z);

    boolean isSuperManager();

    void onApplyDialogShowOrCanel(boolean z);

    void onMuteChange();

    void onNineBeamSetIndex(int i, String str);

    void onUnionVcallAddMsg(MessageContent messageContent, MessageContent messageContent2);

    void onVcallAddMsg(MessageContent messageContent);

    void onVcallAudioIsOpen(boolean z);

    void onVcallAudioIsOpenFirstOnline(boolean z);

    ViewGroup onVcallGetPerview();

    void onVcallUnionClickClose();

    void onVcallUnionClickImageList(HeadIcon headIcon, boolean z);

    void onVcallUnionDoApply();

    /**
     * The result is returned as the grid's touch-consumed value.
     */
    boolean onVcallUnionFullOnTouch(View view, MotionEvent motionEvent);

    boolean onVcallUnionGiftClicked(VcallUserInfo vcallUserInfo, BaseVcallControl.GiftVcallHostCallback giftVcallHostCallback);

    /**
     * Returning false makes the slot close handler stop before any apply logic.
     */
    boolean onVcallUnionKeyHideAllPopUp();

    /**
     * The apply reply handler calls this with false whenever an apply is refused or fails.
     */
    void onVcallUnionSendVCallApply(boolean z);

    void onVcallUnionShowContributionListDialog(String str, String str2);

    void onVcallUnionShowKB(boolean z);

    void onVcallUnionVcallCome(int i);

    void startSoundMoniter();

    void stopSoundMoniter();

    void switchCamera();
}
