package com.fpnn.rtvtsdk;

import android.content.Context;

import java.util.List;

/*
 * Stand-in for the RTVT SDK client (a cloud voice translation service that can't be had here): there is no
 * server, so login and every stream call answer with an error; close tells the push handler the connection is closed.
 */
public class RTVTClient {
    public static final int NO_SERVER = 20000;

    public final String endpoint;
    public final long projectId;
    public final RTVTPushProcessor processor;
    public boolean closed;

    private RTVTClient(String endpoint, long projectId, RTVTPushProcessor processor) {
        this.endpoint = endpoint;
        this.projectId = projectId;
        this.processor = processor;
    }

    public static RTVTClient CreateClient(String endpoint, long projectId, RTVTPushProcessor processor, Context context) {
        return new RTVTClient(endpoint, projectId, processor);
    }

    private static RTVTStruct.RTVTAnswer noServer() {
        return new RTVTStruct.RTVTAnswer(NO_SERVER, "no translation server");
    }

    public void login(String token, long ts, RTVTUserInterface.IRTVTEmptyCallback callback) {
        callback.onError(noServer());
    }

    public void startTranslate(String srcLanguage, String destLanguage, List<String> srcAltLanguage, boolean asrResult,
                               boolean transResult, boolean tempResult, boolean ttsResult, String ttsSpeaker, String userId,
                               RTVTStruct.Codec codec, String attribute, RTVTUserInterface.IRTVTCallback<RTVTStruct.VoiceStream> callback) {
        callback.onError(noServer());
    }

    public void sendVoice(long streamId, long seq, byte[] voiceData, long voiceDataTs, RTVTUserInterface.IRTVTEmptyCallback callback) {
        callback.onError(noServer());
    }

    public void stopTranslate(long streamId) {
    }

    public void closeRTVT() {
        if (!closed) {
            closed = true;
            processor.rtvtConnectClose();
        }
    }
}
