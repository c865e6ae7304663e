/*
 * Shows a gift card inside a guide overlay. showGiftGuide renders only when state is 2; otherwise
 * it passes the gift to the callback. When rendering, it cancels pending message 103, stores the
 * gift and checks its fields. It then inflates a fresh gift item layout into the first container,
 * fills avatar, texts and image, and slides and fades the card in over 200 ms. GuideHandler and
 * GiftItemShowListener both receive this view, so they share its handler and fields.
 */
package com.torrovex.video.chat;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.DisplayUtils;
import com.app.immsg.msg.GiftMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.user.view.UserAvartView;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

import app.AppGlobals;

public final class FirstGuideGiftView {

    public RelativeLayout giftLayout;

    /**
     * Only the value 2 lets showGiftGuide render a gift; it starts at 0.
     */
    public int state = 0;

    public GiftMsgContent currentGift = null;

    public String pendingText = "";

    public String giftImageUrl;

    public final FirstGuideInARManager$IFirstUpLiveGuideCallBack callback;
    public final boolean isPortrait;
    public final boolean isFloating;

    public boolean autoShow = false;

    public final Handler handler = new GuideHandler(this);

    public final Context context;
    public final View rootView;

    public FirstGuideGiftView(Context context, View rootView, boolean isPortrait, boolean isFloating,
                              boolean canShow, FirstGuideInARManager$IFirstUpLiveGuideCallBack callback) {
        this.callback = callback;
        this.rootView = rootView;
        this.context = context;
        this.isPortrait = isPortrait;
        this.isFloating = isFloating;
        this.autoShow = canShow;
    }

    public void showGiftGuide(GiftMsgContent giftMessage) {
        // Outside state 2 with a null callback, the gift is dropped with no effect.
        if (state != 2) {
            if (callback != null) {
                callback.updateGiftData(giftMessage);
            }
            return;
        }
        // Message 103 is cancelled before the gift is replaced, so a 103 posted for an earlier
        // gift does not fire afterwards.
        handler.removeMessages(103);
        currentGift = giftMessage;
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

        String name = currentGift.getLogo();
        String giftImage = currentGift.getParam1();
        String desc = currentGift.getParam2();
        String giftImage1 = currentGift.getGiftImage();
        String giftName = currentGift.getName();

        // The gift is rejected when logo, param2 or name is empty, or when param1 and the gift
        // image are both empty. By the time this returns, currentGift has already been replaced
        // and 103 cancelled.
        if (TextUtils.isEmpty(name) || ((TextUtils.isEmpty(giftImage) && TextUtils.isEmpty(giftImage1)) || TextUtils.isEmpty(desc) || TextUtils.isEmpty(giftName))) {
            return;
        }
        giftImageUrl = giftImage;

        RelativeLayout giftLayout;
        ViewGroup giftContainer = rootView.findViewById(R$id.firstContainer);
        LayoutInflater inflater = (LayoutInflater) AppGlobals.application.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        RelativeLayout officialGiftLayout = (RelativeLayout) inflater.inflate(R$layout.gift_item_layout, null);
        // Clearing the container first leaves exactly one card in it per call.
        giftContainer.removeAllViews();
        giftContainer.addView(officialGiftLayout);
        giftLayout = officialGiftLayout;
        // The card stays hidden while its views are filled and is shown just before the animation
        // starts.
        giftLayout.setVisibility(View.GONE);

        UserAvartView userAvatar = giftLayout.findViewById(R$id.portrait);
        FrescoImageWarpper giftImageView = giftLayout.findViewById(R$id.giftImage);
        giftImageView.setVisibility(View.GONE);
        LMTextView userName = giftLayout.findViewById(R$id.userName);
        LMTextView giftDesc = giftLayout.findViewById(R$id.giftName);
        View officialBg = giftLayout.findViewById(R$id.rl_offical_gift);
        officialBg.setVisibility(View.VISIBLE);
        userAvatar.setAvatar(R$drawable.default_icon, name);
        giftDesc.setText(desc);

        LMCommonImageView giftImageDrawee = giftLayout.findViewById(R$id.giftImage3);
        giftImageDrawee.loadImage(R$drawable.guide_gift_icon, giftImage);
        giftImageDrawee.setVisibility(View.VISIBLE);
        userName.setText(giftName);

        // The card starts 183 dp to the left at alpha 0.2 and moves to 0 and alpha 1 together; at
        // density 2.0 the start offset is about -366 px.
        float offset = -DisplayUtils.dipToPxRounded(183.0F);
        giftLayout.setVisibility(View.VISIBLE);
        ObjectAnimator translationAnim = ObjectAnimator.ofFloat(giftLayout, View.TRANSLATION_X, new float[]{offset, 0});
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(giftLayout, View.ALPHA, new float[]{0.2f, 1});
        AnimatorSet animSet = BeamDataUtils.createDurationAnimatorSet(200L);
        animSet.playTogether(translationAnim, alphaAnim);
        animSet.addListener(new GiftItemShowListener(this, giftLayout));
        animSet.start();
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }
}
