/*
 * Shows the About screen: a title bar, a version label, a memory label and a list of policy and
 * guide rows. Most rows use the activity's own onClick, which maps each view id to a numbered
 * AboutWebViewActivity page or, for the official site row, to an external viewer. Two pairs of
 * fields, each a tap counter and a timestamp, gate hidden actions. A quick run of taps on the
 * blank right title flips a stored toggle, and a longer fast run on the debug switch sends a
 * signed AboutMessage through the shared HttpClient.
 */
package com.app.user;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.AppGlobals;

import com.app.CountryCodes;
import com.app.KeyedValueHelpers;
import com.app.common.common.MediaUtils;
import com.app.common.http.HttpClient;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.AboutWebViewActivity;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;
import com.app.user.account.AccountManager2;
import com.app.user.message.AboutMessage;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AboutActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Hidden entry that opens PushSettingPersonal; onCreate makes it visible only when the stored
     * test-switch flag is true.
     */
    public View testSwitchView;
    public CrashPrefs settings;
    /**
     * debugTapCount and lastDebugTapTime are used only by the debug switch listener; a tap within
     * 200 ms of the previous one counts, and any slower tap resets the count to 0.
     */
    public int debugTapCount = 0;
    public long lastDebugTapTime;
    /**
     * versionTapCount and lastVersionTapTime back the right-title listener with a 300 ms window;
     * lastVersionTapTime starts at 0, so the first tap always takes the reset branch.
     */
    public int versionTapCount = 0;
    public long lastVersionTapTime;

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The branches are exclusive; the numbers 1 to 10 passed to AboutWebViewActivity.start
        // select the page, always with 0 as the third argument, and a click on any other
        // registered view only reaches tracking.
        int id = view.getId();
        if (id == R.id.terms) {
            AboutWebViewActivity.start(AppGlobals.application, 1, 0);
        } else if (id == R.id.eula) {
            AboutWebViewActivity.start(AppGlobals.application, 2, 0);
        } else if (id == R.id.privacy) {
            AboutWebViewActivity.start(AppGlobals.application, 3, 0);
        } else if (id == R.id.community_policy) {
            AboutWebViewActivity.start(AppGlobals.application, 4, 0);
        } else if (id == R.id.contest_rules) {
            AboutWebViewActivity.start(AppGlobals.application, 5, 0);
        } else if (id == R.id.violation_policy) {
            AboutWebViewActivity.start(AppGlobals.application, 6, 0);
        } else if (id == R.id.official_web) {
            StringBuilder urlBuilder = new StringBuilder();
            // The official site URL is built by appending decoded pieces to urlBuilder.
            String url = KeyedValueHelpers.appendKeyedReturn("", "", com.vk.sdk.api.model.b.m(urlBuilder, "", ""), urlBuilder);
            Uri uri = Uri.parse(url);
            // If the URL starts with neither of the two decoded prefixes, a third decoded prefix
            // is placed in front of it before parsing; otherwise the URI parsed from the raw URL
            // is kept.
            if (!url.startsWith(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) && !url.startsWith(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                uri = Uri.parse(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat(url));
            }
            // The intent action is decoded as well, and NEW_TASK starts the target in its own
            // task.
            Intent intent = new Intent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // The intent is resolved first and launched only when a matching activity exists
                // and is exported; otherwise the click opens nothing. An ActivityNotFoundException
                // from the launch is caught and printed, so the screen stays open.
                ActivityInfo activityInfo = intent.resolveActivityInfo(getPackageManager(), 65536);
                if (!(activityInfo == null || !activityInfo.exported)) {
                    startActivity(intent);
                }
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else if (id == R.id.item_guide_line) {
            AboutWebViewActivity.start(AppGlobals.application, 7, 0);
        } else if (id == R.id.item_advocate) {
            AboutWebViewActivity.start(AppGlobals.application, 8, 0);
        } else if (id == R.id.item_parents_guide) {
            AboutWebViewActivity.start(AppGlobals.application, 9, 0);
        } else if (id == R.id.ll_community_rule) {
            AboutWebViewActivity.start(AppGlobals.application, 10, 0);
        }
        // Tracking runs after every branch, including the external-link path, so each click is
        // reported once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);
        ImmersionStatusUtils.setStatusBarColorAutoLight(-1, this);
        findViewById(R.id.title);
        // The back area closes this screen.
        findViewById(R.id.left_area).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View view) {
                AboutActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        LMTextView titleLeft = (LMTextView) findViewById(R.id.title_left);
        titleLeft.setText(R.string.about_us);
        titleLeft.setVisibility(View.VISIBLE);
        ((LMTextView) findViewById(R.id.title_text)).setVisibility(View.GONE);
        LMTextView titleRight = (LMTextView) findViewById(R.id.title_right);
        titleRight.setVisibility(View.VISIBLE);
        // The right title shows only blank text but stays clickable, so it works as an invisible
        // tap target.
        titleRight.setAppText("        ");
        titleRight.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Taps at 0, 200 and 400 ms: the first resets the count to 0, the second raises it
                // to 1, and the third raises it to 2 and flips the toggle. Any gap of 300 ms or
                // more starts over.
                if (System.currentTimeMillis() - AboutActivity.this.lastVersionTapTime < 300) {
                    AboutActivity.this.versionTapCount = AboutActivity.this.versionTapCount + 1;
                    if (AboutActivity.this.versionTapCount == 2) {
                        // The toast is chosen from the value before the flip; putBooleanAndRecord
                        // then stores the negated value, and the count resets, so another quick
                        // run flips it back.
                        boolean enabled = CrashPrefs.getInstance(AppGlobals.application).getBoolean(CrashPrefs.keyTitleToggle, false);
                        if (enabled) {
                            ToastUtils.showToast(AboutActivity.this, 0, StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                        } else {
                            ToastUtils.showToast(AboutActivity.this, 0, StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                        }
                        CrashPrefs.getInstance(AppGlobals.application).putBooleanAndRecord(CrashPrefs.keyTitleToggle, !enabled);
                        AboutActivity.this.versionTapCount = 0;
                    }
                } else {
                    AboutActivity.this.versionTapCount = 0;
                }
                // The timestamp is updated on every tap, so the window measures the gap from the
                // tap just before, not from the first tap.
                AboutActivity.this.lastVersionTapTime = System.currentTimeMillis();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        LMTextView versionView = (LMTextView) findViewById(R.id.id_version);
        StringBuilder versionText = new StringBuilder();
        versionText.append(MediaUtils.getVersionName());
        // The version label is built as the version name, then a decoded piece appended through
        // KeyedValueHelpers.
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), versionText);
        // Stays -1 when the package lookup throws, and the label then shows -1 as its version
        // code.
        int versionCode = -1;
        try {
            // the version code is read from the package manager once and cached
            if (MediaUtils.versionCode == -1) {
                PackageInfo packageInfo = AppGlobals.application.getPackageManager().getPackageInfo(AppGlobals.application.getPackageName(), 0);
                MediaUtils.versionCode = packageInfo.versionCode;
                MediaUtils.versionName = packageInfo.versionName;
            }
            versionCode = MediaUtils.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // the version code stays -1
        }
        // Final label order: version name, decoded piece, version code, decoded suffix.
        versionView.setText(versionText.append(versionCode).append(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).toString());
        this.testSwitchView = findViewById(R.id.test_switch);
        this.settings = CrashPrefs.getInstance(this);
        // The null check on settings guards only the visibility change; the click listener below
        // is attached even while the view stays hidden.
        if (this.settings != null && this.settings.getBoolean(CrashPrefs.keyTestSwitch, false) && this.testSwitchView.getVisibility() != View.VISIBLE) {
            this.testSwitchView.setVisibility(View.VISIBLE);
        }
        this.testSwitchView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View view) {
                Context context = AboutActivity.this;
                if (context != null) {
                    context.startActivity(BaseActivity.createIntent(context, PushSettingPersonal.class, (byte) 0));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.terms).setOnClickListener(this);
        findViewById(R.id.eula).setOnClickListener(this);
        findViewById(R.id.privacy).setOnClickListener(this);
        findViewById(R.id.official_web).setOnClickListener(this);
        View contestRules = findViewById(R.id.contest_rules);
        // Contest rules is forced visible whatever the layout sets.
        contestRules.setVisibility(View.VISIBLE);
        contestRules.setOnClickListener(this);
        findViewById(R.id.ll_community_rule).setOnClickListener(this);
        // Violation policy is shown and made clickable only when the current account's country
        // code is the default country and the product is restricted. Otherwise it gets no
        // listener, so onClick's violation branch cannot fire.
        if (CountryCodes.isDefaultCountry(AccountManager2.instance.getCurrentAccount().countryCode) && AppHelper.isRestrictedProduct()) {
            View violationPolicy = findViewById(R.id.violation_policy);
            violationPolicy.setVisibility(View.VISIBLE);
            violationPolicy.setOnClickListener(this);
        }
        ((BaseImageView) findViewById(R.id.logo)).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The logo listener only reports the click to tracking.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View communityPolicy = findViewById(R.id.community_policy);
        communityPolicy.setVisibility(View.VISIBLE);
        communityPolicy.setOnClickListener(this);
        View guideLine = findViewById(R.id.item_guide_line);
        guideLine.setVisibility(View.VISIBLE);
        guideLine.setOnClickListener(this);
        // item_advocate keeps its layout visibility; only its listener is set here.
        findViewById(R.id.item_advocate).setOnClickListener(this);
        View parentsGuide = findViewById(R.id.item_parents_guide);
        parentsGuide.setOnClickListener(this);
        // Parents guide is visible for product type 19 and for any product that is not type 4; it
        // is hidden only for type 4 when type 19 is false.
        if (AppHelper.isProductType19() || !AppHelper.isProductType4()) {
            parentsGuide.setVisibility(View.VISIBLE);
        } else {
            parentsGuide.setVisibility(View.GONE);
        }
        findViewById(R.id.debug_switch).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Eleven taps, each under 200 ms after the last: the first resets the count to 0,
                // and the next ten raise it to 10 and send the request once. Further fast taps
                // push the count past 10 without sending again, until a slow tap resets it.
                if (System.currentTimeMillis() - AboutActivity.this.lastDebugTapTime < 200) {
                    AboutActivity.this.debugTapCount = AboutActivity.this.debugTapCount + 1;
                    if (AboutActivity.this.debugTapCount == 10) {
                        // The message is built with true, given an AboutResultListener bound to
                        // this activity as its callback, signed, and only then sent.
                        AboutMessage aboutMessage = new AboutMessage(true);
                        aboutMessage.setCallback(new AboutResultListener(AboutActivity.this));
                        aboutMessage.addSignature();
                        HttpClient.getInstance().send(aboutMessage);
                    }
                } else {
                    AboutActivity.this.debugTapCount = 0;
                }
                AboutActivity.this.lastDebugTapTime = System.currentTimeMillis();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ((LMTextView) findViewById(R.id.tv_max_mem)).setText(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")) + (FeedbackUtils.getMemoryInfo() / 1048576) + StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
    }


}
