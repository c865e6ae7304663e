package com.app.letter.util;

import android.graphics.Canvas;

import com.app.blur.BlurController;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.letter.message.AddToBlacklistMessage;
import com.app.letter.message.UnblockUserMessage;
import com.app.live.StringDecryptor;
import com.azure.json.implementation.jackson.core.util.JacksonFeature;

public final class BlurHelper implements BlurController {

    public static BlurHelper instance;

    public BlurHelper() {
    }

    public static BlurHelper getInstance() {
        if (instance == null) {
            synchronized (BlurHelper.class) {
                if (instance == null) {
                    instance = new BlurHelper();
                }
            }
        }
        return instance;
    }

    public static BlurHelper fromFeatures(JacksonFeature[] deps) {
        if (deps.length <= 31) {
            for (JacksonFeature dep : deps) {
                if (dep.enabledByDefault()) {
                    dep.getMask();
                }
            }
            return new BlurHelper();
        }
        throw new IllegalArgumentException(
                String.format(StringDecryptor.decrypt("", ""),
                        deps[0].getClass().getName(), deps.length));
    }

    public static void sendRequest(String targetId, ResultCallback callback, String uid) {
        UnblockUserMessage request = new UnblockUserMessage(false);
        request.userId = uid;
        request.targetId = targetId;
        request.setCallback(callback);
        request.build();
        HttpClient.getInstance().execute(request);
    }
    public static void sendMessage(String remark, String toUid, String fromUid,  ResultCallback callback) {
        AddToBlacklistMessage request = new AddToBlacklistMessage(false);
        request.targetUid =  toUid;
        request.fromUid = fromUid;
        request.remark = remark;
        request.setCallback(callback);
        request.build();
        HttpClient.getInstance().execute(request);
    }

    @Override
    public BlurController setEnabled(boolean hasBlurView) {
        return this;
    }

    @Override
    public void reset() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean draw(Canvas canvas) {
        return true;
    }
}
