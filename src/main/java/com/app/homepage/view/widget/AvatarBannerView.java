/*
 * Shows a horizontal stack of avatar images for a list of FeatureRecommendVideoCall items: a
 * larger center slot with a smaller slot on each side, inside a frame 140 dp wide. setData copies
 * the items, and refreshViews rebuilds the child views and assigns each one to a slot.
 * scheduleAutoScroll then posts a self-reposting Runnable on the main thread every 4000 ms. Each
 * tick that finds three or more items plays an 800 ms AnimatorSet, which moves every item one slot
 * toward the start edge and advances currentIndex. avatarViews (kept in slot order), currentIndex
 * and the animating flag are shared between the layout code, the tick and the animation end
 * callback. Attaching, detaching and setAutoScrollEnabled start and stop the posted Runnable.
 */
package com.app.homepage.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.album.holder.OnClickDispatcher;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.live.activity.FeatureRecommendVideoCall;
import com.app.livesdk.R;
import com.app.util.LanguageUtil;
import com.app.view.LMCommonImageView;
import com.app.view.LoadingIndicator;

import java.util.ArrayList;
import java.util.List;

public class AvatarBannerView extends FrameLayout {

    public interface OnAvatarClickListener {
        void onAvatarClick(FeatureRecommendVideoCall featureRecommendVideoCall, int position);
    }

    /**
     * Items in display order. setData replaces this with a copy of the caller's list, so later
     * changes to that list are not seen here.
     */
    public ArrayList<FeatureRecommendVideoCall> avatars;
    /**
     * Both sizes are converted to pixels once, from 72 dp and 56 dp. Their ratio, 56/72 ≈ 0.78, is
     * the scale factor used to shrink a view from the main size to the side size during a flip.
     */
    public final int MAIN_AVATAR_SIZE;
    public final int SIDE_AVATAR_SIZE;
    /**
     * Child views in slot order: index 0 is the start side, 1 is the center and 2 is the end side.
     * A flip appends the incoming view and removes index 0, so the list order always matches the
     * slots.
     */
    public final ArrayList<LMCommonImageView> avatarViews;
    /**
     * Bound to the main looper, so the tick and the animations it starts touch views on the UI
     * thread.
     */
    public final Handler handler;
    /**
     * The one pending tick. Whenever it is removed it is set to null, and scheduleAutoScroll
     * cancels it before posting a new one, so two loops never run at the same time.
     */
    public Runnable autoScrollRunnable;
    /**
     * A flip takes 800 ms, well inside the 4000 ms tick interval, so it normally finishes before
     * the next tick.
     */
    private static final long FLIP_DURATION = 800;
    private static final long AUTO_SCROLL_INTERVAL = 4000;
    /**
     * For four or more items, the index of the item shown in the center slot. It grows by one,
     * wrapping around, at the end of each flip.
     */
    public int currentIndex;
    public boolean autoScrollEnabled;
    /**
     * True from the start of a flip until its onAnimationEnd runs. The tick does not start a new
     * flip while it is set.
     */
    public boolean animating;
    /**
     * Mirrors the direction of every translation in the flip. It is read once, in the constructor.
     */
    public boolean isRTL;
    public OnAvatarClickListener listener;

    public AvatarBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.avatars = new ArrayList<>();
        this.avatarViews = new ArrayList<>();
        this.handler = new Handler(Looper.getMainLooper());
        this.currentIndex = 0;
        this.autoScrollEnabled = true;
        this.animating = false;
        this.isRTL = false;

        MAIN_AVATAR_SIZE = dpToPx(72);
        SIDE_AVATAR_SIZE = dpToPx(56);
        dpToPx(10);

        // Turning clipping off lets scaled and translated avatars, and their elevation shadows,
        // draw outside this frame while they move.
        setClipChildren(false);
        setClipToPadding(false);

        this.isRTL = LanguageUtil.isRtlLocale();

