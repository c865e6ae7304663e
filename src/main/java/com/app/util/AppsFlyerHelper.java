/*
 * Receives AppsFlyer install-conversion data, saves selected attribution values and runs a
 * one-time campaign flow. onConversionDataSuccess logs every entry and stores non-empty values in
 * PreferenceStore once per process. It keeps the campaign id and, unless the campaign was already
 * handled or the status or id matches an excluded value, sends a campaign-ad request and an
 * account-verify request and reports step 1. The ad answer lands in campaignAd, which
 * showCampaignAd later reads to open a deep link, persisting a handled flag in CrashPrefs so later
 * calls skip the flow. reportAttribution sends a tracker event built from the cached campaign
 * fields and does nothing until campaignId is set.
 */
package com.app.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import flavor.AppFlavorHolder;

import com.app.AppStateChecker;
import com.app.BloodEyeApplication;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.activity.AccountVerifyRequest;
import com.app.live.activity.CampaignAdMessage$Result;
import com.app.live.activity.CampaignAdRequest;
import com.app.live.activity.LiveStringUtils;
import com.app.live.activity.adapter.FbDeeplinkTarget;
import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;
import com.app.live.utils.GotoUtil;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * The campaign fields are volatile because the conversion callback writes them and showCampaignAd
 * and reportAttribution read them, possibly on other threads.
 */
public final class AppsFlyerHelper implements AppsFlyerConversionListener {

    public static final String TAG = StringDecryptor.decrypt("", "");
    /**
     * Read from the build flavor in the static block, so each flavor supplies its own key.
     */
    public static final String APPSFLYER_KEY;

    public static final String EVENT_NON_FB_CAMPAIGN;

    /** Event logged when a user from a campaign follows the fifth anchor of a day. */
    public static final String FOLLOW_EVENT_KEY;

    /**
     * These three are set only on the success path after the requests are sent; reportAttribution
     * substitutes a fallback string when they are empty or null.
     */
    public volatile String  mediaSource;
    public volatile String  campaignId;
    public volatile String  adsetName;
    public volatile String  campaignName;
    /**
     * Starts false and is read by canShowCampaign.
     */
    public volatile boolean hasConversionData;
    /**
     * Stays null until the ad request answers with code 1, so an earlier showCampaignAd call
     * reports open state 2 and returns false.
     */
    public volatile CampaignAdMessage$Result campaignAd;
    public volatile boolean started;

    public static AppsFlyerHelper         instance;
    /**
     * In memory only, so it resets on each process start while the CrashPrefs flag persists.
     */
    public final  AtomicBoolean conversionHandled = new AtomicBoolean(false);

