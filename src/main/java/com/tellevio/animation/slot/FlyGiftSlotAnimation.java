/*
 * Sets up and plays a gift icon's fly animation inside a slot. The constructor takes the gift data
 * from the slot info, finds or adds an icon view and a webp view under ids chosen by the holder's
 * animationId, and preloads the icon image. Callers then assign startRect and endRect before
 * calling playFlyAnimation. It runs only when the views, the rects and a fly webp are all present;
 * it then shows the icon view and plays two animator parts in sequence, with the attached listener
 * class receiving the set's lifecycle events.
 */
package com.tellevio.animation.slot;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.app.live.StringDecryptor;
import com.app.view.FrescoImageWarpper;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tellevio.animation.business.R$drawable;
import com.tellevio.animation.business.R$id;
import com.tellevio.animation.video.common.GiftInfo;

import java.util.concurrent.atomic.AtomicBoolean;

import app.secure.CipherHelper;

/**
 * 飞行礼物动画助手类
 */
public final class FlyGiftSlotAnimation {

    public final AtomicBoolean isPlaying = new AtomicBoolean(false);
    public final AtomicBoolean isCanceled = new AtomicBoolean(false);
    public final com.tellevio.animation.slot.GiftSlotInfo info;

    public Context context;
    public FrescoImageWarpper iconView;
    public SimpleDraweeView webpView;
    public Rect startRect;
    public Rect endRect;
    public GiftInfo giftInfo;

    /**
     * 构造函数
     */
    public FlyGiftSlotAnimation(com.tellevio.animation.slot.SlotAnimationHolder holder, com.tellevio.animation.slot.GiftSlotInfo info, ViewGroup lowFlyContainer, ViewGroup heightFlyContainer,
                                ViewGroup fullFlyContainer) {
        this.info = info;
        GiftInfo giftInfo = info.getData();
        // Any missing container or context leaves every view field null, so hasViews stays false
        // and playFlyAnimation returns at once.
        if (lowFlyContainer == null || lowFlyContainer.getContext() == null || heightFlyContainer == null
                || fullFlyContainer == null) {
        } else {
            // getData returns a fresh GiftInfo rather than null, so this read needs no null check;
            // without a fly icon nothing is created.
            if (!TextUtils.isEmpty(giftInfo.flyIcon)) {
                // context must be set before the getOrCreate calls, since they create a view only
                // when it is non-null.
                this.context = lowFlyContainer.getContext();
                this.giftInfo = giftInfo;
                // Only animationId 1 and 2 have view ids; any other id leaves both views null, so
                // the animation never plays.
                if (holder.animationId == 1) {
                    this.iconView = getOrCreateIconView(fullFlyContainer, R$id.fly_gift_icon_slot_one);
                    this.webpView = getOrCreateWebpView(heightFlyContainer, R$id.fly_gift_webp_slot_one);
                } else if (holder.animationId == 2) {
                    this.iconView = getOrCreateIconView(fullFlyContainer, R$id.fly_gift_icon_slot_two);
                    this.webpView = getOrCreateWebpView(heightFlyContainer, R$id.fly_gift_webp_slot_two);
                }

                // Preloading needs both views; since flyIcon was checked non-empty above, flyIcon
                // is the image loaded.
                if (hasViews()) {
                    // 预加载图片
                    iconView.loadImageWithPlaceholder(TextUtils.isEmpty(this.giftInfo.flyIcon) ?
                            this.giftInfo.giftIcon : this.giftInfo.flyIcon, R$drawable.chat_gift, null);
                }
            }
        }
    }


