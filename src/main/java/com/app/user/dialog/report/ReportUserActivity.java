/*
 * Hosts the report fragment in frameView. Through the fragment's submit callback, it shows a
 * success dialog whose confirm button closes the activity.
 */
package com.app.user.dialog.report;

import android.graphics.Color;
import android.os.Bundle;

import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.util.immersive.ImmersionStatusUtils;

public class ReportUserActivity extends BaseActivity {

    public final ReportUserFragment reportFragment = new ReportUserFragment();

    /**
     * Null until the first successful submit creates it.
     */
    public SubmitSuccessDialog submitDialog = null;

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.activity_report_layout);
        ImmersionStatusUtils.setStatusBarColor(this, Color.WHITE, true);
        // The callback is set before the fragment is added, so it is already in place when the
        // fragment is attached.
        reportFragment.submitCallback = new ReportUserActivity$1(this);
        getSupportFragmentManager().beginTransaction()
                .add(R$id.frameView, reportFragment).commit();
    }
}
