/*
 * Sets up the Adjust attribution SDK once and handles its callbacks through one shared listener
 * object. initAdjust registers this object as the attribution, deferred deep link, event success
 * and session failure listener, starts the SDK, and then sets the static and instance ready flags.
 * The first attribution callback does several things. It stores the campaign and the two referrer
 * values in volatile fields and saves two values from the raw JSON response to PreferenceStore. If
 * a campaign is present and the persisted campaign flag is not set, it sends a campaign request
 * and an account request and then calls reportAttribution. reportAttribution builds a sensors
 * event from those same fields. recordEvent forwards custom events to Adjust.
 */
package com.app.util;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnDeferredDeeplinkResponseListener;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;
import com.app.CountryCodes;
import com.app.BloodEyeApplication;
import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.common.util.ThreadHandlers;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.activity.AccountVerifyRequest;
import com.app.live.activity.CampaignAdMessage$Result;
import com.app.live.activity.CampaignAdRequest;
import com.app.live.utils.FeedbackUtils;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.ralviria.recordlib.service.util.ModuleLog;
import flavor.CommonFlavorHolder;
import app.live.notify.LiveNotifier;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdjustTracker implements OnAttributionChangedListener, OnDeferredDeeplinkResponseListener,
        OnEventTrackingSucceededListener, OnSessionTrackingFailedListener {
    /**
     * Tag for every ModuleLog.debug call in this class and in DispatchRunnable's Adjust case.
     */
    public static final String TAG = StringDecryptor.decrypt("", "");
    /**
     * Assigned once in the static initializer. logAdjustState declares a local with the same name,
     * so that method does not read this field.
     */
    public static final String appToken;
    /** Adjust event token of the fifth follow of a day. */
    public static final String FOLLOW_EVENT_TOKEN;
    /**
     * Created lazily by getInstance and then shared by every caller.
     */
    public static AdjustTracker instance;
    /**
     * Static, so it is shared across instances. It becomes true only after Adjust.initSdk returns
     * without throwing, and isTrackingReady reads it.
     */
    public static final AtomicBoolean initialized;
    public volatile CampaignAdMessage$Result campaignAd;
    /**
     * campaign, installRef and clickRef are written in onAttributionChanged and read by
     * reportAttribution. Declaring them volatile makes each write visible to other threads.
     */
    public volatile String campaign;
    /**
     * Guards initAdjust against running twice. It is set only at the end of a successful setup, so
     * an exception leaves it false and a later call tries again.
     */
    public volatile boolean configured = false;
    /**
     * Read by reportAttribution, which falls back to a default when it is empty, and by the
     * campaign payload, which uses an empty string when it is null.
     */
    public volatile String extraData;
    public volatile String installRef;
    public volatile String clickRef;
    /**
     * Lets only the first attribution callback store values and send requests. Later callbacks
     * only log.
     */
    public final AtomicBoolean attributionHandled = new AtomicBoolean(false);

    static {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        // Both tokens are computed once when the class loads, before any instance can exist.
        appToken = StringDecryptor.decrypt("", "");
        FOLLOW_EVENT_TOKEN = StringDecryptor.decrypt("", "");
        instance = null;
        initialized = new AtomicBoolean(false);
    }

    /**
     * Always writes one debug line with the token. For product types five and six it writes a
     * second line with a different prefix.
     */
    public static void logAdjustState() {
        String appToken = StringDecryptor.decrypt("", "");
        String str2 = StringDecryptor.decrypt("", "");
        String concat = str2.concat(appToken);
        ModuleLog.debug(TAG, concat);
        if (CommonFlavorHolder.isProductTypeFive() || CommonFlavorHolder.isProductTypeSix()) {
            StringBuilder sb = new StringBuilder();
            String decrypt = StringDecryptor.decrypt("", "");
            sb.append(decrypt);
            sb.append(appToken);
            String concat2 = sb.toString();
            String str = TAG;
            ModuleLog.debug(str, concat2);
        }
    }

    /**
     * Double-checked creation: the unlocked null check skips the lock once the instance exists.
     * The check inside the class lock stops two racing threads from each building one.
     */
    public static AdjustTracker getInstance() {
        if (instance == null) {
            synchronized (AdjustTracker.class) {
                if (instance == null) {
                    instance = new AdjustTracker();
                }
            }
        }
        return instance;
    }

    /**
     * All three conditions must hold: the SDK has started, the current country code is not in
     * group three, and the feature flag is on. If any one fails, tracking is not ready.
     */
    public static boolean isTrackingReady() {
        return initialized.get()
                && !CountryCodes.isCountryGroupThree(CountryCodes.getCountryCode())
                && FeedbackUtils.isFeatureEnabled();
    }

    public final void initAdjust() {
        // A second call only logs and returns, so the SDK is never initialised twice through this
        // object.
        if (this.configured) {
            String decrypt = StringDecryptor.decrypt("", "");
            ModuleLog.debug(TAG, decrypt);
            return;
        }
        try {
            String str = StringDecryptor.decrypt("", "");
            String str2 = StringDecryptor.decrypt("", "");
            // In AdjustConfig's constructor the second argument is the app token and the third is
            // the environment.
            AdjustConfig adjustConfig = new AdjustConfig(BloodEyeApplication.appContext, str, str2);
            adjustConfig.enableCostDataInAttribution();
            adjustConfig.enableSendingInBackground();
            adjustConfig.setLogLevel(LogLevel.WARN);
            // The listeners are set on the config before initSdk, because the SDK takes its
            // configuration at init time.
            adjustConfig.setOnAttributionChangedListener(this);
            adjustConfig.setOnDeferredDeeplinkResponseListener(this);
            adjustConfig.setOnEventTrackingSucceededListener(this);
            adjustConfig.setOnSessionTrackingFailedListener(this);
            // The adid arrives asynchronously in AdjustHelper$1, which holds a reference to this
            // tracker.
            Adjust.getAdid(new AdjustHelper$1(this));
            AdjustHelper$2 adjustHelper$2 = new AdjustHelper$2(this);
            Handler handler = MainThreads.mainHandler;
            // The follow-up task runs on the second worker thread, not on the caller's thread.
            ThreadHandlers.postToSecond(adjustHelper$2);
            logAdjustState();
            LiveNotifier.postAccountInfo();
            // The ready flags are set after this call, so a throw from initSdk leaves both flags
            // false.
            Adjust.initSdk(adjustConfig);
            initialized.set(true);
            this.configured = true;
            StringBuilder sb = new StringBuilder();
            String decrypt2 = StringDecryptor.decrypt("", "");
            sb.append(decrypt2);
            sb.append(str2);
            String str3 = StringDecryptor.decrypt("", "");
            sb.append(str3);
            sb.append(str);
            String str4 = StringDecryptor.decrypt("", "");
            sb.append(str4);
            String sb2 = sb.toString();
            ModuleLog.debug(TAG, sb2);
        } catch (Exception e) {
            StringBuilder sb3 = new StringBuilder();
            String decrypt3 = StringDecryptor.decrypt("", "");
            sb3.append(decrypt3);
            sb3.append(e.getMessage());
            String sb4 = sb3.toString();
            ModuleLog.debug(TAG, sb4);
        }
    }

    /** Tracks an Adjust event (its token is the key) with the values as callback parameters. */
    public final void recordEvent(String eventToken, java.util.Map values) {
        // A null or empty token tracks nothing.
        if (android.text.TextUtils.isEmpty(eventToken)) {
            return;
        }
        com.adjust.sdk.AdjustEvent event = new com.adjust.sdk.AdjustEvent(eventToken);
        // A null map sends the event without parameters.
        if (values != null) {
            for (Object entry : values.entrySet()) {
                java.util.Map.Entry e = (java.util.Map.Entry) entry;
                // Keys and values become strings through String.valueOf. For example, the entry
                // level → 3 adds the parameter "level" = "3", and a null value becomes "null".
                event.addCallbackParameter(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        com.adjust.sdk.Adjust.trackEvent(event);
    }

    public final void reportAttribution(int i, int i2) {
        // Sends nothing until attribution has supplied a non-empty campaign.
        if (TextUtils.isEmpty(this.campaign)) {
            return;
        }
        String str;
        int level;
        AccountManager2 instance = AccountManager2.instance;
        boolean loggedIn = instance.isLoggedIn();
        // When logged out, the user id is an empty string and the level is 0.
        if (loggedIn) {
            str = instance.getUserId();
        } else {
            str = "";
        }
        if (loggedIn) {
            level = instance.getCurrentAccount().level;
        } else {
            level = 0;
        }
        boolean enabled = CrashPrefs.getInstance(BloodEyeApplication.appContext).getBoolean(CrashPrefs.KEY_CAMPAIGN_HANDLED, false);
        DualTracerImpl dualTracer = DualTracerImpl.createSensorsOnly(StringDecryptor.decrypt("", ""));
        String decrypt = StringDecryptor.decrypt("", "");
        dualTracer.putString(decrypt, str);
        String decrypt2 = StringDecryptor.decrypt("", "");
        String str2 = this.campaign;
        dualTracer.putString(decrypt2, str2);
        String decrypt3 = StringDecryptor.decrypt("", "");
        // Each of extraData, installRef and clickRef is replaced by a fixed default string when
        // empty.
        if (TextUtils.isEmpty(this.extraData)) {
            str2 = StringDecryptor.decrypt("", "");
        } else {
            str2 = this.extraData;
        }
        dualTracer.putString(decrypt3, str2);
        decrypt = StringDecryptor.decrypt("", "");
        if (TextUtils.isEmpty(this.installRef)) {
            str2 = StringDecryptor.decrypt("", "");
        } else {
            str2 = this.installRef;
        }
        dualTracer.putString(decrypt, str2);
        decrypt = StringDecryptor.decrypt("", "");
        if (TextUtils.isEmpty(this.clickRef)) {
            str2 = StringDecryptor.decrypt("", "");
        } else {
            str2 = this.clickRef;
        }
        dualTracer.putString(decrypt, str2);
        // The first argument is sent as an int and the second as a string. For example,
        // onAttributionChanged's call reportAttribution(1, 0) sends the int 1 and the string "0".
        dualTracer.putInt(StringDecryptor.decrypt("", ""), i);
        dualTracer.putInt(StringDecryptor.decrypt("", ""), level);
        decrypt = StringDecryptor.decrypt("", "");
        String str4 = String.valueOf(i2);
        dualTracer.putString(decrypt, str4);
        decrypt = StringDecryptor.decrypt("", "");
        // The parameter i is reused here: the last field is 1 when the persisted campaign flag is
        // set and 2 otherwise.
        if (enabled) {
            i = 1;
        } else {
            i = 2;
        }
        dualTracer.putInt(decrypt, i);
        dualTracer.send();
    }

    @Override
    public final boolean launchReceivedDeeplink(Uri uri) {
        StringBuilder sb = new StringBuilder();
        String decrypt = StringDecryptor.decrypt("", "");
        sb.append(decrypt);
        sb.append(uri);
        String sb2 = sb.toString();
        ModuleLog.debug(TAG, sb2);
        return false;
    }

    @Override
    public final void onAttributionChanged(AdjustAttribution adjustAttribution) {
        String obj = "";
        String appendedText3;
        StringBuilder sb = new StringBuilder();
        String decrypt = StringDecryptor.decrypt("", "");
        sb.append(decrypt);
        sb.append(adjustAttribution.toString());
        String sb2 = sb.toString();
        String str = TAG;
        ModuleLog.debug(str, sb2);
        sb = new StringBuilder();
        decrypt = StringDecryptor.decrypt("", "");
        sb.append(decrypt);
        sb.append(adjustAttribution.network);
        sb2 = sb.toString();
        ModuleLog.debug(str, sb2);
        sb = new StringBuilder();
        decrypt = StringDecryptor.decrypt("", "");
        sb.append(decrypt);
        sb.append(adjustAttribution.campaign);
        sb2 = sb.toString();
        ModuleLog.debug(str, sb2);
        sb = new StringBuilder();
        decrypt = StringDecryptor.decrypt("", "");
        sb.append(decrypt);
        sb.append(adjustAttribution.adgroup);
        sb2 = sb.toString();
        ModuleLog.debug(str, sb2);
        sb = new StringBuilder();
        decrypt = StringDecryptor.decrypt("", "");
        sb.append(decrypt);
        sb.append(adjustAttribution.creative);
        sb2 = sb.toString();
        ModuleLog.debug(str, sb2);
        sb = new StringBuilder();
        decrypt = StringDecryptor.decrypt("", "");
        sb.append(decrypt);
        BeamDataUtils.logAppendedText(adjustAttribution.jsonResponse, str, sb);
        // Past this point only the first attribution runs. Later ones stop here, so the fields
        // keep their first values.
        if (this.attributionHandled.get()) {
            return;
        }
        // The campaign is stored even when it is null or empty, and reportAttribution then does
        // nothing.
        this.campaign = adjustAttribution.campaign;
        this.attributionHandled.compareAndSet(false, true);
        try {
            // If the JSON is invalid, the exception is only printed: installRef, clickRef and both
            // preferences are left unchanged, but the request step below still runs.
            JSONObject jSONObject = new JSONObject(adjustAttribution.jsonResponse);
            // opt returns null for a missing key, and String.valueOf turns that into the text
            // "null". That text is not empty, so reportAttribution sends it instead of its
            // default.
            this.installRef = String.valueOf(jSONObject.opt(StringDecryptor.decrypt("", "")));
            this.clickRef = String.valueOf(jSONObject.opt(StringDecryptor.decrypt("", "")));
            String optString = jSONObject.optString(StringDecryptor.decrypt("", ""), "");
            Object opt = jSONObject.opt(StringDecryptor.decrypt("", ""));
            // (the decompiled block also read BloodEyeApplication.appLabel, a field that stands nowhere, into an unused local)
            PreferenceStore instance = PreferenceStore.getInstance();
            // A missing value becomes empty, and empty values are never written, so an earlier
            // stored preference is not cleared.
            if (opt == null) {
                appendedText3 = "";
            } else {
                appendedText3 = String.valueOf(opt);
            }
            instance.getClass();
            if (!TextUtils.isEmpty(appendedText3)) {
                instance.putString(PreferenceStore.keyEleventh, appendedText3);
            }
            instance = PreferenceStore.getInstance();
            String text = optString;
            // Same rule for the second preference: only a non-empty string is stored.
            if (TextUtils.isEmpty(optString)) {
                text = "";
            }
            instance.getClass();
            if (!TextUtils.isEmpty(text)) {
                instance.putString(PreferenceStore.keySeventh, text);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        boolean z = !TextUtils.isEmpty(adjustAttribution.campaign);
        boolean isEnabled = CrashPrefs.getInstance(BloodEyeApplication.appContext).getBoolean(CrashPrefs.KEY_CAMPAIGN_HANDLED, false);
        sb = new StringBuilder();
        decrypt = StringDecryptor.decrypt("", "");
        sb.append(decrypt);
        sb.append(adjustAttribution.campaign);
        String str3 = StringDecryptor.decrypt("", "");
        sb.append(str3);
        sb.append(z);
        String str4 = StringDecryptor.decrypt("", "");
        sb.append(str4);
        sb.append(isEnabled);
        sb2 = sb.toString();
        ModuleLog.debug(str, sb2);
        // Requests go out only when the campaign is non-empty and the persisted campaign flag is
        // still false.
        if (!z || isEnabled || TextUtils.isEmpty(adjustAttribution.campaign)) {
            return;
        }
        // Null attribution fields become empty strings in the payload. If building it throws, obj
        // stays empty and both requests are still sent with an empty payload.
        try {
            JSONObject jSONObject2 = new JSONObject();
            String decrypt2 = StringDecryptor.decrypt("", "");
            String str5 = adjustAttribution.campaign;
            jSONObject2.put(decrypt2, str5 == null ? "" : str5);
            String decrypt3 = StringDecryptor.decrypt("", "");
            String str6 = adjustAttribution.network;
            jSONObject2.put(decrypt3, str6 == null ? "" : str6);
            String decrypt4 = StringDecryptor.decrypt("", "");
            String str7 = adjustAttribution.creative;
            jSONObject2.put(decrypt4, str7 == null ? "" : str7);
            String decrypt5 = StringDecryptor.decrypt("", "");
            String str8 = adjustAttribution.adgroup;
            jSONObject2.put(decrypt5, str8 == null ? "" : str8);
            String decrypt6 = StringDecryptor.decrypt("", "");
            String str9 = adjustAttribution.clickLabel;
            jSONObject2.put(decrypt6, str9 == null ? "" : str9);
            String decrypt7 = StringDecryptor.decrypt("", "");
            jSONObject2.put(decrypt7, this.extraData != null ? this.extraData : "");
            obj = jSONObject2.toString();
        } catch (Exception e2) {
            decrypt = StringDecryptor.decrypt("", "");
            String errorText = e2.toString();
            sb = new StringBuilder();
            sb.append(decrypt);
            sb.append(errorText);
            sb2 = sb.toString();
            ModuleLog.debug(TAG, sb2);
        }
        // AdjustHelper$3 receives this tracker and handles the campaign response.
        CampaignAdRequest campaignAdRequest = new CampaignAdRequest(adjustAttribution.campaign, obj, new AdjustHelper$3(this));
        HttpClient.getInstance().getClass();
        HttpClient.execute(campaignAdRequest);
        // A second request carries the same campaign and payload.
        AccountVerifyRequest accountVerifyRequest = new AccountVerifyRequest(adjustAttribution.campaign, obj);
        HttpClient.getInstance().getClass();
        HttpClient.execute(accountVerifyRequest);
        // Reports attribution with the values 1 and 0 right after both requests are queued.
        reportAttribution(1, 0);
    }

    @Override
    public void onEventTrackingSucceeded(AdjustEventSuccess adjustEventSuccess) {
        StringDecryptor.decrypt("", "");
        String eventToken = adjustEventSuccess.eventToken;
        Objects.toString(adjustEventSuccess.jsonResponse);
    }

    @Override
    public final void onSessionTrackingFailed(AdjustSessionFailure adjustSessionFailure) {
        StringDecryptor.decrypt("", "");
        Objects.toString(adjustSessionFailure.jsonResponse);
    }
}
