/*
 * Listener for a Unity gift animation's start, stop and error events, each given the gift's info.
 */
package com.tellevio.animation.unity;

import androidx.annotation.NonNull;

public interface UnityGiftPlayer$UnityGiftAnimCallBack {
    void onGiftAnimError(@NonNull UnityGiftInfo unityGiftInfo);

    void onGiftAnimStart(@NonNull UnityGiftInfo unityGiftInfo);

    void onGiftAnimStop(@NonNull UnityGiftInfo unityGiftInfo);
}
