/*
 * Shows a non-cancelable result dialog built from a BagDialogCallback. onRestore looks up every
 * view, then fills the top banner, animated image, title, content, up to three diamond thresholds,
 * reward and ticket lines and a check button, hiding parts whose data is empty. The top banner
 * goes through a cache check whose callback (HalloweenDiskCacheCallback, directly or via
 * HalloweenMainThreadRunnable) loads either a cached image or a state-specific default drawable.
 * The animated image gets a HalloweenActiveDialog$1 listener that stops it on its last frame and
 * runs HalloweenGifEndListener, which starts a countdown that dismisses the dialog. countDownTimer
 * is shared by that listener and onShow2, and both cancel a running timer first.
 */
package com.app.halloween;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.util.CountDownTimeFormatter;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class HalloweenActiveDialog extends LMDialogFragmentProxy {
    public ServerFrescoImage topImage;
    public LMTextView titleText;
    public LMTextView contentText;
    public ServerFrescoImage animImage;
    public LinearLayoutCompat diamondLayout;
    public ConstraintLayout diamond1Layout;
    public ImageView diamond1Image;
    public LMTextView diamond1Text;
    public ConstraintLayout diamond2Layout;
    public ImageView diamond2Image;
    public LMTextView diamond2Text;
    public ConstraintLayout diamond3Layout;
    public ImageView diamond3Image;
    public LMTextView diamond3Text;
    public LinearLayoutCompat rewardLayout;
    public LMTextView contributionText;
    public LMTextView ticketsText;
    public ImageView topRightImage;
    public LMTextView timeLeftText;
    public LMTextView checkText;
    /**
     * Source of every text, image URL, state and count shown; onRestore dereferences it without a
     * null check, so it must not be null.
     */
    public final BagDialogCallback activeInfo;
    /**
     * Countdown started by HalloweenGifEndListener; kept here so it can be cancelled before a new
     * one starts and in onShow2.
     */
    public CountDownTimeFormatter countDownTimer;
    /**
     * Marker looked for in rewardText and ticketsText: in rewardText each occurrence becomes a
     * diamond icon plus the contribution, while in ticketsText it is replaced by the ticket count.
     */
    public static final String DIAMOND_TAG = StringDecoder.decode(
            KeyedValueHelpers.resolvePairBeforeJson("", "", StringDecryptor.decrypt("", ""), "", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Optional; called by the check button after the dialog has been dismissed.
     */
    public ButtonClickListener buttonClickListener;

    public HalloweenActiveDialog(BagDialogCallback activeInfo) {
        this.activeInfo = activeInfo;
    }

    /**
     * Built non-cancelable; in the shown code the dialog closes through the check button or when
     * the countdown finishes.
     */
    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.halloweenActiveDialogId)
                .setContentView(R$layout.lm_dlg_halloween_active)
                .setGravity(23)
                .setCancelable(false)
                .build();
    }

    /**
     * Assigns every view field first, since the image callbacks and listeners created below read
     * topImage, topRightImage and timeLeftText. Only then does it bind activeInfo, hiding views
     * whose data is empty.
     */
    @Override
    public final void onRestore(Bundle savedInstanceState) {
        topImage = (ServerFrescoImage) findDialogView(R$id.lm_dlg_halloween_top_iv);
        titleText = (LMTextView) findDialogView(R$id.lm_dlg_halloween_title_tv);
        contentText = (LMTextView) findDialogView(R$id.lm_dlg_halloween_content_tv);
        animImage = (ServerFrescoImage) findDialogView(R$id.lm_dlg_halloween_anim_iv);
        diamondLayout = (LinearLayoutCompat) findDialogView(R$id.lm_dlg_halloween_diamond_ll);
        diamond1Layout = (ConstraintLayout) findDialogView(R$id.lm_dlg_halloween_diamond1_cl);
        diamond1Image = (ImageView) findDialogView(R$id.lm_dlg_halloween_diamond1_iv);
        diamond1Text = (LMTextView) findDialogView(R$id.lm_dlg_halloween_diamond1_tv);
        diamond2Layout = (ConstraintLayout) findDialogView(R$id.lm_dlg_halloween_diamond2_cl);
        diamond2Image = (ImageView) findDialogView(R$id.lm_dlg_halloween_diamond2_iv);
        diamond2Text = (LMTextView) findDialogView(R$id.lm_dlg_halloween_diamond2_tv);
        diamond3Layout = (ConstraintLayout) findDialogView(R$id.lm_dlg_halloween_diamond3_cl);
        diamond3Image = (ImageView) findDialogView(R$id.lm_dlg_halloween_diamond3_iv);
        diamond3Text = (LMTextView) findDialogView(R$id.lm_dlg_halloween_diamond3_tv);
        rewardLayout = (LinearLayoutCompat) findDialogView(R$id.lm_dlg_halloween_reward_ll);
        contributionText = (LMTextView) findDialogView(R$id.lm_dlg_halloween_contribution_tv);
        ticketsText = (LMTextView) findDialogView(R$id.lm_dlg_halloween_tickets_tv);
        topRightImage = (ImageView) findDialogView(R$id.lm_dlg_halloween_top_right_iv);
        timeLeftText = (LMTextView) findDialogView(R$id.lm_dlg_halloween_timeleft_tv);
        checkText = (LMTextView) findDialogView(R$id.lm_dlg_halloween_check_tv);
        // Default banner by state: 2 picks the win drawable, 1 the lose drawable, and any other
        // value the start drawable.
        int defImageRes = R$drawable.halloween_game_start_top;
        if (activeInfo.state == 2) {
            defImageRes = R$drawable.halloween_game_win_top;
        } else if (activeInfo.state == 1) {
            defImageRes = R$drawable.halloween_game_lose_top;
        }
        String imageUrl = null;
        if (!TextUtils.isEmpty(imageUrl) && ImageLoadUtils.isInMemoryCache(imageUrl)) {
            topImage.loadImageWithPlaceholder(imageUrl, 0, new HalloweenActiveDialog$1(this, null));
        } else {
            // The cache callback receives defImageRes and shows it when the check reports a miss.
            ImageLoadUtils.checkDiskCache(imageUrl, new HalloweenDiskCacheCallback(this, defImageRes));
        }
        // This listener stops the animation on its last frame and then starts the auto-dismiss
        // countdown through HalloweenGifEndListener.
        animImage.loadImageWithPlaceholder(activeInfo.imageUrl, 0,
                new HalloweenActiveDialog$1(this, new HalloweenGifEndListener(this)));
        if (!TextUtils.isEmpty(activeInfo.title)) {
            titleText.setAppText(activeInfo.title);
        } else {
            titleText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(activeInfo.content)) {
            contentText.setAppText(activeInfo.content);
        } else {
            contentText.setVisibility(View.GONE);
        }
        // A null or empty diamonds array removes the whole row; otherwise slots are filled from
        // the third down to the first.
        if (activeInfo.diamonds != null && activeInfo.diamonds.length > 0) {
            int length = activeInfo.diamonds.length;
            int state = activeInfo.state;
            int diamondNum;
            if (length > 2) {
                diamondNum = activeInfo.diamonds[2];
                diamond3Text.setAppText(String.valueOf(diamondNum));
                // && binds tighter than ||, so a slot is lit when state is 0, or when state is 2
                // and ownedDiamonds reaches its threshold. With thresholds {50, 100, 200} and 150
                // owned in state 2, slots 1 and 2 are lit and slot 3 is dim; in state 1 all are
                // dim.
                if (state == 2 && activeInfo.ownedDiamonds >= diamondNum || state == 0) {
                    diamond3Image.setImageResource(R$drawable.halloween_game_diamond_light3);
                } else {
                    diamond3Image.setImageResource(R$drawable.halloween_game_diamond_dim3);
                }
            } else {
                // INVISIBLE keeps the slot's space in the layout, unlike the GONE used for the
                // whole row.
                diamond3Layout.setVisibility(View.INVISIBLE);
            }
            if (activeInfo.diamonds.length > 1) {
                diamondNum = activeInfo.diamonds[1];
                diamond2Text.setAppText(String.valueOf(diamondNum));
                if (state == 2 && activeInfo.ownedDiamonds >= diamondNum || state == 0) {
                    diamond2Image.setImageResource(R$drawable.halloween_game_diamond_light2);
                } else {
                    diamond2Image.setImageResource(R$drawable.halloween_game_diamond_dim2);
                }
            } else {
                diamond2Layout.setVisibility(View.INVISIBLE);
            }
            if (activeInfo.diamonds.length > 0) {
                diamondNum = activeInfo.diamonds[0];
                diamond1Text.setAppText(String.valueOf(diamondNum));
                if (state == 2 && activeInfo.ownedDiamonds >= diamondNum || state == 0) {
                    diamond1Image.setImageResource(R$drawable.halloween_game_diamond_light1);
                } else {
                    diamond1Image.setImageResource(R$drawable.halloween_game_diamond_dim1);
                }
            } else {
                diamond1Layout.setVisibility(View.INVISIBLE);
            }
        } else {
            diamondLayout.setVisibility(View.GONE);
        }
        // The reward row shows if either line has text; each empty line is then hidden on its own.
        if (!TextUtils.isEmpty(activeInfo.rewardText) || !TextUtils.isEmpty(activeInfo.ticketsText)) {
            if (TextUtils.isEmpty(activeInfo.rewardText)) {
                contributionText.setVisibility(View.GONE);
            } else {
                if (activeInfo.rewardText.contains(DIAMOND_TAG)) {
                    // each tag position gets a diamond icon followed by the contribution value
                    String[] prices = activeInfo.rewardText.split(DIAMOND_TAG);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    // With T for DIAMOND_TAG, split drops trailing empty strings, so "A T B"
                    // yields two parts with one marker between them. "A T" yields just one part,
                    // and the endsWith check below adds the icon it would otherwise lose.
                    int length = prices.length;
                    for (int i = 0; i < length; i++) {
                        builder.append(prices[i]);
                        // An icon goes after every part but the last, and after the last too when
                        // the text ends with the marker; "A T B" becomes A, icon, contribution, B.
                        if (i != length - 1 || activeInfo.rewardText.endsWith(DIAMOND_TAG)) {
                            builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            ImageSpan span = new ImageSpan(context, R$drawable.halloween_game_diamond, ImageSpan.ALIGN_BOTTOM);
                            span.getDrawable().setBounds(0,
                                    0,
                                    DisplayUtils.dipToPxRounded(11.0F),
                                    DisplayUtils.dipToPxRounded(11.0F));
                            // The span covers the last character just appended, so that character
                            // is drawn as an 11 dp square diamond aligned to the line bottom.
                            builder.setSpan(span, builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // The contribution value follows each icon as plain text.
                            builder.append(activeInfo.contribution + "");
                        }
                    }
                    contributionText.setAppText(builder);
                } else {
                    // Text without the marker is shown unchanged.
                    contributionText.setAppText(activeInfo.rewardText);
                }
            }
            if (TextUtils.isEmpty(activeInfo.ticketsText)) {
                ticketsText.setVisibility(View.GONE);
            } else {
                // Every occurrence of the marker becomes ticketCount, so "T left" with 3 tickets
                // reads "3 left".
                String text = activeInfo.ticketsText.replace(DIAMOND_TAG, String.valueOf(activeInfo.ticketCount));
                ticketsText.setAppText(text);
            }
        } else {
            rewardLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(activeInfo.checkText)) {
            checkText.setVisibility(View.GONE);
        } else {
            checkText.setAppText(activeInfo.checkText);
        }
        checkText.setOnClickListener(new HalloweenDismissClickListener(this));
    }

    /**
     * Cancels a countdown still running from an earlier animation end; a null timer means none was
     * started.
     */
    @Override
    public final void onShow2() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Called by HalloweenActiveDialog$1 once the animation reaches its last frame.
     */
    public interface GifPlayListener {
        void onEnd();
    }

    /**
     * Notified after the check button dismisses the dialog.
     */
    public interface ButtonClickListener {
        void onClick();
    }
}
