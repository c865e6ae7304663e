/*
 * A dialog that, when created, fills four text views and issues a signed UserApiMessage request
 * for userId through HttpClient. The response goes to a callback built around this dialog. Only
 * the OK button dismisses it, and every click is passed to the auto-track helper.
 */
package com.torrovex.video.chat.official.live.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.app.common.http.HttpClient;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.security.util.ManagedDialog;
import com.app.user.h5.UserApiMessage;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class OfficialEndResultDialog extends ManagedDialog implements View.OnClickListener {
    public static final int ZERO = 0;
    public LMTextView audiencePeakTv;
    public LMTextView diamondTv;
    public LMTextView followTv;
    public Handler handler;
    public LMTextView shareTv;
    /**
     * Must be set before the dialog is shown, because onCreate copies it into the request value.
     */
    public String userId;

    @Override
    public final void onClick(View view) {
        // Only btn_ok dismisses the dialog, but the tracking call below runs for any clicked view.
        if (view.getId() == R$id.btn_ok) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R$layout.dialog_official_end_result);
        findViewById(R$id.btn_ok).setOnClickListener(this);
        this.diamondTv = (LMTextView) findViewById(R$id.tv_diamond);
        this.audiencePeakTv = (LMTextView) findViewById(R$id.tv_audience_peak);
        this.followTv = (LMTextView) findViewById(R$id.tv_follow);
        this.shareTv = (LMTextView) findViewById(R$id.tv_share);
        OfficialEndResultDialog$1 officialEndResultDialog$1 = new OfficialEndResultDialog$1(this);
        UserApiMessage userApiMessage = new UserApiMessage(true, 10);
        userApiMessage.value = this.userId;
        userApiMessage.addSignature();
        userApiMessage.setCallback(officialEndResultDialog$1);
        userApiMessage.build();
        HttpClient.getInstance().getClass();
        HttpClient.execute(userApiMessage);
    }

    public OfficialEndResultDialog(Context context, int i) {
        super(context, i);
    }
}
