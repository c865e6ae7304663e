package com.app.letter.vcall.view;

/**
 * What the group audio seat panel (GroupAudioBeamPanel) asks its call control to do for the member it shows:
 * show the member's card, mute or unmute the seat, take the member off the seat; dismiss hears the panel closing.
 */
public interface GroupAudioBeamDialog$VcallDialogCallBack {
    void showCard(String uid);

    void mute(String uid, boolean isMute);

    void quit(String uid);

    void dismiss();
}
