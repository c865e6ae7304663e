/*
 * Handles the two buttons of the persuade dialog shown by a VideoCallProtocolDialog. Each button
 * closes the persuade dialog, turns the choice into an event for the protocol dialog's listener,
 * and records an analytics trace. Agreeing maps to onAnswer and still rejecting maps to
 * onCloseAndReject. A null listener skips the forwarding, but the trace is still recorded.
 */
package com.app.live.activity.dialog;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;

class VideoCallProtocolDialog$1 implements VideoCallProtocolPersuadeDialog$OnButtonClickListener {

    final VideoCallProtocolDialog dialog;
    final VideoCallProtocolPersuadeDialog persuadeDialog;

    public VideoCallProtocolDialog$1(com.app.live.activity.dialog.VideoCallProtocolDialog protocolDialog, com.app.live.activity.dialog.VideoCallProtocolPersuadeDialog persuadeDialog) {
        this.dialog = protocolDialog;
        this.persuadeDialog = persuadeDialog;
    }

    @Override
    public void onConfirmAgree() {
        // The persuade dialog is dismissed before the listener is told, so it is already closing
        // when the listener reacts.
        this.persuadeDialog.dismiss();
        if (this.dialog.listener != null) {
            this.dialog.listener.onAnswer();
        }
        // The trace follows the forwarding, so it is recorded even when no listener is set. It
        // adds three parameters, the last through addLastTraceParam.
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        String firstValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        RendaBexUtils.addTraceParam("", "", StringDecryptor.decrypt("", ""), tracer, firstValue);
        String secondValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        RendaBexUtils.addTraceParam("", "", StringDecryptor.decrypt("", ""), tracer, secondValue);
        String lastValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        RendaBexUtils.addLastTraceParam("", "", StringDecryptor.decrypt("", ""), tracer, lastValue);
    }

    @Override
    public void onStillReject() {
        // Mirrors onConfirmAgree, differing only in the listener event it forwards and the trace
        // it records.
        this.persuadeDialog.dismiss();
        if (this.dialog.listener != null) {
            this.dialog.listener.onCloseAndReject();
        }
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        String firstValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        RendaBexUtils.addTraceParam("", "", StringDecryptor.decrypt("", ""), tracer, firstValue);
        String secondValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        RendaBexUtils.addTraceParam("", "", StringDecryptor.decrypt("", ""), tracer, secondValue);
        String lastValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        RendaBexUtils.addLastTraceParam("", "", StringDecryptor.decrypt("", ""), tracer, lastValue);
    }
}
