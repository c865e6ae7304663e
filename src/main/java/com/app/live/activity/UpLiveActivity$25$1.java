/*
 * Runs on the UI thread with the result of a live-config request and moves the activity into the
 * next step of going live. An UpLiveConfig with code 1 is stored in the host field chosen by the
 * request's vtype and updates the beauty flag and the private pay-live guide. It then either
 * starts the stream or refreshes the video mode, depending on whether a title came back. Codes
 * 1005, 1008 and 4101 open error or forbid dialogs and leave the activity open. Any other code, or
 * a result that is not an UpLiveConfig, shows a network error and finishes the activity.
 */
package com.app.live.activity;

import android.text.TextUtils;
import android.view.View;

import app.AppGlobals;

import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.NetworkToast;
import com.app.user.account.AccountManager2;
import com.app.user.account.UserForbidBO;
import com.app.user.login.view.ui.ForbidUserDialog;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.torrovex.video.chat.privatepaylive.PrivatePayLiveController;
import com.torrovex.video.chat.privatepaylive.PrivatePayLiveGuideData$DataObserver;
import com.torrovex.video.chat.privatepaylive.PrivatePayLiveInfo;

import java.util.HashMap;
import java.util.Iterator;

class UpLiveActivity$25$1 implements Runnable {
    final /* synthetic */ UpLiveActivity$25 this$1;
    final /* synthetic */ Object val$objParam;
    final /* synthetic */ int val$result;

    public UpLiveActivity$25$1(UpLiveActivity$25 outer, Object objParam, int result) {
        this.this$1 = outer;
        this.val$objParam = objParam;
        this.val$result = result;
    }

