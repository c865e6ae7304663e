/*
 * Runs the chat-call screen. It builds a tab list from the login state, the account's work-space
 * flag and a ranking config switch, and binds that list to a pager that cannot be swiped. Each tab
 * selection refreshes that tab's fragment, sets the free-times banner and reports analytics.
 * onCreate also places the header buttons below the status bar, shows an invite red dot from a
 * per-user preference, opens a protocol dialog whose reject path sends a setting request, and
 * registers for EventBus events, which onDestroy unregisters. The invite card dialog lives in a
 * field that is cleared on cancel, dismiss or destroy, and activity and permission results reach
 * it only while it is showing.
 */
package com.misatec.activity;

import com.app.live.activity.dialog.VideoCallProtocolDialog$OnKindTipsListener;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.AppGlobals;
import app.crypto9.StringCrypto;
import app.util.ClickDebouncer;
import app.popup.PopupLimiter;
import text.TextJoiner;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.crash.CrashStrings;
import com.app.letter.view.gallery.DismissDispatcher;
import com.app.live.StringDecryptor;
import com.app.live.activity.ChatCallSettingActivity;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.dialog.VideoCallProtocolDialog;
import com.app.live.activity.dialog.VideoCallProtocolController;
import com.app.live.utils.SetChatCallSettingRequest;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.report.ReportConstants;
import com.app.user.account.AccountManager2;
import com.app.user.badge.activity.AppBarOffsetListener;
import com.app.user.v_chat.DialogFieldResetListener;
import com.app.util.AppConfig;
import com.app.util.IntHolder;
import com.app.util.base.DualTracerImpl;
import com.app.util.immersive.ImmersionStatusUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.torrovex.video.chat.presenter.treasurependant.MultiTaskRunnable;
import com.misatec.R;
import com.misatec.adapter.ChatCallViewPagerAdapter;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.data.ChatCallUser;
import com.misatec.fragment.ChatCallHistoryFragment;
import com.misatec.fragment.ChatCallNewUserFragment;
import com.misatec.fragment.ChatCallOnlineFragment;
import com.misatec.fragment.ChatCallRankingFragment;
import com.misatec.fragment.ChatCallWorkSpaceFragment;
import com.misatec.manager.CallManager;
import com.misatec.manager.ChatCallHelper;
import com.misatec.manager.tips.ChatCallTipsManager;
import com.misatec.view.ChatCallGuideDialog;
import com.misatec.view.ChatCallMePlusFreeTimesBanner;
import com.misatec.view.LMChatCallInviteCardDialog;
import com.misatec.view.NonScrollableViewPager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import com.app.live.utils.SetChatCallSettingMessage$Result;

public class ChatCallListActivity extends BaseActivity {
    /**
     * Intent extra keys. start writes them and onCreate reads them, so both sides must use these
     * same constants or the extras are silently missed.
     */
    public static final String EXTRA_OPEN_WORK_SPACE = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String EXTRA_TYPE = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    public SmartTabLayout tabLayout;
    public NonScrollableViewPager viewPager;
    public LMChatCallInviteCardDialog inviteCardDialog;

    public ChatCallViewPagerAdapter pagerAdapter;
    public ChatCallGuideDialog guideDialog;
    public ChatCallMePlusFreeTimesBanner freeTimesBanner;

    /**
     * The boolean extra is always written. The type extra is written only when it is non-empty, so
     * a null or "" type reaches onCreate as a null string extra.
     */
    public static void start(Context context, String type, boolean isMatchChat) {
        Intent intent = new Intent(context, ChatCallListActivity.class);
        intent.putExtra(EXTRA_OPEN_WORK_SPACE, isMatchChat);
        if(!TextUtils.isEmpty(type)) {
            intent.putExtra(EXTRA_TYPE, type);
        }
        context.startActivity(intent);
    }

    /**
     * Passes no type and false, so the work-space tab is preselected only when the account's
     * chatCallWorkSpace flag is 1.
     */
    public static void startDefault(Context context) {
        start(context, null, false);
    }

