/*
 * Hosts the QR scanner screen. onCreate places a CaptureFragment in the layout and hands it
 * analyzeCallback, which receives each decoded string. The scanEnabled flag gates that callback so
 * only one result is handled at a time. It is cleared on the first result and set again when the
 * preview restarts or the activity resumes. A decoded string is routed to a login player, a user
 * profile or an in-app full-screen page, or else rejected with a toast and a fresh preview.
 */
package com.app.user.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.analyze.AnalyzeCallback;
import app.AppGlobals;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.qr.QrCodeUtil;
import com.app.live.utils.ObfuscatedStrings;
import com.app.live.utils.UrlBuilder;
import com.app.notification.ActivityAct;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountManager2;
import com.app.view.BaseImageView;
import com.cmcm.live.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ScanActivity extends BaseActivity implements View.OnClickListener {
    public static final int defaultMode = 0;
    public CaptureFragment captureFragment = null;
    /**
     * Shared with ResumeDialogClickListener, which sets it back to true; while false,
     * onAnalyzeSuccess ignores every result.
     */
    public boolean scanEnabled = true;
    public final AnalyzeCallback analyzeCallback = new AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            if (!scanEnabled) {
                return;
            }
            // Cleared before any routing so frames decoded while a page is opening are dropped;
            // branches that leave the screen keep it false until onResume resets it.
            scanEnabled = false;
            if (result != null) {
                try {
                    // parseLoginUrl returns a pair whose first element says whether the string is
                    // a login link and whose second is handed to the player; the string is parsed
                    // once for each element.
                    if (QrCodeUtil.parseLoginUrl(result).first) {
                        QrCodeUtil.openLiveVideoPlayer(ScanActivity.this, QrCodeUtil.parseLoginUrl(result).second);
                        closePage();
                        return;
                    }
                    // Trimmed so whitespace around the scanned text does not spoil the protocol
                    // and host parse.
                    UrlBuilder builder = new UrlBuilder(result.trim());
                    String protocol = builder.protocol;
                    String host = builder.host;
                    if (host == null) {
                        // A null host becomes empty so the contains checks below cannot throw.
                        host = "";
                    }
                    StringDecryptor.decrypt("", "");
                    StringDecryptor.decrypt("", "");
                    builder.toString();
                    StringDecryptor.decrypt("", "");
                    StringDecryptor.decrypt("", "");
                    // Only these two protocols enter the routing; any other protocol leaves the
                    // try block and ends in the rejection toast below.
                    if (TextUtils.equals(StringDecryptor.decrypt("", ""), protocol)
                            || TextUtils.equals(StringDecryptor.decrypt("", ""), protocol)) {
                        // Hosts containing the app's own host are handled in-app: a matching
                        // user-page link opens a profile, anything else opens as a full-screen
                        // page.
                        if (host.contains(ObfuscatedStrings.appHost())) {
                            String str = builder.query;
                            // A missing query is treated as empty so the replace and matches calls
                            // cannot throw.
                            String replace = str == null ? "" : str;
                            StringDecryptor.decrypt("", "");
                            StringDecryptor.decrypt("", "");
                            // All three must hold: the URL contains userPagePath, the id parameter
                            // is present, and the query, with one fixed substring removed, matches
                            // a pattern.
                            if (builder.toString().contains(ObfuscatedStrings.userPagePath)
                                    && builder.getFirstParam(StringDecryptor.decrypt("", "")) != null
                                    && replace.replace(StringDecryptor.decrypt("", ""), "")
                                    .matches(StringDecryptor.decrypt("", ""))) {
                                String userId = builder.getFirstParam(StringDecryptor.decrypt("", ""));
                                StringDecryptor.decrypt("", "");
                                StringDecryptor.decrypt("", "");
                                // Scanning your own profile code just closes the scanner instead
                                // of opening your own page.
                                if (AccountManager2.instance.getUserId().equals(userId)) {
                                    closePage();
                                    return;
                                }
                                BaseAnchorAct.launch(ScanActivity.this, userId, null, 0, true);
                                closePage();
                                return;
                            }
                            // scanEnabled stays false here; it is restored when this activity
                            // resumes.
                            ActivityAct.startWithFullScreen(ScanActivity.this, result, false);
                            return;
                        }
                        // Foreign hosts open in the full-screen page unless they contain one of
                        // three listed substrings; those are rejected in place, re-enabling
                        // scanning without leaving the screen.
                        if (!host.contains(StringDecryptor.decrypt("", ""))
                                && !host.contains(StringDecryptor.decrypt("", ""))
                                && !host.contains(StringDecryptor.decrypt("", ""))) {
                            ActivityAct.startWithFullScreen(ScanActivity.this, result, false);
                            return;
                        }
                        scanEnabled = true;
                        captureFragment.restartPreview();
                        ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0,
                                ResourceManager.getInstance().getString(R.string.scan_unable));
                        return;
                    }
                    StringDecryptor.decrypt("", "");
                    StringDecryptor.decrypt("", "");
                } catch (Exception e) {
                    StringDecryptor.decrypt("", "");
                    StringDecryptor.decrypt("", "");
                    e.printStackTrace();
                }
            }
            // Reached for a null result, an unaccepted protocol or an exception; the gate is
            // reopened and the preview restarted so the user can scan again.
            ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0,
                    ResourceManager.getInstance().getString(R.string.scan_unable));
            scanEnabled = true;
            captureFragment.restartPreview();
        }

        // Only shows the unable-to-scan toast; scanEnabled and the preview are left as they are.
        public void onAnalyzeFailed() {
            String string = ResourceManager.getInstance().getString(R.string.scan_unable);
            ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, string);
        }
    };

    static {
        StringDecryptor.decrypt("", "");
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Only the back button is handled, but every click is reported to analytics.
        if (v.getId() == R.id.qr_act_back) {
            closePage();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        BaseImageView back = (BaseImageView) findViewById(R.id.qr_act_back);
        back.setOnClickListener(this);
        captureFragment = new CaptureFragment();
        // The callback is attached before the fragment is committed, so it has a receiver as soon
        // as it starts decoding.
        captureFragment.resultCallback = analyzeCallback;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction tran = fragmentManager.beginTransaction();
        // commitAllowingStateLoss lets the replace go through even after state was saved, at the
        // cost of that transaction not being kept in the saved state.
        tran.replace(R.id.fl_scan, captureFragment).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the gate whenever the user comes back, for example from a page opened by a scan.
        scanEnabled = true;
    }
}
