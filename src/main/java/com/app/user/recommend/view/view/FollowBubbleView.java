/*
 * Shows a bubble of contact avatars, animates it in stages and then hides it again. showBubbles
 * fills the avatar list from the contacts, and the bubble pops in after a one-second delay. Its
 * end scales each avatar in with its own delay, the last avatar's end hands over to
 * AvatarPulseListener, and the pulse's end calls playHideAnimation. The state field and bubbleData
 * gate new shows: both are set when a show begins and cleared only when the hide animation ends.
 */
package com.app.user.recommend.view.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.recommend.presenter.BO.ContactListBO;
import com.app.util.ActionReporter;
import com.app.view.LMCommonImageView;

import java.util.ArrayList;

public class FollowBubbleView extends FrameLayout {
    /**
     * Only these two values are used, and state goes back to STATE_IDLE in the hide animation's
     * end callback.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_SHOWING = 2;

    public Context context;
    public FrameLayout container;

    public AnimatorSet showAnimator;
    public AnimatorSet hideAnimator;
    public AnimatorSet[] avatarShowAnimators;
    public AnimatorSet[] avatarPulseAnimators;

    /**
     * avatarViews holds the image views used by the current show, in child order, and accounts
     * holds the contacts they were loaded from.
     */
    public ArrayList avatarViews;
    public ArrayList accounts;
    /**
     * Per-avatar start delays in ms, applied by position; avatars past its length keep whatever
     * start delay their reused set already has.
     */
    public int[] avatarDelays;

    public ContactListBO bubbleData;
    public int state;



    /**
     * Returns early and hides the view when a show is pending or running (bubbleData set or state
     * showing) or the contact list is empty; otherwise it claims bubbleData for this show.
     */
    public final void showBubbles(final ContactListBO rec) {

        if (bubbleData!=null || state == STATE_SHOWING || rec.contacts.size()==0) {
            setVisibility(View.GONE);
            String s = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            BeamDataUtils.log("", "", StringDecryptor.decrypt("", ""), s);
            return;
        }
        this.bubbleData = rec;


        accounts = rec.contacts;
        avatarViews.clear();
        // Walks container children by index and stops at the size of accounts, so with five
        // children and three contacts only the first three children are used; a child that is not
        // an LMCommonImageView is skipped but still uses up its contact.
        for (int i = 0; i < container.getChildCount(); i++) {
            if (i >= accounts.size()) break;
            View child = container.getChildAt(i);
            if (child instanceof LMCommonImageView) {
                LMCommonImageView item = (LMCommonImageView) child;
                // Avatars start at zero scale so that the staged show animation can grow them in.
                item.setScaleX(0.0f);
                item.setScaleY(0.0f);
                item.setVisibility(VISIBLE);
                AnchorSubJsonUtils.setImageColor("", "", StringDecryptor.decrypt("", ""), item, 1);
                item.loadImage(R.drawable.default_icon, ((AccountInfo) accounts.get(i)).faceUrl);
                item.setVirefiedType(((AccountInfo) accounts.get(i)).accountType);
                avatarViews.add(item);
            }
        }

        setVisibility(View.INVISIBLE);

        if (state == STATE_IDLE) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat(""));

            setVisibility(View.VISIBLE);
            state = STATE_SHOWING;

            // Pop the bubble in, then let each avatar follow with its own delay.
            setScaleX(0f);
            setScaleY(0f);
            // The keyframes 0, 1.3, 1 overshoot past full size before settling, and the pop lasts
            // 500 ms after a 1000 ms start delay.
            ObjectAnimator showScalex = ObjectAnimator.ofFloat(this, View.SCALE_X, 0f, 1.3f, 1f).setDuration(500);
            ObjectAnimator showScaley = ObjectAnimator.ofFloat(this, View.SCALE_Y, 0f, 1.3f, 1f).setDuration(500);
            if (showAnimator == null) {
                showAnimator = new AnimatorSet();
            }
            showAnimator.playTogether(showScalex, showScaley);
            showAnimator.setDuration(500);
            showAnimator.setStartDelay(1000);
            showAnimator.start();