    @Override
    public void run() {
        // The result arrives through an asynchronous post, so the activity may already be closing;
        // in that case nothing is touched.
        if (!this.this$1.host.isFinishing() && !this.this$1.host.isDestroyed()) {
            // Stage 3 is stamped before the result is inspected, so it is recorded for failures as
            // well as successes.
            this.this$1.host.recordStageTime(3);
            if (this.val$objParam instanceof UpLiveConfig) {
                this.this$1.host.progressBar.setVisibility(View.GONE);
                UpLiveConfig upLiveConfig = (UpLiveConfig) this.val$objParam;
                if (upLiveConfig.code == 1) {
                    CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.KEY_UPLIVE_COVER, upLiveConfig.cover);
                    if (this.this$1.host.analyticsTracker != null) {
                        this.this$1.host.analyticsTracker.errorMessage = upLiveConfig.pushUrl;
                        // The tracker's errorMessage and retryCount fields carry the push URL and
                        // the request vtype here.
                        this.this$1.host.analyticsTracker.retryCount = this.this$1.val$vtype;
                    }
                    // vtype decides which host field owns this config: 2, 8, 10 and 11 each have
                    // their own field, and every other value lands in accountManager. For example,
                    // vtype 8 also copies the config's extras into extraParams and passes them to
                    // the prepare fragment as tag entries.
                    if (this.this$1.val$vtype == 2) {
                        this.this$1.host.cachedLiveInfo = upLiveConfig;
                    } else if (this.this$1.val$vtype == 8) {
                        this.this$1.host.effectPanel = upLiveConfig;
                        // extraParams is created once and afterwards cleared and refilled, so the
                        // same map instance is kept across repeated results.
                        if (this.this$1.host.extraParams == null) {
                            this.this$1.host.extraParams = new HashMap(this.this$1.host.effectPanel.extras);
                        } else {
                            this.this$1.host.extraParams.clear();
                            this.this$1.host.extraParams.putAll(this.this$1.host.effectPanel.extras);
                        }
                        if (this.this$1.host.prepareFragment != null) {
                            this.this$1.host.prepareFragment.setTagEntries(this.this$1.host.extraParams);
                        }
                    } else if (this.this$1.val$vtype == 10) {
                        this.this$1.host.mode10Fragment = upLiveConfig;
                    } else if (this.this$1.val$vtype == 11) {
                        this.this$1.host.mode11Fragment = upLiveConfig;
                    } else {
                        this.this$1.host.accountManager = upLiveConfig;
                    }
                    this.this$1.host.isBeautyOn = upLiveConfig.audioEnabled;
                    PrivatePayLiveController privatePayLiveController = this.this$1.host.payLiveController;
                    // The guide data is changed in place and only then is each registered observer
                    // told to update, so observers see all three fields already set.
                    PrivatePayLiveInfo guideInfo = privatePayLiveController.guideData;
                    guideInfo.enabled = upLiveConfig.guideEnabled;
                    guideInfo.message = upLiveConfig.guideMessage;
                    guideInfo.jumpUrl = upLiveConfig.guideJumpUrl;
                    Iterator it = privatePayLiveController.observers.iterator();
                    while (it.hasNext()) {
                        ((PrivatePayLiveGuideData$DataObserver) it.next()).update();
                    }
                    // A non-empty title leads to starting the room; an empty one takes the else
                    // branch, which only refreshes the video size and mode.
                    if (!TextUtils.isEmpty(upLiveConfig.title)) {
                        this.this$1.host.onLiveInfoLoaded();
                        if (this.this$1.host.isMicEnabled) {
                            this.this$1.host.applyModeFromString();
                        }
                        // Starting automatically needs valid account extInfo and a live activity.
                        // A non-zero intExtra starts the stream directly; otherwise a room id or
                        // live type 16 starts it through the prepare fragment.
                        if (UpLiveActivity.isSafeText(AccountManager2.instance.getCurrentAccount().extInfo) && this.this$1.host.isActivityAlive()) {
                            if (this.this$1.host.intExtra != 0) {
                                this.this$1.host.removeCoverFragment();
                                this.this$1.host.startLiveStream();
                            } else if (!TextUtils.isEmpty(this.this$1.host.roomId) || this.this$1.host.liveType2 == 16) {
                                this.this$1.host.removeCoverFragment();
                                this.this$1.host.prepareFragment.startLive();
                            }
                        }
                        // Mode configs flagged delayStart get an extra step posted 200 ms later on
                        // the page timer.
                        if (this.this$1.host.getModeFragment() != null && this.this$1.host.getModeFragment().delayStart) {
                            this.this$1.host.pageTimer.postDelayed(new UpLiveActivity$45(this.this$1.host), 200L);
                        }
                    } else {
                        // For vtypes 1 and 6, the record client re-reads its width when the mode's
                        // beauty level is 0 and its height when the filter index is 0, then
                        // recomputes the video size. A missing mode config counts as level 0.
                        if (this.this$1.val$vtype == 1 || this.this$1.val$vtype == 6) {
                            UpLiveConfig modeFragment = this.this$1.host.getModeFragment();
                            int level = modeFragment == null ? 0 : modeFragment.beautyLevel;
                            if (level == 0) {
                                KsyRecordClient recordClient = this.this$1.host.recordClient;
                                if (recordClient != null) {
                                    recordClient.getDataSourceWidth();
                                }
                            }
                            modeFragment = this.this$1.host.getModeFragment();
                            level = modeFragment == null ? 0 : modeFragment.filterIndex;
                            if (level == 0) {
                                KsyRecordClient recordClient = this.this$1.host.recordClient;
                                if (recordClient != null) {
                                    recordClient.getDataSourceHeight();
                                }
                            }
                            KsyRecordClient recordClient = this.this$1.host.recordClient;
                            if (recordClient != null) {
                                recordClient.refreshVideoSize();
                            }
                        }
                        this.this$1.host.applyModeFromString();
                    }
                } else if (upLiveConfig.code == 1005) {
                    UpLiveActivity.showServerErrorDialog(this.this$1.host, this.val$result);
                } else if (upLiveConfig.code == 1008) {
                    // A forbid message from the server takes precedence; only when it is empty is
                    // one built from the mode config's startTime.
                    String str = upLiveConfig.forbidMessage;
                    if (TextUtils.isEmpty(str)) {
                        UpLiveConfig modeFragment2 = this.this$1.host.getModeFragment();
                        long j = modeFragment2 != null ? modeFragment2.startTime : 0L;
                        // A startTime of -1 selects the permanent-forbid text, filled with the
                        // user's nickname and uid.
                        if (j == -1L) {
                            ResourceManager instance = ResourceManager.getInstance();
                            str = instance.formatString(R$string.admin_uplive_forbid_forever, new Object[]{
                                    AccountManager2.instance.getCurrentAccount().nickname,
                                    AccountManager2.instance.getCurrentAccount().uid});
                        } else {
                            // Seconds become whole days, rounded up with a floor of one. For
                            // example, 90000 s gives ceil(1.04) = 2 days, and 0 s (also the value
                            // when there is no mode config) gives 0, which is raised to 1.
                            int ceil = (int) Math.ceil(j / 86400.0f);
                            if (ceil < 1) {
                                ceil = 1;
                            }
                            String days = BeanHelper.appendResourceString(ResourceManager.getInstance(), R$string.guard_days,
                                    androidx.work.impl.workers.a_2.o(ceil));
                            ResourceManager instance = ResourceManager.getInstance();
                            str = instance.formatString(R$string.admin_uplive_forbid_day, new Object[]{
                                    AccountManager2.instance.getCurrentAccount().nickname,
                                    AccountManager2.instance.getCurrentAccount().uid, days});
                        }
                    }
                    // The dialog needs a forbid record, so one is created when the server sent
                    // none, and it is then given the resolved reason.
                    if (upLiveConfig.forbidInfo == null) {
                        upLiveConfig.forbidInfo = new UserForbidBO();
                    }
                    UserForbidBO forbidInfo = upLiveConfig.forbidInfo;
                    forbidInfo.reason = str;
                    if (forbidInfo == null) {
                        upLiveConfig.forbidInfo = new UserForbidBO();
                    }
                    UserForbidBO dialogInfo = upLiveConfig.forbidInfo;
                    // falls back to type 2 when the server sends no positive type
                    int forbidType = dialogInfo.type > 0 ? dialogInfo.type : 2;
                    new ForbidUserDialog(this.this$1.host, dialogInfo, forbidType).show();
                } else if (upLiveConfig.code == 4101) {
                    UpLiveActivity.showServerErrorDialog(this.this$1.host, upLiveConfig.code);
                } else {
                    // Unknown codes show a network-error toast and close the activity, the same
                    // outcome as a result that is not a config.
                    NetworkToast.showNetworkError(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    this.this$1.host.finish();
                }
            } else {
                NetworkToast.showNetworkError(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.this$1.host.finish();
            }
        }
    }
}
