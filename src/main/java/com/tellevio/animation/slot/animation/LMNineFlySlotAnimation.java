/*
 * Drives one gift slot of the nine-gift layout through its phases. createView places the inflated
 * panel in the container chosen by the slot's animationId, and bindView fills it while hidden.
 * playSlideIn slides it in, the $1 and $2 listeners reveal the icon and start hitting, and playHit
 * counts up step by step until previousCount passes currentCount, at which point finishAnimation
 * marks it as showing. playDisappear slides it out for $6 to reset. slotState.status records the
 * current phase, giftInfo.previousCount is the hit counter shared with the $4 listener, and each
 * running animator is kept in a field so onDestroy can cancel it.
 */
package com.tellevio.animation.slot.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.animation.AnimationLog;
import com.app.animation.common.AnimationData;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.DisplayUtils;
import com.app.gift.StrokeTextView;
import com.app.live.utils.CommonsSDK$GiftType;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.view.UserAvartView;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.tellevio.animation.business.R;
import com.tellevio.animation.slot.FlyGiftSlotAnimation;
import com.tellevio.animation.slot.GiftSlotInfo;
import com.tellevio.animation.slot.GiftSlotUtils;
import com.tellevio.animation.slot.LMSlotAnimationStatus;
import com.tellevio.animation.slot.SlotAnimationHolder;
import com.tellevio.animation.slot.player.BaseSlotAnimationPlayer;
import com.tellevio.animation.slot.player.LMNineSlotAnimationPlayer;

import app.secure.CipherHelper;

/**
 * Each phase keeps its running animator in one of the fields below, and that phase's end listener
 * sets the field back to null.
 */
public class LMNineFlySlotAnimation extends BaseSlotAnimation {
    /**
     * Cleared by $1 (slide-in), $2 (reveal), $5 (hit counter), $6 (exit) and $3 (looping level
     * panel) respectively.
     */
    public android.animation.Animator slideInAnimator;
    public android.animation.Animator revealAnimator;
    public android.animation.Animator hitAnimator;
    public android.animation.Animator exitAnimator;
    public android.animation.ValueAnimator panelAnimator;
    /**
     * Tag used by the log line in playHit that records whether the fly animation was granted.
     */
    public static final java.lang.String logTag;

    static {
        logTag = CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    }

    /**
     * These three views are copied from the LMNineSlotAnimationPlayer in createView and handed to
     * the FlyGiftSlotAnimation tag; parentLayer is also the frame that playHit measures icon
     * bounds against.
     */
    public android.view.ViewGroup parentLayer;
    public android.view.ViewGroup leftLayer;
    public android.view.ViewGroup rightLayer;

    @Override
    public final void createView(int layoutId) {
        BaseSlotAnimationPlayer baseSlotAnimationPlayer = this.player;
        LMNineSlotAnimationPlayer nineSlotAnimationPlayer = (LMNineSlotAnimationPlayer) baseSlotAnimationPlayer;
        this.parentLayer = nineSlotAnimationPlayer.nineGiftViewRoot;
        this.leftLayer = nineSlotAnimationPlayer.lowFlyContainer;
        this.rightLayer = nineSlotAnimationPlayer.heightFlyContainer;
        com.tellevio.animation.slot.SlotAnimationHolder slotInfo = slotState;
        android.view.ViewGroup viewGroup;
        int animationId = slotInfo.animationId;
        // Only animationId 1 or 2 selects a container; any other value leaves slotState.container
        // null, which startPanelAnimation checks for.
        if (animationId == 1) {
            viewGroup = baseSlotAnimationPlayer.firstContainer;
        } else {
            if (animationId != 2) {
                baseSlotAnimationPlayer.getClass();
                viewGroup = null;
            } else {
                viewGroup = baseSlotAnimationPlayer.secondContainer;
            }
        }
        slotInfo.container = viewGroup;
        RelativeLayout relativeLayout = (RelativeLayout) this.inflater.inflate(layoutId, null);
        this.parentView = relativeLayout;
        relativeLayout.findViewById(R.id.info_layout).setOnClickListener(this.clickListener);
        // playHit later reads a FlyGiftSlotAnimation from the tag of the giftLayout view and uses
        // its isPlaying flag to decide whether a hit may start the fly animation.
        this.parentView.setTag(new FlyGiftSlotAnimation(this.slotState, this.giftInfo, this.parentLayer, this.leftLayer, this.rightLayer));
        // Any earlier panel in the same container is discarded, so each container shows one slot
        // at a time.
        viewGroup.removeAllViews();
        viewGroup.addView(this.parentView);
    }