            ActionReporter.reportCode(19);
            String s = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.append("", "", StringDecryptor.decrypt("", ""), builder);
            BeamDataUtils.report(builder, s, state);
            // A listener is added only to a set that has none, because the set is reused and a
            // second listener would run the avatar stage again on every later show.
            if(showAnimator.getListeners() == null || showAnimator.getListeners().size() == 0) {
                showAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        setVisibility(VISIBLE);
                        String s = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        BeamDataUtils.log("", "", StringDecryptor.decrypt("", ""), s);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        setVisibility(VISIBLE);

                        // With avatarDelays of 0, 100, 200, the third avatar starts 200 ms after
                        // the bubble has popped in and reaches full size 250 ms later.
                        for (int i = 0; i < avatarViews.size(); i++) {
                            final View view = (View) avatarViews.get(i);
                            ObjectAnimator scalex = ObjectAnimator.ofFloat(view, View.SCALE_X, 0f, 1f).setDuration(250);
                            ObjectAnimator scaley = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0f, 1f).setDuration(250);
                            if(avatarShowAnimators[i]==null) avatarShowAnimators[i] = new AnimatorSet();
                            avatarShowAnimators[i].playTogether(scalex, scaley);
                            avatarShowAnimators[i].setDuration(250);
                            if (i < avatarDelays.length) {
                                avatarShowAnimators[i].setStartDelay(avatarDelays[i]);
                            }
                            avatarShowAnimators[i].start();

                        }
                        // The pulse stage keys off the last avatar's end only, so it follows
                        // whatever delay that avatar has.
                        if(avatarShowAnimators[avatarViews.size() - 1].getListeners() == null || avatarShowAnimators[avatarViews.size() - 1].getListeners().size() == 0) {
                            // once the last avatar is in, the avatars pulse, then the bubble hides
                            avatarShowAnimators[avatarViews.size() - 1].addListener(new AvatarPulseListener(FollowBubbleView.this));
                        }
                        String s = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        BeamDataUtils.log("", "", StringDecryptor.decrypt("", ""), s);
                    }
                });
            }
        }
    }

    // Shrinks the bubble away after a delay and resets it for the next show.
    public static void playHideAnimation(final FollowBubbleView bubble) {
        // A bubble that is already gone is left as it is, so its state and bubbleData are not
        // reset here.
        if(bubble.getVisibility() == GONE) {
            return;
        }

        ObjectAnimator hideScalex = ObjectAnimator.ofFloat(bubble, View.SCALE_X, 1f, 0f).setDuration( 250);
        ObjectAnimator hideScaley = ObjectAnimator.ofFloat(bubble, View.SCALE_Y, 1f, 0f).setDuration( 250 );
        if(bubble.hideAnimator == null) {
            bubble.hideAnimator = new AnimatorSet();
        }

        bubble.hideAnimator.playTogether(hideScalex, hideScaley);
        bubble.hideAnimator.setDuration( 250 );
        // The 3750 ms delay keeps the bubble on screen before its 250 ms shrink.
        bubble.hideAnimator.setStartDelay( 3750 );
        bubble.hideAnimator.start();

        if(bubble.hideAnimator.getListeners() == null || bubble.hideAnimator.getListeners().size() == 0) {
            bubble.hideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Clearing state and bubbleData is what lets the next showBubbles call pass
                    // its early-return check.
                    bubble.setVisibility(GONE);
                    bubble.state = FollowBubbleView.STATE_IDLE;
                    if (bubble.bubbleData != null) {
                        bubble.bubbleData = null;
                    }
                }
            });
        }
    }

    public FollowBubbleView(Context context) {
        super(context);
    }
}