    public static final AtomicBoolean FLAG = new AtomicBoolean(false);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handed to the invite card dialog only while it is on screen. If it was
        // closed first, its field is null and the result is dropped.
        if (inviteCardDialog != null && inviteCardDialog.isShowing()) {
            inviteCardDialog.onPickerResult(requestCode, resultCode, data);
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String decryptString = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // The same parsed color goes to both the window background and the navigation bar.
        // Color.parseColor throws IllegalArgumentException if the string is not a valid color.
        int parseColor = Color.parseColor(decryptString);
        getWindow().getDecorView().setBackgroundColor(parseColor);
        getWindow().setNavigationBarColor(parseColor);
        setContentView(R.layout.activity_chat_call_list_layout);
        ImmersionStatusUtils.setImmersive(this, 0, false);
        tabLayout = findViewById(R.id.tabs_layout);
        viewPager = findViewById(R.id.viewpager);
        // Swiping is turned off, so pages change only through tab clicks or setCurrentItem.
        viewPager.setEnableScroll(false);
        freeTimesBanner = findViewById(R.id.me_plus_free_banner);

        // Tabs are built in a fixed order: ONLINE_USER if logged in, NEW_USER always, WORK_SPACE
        // if chatCallWorkSpace is 1, RANKING if the config switch is on and the user is logged in,
        // then HISTORY always. For example, a logged-out user without work space gets [NEW_USER,
        // HISTORY], while a logged-in user with everything enabled gets five tabs with WORK_SPACE
        // at index 2. The listener below reads positions from this same list.
        final List<ChatCallViewPagerAdapter.TabType> tabs = new ArrayList<>();
        AccountManager2 accountManager = AccountManager2.instance;
        if (accountManager.isLogin()) {
            tabs.add(ChatCallViewPagerAdapter.TabType.ONLINE_USER);
        }
        tabs.add(ChatCallViewPagerAdapter.TabType.NEW_USER);
        if (accountManager.getAccount().chatCallWorkSpace == 1) {
            tabs.add(ChatCallViewPagerAdapter.TabType.WORK_SPACE);
        }
        if (AppConfig.isChatCallRankingOpen() && accountManager.isLogin()) {
            tabs.add(ChatCallViewPagerAdapter.TabType.RANKING);
        }
        tabs.add(ChatCallViewPagerAdapter.TabType.HISTORY);
        pagerAdapter = new ChatCallViewPagerAdapter(getSupportFragmentManager(), tabs);

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ChatCallViewPagerAdapter.TabType tabType = tabs.get(position);
                // Fetches the fragment for the selected position through the adapter. Each case
                // checks instanceof before casting, so a mismatched fragment is skipped rather
                // than throwing ClassCastException.
                Fragment item = (Fragment) pagerAdapter.instantiateItem(viewPager, position);
                // utm stays empty for the online, work-space and new-user tabs, so only ranking
                // and history send the extra tab report below.
                String utm = "";
                switch (tabType) {
                    case ONLINE_USER: {
                        ReportConstants.reportChatWithLevel(2, StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                                StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), "");
                        if (item instanceof ChatCallOnlineFragment) {
                            ((ChatCallOnlineFragment) item).refresh();
                        }
                        // The banner is visible on every tab except WORK_SPACE, which hides it.
                        freeTimesBanner.setVisibility(View.VISIBLE);
                        break;
                    }
                    case WORK_SPACE: {
                        // Selecting the work-space tab logs a tracer record through two keyed
                        // calls before refreshing that fragment.
                        final DualTracerImpl t = com.google.android.datatransport.runtime.a_2.d("",
                                "", StringDecryptor.decrypt("", ""));
                        String key1 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        com.google.android.datatransport.runtime.a_2.w("", "",
                                StringDecryptor.decrypt("", ""), t, key1);
                        key1 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        com.google.android.datatransport.runtime.a_2.C("", "",
                                StringDecryptor.decrypt("", ""), t, key1);

                        if (item instanceof ChatCallWorkSpaceFragment) {
                            ((ChatCallWorkSpaceFragment) item).refresh();
                        }
                        freeTimesBanner.setVisibility(View.GONE);
                        break;
                    }
                    case NEW_USER: {
                        if (item instanceof ChatCallNewUserFragment) {
                            ((ChatCallNewUserFragment) item).refresh();
                        }
                        freeTimesBanner.setVisibility(View.VISIBLE);
                        break;
                    }
                    case RANKING: {
                        utm = ReportConstants.TAB_RANKING;
                        if (item instanceof ChatCallRankingFragment) {
                            ((ChatCallRankingFragment) item).refresh();
                        }
                        freeTimesBanner.setVisibility(View.VISIBLE);
                        break;
                    }
                    case HISTORY: {
                        utm = ReportConstants.TAB_HISTORY;
                        if (item instanceof ChatCallHistoryFragment) {
                            ((ChatCallHistoryFragment) item).reloadHistoryPageIfAttached();
                        }
                        freeTimesBanner.setVisibility(View.VISIBLE);
                        break;
                    }
                    default:
                        freeTimesBanner.setVisibility(View.VISIBLE);
                        break;
                }

