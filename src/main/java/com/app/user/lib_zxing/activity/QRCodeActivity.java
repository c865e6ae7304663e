/*
 * Hosts a two-page pager, the user's own QR code image and the camera scanner, and connects
 * scanResultCallback to the scanner. The callback routes each decoded string: login codes open
 * through QrCodeUtil; web-host URLs on the user page whose remaining query matches a pattern open
 * a profile or close the page for the user's own id; other web-host URLs and other hosts open full
 * screen; hosts containing any of three values are refused. scanEnabled is the shared gate: taking
 * a result or pausing closes it, while onResume, a rejected or failed result, and the
 * QRCodeActivity$5 dialog listener reopen it.
 */
package com.app.user.lib_zxing.activity;

import com.app.live.utils.ObfuscatedStrings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.analyze.AnalyzeCallback;
import app.AppGlobals;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.qr.QrCodeUtil;
import com.app.live.utils.ApiConfig;
import com.app.live.utils.UrlBuilder;
import com.app.notification.ActivityAct;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountManager2;
import com.app.user.lib_zxing.adapter.QRCodePagerAdapter;
import com.app.user.lib_zxing.view.QRCodeImageFrg;
import com.app.util.PermissionUtil;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.BaseImageView;
import com.cmcm.live.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class QRCodeActivity extends BaseActivity {

    /**
     * A null context returns without launching; otherwise PermissionUtil receives the intent with
     * permissionGroupF and decides when it starts.
     */
    public static void start(Context context) {
        if (context == null)
            return;
        Intent intent = new Intent(context, QRCodeActivity.class);
        PermissionUtil.startActivityAfterPermissionCheck(context, intent, PermissionUtil.permissionGroupF, null);

    }
    /**
     * Page order: index 0 is QRCodeImageFrg, index 1 is CaptureFragment; pagerAdapter.titles
     * follows the same order.
     */
    public ArrayList fragments = null;
    /**
     * Cleared by the first onPageScrolled callback.
     */
    public boolean initialScrollPending = true;
    public ViewPager viewPager = null;
    public QRCodePagerAdapter pagerAdapter = null;
    public CaptureFragment captureFragment = null;
    public SmartTabLayout tabLayout = null;

    /**
     * Closes the page only for the qr_act_back view, but tracks the click for any view.
     */
    public final View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (view.getId() == R.id.qr_act_back) {
                QRCodeActivity.this.closePage();
            } 

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    static {
        StringDecryptor.decrypt("", "");
    }

    /**
     * Matches when the host equals the configured web host's name or ends with a dot plus that
     * name, both compared case-insensitively. The configured value may be a full URL or a bare
     * name; when Uri parsing yields no host, the raw value is used. With a configured name
     * example.com, example.com and m.example.com match, but notexample.com does not because of the
     * leading dot. An empty host or empty configuration gives false.
     */
    private static boolean isWebHost(String host) {
        String webHost = ObfuscatedStrings.getWebHost();
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(webHost)) {
            return false;
        }
        String webHostName = Uri.parse(webHost).getHost();
        if (TextUtils.isEmpty(webHostName)) {
            webHostName = webHost;
        }
        return host.equalsIgnoreCase(webHostName)
                || host.toLowerCase().endsWith("." + webHostName.toLowerCase());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        DisplayMetrics displayMetrics = ResourceManager.getInstance().getDisplayMetrics();
        if (displayMetrics != null) {
            DisplayUtils.pxToDp(displayMetrics.widthPixels);
            DisplayUtils.pxToDp(displayMetrics.heightPixels);
        }
        setContentView(R.layout.activity_qrcode);

        ImmersionStatusUtils.setStatusBarColorAutoLight(0xFFFFFFFF, this);

        fragments = new ArrayList();

        fragments.add(new QRCodeImageFrg());
        captureFragment = new CaptureFragment();

        // Set right after construction, before the adapter receives the fragment list.
        captureFragment.resultCallback= scanResultCallback;
        fragments.add(captureFragment);



        pagerAdapter = new QRCodePagerAdapter(getSupportFragmentManager());
        // Two titles, matched by index to the two entries in fragments.
        pagerAdapter.titles = new String[]{ResourceManager.getInstance().getString
                (R.string.qr_title_me), ResourceManager.getInstance().getString(R.string.qr_title_scan)};
        pagerAdapter.context = this;
        pagerAdapter.pages = fragments;
        viewPager = (ViewPager) findViewById(R.id.qr_act_viewpager);
        viewPager.setAdapter(pagerAdapter);
        // ViewPager treats values below 1 as 1, so the neighbouring page is still kept alive.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                if (initialScrollPending) {
                    initialScrollPending = false;
                }
            }

            @Override
            public void onPageSelected(int i) {
            }
        });
        tabLayout = (SmartTabLayout) findViewById(R.id.tabLayout);
        tabLayout.setLayoutMode(0);
        // Bound after the adapter is set, so the tabs can be built from it.
        tabLayout.setViewPager(viewPager);

        ((BaseImageView) findViewById(R.id.qr_act_back)).setOnClickListener(backClickListener);
    }
    @Override
    public final void onPause() {
        super.onPause();
        handlePause();

    }
    @Override
    public final void onResume() {
        super.onResume();
        // Reopens the gate even if a result was taken before the pause, so coming back from a page
        // opened by a scan allows a new scan.
        scanEnabled = true;
    }
    /**
     * A result is taken only while this is true, and taking one sets it false until onResume, a
     * rejection or failure path, or the QRCodeActivity$5 dialog reopens it.
     */
    public boolean scanEnabled = true;

    /** No scan result is taken while the screen is paused; onResume takes them again. */
    public final void handlePause() {
        scanEnabled = false;
    }

    public final AnalyzeCallback scanResultCallback = new AnalyzeCallback() {
        // Only shows the scan_unable toast; it does not change scanEnabled or restart the preview.
        public void onAnalyzeFailed() {
            ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, ResourceManager.getInstance().getString(R.string.scan_unable));
        }

        @Override
        public void onAnalyzeSuccess(Bitmap bitmap, String qrCodeString) {
            if (!scanEnabled)
                return;
            // Closed before any work, so results that arrive meanwhile are dropped. Paths that
            // launch another page leave it closed until onResume; the rejection and failure paths
            // reopen it.
            scanEnabled = false;
            try {
                if (qrCodeString != null) {
                    // Only the URL parsing uses the trimmed text; the login check and the
                    // full-screen opens use the raw string.
                    String text = qrCodeString.trim();

                    UrlBuilder urlBuilder = new UrlBuilder(text);

                    String scheme = urlBuilder.protocol;
                    String domainString = urlBuilder.host;
                    // An empty host makes isWebHost return false and keeps the contains calls
                    // below off null.
                    if (domainString == null) {
                        domainString = "";
                    }
                    StringDecryptor.decrypt("", "");
                    StringDecryptor.decrypt("", "");
                    urlBuilder.toString();
                    StringDecryptor.decrypt("", "");
                    StringDecryptor.decrypt("", "");

                    // Login codes are checked before the scheme, so they take priority over every
                    // other route.
                    android.util.Pair pair = QrCodeUtil.parseLoginUrl(qrCodeString);
                    if ((boolean) pair.first) {
                        //如果是登录二维码，解析出webUrl并打开
                        QrCodeUtil.openLiveVideoPlayer(QRCodeActivity.this, QrCodeUtil.parseLoginUrl(qrCodeString).second);
                        QRCodeActivity.this.closePage();

                        return;
                    }
                    // A scheme other than the two accepted values skips every route and reaches
                    // the failure handling after the try.
                    if ((!TextUtils.equals(StringDecryptor.decrypt("", ""), scheme) && !TextUtils.equals
                            (StringDecryptor.decrypt("", ""), scheme))) {
                        StringDecryptor.decrypt("", "");
                        StringDecryptor.decrypt("", "");
                    } else {
                        if (isWebHost(domainString)) {
                            //过滤参数
                            String fullQuery = urlBuilder.query;
                            // A missing query becomes empty so that replace and matches below work
                            // on it.
                            String query = (fullQuery == null) ? "" : fullQuery ;

                            StringDecryptor.decrypt("", "");
                            StringDecryptor.decrypt("", "");
                            // The profile route needs the user page path, a non-null webSideId,
                            // and a query that matches the pattern once the side-id text is
                            // removed; failing any of these opens the URL full screen instead.
                            if (urlBuilder.toString().contains(ApiConfig.userPagePath)) {
                                String webSideId = urlBuilder.getFirstParam(StringDecryptor.decrypt("", ""));
                                if (webSideId != null) {
                                    String queryWithoutSideId = query.replace(StringDecryptor.decrypt("", ""), "");
                                    if (queryWithoutSideId.matches(StringDecryptor.decrypt("", ""))) {
                                        String userId = urlBuilder.getFirstParam(StringDecryptor.decrypt("", ""));
                                        StringDecryptor.decrypt("", "");
                                        StringDecryptor.decrypt("", "");
                                        // equals is called on the account id, so a null userId
                                        // compares unequal and goes to the profile branch.
                                        if (AccountManager2.instance.getUserId().equals(userId)) {
                                            //自己打开自己的页面，直接结束
                                            QRCodeActivity.this.closePage();
                                        } else {
                                            //非自身的二维码，打开个人页面
                                            BaseAnchorAct.launch(QRCodeActivity.this, userId, null, 0, true);
                                            QRCodeActivity.this.closePage();
                                        }
                                        return;
                                    }
                                }
                            }
                            // Leaves scanEnabled false; onResume reopens it when the user comes
                            // back.
                            ActivityAct.startWithFullScreen(QRCodeActivity.this, qrCodeString, false);
                            return;
                        } else {

                            // A host containing any of these three values is refused without
                            // leaving the page: the gate reopens, the preview restarts and the
                            // failure toast shows.
                            if ( domainString.contains(StringDecryptor.decrypt("", ""))
                                    || domainString.contains(StringDecryptor.decrypt("", ""))
                                    || domainString.contains(StringDecryptor.decrypt("", ""))) {

                                scanEnabled = true;
                                captureFragment.restartPreview();
                                ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0,ResourceManager.getInstance().getString(R.string.scan_unable));

                                return;
                            }

                            ActivityAct.startWithFullScreen(QRCodeActivity.this, qrCodeString, false);
                            return;
                        }
                    }
                }

            } catch (Exception ew) {
                StringDecryptor.decrypt("", "");
                StringDecryptor.decrypt("", "");
                ew.printStackTrace();
            }
            // Reached for a null string, an unaccepted scheme or an exception: show the toast,
            // reopen the gate and restart the preview so the next code is decoded.
            ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, ResourceManager.getInstance().getString(R.string.scan_unable));
            scanEnabled = true;
            captureFragment.restartPreview();
        }

    };

}
