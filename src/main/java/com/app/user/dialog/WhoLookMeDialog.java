/*
 * Fragment-backed dialog that shows a blurred avatar card. createDialog builds it through
 * AnchorSubJsonUtils.buildDialog with the interest layout. onRestore lets a finished swipe close
 * it and wires the label click: it reports an event, calls openGoldCalvaTraSingleRightAct and
 * dismisses. It then reads an avatar URL from the saved arguments under avatarKey. With a URL, the
 * avatar is loaded, its view's background becomes the blur source and a click stat is reported;
 * without one the dialog dismisses itself at once.
 */
package com.app.user.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.blur.BlurAlgorithm;
import com.app.blur.BlurParams;
import com.app.blur.BlurView;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.view.SwipeToCloseLayout;
import com.app.util.CommonInfoImpl;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import app.config3.ConfigKeys;
import app.util3.StatReporter;

public class WhoLookMeDialog extends LMDialogFragmentProxy {

    /**
     * Key under which the avatar URL is stored in the dialog's arguments; onRestore reads it back.
     */
    public static final String avatarKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));


    @Override
    public final Showable createDialog(Context context) {
        return AnchorSubJsonUtils.buildDialog(new LMDialog.Builder<>(context)
                .setGravity(8388663)
                .setIdentifyId(ConstantStrings.whoLookMeDialogId),
                R.layout.dialog_some_one_interest,
                false);
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // The root layout's swipe callback dismisses the dialog.
        SwipeToCloseLayout swipeToCloseLayout = (SwipeToCloseLayout) findDialogView(R.id.who_look_me_root);
        swipeToCloseLayout.setiSwipeListener(new SwipeToCloseLayout.ISwipeListener() {
            @Override
            public void swipeOver() {
                dismiss();
            }
        });
        View tvWhoLookMe = findDialogView(R.id.tv_who_look_me);
        // The label may be absent from the layout; without it no click path is wired.
        if (null != tvWhoLookMe) {
            tvWhoLookMe.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    StatReporter.reportEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))
                    ,StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))
                            );
                    CommonInfoImpl.getInstance().openGoldCalvaTraSingleRightAct(context, ConfigKeys.singleRightSource, Boolean.FALSE,StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))
                    );
                    // Dismissed after the launch call so the dialog does not stay over the opened
                    // screen.
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // The arguments are dereferenced without a check, so they must be present; only the avatar
        // URL decides whether the dialog stays.
        Bundle bundle = getSavedArguments();
        String avatarUrl = bundle.getString(avatarKey);
        if (!TextUtils.isEmpty(avatarUrl)) {

            LMCommonImageView avatarImg = (LMCommonImageView) findDialogView(R.id.img_avatar);
            int mRadius = 10;

            if (null != avatarImg) {
                avatarImg.loadImage(R.drawable.live_inbox_live_ico, avatarUrl);
                // The avatar view's background drawable, not the loaded image, is handed to the
                // blur as its source.
                Drawable drawable = avatarImg.getBackground();
                BlurView blurView = (BlurView) findDialogView(R.id.blur_view);
                ViewGroup blurCard = (ViewGroup) findDialogView(R.id.blur_view_card);
                // setup binds the BlurView to the card with a BlurAlgorithm for this context and
                // returns parameters that are filled in next, radius 10 included.
                BlurParams blurParams = blurView.setup(blurCard, new BlurAlgorithm(context));

                blurParams.background = drawable;
                blurParams.radius = mRadius;
            }

            // This stat is reported whenever a URL exists, even if the avatar view is missing.
            StatReporter.reportClick(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))
                    ,StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))
                    );

        } else {
            // No avatar URL leaves nothing to show, so the dialog closes right away.
            dismiss();
        }

    }

}
