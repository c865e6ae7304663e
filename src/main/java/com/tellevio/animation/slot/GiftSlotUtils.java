/*
 * Static helpers for gift slots. getSlotLevel maps a slot's count against the gift's grade
 * thresholds to a level from 1 to 5, and applyLevelStyle turns that level into a background and
 * text colors, while getSlotDuration shortens the count animation as the count jumps. The
 * remaining helpers decide which gifts get a slot, read the naming flag when the sender is the
 * naming user, build the fly translation set and compute a discount percent.
 */
package com.tellevio.animation.slot;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.app.common.util.DisplayUtils;
import com.app.gift.StrokeTextView;
import com.app.live.StringDecryptor;
import com.app.view.LMCommonImageView;
import com.tellevio.animation.business.R$drawable;
import com.tellevio.animation.video.common.GiftInfo;

import app.secure.CipherHelper;
import app.sticker.StickerUtils;

/**
 * 礼物槽位工具方法类
 */
public final class GiftSlotUtils {

    /**
     * 根据槽位信息获取级别
     *
     * @param info 槽位信息
     * @return 槽位等级（1-5）
     */
    public static int getSlotLevel(GiftSlotInfo info) {
        // Null info, a gift sent by oneself, or a missing or empty grade table all give level 1.
        if (info == null) {
            return 1;
        }
        if (info.isSelfGift()) {
            return 1;
        }
        int[] gradeCounts = info.getData().gradeCounts;
        if (gradeCounts == null || gradeCounts.length <= 0) {
            return 1;
        }
        int count = 1;
        // With a positive gradeCount the count is previousCount times gradeCount; otherwise
        // previousCount alone.
        if (info.animationData != null && info.getData().gradeCount > 0) {
            count = info.previousCount * info.getComboCount();
        } else {
            count = info.previousCount;
        }
        // Scans thresholds from the highest down and stops at the first one the count reaches;
        // reaching none leaves index 0. Example: gradeCounts {1,10,30,66,99}, previousCount 4 and
        // gradeCount 5 give count 20, which stops at 10, index 1, level 2.
        int i = gradeCounts.length - 1;
        while (true) {
            if (i < 0) {
                i = 0;
                break;
            } else if (count >= gradeCounts[i]) {
                break;
            } else {
                i--;
            }
        }
        // Index i maps to level i+1, capped at 5, so in tables longer than five entries every
        // higher index also gives level 5.
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        if (i == 2) {
            return 3;
        }
        if (i == 3) {
            return 4;
        }
        return 5;
    }

    /**
     * 获取槽位动画持续时间
     *
     * @param info 槽位信息
     * @return 动画持续时间（毫秒）
     */
    public static long getSlotDuration(GiftSlotInfo info) {
        if (info == null) {
            return 500L;
        }
        // Each new count takes 2 ms off 500, clamped to 300..500. Example: previousCount 10 and
        // currentCount 60 give 500-100=400; a jump of 100 or more gives 300, and a drop gives 500.
        long duration = 500L - ((info.currentCount - info.previousCount) * 2L);
        if (duration < 300L) {
            return 300L;
        } else if (duration > 500L) {
            return 500L;
        } else {
            return duration;
        }
    }

