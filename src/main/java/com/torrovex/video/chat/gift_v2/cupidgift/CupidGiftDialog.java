/*
 * Shows a dialog that offers three gifts from `gifts`, lets the user pick one, and passes the pick
 * to a callback. Callers must set headerItem, gifts and callback before the dialog attaches,
 * because onAttached reads headerItem.displayName directly and fills the three rows from the first
 * three list entries. selectFirstGift and the row click branches share one selection state: each
 * sets selectedGift, loads its senderName and receiverName into the top and bottom images, and
 * dims the other two rows to 0.6 alpha. The more and back buttons switch between the gift view and
 * an instructions view, and the send button passes selectedGift on before dismissing.
 */
package com.torrovex.video.chat.gift_v2.cupidgift;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.livesdk.R;
import com.app.view.FrescoImageWarpper;
import com.component.view.textview.LMTextView;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import app.gift.GiftInfo;

public class CupidGiftDialog extends LMDialogProxy implements View.OnClickListener {
    public View clickView;
    public View backView;
    public View moreView;
    public TextView moreText;
    public View bottomView;

    public LMTextView titleView;

    public FrescoImageWarpper topImage;
    public FrescoImageWarpper bottomImage;

    public View giftOneLayout;
    public TextView giftOneName;
    public TextView giftOneGold;
    public View giftTwoLayout;
    public TextView giftTwoName;
    public TextView giftTwoGold;
    public View giftThreeLayout;
    public TextView giftThreeName;
    public TextView giftThreeGold;

    public LMTextView sendView;
    public GiftInfo headerItem;
    /**
     * A raw list whose entries are cast to GiftInfo. Only indices 0 to 2 are read, and only when
     * the list holds at least three entries, so a list of five fills the rows from its first
     * three.
     */
    public ArrayList gifts;
    /**
     * Stays null until a selection runs with at least three gifts present; the send branch passes
     * whatever it holds.
     */
    public GiftInfo selectedGift;
    /**
     * Optional; the send branch checks for null before calling it, and dismisses either way.
     */
    public ICupidGiftCallback callback;

    public CupidGiftDialog(Context context) {
        super(context);
    }

