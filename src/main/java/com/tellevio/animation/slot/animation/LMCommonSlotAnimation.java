/*
 * Drives one gift-notification banner in a two-slot display: it inflates the layout, fills it,
 * slides it in, counts combo hits, runs level panel effects and slides it out. createView must run
 * before bindView and the play methods, because they read parentView and slotState.container,
 * which createView sets. playSlideIn chains into playHit and startPanelAnimation once the gift
 * image has animated in. playHit re-runs itself after each hit until the combo target is passed,
 * then marks the slot SHOW_ING and calls scheduleDelayedMessage. Each running animator is held in
 * a field and cleared when it ends, so playDisappear and onDestroy can cancel whatever is still
 * live.
 */
package com.tellevio.animation.slot.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.app.animation.AnimationLog;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.gift.StrokeTextView;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.live.utils.CommonsSDK;
import com.app.live.utils.CommonsSDK$GiftType;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.view.UserAvartView;
import com.app.util.AppConfig;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.component.view.textview.LMTextView;
import com.facebook.drawee.controller.ControllerListener;
import com.tellevio.animation.business.R;
import com.tellevio.animation.slot.GiftSlotInfo;
import com.tellevio.animation.slot.GiftSlotUtils;
import com.tellevio.animation.slot.LMSlotAnimationStatus;
import com.tellevio.animation.slot.SlotAnimationHolder;
import com.tellevio.animation.slot.player.BaseSlotAnimationPlayer;

import app.secure.CipherHelper;

public class LMCommonSlotAnimation extends BaseSlotAnimation {

    /**
     * Decrypted once at class load; bindView searches the formatted first-send text for this value
     * and covers it with a diamond icon span.
     */
    public static final String numberPlaceholder = CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * Each of these five fields holds the currently running animator of one phase and is set back
     * to null in that animator's end listener, so a non-null value means the phase may still be
     * running when onDestroy cancels it.
     */
    public Animator hitAnimator;
    public ValueAnimator panelAnimator;
    public Animator disappearAnimator;
    public Animator slideInAnimator;
    public Animator labelAnimator;

    /**
     * Only animationId 1 and 2 map to a container; any other value leaves slotState.container
     * null.
     */
    @Override
    public final void createView(int layoutId) {
        // Pick the container that belongs to this slot position
        SlotAnimationHolder holder = slotState;
        int position = holder.animationId;
        ViewGroup containerView;
        if (position == 1) {
            containerView = player.firstContainer;
        } else if (position == 2) {
            containerView = player.secondContainer;
        } else {
            containerView = null;
        }
        slotState.container = containerView;

        // Inflated without a parent, so the layout's root layout params are not applied until it
        // is added to the container below.
        parentView = (RelativeLayout) inflater.inflate(layoutId, null);
        View committeedLayout = parentView.findViewById(R.id.info_layout);

        // The info panel is the click target; bindView later stores the gift on it as its tag.
        committeedLayout.setOnClickListener(clickListener);

        // The container holds one banner at a time, so any earlier banner in this slot is dropped
        // before the new root is added.
        containerView.removeAllViews();
        containerView.addView(parentView);
    }

