/*
 * Runs the launch screen: it may show a birthday page, an ad image or a video with a countdown on
 * the skip label, then routes the user onward. onCreate calls startSplash once permissions are
 * granted. It also starts a background download of the configured splash resource when the
 * configured version matches the app version and no cached copy exists. startSplash creates the
 * SplashHandler and SplashLoader, then calls scheduleNext, which queues one navigation message and
 * an optional countdown message. SplashHandler acts on those messages. It opens email verification
 * when a saved account and secret are stored, or otherwise refreshes ad slots from remote config
 * and opens the video list. onClick and onResume replace or re-send the navigation message. State
 * shared across these steps is the ad fields filled by showAd, the static firstLaunch flag, and
 * values persisted in ModuleRegistry.
 */
package com.app.live.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.BloodEyeApplication;
import com.app.common.download.DownloadInfo;
import com.app.common.download.DownloadInfo$Builder;
import com.app.common.download.DownloadUtil;
import com.app.common.http.HttpManager;
import com.app.common.run.BackgroundTasks;
import com.app.common.resource.LMBitmapHelper;
import com.app.user.UserInfo2;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.login.view.activity.EmailVerifyAct;
import com.app.util.BugReportUtil;
import com.app.util.MainThreads;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.cmcm.live.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

import adaction.AdTarget;
import adconfig.AdConfig;
import admodel.SplashAdItem;
import adreport.ClickReporter;
import cipher.ByteCipher;
import com.app.live.StringCodec;
import common.CommonUtils;
import config.ConfigUtils;
import helper.Permissions;
import helper.RouteDispatcher;
import lifecycle.StartTask;
import logging.Logger;
import prefs.ModuleRegistry;
import prefs.VersionInfo;
import resources.ResourceHelper;
import router.ResultCallback;
import splashad.SplashConfigTask;
import splashad.SplashLoader;
import startup.DelayedInitTask;
import startup.InitTask;
import startup.SplashDownloadCallback;
import com.app.util.AppConfig;
import stats.LogMessages;
import stats.PageTracker;
import stats.StatReporter2;
import strings.StringHelper;
import threading.HashUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

/***
 *
 * 应用引导程序页面
 *
 */
public class SplashActivity extends Activity implements View.OnClickListener {

    /**
     * Log tag used by the lifecycle callbacks; assigned once in the static initializer below.
     */
    public static final String logTag;

    /**
     * Created in onCreate and notified from onWindowFocusChanged; it stays null when onCreate
     * finishes early for a relaunch, which is why that callback null-checks it.
     */
    public PageTracker pageTracker;

    // 是否首次启动
    public static boolean firstLaunch;

    /**
     * Ad type shown on screen. showAd sets it from remote config or ModuleRegistry, and
     * reportStat, onClick and the impression report read it.
     */
    public int adType = 0;
    // 广告图片播放时间
    public int adSeconds;

    // 广告动作定义
    private static final int AD_NONE = 0;
    /**
     * Ad ids passed to showAd: AD_CMCM reads its ad from remote config, AD_PREGNANCY is the
     * birthday page, and any other id reads the ad persisted by SplashHandler. AD_NONE and AD_CMCM
     * double as SplashHandler message codes.
     */
    private static final int AD_CMCM = 1;
    private static final int AD_PREGNANCY = 2;

    /**
     * Target of the shown ad; showAd fills it and onClick hands it to AdTarget when a logged-in
     * user taps the ad.
     */
    public String adUrl = null;

    // 播放动画的视频控件
    public MediaPlayer mediaPlayer;

    // 视频播放SurfaceView回调对象
    public SurfaceHolder surfaceHolder;

    // 视频播放SurfaceView回调对象
    public VideoSurfaceCallback movieCallback;