    /**
     * 判断礼物计数是否符合播放条件
     *
     * @param giftId      礼物id
     * @param number      礼物计数
     * @param isAccompany 是否是同行礼物
     * @param isPlaying   是否播放
     * @return 判断结果
     */
    public static boolean shouldShowGift(int giftId, int number, boolean isAccompany, boolean isPlaying) {
        // True only when nothing is playing, the id is none of the listed ones, the gift is not an
        // accompany gift and the number exceeds 1; a number of 1 always gives false.
        if (!isPlaying) {
            int stickerType = StickerUtils.stickerType;
            if (giftId != 500000 && giftId != 6700 && giftId != 67000 && giftId != 6500 && giftId != 6600
                    && giftId != 1000 && giftId != 1001 && !isAccompany && number > 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * The same check as {@link #shouldShowGift} for a message's animation type and grade count, with the
     * accompany flag taken from the slot the room gives (none: not an accompany gift).
     */
    public static boolean isSlotGift(int animationType, int gradeCount, GiftSlotInfo slotInfo, boolean isPlaying) {
        // The animation type is passed where shouldShowGift takes a gift id, so the excluded ids
        // are matched against it.
        return shouldShowGift(animationType, gradeCount, slotInfo != null && slotInfo.isAccompany, isPlaying);
    }

    /**
     * 判断是否是重复礼物
     *
     * @param info 礼物槽位信息
     * @return 判断结果
     */
    public static boolean isRepeatGift(GiftSlotInfo info) {
        GiftInfo gift = info.getData();
        // The ternary condition is the whole && chain: isNaming is returned only when a sender
        // name exists, namingUid is set and the sender id equals it ignoring case, else false.
        // getSenderId never returns null, but a null info throws.
        return !TextUtils.isEmpty(info.getSenderName()) && !TextUtils.isEmpty(gift.namingUid) && info.getSenderId().equalsIgnoreCase(gift.namingUid) ? gift.isNaming : false;
    }

    /**
     * 应用槽位级别样式
     *
     * @param animationContainer 背景图容器
     * @param textView           动效区的连击 text
     * @param liveGiftSlot       当前礼物信息
     */
    public static void applyLevelStyle(LMCommonImageView animationContainer, StrokeTextView textView, GiftSlotInfo liveGiftSlot) {
        if (liveGiftSlot == null) {
            return;
        }

        // Levels below 1 are treated as 1; levels above 5 fall to the default branch and style
        // like level 5.
        int level = liveGiftSlot.level;
        if (level < 1) {
            level = 1;
        }

        boolean isAccompany = liveGiftSlot.isAccompany;

        switch (level) {
            case 1:
                // Levels 1 to 3 show a local drawable with a separate accompany background; levels
                // 4 and 5 load an image by a CipherHelper string whatever the flag. Each view is
                // styled only when non-null.
                if (animationContainer != null) {
                    if (isAccompany) {
                        animationContainer.showResource(R$drawable.gift_accom_bg1);
                    } else {
                        animationContainer.showResource(R$drawable.gift_notch_bg1);
                    }
                }
                if (textView != null) {
                    textView.setTextColor(0xFFFFFFFF);
                    textView.setBorderColor(0xFFFFFFFF);
                }
                break;
            case 2:
                if (animationContainer != null) {
                    if (isAccompany) {
                        animationContainer.showResource(R$drawable.gift_accom_bg2);
                    } else {
                        animationContainer.showResource(R$drawable.gift_notch_bg2);
                    }
                }
                if (textView != null) {
                    textView.setTextColor(0xFFFFFFFF);
                    textView.setBorderColor(0xFFFFFFFF);
                }
                break;
            case 3:
                if (animationContainer != null) {
                    if (isAccompany) {
                        animationContainer.showResource(R$drawable.gift_accom_bg3);
                    } else {
                        animationContainer.showResource(R$drawable.gift_notch_bg3);
                    }
                }
                if (textView != null) {
                    textView.setTextColor(0xFFFFFBA9);
                    textView.setBorderColor(0xFFFF7000);
                }
                break;
            case 4:
                if (animationContainer != null) {
                    animationContainer.loadImage(0, CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                }
                if (textView != null) {
                    textView.setTextColor(0xFFFFD5D5);
                    textView.setBorderColor(0xFFFF224B);
                }
                break;
            case 5:
            default:
                if (animationContainer != null) {
                    animationContainer.loadImage(0, CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                }
                if (textView != null) {
                    textView.setTextColor(0xFFFAD1FF);
                    textView.setBorderColor(0xFF9000FF);
                }
                break;
        }
    }

    /**
     * 创建飞行动画集
     */
    public static AnimatorSet createFlyAnimatorSet(
            Rect startRect,
            Rect endRect,
            ViewGroup targetView,
            int startSize,
            int duration,
            boolean hasAlphaAnimation) {

        AnimatorSet animatorSet = new AnimatorSet();

        // Horizontal travel runs from the start center to the end center, both shifted left by
        // startSize. Example: startRect centered at (100,200) with startSize 40 starts at
        // (60,160).
        ObjectAnimator translateXAnimator = ObjectAnimator.ofFloat(targetView,
                View.TRANSLATION_X,
                startRect.centerX() - startSize,
                endRect.centerX() - startSize);

        // Vertically the end ignores startSize and sits 12 dp above endRect's middle: top 500 with
        // height 80 ends at 540 minus 12 dp in pixels.
        ObjectAnimator translateYAnimator = ObjectAnimator.ofFloat(targetView,
                View.TRANSLATION_Y,
                startRect.centerY() - startSize,
                endRect.top + ((endRect.height() / 2.0f) - DisplayUtils.dipToPxRounded(12.0F)));
        // AnimatorSet.setDuration and setInterpolator apply to every child, so all parts run
        // linearly for the same length.
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(new LinearInterpolator());

        if (hasAlphaAnimation) {
            // Five keyframes split the duration into quarters: alpha reaches full at the first
            // quarter, while scale grows past normal to 1.7 at three quarters and settles at 1 at
            // the end.
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(targetView,
                    View.ALPHA,
                    0.2f, 1f, 1f, 1f, 1f);

            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(targetView,
                    View.SCALE_X,
                    0.2f, 0.7f, 1.2f, 1.7f, 1f);

            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(targetView,
                    View.SCALE_Y,
                    0.2f, 0.7f, 1.2f, 1.7f, 1f);

            animatorSet.playTogether(
                    translateXAnimator,
                    translateYAnimator,
                    alphaAnimator,
                    scaleXAnimator,
                    scaleYAnimator
            );
        } else {
            animatorSet.playTogether(translateXAnimator, translateYAnimator);
        }

        return animatorSet;
    }

    /**
     * 获取折扣百分比
     */
    public static int getComboProgressPercent(GiftSlotInfo giftSlotInfo) {
        // Returns -1 for lock type 15, for a non-positive price or origin price, or when they are
        // equal; missing animation data gives -1 here and does not match 15.
        if ((giftSlotInfo.animationData == null ? -1 : giftSlotInfo.animationData.lockType) == 15) {
            return -1;
        }
        GiftInfo gift = giftSlotInfo.getData();
        if (gift.price <= 0 || gift.originPrice <= 0 || gift.price == gift.originPrice) {
            return -1;
        }
        // Percent off, truncated toward zero. Example: price 80 of 100 gives 20; price 1 of 3
        // gives 66.67 cut to 66; a price above the origin gives a negative value.
        return (int) (100.0F - ((gift.price * 100.0F) / (gift.originPrice * 1.0F)));
    }
}
