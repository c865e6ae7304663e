/*
 * Camera2 device-state callback that closes the CameraDevice in each of the three states it
 * overrides: opened, disconnected and error. A camera opened with it is therefore released as soon
 * as the first state event arrives, and no capture session is started here. The keyboard view
 * passed to the constructor is kept in a field.
 */
package com.app.letter.view.chat;

import android.hardware.camera2.CameraDevice;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

class CameraStateCallback extends CameraDevice.StateCallback{
    final private LetterChatKeyboardView keyboardView;

    public CameraStateCallback(LetterChatKeyboardView keyboardView){
        this.keyboardView = keyboardView;
    }

    @Override
    public void onOpened(CameraDevice camera) {
        String tag = com.app.live.StringDecryptor.decrypt(KeyedValueHelpers.resolvePairAfterUtil("", "", StringDecryptor.decrypt("",""), "", ""), StringDecryptor.decrypt("",""));
        String cameraId = camera.getId();
        // Closing right after opening releases the device at once, so no other client is kept
        // waiting on it.
        camera.close();
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        String tag = com.app.live.StringDecryptor.decrypt(KeyedValueHelpers.resolvePairAfterUtil("", "", StringDecryptor.decrypt("",""), "", ""), StringDecryptor.decrypt("",""));
        String cameraId = camera.getId();
        // After a disconnect the device can no longer be used, so closing it frees what it still
        // holds.
        camera.close();
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        String tag = com.app.live.StringDecryptor.decrypt(KeyedValueHelpers.resolvePairAfterUtil("", "", StringDecryptor.decrypt("",""), "", ""), StringDecryptor.decrypt("",""));
        String cameraId = camera.getId();
        // The error code is not checked: every error leads to the same close.
        camera.close();
    }
}
