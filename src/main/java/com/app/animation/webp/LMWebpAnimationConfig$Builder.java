/*
 * Builds a WebpAnimationConfig that needs a parent view and a Lifecycle on top of the base
 * resource settings. Both are copied onto the config after it is constructed.
 */
package com.app.animation.webp;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import app.crypto.StringFogHelper;

import com.app.animation.resource.LMResourceConfig$ResourceBuilder;
import com.app.live.StringDecryptor;

public class LMWebpAnimationConfig$Builder extends LMResourceConfig$ResourceBuilder<LMWebpAnimationConfig$Builder> {
    private ViewGroup parentView;
    private Lifecycle lifecycle;

    public LMWebpAnimationConfig$Builder setParentView(ViewGroup parentView) {
        this.parentView = parentView;
        return this;
    }

    public LMWebpAnimationConfig$Builder setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        return this;
    }

    @Override
    public WebpAnimationConfig build() {
        // The checks run in this order, so when both are missing the parent-view error is thrown.
        // LMWebpAnimationPlayAdapter's constructor calls addView on the parent and addObserver on
        // the lifecycle, so these checks keep it from failing with a NullPointerException.
        if (this.parentView == null) {
            throw new IllegalArgumentException(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else if (this.lifecycle == null) {
            throw new IllegalArgumentException(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else {
            WebpAnimationConfig config = new WebpAnimationConfig(this);
            config.parentView = this.parentView;
            config.lifecycle = this.lifecycle;
            return config;
        }
    }
}