    @Override
    public final void bindView() {
        View hitStarLayout;
        String url;
        UserAvartView portrait;
        TextView userNameView;
        FrescoImageWarpper giftImage;
        LMTextView giftName;
        LMCommonImageView layout;
        StrokeTextView counterView;
        StrokeTextView comboView;
        // The panel stays gone until playSlideIn makes it visible.
        this.parentView.setVisibility(View.GONE);
        portrait = this.parentView.findViewById(R.id.portrait);
        giftImage = this.parentView.findViewById(R.id.giftImage);
        userNameView = this.parentView.findViewById(R.id.userName);
        giftName = this.parentView.findViewById(R.id.giftName);
        layout = this.parentView.findViewById(R.id.info_layout);
        counterView = this.parentView.findViewById(R.id.hitView);
        comboView = this.parentView.findViewById(R.id.groupDoubleHitCountView);
        hitStarLayout = this.parentView.findViewById(R.id.naming_laout);
        GiftSlotInfo data = this.giftInfo;
        if (portrait != null) {
            url = data.getSenderAvatar();
            portrait.setAvatar(R.drawable.default_icon, url);
        }
        boolean showCombo = GiftSlotUtils.shouldShowGift(data.sourceAnimationType, data.getComboCount(), true, data.isSelfGift());
        if (layout != null) {
            // A level is only stored when the computed value is positive, so a result of 0 keeps
            // whatever level the info already had.
            int slotLevel = GiftSlotUtils.getSlotLevel(data);
            if (slotLevel > 0) {
                data.level = slotLevel;
            }
            GiftSlotUtils.applyLevelStyle(layout, counterView, data);
            layout.setTag(data);
        }
        if (giftName != null) {
            // For a VCALL gift with a receiver name, the name line shows the receiver instead of
            // the gift name; with no animation data, the gift name falls back to an empty string.
            if (data.getData().giftType == CommonsSDK$GiftType.VCALL && !TextUtils.isEmpty(data.getReceiverName())) {
                giftName.setText(data.getReceiverName());
            } else {
                AnimationData animationData = data.animationData;
                String giftNameStr = animationData == null ? "" : animationData.giftName;
                giftName.setText(giftNameStr);
            }
        }
        // When the gift info has no icon of its own, the icon URL comes from
        // animationData.giftUrl.
        String imgUrl = TextUtils.isEmpty(data.getGiftIcon()) ? data.animationData.giftUrl : data.getGiftIcon();
        giftImage.setVisibility(View.VISIBLE);
        giftImage.loadImageWithPlaceholder(imgUrl, R.drawable.chat_gift, null);
        userNameView.setText(data.getSenderName());
        // A used slot swaps the normal icon for the rl_offical_gift group, and the $1 listener
        // animates that group instead of the icon.
        if (data.isSlotUsed) {
            this.parentView.findViewById(R.id.rl_offical_gift).setVisibility(View.VISIBLE);
            LMCommonImageView officialGiftImage = this.parentView.findViewById(R.id.giftImage3);
            officialGiftImage.loadImage(R.drawable.chat_gift, data.getGiftName());
            giftImage.setVisibility(View.GONE);
            officialGiftImage.setVisibility(View.VISIBLE);
        }
        String comboText;
        // The combo text is prepared here but the view is hidden just below; playHit makes it
        // visible on the first hit under the same shouldShowGift test.
        if (showCombo && comboView != null) {
            comboText = CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")) + data.getComboCount() + " ";
            comboView.setAppText(comboText);
        }
        if (comboView != null) {
            comboView.setVisibility(View.GONE);
        }
        // The naming layout is visible only for gifts that GiftSlotUtils.isRepeatGift reports as
        // repeats.
        if (hitStarLayout != null) {
            int vis = GiftSlotUtils.isRepeatGift(data) ? View.VISIBLE : View.GONE;
            hitStarLayout.setVisibility(vis);
        }
    }