    /**
     * 获取或创建图标视图
     */
    public final FrescoImageWarpper getOrCreateIconView(ViewGroup container, int viewId) {
        if (container == null) {
            return null;
        }

        // Reusing a view that already carries viewId keeps one view per id in each container
        // across instances; a view of another class under that id makes the cast throw
        // ClassCastException.
        FrescoImageWarpper iconView = (FrescoImageWarpper) container.findViewById(viewId);
        // With no context and no existing view, null is returned; a new view starts GONE and is
        // appended last to the container.
        if (iconView == null && context != null) {
            // 创建新的图标视图
            iconView = new FrescoImageWarpper(context);
            iconView.setId(viewId);
            iconView.setVisibility(View.GONE);
            container.addView(iconView);
        }
        return iconView;
    }

    /**
     * 获取或创建WebP视图
     */
    public final SimpleDraweeView getOrCreateWebpView(ViewGroup container, int viewId) {
        if (container == null) {
            return null;
        }

        // Same lookup-or-create rule as getOrCreateIconView; a new view gets a Fresco hierarchy
        // that fits the image inside its bounds, keeping its aspect ratio.
        SimpleDraweeView webpView = (SimpleDraweeView) container.findViewById(viewId);
        if (webpView == null && context != null) {
            // 创建新的WebP视图
            webpView = new SimpleDraweeView(context);
            // 设置 Fresco 的 scaleType 为 FIT_CENTER
            webpView.setHierarchy(new GenericDraweeHierarchyBuilder(context.getResources()).
                    setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER).build());
            webpView.setId(viewId);
            webpView.setVisibility(View.GONE);
            container.addView(webpView);
        }
        return webpView;
    }

    /**
     * 检查是否有有效的位置信息
     */
    public final boolean hasValidRects() {
        // Rect.width() is right minus left, so an inverted or empty rect fails as well as a null
        // one.
        return startRect != null && endRect != null && 
               startRect.width() > 0 && startRect.height() > 0 &&
               endRect.width() > 0 && endRect.height() > 0;
    }
    
    /**
     * 检查是否有必要的View组件
     */
    public final boolean hasViews() {
        return iconView != null && webpView != null && giftInfo != null;
    }

    /**
     * 执行飞行动画
     */
    public final void playFlyAnimation() {
        if (!hasViews() || !hasValidRects() || endRect == null || startRect == null) {
            return;
        }

        if (giftInfo == null || TextUtils.isEmpty(giftInfo.flyWebP)) {
            return;
        }

        View animationView = iconView;

        // 防止在动画中重复调用
        if (animationView.getVisibility() == View.VISIBLE) {
            return;
        }

        // The VISIBLE check above works as a guard: once the view is shown here, further calls
        // return until it leaves VISIBLE.
        animationView.setVisibility(View.VISIBLE);

        // 计算居中位置
        int translateX = endRect.centerX() - (startRect.width() / 2);
        // Example: endRect (100,200)-(300,400) centers at (200,300); an 80x60 startRect gives
        // translateX 200-40=160 and translateY 300-30=270, the offsets that center a
        // startRect-sized box on endRect's center.
        int translateY = endRect.centerY() - (startRect.height() / 2);

        // 创建多重属性动画集合
        ObjectAnimator part1 = ObjectAnimator.ofPropertyValuesHolder(animationView,
                PropertyValuesHolder.ofFloat(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0.7f, 1f),
                PropertyValuesHolder.ofFloat(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), translateX),
                PropertyValuesHolder.ofFloat(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), translateY))
                .setDuration(300);

        // The first part runs one property from 0.7f to 1f alongside the two offsets; this second
        // part takes two properties from 1f down to 0f together, starting only once the first has
        // ended.
        ObjectAnimator part2 = ObjectAnimator.ofPropertyValuesHolder(animationView,
                PropertyValuesHolder.ofFloat(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1f, 0f),
                PropertyValuesHolder.ofFloat(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1f, 0f))
                .setDuration(100);

        // 按顺序执行动画
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(part1, part2);
        animatorSet.setDuration(400);

        // 添加动画监听器
        animatorSet.addListener(new FlyGiftAnimation$1(this));

        // 开始动画
        animatorSet.start();
    }
}
