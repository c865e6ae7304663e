/*
 * Runs the combo animation for a one-gold gift each time showOneGoldAnim is called. It finds the
 * gift entry's view through EntryManager, bounces it, and restarts a 5-second ValueAnimator. That
 * animator's OneGoldProgressListener hides the overlay and resets comboCount when the window runs
 * out. The overlay layout is inflated into container once and then reused. Each call updates the
 * hit and target texts, pops the hit count, and loads the gift image for OneGoldPlayer.
 * comboCount, rootView and both animators persist across calls. giftItem must be set by the caller
 * beforehand, or an empty image source is used.
 */
package com.torrovex.video.chat.gift_v2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.AppGlobals;
import strings.StringHelper;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.FrescoImageWarpper;
import com.torrovex.video.chat.gift_v2.onegold.BitmapPool2;
import com.torrovex.video.chat.gift_v2.onegold.LMOneGoldView;
import com.torrovex.video.chat.gift_v2.onegold.OneGoldPlayer;
import com.torrovex.video.chat.manager.entry.EntryManager;
import com.torrovex.video.chat.manager.entry.LayoutItem;
import com.torrovex.video.chat.view.GradientOneGoldTextView;
import app.gift.GiftSource;

public final class OneGoldController {

    public final EntryManager entryManager;
    public final ViewGroup container;

    public AnimatorSet animatorSet;
    public ValueAnimator scaleAnimator;

    public int comboCount = 0;
    public View rootView;

    public LMOneGoldView praiseView;
    public GradientOneGoldTextView hitView;
    public GradientOneGoldTextView baseView;

    public FrescoImageWarpper fireView;

    public final BitmapPool2 counter = new BitmapPool2();

    public GiftSource giftItem;

    public OneGoldController(EntryManager entryManager, View container) {
        this.entryManager = entryManager;
        this.container = (ViewGroup) container;
    }

    public final void showOneGoldAnim() {
        // Entry 114 is looked up. A missing manager, entry or view returns before comboCount
        // changes, so skipped calls don't count toward the combo.
        LayoutItem oneGold = entryManager == null ? null : entryManager.findEntry(114);
        View giftContent = oneGold == null ? null : oneGold.view;
        if (giftContent == null) {
            return;
        }
        // The cast and the calls on this view assume the entry layout contains
        // outside_gift_progress; there is no null check.
        final FrescoImageWarpper progressView = (FrescoImageWarpper) giftContent.findViewById(R$id.outside_gift_progress);
        progressView.loadResource(R$drawable.lm_room_one_gold_animation);
        progressView.setVisibility(View.VISIBLE);
        // Incremented before any text is set, so the first send shows 1.
        comboCount++;
        // Cancelling and then starting the same set replays the bounce from 0.85 instead of
        // stacking a second animation on the view.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet.start();
        } else {
            animatorSet = new AnimatorSet();
            // Over 200 ms the scale overshoots from 0.85 to 1.15 and settles at 1.0.
            ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(giftContent, View.SCALE_X, new float[]{0.85f, 1.15f, 1.0f});
            ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(giftContent, View.SCALE_Y, new float[]{0.85f, 1.15f, 1.0f});
            animatorSet.playTogether(scaleAnimatorX, scaleAnimatorY);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.setDuration(200L);
            animatorSet.start();
        }

        // A new listener is built on every call, but it is only attached when scaleAnimator is
        // first created. Later calls keep the first listener and the progressView it captured.
        OneGoldProgressListener updateListener = new OneGoldProgressListener(this, progressView);

        // Restarting the animator resets the 5000 window, so each send extends the combo; the
        // listener only resets once the value reaches 5000.
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
            scaleAnimator.start();
        } else {
            // The value ends at 5000, the threshold OneGoldProgressListener checks. The custom
            // interpolator shapes the path between 0 and 5000.
            scaleAnimator = ValueAnimator.ofInt(0, 5000);
            scaleAnimator.setDuration(5000L);
            scaleAnimator.setInterpolator(new FirstRechargeManager$3(this));
            scaleAnimator.addUpdateListener(updateListener);
            scaleAnimator.start();
        }

        int[] location = new int[2];
        giftContent.getLocationOnScreen(location);
        // giftX is the entry's screen x plus 0 dp. giftY ignores location[1] and is 54 dp above
        // getOverrideHeight().
        int giftX = location[0] + DisplayUtils.dipToPxRounded(0.0f);
        int giftY = DisplayUtils.getOverrideHeight() - DisplayUtils.dipToPxRounded(54.0f);


        //initial view
        if (praiseView == null) {
            // Inflated only while praiseView is null, so the overlay is added to container once
            // and the player is sized to the full display metrics once.
            View inflate = LayoutInflater.from(container.getContext()).inflate(R$layout.layout_one_gold_anim, null);
            rootView = inflate;
            praiseView = (LMOneGoldView) inflate.findViewById(R$id.anim_view);
            hitView = (GradientOneGoldTextView) inflate.findViewById(R$id.hit_view);
            baseView = (GradientOneGoldTextView) inflate.findViewById(R$id.base_view);
            fireView = (FrescoImageWarpper) inflate.findViewById(R$id.fire_view);
            container.addView(inflate);

            OneGoldPlayer player = praiseView.getPraiseController();
            boolean isInitApp = AppGlobals.initialized;
            DisplayMetrics metrics = DisplayUtils.metrics;
            player.resize(metrics.widthPixels, metrics.heightPixels);
        }
        // Shown again on every call because the progress listener hides it when a combo window
        // ends.
        rootView.setVisibility(View.VISIBLE);
        StringBuilder baseText = new StringBuilder();
        // The target starts with the prefix from appendPrefix. For example, comboCount 13 gives 13
        // + (10 - 3) = 20, and 20 stays 20.
        StringHelper.appendPrefix("", "", StringDecryptor.decrypt("", ""), baseText);
        // Combo count rounded up to the next multiple of 10
        baseView.setAppText(baseText.append(this.comboCount % 10 == 0 ? this.comboCount : (this.comboCount + (10 - (this.comboCount % 10)))).append(" ").toString());
        hitView.setAppText(comboCount + " ");
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(hitView, View.SCALE_X, new float[]{1.0f, 1.6f, 0.8f, 1.0f});
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(hitView, View.SCALE_Y, new float[]{1.0f, 1.6f, 0.8f, 1.0f});
        // This local set shadows the animatorSet field; the field holds the entry bounce, while
        // this hit-count pop is rebuilt on every call.
        AnimatorSet animatorSet = BeamDataUtils.createDurationAnimatorSet(300L);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.addListener(new FirstRechargeManager$4(this));
        animatorSet.playTogether(animatorX, animatorY);
        animatorSet.start();
        OneGoldPlayer player = praiseView.getPraiseController();
        // This local String shadows the giftItem field; a null field gives an empty image source.
        String giftItem = this.giftItem == null ? "" : this.giftItem.getDesc();
        // The image is requested at 40 by 40 dp. The callback receives the player and giftX and
        // giftY to place the animation.
        AppHelper.loadImageWithSize(giftItem, DisplayUtils.dipToPxRounded(40.0f), DisplayUtils.dipToPxRounded(40.0f), new FirstRechargeManager$1(this, player, giftX, giftY));
        // The fire shows only on multiples of 10, such as 10 and 20, matching the rounded target;
        // the callback is posted 1000 ms later.
        if (this.comboCount % 10 == 0) {
            fireView.loadResource(R$drawable.ic_one_gold_fire);
            fireView.setVisibility(View.VISIBLE);
            fireView.postDelayed(new FirstRechargeManager$2(this), 1000L);
        }
    }

}
