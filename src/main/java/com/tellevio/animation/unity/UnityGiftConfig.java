/*
 * Animation config that adds, to what the base builder sets, the view group a Unity gift is shown
 * in and an AvatarManager link.
 */
package com.tellevio.animation.unity;

import android.view.ViewGroup;

import com.app.animation.common.BaseAnimationConfig;
import com.app.animation.common.BaseAnimationConfig$BaseBuilder;
import com.torrovex.video.chat.presenter.avatar.AvatarManager;

public final class UnityGiftConfig extends BaseAnimationConfig {
    public ViewGroup container;
    public AvatarManager messageAdapter;

    public UnityGiftConfig(BaseAnimationConfig$BaseBuilder baseBuilder) {
        super(baseBuilder);
    }
}
