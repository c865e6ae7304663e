/*
 * Builds a debug settings screen. onCreate fills in device and build facts, binds switches either
 * to stored preferences or to in-memory static flags, and then hides many of the rows it has just
 * wired. Clicks and switch changes come back through onClick and onCheckedChanged, which dispatch
 * on the view id. The background send loop runs while the static flag in MsgSupportUtil stays set,
 * and the follow-message builders run on the click thread. Both post a what code to
 * messageHandler, which updates the counter labels on the main thread. onDestroy clears both
 * static flags and any pending handler messages, so loops and label updates stop when the page
 * goes away.
 */
package com.app.user;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.AppGlobals;
import com.app.CountryCodes;
import com.app.StringAppender;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.run.BackgroundTasks;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.immsg.msg.LetterTxtMsgContent;
import com.app.infoc.InfoKeys;
import com.app.letter.data.MsgTypeHelper;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.util.MsgSupportUtil;
import com.app.live.StringDecryptor;
import com.app.live.activity.CampaignAdRequest;
import com.app.live.activity.LiveStringUtils;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.Ids;
import com.app.live.utils.FeedbackUtils;
import com.app.network.NetworkModule$NetworkModuleI;
import com.app.shortvideo.presenter.BaseUploader;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager;
import com.app.util.PrefsUtil;
import com.app.util.base.DeviceUtils;
import com.app.view.BaseImageView;
import com.app.monitor.MonitorBootstrap;
import com.component.monitor.MonitorListener;
import com.component.monitor.crash.APPJniCrashDumper;
import com.component.monitor.crash.SYSProperties;
import com.component.monitor.sampler.APPBatteryUsageSampler;
import com.component.monitor.sampler.CpuUsageSampler;
import com.component.monitor.sampler.EventUsageSampler;
import com.component.monitor.sampler.MemUsageSampler;
import com.component.monitor.sampler.NetRecvUsageSampler;
import com.component.monitor.sampler.NetSendUsageSampler;
import com.component.monitor.sampler.SlowUsageSampler;
import com.component.monitor.sampler.UsageSampleManager;
import com.component.monitor.sampler.VSyncUsageSampler;
import com.component.monitor.view.APPMonitorView;
import com.component.monitor.view.MonitorRegistry;
import com.component.view.textview.LMTextView;
import com.im.imlogic.LVIMSDK;
import com.torrovex.push.fcmpush.manager.FcmManager;
import com.torrovex.push.fcmpush.report.FcmPushReport;
import com.live.imutil.IMBridgeHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.logging3.LogHelper;
import app.common.prefs.SettingsStore;
import app.common.prefs.SpManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both listener interfaces itself, so every switch and row registered with this shares
 * one onCheckedChanged and one onClick, each of which dispatches on the view id.
 */
