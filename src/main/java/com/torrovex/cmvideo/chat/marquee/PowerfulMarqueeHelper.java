/*
 * Shows one incoming marquee message as an animated bar and turns taps on it into room or
 * profile-card actions. bind stores the message, looks up the child views once, styles the
 * gradient and loads the images. The badge image load then calls playAnimation whether it succeeds
 * or fails. playAnimation runs one eight-second animator set plus a delayed handler post, and when
 * the set ends or is cancelled, hideViews hides the bar and tells the Listener. The click listener
 * reads the current marqueeMsg, so a later bind changes what a tap does.
 */
package com.torrovex.cmvideo.chat.marquee;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.common.util.DisplayUtils;
import com.app.immsg.msg.PowerfulMarqueeMsg;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.LowMemImageView;
import com.app.view.NewMarqueeText;
import com.app.view.ServerFrescoImage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

public final class PowerfulMarqueeHelper {
    /**
     * Root view of the bar. It must be set before bind, which returns early without it;
     * playAnimation only hides the bar when it is null.
     */
    public View contentView;
    /**
     * Set once the child views are found and the click listener is attached, so later bind calls
     * reuse them.
     */
    public boolean initialized;
    /**
     * Most recent message passed to bind. The click listener and the delayed webp display read it
     * when they run, not when they were created.
     */
    public PowerfulMarqueeMsg marqueeMsg;
    public Listener listener;

    // UI fields
    public View barLayout;
    public ServerFrescoImage avatarView;
    public NewMarqueeText contentText;
    public TextView nicknameView;
    public ServerFrescoImage goButton;
    public ServerFrescoImage webpImage;
    public ServerFrescoImage flashImage;
    public View gradientView;
    public LowMemImageView backgroundImage;
    public LowMemImageView startIcon;
    /**
     * Not assigned in this class. playAnimation posts the webp display to it without a null check,
     * so it must be set before any animation starts.
     */
    public Handler handler;

    // Animation fields
    public AnimatorSet animatorSet;

    /**
     * Callbacks to the host. The two boolean queries decide whether the bar is made visible and
     * whether a card is opened, onAnimatinStop fires from hideViews, and the result of
     * onGoRoomAndShowCard becomes the reported success flag.
     */
    public interface Listener {
        boolean isCardShowing();

        boolean isLandScreen();

        void onAnimatinStop();

        boolean onGoRoomAndShowCard(String vid, String uid);

        void onShowCard(String uid, String nickName, String iconUrl);
    }

