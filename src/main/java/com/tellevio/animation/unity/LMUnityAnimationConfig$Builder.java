/*
 * Assembles a UnityGiftConfig for the Unity gift player from values set through chained setters,
 * each of which returns the builder itself. build then copies the play view group and the avatar
 * manager onto the config.
 */
package com.tellevio.animation.unity;

import android.view.ViewGroup;

import app.secure.CipherHelper;

import com.app.animation.common.BaseAnimationConfig$BaseBuilder;
import com.app.live.StringDecryptor;
import com.torrovex.video.chat.presenter.avatar.AvatarManager;

public class LMUnityAnimationConfig$Builder extends BaseAnimationConfig$BaseBuilder<LMUnityAnimationConfig$Builder> {

    private ViewGroup unityPlayViewGroup;
    private AvatarManager avatarManger;
    private UnityMessageListener unityOuterInterface;

    @Override
    public UnityGiftConfig build() {
        // A missing view group fails fast with IllegalArgumentException, so no config is produced
        // without a container.
        if (unityPlayViewGroup == null) {
            throw new IllegalArgumentException(
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
        }
        // The config is first built from the base builder's own settings, and only then are the
        // container and message adapter filled in.
        UnityGiftConfig config = new UnityGiftConfig(this);
        config.container = unityPlayViewGroup;
        config.messageAdapter = avatarManger;
        UnityMessageListener outerInterface = unityOuterInterface;
        return config;
    }

    public LMUnityAnimationConfig$Builder setUnityPlayViewGroup(ViewGroup unityPlayViewGroup) {
        this.unityPlayViewGroup = unityPlayViewGroup;
        return this;
    }

    public LMUnityAnimationConfig$Builder setAvatarManger(AvatarManager avatarManger) {
        this.avatarManger = avatarManger;
        return this;
    }

    public LMUnityAnimationConfig$Builder setUnityOuterInterface(UnityMessageListener unityOuterInterface) {
        this.unityOuterInterface = unityOuterInterface;
        return this;
    }
}
