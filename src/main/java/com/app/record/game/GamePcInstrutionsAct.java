/*
 * Shows instructions for streaming from a PC, displays the push URL passed in the launching
 * intent, and offers three actions. The back view finishes the activity. The share icon builds an
 * email intent addressed to the signed-in account's email, with a body that ends with the push
 * URL. The underlined detail link opens ActivityAct titled with TITLE. The three static strings
 * are computed once, when the class loads.
 */
package com.app.record.game;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountUtil;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GamePcInstrutionsAct extends BaseActivity implements View.OnClickListener {
    public View pcTipRoot;
    public View backButton;
    public LowMemImageView shareButton;
    public LMTextView detailUrlView;
    public String pushUrl;
    public static final String TITLE;
    public static final String DESCRIPTION;
    public static final String NOTE;

    static {
        // Each constant gets its own fresh StringBuilder and is built once, at class
        // initialization.
        StringBuilder titleBuilder = new StringBuilder();
        TITLE = androidx.work.impl.workers.a_2.C("", "",
                com.vk.sdk.api.model.b.m(titleBuilder, "", ""), titleBuilder);
        StringBuilder descriptionBuilder = new StringBuilder();
        DESCRIPTION = androidx.work.impl.workers.a_2.C("", "",
                com.vk.sdk.api.model.b.m(descriptionBuilder, "", ""), descriptionBuilder);
        StringBuilder noteBuilder = new StringBuilder();
        NOTE = androidx.work.impl.workers.a_2.C("", "",
                com.vk.sdk.api.model.b.m(noteBuilder, "", ""), noteBuilder);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R$layout.uplive_prepare_pc_layout);
        Intent intent = getIntent();
        // pushUrl stays null without an intent, and StringBuilder.append then writes the text
        // "null" at the end of the email body.
        if(intent!=null){
            pushUrl=intent.getStringExtra(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
        }
        pcTipRoot = this.findViewById(R$id.pc_tip_root);
        pcTipRoot.setVisibility(View.VISIBLE);

        backButton = findViewById(R$id.pc_back);
        LMTextView url = (LMTextView) findViewById(R$id.tv_push_url);
        url.setAppText(pushUrl);
        shareButton=(LowMemImageView)findViewById(R$id.iv_pc_share);
        LMTextView pluginInstall = (LMTextView) findViewById(R$id.txt_pc_video_start_live);
        // The plugin-install entry is always hidden on this screen.
        pluginInstall.setVisibility(View.GONE);

        detailUrlView=(LMTextView) findViewById(R$id.tv_detail_url);
        // ORing in the underline flag keeps the existing paint flags.
        detailUrlView.setPaintFlags(detailUrlView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // All three views share this listener, and onClick tells them apart by reference.
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        detailUrlView.setOnClickListener(this);

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if(v==backButton){
            finish();
        }else if(v==shareButton){
          //发邮件
            String users= AccountUtil.getAccountEmail(GamePcInstrutionsAct.this);
            // The same account email is used as the only recipient and is also appended to the
            // data URI prefix.
            String[] receiver =  new String[]{users};
            Intent intent = new Intent(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            intent.setData(Uri.parse(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")) + AccountUtil.getAccountEmail(GamePcInstrutionsAct.this)));
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), receiver);
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            String bodyKey = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
            StringBuilder body = new StringBuilder();
            // body is passed to appendTo first and pushUrl is appended after it, so the push URL
            // ends the message.
            KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("",""), body);
            intent.putExtra(bodyKey, body.append(pushUrl).toString());
            startActivity(intent);
        }else if(v == detailUrlView){
            ActivityAct.startWithTitle(this, TITLE, "");
        }
        // Click tracking runs for every click, including back, after the matching action has been
        // started.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