        // The width is fixed at 140 dp and the height follows the parent.
        int bannerContainerWidth = dpToPx(140);
        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(
                bannerContainerWidth,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        setLayoutParams(rootParams);

        // The avatar list is still empty here, so this call only clears the children.
        refreshViews();
    }

    /**
     * Rounds half up. For example, at density 2.75, 72 dp gives 198.0 + 0.5, which truncates to
     * 198, and 0.5 dp gives 1.375 + 0.5, which truncates to 1.
     */
    public final int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Throws away every child and builds new ones from avatars. Each new view gets its slot layout
     * and its image before the method returns.
     */
    public final void refreshViews() {
        removeAllViews();
        avatarViews.clear();

        if (avatars.isEmpty()) {
            return;
        }

        // Number of views to create: 1 item gives 1, 2 items give 1 (only one is shown, centered),
        // 3 items give 3, and 5 items give 3.
        int totalViews = (avatars.size() == 2) ? 1 : Math.min(avatars.size(), 3);

        for (int i = 0; i < totalViews; i++) {
            LMCommonImageView av = createAvatarView();
            avatarViews.add(av);
            addView(av);
        }

        if (avatars.isEmpty() || avatarViews.isEmpty()) return;


        // Single avatar: show it in the center slot
        if (avatars.size() == 1) {
            if (avatarViews.size() >= 1) {
                LMCommonImageView av = avatarViews.get(0);
                applySlotLayout(av, 1);
                loadAvatar(av, avatars.get(0));
            }


        } else if (avatars.size() > 3) {
            // For 4+ items, use the normal stack logic
            for (int i = 0; i < avatarViews.size(); i++) {
                LMCommonImageView av = avatarViews.get(i);
                applySlotLayout(av, i);
                int index = getSlotIndex(i);
                if (index >= 0 && index < avatars.size()) {
                    loadAvatar(av, avatars.get(index));
                }
            }


        } else if (avatars.size() <= 3) {
            // With two items only the first is shown, in the center. The tick never flips fewer
            // than three items, so the second item is not displayed.
            if (avatars.size() == 2) {
                if (avatarViews.size() > 0) {
                    LMCommonImageView av = avatarViews.get(0);
                    applySlotLayout(av, 1);
                    loadAvatar(av, avatars.get(0));
                    for (int i = 1; i < avatarViews.size(); i++) {
                        LMCommonImageView extraAvatar = avatarViews.get(i);
                        extraAvatar.setVisibility(GONE);
                    }
                }
            } else {
                // With exactly three items, slot i shows item i, whatever the value of
                // currentIndex.
                for (int i = 0; i < avatarViews.size(); i++) {
                    if (i >= avatars.size()) continue;
                    LMCommonImageView av = avatarViews.get(i);
                    applySlotLayout(av, i);
                    loadAvatar(av, avatars.get(i));
                    av.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * The new view starts with a LoadingIndicator as its image until loadAvatar replaces it, and
     * has a white 0.5 dp border. Clicks go through an OnClickDispatcher built with this banner. No
     * layout params are set here, so callers must follow up with applySlotLayout.
     */
    public final LMCommonImageView createAvatarView() {
        LMCommonImageView iv = new LMCommonImageView(getContext(), null);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);

        LoadingIndicator loadingIndicator = new LoadingIndicator(getContext());
        loadingIndicator.isAnimating = false;
        loadingIndicator.isIndeterminate = true;
        iv.setImageData(loadingIndicator);

        iv.setBorderStyle(
                dpToPx(0.5f),
                0xFFFFFFFF
        );

        iv.setOnClickListener(new OnClickDispatcher(this, 7));
        return iv;
    }

    /**
     * Maps a slot to an item index, or returns -1 when the slot is empty. For three items or fewer
     * the slot is the index. For more, the slots wrap around currentIndex: with 5 items and
     * currentIndex 4, slots 0, 1 and 2 give 3, 4 and 0.
     */
    public final int getSlotIndex(int slot) {
        int count = avatars.size();
        if (count <= 3) {
            return slot >= count ? -1 : slot;
        } else {
            switch (slot) {
                case 0: // left (previous)
                    return getPreviousIndex();
                case 1: // main
                    return currentIndex;
                case 2: // next right
                    return getNextIndex();
                default:
                    return -1;
            }
        }
    }

    /**
     * The modulo wraps the last item back to 0. The list must not be empty here, or the division
     * by zero throws.
     */
    private int getNextIndex() {
        return (currentIndex + 1) % avatars.size();
    }

    /**
     * Handled as a special case because a negative modulo would be used otherwise. With 5 items,
     * currentIndex 0 gives 4.
     */
    private int getPreviousIndex() {
        return (currentIndex == 0) ? avatars.size() - 1 : currentIndex - 1;
    }

    /**
     * Builds fresh LayoutParams each call, so a margin from a view's previous slot does not carry
     * over. The center slot gets a higher elevation than the side slots, so it draws above them. A
     * slot outside 0 to 2 keeps WRAP_CONTENT and leaves alpha and elevation as they were.
     */
    public final void applySlotLayout(LMCommonImageView iv, int slot) {
        LayoutParams lp = new LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        switch (slot) {
            case 0:
                lp.width = SIDE_AVATAR_SIZE;
                lp.height = SIDE_AVATAR_SIZE;
                lp.gravity = android.view.Gravity.START | android.view.Gravity.CENTER_VERTICAL;
                lp.leftMargin = dpToPx(5);
                iv.setAlpha(1f);
                iv.setElevation(dpToPx(2));
                break;
            case 1:
                lp.width = MAIN_AVATAR_SIZE;
                lp.height = MAIN_AVATAR_SIZE;
                lp.gravity = android.view.Gravity.CENTER;
                iv.setAlpha(1f);
                iv.setElevation(dpToPx(6));
                break;
            case 2:
                lp.width = SIDE_AVATAR_SIZE;
                lp.height = SIDE_AVATAR_SIZE;
                lp.gravity = android.view.Gravity.END | android.view.Gravity.CENTER_VERTICAL;
                lp.rightMargin = dpToPx(5);
                iv.setAlpha(1f);
                iv.setElevation(dpToPx(2));
                break;
        }
        iv.setLayoutParams(lp);
    }


    /**
     * Cancels any pending tick first. It then posts a new one only if auto-scroll is enabled and
     * there is more than one item. The tick reposts itself, so it keeps looping until it is
     * removed.
     */
    public final void scheduleAutoScroll() {
        if (autoScrollRunnable != null) {
            handler.removeCallbacks(autoScrollRunnable);
            autoScrollRunnable = null;
        }
        if (!autoScrollEnabled || avatars.size() <= 1) return;
        autoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                // A flip starts only when auto-scroll is enabled, no flip is running and there are
                // at least three items. In every other case the tick just reposts itself, either
                // here or at the end of run.
                if (autoScrollEnabled && !animating && avatars.size() > 1) {
                    if (animating || avatars.size() <= 1 || avatars.size() < 3) {
                        handler.postDelayed(this, AUTO_SCROLL_INTERVAL);
                        return;
                    }
                    // Set before the animators are built, so an overlapping tick skips instead of
                    // starting a second flip.
                    animating = true;

                    // Primes each view before its start values are read. The start-side view is
                    // shrunk to ≈0.78 and drawn at 0.8 alpha. The other two views are reset to
                    // full scale.
                    for (int i = 0; i < avatarViews.size(); i++) {
                        LMCommonImageView child = avatarViews.get(i);
                        child.setVisibility(VISIBLE);

                        if (i == 0) {
                            child.setScaleX((float) SIDE_AVATAR_SIZE / MAIN_AVATAR_SIZE);
                            child.setScaleY((float) SIDE_AVATAR_SIZE / MAIN_AVATAR_SIZE);
                            child.setAlpha(0.8f);
                            child.setElevation(dpToPx(2));
                        } else if (i == 1) {
                            child.setScaleX(1f);
                            child.setScaleY(1f);
                            child.setAlpha(1f);
                            child.setElevation(dpToPx(6));
                        } else if (i == 2) {
                            child.setScaleX(1f);
                            child.setScaleY(1f);
                            child.setAlpha(1f);
                            child.setElevation(dpToPx(2));
                        }
                    }




                    // The distance each remaining view moves toward the start edge in one flip.
                    // The incoming view starts two of these distances beyond the end slot.
                    final float offset = dpToPx(37);


                    final List<Animator> animators = new ArrayList<>();
                    android.view.animation.Interpolator interpolator = new android.view.animation.LinearInterpolator();
                    final LMCommonImageView tempFourthAvatar;


                    // Pre-create the incoming avatar off-screen so it can fade in.
                    int fourthIndex = -1;
                    // Only lists with four or more items get an incoming view. Its item is the one
                    // two places after the current item, which becomes the end-side item once
                    // currentIndex advances. For example, with 5 items and currentIndex 3 this is
                    // item 0. The view is laid out in slot 2 and starts pushed outward, at 0.7
                    // scale and fully transparent.
                    if (avatars.size() > 3) {
                        fourthIndex = (currentIndex + 2) % avatars.size();
                        if (fourthIndex >= 0 && fourthIndex < avatars.size()) {
                           tempFourthAvatar = createAvatarView();
                            loadAvatar(tempFourthAvatar, avatars.get(fourthIndex));
                           applySlotLayout(tempFourthAvatar, 2);
                            tempFourthAvatar.setTranslationX(isRTL ? -offset * 2 : offset * 2);
                            tempFourthAvatar.setScaleX(0.7f);
                            tempFourthAvatar.setScaleY(0.7f);
                            tempFourthAvatar.setAlpha(0f);
                            tempFourthAvatar.setElevation(dpToPx(2));
                            addView(tempFourthAvatar);

                        } else {
                           tempFourthAvatar = null;
                        }
                    } else {
                       tempFourthAvatar = null;
                    }

                    // Targets for each slot. Slot 0 fades out, shrinks to 0.7 and moves 35 dp
                    // further toward the start edge. Slot 1 shrinks to the side scale. Slot 2
                    // grows by 72/56 ≈ 1.29 from its 56 dp layout, so it shows at the main size.
                    // Both slot 1 and slot 2 move one offset toward the start edge.
                    for (int slot = 0; slot < avatarViews.size(); slot++) {
                        final LMCommonImageView av = avatarViews.get(slot);
                        av.setVisibility(VISIBLE);



                        // Start values are read from the view's current properties, so each
                        // animation begins from wherever the priming loop left that view.
                        final float startX = av.getTranslationX();
                        final float startScaleX = av.getScaleX();
                        final float startAlpha = av.getAlpha();
                        final float startElevation = av.getElevation();

                        float targetX;
                        float targetScaleX, targetScaleY;
                        float targetAlpha;
                        float targetElevation;



                        switch (slot) {
                            case 0:
                                targetAlpha = 0f;
                                targetX = isRTL ? startX + dpToPx(35) : startX - dpToPx(35);
                                targetElevation = dpToPx(1);
                                targetScaleX = targetScaleY = 0.7f;
                                break;
                            case 1:
                                targetScaleX = targetScaleY = ((float) SIDE_AVATAR_SIZE / MAIN_AVATAR_SIZE);
                                targetAlpha = 1.0f;
                                targetX = isRTL ? startX + offset : startX - offset;
                                targetElevation = dpToPx(2);
                                break;
                            case 2:
                                targetScaleX = targetScaleY = ((float) MAIN_AVATAR_SIZE / SIDE_AVATAR_SIZE);
                                targetAlpha = 1.0f;
                                targetX = isRTL ? startX + offset : startX - offset;
                                targetElevation = dpToPx(6);
                                break;

                            default:
                                continue;
                        }

                        ValueAnimator progressAnimator = ValueAnimator.ofFloat(0f, 1f);
                        progressAnimator.setDuration(FLIP_DURATION);
                        progressAnimator.setInterpolator(interpolator);

                        // Each ObjectAnimator gets its property name at runtime from
                        // FondStringCipher.decrypt. The scale Y animator starts from startScaleX,
                        // because priming always sets the X and Y scales to the same value.
                        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(av, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), startX, startX + (targetX - startX));
                        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(av, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), startScaleX, startScaleX + (targetScaleX - startScaleX));
                        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(av, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), startScaleX, startScaleX + (targetScaleY - startScaleX));
                        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(av, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), startAlpha, startAlpha + (targetAlpha - startAlpha));
                        ObjectAnimator elevationAnim = ObjectAnimator.ofFloat(av, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), startElevation, startElevation + (targetElevation - startElevation));

                        // Every animator uses the same duration and the same linear interpolator,
                        // so they all stay in step inside the set.
                        moveAnim.setDuration(FLIP_DURATION);
                        scaleXAnim.setDuration(FLIP_DURATION);
                        scaleYAnim.setDuration(FLIP_DURATION);
                        alphaAnim.setDuration(FLIP_DURATION);
                        elevationAnim.setDuration(FLIP_DURATION);

                        moveAnim.setInterpolator(interpolator);
                        scaleXAnim.setInterpolator(interpolator);
                        scaleYAnim.setInterpolator(interpolator);
                        alphaAnim.setInterpolator(interpolator);
                        elevationAnim.setInterpolator(interpolator);

                        animators.add(moveAnim);
                        animators.add(scaleXAnim);
                        animators.add(scaleYAnim);
                        animators.add(alphaAnim);
                        animators.add(elevationAnim);
                    }