    @Override
    public final void bindView() {
        // The banner stays GONE while it is being filled; playSlideIn makes it visible when its
        // entry animation starts.
        parentView.setVisibility(View.GONE);
        UserAvartView userPortrait = parentView.findViewById(R.id.portrait);
        FrescoImageWarpper giftImg = parentView.findViewById(R.id.giftImage);
        LMTextView tvUserName = parentView.findViewById(R.id.userName);
        LMTextView tvGiftName = parentView.findViewById(R.id.giftName);
        LMCommonImageView committeedLayout = parentView.findViewById(R.id.info_layout);
        StrokeTextView hitView = parentView.findViewById(R.id.hitView);
        StrokeTextView groupDoubleHitCountView = parentView.findViewById(R.id.groupDoubleHitCountView);
        ViewGroup namingLayout = parentView.findViewById(R.id.naming_laout);
        ViewGroup llFirstSendGift = parentView.findViewById(R.id.ll_first_send_gift);
        LMAppCompatTextView tvGiftMsgContent = parentView.findViewById(R.id.tv_gift_msg_content);

        // The first-send row is shown only when all three hold: the viewer is the host, the data
        // flags a first send, and the feature is enabled in config; otherwise the row is hidden.
        if (isLiveHost && (giftInfo.animationData != null && giftInfo.getData().isFirstSendGift)
                && AppConfig.isFirstSendGiftEnabled()) {
            // The reward amount decides the branch: above 0 gets the formatted text with an icon,
            // while 0 or less gets the plain message and reports 0.
            final int firstSendGiftCount = giftInfo.animationData != null ? giftInfo.getData().giftRewardAmount : 0;
            llFirstSendGift.setVisibility(View.VISIBLE);

            if (firstSendGiftCount > 0) {
                try {
                    String text = ResourceManager.getInstance().formatString(R.string.first_send_gift_for_you_gear, firstSendGiftCount);
                    int index = text.indexOf(numberPlaceholder);
                    // The check is index > 0, not >= 0, so a placeholder at the very start, or one
                    // not found (-1), leaves the text view unchanged, though the reward amount is
                    // still posted.
                    if (index > 0) {
                        // Replace the placeholder with a diamond icon
                        SpannableStringBuilder builder = new SpannableStringBuilder(text + " ");
                        CachedImageSpan imageSpan = new CachedImageSpan(ResourceManager.getInstance().getDrawable(R.drawable.mine_list_diamond));
                        Rect bounds = imageSpan.getDrawable().getBounds();
                        // Keeps the drawable's left edge and forces an 8 dp square from top 0; for
                        // example, at a density of 2, dipToPxRounded(8) is 16, so the bounds
                        // become (left, 0, left + 16, 16).
                        imageSpan.getDrawable().setBounds(bounds.left, 0, bounds.left + DisplayUtils.dipToPxRounded(8), DisplayUtils.dipToPxRounded(8));
                        builder.setSpan(imageSpan, index, index + numberPlaceholder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvGiftMsgContent.setAppText(builder);
                    }
                    // The reward amount is posted even when no placeholder was found, as long as
                    // formatting did not throw.
                    if (player.slotInterface != null) {
                        player.slotInterface.postALGData(firstSendGiftCount);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                tvGiftMsgContent.setAppText(ResourceManager.getInstance().getString(R.string.first_send_gift_for_you) + " ");
                if (player.slotInterface != null) {
                    player.slotInterface.postALGData(0);
                }
            }
        } else {
            llFirstSendGift.setVisibility(View.GONE);
        }

        if (userPortrait != null) {
            userPortrait.loadAvatar(R.drawable.default_icon, giftInfo.getSenderAvatar());
        }

        // Computed now but used only to set the combo-count text; the combo view itself is hidden
        // further down and revealed in playHit.
        final boolean showGift = GiftSlotUtils.shouldShowGift(giftInfo.sourceAnimationType, giftInfo.getComboCount(),
                false, giftInfo.isSelfGift());
        if (committeedLayout != null) {
            // A positive slot level overrides the stored level; 0 or less keeps whatever level
            // giftInfo already has.
            int level = GiftSlotUtils.getSlotLevel(giftInfo);
            if (level > 0) {
                giftInfo.level = level;
            }
            GiftSlotUtils.applyLevelStyle(committeedLayout, hitView, giftInfo);
            // The tag carries the gift on the clickable info panel, which has the click listener
            // attached in createView.
            committeedLayout.setTag(giftInfo);
        }

        if (tvGiftName != null) {
            // For VCALL gifts that have a receiver name, that name replaces the gift name in the
            // label.
            if (giftInfo.getData().giftType == CommonsSDK$GiftType.VCALL && !TextUtils.isEmpty(giftInfo.getReceiverName())) {
                tvGiftName.setText(giftInfo.getReceiverName());
            } else {
                tvGiftName.setText(giftInfo.animationData == null ? "" : giftInfo.animationData.giftName);
            }
        }

        // The gift's own icon URL wins; animationData.giftUrl is used only when the icon URL is
        // null or empty.
        String giftUrl = TextUtils.isEmpty(giftInfo.getGiftIcon())
                ? giftInfo.animationData.giftUrl : giftInfo.getGiftIcon();

        // These three log calls record the gift name, the raw animation URL and the URL actually
        // chosen for loading.
        AnimationLog.info(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
                CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + giftInfo.getGiftName(), true);

        String urlLogTag = CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringBuilder urlLogMessage = new StringBuilder();
        FaceCameraHelper.appendStrings("", "",
                StringDecryptor.decrypt("", ""), urlLogMessage);
        AnimationLog.info(urlLogTag, urlLogMessage.append(giftInfo.animationData.giftUrl).toString(), true);

        AnimationLog.info(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
                CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + giftUrl, true);

        giftImg.setVisibility(View.VISIBLE);
        // Fresco reports load progress through this listener; the final, intermediate and failure
        // callbacks only write log lines, and submit and release do nothing.
        giftImg.loadImageWithPlaceholder(giftUrl, R.drawable.chat_gift, new ControllerListener() {
            @Override
            public void onSubmit(String s, Object o) {

            }

            @Override
            public void onFinalImageSet(String s, Object o, Animatable animatable) {
                AnimationLog.info(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), true);
            }

            @Override
            public void onIntermediateImageSet(String s, Object o) {
                AnimationLog.info(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), true);
            }

            @Override
            public void onIntermediateImageFailed(String s, Throwable throwable) {
                AnimationLog.info(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + throwable.getMessage(), true);
            }

            @Override
            public void onFailure(String s, Throwable throwable) {
                AnimationLog.info(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + throwable.getMessage(), true);
            }

            @Override
            public void onRelease(String s) {

            }
        });

        tvUserName.setText(giftInfo.getSenderName());

        // For a slot-used gift, the official-gift layout and giftImage3 replace the normal gift
        // image; playSlideIn then animates rl_offical_gift instead of giftImage.
        if (giftInfo.isSlotUsed) {
            parentView.findViewById(R.id.rl_offical_gift).setVisibility(View.VISIBLE);
            LMCommonImageView fxImageView = parentView.findViewById(R.id.giftImage3);
            fxImageView.loadImage(R.drawable.chat_gift, giftInfo.getGiftName());
            giftImg.setVisibility(View.GONE);
            fxImageView.setVisibility(View.VISIBLE);
        }

        if (showGift && groupDoubleHitCountView != null) {
            // The text is set here while the view is hidden; it becomes visible only when playHit
            // runs with the same shouldShowGift result.
            groupDoubleHitCountView.setAppText(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + giftInfo.getComboCount() + " ");
        }

        if (groupDoubleHitCountView != null) {
            groupDoubleHitCountView.setVisibility(View.GONE);
        }
        if (namingLayout != null) {
            // The naming row appears only for gifts that GiftSlotUtils reports as repeats.
            boolean isRepeat = GiftSlotUtils.isRepeatGift(giftInfo);
            namingLayout.setVisibility(isRepeat ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The banner enters from 183 dp left of its resting place while fading from 0.2 to full alpha,
     * with the set built using a 200 ms duration argument.
     */
    @Override
    public final void playSlideIn() {
        slotState.status = LMSlotAnimationStatus.SLID_IN;
        float translationDistance = DisplayUtils.dipToPxRounded(183);
        parentView.setVisibility(View.VISIBLE);

        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(parentView, View.TRANSLATION_X,
                -translationDistance, 0);
        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(parentView, View.ALPHA, 0.2f, 1);
        AnimatorSet inAnimatorSet = BeamDataUtils.createDurationAnimatorSet(200L);
        inAnimatorSet.playTogether(objectAnimatorX, objectAnimatorAlpha);
        inAnimatorSet.addListener(new AnimatorListenerAdapter() {
            // After the banner is in place, the status moves to DO_HIT and a second 200 ms stage
            // brings in the gift image and the optional discount label the same way.
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                final SlotAnimationHolder holder = slotState;
                final GiftSlotInfo data = giftInfo;
                holder.status = LMSlotAnimationStatus.DO_HIT;

                // The views are looked up through the container rather than the parentView field,
                // so they come from the banner currently attached to this slot.
                View giftImageView = holder.container.findViewById(R.id.giftImage);
                TextView giftOffView = holder.container.findViewById(R.id.gift_off);

                if (data.isSlotUsed) {
                    giftImageView.setVisibility(View.INVISIBLE);
                    giftImageView = holder.container.findViewById(R.id.rl_offical_gift);
                }

                giftImageView.setVisibility(View.VISIBLE);
                float translationDistance = DisplayUtils.dipToPxRounded(183);
                // Despite the variable names, the first animator fades alpha and the second moves
                // TRANSLATION_X; both are played together, so the names do not change the result.
                ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(giftImageView, View.ALPHA, 0.2f, 1);
                ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(giftImageView, View.TRANSLATION_X,
                        -translationDistance, 0);
                AnimatorSet labelAnimatorSet = BeamDataUtils.createDurationAnimatorSet(200L);
                labelAnimatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The hit count and the level panel start only when the image stage ends,
                        // so the count never pops before the gift image has arrived.
                        playHit();
                        startPanelAnimation(holder, data);
                        labelAnimator = null;
                    }
                });
                labelAnimatorSet.playTogether(objectAnimatorX, objectAnimatorAlpha);

                // -1 means there is no discount to show; any other value is formatted into the
                // gift_off label, which then slides in with the image.
                int offPercent = GiftSlotUtils.getComboProgressPercent(data);
                if (offPercent != -1 && giftOffView != null) {
                    giftOffView.setVisibility(View.VISIBLE);
                    giftOffView.setText(ResourceManager.getInstance().formatString(R.string.gift_off, offPercent));

                    ObjectAnimator offXAni = ObjectAnimator.ofFloat(giftOffView, View.TRANSLATION_X, -translationDistance, 0);
                    ObjectAnimator offAlphaAni = ObjectAnimator.ofFloat(giftOffView, View.ALPHA, 0.2f, 1);
                    // playTogether adds these two to the same set, so the label moves in step with
                    // the gift image within the one 200 ms stage.
                    labelAnimatorSet.playTogether(offAlphaAni, offXAni);
                } else {
                    if (giftOffView != null) giftOffView.setVisibility(View.GONE);
                }

                labelAnimatorSet.start();
                labelAnimator = labelAnimatorSet;
                // The slide-in set has ended by now, so only labelAnimator stays live until
                // playHit takes over.
                slideInAnimator = null;
            }
        });
        inAnimatorSet.start();
        slideInAnimator = inAnimatorSet;
    }

