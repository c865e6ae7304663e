/*
 * Handles messages from the Unity bridge for one player. General and network messages go to the
 * player's AvatarManager, when one is set, as responses and head results. Report messages with
 * code 2 are logged and sent as a tracking event that carries the report content.
 */
package com.tellevio.animation.unity;

import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.util.base.DualTracerImpl;
import com.lorbenix.lmunity.bridge.BridgeMessage;
import com.lorbenix.lmunity.bridge.BridgeMessageListener;
import com.lorbenix.lmunity.bridge.ReportMessage;

import app.secure.CipherHelper;

class UnityGiftPlayer$5 implements BridgeMessageListener {
    final UnityGiftPlayer player;

    public UnityGiftPlayer$5(UnityGiftPlayer unityGiftPlayer) {
        this.player = unityGiftPlayer;
    }

    @Override
    public void handleOtherMessage(BridgeMessage bridgeMessage) {
        // The adapter is read from the player on every message. In mode 2, stop sets it to null,
        // so after that these messages are dropped.
        if (this.player.messageAdapter != null) {
            this.player.messageAdapter.handleResponse(bridgeMessage);
        }
    }

    @Override
    public void handleNetWorkMessage(BridgeMessage bridgeMessage) {
        if (this.player.messageAdapter != null) {
            this.player.messageAdapter.handleHeadResult(bridgeMessage);
        }
    }

    @Override
    public void handleReportMessage(ReportMessage reportMessage) {
        // Null reports and codes other than 2 are ignored.
        if (reportMessage != null && reportMessage.code == 2) {
            StringBuilder builder = new StringBuilder();
            FaceCameraHelper.appendTextEncoded("", "", StringDecryptor.decrypt("", ""), builder);
            String content = reportMessage.content;
            // The log line is the encoded prefix followed by the raw report content.
            com.ralviria.recordlib.service.util.RecordLog.logInfo(builder.append(content).toString());
            DualTracerImpl createSensorsOnly = DualTracerImpl.createSensorsOnly(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The same content string is also stored in the event's string field.
            createSensorsOnly.putString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), content);
            createSensorsOnly.putInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            createSensorsOnly.putInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            // Submits the event only after the string field and both integer fields, set to 0
            // above, have been filled.
            createSensorsOnly.report();
        }
    }
}
