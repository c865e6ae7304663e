/*
 * Settings screen with two on/off image toggles, each stored per user id in CrashPrefs. onCreate
 * wires the back button and both toggles, then loads the saved values into boostEnabled and
 * boostSmallEnabled and draws check_on or check_off for each. A click flips its field, writes it
 * back, redraws the icon and reports an action code that differs by direction. The first toggle
 * uses setBoostEnabled and isBoostEnabled. The second writes through putBoolean under a key built
 * from the prefs and the user id, and reads through getFlagDefaultTrue.
 */
package com.app.live.boost.view;

import android.os.Bundle;
import android.view.View;

import app.AppGlobals;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.BaseImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BoostSwitchActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Holds the saved state of the first toggle; it is loaded at the end of onCreate and flipped
     * by each click on boostSwitchView.
     */
    public boolean boostEnabled;
    /**
     * Holds the saved state of the second toggle, handled the same way through
     * boostSwitchSmallView.
     */
    public boolean boostSmallEnabled;
    public BaseImageView boostSwitchSmallView;
    public BaseImageView boostSwitchView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_boost_switch);
        ImmersionStatusUtils.setStatusBarColorAutoLight(-1, this);
        ((BaseImageView) findViewById(R.id.img_left)).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BoostSwitchActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.boostSwitchView = (BaseImageView) findViewById(R.id.boost_switch_iv);
        this.boostSwitchView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                boolean z;
                BoostSwitchActivity boostSwitchActivity = BoostSwitchActivity.this;
                if (BoostSwitchActivity.this.boostEnabled) {
                    z = false;
                } else {
                    z = true;
                }
                boostSwitchActivity.boostEnabled = z;
                // The new value is saved under the current user id before the icon changes, so the
                // stored value and the icon agree after each click.
                CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).setBoostEnabled(AccountManager2.instance.getUserId(), BoostSwitchActivity.this.boostEnabled);
                if (BoostSwitchActivity.this.boostEnabled) {
                    BoostSwitchActivity.this.boostSwitchView.setImageResource(R.drawable.check_on);
                } else {
                    BoostSwitchActivity.this.boostSwitchView.setImageResource(R.drawable.check_off);
                }
                // Each direction has its own report code, so enabling and disabling are counted
                // separately.
                if (BoostSwitchActivity.this.boostEnabled) {
                    ActionReporter.reportCode(152808);
                } else {
                    ActionReporter.reportCode(152809);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.boostSwitchSmallView = (BaseImageView) findViewById(R.id.boost_switch_small_iv);
        this.boostSwitchSmallView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                boolean z;
                BoostSwitchActivity boostSwitchActivity = BoostSwitchActivity.this;
                if (BoostSwitchActivity.this.boostSmallEnabled) {
                    z = false;
                } else {
                    z = true;
                }
                boostSwitchActivity.boostSmallEnabled = z;
                CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
                String userId = AccountManager2.instance.getUserId();
                boolean enabled = BoostSwitchActivity.this.boostSmallEnabled;
                // The preference key is built from the user id
                StringBuilder keyBuilder = AnchorSubJsonUtils.startBuilder(prefs, userId);
                // keyBuilder goes to appendParts and then to buildKey, and the string buildKey
                // returns is the key that putBoolean stores the new value under.
                AnchorSubJsonUtils.appendParts("", "",
                        StringDecryptor.decrypt("", ""), keyBuilder);
                prefs.putBoolean(BeamDataUtils.buildKey("", "",
                        StringDecryptor.decrypt("", ""), keyBuilder), enabled);
                if (BoostSwitchActivity.this.boostSmallEnabled) {
                    BoostSwitchActivity.this.boostSwitchSmallView.setImageResource(R.drawable.check_on);
                } else {
                    BoostSwitchActivity.this.boostSwitchSmallView.setImageResource(R.drawable.check_off);
                }
                if (BoostSwitchActivity.this.boostSmallEnabled) {
                    ActionReporter.reportCode(152810);
                } else {
                    ActionReporter.reportCode(152811);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Loaded after the listeners are set but still inside onCreate, so both fields hold the
        // saved values before any click can run; each click flips from that value.
        this.boostEnabled = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).isBoostEnabled(AccountManager2.instance.getUserId());
        this.boostSmallEnabled = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).getFlagDefaultTrue(AccountManager2.instance.getUserId());
        // The icons must be drawn here for the initial state, because the listeners only redraw
        // after a click.
        if (this.boostEnabled) {
            this.boostSwitchView.setImageResource(R.drawable.check_on);
        } else {
            this.boostSwitchView.setImageResource(R.drawable.check_off);
        }
        if (this.boostSmallEnabled) {
            this.boostSwitchSmallView.setImageResource(R.drawable.check_on);
        } else {
            this.boostSwitchSmallView.setImageResource(R.drawable.check_off);
        }
    }
}