                    // Fade in the incoming avatar while the others move.
                    if (tempFourthAvatar != null) {
                        float startX = isRTL ? -offset * 2 : offset * 2;
                        ObjectAnimator thirdMove = ObjectAnimator.ofFloat(tempFourthAvatar, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), startX, 0f);
                        ObjectAnimator thirdScaleX = ObjectAnimator.ofFloat(tempFourthAvatar, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0.7f, 1.0f);
                        ObjectAnimator thirdScaleY = ObjectAnimator.ofFloat(tempFourthAvatar, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0.7f, 1.0f);
                        ObjectAnimator thirdAlpha = ObjectAnimator.ofFloat(tempFourthAvatar, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0f, 1f);
                        ObjectAnimator thirdElevation = ObjectAnimator.ofFloat(tempFourthAvatar, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), dpToPx(1), dpToPx(2));

                        thirdAlpha.setDuration(FLIP_DURATION);
                        thirdElevation.setDuration(FLIP_DURATION);
                        thirdAlpha.setInterpolator(interpolator);
                        thirdElevation.setInterpolator(interpolator);

                        thirdMove.setDuration(FLIP_DURATION);
                        thirdScaleX.setDuration(FLIP_DURATION);
                        thirdScaleY.setDuration(FLIP_DURATION);

                        thirdMove.setInterpolator(interpolator);
                        thirdScaleX.setInterpolator(interpolator);
                        thirdScaleY.setInterpolator(interpolator);

                        animators.add(thirdMove);
                        animators.add(thirdScaleX);
                        animators.add(thirdScaleY);
                        animators.add(thirdAlpha);
                        animators.add(thirdElevation);
                    }


                    // All the animators run in parallel and finish together, so onAnimationEnd
                    // runs once per flip.
                    final AnimatorSet flipSet = new AnimatorSet();
                    flipSet.playTogether(animators);
                    flipSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Worked example with 5 items and currentIndex 0: before the flip the
                            // slots show items 4, 0 and 1. After it they show 0, 1 and 2 (the
                            // incoming view), and currentIndex is 1, which matches what
                            // getSlotIndex would give.
                            currentIndex = AvatarBannerView.this.getNextIndex();

                            // Add the incoming avatar into the views list
                            if (tempFourthAvatar != null) {
                                avatarViews.add(tempFourthAvatar);
                            }

                            // Only true when an incoming view was appended. Removing the old
                            // start-side view brings the list back to three views, in slot order.
                            // With exactly three items nothing is appended, so the same views
                            // return to their own slots.
                            if (avatarViews.size() > 3) {
                                LMCommonImageView oldest = avatarViews.get(0);
                                removeView(oldest);
                                avatarViews.remove(0);
                            }

                            // Reset layout/properties after animation
                            if (avatarViews.size() >= 3) {
                                LMCommonImageView slot0 = avatarViews.get(0);
                                slot0.setTranslationX(0f);
                                slot0.setTranslationY(0f);
                                applySlotLayout(slot0, 0);
                                slot0.setScaleX(1f);
                                slot0.setScaleY(1f);
                                slot0.setAlpha(1f);
                                slot0.setElevation(dpToPx(2));
                                slot0.setVisibility(VISIBLE);

                                LMCommonImageView center = avatarViews.get(1);
                                center.setTranslationX(0f);
                                center.setTranslationY(0f);
                                applySlotLayout(center, 1);
                                center.setScaleX(1f);
                                center.setScaleY(1f);
                                center.setAlpha(1f);
                                center.setElevation(dpToPx(6));
                                center.setVisibility(VISIBLE);

                                if (avatarViews.size() > 2) {
                                    LMCommonImageView slot2 = avatarViews.get(2);
                                    slot2.setTranslationX(0f);
                                    slot2.setTranslationY(0f);
                                    applySlotLayout(slot2, 2);
                                    slot2.setScaleX(1f);
                                    slot2.setScaleY(1f);
                                    slot2.setAlpha(1f);
                                    slot2.setElevation(dpToPx(2));
                                    slot2.setVisibility(VISIBLE);
                                }
                            }
                            animating = false;
                        }
                    });
                    flipSet.start();
                }
                // Runs whether or not a flip started, so the loop keeps ticking every 4000 ms.
                handler.postDelayed(this, AUTO_SCROLL_INTERVAL);
            }
        };
        handler.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL);
    }

    /**
     * When the item has a non-null valueThree it is loaded with default_icon as the placeholder.
     * Otherwise, including when the item is null, the default icon is shown directly.
     */
    public static void loadAvatar(LMCommonImageView iv, FeatureRecommendVideoCall feature) {
        if (feature != null && feature.valueThree != null) {
            iv.loadImage(R.drawable.default_icon, feature.valueThree);
        } else {
            iv.setImageResource(R.drawable.default_icon);
        }
    }

    /**
     * Detaching removes the tick, so attaching restarts it as long as auto-scroll is still
     * enabled.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScrollEnabled) {
            scheduleAutoScroll();
        }
    }

    /**
     * Removes the pending tick so the handler stops posting to this view once it leaves the
     * window.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (autoScrollRunnable != null) {
            handler.removeCallbacks(autoScrollRunnable);
            autoScrollRunnable = null;
        }
    }

    /**
     * Enabling restarts the 4000 ms countdown from zero. Disabling removes only the pending tick.
     */
    public void setAutoScrollEnabled(boolean enable) {
        this.autoScrollEnabled = enable;
        if (enable) {
            scheduleAutoScroll();
        } else if (autoScrollRunnable != null) {
            handler.removeCallbacks(autoScrollRunnable);
            autoScrollRunnable = null;
        }
    }

    /**
     * A null or empty list clears the items in place. Anything else is copied. Rebuilding the
     * views and rescheduling restarts the auto-scroll countdown.
     */
    public void setData(List<FeatureRecommendVideoCall> data) {
        if (data == null || data.isEmpty()) {
            avatars.clear();
        } else {
            avatars = new ArrayList<>(data);
        }
        refreshViews();
        scheduleAutoScroll();
    }

    public void setOnAvatarClickListener(OnAvatarClickListener listener) {
        this.listener = listener;
    }
}
