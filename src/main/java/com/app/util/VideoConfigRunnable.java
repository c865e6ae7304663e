/*
 * Turns a server response into a FreeVideoCallDelegate$VideoConfigResult, stores it in the
 * delegate's videoConfig field and then passes that same object to the callback. kind chooses
 * between two readings of the JSON. Kind 0 reads two counters and updates an existing result in
 * place. Any other kind reads the full set of fields and builds a new result. In both paths, a
 * resultCode other than 1 or a payload that is not a JSONObject yields a new result of 0 and 0.
 */
package com.app.util;

import androidx.core.util.Consumer;

import com.app.KeyedValueHelpers;

import org.json.JSONObject;

public final class VideoConfigRunnable implements Runnable {
    // 0 reads only the free-call counters, any other value reads the full config
    public final int kind;
    /**
     * Owner of the videoConfig field that run either updates or replaces.
     */
    public final FreeVideoCallDelegate delegate;
    /**
     * Only 1 counts as success; any other value takes the fallback result.
     */
    public final int resultCode;
    public final Object payload;
    public final Consumer<FreeVideoCallDelegate$VideoConfigResult> callback;

    /**
     * kind is the last constructor argument, even though it is the first field.
     */
    public VideoConfigRunnable(FreeVideoCallDelegate delegate, int resultCode,
                        Object payload, Consumer<FreeVideoCallDelegate$VideoConfigResult> callback, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.resultCode = resultCode;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                FreeVideoCallDelegate delegate = this.delegate;
                int resultCode = this.resultCode;
                Object payload = this.payload;
                Consumer<FreeVideoCallDelegate$VideoConfigResult> callback = this.callback;

                // instanceof is false for null, so a null payload also takes the fallback branch.
                if (resultCode == 1 && payload instanceof JSONObject) {
                    JSONObject data = (JSONObject) payload;
                    // Each counter is read with a default of 0 passed to the helper.
                    int videoFreeTime = KeyedValueHelpers.optKeyedIntOrDefault(
                            "",
                            "",
                            com.app.live.StringDecryptor.decrypt("", ""),
                            data, 0);
                    int freeSecond = KeyedValueHelpers.optKeyedIntOrDefault(
                            "",
                            "",
                            com.app.live.StringDecryptor.decrypt("", ""),
                            data, 0);

                    // An existing result is kept as the same object and only its two counter
                    // setters are called, so any other values it holds stay, and holders of the
                    // earlier reference see the change.
                    if (delegate.videoConfig != null) {
                        delegate.videoConfig.setRemainingFreeTimes(videoFreeTime);
                        delegate.videoConfig.setFreeSecond(freeSecond);
                    } else {
                        delegate.videoConfig = new FreeVideoCallDelegate$VideoConfigResult(videoFreeTime, freeSecond);
                    }
                } else {
                    // On failure, any earlier result is replaced rather than updated, which
                    // discards fields stored by a full read.
                    delegate.videoConfig = new FreeVideoCallDelegate$VideoConfigResult(0, 0);
                }
                callback.accept(delegate.videoConfig);
                return;
            }
            // Every nonzero kind lands here and always replaces videoConfig with a new object.
            default: {
                FreeVideoCallDelegate delegate = this.delegate;
                int resultCode = this.resultCode;
                Object payload = this.payload;
                Consumer<FreeVideoCallDelegate$VideoConfigResult> callback = this.callback;

                if (resultCode == 1 && payload instanceof JSONObject) {
                    JSONObject data = (JSONObject) payload;
                    int videoFreeTime = KeyedValueHelpers.optKeyedIntOrDefault("", "",
                            com.app.live.StringDecryptor.decrypt("", ""), data, 0);
                    int freeSecond = KeyedValueHelpers.optKeyedIntOrDefault("", "",
                            com.app.live.StringDecryptor.decrypt("", ""), data, 0);
                    int extraCount = KeyedValueHelpers.optKeyedIntOrDefault("", "",
                            com.app.live.StringDecryptor.decrypt("", ""), data, 0);
                    // optBoolean and optString fall back to false and to the empty string when a
                    // key is missing or cannot be coerced.
                    boolean firstFlag = data.optBoolean(com.app.livesdk.StringDecoder.decode(
                            com.app.live.StringDecryptor.decrypt("", ""),
                            com.app.live.StringDecryptor.decrypt("", "")), false);
                    String firstText = data.optString(com.app.livesdk.StringDecoder.decode(
                            com.app.live.StringDecryptor.decrypt("", ""),
                            com.app.live.StringDecryptor.decrypt("", "")), "");
                    String secondText = data.optString(com.app.livesdk.StringDecoder.decode(
                            com.app.live.StringDecryptor.decrypt("", ""),
                            com.app.live.StringDecryptor.decrypt("", "")), "");
                    String thirdText = data.optString(com.app.livesdk.StringDecoder.decode(
                            com.app.live.StringDecryptor.decrypt("", ""),
                            com.app.live.StringDecryptor.decrypt("", "")), "");
                    // Unlike the zero defaults around it, modeValue defaults to 1.
                    int modeValue = KeyedValueHelpers.optKeyedIntOrDefault("", "",
                            com.app.live.StringDecryptor.decrypt("", ""), data, 1);
                    String fourthText = data.optString(com.app.livesdk.StringDecoder.decode(
                            com.app.live.StringDecryptor.decrypt("", ""),
                            com.app.live.StringDecryptor.decrypt("", "")), "");
                    int secondCount = KeyedValueHelpers.optKeyedIntOrDefault("", "",
                            com.app.live.StringDecryptor.decrypt("", ""), data, 0);
                    boolean secondFlag = data.optBoolean(com.app.livesdk.StringDecoder.decode(
                            com.app.live.StringDecryptor.decrypt("", ""),
                            com.app.live.StringDecryptor.decrypt("", "")), false);
                    // typeValue defaults to 2.
                    int typeValue = KeyedValueHelpers.optKeyedIntOrDefault("", "",
                            com.app.live.StringDecryptor.decrypt("", ""), data, 2);
                    int thirdCount = KeyedValueHelpers.optKeyedIntOrDefault("", "",
                            com.app.live.StringDecryptor.decrypt("", ""), data, 0);
                    int fourthCount = KeyedValueHelpers.optKeyedIntOrDefault("", "",
                            com.app.live.StringDecryptor.decrypt("", ""), data, 0);
                    // The constructor takes fourteen positional values in an order that differs
                    // from the read order: thirdText is read seventh but passed eleventh, after
                    // secondFlag, so keep this order when editing.
                    delegate.videoConfig = new FreeVideoCallDelegate$VideoConfigResult(videoFreeTime, freeSecond,
                            extraCount, firstFlag, firstText, secondText, modeValue, fourthText, secondCount,
                            secondFlag, thirdText, typeValue, thirdCount, fourthCount);
                } else {
                    // Same fallback as kind 0: the failure result carries only the two zero
                    // counters.
                    delegate.videoConfig = new FreeVideoCallDelegate$VideoConfigResult(0, 0);
                }
                callback.accept(delegate.videoConfig);
                return;
            }
        }
    }
}
