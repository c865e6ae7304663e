package com.app.common.util;

import app.config.remote.RemoteConfig;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/**
 * Settings of the live push, kept once for the process. Its pieces LiveConfig$LivePushConfigData and
 * LiveConfig$LivePushConfigByLiveTypeData hold the push sizes and bitrates by live type
 * (LivePushConfigManager); this outer class answers whether the camera texture goes straight into the
 * streaming SDK (texture-in) instead of its frames being copied out first. The flags come from the cloud
 * config and are off unless it turns them on.
 */
public final class LiveConfig {
    private static volatile LiveConfig sInstance;

    private LiveConfig() {
    }

    public static LiveConfig getInstance() {
        if (sInstance == null) {
            synchronized (LiveConfig.class) {
                if (sInstance == null) {
                    sInstance = new LiveConfig();
                }
            }
        }
        return sInstance;
    }

    /** Texture-in for the Zego SDK (SDK type 4). */
    public boolean isZegoTextureInEnabled() {
        return RemoteConfig.getBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
    }

    /** Texture-in for the CM SDK (SDK type 3). */
    public boolean isCMTextureInEnabled() {
        return RemoteConfig.getBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
    }
}