public class PushSettingPersonal extends BaseActivity implements
        CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Parallel to batchContents and batchTypes: index i of all three arrays together describes one
     * fake incoming message. The receive action walks indices 0 through 9, so all three arrays
     * must keep ten entries.
     */
    public static final String[] batchNames = {StringDecoder.decode(StringAppender.build("", "",
            StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
    /**
     * Message bodies, matched by index to batchNames.
     */
    public static final String[] batchContents = {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
    /**
     * Message type per index. The follow-message builders pick batchTypes[i % 8], so they only
     * ever use the first eight values, 11 through 18. The receive batch uses all ten.
     */
    public static final int[] batchTypes = {11, 12, 13, 14, 15, 16, 17, 18, 19, 20};

    /**
     * Kept as a field so the expand control can toggle its visibility after onCreate returns.
     */
    public TextView apkInfoTv;
    public Spinner areaSpinner;
    public SwitchCompat networkRequestSwitch;
    public SwitchCompat networkEnvSwitch;
    public View infocSwitchRl;
    public SwitchCompat infocSwitch;
    public AreaAdapter areaAdapter;
    /**
     * Set by the area spinner's item-selected listener to the entry at the chosen position.
     */
    public CountryArea selectedArea;
    /**
     * Raw list of CountryArea entries, shared with areaAdapter through setData. The country-code
     * action casts each element back to CountryArea to collect the codes.
     */
    public ArrayList areaList;
    public LMTextView uidText;
    public LMTextView xdText;
    public LMTextView sendButton;
    public EditText receiveUidEt;
    public EditText countryCodeEt;
    public LMTextView sendNumText;
    public Spinner bcastSpinner;
    public SwitchCompat gameLiveSwitch;
    public SwitchCompat videoInfoDebugSwitch;
    public EditText userNumEt;
    public TextView sendFollowNumTv;
    public EditText unfollowUserNumEt;
    public TextView sendUnfollowNumTv;
    public TextView sendUnfollowFollowNumTv;
    public SwitchCompat breakpadSwitch;
    public LMTextView receiveTv;
    public LMTextView receiveNumText;
    public LMTextView finalAreaTv;
    public Spinner lanSpinner;
    public EditText adCampaignEt;
    public LMTextView txtVidService = null;

    /**
     * Counters shown by messageHandler. sentCount is written by the background send loop and read
     * on the main thread when code 51 arrives. The other four are bumped inside the handler
     * itself.
     */
    public int sentCount = 0;
    public int receiveCount = 0;
    public int sendFollowCount = 0;
    public int sendUnfollowCount = 0;
    public int unfollowFollowCount = 0;

    /**
     * Created while the activity is constructed on the main thread, so the no-argument constructor
     * binds it to the main looper. Every label update therefore runs there, even when the message
     * is posted from the send thread.
     */
    public final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each what code maps to one counter label: 51 is the send loop, 68 the receive count,
            // 69 follow, 70 unfollow and 71 unfollow-follow.
            switch (msg.what) {
                case 51:
                    // Shows sentCount after the sender has already incremented it, so after the
                    // first message the label reads 1.
                    sendNumText.setAppText(String.valueOf(sentCount));
                    break;
                case 68:
                    // Post-increment: the label shows the value before the bump, so the first code
                    // 68 shows 0 and the counter then holds 1.
                    receiveNumText.setAppText(String.valueOf(receiveCount++));
                    break;
                case 69:
                    // The null checks cover the case where these views were never bound.
                    if (sendFollowNumTv != null) {
                        // Same post-increment as the receive count: the first follow message shows
                        // 0 and the third shows 2.
                        sendFollowNumTv.setText(String.valueOf(sendFollowCount++));
                    }
                    break;
                case 70:
                    if (sendUnfollowNumTv != null) {
                        sendUnfollowNumTv.setText(String.valueOf(sendUnfollowCount++));
                    }
                    break;
                case 71:
                    if (sendUnfollowFollowNumTv != null) {
                        sendUnfollowFollowNumTv.setText(String.valueOf(unfollowFollowCount++));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Hides a row by id. If the layout has no view with that id, findViewById returns null and the
     * resulting exception is caught and printed, so one missing row does not abort the rest of
     * onCreate.
     */
    public final void hideView(int resId) {
        try {
            View view = findViewById(resId);
            view.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Everything is done in one pass: read device facts, bind every control, hide most rows, then
     * set up the three spinners. For the switches, each listener is attached after the initial
     * setChecked, so restoring the stored state does not write it straight back.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_test_switch);
        TextView tv = (TextView) findViewById(R.id.cpu_info_tv);
        String info;
        // The ABI list is built once per process and cached in FeedbackUtils.cpuAbiInfo, so later
        // openings of the page reuse the cached string.
        if (!TextUtils.isEmpty(FeedbackUtils.cpuAbiInfo)) {
            info = FeedbackUtils.cpuAbiInfo;
        } else {
            StringBuilder abiBuilder = new StringBuilder();
            String[] abis = Build.SUPPORTED_ABIS;
            for (int i = 0; i < abis.length; i++) {
                abiBuilder.append(abis[i]);
                // The separator goes only between entries. For two ABIs a and b the result is a,
                // separator, b, with nothing trailing.
                if (i != abis.length - 1) {
                    StringAppender.append("", "", StringDecryptor.decrypt("", ""), abiBuilder);
                }
            }
            info = abiBuilder.toString();
            FeedbackUtils.cpuAbiInfo = info;
        }
        tv.setText(info);

        // The toggle below uses apkInfoTv, which is assigned a few lines later but still inside
        // onCreate, so it is set before any click can arrive.
        View apkInfoMore = findViewById(R.id.apk_info_more);
        findViewById(R.id.gc_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a request to the runtime; the collection may not run.
                Runtime.getRuntime().gc();
            }
        });
        apkInfoMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between VISIBLE and GONE. An INVISIBLE view counts as not visible and
                // becomes VISIBLE.
                apkInfoTv.setVisibility(apkInfoTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        // Assigns both the local and the field in one statement, so later code can use either.
        TextView apkInfo = apkInfoTv = (TextView) findViewById(R.id.apk_info_tv);
        StringBuilder stringBuilder = new StringBuilder();
        StringAppender.append("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        String installer;
        // The installer package name is cached the same way as the ABI string. A lookup failure is
        // printed and leaves the cache empty. An empty or null name is shown as an empty string,
        // and the next opening tries the lookup again.
        if (!TextUtils.isEmpty(FeedbackUtils.installerName)) {
            installer = FeedbackUtils.installerName;
        } else {
            try {
                FeedbackUtils.installerName = AppGlobals.application.getPackageManager()
                        .getInstallerPackageName(AppHelper.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            installer = TextUtils.isEmpty(FeedbackUtils.installerName) ? "" : FeedbackUtils.installerName;
        }
        stringBuilder.append(installer);
        StringAppender.append("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        // Zero or less means the arch bit count has not been read yet. The first read is stored in
        // Ids.first for reuse.
        int archBit = Ids.first;
        if (archBit <= 0) {
            archBit = SYSProperties.getRuntimeArchBit();
            Ids.first = archBit;
        }
        stringBuilder.append(archBit);
        StringAppender.append("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        // Same lazy caching for the CPU family id, kept in Ids.second.
        int cpuFamilyId = Ids.second;
        if (cpuFamilyId <= 0) {
            cpuFamilyId = SYSProperties.getCpuFamilyID();
            Ids.second = cpuFamilyId;
        }
        String cpuFamily = androidx.core.content.e_2.g(cpuFamilyId, "");
        // Ids 0 through 7 replace the label with a fixed string. Any other id keeps the value
        // computed just above.
        switch (cpuFamilyId) {
            case 0:
                cpuFamily = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                break;
            case 1:
                cpuFamily = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                break;
            case 2:
                cpuFamily = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                break;
            case 3:
                cpuFamily = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                break;
            case 4:
                cpuFamily = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                break;
            case 5:
                cpuFamily = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                break;
            case 6:
                cpuFamily = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                break;
            case 7:
                cpuFamily = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                break;
            default:
                break;
        }
        // The final text joins the installer, arch bits, CPU family, a separator and the key from
        // InfoKeys, in that order.
        apkInfo.setText(stringBuilder.append(cpuFamily)
                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(InfoKeys.getInfoKey())
                .toString());

        // Always starts unchecked and only writes the static flag on change. The flag is never
        // read back, so reopening the page shows off even if the flag is still on.
        final SwitchCompat errPrint = (SwitchCompat) findViewById(R.id.err_print_switch);
        errPrint.setChecked(false);
        errPrint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                com.ralviria.recordlib.service.util.DebugFlags.enabled = isChecked;
            }
        });

        findViewById(R.id.layout_pre_publish);
        final SwitchCompat leakCanarySwitch = (SwitchCompat) findViewById(R.id.switch_leak_canary);
        // Reads and writes the same CrashPrefs key, defaulting to off, so the switch state
        // survives reopening the page.
        leakCanarySwitch.setChecked(CrashPrefs.getInstance(AppGlobals.application).getBoolean(CrashPrefs.KEY_LEAK_CANARY, false));
        leakCanarySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CrashPrefs.getInstance(AppGlobals.application).putBoolean(CrashPrefs.KEY_LEAK_CANARY, isChecked);
            }
        });
        // Bound here, but its initial state and listener are set further down, after the other
        // switches.
        networkRequestSwitch = (SwitchCompat) findViewById(R.id.network_request_count);
        infocSwitchRl = findViewById(R.id.infoc_switch_rl);
        // Hidden immediately, and again through hideView below.
        infocSwitchRl.setVisibility(View.GONE);

        // Hidden, but both its text and its click toast show the session uid if the row is made
        // visible.
        LMTextView txtVisitorPassword = (LMTextView) findViewById(R.id.txt_visitor_password);
        txtVisitorPassword.setVisibility(View.GONE);
        txtVisitorPassword.setText(SessionManager.instance.getUid());
        txtVisitorPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToastText(SessionManager.instance.getUid());
            }
        });

        final SwitchCompat rongYunSwitch = (SwitchCompat) findViewById(R.id.switch_rongyun_report);
        // Same persisted-switch pattern as the switch above, keyed by KEY_RONGYUN_REPORT with a
        // default of off.
        rongYunSwitch.setChecked(CrashPrefs.getInstance(AppGlobals.application).getBoolean(CrashPrefs.KEY_RONGYUN_REPORT,
                false));
        rongYunSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CrashPrefs.getInstance(AppGlobals.application).putBoolean(CrashPrefs.KEY_RONGYUN_REPORT, isChecked);
            }
        });

        final SwitchCompat noAckSwitch = (SwitchCompat) findViewById(R.id.switch_websocket_no_ack);
        // Persisted under KEY_WEBSOCKET_NO_ACK, defaulting to off.
        noAckSwitch.setChecked(CrashPrefs.getInstance(AppGlobals.application).getBoolean(CrashPrefs.KEY_WEBSOCKET_NO_ACK,
                false));
        noAckSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CrashPrefs.getInstance(AppGlobals.application).putBoolean(CrashPrefs.KEY_WEBSOCKET_NO_ACK, isChecked);
            }
        });
        final SwitchCompat forbiddenNetSwitch = (SwitchCompat) findViewById(R.id.switch_forgnet_state);
        // Starts checked on every opening, whatever the client's current state. The listener
        // inverts the value: turning the switch off calls setNetworkForbidden(true). Because
        // setChecked(true) runs before the listener is attached, opening the page does not change
        // the client.
        forbiddenNetSwitch.setChecked(true);
        forbiddenNetSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HttpClient.getInstance().setNetworkForbidden(!isChecked);
            }
        });

        final SwitchCompat fcmPushSwitch = (SwitchCompat) findViewById(R.id.switch_fcm_push);
        final TextView fcmPushPathTv = (TextView) findViewById(R.id.fcm_push_path);
        final Button fileDelBtn = (Button) findViewById(R.id.fcm_file_del);
        // The label is a prefix, then the path of a file two levels under the app-specific
        // external files directory, then a suffix. If external storage is unavailable,
        // getExternalFilesDir returns null and the File constructor treats the middle segment as a
        // relative path.
        fcmPushPathTv.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                + new File(new File(getExternalFilesDir(null),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).getPath()
                + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // The listener receives the activity and the button it is attached to.
        fileDelBtn.setOnClickListener(new ClearFileClickListener(this, fileDelBtn));
        fcmPushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // no push debug log stands to turn on: the page's piece PushSettingPersonal$10 answers with a toast and turns the switch back off
                ToastUtils.showToast(PushSettingPersonal.this, 0, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Because the state changes, this re-enters the listener once with false. The
                // nested setChecked(false) then changes nothing, which ends the recursion.
                fcmPushSwitch.setChecked(false);
            }
        });

        final SwitchCompat light_im_test = (SwitchCompat) findViewById(R.id.switch_liveim_test_mode);
        // The returned instance is discarded. The state shown comes from the SDK singleton.
        IMBridgeHelper.getInstance();
        light_im_test.setChecked(LVIMSDK.sharedInstance().isDebugMode());
        light_im_test.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                IMBridgeHelper.getInstance().useTest(isChecked);
            }
        });

        final SwitchCompat light_im_private = (SwitchCompat) findViewById(R.id.switch_liveim_private);
        IMBridgeHelper.getInstance();
        light_im_private.setChecked(LVIMSDK.sharedInstance().isPrivateEnabled());
        light_im_private.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                IMBridgeHelper.getInstance().setDirect(isChecked);
            }
        });

        final SwitchCompat light_im_group = (SwitchCompat) findViewById(R.id.switch_liveim_group);
        IMBridgeHelper.getInstance();
        light_im_group.setChecked(LVIMSDK.sharedInstance().isGroupEnabled());
        light_im_group.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                IMBridgeHelper.getInstance().setGroup(isChecked);
            }
        });

        final SwitchCompat light_im_http = (SwitchCompat) findViewById(R.id.switch_liveim_http);
        IMBridgeHelper.getInstance();
        // Shows the inverse of the paused flag, so checked means http wrapping is not paused.
        light_im_http.setChecked(!IMBridgeHelper.httpWrapPaused);
        light_im_http.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                IMBridgeHelper.getInstance().useHttp(isChecked);
            }
        });

        final SwitchCompat exportBigSizeMemPic = (SwitchCompat) findViewById(R.id.export_big_size_image);
        exportBigSizeMemPic.setChecked(CrashPrefs.getInstance(AppGlobals.application).getBoolean(CrashPrefs.KEY_EXPORT_BIG_SIZE_IMAGE, false));
        exportBigSizeMemPic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CrashPrefs.getInstance(AppGlobals.application).putBoolean(CrashPrefs.KEY_EXPORT_BIG_SIZE_IMAGE, isChecked);
            }
        });

        networkEnvSwitch = (SwitchCompat) findViewById(R.id.network_env_switch);
        // 隐藏开关,直接使用默认值.
        networkEnvSwitch.setVisibility(View.GONE);
        // Defaults to on when nothing is stored, unlike most switches on this page, which default
        // to off.
        networkEnvSwitch.setChecked(CrashPrefs.getInstance(AppGlobals.application).getBoolean(CrashPrefs.KEY_NETWORK_ENV, true));
        networkEnvSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CrashPrefs.getInstance(AppGlobals.application).putBoolean(CrashPrefs.KEY_NETWORK_ENV, isChecked);
            }
        });

        final SwitchCompat sensorSwitch = (SwitchCompat) findViewById(R.id.sensor_switch);
        sensorSwitch.setChecked(CrashPrefs.getInstance(AppGlobals.application).getBoolean(CrashPrefs.KEY_SENSOR, false));
        sensorSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CrashPrefs.getInstance(AppGlobals.application).putBoolean(CrashPrefs.KEY_SENSOR, isChecked);
            }
        });

        final SwitchCompat packageCaptureSwitch = (SwitchCompat) findViewById(R.id.package_capture_switch);
        NetworkModule$NetworkModuleI netModule = LogHelper.networkModule;
        // With no network module set, the switch shows off and toggling it does nothing.
        packageCaptureSwitch.setChecked(netModule == null ? false : netModule.isDebug());
        packageCaptureSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                NetworkModule$NetworkModuleI netModule = LogHelper.networkModule;
                if (netModule != null) {
                    netModule.setDebug(isChecked);
                }
            }
        });

        infocSwitch = (SwitchCompat) findViewById(R.id.infoc_switch);
        // Reflects and writes only the static DeviceUtils.allowInfoc, so the value lasts for the
        // process and is never persisted.
        infocSwitch.setChecked(DeviceUtils.allowInfoc);
        infocSwitch.setOnCheckedChangeListener(this);

        // Read directly from the MMKV store behind SpManager. The write in onCheckedChanged goes
        // through PrefsUtil.putBoolean with the same key.
        networkRequestSwitch.setChecked(SpManager.getInstance().prefs.mmkv.decodeBool(SpManager.KEY_NETWORK_REQUEST_COUNT, false));
        networkRequestSwitch.setOnCheckedChangeListener(this);

        areaSpinner = (Spinner) findViewById(R.id.notifi_switch);

        uidText = (LMTextView) findViewById(R.id.uidTv);
        LMTextView copyTv = (LMTextView) findViewById(R.id.copyTv);
        copyTv.setOnClickListener(this);
        xdText = (LMTextView) findViewById(R.id.xd_tv);
        LMTextView copyXdTv = (LMTextView) findViewById(R.id.copy_xd_tv);
        copyXdTv.setOnClickListener(this);
        LMTextView pushInfoTv = (LMTextView) findViewById(R.id.copy_push_info_tv);
        pushInfoTv.setOnClickListener(this);
        countryCodeEt = (EditText) findViewById(R.id.country_code_et);
        // Pre-filled with the current country code. String concatenation turns a null code into
        // the text null.
        countryCodeEt.setText("" + CountryCodes.getCountryCode());
        LMTextView sendCountryCode = (LMTextView) findViewById(R.id.send_country_code_tv);
        sendCountryCode.setOnClickListener(this);

        View giftSendContainer = findViewById(R.id.sendContainer);
        View giftReceiveContainer = findViewById(R.id.receiveContainer);
        // Hidden here, and again by hideView below.
        giftSendContainer.setVisibility(View.GONE);
        giftReceiveContainer.setVisibility(View.GONE);

        sendButton = (LMTextView) findViewById(R.id.send);
        // Sets the send label from MsgSupportUtil.msgSupportFlag as it stands when the page opens.
        refreshSendText();
        sendButton.setOnClickListener(this);
        receiveUidEt = (EditText) findViewById(R.id.receiveUid);
        sendNumText = (LMTextView) findViewById(R.id.sendNum);
        receiveTv = (LMTextView) findViewById(R.id.receiveTv);
        receiveTv.setOnClickListener(this);

        receiveNumText = (LMTextView) findViewById(R.id.receiveNum);
        finalAreaTv = (LMTextView) findViewById(R.id.finalAreaTv);
        bcastSpinner = (Spinner) findViewById(R.id.bcast_spin);

        adCampaignEt = (EditText) findViewById(R.id.ad_campaign);
        LMTextView requestAdTv = (LMTextView) findViewById(R.id.request_ad_tv);
        requestAdTv.setOnClickListener(this);

        gameLiveSwitch = (SwitchCompat) findViewById(R.id.game_live_switch);
        // Stored as an int, 1 for on and 0 for off. Any other stored value shows as off.
        gameLiveSwitch.setChecked(PrefsUtil.getInt(SettingsStore.getInstance().prefs, SettingsStore.KEY_GAME_LIVE, 0) == 1);
        gameLiveSwitch.setOnCheckedChangeListener(this);

        breakpadSwitch = (SwitchCompat) findViewById(R.id.switch_breakpad);
        // Defaults to on when nothing is stored.
        breakpadSwitch.setChecked(SettingsStore.getInstance().getBoolean(SettingsStore.KEY_BREAKPAD, true));
        breakpadSwitch.setOnCheckedChangeListener(this);

        videoInfoDebugSwitch = (SwitchCompat) findViewById(R.id.video_info_debug_switch);
        videoInfoDebugSwitch.setChecked(PrefsUtil.getInt(SettingsStore.getInstance().prefs, SettingsStore.KEY_VIDEO_INFO_DEBUG, 0) == 1);
        videoInfoDebugSwitch.setOnCheckedChangeListener(this);

        txtVidService = (LMTextView) findViewById(R.id.txt_vid_service);

        lanSpinner = (Spinner) findViewById(R.id.lan_spinner);

        Button btnCrash = (Button) findViewById(R.id.btn_crash);
        btnCrash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Thrown on the main thread from inside the click handler, and nothing in this
                // code catches it.
                throw new NullPointerException("test crash");
            }
        });

        Button btnMonitorView = (Button) findViewById(R.id.btn_show_monitor_view);
        btnMonitorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = PushSettingPersonal.this;
                // loads the monitor bootstrap before the overlay is shown
                MonitorListener monitor = MonitorBootstrap.listener;
                APPMonitorView.showOverlay(activity);
                // Chained with && so tracing stops at the first call that returns null. SLOW is
                // only created when all six earlier traces were created.
                if (MonitorRegistry.createTrace(-1596287004, "VSYNC") != null
                        && MonitorRegistry.createTrace(-1601571856, "CPU") != null
                        && MonitorRegistry.createTrace(-1601248898, "MEM") != null
                        && MonitorRegistry.createTrace(-1593835776, "NET-S") != null
                        && MonitorRegistry.createTrace(-1593835521, "NET-R") != null
                        && MonitorRegistry.createTrace(-1610562386, "EVENT") != null) {
                    MonitorRegistry.createTrace(-1593874585, "SLOW");
                }
                // Sets the application only once; later presses keep the first value.
                if (UsageSampleManager.application == null) {
                    UsageSampleManager.application = activity.getApplication();
                }
                // Eight samplers are registered before init, and every press creates and registers
                // new instances.
                UsageSampleManager.registerSampler(new VSyncUsageSampler());
                UsageSampleManager.registerSampler(new CpuUsageSampler());
                UsageSampleManager.registerSampler(new MemUsageSampler());
                UsageSampleManager.registerSampler(new NetSendUsageSampler());
                UsageSampleManager.registerSampler(new NetRecvUsageSampler());
                UsageSampleManager.registerSampler(new EventUsageSampler());
                UsageSampleManager.registerSampler(new SlowUsageSampler());
                UsageSampleManager.registerSampler(new APPBatteryUsageSampler());
                UsageSampleManager.init(activity.getApplication());
            }
        });
        Button btnJniCrash = (Button) findViewById(R.id.btn_jni_crash);
        btnJniCrash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the native crash helper directly with the argument 4.
                APPJniCrashDumper.test(4);
            }
        });

        Button btnAnnCrash = (Button) findViewById(R.id.btn_anr_crash);
        btnAnnCrash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // blocks the main thread to provoke an ANR
                while (true) {
                    try {
                        // InterruptedException is caught inside the loop, so an interrupt only
                        // restarts the sleep and the main thread stays blocked.
                        Thread.sleep(1000000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The four message rows share onClick with the other buttons.
        findViewById(R.id.send_follow).setOnClickListener(this);
        userNumEt = (EditText) findViewById(R.id.userNum);
        sendFollowNumTv = (TextView) findViewById(R.id.sendFollowNum);

        findViewById(R.id.send_unfollow).setOnClickListener(this);
        unfollowUserNumEt = (EditText) findViewById(R.id.unfollowUserNum);
        sendUnfollowNumTv = (TextView) findViewById(R.id.sendUnfollowNum);

        findViewById(R.id.send_unknown).setOnClickListener(this);

        findViewById(R.id.send_unfollow_follow).setOnClickListener(this);
        sendUnfollowFollowNumTv = (TextView) findViewById(R.id.sendUnfollow_followNum);

        findViewById(R.id.live_state_root).setVisibility(View.GONE);
        // Its whole row was hidden just above. The switch starts unchecked every time and only
        // writes the setting when it changes.
        SwitchCompat liveConnState = (SwitchCompat) findViewById(R.id.switch_live_state);
        // Return value discarded.
        SettingsStore.getInstance();
        liveConnState.setChecked(false);
        liveConnState.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SettingsStore.getInstance().setLiveStateEnabled(isChecked);
            }
        });

        // Most rows wired above are hidden here, but their listeners and stored values stay in
        // place. Showing a row again only needs its hideView call removed.
        hideView(R.id.layout_gc_btn);
        hideView(R.id.layout_pre_publish);
        hideView(R.id.layout_network_env_switch);
        hideView(R.id.layout_txt_visitor_password);
        hideView(R.id.layout_switch_websocket_no_ack);
        hideView(R.id.layout_switch_rongyun_report);
        hideView(R.id.layout_switch_liveim_test_mode);
        hideView(R.id.layout_switch_liveim_private);
        hideView(R.id.layout_switch_liveim_group);
        hideView(R.id.layout_network_request_count);
        hideView(R.id.layout_switch_leak_canary);
        hideView(R.id.sendContainer);
        hideView(R.id.followMsgContainer);
        hideView(R.id.unfollowMsgContainer);
        hideView(R.id.unfollowMsgContainer1);
        hideView(R.id.layout_send_unknown);
        hideView(R.id.receiveContainer);
        hideView(R.id.infoc_switch_rl);
        hideView(R.id.layout_ad_campaign);
        hideView(R.id.layout_bcast_spin);
        hideView(R.id.layout_game_live_switch);
        hideView(R.id.layout_video_info_debug_switch);
        hideView(R.id.layout_txt_vid_service);
        hideView(R.id.layout_mem);
        hideView(R.id.layout_low_mem_config);
        hideView(R.id.layout_export_big_size_image);
        hideView(R.id.layout_btn_crash);
        hideView(R.id.layout_btn_monitor_view);
        hideView(R.id.layout_btn_jni_crash);
        hideView(R.id.layout_btn_anr_crash);
        hideView(R.id.layout_sensor_switch);
        hideView(R.id.layout_switch_breakpad);
        hideView(R.id.layout_txt_error_print);

        areaSpinner.setPopupBackgroundResource(R.drawable.area_drop_bg);

        // Attached before the adapter exists. It only runs after setAdapter and a selection, by
        // which time areaAdapter is assigned.
        areaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedArea = areaAdapter.getItem(position);

                // Re-marks the chosen entry so the drop-down shows its check mark. The returned
                // index is ignored here.
                areaAdapter.setChoose(selectedArea.countryCode);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // setData must run before setAdapter, because getCount reads the list without a null
        // check.
        areaAdapter = new AreaAdapter(this);
        areaList = new ArrayList();
        // Ten fixed entries. Their country codes are what setChoose and the country-code action
        // match against.
        areaList.add(new CountryArea(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false));
        areaList.add(new CountryArea(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false));
        areaList.add(new CountryArea(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false));
        areaList.add(new CountryArea(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false));
        areaList.add(new CountryArea(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false));
        areaList.add(new CountryArea(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false));
        areaList.add(new CountryArea(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false));
        areaList.add(new CountryArea(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false));
        areaList.add(new CountryArea(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false));
        areaList.add(new CountryArea(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false));
        areaAdapter.setData(areaList);
        areaSpinner.setAdapter(areaAdapter);
        // Falls back to index 5 when the current country code matches no entry.
        final int selection = areaAdapter.setChoose(CountryCodes.getCountryCode());
        areaSpinner.setSelection(selection);

        // Shows the account user id through a formatted resource string.
        uidText.setAppText(ResourceManager.getInstance().formatString(R.string.my_uid, AccountManager2.INSTANCE.getUserId()));
        xdText.setAppText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                + AppHelper.getEncodedDeviceInfo());

        // The area is taken from the current account object.
        finalAreaTv.setAppText(AccountManager2.INSTANCE.getCurrentAccount().area);

        bcastSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SettingsStore.getInstance();
                // Stores the position minus one, so position 0 stores -1 and position 3 stores 2.
                PrefsUtil.putInt(SettingsStore.KEY_BCAST, position - 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        SettingsStore settingsStore = SettingsStore.getInstance();
        // Reverse mapping: the stored value plus one, with -1 as the default, so an unset value
        // selects position 0. The listener is already attached, so a selection it reports writes
        // back the same stored value.
        bcastSpinner.setSelection(PrefsUtil.getInt(settingsStore.prefs, SettingsStore.KEY_BCAST, -1) + 1);
        String vidService = android.support.v4.media.a_2.u(txtVidService.getText().toString())
                .append(BaseUploader.SERVICE.SERVICE_TENCENT.num).toString();
        txtVidService.setAppText(vidService);

        lanSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the position itself as the language index.
                CrashPrefs.getInstance(AppGlobals.application).putInt(CrashPrefs.KEY_LANGUAGE, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // getInt takes the default first and the key second, so an unset key selects position 0.
        lanSpinner.setSelection(CrashPrefs.getInstance(AppGlobals.application).getInt(0, CrashPrefs.KEY_LANGUAGE));
    }

    /**
     * Adapter over a list handed in by setData rather than ArrayAdapter's own storage, which is
     * why getCount, getItem and getItemId are overridden. The super call passes 0 for the resource
     * ids because both view methods inflate their own layouts.
     */
    public static class AreaAdapter extends ArrayAdapter<CountryArea> {
        private List<CountryArea> list;
        private int mResourceId;
        /**
         * Used to inflate both row layouts.
         */
        private Context mCtx;

        public AreaAdapter(Context context) {
            super(context, 0, 0);
            mCtx = context;
        }

        @Override
        public int getCount() {
            // Throws if setData has not been called yet, since list starts null.
            return list.size();
        }

        @Override
        public CountryArea getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // CountryArea does not override hashCode, so ids are identity hashes and change
            // whenever new entry objects are created.
            return list.get(position).hashCode();
        }

        /**
         * Marks every entry whose code equals countryCode as selected and clears the rest, then
         * returns the index of the last match. With a null list or no match it returns 5, so the
         * caller still has a position to select. For example, an unknown code selects the sixth
         * entry.
         */
        public int setChoose(String countryCode) {
            int select = -1;
            if (list != null) {
                final int count = list.size();
                for (int i = 0; i < count; i++) {
                    final CountryArea area = list.get(i);
                    if (TextUtils.equals(countryCode, area.countryCode)) {
                        area.isSelected = true;
                        select = i;
                    } else {
                        area.isSelected = false;
                    }
                }
                // Refreshes so the check marks in an open drop-down follow the new selection.
                notifyDataSetChanged();
            }
            if (select < 0) {
                select = 5;
            }
            return select;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CountryArea area = list.get(position);
            // Inflates a new view on every call and ignores convertView.
            convertView = LayoutInflater.from(mCtx).inflate(R.layout.cash_area_list_text, null);
            // The collapsed view shows only the formatted country code, not the name.
            if (area != null) {
                ((TextView) convertView).setText(ResourceManager.getInstance().formatString(R.string.add_area, area.countryCode));
            }
            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            CountryArea area = list.get(position);
            ViewHolder holder;
            // Reuses recycled rows through ViewHolder, so each inflated row looks up its child
            // views only once.
            if (convertView == null) {
                convertView = LayoutInflater.from(mCtx).inflate(R.layout.cash_area_list, null);
                holder = new ViewHolder();
                holder.choose = convertView.findViewById(R.id.area_choose);
                holder.nameTV = (LMTextView) convertView.findViewById(R.id.area_name);
                holder.areaTV = (LMTextView) convertView.findViewById(R.id.area_area);
                holder.divider = convertView.findViewById(R.id.divider);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (area != null) {
                holder.nameTV.setAppText(area.name);
                holder.areaTV.setText(ResourceManager.getInstance().formatString(R.string.add_area, area.countryCode));
                // INVISIBLE rather than GONE keeps the mark's space, so rows line up whether or
                // not they are chosen.
                if (area.isSelected) {
                    holder.choose.setVisibility(View.VISIBLE);
                } else {
                    holder.choose.setVisibility(View.INVISIBLE);
                }
                // The last row hides its divider.
                if (position == (getCount() - 1)) {
                    holder.divider.setVisibility(View.INVISIBLE);
                } else {
                    holder.divider.setVisibility(View.VISIBLE);
                }
            }
            return convertView;
        }


        /**
         * Stores the list as given, without copying, so later changes to areaList show up here
         * after notifyDataSetChanged.
         */
        public void setData(List<CountryArea> list) {
            this.list = list;
        }

        /**
         * Holds a row's child views between getDropDownView calls. The private constructor is
         * still reachable from the enclosing adapter because both are nested in the same top-level
         * class.
         */
        public static class ViewHolder {
            private TextView areaTV;
            private View choose;
            private View divider;
            private BaseImageView iconIV;
            private LMTextView nameTV;

            private ViewHolder() {
            }
        }
    }

    /**
     * Plain mutable record. Only setChoose changes isSelected after construction.
     */
    public static class CountryArea {
        public String name;
        public String countryCode;
        public boolean isSelected;

        public CountryArea(String name, String countryCode, boolean isSelected) {
            this.name = name;
            this.countryCode = countryCode;
            this.isSelected = isSelected;
        }
    }

    /**
     * The label follows MsgSupportUtil.msgSupportFlag, so this must run after every change to that
     * flag, as the send branch of onClick does.
     */
    public final void refreshSendText() {
        if (sendButton != null) {
            String label = MsgSupportUtil.msgSupportFlag ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
            sendButton.setAppText(StringDecoder.decode(label, StringDecryptor.decrypt("", "")));
        }
    }

    /**
     * Clearing both static flags ends the send loop at its next check. Removing pending messages
     * stops queued label updates from reaching views after the page is gone.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        MsgSupportUtil.msgSupportFlag = false;
        MsgSupportUtil.msgFallbackFlag = false;
        messageHandler.removeCallbacksAndMessages(null);
    }

    /**
     * One dispatch point for every row registered with this. Every branch falls through to the
     * shared tracking call at the bottom.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.copyTv) {
            ClipboardManager cm = (ClipboardManager) getSystemService(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Copies the account user id as plain text.
            cm.setText(AccountManager2.INSTANCE.getUserId());
            showToastRes(R.string.clipped);
        } else if (id == R.id.copy_xd_tv) {
            ClipboardManager cm = (ClipboardManager) getSystemService(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Copies the encoded device info shown in xdText.
            cm.setText(AppHelper.getEncodedDeviceInfo());
            showToastRes(R.string.clipped);
        } else if (id == R.id.copy_push_info_tv) {
            // Builds a multi-line report. It appends a label and the push token, then a label and
            // the Android id, each followed by a newline, and then hands sb to
            // LiveStringUtils.appendUserId.
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Return value discarded.
            FcmPushReport.getInstance();
            sb.append(FcmManager.getInstance().getToken());
            sb.append("\n");
            StringAppender.append("", "", StringDecryptor.decrypt("", ""), sb);
            Application ctx = AppGlobals.application;
            String cachedValue = FeedbackUtils.cachedValue;
            sb.append(AppHelper.getAndroidId(ctx));
            sb.append("\n");
            StringAppender.append("", "", StringDecryptor.decrypt("", ""), sb);
            ClipboardManager cm = (ClipboardManager) getSystemService(
                    StringDecoder.decode(LiveStringUtils.appendUserId(AccountManager2.INSTANCE, sb, "", ""),
                            StringDecryptor.decrypt("", "")));
            cm.setText(sb.toString());
            showToastRes(R.string.clipped);
        } else if (id == R.id.send) {
            // Works as a toggle: a click while the loop runs clears the flag, and the loop thread
            // exits after finishing the message in progress.
            boolean flag = MsgSupportUtil.msgSupportFlag;
            if (flag) {
                MsgSupportUtil.msgSupportFlag = false;
            } else {
                final String toUserId = LiveStringUtils.getText(receiveUidEt);
                // An empty receiver id leaves the flag off and starts nothing, but the label is
                // still refreshed.
                if (!TextUtils.isEmpty(toUserId)) {
                    // Set before the thread starts, so the loop condition is already true at its
                    // first check.
                    MsgSupportUtil.msgSupportFlag = true;
                    // The sender id is read once on the click thread and reused by every
                    // iteration.
                    final String userId = AccountManager2.INSTANCE.getUserId();
                    BackgroundTasks.runInThread(new Runnable() {
                        @Override
                        public void run() {
                            // There is no delay between iterations. Each pass sends one text whose
                            // body is the current count, then bumps the counter and posts code 51.
                            while (MsgSupportUtil.msgSupportFlag) {
                                FakeMsgUtil.sendTextMessage(userId, toUserId, String.valueOf(sentCount));
                                sentCount++;
                                messageHandler.sendEmptyMessage(51);
                            }
                        }
                    }, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
            }
            refreshSendText();
        } else if (id == R.id.receiveTv) {
            // Toggle for the fake-receive batch. Only the change from off to on starts any work.
            boolean flag = MsgSupportUtil.msgFallbackFlag;
            if (flag) {
                MsgSupportUtil.msgFallbackFlag = false;
            } else {
                MsgSupportUtil.msgFallbackFlag = true;
                // Starts ten threads, one per batch index, each delivering a single fake message.
                // Turning the toggle off afterwards only changes the flag and the label.
                for (int i = 0; i < 10; i++) {
                    // Copied into finals so each runnable captures the values for its own index.
                    final String number = batchNames[i];
                    final String content = batchContents[i];
                    final int type = batchTypes[i];
                    BackgroundTasks.runInThread(new Runnable() {
                        @Override
                        public void run() {
                            FakeMsgUtil.receiveFakeMessage(number, content, type);
                        }
                    }, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
            }

            if (receiveTv != null) {
                String label = MsgSupportUtil.msgFallbackFlag ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
                receiveTv.setAppText(StringDecoder.decode(label, StringDecryptor.decrypt("", "")));
            }
        } else if (id == R.id.send_country_code_tv) {
            // Upper-cased so codes typed in lower case match the list; for example, us becomes US.
            // toUpperCase uses the default locale.
            String country = countryCodeEt.getText().toString().toUpperCase();
            final ArrayList codes = new ArrayList();
            for (int i = 0; i < areaList.size(); i++) {
                codes.add(((CountryArea) areaList.get(i)).countryCode);
            }
            // Empty input shows a toast and changes nothing.
            if ("".equals(country)) {
                ToastUtils.showToast(this, 0,
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } else {
                // The spinner only moves for a code in the list, but CountryCodes.reset runs for
                // any non-empty code. An unlisted code is therefore still applied, with no
                // matching spinner entry.
                if (codes.contains(country)) {
                    int selection = areaAdapter.setChoose(country);
                    areaSpinner.setSelection(selection);
                }
                CountryCodes.reset(country);
                StringBuilder builder = new StringBuilder();
                ToastUtils.showToast(this, 0,
                        StringAppender.appendAndGet("", "", StringDecryptor.decrypt("", ""), builder, country));
            }
        } else if (id == R.id.request_ad_tv) {
            String campaign = LiveStringUtils.getText(adCampaignEt);
            // An empty campaign id shows a toast and sends nothing.
            if (TextUtils.isEmpty(campaign)) {
                showToastText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } else {
                showLoading();
                CampaignAdRequest adRequest = new CampaignAdRequest(campaign, "",
                        new ResultCallback() {
                            @Override
                            public void onResult(int code, Object result) {
                                // The loading indicator is hidden for any result code, and the
                                // result object is ignored.
                                hideLoading();
                            }
                        });
                HttpClient.getInstance();
                HttpClient.sendRequest(adRequest);
            }

        } else if (id == R.id.send_follow) {
            // Non-numeric or empty input leaves userNum at 0, which sendTestMessages treats as
            // nothing to do.
            String num = LiveStringUtils.getText(userNumEt);
            int userNum = 0;
            try {
                userNum = Integer.parseInt(num);
            } catch (Exception e) {
            }
            sendTestMessages(userNum, 1, true);
        } else if (id == R.id.send_unfollow) {
            // Same parsing as the follow row, but with the unfollow count field.
            String num = LiveStringUtils.getText(unfollowUserNumEt);
            int userNum = 0;
            try {
                userNum = Integer.parseInt(num);
            } catch (Exception e) {
            }
            sendTestMessages(userNum, 1, false);
        } else if (id == R.id.send_unknown) {
            // Always one follow-type message, passing 2 where the other follow actions pass 1.
            sendTestMessages(1, 2, true);
        } else if (id == R.id.send_unfollow_follow) {
            String num = LiveStringUtils.getText((EditText) findViewById(R.id.unfollowUserfollowNum));
            int userNum = 0;
            try {
                userNum = Integer.parseInt(num);
            } catch (Exception e) {
            }
            // Builds the messages synchronously on the main thread, one per iteration. Uids count
            // up from 400001, so three messages use 400001 to 400003.
            if (userNum > 0) {
                for (int i = 0; i < userNum; i++) {
                    String uid = "" + (400001 + i);
                    StringBuilder contentBuilder = new StringBuilder();
                    String content = BeamDataUtils.formatIndexed(i, "", "",
                            StringDecryptor.decrypt("", ""), contentBuilder);
                    // i % 8 cycles through the first eight batch types: i = 9 uses batchTypes[1],
                    // which is 12.
                    int type = batchTypes[i % 8];
                    StringBuilder nameBuilder = new StringBuilder();
                    String name = BeamDataUtils.formatIndexed(i, "", "",
                            StringDecryptor.decrypt("", ""), nameBuilder);
                    LetterTxtMsgContent msg = new LetterTxtMsgContent(uid, AccountManager2.INSTANCE.getUserId(),
                            String.valueOf(System.currentTimeMillis()), 1, name, "", content, type,
                            String.valueOf(MsgTypeHelper.maleGender), "", 3, 50009, "", 1, 1);
                    io.rong.imlib.model.Message message = new io.rong.imlib.model.Message();
                    message.setSentTime(System.currentTimeMillis());
                    message.setReceivedTime(System.currentTimeMillis());
                    LetterMsg letterMsg = msg.letterMsg;
                    // The follow state is set to 2 on the wrapped message before it is handed to
                    // handleReceive.
                    letterMsg.followState = 2;
                    letterMsg.handleReceive(message);
                    // One code 71 per message, so the counter label advances once per iteration.
                    messageHandler.sendEmptyMessage(71);
                }
            }
        }
        // Runs for every click, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Builds userNum fake letter messages and feeds each one into handleReceive as if it had
     * arrived, posting code 69 or 70 after each. The follow type uses uids from 100001 and type
     * number 50008; the other uses uids from 200001 and 50009. muke fills both of the last two
     * constructor slots. For example, userNum 2 with the follow type gives uids 100001 and 100002,
     * with types 11 and 12.
     */
    public final void sendTestMessages(int userNum, int muke, boolean isFollowType) {
        // Zero or negative counts, including failed parses, return before any message is built.
        if (userNum <= 0) {
            return;
        }

        for (int i = 0; i < userNum; i++) {
            String uid = (isFollowType ? (100001 + i) : (200001 + i)) + "";

            String contentText = isFollowType ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
            String content = BeamDataUtils.formatIndexed(i, "", "", contentText, new StringBuilder());
            int type = batchTypes[i % 8];
            String nameText = isFollowType ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
            String name = BeamDataUtils.formatIndexed(i, "", "", nameText, new StringBuilder());
            int typeNumber = isFollowType ? 50008 : 50009;
            LetterTxtMsgContent msg = new LetterTxtMsgContent(uid, AccountManager2.INSTANCE.getUserId(),
                    String.valueOf(System.currentTimeMillis()), 1, name, "",
                    content, type, String.valueOf(MsgTypeHelper.maleGender), "", 3, typeNumber, "",
                    muke, muke);
            // Sent and received times are both set to the moment of creation, so the message reads
            // as just arrived.
            io.rong.imlib.model.Message messg = new io.rong.imlib.model.Message();
            messg.setSentTime(System.currentTimeMillis());
            messg.setReceivedTime(System.currentTimeMillis());
            msg.letterMsg.handleReceive(messg);
            messageHandler.sendEmptyMessage(isFollowType ? 69 : 70);
        }
    }

    /**
     * Handles the five switches registered with this. Four of them persist through PrefsUtil, and
     * one writes only the static DeviceUtils.allowInfoc. Breakpad, one of the four, also shows a
     * toast. The tracking call runs for all five.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (id == R.id.network_request_count) {
            // The getInstance results in this method are discarded; each write goes through
            // PrefsUtil with the store's key.
            SpManager.getInstance();
            PrefsUtil.putBoolean(SpManager.KEY_NETWORK_REQUEST_COUNT, isChecked);
        } else if (id == R.id.infoc_switch) {
            DeviceUtils.allowInfoc = isChecked;
        } else if (id == R.id.game_live_switch) {
            SettingsStore.getInstance();
            // Same 1 or 0 encoding that onCreate reads back with == 1.
            PrefsUtil.putInt(SettingsStore.KEY_GAME_LIVE, isChecked ? 1 : 0);
        } else if (id == R.id.video_info_debug_switch) {
            SettingsStore.getInstance();
            PrefsUtil.putInt(SettingsStore.KEY_VIDEO_INFO_DEBUG, isChecked ? 1 : 0);
        } else if (id == R.id.switch_breakpad) {
            SettingsStore.getInstance();
            PrefsUtil.putBoolean(SettingsStore.KEY_BREAKPAD, isChecked);
            // The toast follows every change of the breakpad switch, whether on or off.
            showToastText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