                if (!TextUtils.isEmpty(utm)) {
                    ReportConstants.reportChatWithLevel(2, ReportConstants.KEY_TAB, utm, "");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Posting to the tab layout queues the runnable on the main thread, so it runs after
        // onCreate has finished.
        tabLayout.post(new MultiTaskRunnable(this, 7));

        // The key includes the user id, so each account has its own flag. The tips manager is
        // created only while that flag is false, and registering it as a lifecycle observer ties
        // it to this activity's lifecycle.
        String buildTag = CrashStrings.BUILD_TAG + accountManager.getUserId();
        if (!CrashPrefs.getInstance(this).getBoolean(buildTag, false)) {
            ChatCallTipsManager chatCallTipsManager = new ChatCallTipsManager((ViewGroup) findViewById(android.R.id.content));
            getLifecycle().addObserver(chatCallTipsManager);
        }

        // The work-space tab exists only when chatCallWorkSpace is 1. If the extra is true but the
        // flag is 0, indexOf returns -1 and the pager stays on its first tab.
        if ((getIntent() != null && getIntent().getBooleanExtra(EXTRA_OPEN_WORK_SPACE, false)) || accountManager.getAccount().chatCallWorkSpace == 1) {
            int index = tabs.indexOf(ChatCallViewPagerAdapter.TabType.WORK_SPACE);
            if (index != -1) {
                viewPager.setCurrentItem(index);
            }
        }

        // match_type.equals(type) is used instead of type.equals(...), so a missing extra (null)
        // just fails the match.
        String type = getIntent() != null ? getIntent().getStringExtra(EXTRA_TYPE) : null;
        String match_type = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        if (match_type.equals(type)) {
            final DualTracerImpl t = com.google.android.datatransport.runtime.a_2.d("",
                    "", StringDecryptor.decrypt("", ""));
            String key1 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "",
                    StringDecryptor.decrypt("", ""), t, key1);

            key1 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "",
                    StringDecryptor.decrypt("", ""), t, key1);

