/*
 * Shows a title and body text passed in through the launching Intent, with a back button that
 * closes the screen. Each value is applied in onCreate only when non-empty, so the layout's own
 * text stays otherwise.
 */
package com.app.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityRuleActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys that callers must use when starting this screen.
     */
    public static final String EXTRA_CONTENT = StringDecryptor.decrypt("", "");
    public static final String EXTRA_RULE_ID = StringDecryptor.decrypt("", "");
    public static final String EXTRA_TITLE = StringDecryptor.decrypt("", "");
    public String content = "";
    public LMTextView contentView;
    public String title = "";
    public LMTextView titleView;

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The back button finishes the activity; every click is still reported to the SensorsData
        // tracker afterwards.
        if (view.getId() == R.id.activity_rule_top_back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_rule_layout);
        this.titleView = (LMTextView) findViewById(R.id.activity_rule_title);
        this.contentView = (LMTextView) findViewById(R.id.activity_rule_content);
        Intent intent = getIntent();
        // Without an Intent both fields stay "". getStringExtra may give null, which the
        // TextUtils.isEmpty checks below treat as empty.
        if (intent != null) {
            intent.getIntExtra(EXTRA_RULE_ID, -10);
            this.title = intent.getStringExtra(EXTRA_TITLE);
            this.content = intent.getStringExtra(EXTRA_CONTENT);
        }
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        findViewById(R.id.activity_rule_top_back).setOnClickListener(this);
        if (!TextUtils.isEmpty(this.title)) {
            this.titleView.setAppText(this.title);
        }
        if (!TextUtils.isEmpty(this.content)) {
            this.contentView.setAppText(this.content);
        }
    }
}