    /* Inner helper classes */
    private static class LoadImageCallbackAdapter implements ImageUtils$LoadImageCallback {
        private final PowerfulMarqueeHelper owner;
        LoadImageCallbackAdapter(PowerfulMarqueeHelper owner) { this.owner = owner; }
        @Override
        public void onLoadingFailed(String imageUri, View view, ExceptionHolder holder) {
            // Failure and success both start the animation, so a missing badge image never stops
            // the marquee from showing.
            playAnimation(owner);
        }
        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
            playAnimation(owner);
        }
    }

    private static class FlashAnimatorListener implements Animator.AnimatorListener {
        private final PowerfulMarqueeHelper owner;
        FlashAnimatorListener(PowerfulMarqueeHelper owner) { this.owner = owner; }
        @Override
        public void onAnimationStart(Animator animation) {
            // The content text is hidden by bind and only appears here, when the flash starts 480
            // ms into the set.
            if (owner.flashImage != null) owner.flashImage.setVisibility(View.VISIBLE);
            if (owner.contentText != null) {
                owner.contentText.setVisibility(View.VISIBLE);
                owner.contentText.requestFocus();
            }
        }
        @Override
        public void onAnimationEnd(Animator animation) {
            // The flash image is visible only while its animator runs; end and cancel both hide
            // it.
            if (owner.flashImage != null) owner.flashImage.setVisibility(View.GONE);
        }
        @Override
        public void onAnimationCancel(Animator animation) {
            if (owner.flashImage != null) owner.flashImage.setVisibility(View.GONE);
        }
        @Override
        public void onAnimationRepeat(Animator animation) { }
    }

    private static class AnimationEndListener implements Animator.AnimatorListener {
        private final PowerfulMarqueeHelper owner;
        AnimationEndListener(PowerfulMarqueeHelper owner) { this.owner = owner; }
        @Override
        public void onAnimationStart(Animator animation) { }
        @Override
        public void onAnimationEnd(Animator animation) { owner.hideViews(); }
        @Override
        public void onAnimationCancel(Animator animation) { owner.hideViews(); }
        @Override
        public void onAnimationRepeat(Animator animation) { }
    }

    private static class WebpShowRunnable implements Runnable {
        private final PowerfulMarqueeHelper owner;
        WebpShowRunnable(PowerfulMarqueeHelper owner) { this.owner = owner; }
        @Override
        public void run() {
            // Runs 480 ms after playAnimation starts; the checks cover a view or message that is
            // absent at that moment.
            if (owner.webpImage != null && owner.marqueeMsg != null) {
                owner.webpImage.setVisibility(View.VISIBLE);
                owner.webpImage.displayImage(owner.marqueeMsg.getmWebpUrl(), 0, null);
            }
        }
    }

    private static class MarqueeClickListener implements View.OnClickListener {
        private final PowerfulMarqueeHelper owner;
        MarqueeClickListener(PowerfulMarqueeHelper owner) { this.owner = owner; }

        @SensorsDataInstrumented
        @Override
        public void onClick(View view) {
            // Each return path calls trackViewOnClick before leaving, so each tap is tracked once
            // whichever branch it takes.
            if (owner.marqueeMsg == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            String extra = owner.marqueeMsg.getmExtra();
            if (TextUtils.isEmpty(extra)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The type stays 0 when the extra is not valid JSON or lacks the decoded key, because
            // optInt returns 0 for a missing key; type 0 then falls into the show-card branch.
            int type = 0;
            try {
                JSONObject jsonObject = new JSONObject(extra);
                type = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Types 2 and 3 go to the room and show the card. The listener's result, or false when
            // there is no listener, becomes the success byte; for example, a true result reports
            // 1.
            if (type == 2 || type == 3) {
                if (AppHelper.isRapidClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                boolean result = false;
                if (owner.listener != null) {
                    result = owner.listener.onGoRoomAndShowCard(owner.marqueeMsg.getmVid(), owner.marqueeMsg.getmUid());
                }
                MarqueeStatsReporter.reportClick(type, owner.marqueeMsg.getmUid(), (byte) (result ? 1 : 0));
            } else {
                if (AppHelper.isRapidClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Any other type only opens the card, and only when none is already showing.
                // Nothing is reported when the card is skipped or no listener is set.
                if (owner.listener != null && !owner.listener.isCardShowing()) {
                    owner.listener.onShowCard(owner.marqueeMsg.getmUid(), owner.marqueeMsg.getmNickName(), owner.marqueeMsg.getmIconUrl());
                    MarqueeStatsReporter.reportClick(type, owner.marqueeMsg.getmUid(), (byte) 0);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    // Runs the entrance, flash and exit animations of the marquee bar, then hides it.
    public static void playAnimation(PowerfulMarqueeHelper helper) {
        // Without a root view there is nothing to animate, so the bar is hidden and the listener
        // told.
        if (helper.contentView == null) {
            helper.hideViews();
            return;
        }

        // With no listener, or when isLandScreen returns true, the root view is not made visible
        // here, though the animators still run.
        if (helper.listener != null && !helper.listener.isLandScreen()) {
            helper.contentView.setVisibility(View.VISIBLE);
        }
        // Cancelling the previous set fires its end listener, which runs hideViews before the new
        // set starts.
        if (helper.animatorSet != null) {
            helper.animatorSet.cancel();
        }

        int screenWidth = DisplayUtils.computeScreenWidth();
        int startIconWidth = DisplayUtils.dipToPxRounded(42.0f);
        int avatarLeft = DisplayUtils.dipToPxRounded(10.0f);
        int barWidth = screenWidth - startIconWidth;
        // The factor is the 10 dp avatar inset as a share of the bar width, which is the screen
        // minus the 42 dp start icon. For example, 1080 px at density 3 gives 30 / (1080 - 126) ≈
        // 0.031, so the bar overshoots to about 1.031 before settling at 1.0. The zero check
        // avoids an infinite factor.
        float avatarLeftFactor = barWidth == 0 ? 0.0f : ((float) avatarLeft) / ((float) barWidth);

        // Puts the pivot at the top-left corner, so any scaling of the bar is anchored there.
        helper.barLayout.setPivotX(0.0f);
        helper.barLayout.setPivotY(0.0f);

        // Each start-icon step uses two animators with their own decoded property names and
        // identical values and timing, so both properties move in lockstep: 0 to 1.5 over 0–160
        // ms, then back to 1.0 over 160–280 ms.
        ObjectAnimator startIconGrow1 = ObjectAnimator.ofFloat(helper.startIcon, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[]{0.0f, 1.5f}).setDuration(160);
        ObjectAnimator startIconGrow2 = ObjectAnimator.ofFloat(helper.startIcon, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[]{0.0f, 1.5f}).setDuration(160);
        ObjectAnimator startIconSettle1 = ObjectAnimator.ofFloat(helper.startIcon, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[]{1.5f, 1.0f}).setDuration(120);
        startIconSettle1.setStartDelay(160);
        ObjectAnimator startIconSettle2 = ObjectAnimator.ofFloat(helper.startIcon, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[]{1.5f, 1.0f}).setDuration(120);
        startIconSettle2.setStartDelay(160);

        // The bar goes from 0 to 1 + avatarLeftFactor over 200–440 ms, then settles at 1.0 by 480
        // ms, the moment the webp post and the flash begin.
        ObjectAnimator barExpand = ObjectAnimator.ofFloat(helper.barLayout, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[]{0.0f, avatarLeftFactor + 1.0f}).setDuration(240);
        barExpand.setStartDelay(200);
        ObjectAnimator barSettle = ObjectAnimator.ofFloat(helper.barLayout, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[]{avatarLeftFactor + 1.0f, 1.0f}).setDuration(40);
        barSettle.setStartDelay(440);

        helper.handler.postDelayed(new WebpShowRunnable(helper), 480);

        // The flash runs its property from 0 to barWidth over 480–2480 ms. Its listener shows the
        // content text at the start and hides the flash at the end.
        ObjectAnimator flash = ObjectAnimator.ofFloat(helper.flashImage, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[]{0.0f, barWidth}).setDuration(2000);
        flash.setStartDelay(480);
        flash.addListener(new FlashAnimatorListener(helper));

        // The bar holds at full size from 480 ms to 7480 ms, then the exit mirrors the entrance:
        // overshoot over 7480–7600 ms, collapse to 0 by 7800 ms, then the start icon swells to 1.5
        // and shrinks to 0, ending at 8080 ms.
        ObjectAnimator barOvershoot = ObjectAnimator.ofFloat(helper.barLayout, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[]{1.0f, avatarLeftFactor + 1.0f}).setDuration(120);
        barOvershoot.setStartDelay(7480);
        ObjectAnimator barCollapse = ObjectAnimator.ofFloat(helper.barLayout, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[]{avatarLeftFactor + 1.0f, 0.0f}).setDuration(200);
        barCollapse.setStartDelay(7600);

        ObjectAnimator startIconGrowOut1 = ObjectAnimator.ofFloat(helper.startIcon, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[]{1.0f, 1.5f}).setDuration(160);
        startIconGrowOut1.setStartDelay(7800);
        ObjectAnimator startIconGrowOut2 = ObjectAnimator.ofFloat(helper.startIcon, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[]{1.0f, 1.5f}).setDuration(160);
        startIconGrowOut2.setStartDelay(7800);
        ObjectAnimator startIconShrink1 = ObjectAnimator.ofFloat(helper.startIcon, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[]{1.5f, 0.0f}).setDuration(120);
        startIconShrink1.setStartDelay(7960);
        ObjectAnimator startIconShrink2 = ObjectAnimator.ofFloat(helper.startIcon, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[]{1.5f, 0.0f}).setDuration(120);
        startIconShrink2.setStartDelay(7960);

        // playTogether with start delays encodes the whole timeline, so changing one delay or
        // duration can make steps overlap. The end listener fires only after the last step at 8080
        // ms.
        helper.animatorSet = new AnimatorSet();
        helper.animatorSet.playTogether(startIconGrow1, startIconGrow2, startIconSettle1, startIconSettle2, barExpand, barSettle, flash, barOvershoot, barCollapse, startIconGrowOut1, startIconGrowOut2, startIconShrink1, startIconShrink2);
        helper.animatorSet.addListener(new AnimationEndListener(helper));
        helper.animatorSet.start();
    }

    public final void bind(PowerfulMarqueeMsg msg) {
        // A null message or root view leaves the current state untouched.
        if (msg == null || contentView == null) return;
        marqueeMsg = msg;
        // View lookups and the click listener happen only on the first bind that passes the check
        // above; later binds only refresh content.
        if (!initialized) {
            barLayout = contentView.findViewById(R.id.barLayout);
            gradientView = contentView.findViewById(R.id.linearGradientView);
            backgroundImage = (LowMemImageView) contentView.findViewById(R.id.backgroundImageView);
            avatarView = (ServerFrescoImage) contentView.findViewById(R.id.avatarView);
            nicknameView = (TextView) contentView.findViewById(R.id.nicknameTv);
            contentText = (NewMarqueeText) contentView.findViewById(R.id.contentTv);
            goButton = (ServerFrescoImage) contentView.findViewById(R.id.goButton);
            flashImage = (ServerFrescoImage) contentView.findViewById(R.id.flashImage);
            webpImage = (ServerFrescoImage) contentView.findViewById(R.id.webpImage);
            startIcon = (LowMemImageView) contentView.findViewById(R.id.startIcon);
            contentView.setOnClickListener(new MarqueeClickListener(this));
            initialized = true;
        }

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);

        float cornerRadius = DisplayUtils.dipToPxRounded(100.0f);
        // Corner radii come as x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // the left side stays square and the right end is rounded by 100 dp.
        drawable.setCornerRadii(new float[]{0.0f, 0.0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0.0f, 0.0f});

        // Color.parseColor throws on a malformed color string. In that case the exception and the
        // three color values are logged, and the gradient view keeps its previous background.
        try {
            int strokeWidth = DisplayUtils.dipToPxRounded(1.0f);
            String borderColor = msg.getmBorderColor();
            int defaultColor = Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            drawable.setStroke(strokeWidth, AppHelper.parseColorOrDefault(defaultColor, borderColor));
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            drawable.setColors(new int[]{Color.parseColor(msg.getmColorStart()), Color.parseColor(msg.getmColorEnd())});
            gradientView.setBackground(drawable);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(e.toString());
            com.ralviria.recordlib.service.util.RecordLog.logInfo(sb.toString());
            StringBuilder sb2 = new StringBuilder();
            sb2.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb2.append(msg.getmBorderColor());
            sb2.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb2.append(msg.getmColorStart());
            sb2.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb2.append(msg.getmColorEnd());
            com.ralviria.recordlib.service.util.RecordLog.logInfo(sb2.toString());
        }

        backgroundImage.loadImage(0, msg.getmBgUrl());
        avatarView.displayImage(msg.getmIconUrl(), R.drawable.default_icon, null);
        nicknameView.setText(msg.getmNickName());
        // The text is set now but kept hidden until the flash animator starts; the webp image
        // likewise stays hidden until the delayed post in playAnimation.
        contentText.setAppText(msg.getmContent());
        contentText.setVisibility(View.GONE);
        goButton.displayImage(msg.getmActionUrl(), 0, null);
        flashImage.displayImage(msg.getmFlashUrl(), 0, null);
        webpImage.setVisibility(View.GONE);
        webpImage.clearAnimation();
        contentText.requestFocus();

        // The animation starts from this callback rather than directly from bind, so the badge
        // load finishes or fails first.
        startIcon.loadImageIfNeeded(msg.getmBadgeUrl(), 0, new LoadImageCallbackAdapter(this));
    }

    public final void hideViews() {
        // The listener is told first, then the webp, flash and root views are hidden, with the
        // webp animation cleared as well.
        if (listener != null) listener.onAnimatinStop();
        if (webpImage != null) {
            webpImage.setVisibility(View.GONE);
            webpImage.clearAnimation();
        }
        if (flashImage != null) flashImage.setVisibility(View.GONE);
        if (contentView != null) contentView.setVisibility(View.GONE);
    }
}