            // An int field and a joined string field are added to the tracer record, and commit
            // below writes it out.
            t.putInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
            t.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    TextJoiner.join(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            t.commit();
            StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "",
                    StringDecryptor.decrypt("", ""),
                    "",
                    ""), StringDecryptor.decrypt("", ""));
        }

        View backView = findViewById(R.id.recovery_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The activity finishes first, and the click is then reported to the Sensors
                // analytics helper.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View settingView = findViewById(R.id.setting_iv);
        settingView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ChatCallSettingActivity.launch(ChatCallListActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View inviteView = findViewById(R.id.invite_iv);
        final View inviteRedImg = findViewById(R.id.invite_red_img);
        // 初始化邀请红点
        CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
        // The red-dot key is built per user. This key must be built the same way as in the click
        // handler below, or the dot would show again after it has been dismissed.
        StringBuilder sb = AnchorSubJsonUtils.newKeyBuilder(prefs, accountManager.getUserId());
        AnchorSubJsonUtils.appendKey("",
                "",
                StringDecryptor.decrypt("",
                        ""), sb);
        String inviteClickedKey =
                BeamDataUtils.buildKey("",
                        "",
                        StringDecryptor.decrypt("",
                        ""), sb);
        boolean inviteClicked = prefs.getBoolean(
                inviteClickedKey, false);
        // The dot shows until the invite button has been clicked once by this user.
        if (!inviteClicked) {
            inviteRedImg.setVisibility(View.VISIBLE);
        } else {
            inviteRedImg.setVisibility(View.GONE);
        }

        // The invite button shows only when both the chat-call invite switch and the invite card
        // switch are on.
        if (AppConfig.isChatCallInviteOpen() && AppConfig.isInviteCardOpen()) {
            inviteView.setVisibility(View.VISIBLE);
        } else {
            inviteView.setVisibility(View.GONE);
        }

        inviteView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (inviteRedImg != null) {
                    inviteRedImg.setVisibility(View.GONE);
                }

                // The same key is rebuilt here and set to true on every click, so the red dot
                // stays hidden from the next onCreate onward.
                CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
                StringBuilder sb = AnchorSubJsonUtils.newKeyBuilder(prefs, AccountManager2.instance.getUserId());
                AnchorSubJsonUtils.appendKey("",
                        "",
                        StringDecryptor.decrypt("",
                                ""), sb);
                prefs.putBoolean(BeamDataUtils.buildKey("",
                        "",
                        StringDecryptor.decrypt("",
                                ""), sb), true);

                // A dialog and its click report are created only when none exists. The cancel and
                // dismiss listeners reset the field, so the next click builds a new dialog. A
                // click while one is already open only marks the preference.
                if (inviteCardDialog == null) {
                    ReportConstants.reportChatWithLevel(2, ReportConstants.KEY_INVITE, ReportConstants.INVITE_CLICK, "");
                    inviteCardDialog = new LMChatCallInviteCardDialog(ChatCallListActivity.this);
                    inviteCardDialog.cancelListener = new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            inviteCardDialog = null;
                        }
                    };
                    inviteCardDialog.dismissListener = new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            inviteCardDialog = null;
                        }
                    };
                    inviteCardDialog.showDialog();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        int statusBarHeight = ImmersionStatusUtils.getStatusBarHeight(this, null);
        // Fall back to a fixed offset when the status bar height is unknown
        if (statusBarHeight == 0) {
            statusBarHeight = DisplayUtils.dp2px(50.0F);
        }

        View tv = findViewById(R.id.title_tv);
        // Each header view gets its own dp offset plus the status bar height. For example, if
        // dp2px maps 15dp to 45px and the status bar is 72px, the back button's top margin is
        // 117px. The casts require every one of these views to sit in a ConstraintLayout.
        int topMarginsFor15 = DisplayUtils.dp2px(15.0F) + statusBarHeight;
        int topMarginsFor12 = DisplayUtils.dp2px(12.0F) + statusBarHeight;
        int topMarginsFor13 = DisplayUtils.dp2px(13.0F) + statusBarHeight;
        int topMarginsFor11 = DisplayUtils.dp2px(11.0F) + statusBarHeight;
        int topMarginsFor12_b = DisplayUtils.dp2px(12.0F) + statusBarHeight;

        ((ConstraintLayout.LayoutParams) backView.getLayoutParams()).topMargin = topMarginsFor15;
        ((ConstraintLayout.LayoutParams) settingView.getLayoutParams()).topMargin = topMarginsFor12;
        ((ConstraintLayout.LayoutParams) inviteView.getLayoutParams()).topMargin = topMarginsFor13;
        ((ConstraintLayout.LayoutParams) inviteRedImg.getLayoutParams()).topMargin = topMarginsFor11;
        ((ConstraintLayout.LayoutParams) tv.getLayoutParams()).topMargin = topMarginsFor12_b;

        final AppBarLayout appBarLayout = findViewById(R.id.appbar_layout);
        final Toolbar toolbar = findViewById(R.id.toolbar_layout);

        // Registers a listener that reacts to the app bar's offset changes, with the toolbar
        // passed in.
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(toolbar, 1));

        //注册EventBus
        EventBus.getDefault().register(this);

        // Only the reject path does any work. It sends a setting request with value 2 and updates
        // the local account only on success.
        VideoCallProtocolController.getInstance().showProtocolDialog(ChatCallListActivity.this, false, new VideoCallProtocolDialog$OnKindTipsListener() {
            @Override
            public void onAnswer() {

            }

            @Override
            public void onCloseAndReject() {
                SetChatCallSettingRequest setChatCallSettingRequest = new SetChatCallSettingRequest(2, new ResultCallback() {
                    @Override
                    public void onResult(final int result, final Object objParam) {
                        // The callback's thread is not guaranteed, so the account update is posted
                        // to the activity's handler. useState becomes 2 only when the result is 1
                        // and the payload is the expected Result type.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (result == 1 && objParam instanceof SetChatCallSettingMessage$Result) {
                                    AccountManager2.instance.getAccount().useState = 2;
                                }
                            }
                        });
                    }
                });

                HttpClient.getInstance().send(setChatCallSettingRequest);
            }

            @Override
            public void onDismiss() {

            }
        });
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        // An open invite dialog is dismissed so its window does not outlive the activity. The
        // field is then cleared.
        if (inviteCardDialog != null) {
            inviteCardDialog.dismiss();
            inviteCardDialog = null;
        }
        /**
         * 反注册EventBus
         */
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called by greenrobot EventBus on the main thread for each IntHolder posted while this
     * activity is registered.
     */
    public void onEventMainThread(IntHolder holder) {
        // The event is ignored when PopupLimiter.shouldShowPopup returns true.
        if (PopupLimiter.shouldShowPopup(this)) {
            return;
        }

        // A guide dialog that is already showing blocks a second one. A dismissed dialog is
        // replaced by a new instance.
        if (guideDialog != null && guideDialog.isShowing()) {
            return;
        }

        int count = holder.value;
        guideDialog = new ChatCallGuideDialog(this, 1);
        guideDialog.listener = new ChatCallGuideDialog.GuideDialogInterface() {
            @Override
            public void onChatCallClick(ChatCallUser user) {
                // A null user or a rapid repeat tap is ignored. Otherwise five profile fields are
                // copied into a ChatCallUserInfo and passed on with the code 6.
                if (user != null && !ClickDebouncer.isRapidClick()) {
                    ChatCallUserInfo info = new ChatCallUserInfo();
                    info.nickname = user.nickname;
                    info.avatarUrl = user.avatarUrl;
                    info.userId = user.userId;
                    info.gender = user.gender;
                    info.level = user.level;
                    ChatCallHelper.fetchChatCallUser(info, ChatCallListActivity.this, 6, null);
                }
            }

            @Override
            public void onUserCallClick(ChatCallUser user) {
                // Opens a screen for the tapped user's id through the shared common-info entry
                // point.
                AppGlobals.commonInfo.launchActivity(ChatCallListActivity.this, user.userId);
            }
        };
        guideDialog.cancelListener = new DialogFieldResetListener(this, 2);
        guideDialog.dismissListener = new DismissDispatcher(this, 6);
        guideDialog.showDialog();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results, like activity results, reach the invite card dialog only while it is
        // showing.
        if (inviteCardDialog != null && inviteCardDialog.isShowing()) {
            inviteCardDialog.onPermissionResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The banner is refreshed on each resume, so it updates after returning from settings or a
        // call screen.
        if (freeTimesBanner != null) {
            freeTimesBanner.refresh();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The call manager is paused every time this activity leaves the foreground.
        CallManager.getInstance().pause();
    }

}
