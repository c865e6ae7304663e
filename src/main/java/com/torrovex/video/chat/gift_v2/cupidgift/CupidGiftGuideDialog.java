/*
 * Shows a short-lived guide with a heart image and then closes it on a timer. The image URL is
 * built once at class load, starting from the image base URL. onAttached loads that URL with a
 * bundled heart drawable as placeholder and posts a dismiss to the main thread 5000 ms later. The
 * dialog is created under the cupidGiftGuideId identifier with zero background alpha. Clicks are
 * only reported to analytics.
 */
package com.torrovex.video.chat.gift_v2.cupidgift;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.common.run.MainThreadHandler;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.view.FrescoImageWarpper;
import com.app.view.ImageUrlHelper;
import com.app.view.LowMemImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CupidGiftGuideDialog extends LMDialogProxy implements View.OnClickListener {

    public String guideContent;
    public String guideTitle;

    public View rootView;
    public View backgroundView;
    public boolean shown;

    public FrescoImageWarpper heartGuideImage;
    public LowMemImageView heartIcon;

    /**
     * Computed in the static block, so it is fixed for the life of the process and shared by every
     * instance.
     */
    public static final String GUIDE_IMAGE_URL;

    static {
        StringBuilder builder = new StringBuilder().append(ImageUrlHelper.getImageBaseUrl());
        GUIDE_IMAGE_URL = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
    }

    public CupidGiftGuideDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.cupidGiftGuideId)
                .setContentView(R.layout.cupid_gift_guide_dialog_layout)
                .setGravity(7)
                .setBackgroundAlpha(0.0f)
                .build();
    }

    @Override
    public final void onAttached() {
        TextView tipView = (TextView) findViewById(R.id.tv_guide_tip);
        rootView = findViewById(R.id.view_cupid_guide_root);
        backgroundView = findViewById(R.id.view_cupid_guide_bg);
        heartGuideImage = (FrescoImageWarpper) findViewById(R.id.iv_heart_guide);
        heartIcon = (LowMemImageView) findViewById(R.id.iv_heart_icon);
        // The bundled heart drawable is passed as placeholder for the remote image, and the last
        // argument is null.
        heartGuideImage.loadImageWithPlaceholder(GUIDE_IMAGE_URL, R.drawable.cupid_gift_heart_guide_icon, null);

        // The guide closes itself after five seconds
        MainThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 5000L);
    }

    @Override
    public final void onClick(View view) {
        // Only records the click for analytics. onAttached registers this listener on no view, so
        // nothing in this class triggers it directly.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