    public interface ICupidGiftCallback {
        void sendGift(GiftInfo info);
        void onDismiss(boolean showGuide);
    }


    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setContentView(R.layout.cupid_gift_dialog_root_layout)
                .setGravity(23)
                .build();
    }

    @Override
    public final void onAttached() {
        clickView = findViewById(R.id.cupid_click_view);
        clickView.setOnClickListener(this);

        backView = findViewById(R.id.cupid_dialog_back_img);
        backView.setOnClickListener(this);

        moreView = findViewById(R.id.cupid_dialog_more);
        moreView.setOnClickListener(this);

        bottomView = findViewById(R.id.cupid_dialog_buttom);
        titleView = (LMTextView) findViewById(R.id.tv_cupid_title);
        topImage = (FrescoImageWarpper) findViewById(R.id.iv_cupid_image);
        bottomImage = (FrescoImageWarpper) findViewById(R.id.iv_cupid_image_bottom);

        // FIT_XY stretches each image to fill its bounds regardless of aspect ratio; a hierarchy
        // can be null, so each one is checked.
        GenericDraweeHierarchy fb = topImage.getHierarchy();
        if (fb != null) {
            fb.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        }
        GenericDraweeHierarchy bottomFb = bottomImage.getHierarchy();
        if (bottomFb != null) {
            bottomFb.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        }
        giftOneLayout = findViewById(R.id.ll_gift_one);
        giftOneLayout.setOnClickListener(this);
        giftOneName = (TextView) findViewById(R.id.tv_gift_one_name);
        giftOneGold = (TextView) findViewById(R.id.tv_gift_one_gold);

        giftTwoLayout = findViewById(R.id.ll_gift_two);
        giftTwoLayout.setOnClickListener(this);
        giftTwoName = (TextView) findViewById(R.id.tv_gift_two_name);
        giftTwoGold = (TextView) findViewById(R.id.tv_gift_two_gold);

        giftThreeLayout = findViewById(R.id.ll_gift_three);
        giftThreeLayout.setOnClickListener(this);
        giftThreeName = (TextView) findViewById(R.id.tv_gift_three_name);
        giftThreeGold = (TextView) findViewById(R.id.tv_gift_three_gold);

        sendView = (LMTextView) findViewById(R.id.tv_cupid_send);
        sendView.setOnClickListener(this);

        moreText = (TextView) findViewById(R.id.tv_cupid_more);

        // headerItem must be set before the dialog attaches; the back branch reads it again to
        // restore this title.
        titleView.setAppText(headerItem.displayName);
        // size greater than 2 means at least three entries, the same bound that selectFirstGift
        // and the row branches use, so a two-gift list leaves every row blank and nothing
        // selected.
        if (gifts != null && gifts.size() > 2) {
            GiftInfo gi = (GiftInfo) gifts.get(0);
            giftOneName.setText(gi.displayName);
            // The gold label shows sendCount as a plain decimal string, so 99 displays as "99".
            giftOneGold.setText(String.valueOf(gi.sendCount));
            GiftInfo gi2 = (GiftInfo) gifts.get(1);
            giftTwoName.setText(gi2.displayName);
            giftTwoGold.setText(String.valueOf(gi2.sendCount));
            GiftInfo gi3 = (GiftInfo) gifts.get(2);
            giftThreeName.setText(gi3.displayName);
            giftThreeGold.setText(String.valueOf(gi3.sendCount));
            // Preselects row one so that selectedGift is set before the user taps anything.
            selectFirstGift();
        }

    }

    @Override
    public final void onClick(View v) {
        if (v == clickView) {
            dismiss();
        } else if (v == backView) {
            // When moreView is visible the dialog is in gift mode and back closes it. Otherwise
            // the instructions view is showing, and back undoes each change the more branch made,
            // including the title.
            if (moreView.getVisibility() == View.VISIBLE) {
                dismiss();
            } else {
                moreText.setVisibility(View.GONE);
                moreView.setVisibility(View.VISIBLE);
                topImage.setVisibility(View.VISIBLE);
                bottomImage.setVisibility(View.VISIBLE);
                bottomView.setVisibility(View.VISIBLE);
                titleView.setAppText(headerItem.displayName);
            }
        } else if (v == moreView) {
            // Enters instructions mode by hiding both images and the bottom area, showing
            // moreText, and replacing the title with the instructions string.
            moreText.setVisibility(View.VISIBLE);
            moreView.setVisibility(View.GONE);
            topImage.setVisibility(View.GONE);
            bottomImage.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
            titleView.setAppText(R.string.cupid_gift_dialog_instructions);
        } else if (v == giftOneLayout) {
            selectFirstGift();
        } else if (v == giftTwoLayout) {
            // Mirrors selectFirstGift for index 1. It uses the same three-entry guard, so a tap
            // with a shorter list changes nothing.
            if (gifts != null && gifts.size() >= 3) {
                GiftInfo gi2 = (GiftInfo) gifts.get(1);
                selectedGift = gi2;
                topImage.loadUrl(gi2.senderName);
                bottomImage.loadUrl(selectedGift.receiverName);
                giftOneLayout.setAlpha(0.6f);
                giftTwoLayout.setAlpha(1);
                giftThreeLayout.setAlpha(0.6f);
            }
        } else if (v == giftThreeLayout) {
            if (gifts != null && gifts.size() >= 3) {
                GiftInfo gi3 = (GiftInfo) gifts.get(2);
                selectedGift = gi3;
                topImage.loadUrl(gi3.senderName);
                bottomImage.loadUrl(selectedGift.receiverName);
                giftOneLayout.setAlpha(0.6f);
                giftTwoLayout.setAlpha(0.6f);
                giftThreeLayout.setAlpha(1);
            }
        } else if (v == sendView) {
            if (callback != null) {
                callback.sendGift(selectedGift);
            }
            // Dismisses even when no callback is set, so the send button always closes the dialog.
            dismiss();
        }
        // Runs after every branch, including those that dismissed, so each click is reported once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns early with fewer than three gifts, which leaves any earlier selection and the row
     * alphas as they were.
     */
    public final void selectFirstGift() {
        if (gifts == null || gifts.size() < 3) {
            return;
        }
        GiftInfo gi = (GiftInfo) gifts.get(0);
        selectedGift = gi;
        topImage.loadUrl(gi.senderName);
        bottomImage.loadUrl(selectedGift.receiverName);
        giftOneLayout.setAlpha(1);
        giftTwoLayout.setAlpha(0.6f);
        giftThreeLayout.setAlpha(0.6f);
    }
}