    static {
        // the results of these calls are not used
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
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        EVENT_NON_FB_CAMPAIGN = StringDecryptor.decrypt("", "");
        FOLLOW_EVENT_KEY = StringDecryptor.decrypt("", "");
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
        instance = null;
        APPSFLYER_KEY = AppFlavorHolder.appFlavor.getAppsFlyerHelperKey();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static AppsFlyerHelper getInstance() {
        if (instance == null) {
            synchronized (AppsFlyerHelper.class) {
                if (instance == null) {
                    instance = new AppsFlyerHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true only when a campaign id is known, the persisted flag is false and the ad uri
     * passes FbDeeplinkTarget.isFbDeeplink. Example: campaignId set, flag false, campaignAd null
     * gives flag stored, report (3, 2) and false; a second call then sees the flag and returns
     * false without reporting.
     */
    public boolean showCampaignAd(Activity activity) {
        boolean isNonEmptyCampaigns = !TextUtils.isEmpty(this.campaignId);
        boolean flag = CrashPrefs.getInstance(BloodEyeApplication.appContext).getBoolean(CrashPrefs.KEY_CAMPAIGN_HANDLED, false);
        StringBuilder builder = new StringBuilder();
        LiveStringUtils.appendBoolean("", "", builder, isNonEmptyCampaigns);
        LiveStringUtils.appendBoolean("", "", builder, flag);
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, builder.append(StringDecryptor.decrypt("", "")).append(campaignAd == null ? StringDecryptor.decrypt("", "") : campaignAd.uri).toString());
        if (isNonEmptyCampaigns && !flag) {
            // The flag is stored before the ad is checked, so a campaign whose ad is missing or
            // not a matching link is consumed too and is not retried when the ad arrives later.
            CrashPrefs.getInstance(BloodEyeApplication.appContext).putBooleanAndRecord(CrashPrefs.KEY_CAMPAIGN_HANDLED, true);
            if (campaignAd != null && FbDeeplinkTarget.isFbDeeplink(campaignAd.uri)) {
                GotoUtil.getInstance().handleUri(activity, campaignAd.uri);
                reportAttribution(3, 0);
                return true;
            }
            reportAttribution(3, 2);
        }
        return false;
    }

    /**
     * All three must hold: conversion data present, app state not blocked and the feature enabled.
     */
    public boolean canShowCampaign() {
        return hasConversionData && !AppStateChecker.isBlocked(AppStateChecker.getInstance()) && FeedbackUtils.isFeatureEnabled();
    }

    /** Logs an event that the server reported, with its values, to AppsFlyer. */
    public void recordServerEvent(Context context, String key, Map values) {
        AppsFlyerLib.getInstance().logEvent(context, key, values);
    }

    /**
     * Callers pass step 1 after the conversion requests and step 3 from showCampaignAd, with open
     * state 0 when the link opened and 2 otherwise.
     */
    public void reportAttribution(int stepType, int openState) {
        if (TextUtils.isEmpty(campaignId)) return;

        AccountManager2 instance = AccountManager2.INSTANCE;
        boolean isLogin = instance.isLoggedIn();
        String uidOrDeviceId;
        // Logged-in users are identified by user id, others by encoded device info; a logged-out
        // user also reports level 0.
        if (isLogin) {
            uidOrDeviceId = instance.getUserId();
        } else {
            String feedbackTag = FeedbackUtils.TAG;
            uidOrDeviceId = AppHelper.getEncodedDeviceInfo();
        }
        int tenPayLevel = isLogin ? instance.getCurrentAccount().level : 0;
        // Read at send time, so reports from showCampaignAd always carry 1, since the flag is
        // stored just before; a first report from the conversion callback carries 2.
        int withVideo = CrashPrefs.getInstance(BloodEyeApplication.appContext).getBoolean(CrashPrefs.KEY_CAMPAIGN_HANDLED, false) ? 1 : 2;

        // Every value is put on the tracer first, and nothing leaves until send.
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(StringDecryptor.decrypt("", ""));
        tracer.putString(StringDecryptor.decrypt("", ""), uidOrDeviceId);
        tracer.putString(StringDecryptor.decrypt("", ""), campaignId);
        tracer.putString(StringDecryptor.decrypt("", ""), TextUtils.isEmpty(adsetName) ? StringDecryptor.decrypt("", "") : adsetName);
        tracer.putString(StringDecryptor.decrypt("", ""), TextUtils.isEmpty(mediaSource) ? StringDecryptor.decrypt("", "") : mediaSource);
        tracer.putString(StringDecryptor.decrypt("", ""), TextUtils.isEmpty(campaignName) ? StringDecryptor.decrypt("", "") : campaignName);
        tracer.putInt(StringDecryptor.decrypt("", ""), stepType);
        tracer.putInt(StringDecryptor.decrypt("", ""), tenPayLevel);
        tracer.putString(StringDecryptor.decrypt("", ""), String.valueOf(openState));
        tracer.putInt(StringDecryptor.decrypt("", ""), withVideo);
        tracer.send();
    }

    // AppsFlyerConversionListener impl start ---------------------------------------------------

    @Override
    public void onConversionDataSuccess(Map<String, Object> result) {
        // The handled flag and thread name are logged so repeated or off-thread deliveries can be
        // told apart.
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, StringDecryptor.decrypt("", "") + result + StringDecryptor.decrypt("", "") + conversionHandled.get() + StringDecryptor.decrypt("", "") + Thread.currentThread().getName());

        // A null or empty result does nothing and leaves conversionHandled false, so a later
        // delivery can still be processed.
        if (result != null && !result.isEmpty()) {
            for (String s : result.keySet()) {
                StringBuilder builder = new StringBuilder();
                com.vk.sdk.api.model.b.v("", "", builder, s);
                com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, builder.append(StringDecryptor.decrypt("", "")).append(result.get(s)).toString());
            }

            // Repeated deliveries are still logged above but skip all storing and requests below.
            if (conversionHandled.get()) {
                return;
            }

            // (the decompiled block also read BloodEyeApplication.packageName, a field that stands nowhere, into an unused local)
            String thirdValue = String.valueOf(result.get(StringDecryptor.decrypt("", "")));
            if (!TextUtils.isEmpty(thirdValue)) {
                PreferenceStore.getInstance().putString(PreferenceStore.keyThird, thirdValue);
            }
            String fourthValue = String.valueOf(result.get(StringDecryptor.decrypt("", "")));
            if (!TextUtils.isEmpty(fourthValue)) {
                PreferenceStore.getInstance().putString(PreferenceStore.keyFourth, fourthValue);
            }
            String fifthValue = String.valueOf(result.get(StringDecryptor.decrypt("", "")));
            if (!TextUtils.isEmpty(fifthValue)) {
                PreferenceStore.getInstance().putString(PreferenceStore.keyFifth, fifthValue);
            }
            String sixthValue = String.valueOf(result.get(StringDecryptor.decrypt("", "")));
            if (!TextUtils.isEmpty(sixthValue)) {
                PreferenceStore.getInstance().putString(PreferenceStore.keySixth, sixthValue);
            }
            String eighthValue = String.valueOf(result.get(StringDecryptor.decrypt("", "")));
            if (!TextUtils.isEmpty(eighthValue)) {
                PreferenceStore.getInstance().putString(PreferenceStore.keyEighth, eighthValue);
            }
            String tenthValue = String.valueOf(result.get(StringDecryptor.decrypt("", "")));
            if (!TextUtils.isEmpty(tenthValue)) {
                PreferenceStore.getInstance().putString(PreferenceStore.keyTenth, tenthValue);
            }
            Object adType = result.get(StringDecryptor.decrypt("", ""));
            String adTypeSiteId = adType == null ? "" : String.valueOf(adType);
            if (!TextUtils.isEmpty(adTypeSiteId)) {
                PreferenceStore.getInstance().putString(PreferenceStore.keySeventh, adTypeSiteId);
            }

            String af_channel = String.valueOf(result.get(StringDecryptor.decrypt("", "")));
            if (!TextUtils.isEmpty(af_channel)) {
                PreferenceStore.getInstance().putString(PreferenceStore.keyNinth, af_channel);
            }
            Object p_id = result.get(StringDecryptor.decrypt("", ""));
            String cnlId = p_id == null ? "" : String.valueOf(p_id);
            if (!TextUtils.isEmpty(cnlId)) {
                PreferenceStore.getInstance().putString(PreferenceStore.keyEleventh, cnlId);
            }
            // Set only after the preference writes, and even when the campaign is rejected below.
            conversionHandled.compareAndSet(false, true);

            // This local shadows the field; a missing key also yields "null" here.
            String af_status = String.valueOf(result.get(StringDecryptor.decrypt("", "")));
            String campaignId = String.valueOf(result.get(StringDecryptor.decrypt("", "")));
            boolean enabled = CrashPrefs.getInstance(BloodEyeApplication.appContext).getBoolean(CrashPrefs.KEY_CAMPAIGN_HANDLED, false);
            String jsonString = "";
            // If the conversion map cannot be turned into JSON, jsonString stays empty and is
            // still sent with both requests.
            try {
                jsonString = new JSONObject(result).toString();
            } catch (NullPointerException e) {
                com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, StringDecryptor.decrypt("", "") + e.toString());
            }
            StringBuilder builder = new StringBuilder();
            com.vk.sdk.api.model.b.v("", "", builder, campaignId);
            com.vk.sdk.api.model.b.v("", "", builder, af_status);
            LiveStringUtils.appendBoolean("", "", builder, enabled);
            com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, builder.append(StringDecryptor.decrypt("", "")).append(jsonString).toString());

            // The field is updated before the early returns, so reportAttribution can use the id
            // even when no requests are sent.
            if (!TextUtils.isEmpty(campaignId) && !TextUtils.equals(campaignId, StringDecryptor.decrypt("", ""))) {
                this.campaignId = campaignId;
            }

            // Stops when the campaign was handled in an earlier run, or when the status or the id
            // matches an excluded value.
            if (enabled) return;
            if (TextUtils.equals(StringDecryptor.decrypt("", ""), af_status)) return;
            if (TextUtils.equals(campaignId, StringDecryptor.decrypt("", ""))) return;

            if (!TextUtils.isEmpty(campaignId)) {
                this.campaignId = campaignId;
                // the campaign's ad answer is kept for showCampaignAd (CampaignAdRequest answers a ResultCallback)
                CampaignAdRequest request = new CampaignAdRequest(campaignId, jsonString, new ResultCallback() {
                    @Override
                    public void onResult(int code, Object data) {
                        if (code == 1 && data instanceof CampaignAdMessage$Result) {
                            campaignAd = (CampaignAdMessage$Result) data;
                        }
                    }
                });
                // The ad answer arrives asynchronously; only code 1 with the expected result type
                // replaces campaignAd.
                HttpClient.getInstance().send(request);

                // Sent right after the ad request and does not wait for its answer.
                AccountVerifyRequest verifyRequest = new AccountVerifyRequest(campaignId, jsonString);
                HttpClient.getInstance().send(verifyRequest);

                // Missing keys become "null" here, which is non-empty, so reportAttribution sends
                // "null" rather than its fallback.
                this.mediaSource = String.valueOf(result.get(StringDecryptor.decrypt("", "")));
                this.campaignName = String.valueOf(result.get(StringDecryptor.decrypt("", "")));
                this.adsetName = String.valueOf(result.get(StringDecryptor.decrypt("", "")));

                // Runs after the fields above are set, so the report carries media source,
                // campaign name and adset name.
                reportAttribution(1, 0);
            }
        }
    }

    @Override
    public void onConversionDataFail(String errorMessage) {
        // Failures are only logged; conversionHandled stays false.
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, StringDecryptor.decrypt("", "") + errorMessage);
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> map) {
        // App-open attribution is logged but neither stored nor acted on.
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, StringDecryptor.decrypt("", "") + map);
    }

    @Override
    public void onAttributionFailure(String errorMessage) {
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, StringDecryptor.decrypt("", "") + errorMessage);
    }

    // AppsFlyerConversionListener impl end ---------------------------------------------------

}