    static {
        // The tag string is built by XOR-ing each byte with the two-byte key, restarting the key
        // index j at 0 each time it reaches the key length.
        byte[] bytes = {};
        byte[] key = {94, 72};
        int length = bytes.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            bytes[i] ^= key[j];
            i++;
            j++;
        }
        logTag = new String(bytes, StandardCharsets.UTF_8);
        // Static, so it persists for the process across new instances of this activity;
        // scheduleNext is the only place that clears it, and only under its show-ad conditions.
        firstLaunch = true;
    }

    /**
     * 播放视频SurfaceView回调对象，定义为内部静态类
     */
    public static class VideoSurfaceCallback implements SurfaceHolder.Callback {

        /**
         * Held weakly so the SurfaceView's callback list does not keep a finished activity in
         * memory; both callbacks return early once it has been collected.
         */
        public final WeakReference<SplashActivity> activityRef;
        /**
         * Source passed to MediaPlayer.setDataSource each time the surface is created.
         */
        public final Uri videoUri;

        /**
         * Created by showAd just before the callback is registered on the SurfaceView's holder;
         * onDestroy removes it again.
         */
        public VideoSurfaceCallback(SplashActivity activity, Uri video) {
            this.activityRef = new WeakReference<SplashActivity>(activity);
            this.videoUri = video;
        }

        /**
         * Size and format changes need no action because the player is bound to the holder, not to
         * a fixed size.
         */
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        /**
         * Playback can only start once the surface exists, so the player is configured here rather
         * than in showAd, which only creates the MediaPlayer.
         */
        @Override
        public void surfaceCreated(SurfaceHolder holder) {

            // Either a missing reference or a collected activity means there is nothing to play
            // into.
            SplashActivity activity = activityRef != null ? activityRef.get() : null;
            if (activity == null) {
                return;
            }

            // mediaPlayer is only non-null when showAd took its video branch.
            MediaPlayer mediaPlayer = activity.mediaPlayer;
            if (mediaPlayer != null) {
                try {
                    // reset returns the player to the idle state, so setDataSource is legal even
                    // if the surface was created before and the player was used already.
                    mediaPlayer.reset();
                    // Stream type and display must be set before prepare so audio routing and the
                    // video surface are in place when playback starts.
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setDisplay(activity.surfaceHolder);
                    mediaPlayer.setDataSource(activity, videoUri);
                    // prepare is synchronous and runs on the main thread, so start can follow
                    // directly without an OnPreparedListener.
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (Exception e) {
                    byte[] bytes1 = {};
                    byte[] key1 = {1, -34};
                    int i1 = 0;
                    int j1 = 0;
                    while (i1 < 14) {
                        if (j1 >= 2) {
                            j1 = 0;
                        }
                        bytes1[i1] ^= key1[j1];
                        i1++;
                        j1++;
                    }
                    String tag = new String(bytes1, StandardCharsets.UTF_8);
                    byte[] bytes2 = {};
                    byte[] key2 = {66, 59};
                    int i2 = 0;
                    int j2 = 0;
                    while (i2 < 46) {
                        if (j2 >= 2) {
                            j2 = 0;
                        }
                        bytes2[i2] ^= key2[j2];
                        i2++;
                        j2++;
                    }
                    Logger.debug(tag, new String(bytes2, StandardCharsets.UTF_8));
                }
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {

            // Same guard as surfaceCreated: with no activity there is no player to stop.
            SplashActivity activity = activityRef != null ? activityRef.get() : null;
            if (activity == null) {
                return;
            }

            MediaPlayer mediaPlayer = activity.mediaPlayer;
            if (mediaPlayer != null) {
                try {
                    // stop is only called while playing, since stopping from some other states is
                    // not allowed.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Created in startSplash, so it stays null until permissions are granted; onResume and
     * onDestroy null-check it, but scheduleNext and onClick rely on it being set.
     */
    public SplashHandler handler = null;

    // 上次账号信息
    public String savedAccount = ModuleRegistry.getInstance(BloodEyeApplication.instance).getString(ModuleRegistry.KEY_SAVED_ACCOUNT, "");
    // 上次账号密码
    public String savedSecret = ModuleRegistry.getInstance(BloodEyeApplication.instance).getString(ModuleRegistry.KEY_SAVED_SECRET, "");
    // 上次登陆渠道类型
    public int savedType = ModuleRegistry.getInstance(BloodEyeApplication.instance).getInt(ModuleRegistry.KEY_SAVED_LOGIN_TYPE, 1);

    // 视频页面所需私有参数
    public UserInfo2 videoParams;

    /**
     * Time startSplash began; static, so a later instance overwrites it.
     */
    public static long startTime;

    /**
     * Created in startSplash; SplashHandler uses it to prefetch the chosen ad image and media and
     * to run the splash config or clear tasks.
     */
    public SplashLoader loader = null;

    // 最近一次安排的跳转消息
    public int nextPage = 0;

    /**
     * Starts this activity with a plain intent from the given context.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, com.app.live.activity.SplashActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns true only for a logged-in user whose stored birthday is exactly ten characters and
     * whose month and day match today; any other length or an empty value gives false.
     */
    public final boolean isBirthday() {
        boolean isBirthday;
        if (!AccountManager2.INSTANCE.isLoggedIn()) {
            isBirthday = false;
        } else {
            String birth = AccountManager2.INSTANCE.getAccount().birthday;
            if (!TextUtils.isEmpty(birth) && birth.length() == 10) {
                // Takes characters 5–6 and 8–9, so a birthday of "1990-04-17" yields "0417" for
                // comparison with today's formatted date.
                String date = birth.substring(5, 7) + birth.substring(8, 10);
                byte[] bytes = {};
                byte[] key = {-75, -67};
                int i = 0;
                int j = 0;
                while (i < 4) {
                    if (j >= 2) {
                        j = 0;
                    }
                    bytes[i] ^= key[j];
                    i++;
                    j++;
                }
                String pattern = new String(bytes, StandardCharsets.UTF_8);
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                String curMatchDate = format.format(Long.valueOf(System.currentTimeMillis()));
                // TextUtils.equals is null-safe and compares text, so this is a plain string match
                // with no date parsing.
                isBirthday = TextUtils.equals(curMatchDate, date);
            } else {
                isBirthday = false;
            }
        }
        return isBirthday;
    }

    /**
     * Overridden only to call through; the base context is attached unchanged.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * 区分用户通过主菜单或者其他应用跳转启动
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Handles the case where the launcher relaunches the app while an existing task is already
        // running, sets up the window and layout, starts the splash flow after permissions, and
        // kicks off the splash resource cache download.
        super.onCreate(savedInstanceState);

        ByteCipher cipher = StringCodec.CIPHER;
        Logger.info(logTag, cipher.decode(new byte[]{}, new byte[]{}) + savedInstanceState);
        // A non-root instance whose intent carries the checked category and action is a duplicate
        // launch over an existing task, so it finishes at once instead of restarting the splash
        // flow.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null && intent.hasCategory(cipher.decode(new byte[]{}, new byte[]{}))
                    && (cipher.decode(new byte[]{}, new byte[]{}).equals(intent.getAction()))) {
                finish();
                return;
            }
        }
        String simpleName = getClass().getSimpleName();
        byte[] bytes = {};
        byte[] key = {-52, 53};
        int i = 0;
        int j = 0;
        while (i < 6) {
            if (j >= 2) {
                j = 0;
            }
            bytes[i] ^= key[j];
            i++;
            j++;
        }
        String trackerType = new String(bytes, StandardCharsets.UTF_8);
        // Built only after the duplicate-launch check, so finished duplicates never create a
        // tracker.
        pageTracker = new PageTracker(simpleName, trackerType, true);
        // Translucent status lets the splash layout draw under the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Passing 0 as the enter animation with a fade-out exit controls the transition for this
        // screen.
        overridePendingTransition(0, R.anim.fade_out);
        setContentView(R.layout.activity_splash);

        // Registers this activity with the application; onDestroy makes the matching
        // activityDestroyed call.
        BloodEyeApplication.instance.activityStarted(this, 0);

        // startSplash must run only after permissions are granted, either immediately or from the
        // request callback, because InitTask inside it also depends on the grant.
        if (Permissions.isGranted()) {
            startSplash();
        } else {
            Permissions.request(this, new Permissions.StartupCallback() {
                @Override
                public void onGranted() {
                    startSplash();
                }
            });
        }

        // 缓存文件下载
        Logger.debug(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}));
        // Both values are trimmed before the empty check, so whitespace-only config counts as
        // empty and skips the download.
        String splashUrl = AppConfig.getSplashUrl().trim();
        String splashVersion = AppConfig.getSplashVersion().trim();
        if (!TextUtils.isEmpty(splashUrl) && !TextUtils.isEmpty(splashVersion)) {
            // The splash file is only fetched when its configured version equals the app's current
            // version; a mismatch is just logged.
            if (!VersionInfo.getVersion().equals(splashVersion)) {
                Logger.debug(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}));
            } else {
                // The versioned directory plus the hashed URL forms the final cache file name, so
                // each URL gets its own file per app version.
                String locNew = DownloadUtil.getDirPath(StringCodec.decode(new byte[]{}, new byte[]{}), false)
                        + VersionInfo.getVersion() + File.separator;
                String locOld = DownloadUtil.getDirPath(StringCodec.decode(new byte[]{}, new byte[]{}), false)
                        + StringCodec.decode(new byte[]{}, new byte[]{});
                // Hashing the URL gives a file name free of path characters and stable across
                // launches, so the existence check below finds earlier downloads.
                String urlMd5 = HashUtils.hash(splashUrl);
                // 尝试检索缓存文件
                if (CommonUtils.fileExists(StringHelper.join(locNew, urlMd5))) {
                    Logger.debug(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.debug(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}));
                    // The versioned directory and hash go to the callback, while the download
                    // itself writes to the locOld path.
                    SplashLauncher.sendRequest(splashUrl, locNew, urlMd5, locOld,
                            StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        } else {
            Logger.debug(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Logged even when startSplash is still waiting on the permission callback.
        Logger.info(logTag, LogMessages.CREATE_FINISHED);
    }

    /**
     * Sets up the loader and handler, starts init work, decides which splash content to show, and
     * schedules navigation; the handler must exist before scheduleNext, which dereferences it.
     */
    public final void startSplash() {
        loader = new SplashLoader();
        handler = new com.app.live.activity.SplashActivity.SplashHandler(this);
        startTime = System.currentTimeMillis();
        // Stores false under the current user id key in ModuleRegistry on every splash start.
        ModuleRegistry.getInstance(this).putBoolean(AccountManager2.INSTANCE.getUserId(), false);
        // Checked again because this method is also reached from the permission callback.
        if (Permissions.isGranted()) {
            BackgroundTasks.executeTask(new InitTask(this));
        }

        // DelayedInitTask is posted to the main thread 300 ms later, so it runs after the first
        // layout pass of this screen.
        DelayedInitTask delayedInitTask = new DelayedInitTask(this);
        Handler mainHandler = MainThreads.mainHandler;
        // Posting is synchronized on MainThreads.class, so it does not interleave with other code
        // that locks on that class.
        synchronized (MainThreads.class) {
            mainHandler.postDelayed(delayedInitTask, 300L);
        }
        // The birthday page wins over the ad. An ad task only starts on the first launch of the
        // process for a logged-in user. A first launch without login only reports a stat.
        boolean birthday = isBirthday();
        boolean isShowAd = false;
        // 当天是生日时显示生日页
        if (birthday) {
            showAd(LMBitmapHelper.decodeResource(R.drawable.icon_birthday), null, AD_PREGNANCY);
        } else if (firstLaunch && AccountManager2.INSTANCE.isLoggedIn()) {
            isShowAd = true;
            // isShowAd only chooses the delay below; SplashAdTask runs separately in the
            // background.
            BackgroundTasks.executeTask(new SplashAdTask(SplashActivity.this));
        } else if (firstLaunch) {
            isShowAd = false;
            reportStat(1, 1);
        }
        // Picks the scheduleNext mode: 5 waits adSeconds with a countdown, 4 waits one second, and
        // 0 sends navigation with no delay.
        scheduleNext(birthday ? 5 : (isShowAd ? 4 : 0));
    }

    /**
     * Runs on a background task, so adType is read when the task runs, not when this is called; a
     * showAd in between changes the value recorded.
     */
    public final void reportStat(final int stat_id, final int ad_bucket) {

        BackgroundTasks.executeTask(new Runnable() {
            @Override
            public void run() {
                ByteCipher cipher = StringCodec.CIPHER;
                cipher.decode(new byte[]{}, new byte[]{});
                ContentValues values = new ContentValues();
                values.put(cipher.decode(new byte[]{}, new byte[]{}), stat_id);
                values.put(cipher.decode(new byte[]{}, new byte[]{}), ad_bucket);
                values.put(cipher.decode(new byte[]{}, new byte[]{}), adType);
            }
        });
    }

    /**
     * Fills adUrl, adSeconds and adType according to adId, inflates and shows the overlay,
     * optionally sets up video, and reports the impression. AD_CMCM reads remote config with
     * defaults of 2 seconds and type 0. AD_PREGNANCY reads only the seconds, default 3. Other ids
     * read the values SplashHandler persisted on an earlier launch.
     */
    public final void showAd(Bitmap adBitmap, Uri video, int adId) {

        String adTag;
        if (adId == AD_PREGNANCY) {
            // The birthday page keeps the previously persisted duration and the default type 0
            // field value; it does not set adUrl or adType here.
            adSeconds = ModuleRegistry.getInstance(getApplicationContext()).getInt(ModuleRegistry.KEY_AD_SECONDS, 3);
            byte[] bytes = {};
            byte[] key = {-53, 119};
            int i = 0;
            int j = 0;
            while (i < 8) {
                if (j >= 2) {
                    j = 0;
                }
                bytes[i] ^= key[j];
                i++;
                j++;
            }
            adTag = new String(bytes, StandardCharsets.UTF_8);
        } else {
            if (adId == AD_CMCM) {
                byte[] bytes1 = {};
                byte[] key1 = {51, -40};
                int i1 = 0;
                int j1 = 0;
                while (i1 < 10) {
                    if (j1 >= 2) {
                        j1 = 0;
                    }
                    bytes1[i1] ^= key1[j1];
                    i1++;
                    j1++;
                }
                String urlSection = new String(bytes1, StandardCharsets.UTF_8);
                byte[] bytes2 = {};
                byte[] key2 = {-94, -13};
                int i2 = 0;
                int j2 = 0;
                while (i2 < 3) {
                    if (j2 >= 2) {
                        j2 = 0;
                    }
                    bytes2[i2] ^= key2[j2];
                    i2++;
                    j2++;
                }
                // The remote-config reads use "" as the fallback URL, 2 as the fallback seconds
                // and 0 as the fallback type when the keys are absent.
                adUrl = ConfigUtils.getString(urlSection, new String(bytes2, StandardCharsets.UTF_8), "");
                byte[] bytes3 = {};
                byte[] key3 = {74, 39};
                int i3 = 0;
                int j3 = 0;
                while (i3 < 10) {
                    if (j3 >= 2) {
                        j3 = 0;
                    }
                    bytes3[i3] ^= key3[j3];
                    i3++;
                    j3++;
                }
                String secondsSection = new String(bytes3, StandardCharsets.UTF_8);
                byte[] bytes4 = {};
                byte[] key4 = {-49, 32};
                int i4 = 0;
                int j4 = 0;
                while (i4 < 4) {
                    if (j4 >= 2) {
                        j4 = 0;
                    }
                    bytes4[i4] ^= key4[j4];
                    i4++;
                    j4++;
                }
                adSeconds = ConfigUtils.getInt(secondsSection, new String(bytes4, StandardCharsets.UTF_8), 2);
                byte[] bytes5 = {};
                byte[] key5 = {-64, 118};
                int i5 = 0;
                int j5 = 0;
                while (i5 < 10) {
                    if (j5 >= 2) {
                        j5 = 0;
                    }
                    bytes5[i5] ^= key5[j5];
                    i5++;
                    j5++;
                }
                String typeSection = new String(bytes5, StandardCharsets.UTF_8);
                byte[] bytes6 = {};
                byte[] key6 = {-94, -104};
                int i6 = 0;
                int j6 = 0;
                while (i6 < 4) {
                    if (j6 >= 2) {
                        j6 = 0;
                    }
                    bytes6[i6] ^= key6[j6];
                    i6++;
                    j6++;
                }
                adType = ConfigUtils.getInt(typeSection, new String(bytes6, StandardCharsets.UTF_8), 0);
            } else {
                // Reads the ad slot that SplashHandler chose and stored in ModuleRegistry, so this
                // branch shows content selected on a previous launch.
                adUrl = ModuleRegistry.getInstance(getApplicationContext()).getString(ModuleRegistry.KEY_AD_URL, "");
                adSeconds = ModuleRegistry.getInstance(getApplicationContext()).getInt(ModuleRegistry.KEY_AD_SECONDS, 3);
                adType = ModuleRegistry.getInstance(getApplicationContext()).getInt(ModuleRegistry.KEY_AD_TYPE, 0);
            }
            // Only the birthday branch uses a non-empty tag in the impression report.
            adTag = "";
        }

        if (adId == AD_PREGNANCY) {
            // After inflate the stub leaves the view tree, so a second call finds null here and
            // skips re-inflating.
            ViewStub viewStub = (ViewStub) (findViewById(R.id.stub_birthday_birthday));
            if (null != viewStub) {
                viewStub.inflate();
            }
            LMCommonImageView imgUser = (LMCommonImageView) findViewById(R.id.img_birthday_user);
            // The account is read without a login check; this branch is only reached when
            // isBirthday returned true, which requires a login.
            imgUser.displayImage(AccountManager2.INSTANCE.getAccount().avatarUrl, R.drawable.default_icon, null);
            byte[] bytes = {};
            byte[] key = {90, 51};
            int i = 0;
            int j = 0;
            while (i < 9) {
                if (j >= 2) {
                    j = 0;
                }
                bytes[i] ^= key[j];
                i++;
                j++;
            }
            imgUser.setBorder(1, Color.parseColor(new String(bytes, StandardCharsets.UTF_8)));

            LMTextView txtUser = (LMTextView) findViewById(R.id.txt_birthday_user);
            txtUser.setAppText(AccountManager2.INSTANCE.getAccount().nickname);
        }

        // Same inflate-once pattern as the birthday stub: the null check makes repeated showAd
        // calls safe to run.
        ViewStub adOverlayStub = (ViewStub) (findViewById(R.id.stub_splash_ad));
        if (null != adOverlayStub) {
            adOverlayStub.inflate();
        }

        ViewGroup adOverlay = (ViewGroup) findViewById(R.id.layout_splash_ad);
        if (null != adOverlay) {
            adOverlay.setVisibility(View.VISIBLE);
        }

        BaseImageView adImageView = (BaseImageView) findViewById(R.id.img_ad);
        if (null != adImageView) {
            adImageView.setOnClickListener(this);

            // A recycled bitmap cannot be drawn, so it is skipped and the view keeps its default
            // image.
            if (null != adBitmap && !adBitmap.isRecycled()) {
                adImageView.setImageBitmap(adBitmap);
            }
        }

        // Video is used only when all of these hold: the ad is not AD_CMCM, a video URI was given,
        // today is not the birthday, and the stored splash-video switch is on.
        if (adId != AD_CMCM && video != null && !isBirthday() && ModuleRegistry.getInstance(BloodEyeApplication.instance).getBoolean(ModuleRegistry.KEY_SPLASH_VIDEO, false)) {
            movieCallback = new VideoSurfaceCallback(this, video);
            SurfaceView splashMovie = (SurfaceView) findViewById(R.id.bg_movie);
            splashMovie.setOnClickListener(this);
            splashMovie.setVisibility(View.VISIBLE);
            surfaceHolder = splashMovie.getHolder();
            surfaceHolder.addCallback(movieCallback);
            // Created here but only configured and started in VideoSurfaceCallback.surfaceCreated;
            // onDestroy releases it.
            mediaPlayer = new MediaPlayer();
        }

        LMTextView txtRight = (LMTextView) findViewById(R.id.txt_right);
        if (null != txtRight) {
            txtRight.setOnClickListener(this);
        }

        // Impression report with action 1; onClick reports action 2 for a click with the same URL
        // and type.
        ClickReporter.report(adUrl, adTag, 1, "", "", adType);
    }

    /**
     * 启动启动界面广告显示定时器
     */
    public final void scheduleNext(int times) {

        // Clears every pending message, then queues the navigation for the mode given. Modes 1 and
        // 5 wait adSeconds and start a countdown, mode 2 waits 6 s, mode 4 waits 1 s, and any
        // other value sends with no delay. For example, mode 5 with adSeconds 3 gives a 3000 ms
        // delay and a countdown starting at 3.
        Handler handler = this.handler;
        int delayMillis = 0;
        // Removing everything first means a second call replaces the earlier countdown and
        // navigation instead of adding a second set.
        handler.removeCallbacksAndMessages(null);

        switch (times) {
            case 1:
                delayMillis = adSeconds * 1000;
                // The countdown message carries the remaining seconds as its obj, which
                // SplashHandler decrements once per second.
                Message.obtain(handler, AD_COUNT, adSeconds).sendToTarget();
                break;
            case 2:
                delayMillis = 6 * 1000;
                break;
            case 4:
                delayMillis = 1 * 1000;
                break;
            case 5:
                delayMillis = adSeconds * 1000;
                Message.obtain(handler, AD_COUNT, adSeconds).sendToTarget();
                break;
            default:
                break;
        }

        // True only for mode 1; it governs whether firstLaunch is cleared below.
        boolean showCmcmAd = times == AD_CMCM;

        // A saved account and secret with login type 0 take priority over login state and go to
        // email verification. The savedType default of 1 means only an explicitly stored 0
        // matches.
        if (!TextUtils.isEmpty(savedAccount) && !TextUtils.isEmpty(savedSecret) &&
                savedType == 0) {
            // nextPage records the message code last queued; navigation itself is driven by the
            // message.
            nextPage = AD_GUID;
            handler.sendEmptyMessageDelayed(AD_GUID, delayMillis);
        } else if (AccountManager2.INSTANCE.isLoggedIn()) {
            byte[] bytes = {};
            byte[] key = {-19, -107};
            int length = bytes.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            while (i < length) {
                if (j >= keyLength) {
                    j = 0;
                }
                bytes[i] ^= key[j];
                i++;
                j++;
            }
            new String(bytes, StandardCharsets.UTF_8);
            nextPage = AD_CMCM;
            // Birthday and first-launch cases wait out the delay so the page or ad stays visible.
            // Any other logged-in start skips the delay and navigates at once.
            if (isBirthday()) {
                handler.sendEmptyMessageDelayed(nextPage, delayMillis);
            } else if (firstLaunch) {
                handler.sendEmptyMessageDelayed(nextPage, delayMillis);
                //是否显示广告
                if (showCmcmAd && adSeconds > 0) {
                    // firstLaunch stays true unless mode 1 was used with a positive duration, so
                    // with modes 4 or 5 a later start in this process still counts as first.
                    firstLaunch = false;
                }
            } else {
                handler.sendEmptyMessage(nextPage);
            }
        } else {
            // Users who are not logged in also reach the video list; AD_NONE and AD_CMCM share one
            // case in SplashHandler.
            nextPage = AD_NONE;
            handler.sendEmptyMessageDelayed(AD_NONE, delayMillis);
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // Reports an activity event with code 3 when the instance is finalized by the garbage
        // collector.
        BloodEyeApplication.instance.recordActivityEvent(this, 3, 0);
    }

    @Override
    public void finish() {
        super.finish();
        // Overriding the transition after super.finish makes every exit from this screen fade,
        // including finishes from SplashHandler.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {

        // The player exists only if showAd took the video branch. The display is detached before
        // release so the surface is no longer referenced.
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
            mediaPlayer.release();
        }

        if (surfaceHolder != null) {
            // Unregisters the callback so a later surface event cannot reach this activity through
            // the holder.
            surfaceHolder.removeCallback(movieCallback);
        }

        super.onDestroy();
        byte[] bytes = {};
        byte[] key = {93, -47};
        int length = bytes.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            bytes[i] ^= key[j];
            i++;
            j++;
        }
        Logger.info(logTag, new String(bytes, StandardCharsets.UTF_8));
        // Dropping pending messages stops the countdown and any queued navigation from firing
        // after destruction; SplashHandler also ignores messages for a finishing or destroyed
        // activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        // Matches the activityStarted call made in onCreate.
        BloodEyeApplication.instance.activityDestroyed(this, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        byte[] bytes = {};
        byte[] key = {101, 88};
        int length = bytes.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            bytes[i] ^= key[j];
            i++;
            j++;
        }
        Logger.info(logTag, new String(bytes, StandardCharsets.UTF_8));
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();

        byte[] bytes = {};
        byte[] key = {-60, -99};
        int length = bytes.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            bytes[i] ^= key[j];
            i++;
            j++;
        }
        Logger.info(logTag, new String(bytes, StandardCharsets.UTF_8));
        // Only acts when no navigation message (AD_NONE, AD_CMCM or AD_GUID) is pending. That
        // happens, for example, when onClick cleared the queue to open an ad target and the user
        // then returned. A pending countdown does not count. On the first resume startSplash has
        // already queued navigation, so nothing is re-sent.
        if (handler != null && !handler.hasMessages(AD_NONE) && !handler.hasMessages(AD_CMCM) && !handler.hasMessages(AD_GUID)) {
            // Same routing order as scheduleNext and onClick, but sent without delay.
            if (!TextUtils.isEmpty(savedAccount) && !TextUtils.isEmpty(savedSecret) &&
                    savedType == 0) {
                handler.sendEmptyMessage(AD_GUID);
            } else if (AccountManager2.INSTANCE.isLoggedIn()) {
                handler.sendEmptyMessage(AD_CMCM);
            } else {
                handler.sendEmptyMessage(AD_NONE);
            }

        }
    }

    @Override
    public void onStart() {

        super.onStart();
        byte[] bytes = {};
        byte[] key = {-42, 47};
        int i = 0;
        int j = 0;
        while (i < 7) {
            if (j >= 2) {
                j = 0;
            }
            bytes[i] ^= key[j];
            i++;
            j++;
        }
        Logger.info(logTag, new String(bytes, StandardCharsets.UTF_8));
        BloodEyeApplication application = BloodEyeApplication.instance;
        // Counts activities the application tracker holds in state 2 and passes that count to
        // StartTask on a background thread.
        int count = application.activityTracker.countInState(2);
        BackgroundTasks.executeTask(new StartTask(application, count, this));
        // Called from onStart, paired with activityStopped in onStop.
        BloodEyeApplication.instance.activityResumed(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        BloodEyeApplication.instance.activityStopped(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only gaining focus counts as the page being shown; losing focus is ignored.
        if (pageTracker != null && hasFocus) {
            pageTracker.onPageShown(false);
        }
        if (hasFocus) {
            // Time from application creation to this window gaining focus, in milliseconds.
            long cost = System.currentTimeMillis() - BloodEyeApplication.instance.createdTime;
            // The cast applies before the division, so the id is whole seconds; 2345 ms gives id
            // 2.
            int id = (int) cost / 1000;
            byte[] bytes1 = {};
            byte[] key1 = {-76, -67};
            int length1 = bytes1.length;
            int keyLength1 = key1.length;
            int i1 = 0;
            int j1 = 0;
            while (i1 < length1) {
                if (j1 >= keyLength1) {
                    j1 = 0;
                }
                bytes1[i1] ^= key1[j1];
                i1++;
                j1++;
            }
            new String(bytes1, StandardCharsets.UTF_8);
            byte[] bytes2 = {};
            byte[] key2 = {-4, -110};
            int length2 = bytes2.length;
            int keyLength2 = key2.length;
            int i2 = 0;
            int j2 = 0;
            while (i2 < length2) {
                if (j2 >= keyLength2) {
                    j2 = 0;
                }
                bytes2[i2] ^= key2[j2];
                i2++;
                j2++;
            }
            new String(bytes2, StandardCharsets.UTF_8);
            // Only durations between 0 and 15000 ms exclusive are reported, so later focus gains
            // (for example after returning from another screen more than 15 s in) are skipped.
            if (cost > 0 && cost < 15000) {
                // Reports under code 2002 with the whole seconds as id and the exact milliseconds
                // as text.
                BugReportUtil.reportBug(2002, id, "" + cost);
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Reads the field into a local; handler is non-null once startSplash has run, which is
        // also when the clickable views get their listeners.
        Handler handler = this.handler;
        int id = v.getId();

        // Both the ad image and the video surface count as an ad tap.
        if (id == R.id.img_ad || id == R.id.bg_movie) {
            //　生日页点击广告没有处理
            if (isBirthday()) {
                // On the birthday page a tap on the ad area does nothing, so the countdown and
                // timed navigation continue.
                return;
            }
            // Clearing the queue stops the countdown and the timed navigation, so the splash no
            // longer moves on by itself; onResume re-sends navigation if the user comes back.
            handler.removeCallbacksAndMessages(null);
            reportStat(2, 3);
            StatReporter2.report(162);
            if (!TextUtils.isEmpty(savedAccount) && !TextUtils.isEmpty(savedSecret) &&
                    savedType == 0) {
                handler.sendEmptyMessage(AD_GUID);
            } else if (AccountManager2.INSTANCE.isLoggedIn()) {
                // A logged-in tap opens the ad's target through RouteDispatcher rather than
                // navigating; this activity stays open until onResume re-sends navigation.
                AdTarget dispatcher = new AdTarget(adType, adUrl);
                ClickReporter.report(adUrl, "", 2, "", "", adType);
                RouteDispatcher.Holder.INSTANCE.dispatch(this, new ResultCallback(dispatcher), dispatcher);
            } else {
                handler.sendEmptyMessage(AD_NONE);
            }
        } else if (id == R.id.txt_right) {
            // The skip label does not clear the queue. It sends navigation at once, and
            // SplashHandler finishes the activity when it handles that, so the later timed message
            // is dropped by the finishing check.
            reportStat(2, 2);
            if (!TextUtils.isEmpty(savedAccount) && !TextUtils.isEmpty(savedSecret) &&
                    savedType == 0) {
                handler.sendEmptyMessage(AD_GUID);
            } else if (AccountManager2.INSTANCE.isLoggedIn()) {
                handler.sendEmptyMessage(AD_CMCM);
            } else {
                handler.sendEmptyMessage(AD_NONE);
            }
        }
    }

    //启动页跳转定义
    private static final int AD_GUID = 0x02;
    /**
     * Message codes for SplashHandler alongside AD_NONE and AD_CMCM. AD_GUID shares the value 2
     * with AD_PREGNANCY, but one is a message code and the other a showAd id, so they never meet.
     */
    private static final int AD_COUNT = 0x03;

    /**
     * Processes navigation and countdown messages on the main thread. It holds the activity
     * weakly, but as an inner class the AD_COUNT and AD_GUID cases also read the enclosing
     * instance directly.
     */
    public class SplashHandler extends Handler {

        public WeakReference<SplashActivity> activityRef = null;

        public SplashHandler(SplashActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {

            super.handleMessage(message);

            // Messages are dropped once the activity is collected, finishing or destroyed, so no
            // screen is started from a dead splash.
            if (activityRef == null) {
                return;
            }

            SplashActivity activity = activityRef.get();
            if (activity == null) {
                byte[] bytes1 = {};
                byte[] key1 = {-14, 12};
                int length1 = bytes1.length;
                int keyLength1 = key1.length;
                int i1 = 0;
                int j1 = 0;
                while (i1 < length1) {
                    if (j1 >= keyLength1) {
                        j1 = 0;
                    }
                    bytes1[i1] ^= key1[j1];
                    i1++;
                    j1++;
                }
                new String(bytes1, StandardCharsets.UTF_8);
                byte[] bytes2 = {};
                byte[] key2 = {-71, 97};
                int length2 = bytes2.length;
                int keyLength2 = key2.length;
                int i2 = 0;
                int j2 = 0;
                while (i2 < length2) {
                    if (j2 >= keyLength2) {
                        j2 = 0;
                    }
                    bytes2[i2] ^= key2[j2];
                    i2++;
                    j2++;
                }
                new String(bytes2, StandardCharsets.UTF_8);
                return;
            }

            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            Intent intent = null;

            switch (message.what) {
                // 执行跳转登录页
                case AD_NONE:
                // Both login outcomes end on the video list. First the five remote ad slots are
                // scanned: those whose period contains the current time are kept, one is picked at
                // random, its assets are prefetched, and its values are persisted for showAd on
                // the next launch.
                case AD_CMCM: {
                    SplashLoader loader = activity.loader;
                    ArrayList<SplashAdItem> items = new ArrayList<>();
                    // 收集当前处于投放时段内的广告
                    for (int index = 0; index < 5; index++) {
                        SplashAdItem item = new SplashAdItem();
                        String suffix;
                        if (index > 0) {
                            suffix = StringHelper.append("", index);
                        } else {
                            suffix = "";
                        }
                        String section = AdConfig.SECTION;
                        ByteCipher cipher = StringCodec.CIPHER;
                        item.imageUrl = ConfigUtils.getString(section,
                                CommonUtils.buildKey(cipher, new byte[]{}, new byte[]{}, new StringBuilder(), suffix), "");
                        item.url = ConfigUtils.getString(section,
                                CommonUtils.buildKey(cipher, new byte[]{}, new byte[]{}, new StringBuilder(), suffix),
                                cipher.decode(new byte[]{52}, new byte[]{4, 35}));
                        item.period = ConfigUtils.getString(section,
                                CommonUtils.buildKey(cipher, new byte[]{}, new byte[]{}, new StringBuilder(), suffix),
                                cipher.decode(new byte[]{41}, new byte[]{}));
                        item.seconds = ConfigUtils.getInt(section,
                                CommonUtils.buildKey(cipher, new byte[]{}, new byte[]{}, new StringBuilder(), suffix), 2);
                        item.type = ConfigUtils.getInt(section,
                                CommonUtils.buildKey(cipher, new byte[]{}, new byte[]{}, new StringBuilder(), suffix), 0);
                        item.mediaUrl = ConfigUtils.getString(section,
                                CommonUtils.buildKey(cipher, new byte[]{}, new byte[]{}, new StringBuilder(), suffix), "");
                        String period = item.period;
                        boolean inPeriod;
                        // A slot qualifies only with a non-empty period that parses to two
                        // non-null dates; any parse failure or other shape excludes it.
                        if (!TextUtils.isEmpty(period)) {
                            Date[] dates;
                            try {
                                dates = Permissions.parseDateRange(period);
                            } catch (Exception e) {
                                e.printStackTrace();
                                dates = null;
                            }
                            if (dates != null && dates.length == 2 && dates[0] != null && dates[1] != null) {
                                Date now;
                                try {
                                    Date date = new Date(System.currentTimeMillis());
                                    byte[] patternBytes = {};
                                    byte[] patternKey = {-123, 113};
                                    int i1 = 0;
                                    int j1 = 0;
                                    while (i1 < 16) {
                                        if (j1 >= 2) {
                                            j1 = 0;
                                        }
                                        patternBytes[i1] ^= patternKey[j1];
                                        i1++;
                                        j1++;
                                    }
                                    SimpleDateFormat format = new SimpleDateFormat(new String(patternBytes, StandardCharsets.UTF_8));
                                    byte[] zoneBytes = {};
                                    byte[] zoneKey = {-64, -91};
                                    int i2 = 0;
                                    int j2 = 0;
                                    while (i2 < 6) {
                                        if (j2 >= 2) {
                                            j2 = 0;
                                        }
                                        zoneBytes[i2] ^= zoneKey[j2];
                                        i2++;
                                        j2++;
                                    }
                                    format.setTimeZone(TimeZone.getTimeZone(new String(zoneBytes, StandardCharsets.UTF_8)));
                                    // Formatting then parsing the current time through the pattern
                                    // and time zone brings now to the same precision and zone as
                                    // the parsed range before comparing.
                                    now = format.parse(format.format(date));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    now = null;
                                }
                                // Both ends are inclusive: a slot whose period starts or ends
                                // exactly at the current time is kept.
                                inPeriod = now != null && now.compareTo(dates[0]) >= 0 && dates[1].compareTo(now) >= 0;
                            } else {
                                inPeriod = false;
                            }
                        } else {
                            inPeriod = false;
                        }
                        if (inPeriod) {
                            items.add(item);
                        }
                    }
                    if (items.size() > 0) {
                        // nextInt's bound is the list size, so the index is always valid; with
                        // three live slots it is 0, 1 or 2.
                        int nextInt = new Random().nextInt(items.size());
                        String url = items.get(nextInt).url;
                        int seconds = items.get(nextInt).seconds;
                        String imageUrl = items.get(nextInt).imageUrl;
                        String period = items.get(nextInt).period;
                        int type = items.get(nextInt).type;
                        String mediaUrl = items.get(nextInt).mediaUrl;
                        // An image request is only sent when the chosen slot has an image URL.
                        if (!TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(imageUrl)) {
                            SplashLoader.ImageRequest request = loader.new ImageRequest(imageUrl);
                            HttpManager.getInstance().send(request);
                        }
                        if (!TextUtils.isEmpty(mediaUrl)) {
                            // The media URL is fetched on a background task together with the
                            // loader and the value 15.
                            BackgroundTasks.executeTask(new androidx.browser.trusted.d_2(loader, mediaUrl, 15));
                        }
                        // These five values are what the default branch of showAd reads next time,
                        // so the ad chosen now appears on the following launch.
                        ModuleRegistry.getInstance(BloodEyeApplication.instance.getApplicationContext()).putString(ModuleRegistry.KEY_AD_URL, url);
                        ModuleRegistry.getInstance(BloodEyeApplication.instance.getApplicationContext()).putInt(ModuleRegistry.KEY_AD_SECONDS, seconds);
                        ModuleRegistry.getInstance(BloodEyeApplication.instance.getApplicationContext()).putString(ModuleRegistry.KEY_AD_PERIOD, period);
                        ModuleRegistry.getInstance(BloodEyeApplication.instance.getApplicationContext()).putInt(ModuleRegistry.KEY_AD_TYPE, type);
                        ModuleRegistry.getInstance(BloodEyeApplication.instance.getApplicationContext()).putString(ModuleRegistry.KEY_AD_MEDIA_URL, mediaUrl);
                    }
                    byte[] bytes1 = {};
                    byte[] key1 = {-57, -46};
                    int i1 = 0;
                    int j1 = 0;
                    while (i1 < 10) {
                        if (j1 >= 2) {
                            j1 = 0;
                        }
                        bytes1[i1] ^= key1[j1];
                        i1++;
                        j1++;
                    }
                    String configSection = new String(bytes1, StandardCharsets.UTF_8);
                    byte[] bytes2 = {};
                    byte[] key2 = {31, -48};
                    int i2 = 0;
                    int j2 = 0;
                    while (i2 < 3) {
                        if (j2 >= 2) {
                            j2 = 0;
                        }
                        bytes2[i2] ^= key2[j2];
                        i2++;
                        j2++;
                    }
                    String splashConfig = ConfigUtils.getString(configSection, new String(bytes2, StandardCharsets.UTF_8), "");
                    byte[] bytes3 = {};
                    byte[] key3 = {94, -88};
                    int i3 = 0;
                    int j3 = 0;
                    while (i3 < 10) {
                        if (j3 >= 2) {
                            j3 = 0;
                        }
                        bytes3[i3] ^= key3[j3];
                        i3++;
                        j3++;
                    }
                    String periodSection = new String(bytes3, StandardCharsets.UTF_8);
                    byte[] bytes4 = {};
                    byte[] key4 = {-27, -1};
                    int i4 = 0;
                    int j4 = 0;
                    while (i4 < 3) {
                        if (j4 >= 2) {
                            j4 = 0;
                        }
                        bytes4[i4] ^= key4[j4];
                        i4++;
                        j4++;
                    }
                    String configPeriod = ConfigUtils.getString(periodSection, new String(bytes4, StandardCharsets.UTF_8), "");
                    StringBuilder builder = new StringBuilder();
                    byte[] bytes5 = {};
                    byte[] key5 = {-104, 53};
                    int i5 = 0;
                    int j5 = 0;
                    while (i5 < 30) {
                        if (j5 >= 2) {
                            j5 = 0;
                        }
                        bytes5[i5] ^= key5[j5];
                        i5++;
                        j5++;
                    }
                    builder.append(new String(bytes5, StandardCharsets.UTF_8)).append(splashConfig);
                    byte[] bytes6 = {};
                    byte[] key6 = {-32, -1};
                    int i6 = 0;
                    int j6 = 0;
                    while (i6 < 23) {
                        if (j6 >= 2) {
                            j6 = 0;
                        }
                        bytes6[i6] ^= key6[j6];
                        i6++;
                        j6++;
                    }
                    Logger.info(SplashLoader.TAG, builder.append(new String(bytes6, StandardCharsets.UTF_8)).append(configPeriod).toString());
                    // An empty splash config clears the loader's cached splash content instead of
                    // applying anything.
                    if (TextUtils.isEmpty(splashConfig)) {
                        BackgroundTasks.executeTask(loader.clearTask);
                    } else {
                        Date[] dates;
                        try {
                            dates = Permissions.parseDateRange(configPeriod);
                        } catch (Exception e) {
                            e.printStackTrace();
                            dates = null;
                        }
                        if (dates != null && dates.length == 2 && dates[0] != null && dates[1] != null) {
                            Date date = new Date(System.currentTimeMillis());
                            // Date.compareTo returns -1, 0 or 1, so ">= 1" needs the current time
                            // to be strictly after the start, while the end is inclusive; a
                            // missing or unparsable period also clears.
                            if (date.compareTo(dates[0]) >= 1 && dates[1].compareTo(date) >= 0) {
                                BackgroundTasks.executeTask(new SplashConfigTask(loader, splashConfig));
                            } else {
                                BackgroundTasks.executeTask(loader.clearTask);
                            }
                        } else {
                            BackgroundTasks.executeTask(loader.clearTask);
                        }
                    }
                    // Sets the account source to 1 before leaving for the video list.
                    AccountInfo.setSource(AccountManager2.INSTANCE.getAccount(), 1);
                    UserInfo2 r = SplashActivity.this.videoParams;
                    intent = new Intent(activity, com.cmcm.cmlive.activity.VideoListActivity.class);
                    // Both this flag and the next extra are set to 1 so the video list knows it
                    // was opened from the launch page.
                    intent.putExtra(com.cmcm.cmlive.activity.VideoListActivity.KEY_IS_FROM_LAUNCH_PAGE, 1);
                    byte[] bytes7 = {};
                    byte[] key7 = {25, 32};
                    int i7 = 0;
                    int j7 = 0;
                    while (i7 < 6) {
                        if (j7 >= 2) {
                            j7 = 0;
                        }
                        bytes7[i7] ^= key7[j7];
                        i7++;
                        j7++;
                    }
                    intent.putExtra(new String(bytes7, StandardCharsets.UTF_8), 1);
                    // New-user info is attached only when videoParams and its new-user info are
                    // both present.
                    if (r != null && r.getNewUserInfo() != null) {
                        intent.putExtra(com.cmcm.cmlive.activity.VideoListActivity.KEY_NEW_USER_INFO, r.getNewUserInfo());
                    }

                    activity.startActivity(intent);
                    // finish runs right after startActivity, so Back from the video list does not
                    // return to the splash.
                    activity.finish();
                    break;
                }
                // 执行跳转引导页
                case AD_GUID:
                    // Opens email verification with the saved account and secret instead of the
                    // video list.
                    EmailVerifyAct.launch(activity, savedAccount, savedSecret, 1,
                            true);
                    activity.finish();
                    break;
                case AD_COUNT: {
                    SplashActivity splashActivity = SplashActivity.this;
                    // obj holds the remaining seconds. The label shows that number, a space and
                    // the localized skip text, with the first character colored differently.
                    String tag = String.valueOf(message.obj);
                    if (!TextUtils.isEmpty(tag)) {
                        TextView tv = (LMTextView) splashActivity
                                .findViewById(R.id.txt_right);
                        String text = StringHelper.newBuilder(tag, " ").append(ResourceHelper.getInstance().getString(R.string.skip)).toString();
                        SpannableString sp = new SpannableString(text);
                        // 第一个字符使用不同的颜色
                        int color = ResourceHelper.getInstance().getColor(R.color.white_ff);
                        sp.setSpan(new ForegroundColorSpan(color), 0, 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv.setText(sp);
                    }
                    Message msg2 = Message.obtain();
                    msg2.what = AD_COUNT;
                    // The count goes down by one each second and stops once it reaches zero.
                    // Starting from 3, the label shows 3, 2 and 1, and no message carrying 0 is
                    // sent.
                    Integer times = ((Integer) message.obj)
                            .intValue() - 1;
                    msg2.obj = times;
                    if (times.intValue() > 0) {
                        // Posted on this handler, so scheduleNext, onClick and onDestroy cancel it
                        // through removeCallbacksAndMessages.
                        sendMessageDelayed(msg2, 1000L);
                    }
                    break;
                }
                default:
            }
        }
    }

    /**
     * 缓存文件下载
     */
    public static class SplashLauncher {

        /**
         * Assigned 0 in the static initializer.
         */
        public static final int REQUEST_OK;

        static {
            REQUEST_OK = 0;
            byte[] bytes = {};
            byte[] key = {-44, 106};
            int length = bytes.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            while (i < length) {
                if (j >= keyLength) {
                    j = 0;
                }
                bytes[i] ^= key[j];
                i++;
                j++;
            }
            new String(bytes, StandardCharsets.UTF_8);
        }

        public static class SingletonHolder {
            /**
             * Lazily created on first access to the holder class; sendRequest is static and does
             * not use it.
             */
            public static final com.app.live.activity.SplashActivity.SplashLauncher INSTANCE = new com.app.live.activity.SplashActivity.SplashLauncher();
        }

        /**
         * Queues a download of url into the cache path with up to three retries. The callback
         * receives the cache path, format, target directory, hashed name and URL, and handles the
         * result.
         */
        public static void sendRequest(String url, String dir, String md5, String cache, String format) {

            DownloadInfo request = new DownloadInfo$Builder(url).path(cache).retryTotal(3).build();
            DownloadUtil.sendTaskMessage(request, new SplashDownloadCallback(cache, format, dir, md5, url));
        }
    }
}
