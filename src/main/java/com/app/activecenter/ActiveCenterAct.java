/*
 * Hosts a tabbed set of web pages for the activity center. start() launches it with a mode extra.
 * onCreate reads the mode, then builds one ActiveItem and one WebViewFragment per tab through
 * addTab, and hands both lists and styleCallback to an ActiveFragment that runs the pager. Which
 * tabs appear depends on login state and two AppConfig switches. A web page can post JSON back,
 * which on the main thread may lead to a one-time prompt to turn on notifications; onDestroy drops
 * any such pending work.
 */
package com.app.activecenter;

import app.checkin.CheckInHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.AppGlobals;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.fragment.WebViewFragment;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.security.util.ManagedDialog;
import com.app.user.ReportSender;
import com.app.user.account.AccountManager2;
import app.util2.RequestHelper;
import com.app.user.checkin.presenter.utils.CheckInUtil;
import com.app.user.dialog.DialogFactory;
import com.app.util.AppConfig;
import com.app.util.PermissionUtil;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.lorbenix.ads.LMAdsManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Also acts as its own click listener, which is set only on the back button.
 */
public class ActiveCenterAct extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key under which start() stores the mode; onCreate reads it back with 0 as the
     * fallback.
     */
    public static final String EXTRA_MODE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** The activity center itself (the mode read when none is given). */
    public static final int MODE_DEFAULT = 0;
    /**
     * Mode 1 triggers no tab selection in ActiveFragment, so the pager stays on index 0, which
     * onCreate always fills with the task center tab.
     */
    public static final int MODE_TASK_CENTER = 1;
    /**
     * Mode 2 makes ActiveFragment open on the first type-4 (VIP) tab with the dark style, even for
     * a user who is not VIP.
     */
    public static final int MODE_ACHIEVEMENT = 2;
    /**
     * Set as sourceType on every WebViewFragment this activity creates.
     */
    public static final String PAGE_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Assigned only after the fragment is committed in onCreate, so styleCallback checks it for
     * null before use.
     */
    public LMCommonImageView backButton;
    /**
     * Tab descriptors and their fragments, kept index-aligned by addTab: entry i of items
     * describes entry i of fragments. ActiveFragment is given these same list objects and reads
     * both by pager position.
     */
    public final ArrayList items = new ArrayList();
    public final ArrayList fragments = new ArrayList();
    public ActiveFragment activeFragment;
    public int mode;
    /**
     * Bound to the main looper so the notification prompt is built on the UI thread even if the
     * web callback fires on another thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept in a field so the click listener built along with it can dismiss this same instance.
     */
    public ManagedDialog dialog;
    /**
     * Passed to ActiveFragment, which calls it when the selected tab changes style. It paints the
     * window background, swaps the back icon, and sets the status bar to color 0 (fully
     * transparent in Android ARGB) with dark or light icons according to isDark.
     */
    public final ActiveFragment.Callback styleCallback = new ActiveFragment.Callback() {

        @Override
        public void changeActivityStyle(int color, int backResId, boolean isDark) {
            ActiveCenterAct.this.getWindow().getDecorView().setBackgroundColor(color);
            if (ActiveCenterAct.this.backButton != null) {
                ((LowMemImageView) ActiveCenterAct.this.backButton).showResource(backResId);
            }
            ImmersionStatusUtils.setStatusBarColor(ActiveCenterAct.this, 0, isDark);
        }
    };

    /**
     * Does nothing for a null context. onCreate treats a missing extra as MODE_DEFAULT, and any
     * mode outside 0 to 2 produces no tabs.
     */
    public static void start(final Context context, final int mode) {
        if (context == null) {
            return;
        }
        final Intent intent = new Intent(context, ActiveCenterAct.class);
        intent.putExtra(ActiveCenterAct.EXTRA_MODE, mode);
        context.startActivity(intent);
    }

    /**
     * Appends the item and a matching WebViewFragment in the same call, so items and fragments
     * keep the same length and order. The fragment loads item.url under item.title, is tagged with
     * PAGE_TAG, and gets a callback for strings the page posts to native code.
     */
    public final void addTab(final ActiveItem item) {
        this.items.add(item);
        final WebViewFragment webViewFragment = WebViewFragment.newInstance(item.url, true, item.title, true, true, null);
        webViewFragment.sourceType = ActiveCenterAct.PAGE_TAG;
        webViewFragment.postDataCallBack = new WebViewFragment.PostDataToNativeCallBack() {
            @Override
            public void callBack(final String s) {
                // An empty post is ignored before JSON parsing would fail on it.
                if (s.isEmpty()) {
                    return;
                }
                try {
                    // Reads one field as the place type; optString returns an empty string when
                    // the field is missing instead of throwing.
                    final String placeType = new JSONObject(s)
                            .optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // The check and any dialog run later on the main-thread handler, which lets
                    // onDestroy cancel them.
                    ActiveCenterAct.this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only place types accepted by this check can lead to the notification
                            // prompt.
                            if (KeyedValueHelpers.getRequestSocial("", "", StringDecryptor.decrypt("", ""), placeType)) {

                                // 判断通知权限是否开启
                                boolean isNotificationEnabled = PermissionUtil.isNotificationEnabled();
                                StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

                                // If notification is not enabled, show the dialog
                                if (!isNotificationEnabled) {
                                    CrashPrefs prefs = CrashPrefs.getInstance(ActiveCenterAct.this);
                                    // The encryptedKey8 flag records that the prompt was already
                                    // shown. It is written before show(), so the prompt appears at
                                    // most once for the stored preferences, even if the user never
                                    // taps it.
                                    boolean shouldShow = prefs.getBoolean(CrashPrefs.encryptedKey8, false);
                                    if (!shouldShow) {
                                        // Create the Dialog
                                        dialog = DialogFactory.createNotificationTipDialog(1, ActiveCenterAct.this, new View.OnClickListener() {
                                            @Override
                                            @SensorsDataInstrumented
                                            public void onClick(View v) {
                                                if (v != null) {
                                                    // OK clears the encryptedKey6 flag, opens the system
                                                    // notification settings and reports status (1, 2),
                                                    // without calling dismiss. Any other button only
                                                    // dismisses the dialog.
                                                    if (v.getId() == R.id.dialog_btn_ok) {
                                                        CrashPrefs.getInstance(ActiveCenterAct.this).putBooleanAndRecord(CrashPrefs.encryptedKey6, false);

                                                        // Open notification settings
                                                        PermissionUtil.openNotificationSettings(ActiveCenterAct.this);

                                                        ReportSender.reportStatus(1, 2);
                                                    } else {
                                                        // Cancel or dismiss
                                                        dialog.dismiss();
                                                    }
                                                }

                                                // Click tracking runs after either branch, and also
                                                // when the view is null.
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            }
                                        });

                                        prefs = CrashPrefs.getInstance(ActiveCenterAct.this);
                                        prefs.putBooleanAndRecord(CrashPrefs.encryptedKey8, true);

                                        dialog.show();
                                    }
                                }
                            }
                        }
                    });
                } catch (JSONException e) {
                    // Malformed JSON is logged and dropped, so no prompt is shown.
                    e.printStackTrace();
                }
            }
        };
        this.fragments.add(webViewFragment);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(final View view) {
        // If a back callback is enabled, the back event is dispatched to it; ActiveFragment
        // registers one that steps back in the web page or finishes. With no enabled callback, the
        // activity closes directly.
        if (view.getId() == R.id.iv_active_center_back) {
            if (this.getOnBackPressedDispatcher().hasEnabledCallbacks()) {
                this.getOnBackPressedDispatcher().onBackPressed();
            } else {
                this.finish();
            }
        }
        // Every click is reported to analytics tracking, whichever view it came from.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.active_center_activity);
        ImmersionStatusUtils.setStatusBarColor(this, 0, true);
        this.mode = this.getIntent().getIntExtra(EXTRA_MODE, 0);
        // Tabs are built only for modes 0 to 2; any other mode leaves both lists empty. Tab order
        // is fixed: task center (type 1), VIP (type 4), achievement center (type 3) if logged in,
        // then calendar (type 2) if the encryption switch is on. Example: a logged-in user with
        // the switch on gets four tabs at indexes 0 to 3, with the calendar at 3.
        if (this.mode == 0 || this.mode == MODE_TASK_CENTER || this.mode == MODE_ACHIEVEMENT) {
            String taskCenterUrl = ObfuscatedStrings.getTaskCenterUrl();
            if (this.mode == MODE_TASK_CENTER) {
                taskCenterUrl = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), new StringBuilder().append(ObfuscatedStrings.getTaskCenterUrl()));
            } else {
                taskCenterUrl = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), new StringBuilder().append(ObfuscatedStrings.getTaskCenterUrl()));
            }
            final String string = ResourceManager.getInstance().getString(R.string.task_center);
            final ActiveItem activeItem = new ActiveItem();
            activeItem.title = string;
            activeItem.url = taskCenterUrl;
            // Type codes let ActiveFragment find tabs by role: 1 task center, 2 calendar, 3
            // achievement center, 4 VIP.
            activeItem.type = 1;
            this.addTab(activeItem);

            String achievementUrl;
            if (this.mode == MODE_ACHIEVEMENT) {
                achievementUrl = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), new StringBuilder().append(ObfuscatedStrings.getAchievementUrl()));
            } else {
                achievementUrl = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), new StringBuilder().append(ObfuscatedStrings.getAchievementUrl()));
            }
            // Two query parts are appended to the VIP URL: a fixed one, then one of two parts
            // chosen by the silent-mode switch.
            final StringBuilder sb = android.support.v4.media.a_2.u(achievementUrl);
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (AppConfig.isSilentModeOn()) {
                sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } else {
                sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            final String string2 = ResourceManager.getInstance().getString(R.string.me_active_vip);
            final ActiveItem activeItem2 = new ActiveItem();
            activeItem2.title = string2;
            activeItem2.url = sb.toString();
            activeItem2.type = 4;
            this.addTab(activeItem2);
            // The achievement center tab needs a logged-in user; its URL comes from
            // RequestHelper.buildQuery(2).
            if (RequestHelper.isLoggedIn()) {
                final String query = RequestHelper.buildQuery(2);
                final String string3 = ResourceManager.getInstance().getString(R.string.achievement_center);
                final ActiveItem activeItem3 = new ActiveItem();
                activeItem3.title = string3;
                activeItem3.url = query;
                activeItem3.type = 3;
                this.addTab(activeItem3);
            }
            // The calendar tab exists only when the encryption switch is on. Its URL is rewritten
            // only in mode 0, the mode in which ActiveFragment opens on this tab.
            if (AppConfig.isEncryptionOn()) {
                String calendarUrl = ObfuscatedStrings.getCalendarUrl();
                if (this.mode == 0) {
                    calendarUrl = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), android.support.v4.media.a_2.u(calendarUrl));
                }
                final String string4 = ResourceManager.getInstance().getString(R.string.me_active_calender);
                final ActiveItem activeItem4 = new ActiveItem();
                activeItem4.title = string4;
                activeItem4.url = calendarUrl;
                activeItem4.type = 2;
                this.addTab(activeItem4);
            }
            // When check-in is enabled, the ad manager is started here if it is not yet
            // initialized, using the user id and a sign-in scene request.
            if (CheckInHelper.isCheckInEnabled()) {
                if (!LMAdsManager.getInstance().isInitialized()) {
                    LMAdsManager.getInstance().applovinAd.init(AppGlobals.application.getApplicationContext(), AccountManager2.instance.getUserId(), CheckInHelper.buildRequestJson(CheckInUtil.AdScene.SIGN_IN, null));
                }
            }
        }
        // The fragment receives the mode, the same lists and the style callback before it is
        // committed, because its onCreateView reads them to build the pager.
        final ActiveFragment fragment = new ActiveFragment();
        fragment.items = this.items;
        fragment.mode = this.mode;
        fragment.fragments = this.fragments;
        this.activeFragment = fragment;
        fragment.callback = this.styleCallback;
        // commitNowAllowingStateLoss runs the replacement at once instead of queuing it, and does
        // not throw if state was already saved. The enter animation applies to the incoming
        // fragment.
        this.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.chat_giftbar_show, 0)
                .replace(R.id.active_center_contrain, this.activeFragment)
                .commitNowAllowingStateLoss();
        // Looked up after the fragment commit; a tap on the back button goes to this activity's
        // onClick.
        this.backButton = (LMCommonImageView) this.findViewById(R.id.iv_active_center_back);
        this.backButton.setOnClickListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.handler != null) {
            // Removes every pending runnable and message, so a queued notification prompt never
            // builds a dialog for a destroyed activity.
            this.handler.removeCallbacksAndMessages(null);
        }
    }
}