    /**
     * Shows one hit number per run and calls itself from the end listener until previousCount
     * passes currentCount; for example, with previousCount 1 and currentCount 3, it shows 1, 2 and
     * 3, then previousCount becomes 4 and the slot moves to SHOW_ING.
     */
    @Override
    public final void playHit() {
        SlotAnimationHolder holder = slotState;
        holder.status = LMSlotAnimationStatus.DO_HIT;
        View container = holder.container;

        StrokeTextView hitView = container.findViewById(R.id.hitView);
        StrokeTextView groupDoubleHitCountView = container.findViewById(R.id.groupDoubleHitCountView);
        View hitStarView = container.findViewById(R.id.hit_star_view);
        GiftSlotInfo data = giftInfo;
        // Without the star view or the hit view there is nothing to count, so the slot goes
        // straight to SHOW_ING and scheduleDelayedMessage.
        if (hitStarView != null && hitView != null) {
            hitStarView.setVisibility(View.GONE);

            boolean shouldAdd = GiftSlotUtils.shouldShowGift(data.sourceAnimationType, data.getComboCount(),
                    false, data.isSelfGift());
            if (shouldAdd && groupDoubleHitCountView != null) {
                groupDoubleHitCountView.setVisibility(View.VISIBLE);
            }

            hitView.setVisibility(View.VISIBLE);
            // A previousCount of 0 is displayed as 1, so the first hit never shows 0.
            int currentCount = data.previousCount == 0 ? 1 : data.previousCount;
            hitView.setAppText(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + currentCount + " ");
            int newLevel = GiftSlotUtils.getSlotLevel(data);
            // The level style and panel animation are refreshed on the first hit, or whenever the
            // recomputed level is positive and differs from the stored one, such as a combo
            // crossing into a higher tier.
            if (data.previousCount == 1 || (newLevel > 0 && newLevel != data.level)) {
                data.level = newLevel;
                LMCommonImageView committeedLayout = container.findViewById(R.id.info_layout);
                GiftSlotUtils.applyLevelStyle(committeedLayout, hitView, data);
                startPanelAnimation(holder, data);
            }

            // The number starts four times too large, shrinks to 0.2, overshoots to 1.5 and
            // settles at 1, while the alpha rises from 0.2 and then holds at 1, all over the
            // gift-specific duration.
            ObjectAnimator alpha = ObjectAnimator.ofFloat(hitView, View.ALPHA, 0.2f, 1f, 1f, 1f);
            ObjectAnimator scaleXhit = ObjectAnimator.ofFloat(hitView, View.SCALE_X,
                    4.0f, 0.2f, 1.5f, 1f);
            ObjectAnimator scaleYhit = ObjectAnimator.ofFloat(hitView, View.SCALE_Y,
                    4.0f, 0.2f, 1.5f, 1f);

            AnimatorSet hitAnimatorSet = new AnimatorSet();
            hitAnimatorSet.setDuration(GiftSlotUtils.getSlotDuration(data));
            hitAnimatorSet.setInterpolator(new DecelerateInterpolator());
            hitAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The holder and data are read again from the fields when the animation ends,
                    // instead of being kept from when it started.
                    SlotAnimationHolder holder = slotState;
                    GiftSlotInfo data = giftInfo;
                    // The count is advanced only after the animation finishes, so the next playHit
                    // shows the next number.
                    data.previousCount++;
                    if (data.previousCount > data.currentCount) {
                        holder.status = LMSlotAnimationStatus.SHOW_ING;
                        scheduleDelayedMessage();
                    } else {
                        playHit();
                    }
                    hitAnimator = null;
                }
            });

            hitAnimatorSet.playTogether(scaleXhit, scaleYhit, alpha);
            hitAnimatorSet.start();
            hitAnimator = hitAnimatorSet;
        } else {
            holder.status = LMSlotAnimationStatus.SHOW_ING;
            scheduleDelayedMessage();
        }
    }

    /**
     * Any looping panel animation is cancelled first, so it cannot keep running on views that are
     * about to be removed.
     */
    @Override
    public final void playDisappear() {
        final SlotAnimationHolder holder = slotState;
        ViewGroup layout = holder.container.findViewById(R.id.giftLayout);

        cancelAnimator(panelAnimator);

        // With no giftLayout in the container, there is nothing to animate; views are cleared and
        // the slot is reset only if a disappear was already in progress, and otherwise the call
        // does nothing.
        if (layout == null) {
            if (holder.status == LMSlotAnimationStatus.DISAPPEAR_ING) {
                holder.container.removeAllViews();
                resetSlot(holder);
            }
            return;
        }

        holder.status = LMSlotAnimationStatus.DISAPPEAR_ING;
        // The layout fades out in two steps while sliding 250 dp to the left, and only after the
        // set ends is the container emptied and the slot reset.
        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(layout, View.ALPHA, 1f, 0.5f, 0f);
        ObjectAnimator objectAnimatorTransX = ObjectAnimator.ofFloat(layout, View.TRANSLATION_X, 0,
                -DisplayUtils.dipToPxRounded(250));
        AnimatorSet inAnimatorSet = BeamDataUtils.createDurationAnimatorSet(200L);
        inAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                slotState.container.removeAllViews();
                resetSlot(slotState);
                disappearAnimator = null;
            }
        });
        inAnimatorSet.playTogether(objectAnimatorAlpha, objectAnimatorTransX);
        inAnimatorSet.start();
        disappearAnimator = inAnimatorSet;
    }

    /**
     * Loops a frame-style panel effect for levels above 1; a level of 0 or less counts as 1 and
     * returns early, so case 1 in the switch is never reached from here.
     */
    public final void startPanelAnimation(SlotAnimationHolder holder, GiftSlotInfo giftInfo) {
        View container = holder.container;
        int level = Math.max(giftInfo.level, 1);

        if (container == null || level == 1) {
            return;
        }

        LowMemImageView panelAnimView = container.findViewById(R.id.panel_anim_view);
        LowMemImageView panelEndView = container.findViewById(R.id.panel_end);
        // The effect needs both the moving sheen view and the end overlay; if either is missing
        // from the layout, the call does nothing.
        if (panelAnimView == null || panelEndView == null) {
            return;
        }

        // Stops any panel loop from an earlier level before starting a new one, so two loops never
        // drive the same views.
        cancelAnimator(panelAnimator);

        final ValueAnimator frameAnim = new ValueAnimator();
        panelAnimView.showResource(R.drawable.gift_notch_slide);

        switch (level) {
            case 1:
            case 2:
            case 3:
                // Levels 2 and 3 sweep a value from 0 to 1 every 400 ms with listener mode 1 and
                // no end overlay image.
                frameAnim.setFloatValues(0, 1);
                frameAnim.addUpdateListener(new SlotFrameUpdateListener(panelAnimView, panelEndView, 1));
                frameAnim.setDuration(400L);
                break;
            case 4:
                panelEndView.showResource(R.drawable.gift_panel_end_4);

                // Level 4, and through the default branch every level of 5 or more, set a
                // tier-specific end image and sweep 0 to 2 to 2.5 every 600 ms with listener mode
                // 0.
                frameAnim.setFloatValues(0, 2, 2.5f);
                frameAnim.addUpdateListener(new SlotFrameUpdateListener(panelAnimView, panelEndView, 0));
                frameAnim.setDuration(600L);
                break;
            case 5:
            default:
                panelEndView.showResource(R.drawable.gift_panel_end_5);

                frameAnim.setFloatValues(0, 2, 2.5f);
                frameAnim.addUpdateListener(new SlotFrameUpdateListener(panelAnimView, panelEndView, 0));
                frameAnim.setDuration(600L);
                break;
        }

        // With infinite repeats, the animation ends only when it is stopped from outside, such as
        // by the cancelAnimator calls in playDisappear, onDestroy or a later startPanelAnimation;
        // only then does the end listener clear panelAnimator.
        frameAnim.setRepeatCount(ValueAnimator.INFINITE);
        frameAnim.setRepeatMode(ValueAnimator.RESTART);
        panelAnimator = frameAnim;
        frameAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                panelAnimator = null;
            }
        });
        frameAnim.start();
    }

    /**
     * Every phase animator still held is cancelled when the lifecycle owner is destroyed, which
     * stops the self-restarting hit chain and the infinite panel loop from outliving the screen.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        cancelAnimator(panelAnimator);
        cancelAnimator(slideInAnimator);
        cancelAnimator(hitAnimator);
        cancelAnimator(labelAnimator);
        cancelAnimator(disappearAnimator);
    }

    /**
     * All state is set up by the base class from the slot holder, animation id and player.
     */
    public LMCommonSlotAnimation(SlotAnimationHolder slotHolder, int animationId, BaseSlotAnimationPlayer player) {
        super(slotHolder, animationId, player);
    }
}
