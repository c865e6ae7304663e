/*
 * Fluent builder that collects the adapter's settings and business factories, then produces a
 * BravaTorConfig. The setters only store values, so all checks happen in build. build runs the
 * superclass check, then requires a log directory and a container. It then copies the scalar
 * settings and moves the factory list into a new BravaTorRegistry.
 */
package com.app.animation.bravator;

import android.text.TextUtils;
import android.view.ViewGroup;

import crypto.StringCipher;
import com.app.animation.AnimationLog;
import com.app.animation.resource.LMResourceConfig$ResourceBuilder;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

public class LMVVGiftAnimationConfig$Builder extends LMResourceConfig$ResourceBuilder<LMVVGiftAnimationConfig$Builder> {
    /**
     * Public, so entries can be added directly without the duplicate check in
     * registerVideoBusinessFactory; build checks again.
     */
    public List<business.GiftAnimatorFactory> businessFactoryList;
    private ViewGroup container;
    private String logOutputDirPath;
    /**
     * Defaults: looper mode off and hardware on, unless the setters change them.
     */
    private boolean isThreadRunLooperMode = false;
    private boolean isHardware = true;

    /**
     * @throws IllegalArgumentException 日志输出目录为空或未设置容器时
     */
    @Override
    public final BravaTorConfig build() throws IllegalArgumentException {
        // Superclass checks run first, so their exceptions take precedence over the two checks
        // below.
        checkPublicParam();

        // Null and "" both fail here, via TextUtils.isEmpty.
        if (TextUtils.isEmpty(logOutputDirPath)) {
            throw new IllegalArgumentException(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }

        if (container == null) {
            throw new IllegalArgumentException(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }

        BravaTorConfig config = new BravaTorConfig(this);
        config.threadRunLooperMode = isThreadRunLooperMode;
        config.logOutputDirPath = logOutputDirPath;
        config.hardware = isHardware;
        config.container = container;

        // Each build makes a fresh registry, so configs built from the same builder do not share
        // factory lists.
        config.businessFactoryManager = new BravaTorRegistry();
        // A null or empty list leaves the registry empty. In that case play always falls back to a
        // plain BravaTorAnimation.
        if (null != businessFactoryList && !businessFactoryList.isEmpty()) {
            for (business.GiftAnimatorFactory factory : businessFactoryList) {
                boolean isValidAddBusinessFactory = true;
                // Duplicate types are compared against the registry being filled, so the first
                // factory for a type wins. For example, types -1, 3, -1 give a registry of -1 and
                // 3, and the second -1 is only logged.
                for (business.GiftAnimatorFactory existFactory : config.businessFactoryManager.animationQueue) {
                    if (existFactory.getType() == factory.getType()) {
                        isValidAddBusinessFactory = false;
                        AnimationLog.warn(BravaTorRegistry.LOG_TAG, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + factory.getType() + StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
                        break;
                    }
                }
                if (isValidAddBusinessFactory) {
                    config.businessFactoryManager.animationQueue.add(factory);
                }
            }
        }
        return config;
    }

    /**
     * Lazily creates the list, then appends the factory unless one with the same getType is
     * already present. In that case it logs a warning and keeps the earlier one. It returns this
     * for chaining.
     */
    public LMVVGiftAnimationConfig$Builder registerVideoBusinessFactory(business.GiftAnimatorFactory factory) {
        if (null == businessFactoryList) {
            businessFactoryList = new ArrayList<>();
        }
        boolean isValidAddBusinessFactory = true;
        for (business.GiftAnimatorFactory existFactory : businessFactoryList) {
            if (existFactory.getType() == factory.getType()) {
                isValidAddBusinessFactory = false;
                AnimationLog.warn(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + factory.getType(), true);
                break;
            }
        }
        if (isValidAddBusinessFactory) {
            businessFactoryList.add(factory);
        }
        return this;
    }

    /**
     * 设置动画全局容器
     */
    public LMVVGiftAnimationConfig$Builder setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public LMVVGiftAnimationConfig$Builder setHardware(boolean isHardware) {
        this.isHardware = isHardware;
        return this;
    }

    /**
     * 重要设置日志输出目录
     *
     * @param logDirPath 日志输出目录
     */
    public LMVVGiftAnimationConfig$Builder setLogOutputDirPath(String logDirPath) {
        this.logOutputDirPath = logDirPath;
        return this;
    }

    public LMVVGiftAnimationConfig$Builder setThreadRunLooperMode(final boolean isLooperMode) {
        isThreadRunLooperMode = isLooperMode;
        return this;
    }

}
