package com.torrovex.video.chat.vcall;

/**
 * What the co-broadcast seat dialog (VcallDialog) asks its control to do for the seat it shows: mute or unmute its
 * microphone, close or open its camera, switch the camera, quit the seat, show the user's card.
 */
public interface VcallDialog$VcallDialogCallBack {
    void mute(String uid, boolean muteState);

    void closeCamera(boolean isOpen);

    void switchCamera();

    void quit(String uid);

    void showCard(String uid);
}