    @Override
    public final void playSlideIn() {
        slotState.status = LMSlotAnimationStatus.SLID_IN;
        float dist = DisplayUtils.dipToPxRounded(183.0F);
        this.parentView.setVisibility(View.VISIBLE);
        ObjectAnimator a1 = ObjectAnimator.ofFloat(this.parentView, View.TRANSLATION_X, new float[]{-dist, 0.0F});
        ObjectAnimator a2 = ObjectAnimator.ofFloat(this.parentView, View.ALPHA, new float[]{0.2F, 1.0F});
        AnimatorSet set = BeamDataUtils.createDurationAnimatorSet(200L);
        set.playTogether(new Animator[]{a1, a2});
        set.addListener(new LMNineFlySlotAnimation$1(this));
        set.start();
        this.slideInAnimator = set;
    }

    @Override
    public final void playHit() {
        String label;
        FlyGiftSlotAnimation fly;
        com.app.gift.StrokeTextView comboView;
        com.app.gift.StrokeTextView counterView;
        View iconView;
        Rect bounds;
        Rect rootBounds;
        int h;
        Animator.AnimatorListener listener;
        String logMsg;
        boolean granted;
        AnimatorSet icon3DAnim;
        slotState.status = LMSlotAnimationStatus.DO_HIT;
        SlotAnimationHolder slot = slotState;
        View container = slot.container;
        View giftImage = container.findViewById(R.id.giftImage);
        counterView = container.findViewById(R.id.hitView);
        comboView = container.findViewById(R.id.groupDoubleHitCountView);
        final View hitStar = container.findViewById(R.id.hit_star_view);
        GiftSlotInfo info = this.giftInfo;
        // Without a hit star or counter view there is nothing to count, so the slot is finished at
        // once and previousCount is left unchanged.
        if (hitStar == null || counterView == null) {
            CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
            int logLevel = AnimationLog.level;
            finishAnimation(slot);
            return;
        }
        hitStar.setVisibility(View.GONE);
        if (GiftSlotUtils.shouldShowGift(info.sourceAnimationType, info.getComboCount(), true, info.isSelfGift()) && comboView != null) {
            comboView.setVisibility(View.VISIBLE);
        }
        counterView.setVisibility(View.VISIBLE);
        // A previousCount of 0 is shown as 1, so the first hit never displays 0.
        int showCount = info.previousCount == 0 ? 1 : info.previousCount;
        String countText = CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")) + showCount + " ";
        counterView.setAppText(countText);
        int level = GiftSlotUtils.getSlotLevel(info);
        // The panel is restyled and its looping background restarted on the first counted hit, and
        // whenever a positive level differs from the stored one; e.g. a level going from 2 to 4
        // switches to the level 4 panel end.
        if (info.previousCount == 1 || (level > 0 && level != info.level)) {
            info.level = level;
            LMCommonImageView inner = container.findViewById(R.id.info_layout);
            GiftSlotUtils.applyLevelStyle(inner, counterView, info);
            startPanelAnimation(slot, info);
        }
        View contentView = container.findViewById(R.id.giftLayout);
        Object tag = contentView.getTag();
        granted = false;
        if (tag instanceof FlyGiftSlotAnimation) {
            fly = (FlyGiftSlotAnimation) tag;
            // compareAndSet lets a hit claim the fly animation only while isPlaying is false; if
            // another hit already holds it, granted stays false.
            if (fly.isPlaying.compareAndSet(false, true)) {
                granted = true;
            }
        }
        label = CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        logMsg = label + granted;
        AnimationLog.info(LMNineFlySlotAnimation.logTag, logMsg, true);
        // On the granted path, the count is advanced later by the $4 listener when the icon bounce
        // ends. On the other path, it is advanced immediately below.
        if (granted) {
            listener = new LMNineFlySlotAnimation$4(this);
            // Both property holders animate from 1.0 to 1.2 on the gift icon, and the second
            // animator reverses them from 1.2 back to 1.0, giving a bounce.
            ObjectAnimator grow = ObjectAnimator.ofPropertyValuesHolder(giftImage,
                    PropertyValuesHolder.ofFloat(CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), 1.0F, 1.2F),
                    PropertyValuesHolder.ofFloat(CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), 1.0F, 1.2F));
            grow.setDuration(200L);
            ObjectAnimator shrink = ObjectAnimator.ofPropertyValuesHolder(giftImage,
                    PropertyValuesHolder.ofFloat(CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), 1.2F, 1.0F),
                    PropertyValuesHolder.ofFloat(CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), 1.2F, 1.0F));
            shrink.setDuration(300L);
            icon3DAnim = new AnimatorSet();
            // AnimatorSet.setDuration applies 500 ms to each child, replacing the 200 and 300 ms
            // set above, so the two played in sequence last about one second.
            icon3DAnim.setDuration(500L);
            icon3DAnim.playSequentially(grow, shrink);
            icon3DAnim.addListener(listener);
            icon3DAnim.start();
            tag = contentView.getTag();
            if (tag instanceof FlyGiftSlotAnimation) {
                fly = (FlyGiftSlotAnimation) tag;
                View root = this.parentLayer;
                iconView = contentView.findViewById(R.id.giftImage);
                // Gift icon bounds relative to the nine-gift root view
                bounds = new Rect();
                // bounds stays an empty rect when parentLayer or the icon is missing, or when the
                // icon has not been laid out yet.
                if (root != null && iconView != null && iconView.getWidth() > 0 && iconView.getHeight() > 0) {
                    int[] rootLocation = new int[2];
                    root.getLocationInWindow(rootLocation);
                    int[] iconLocation = new int[2];
                    iconView.getLocationInWindow(iconLocation);
                    // Subtracting the root's window position makes the rect relative to
                    // parentLayer; e.g. root at (0, 200) and a 96 px icon at (40, 560) gives left
                    // 40, top 360, right 136, bottom 456.
                    bounds.left = iconLocation[0] - rootLocation[0];
                    bounds.top = iconLocation[1] - rootLocation[1];
                    bounds.right = iconView.getWidth() + bounds.left;
                    bounds.bottom = iconView.getHeight() + bounds.top;
                }
                GiftSlotInfo flyInfo = fly.info;
                String userName;
                // The receiver id used to locate the target user comes from the tag's own info;
                // when it is null or empty, no flight is played for this hit.
                if (flyInfo == null) {
                    userName = "";
                } else {
                    userName = flyInfo.getReceiverId();
                }
                if (!TextUtils.isEmpty(userName)) {
                    BaseSlotAnimationPlayer slotPlayer = this.player;
                    if (slotPlayer instanceof LMNineSlotAnimationPlayer) {
                        rootBounds = ((LMNineSlotAnimationPlayer) slotPlayer).findUserPosition(userName, false);
                    } else {
                        rootBounds = null;
                    }
                    // When the tag has no views or the player cannot locate the receiver, only a
                    // log entry is written, but playFlyAnimation is still called with the rects it
                    // already had.
                    if (fly.hasViews() && rootBounds != null) {
                        fly.startRect = new Rect(bounds);
                        fly.endRect = new Rect(rootBounds);
                        // Shrink the target horizontally to 60% of its width
                        h = fly.endRect.width() / 100 * 40 / 2;
                        Rect end = fly.endRect;
                        end.left += h;
                        end.right -= h;
                        // Invalid rects are only logged; the flying icon is then not moved or
                        // resized before playFlyAnimation runs.
                        if (!fly.hasValidRects()) {
                            String rectTag = CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                            StringBuilder builder = new StringBuilder();
                            builder.append(CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                            builder.append(fly.hasValidRects());
                            FaceCameraHelper.appendText("", "", com.app.live.StringDecryptor.decrypt("", ""), builder);
                            builder.append(fly.startRect);
                            FaceCameraHelper.appendText("", "", com.app.live.StringDecryptor.decrypt("", ""), builder);
                            AnimationLog.info(rectTag, builder.append(fly.endRect).toString(), true);
                        } else {
                            // The flying icon starts exactly over the slot's gift icon, with its
                            // size matching the start rect.
                            float startX = fly.startRect.left;
                            View flyView = fly.iconView;
                            flyView.setX(startX);
                            flyView.setY(fly.startRect.top);
                            flyView.getLayoutParams().width = fly.startRect.width();
                            flyView.getLayoutParams().height = fly.startRect.height();
                        }
                    } else {
                        AnimationLog.info(CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")),
                                CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")) + fly.hasViews()
                                + CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")) + bounds
                                + CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")) + rootBounds, true);
                    }
                    fly.playFlyAnimation();
                }
            }
        } else if (++info.previousCount > info.currentCount) {
            finishAnimation(slot);
        } else {
            playHit();
        }
        // The counter pops in from 4x scale, shrinks to 0.2, overshoots to 1.5 and settles at 1
        // while fading in, decelerating over the slot duration from GiftSlotUtils.
        final com.app.gift.StrokeTextView finalCounterView = counterView;
        ObjectAnimator alpha = ObjectAnimator.ofFloat(finalCounterView, View.ALPHA, new float[]{0.2F, 1.0F, 1.0F, 1.0F});
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(finalCounterView, View.SCALE_X, new float[]{4.0F, 0.2F, 1.5F, 1.0F});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(finalCounterView, View.SCALE_Y, new float[]{4.0F,0.2F, 1.5F, 1.0F});
        AnimatorSet set = new AnimatorSet();
        set.setDuration(GiftSlotUtils.getSlotDuration(info));
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new LMNineFlySlotAnimation$5(this));
        set.playTogether(new Animator[]{scaleX, scaleY, alpha});
        set.start();
        this.hitAnimator = set;
    }

    /**
     * Plays a looping frame animation on the level panel for levels 2 and up. It returns early
     * when the slot has no container, the level is 1 or less, or the panel views are missing.
     */
    public final void startPanelAnimation(SlotAnimationHolder slot, GiftSlotInfo info) {
        int level;
        if (slot.container == null) {
            return;
        }
        // Levels below 1 are treated as 1, which shows no panel loop.
        level = info.level < 1 ? 1 : info.level;
        if (level == 1) {
            return;
        }
        LowMemImageView panelView = slot.container.findViewById(R.id.panel_anim_view);
        LowMemImageView panelEnd = slot.container.findViewById(R.id.panel_end);
        if (panelView == null || panelEnd == null) {
            return;
        }
        // The previous loop is cancelled first, because playHit and the $2 listener can both call
        // this and only one loop should drive the panel views.
        BaseSlotAnimation.cancelAnimator(this.panelAnimator);
        ValueAnimator va = new ValueAnimator();
        panelView.showResource(R.drawable.gift_notch_slide);
        // Levels 2 and 3 share a 0 to 1 run over 400 ms with frame mode 1 and no end image. Level
        // 4 and anything above it run 0 to 2 to 2.5 over 600 ms with their own end image; e.g.
        // level 7 uses the level 5 image.
        if (level == 2 || level == 3) {
            va.setFloatValues(new float[]{0.0F, 1.0F});
            va.addUpdateListener(new SlotFrameUpdateListener(panelView, panelEnd, 1));
            va.setDuration(400L);
        } else if (level == 4) {
            panelEnd.showResource(R.drawable.gift_panel_end_4);
            va.setFloatValues(new float[]{0.0F, 2.0F, 2.5F});
            va.addUpdateListener(new SlotFrameUpdateListener(panelView, panelEnd, 0));
            va.setDuration(600L);
        } else {
            panelEnd.showResource(R.drawable.gift_panel_end_5);
            va.setFloatValues(new float[]{0.0F, 2.0F, 2.5F});
            va.addUpdateListener(new SlotFrameUpdateListener(panelView, panelEnd, 0));
            va.setDuration(600L);
        }
        // The loop restarts indefinitely; it stops only when cancelled by playDisappear, onDestroy
        // or the next call to this method.
        va.setRepeatCount(ValueAnimator.INFINITE);
        va.setRepeatMode(ValueAnimator.RESTART);
        va.addListener(new LMNineFlySlotAnimation$3(this));
        this.panelAnimator = va;
        va.start();
    }

    @Override
    public final void playDisappear() {
        SlotAnimationHolder info = slotState;
        View giftLayout = info.container.findViewById(R.id.giftLayout);
        CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        int logLevel = AnimationLog.level;
        BaseSlotAnimation.cancelAnimator(this.panelAnimator);
        // With no gift layout there is nothing to animate, so the slot is cleared directly, but
        // only if it was already marked DISAPPEAR_ING; in any other status the call does nothing
        // beyond stopping the panel loop.
        if (giftLayout == null) {
            if (info.status == LMSlotAnimationStatus.DISAPPEAR_ING) {
                info.container.removeAllViews();
                resetSlot(info);
            }
        } else {
            // The status is set before the animation starts, so a later call that finds no gift
            // layout can still tell the slot was already leaving.
            info.status = LMSlotAnimationStatus.DISAPPEAR_ING;
            float offsetPx = DisplayUtils.dipToPxRounded(250.0F);
            ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(giftLayout, View.ALPHA, new float[]{1.0F, 0.5F, 0.0F});
            ObjectAnimator transAnim = ObjectAnimator.ofFloat(giftLayout, View.TRANSLATION_X, new float[]{0.0F, -offsetPx});
            AnimatorSet set = BeamDataUtils.createDurationAnimatorSet(200L);
            set.addListener(new LMNineFlySlotAnimation$6(this));
            set.playTogether(new Animator[]{alphaAnim, transAnim});
            set.start();
            this.exitAnimator = set;
            return;
        }
    }

    /**
     * Called once previousCount passes currentCount, or when playHit lacks its views. It marks the
     * slot as showing and calls scheduleDelayedMessage, leaving the panel on screen.
     */
    public final void finishAnimation(SlotAnimationHolder slot) {
        slot.status = LMSlotAnimationStatus.SHOW_ING;
        scheduleDelayedMessage();
        CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        int logLevel = AnimationLog.level;
    }

    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        super.onDestroy(owner);
        BaseSlotAnimation.cancelAnimator(this.panelAnimator);
        BaseSlotAnimation.cancelAnimator(this.slideInAnimator);
        BaseSlotAnimation.cancelAnimator(this.hitAnimator);
        BaseSlotAnimation.cancelAnimator(this.revealAnimator);
        BaseSlotAnimation.cancelAnimator(this.exitAnimator);
    }

    /**
     * Hands the holder, layout id and player to BaseSlotAnimation; no views exist until createView
     * runs.
     */
    public LMNineFlySlotAnimation(SlotAnimationHolder holder, int layoutId, BaseSlotAnimationPlayer player) {
        super(holder, layoutId, player);
    }
}
