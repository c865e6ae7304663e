/*
 * Fluent builder that collects the shared animation fields plus resource-specific ones (business
 * type, count, fail-callback data and download address) and turns them into a
 * ResourceAnimationInfo. Each setter stores one value and returns the builder cast to T, so a
 * chain keeps the subclass type. Those unchecked casts hold only while each subclass passes itself
 * as T. setBaseAnimationInfo fills fields from an existing AnimationInfo2 through
 * AnimationInfoCopier, and build hands the builder itself to the ResourceAnimationInfo
 * constructor.
 */
package com.app.animation.resource;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import business.BusinessInfo;
import com.app.animation.common.AnimationData;
import com.app.animation.common.AnimationInfo;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationInfoCopier;
import com.app.animation.common.LMAnimationInfo$BaseBuilder;

/**
 * 资源类型的Builder
 *
 * @param <T> 子类泛型
 */
public class LMResourceAnimationInfo$ResourceBuilder<T extends LMResourceAnimationInfo$ResourceBuilder<T>> extends LMAnimationInfo$BaseBuilder<T> {
    protected int businessType;
    /**
     * Repeat count. The player multiplies its 30-second playback timeout by the info's count and
     * treats 0 as 1, so count 2 waits 60000 ms.
     */
    protected int count;
    /**
     * 资源类动画播放失败回调信息，回调对象的数据类型随外界定义
     */
    protected Object failAnimationInfo;
    /**
     * 资源下载地址
     */
    protected String resourceUrl;

    @Override
    public T setAnimationKey(String animationKey) {
        this.animationKey = animationKey;
        return (T) this;
    }

    @Override
    public T setAnimationPriority(int priority) {
        this.animationPriority = priority;
        return (T) this;
    }

    @Override
    public T setAnimationType(int animationType) {
        this.animationType = animationType;
        return (T) this;
    }

    @Override
    public T setBaseAnimationInfo(@NonNull AnimationInfo2 animationInfo2) {
        // Delegates the copy to AnimationInfoCopier with the source and this builder as arguments;
        // the return value of that call is discarded and this builder is returned.
        AnimationInfoCopier.newBuilder(animationInfo2, this);
        return (T) this;
    }

    @Override
    public T setBusinessInfo(BusinessInfo businessInfo) {
        this.businessInfo = businessInfo;
        return (T) this;
    }

    @Override
    public T setExtra(Object extra) {
        this.extra = extra;
        return (T) this;
    }

    @Override
    public T setGiftInfo(AnimationData giftInfo) {
        this.giftInfo = giftInfo;
        return (T) this;
    }

    @Override
    public T setGravity(long gravity) {
        this.gravity = gravity;
        return (T) this;
    }

    @Override
    public T setMessageType(String messageType) {
        this.messageType = messageType;
        return (T) this;
    }

    @Override
    public T setReceiverUserInfo(AnimationInfo receiverUserInfo) {
        this.receiverUserInfo = receiverUserInfo;
        return (T) this;
    }

    @Override
    public T setSenderUserInfo(AnimationInfo senderUserInfo) {
        this.senderUserInfo = senderUserInfo;
        return (T) this;
    }

    @Override
    public T setSourceAnimationType(int sourceAnimationType) {
        this.sourceAnimationType = sourceAnimationType;
        return (T) this;
    }

    public int getBusinessType() {
        return businessType;
    }

    public int getCount() {
        return count;
    }

    public Object getFailAnimationInfo() {
        return failAnimationInfo;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public T setBusinessType(int businessType) {
        this.businessType = businessType;
        return (T) this;
    }

    public T setCount(int count) {
        this.count = count;
        return (T) this;
    }

    /**
     * 资源类动画播放失败时回调的信息
     *
     * @param failAnimationInfo 播放失败时回调的信息
     * @return 当前Builder自身
     */
    public T setFailAnimationInfo(Object failAnimationInfo) {
        this.failAnimationInfo = failAnimationInfo;
        return (T) this;
    }

    /**
     * A null or empty address makes the player skip the local path lookup and the download, and it
     * ends such an animation with result code 3000.
     */
    public T setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
        return (T) this;
    }

    /**
     * 构建为动画
     *
     * @return 返回生成的 ResourceAnimationInfo
     */
    @Override
    public ResourceAnimationInfo build() {
        TextUtils.isEmpty(resourceUrl);
        // The builder is passed as is, so whatever its fields hold at this moment is what the new
        // info is built from.
        return new ResourceAnimationInfo(this);
    }
}
