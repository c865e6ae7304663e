/*
 * Shows one on/off switch whose state is stored per user in CrashPrefs. onCreate builds the key
 * from the prefs and the current user id and reads it, with true when nothing is stored, then sets
 * the icon. Each click flips the state, writes it under a key built the same way and updates the
 * icon. The two key-building sequences must stay the same, or the value that is read and the one
 * that is written would differ.
 */
package com.app.live.discover;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.user.account.AccountManager2;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.BaseImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppGlobals;

public class DiscoverSwitchActivity extends BaseActivity {

    public static final int DEFAULT_FLAG;
    public BaseImageView switchView;
    public boolean enabled;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.act_discover_switch);
        ImmersionStatusUtils.setStatusBarColorAutoLight(Color.WHITE, this);


        BaseImageView left = findViewById(R$id.img_left);
        left.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        switchView = findViewById(R$id.boost_switch_iv);
        switchView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The new state is flipped in memory first and then persisted, so the icon and the
                // stored value both follow enabled.
                enabled = !enabled;
                CrashPrefs pref = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
                String userId = AccountManager2.instance.getUserId();
                boolean value = enabled;
                // The key is rebuilt for each click from the current user id, so a change of
                // account writes to that account's entry.
                StringBuilder tmp = AnchorSubJsonUtils.newStringBuilderFrom(pref, userId);
                AnchorSubJsonUtils.appendKeyParts("", "", StringDecryptor.decrypt("", ""), tmp);
                String key = BeamDataUtils.finishKey("", "", StringDecryptor.decrypt("", ""), tmp);
                pref.putBooleanAndRecord(key, value);
                if (enabled) {
                    switchView.setImageResource(R$drawable.check_on);
                } else {
                    switchView.setImageResource(R$drawable.check_off);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        CrashPrefs pref = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
        StringBuilder tmp = AnchorSubJsonUtils.newStringBuilderFrom(pref, AccountManager2.instance.getUserId());
        AnchorSubJsonUtils.appendKeyParts("", "", StringDecryptor.decrypt("", ""), tmp);
        String key = BeamDataUtils.finishKey("", "", StringDecryptor.decrypt("", ""), tmp);
        // A missing entry reads as true, so the switch starts on until a user turns it off.
        enabled = pref.getBoolean(key, true);
        if (enabled) {
            switchView.setImageResource(R$drawable.check_on);
        } else {
            switchView.setImageResource(R$drawable.check_off);
        }
    }
}
