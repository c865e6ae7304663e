/*
 * Chooses splash content from remote configuration on each loadAdConfig call. It reads up to 20
 * indexed entries, keeps those whose date period contains the current time, and picks one by
 * advancing a stored index. For the chosen entry it starts a download request and a
 * BountyMessageTask, then saves its fields in CrashPrefs; with no active entry it runs preloadTask
 * and cleanupTask instead. A second, independent check then decodes an ad name and period and
 * posts either a task for that name or fallbackRunnable.
 */
package com.app.user.login.presenter;

import android.text.TextUtils;

import com.app.BloodEyeApplication;
import com.app.common.download.DownloadStateListener;
import com.app.common.http.HttpClient;
import com.app.common.run.BackgroundTasks;
import com.app.crash.CrashPrefs;
import com.app.game.pk.bountygame.view.BountyMessageTask;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.utils.FeedbackUtils;
import com.app.live.utils.cloudconfig.CloudConfigStrings;
import com.app.message.recovery.runnable.TaskDispatchRunnable;
import com.app.user.login.model.LoginSessionInfo;
import com.app.util.AppConfig;

import app.config.remote.RemoteConfig;
import app.log2.DebugLog;
import prefkey.PrefKeyBuilder;
import app.startup.StartupTask;
import codec.TextDecoder;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public final class SplashAdPresenter {
    public static final String TAG = StringDecryptor.decrypt("", "");
    public final String prefix = StringDecryptor.decrypt("", "");
    public File imageFile = null;
    public File tempFile = null;
    public final DownloadStateListener downloadListener = new SplashAdPresenter$2(this);
    public final DownloadStateHandler downloadStateHandler = new DownloadStateHandler();
    /**
     * Posted whenever the second check rejects the ad: an empty name, a period that fails to parse
     * or is incomplete, or a current time outside the period.
     */
    public final Runnable fallbackRunnable = new SplashAdPresenter$3(this);
    public final StartupTask cleanupTask = new StartupTask(11);
    /**
     * preloadTask and cleanupTask run only when no remote entry is active.
     */
    public final TaskDispatchRunnable preloadTask = new TaskDispatchRunnable(this, 3);

    public final void loadAdConfig() {
        Runnable runnable = this.fallbackRunnable;
        ArrayList activeEntries = new ArrayList();
        // Reads fixed slots 0 to 19. Slot 0 uses the bare keys and each later slot appends a
        // suffix built from i, so slots missing from the configuration just produce entries with
        // default values.
        for (int i = 0; i < 20; i++) {
            LoginSessionInfo info = new LoginSessionInfo();
            String indexSuffix = i > 0 ? android.support.v4.media.a_2.h(i, "") : "";
            info.flags = i;
            info.nickname = RemoteConfig.getString(CloudConfigStrings.domain, CloudConfigStrings.nicknameKey + indexSuffix, "");
            info.accountName = RemoteConfig.getString(CloudConfigStrings.domain, android.support.v4.media.a_2.q(new StringBuilder(), CloudConfigStrings.accountNameKey, indexSuffix), StringDecryptor.decrypt("", ""));
            info.phoneNumber = RemoteConfig.getString(CloudConfigStrings.domain, android.support.v4.media.a_2.q(new StringBuilder(), CloudConfigStrings.phoneNumberKey, indexSuffix), StringDecryptor.decrypt("", ""));
            // Missing keys fall back to defaults: 2 for loginCount, 0 for statusCode, and empty
            // strings for nickname and token.
            info.loginCount = RemoteConfig.getInt(2, CloudConfigStrings.domain, CloudConfigStrings.loginCountKey + indexSuffix);
            info.statusCode = RemoteConfig.getInt(0, CloudConfigStrings.domain, CloudConfigStrings.statusCodeKey + indexSuffix);
            info.token = RemoteConfig.getString(CloudConfigStrings.domain, CloudConfigStrings.tokenKey + indexSuffix, "");
            // The phoneNumber field holds the period checked here. An empty value, a parse
            // exception, or a result other than two non-null dates leaves the entry out.
            String period = info.phoneNumber;
            if (!TextUtils.isEmpty(period)) {
                Date now = null;
                Date[] range = null;
                try {
                    range = FeedbackUtils.parseDateRange(period);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (range != null && range.length == 2 && range[0] != null && range[1] != null) {
                    boolean active = false;
                    try {
                        Date current = new Date(System.currentTimeMillis());
                        SimpleDateFormat format = new SimpleDateFormat(StringDecryptor.decrypt("", ""));
                        format.setTimeZone(TimeZone.getTimeZone(StringDecryptor.decrypt("", "")));
                        // Formats and then reparses the current time with the pattern and time
                        // zone, so now keeps only what that pattern holds. A ParseException leaves
                        // now null, and the entry stays inactive.
                        now = format.parse(format.format(current));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Both bounds are inclusive here, so an entry whose start equals now counts as
                    // active.
                    if (now != null && now.compareTo(range[0]) >= 0 && range[1].compareTo(now) >= 0) {
                        active = true;
                    }
                    if (active) {
                        activeEntries.add(info);
                        StringDecryptor.decrypt("", "");
                        StringDecryptor.decrypt("", "");
                        info.toString();
                    }
                }
            }
        }
        if (activeEntries.size() > 0) {
            CrashPrefs prefs = CrashPrefs.getInstance(BloodEyeApplication.context);
            // The stored value defaults to -1, so the first call yields index 0.
            int index = prefs.getInt(-1, PrefKeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + 1;
            DebugLog.logDebug(StringDecryptor.decrypt("", ""), androidx.work.impl.workers.a_2.k("", "", new StringBuilder(), index), true);
            // Rotate through the active entries, wrapping back to the first one
            LoginSessionInfo selected;
            // Wraps to the first entry when the advanced index runs past the list. With 3 active
            // entries and a stored 2, index becomes 3 and falls back to 0; it also resets when
            // fewer entries are active than before.
            if (index < activeEntries.size()) {
                selected = (LoginSessionInfo) activeEntries.get(index);
            } else {
                selected = (LoginSessionInfo) activeEntries.get(0);
                index = 0;
            }
            String accountName = selected.accountName;
            int loginCount = selected.loginCount;
            String nickname = selected.nickname;
            String phoneNumber = selected.phoneNumber;
            int statusCode = selected.statusCode;
            String token = selected.token;
            if (!TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(nickname)) {
                // A non-empty nickname is wrapped in a SplashAdPresenter$DownloadAdImageMsg and
                // sent through the static HttpClient.execute.
                SplashAdPresenter$DownloadAdImageMsg msg = new SplashAdPresenter$DownloadAdImageMsg(this, nickname);
                HttpClient.getInstance();
                HttpClient.execute(msg);
            }
            if (!TextUtils.isEmpty(token)) {
                // A non-empty token starts a BountyMessageTask holding this presenter through
                // BackgroundTasks.
                BackgroundTasks.executeTask(new BountyMessageTask(15, this, token));
            }
            // The selected entry's fields and its index are saved even when the download or token
            // task was skipped, so later readers of these CrashPrefs keys see the current choice.
            CrashPrefs.getInstance(BloodEyeApplication.context.getApplicationContext()).putStringAndRecord(CrashPrefs.alertText, accountName);
            CrashPrefs.getInstance(BloodEyeApplication.context.getApplicationContext()).putInt(CrashPrefs.dialogText, loginCount);
            CrashPrefs.getInstance(BloodEyeApplication.context.getApplicationContext()).putStringAndRecord(CrashPrefs.periodText, phoneNumber);
            CrashPrefs.getInstance(BloodEyeApplication.context.getApplicationContext()).putInt(CrashPrefs.headerText, statusCode);
            CrashPrefs.getInstance(BloodEyeApplication.context.getApplicationContext()).putStringAndRecord(CrashPrefs.statusText, token);
            CrashPrefs.getInstance(BloodEyeApplication.context.getApplicationContext()).putStringAndRecord(CrashPrefs.imageText, nickname);
            CrashPrefs.getInstance(BloodEyeApplication.context.getApplicationContext()).putInt(CrashPrefs.indexText, index);
        } else {
            BackgroundTasks.executeTask(this.preloadTask);
            BackgroundTasks.executeTask(this.cleanupTask);
        }
        // This second check runs after either branch above, whether or not any remote entry was
        // active.
        String headerName = AppConfig.keyHeaderName;
        String adNameValue = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String adName = BeanHelper.formatString("", "", StringDecryptor.decrypt("", ""), adNameValue, "");
        String adPeriodValue = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String adPeriod = BeanHelper.formatString("", "", StringDecryptor.decrypt("", ""), adPeriodValue, "");
        StringBuilder builder = new StringBuilder();
        com.vk.sdk.api.model.b.v("", "", builder, adName);
        String message = com.vk.sdk.api.model.b.i("", "", adPeriod, builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, message);
        // Each rejection path posts fallbackRunnable and returns, so each call posts exactly one
        // of fallbackRunnable or the name task.
        if (TextUtils.isEmpty(adName)) {
            BackgroundTasks.executeTask(runnable);
            return;
        }
        Date[] adRange;
        try {
            adRange = FeedbackUtils.parseDateRange(adPeriod);
        } catch (Exception e) {
            e.printStackTrace();
            BackgroundTasks.executeTask(runnable);
            return;
        }
        if (adRange == null || adRange.length != 2 || adRange[0] == null || adRange[1] == null) {
            BackgroundTasks.executeTask(runnable);
            return;
        }
        Date now = new Date(System.currentTimeMillis());
        // compareTo(...) >= 1 requires now to be strictly after the start, unlike the inclusive
        // start check for entries above. The end bound stays inclusive, and now here is the raw
        // clock time without the format round trip.
        if (now.compareTo(adRange[0]) >= 1 && adRange[1].compareTo(now) >= 0) {
            BackgroundTasks.executeTask(new SplashAdPresenter$1(this, adName));
        } else {
            BackgroundTasks.executeTask(runnable);
        }
    }
}
