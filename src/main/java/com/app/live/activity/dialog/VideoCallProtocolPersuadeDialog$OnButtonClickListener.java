/*
 * Receives the persuade dialog's two choices: agree after all, or keep rejecting.
 */
package com.app.live.activity.dialog;

public interface VideoCallProtocolPersuadeDialog$OnButtonClickListener {

    void onConfirmAgree();

    void onStillReject();
}
