/*
 * Screen for choosing a bonus gift. On create it reads the bonus id from the intent, shows the
 * selection container and sends a query whose callback adds a gift grid. Tapping a gift returns
 * its id and description as extras with RESULT_OK and closes the screen. The back button closes
 * the screen without setting a result.
 */
package com.torrovex.video.chat.bonus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.user.h5.UserApiMessage;
import com.app.view.BaseImageView;
import com.torrovex.video.chat.activity.GiftGridFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BonusSelectGiftActivity extends BaseActivity implements View.OnClickListener {
    public static final String EXTRA_BONUS_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_BONUS_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public BaseImageView backButton;
    public String bonusId;
    public FrameLayout contentLayout;
    /**
     * Grid listener that answers false to the guardian, fans and Christmas queries; only icon taps
     * do anything.
     */
    public final GiftGridFragment.GiftGridInterface giftGridListener = new GiftGridFragment.GiftGridInterface() {
        @Override
        public boolean isGuardian() {
            return false;
        }

        @Override
        public boolean isFans() {
            return false;
        }

        @Override
        public boolean isGuardianHeight() {
            return false;
        }

        @Override
        public boolean isChristmasEnabled() {
            return false;
        }

        @Override
        public void onIconClicked(int position, GiftGridFragment.GiftClickedEvent event, Rect animRect) {
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), event.gift.getId());
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), event.gift.getDesc());
            // The result is set before finish so the caller receives it.
            BonusSelectGiftActivity.this.setResult(Activity.RESULT_OK, intent);
            BonusSelectGiftActivity.this.finish();
        }
    };
    /**
     * Set by BonusSelectGiftActivity$1$1 once the gift list arrives; null until then.
     */
    public GiftGridFragment giftFragment;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v == this.backButton) {
            // Back finishes without setResult, so the caller sees the default cancelled result.
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.act_bonus_select);
        Intent intent = getIntent();
        if (intent != null) {
            this.bonusId = intent.getStringExtra(EXTRA_BONUS_ID);
            intent.getStringExtra(EXTRA_BONUS_TYPE);
        }
        this.backButton = (BaseImageView) findViewById(R$id.iv_back);
        this.backButton.setOnClickListener(this);
        this.contentLayout = (FrameLayout) findViewById(R$id.layout_bonus_select);
        this.contentLayout.setVisibility(View.VISIBLE);
        // The bonus id stays null if the intent lacked it or was null; the reply goes to
        // BonusSelectGiftActivity$1.
        UserApiMessage queryMsg = new UserApiMessage(this.bonusId, new BonusSelectGiftActivity$1(this), 6);
        HttpClient.getInstance().sendRequest(queryMsg);
    }
}
