/*
 * Receives the outcome of a protocol prompt: answered, closed and rejected, or dismissed.
 */
package com.app.live.activity.dialog;

public interface VideoCallProtocolDialog$OnKindTipsListener {

    void onAnswer();

    void onCloseAndReject();

    void onDismiss();
}
