/*
 * Builds and sends the ad request for one ad unit and passes a successful response on to a
 * waterfall task. run counts the request in the stats and assembles a JSON body from environment
 * data, ad unit details, adapter state and extra settings. It adds query parameters driven by the
 * signal flags, then executes an ApiRequestTask with adapterData as URL and signalData as backup
 * URL. A 200 response is enriched, its settings are stored and an AdWaterfallTask runs with the
 * same ad unit, format, parameters, context and listener; any other outcome reports a MaxErrorImpl
 * to the listener. Exceptions while building the request or handling success are logged and
 * rethrown as RuntimeException.
 */
package com.applovin.impl.mediation.signal;

import android.content.Context;

import androidx.work.impl.workers.EventLogger;

import com.app.live.StringDecryptor;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.ads.BaseAd.MediationAdListener;
import com.applovin.impl.mediation.info.AdapterInfoManager;
import com.applovin.impl.mediation.info.MediationDataUtils;
import com.applovin.impl.mediation.model.MediatedAd;
import com.applovin.impl.sdk.Logger2;
import com.applovin.impl.sdk.Sdk;
import com.applovin.impl.sdk.SdkBootstrap;
import com.applovin.impl.sdk.cache.Settings2;
import com.applovin.impl.sdk.cache.SettingKey;
import com.applovin.impl.sdk.network.NetworkRequest;
import com.applovin.impl.sdk.stats.Signal;
import com.applovin.impl.sdk.stats.StatsManager;
import com.applovin.impl.sdk.task.ApiRequestTask;
import com.applovin.impl.sdk.task.SdkTask;
import com.applovin.impl.sdk.utils.AdListenerNotifier;
import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.impl.sdk.utils.JsonEnricher;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.Utils;
import com.applovin.mediation.MaxAdFormat;
import com.vk.sdk.api.model.ApiRequestBuilder;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignalRequestTask extends SdkTask {

    private final String adUnitId;
    private final MaxAdFormat adFormat;
    private final Map<String, Object> parameters;
    private final Map<String, Object> customParams;
    private final Map<String, Object> extraParams;
    /**
     * Added to the body under a fixed key only when non-null.
     */
    private final JSONArray adapterKeys;
    private final Context context;
    private final MediationAdListener adListener;

    private String adapterData() {
        return MediationDataUtils.getCachedAdapterData(sdk);
    }

    /**
     * Maps the response code to an error: -1009 and -1001 keep their code and the message. Any
     * other code with a message that StringUtils.isValidString accepts becomes -1000, and
     * otherwise the error is -1 with no message. Code -800 also increments its own stats counter,
     * then takes the -1000 or -1 path. For example, status 500 from onSuccess arrives with a null
     * message and yields -1.
     */
    private void handleFailure(int responseCode, String errorMessage) {
        if (Logger2.isEnabled()) {
            logger.error(tag, StringDecryptor.decrypt("", "") + adUnitId + StringDecryptor.decrypt("", "") + responseCode);
        }

        if (responseCode == -800) {
            sdk.getStatsManager().increment(Signal.AD_LOAD_ERROR_800);
        }

        MaxErrorImpl error;
        if (responseCode == -1009) {
            error = new MaxErrorImpl(-1009, errorMessage);
        } else if (responseCode == -1001) {
            error = new MaxErrorImpl(-1001, errorMessage);
        } else if (StringUtils.isValidString(errorMessage)) {
            error = new MaxErrorImpl(-1000, errorMessage);
        } else {
            error = new MaxErrorImpl(-1);
        }

        AdListenerNotifier.notifyFailed(adListener, adUnitId, error);
    }

    private String signalData() {
        return MediationDataUtils.getCachedSignal(sdk);
    }

    /**
     * Collects cached, secondary and removed adapter names, adapter info, signal names and
     * mediation cache keys into one nested object under a fixed key. Any failure is logged and
     * rethrown unchecked, which aborts run through its own catch.
     */
    private void addAdapterInfo(JSONObject postBody) {
        try {
            JSONObject adapterInfo = new JSONObject();
            adapterInfo.put(StringDecryptor.decrypt("", ""), new JSONArray(sdk.getAdapterManager().getCachedNames()));
            adapterInfo.put(StringDecryptor.decrypt("", ""), AdapterInfoManager.getAdaptersInfo(sdk));
            adapterInfo.put(StringDecryptor.decrypt("", ""), sdk.getMediationManager().getSignalNames());
            adapterInfo.put(StringDecryptor.decrypt("", ""), new JSONArray(sdk.getMediationManager().getMediationCache().keySet()));
            adapterInfo.put(StringDecryptor.decrypt("", ""), new JSONArray(sdk.getAdapterManager().getSecondaryNames()));
            adapterInfo.put(StringDecryptor.decrypt("", ""), new JSONArray(sdk.getAdapterManager().getRemovedNames()));
            postBody.put(StringDecryptor.decrypt("", ""), adapterInfo);
        } catch (Exception exception) {
            if (Logger2.isEnabled()) {
                logger.logException(tag, StringDecryptor.decrypt("", ""), exception);
            }

            throw new RuntimeException(StringDecryptor.decrypt("", "") + exception);
        }
    }

    // Starts a new stats period once the configured number of minutes has passed
    private void throttleStats(StatsManager statsManager) {
        // For example, with statsPeriodMinutes 60 and a period that started 61 minutes ago, the
        // gap exceeds 3,600,000 ms, so the start moves to now and both period counters reset. At
        // exactly 60 minutes nothing changes, because the test is strictly greater.
        long firstStatsTime = statsManager.get(Signal.STATS_PERIOD_START);
        long curTime = System.currentTimeMillis();
        long throttleTimeMins = sdk.getSetting(SettingKey.statsPeriodMinutes);
        if (curTime - firstStatsTime > TimeUnit.MINUTES.toMillis(throttleTimeMins)) {
            statsManager.set(Signal.STATS_PERIOD_START, curTime);
            statsManager.reset(Signal.PERIOD_LOAD_COUNT);
            statsManager.reset(Signal.PERIOD_ERROR_COUNT);
        }

    }

    /**
     * Order matters: the response is enriched with device, app, privacy and user data, sanitized
     * settings and extras are stored, and SdkBootstrap.prepare runs before the waterfall task is
     * built from that same response object. If the response's format differs from the requested
     * one, only a warning is logged, and the waterfall still uses the requested format.
     */
    private void handleSuccess(JSONObject response) {
        try {
            JsonEnricher.addDeviceInfo(response, sdk);
            JsonEnricher.addAppInfo(response, sdk);
            JsonEnricher.addPrivacy(response, sdk);
            JsonEnricher.addUserData(response, sdk);
            MediationDataUtils.storeSanitizedSettings(response, sdk);
            MediationDataUtils.storeSanitizedExtras(response, sdk);
            SdkBootstrap.prepare(sdk);
            MaxAdFormat adFormat = MaxAdFormat.formatFromString(JsonUtils.getString(response, StringDecryptor.decrypt("", ""), null));
            if (this.adFormat != adFormat) {
                Logger2.warn(tag, StringDecryptor.decrypt("", ""));
            }

            AdWaterfallTask adWaterfallTask = this.createWaterfallTask(response);
            sdk.getTaskManager().execute(adWaterfallTask);
        } catch (Throwable exception) {
            if (Logger2.isEnabled()) {
                logger.logException(tag, StringDecryptor.decrypt("", ""), exception);
            }

            throw new RuntimeException(StringDecryptor.decrypt("", "") + exception);
        }
    }

    public SignalRequestTask(String adUnitId, MaxAdFormat adFormat, Map<String, Object> parameters, Map<String, Object> customParams, Map<String, Object> extraParams, JSONArray adapterKeys, Context context, Sdk sdk, MediationAdListener adListener) {
        super(ApiRequestBuilder.build("", "", adUnitId, new StringBuilder()), sdk);
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
        this.parameters = parameters;
        this.customParams = customParams;
        this.extraParams = extraParams;
        this.adapterKeys = adapterKeys;
        this.context = context;
        this.adListener = adListener;
    }

    private AdWaterfallTask createWaterfallTask(JSONObject response) {
        return new AdWaterfallTask(this.adUnitId, this.adFormat, parameters, response, this.context, sdk, this.adListener);
    }

    private void addCustomKeys(JSONObject postBody) throws JSONException {
        if (this.adapterKeys != null) {
            postBody.put(StringDecryptor.decrypt("", ""), this.adapterKeys);
        }

    }

    private void addAdUnitInfo(JSONObject postBody) throws JSONException {
        JSONObject adUnitInfo = new JSONObject();
        adUnitInfo.put(StringDecryptor.decrypt("", ""), adUnitId);
        adUnitInfo.put(StringDecryptor.decrypt("", ""), adFormat.getLabel());
        // If a mediated ad is cached for this ad unit, its source and network names are added to
        // the custom parameters before they are serialized.
        Map<String, Object> customParams = CollectionUtils.map(this.customParams);
        MediatedAd mediatedAd = sdk.getMediatedAdCache().get(adUnitId);
        if (mediatedAd != null) {
            customParams.put(StringDecryptor.decrypt("", ""), mediatedAd.getSourceName());
            customParams.put(StringDecryptor.decrypt("", ""), mediatedAd.getNetworkName());
        }

        adUnitInfo.put(StringDecryptor.decrypt("", ""), CollectionUtils.toJson(customParams));
        postBody.put(StringDecryptor.decrypt("", ""), adUnitInfo);
    }

    private void addPostBodyData(JSONObject postBody) {
        JSONObject customPostBody = sdk.getPostbackCache().getAndResetCustomPostBodyData();
        // Custom body data is merged only when it is non-null and Utils.isDspDemoApp holds for the
        // SDK context.
        if (customPostBody != null && Utils.isDspDemoApp(sdk.getContext())) {
            JsonUtils.putAll(postBody, customPostBody);
        }

    }

    private void addExtraParameters(JSONObject postBody) {
        JSONObject extraParamsObject = new JSONObject(sdk.getSettings().getExtraParameters());
        JsonUtils.putObject(postBody, StringDecryptor.decrypt("", ""), extraParamsObject);
    }

    /**
     * Starts from the environment data, and the task's extraParams override entries with equal
     * keys through Map.putAll. It then adds ad unit info, adapter keys, adapter info, custom body
     * data and settings extra parameters in that order. A later JSONObject.put under an existing
     * key replaces the earlier value.
     */
    private JSONObject buildRequestBody() throws JSONException {
        Map<String, Object> extraParams = sdk.getEnvironment().collect(null, false, true);
        extraParams.putAll(this.extraParams);
        JSONObject postBody = new JSONObject(extraParams);
        this.addAdUnitInfo(postBody);
        this.addCustomKeys(postBody);
        this.addAdapterInfo(postBody);
        this.addPostBodyData(postBody);
        this.addExtraParameters(postBody);
        return postBody;
    }

    /**
     * Two headers: the ad unit id and the format label.
     */
    private Map<String, String> buildHeaders() {
        Map<String, String> headers = CollectionUtils.map(2);
        headers.put(StringDecryptor.decrypt("", ""), this.adUnitId);
        headers.put(StringDecryptor.decrypt("", ""), this.adFormat.getLabel());
        return headers;
    }

    @Override
    public void run() {
        if (Logger2.isEnabled()) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecryptor.decrypt("", ""));
            EventLogger.appendField(builder, this.adUnitId, "", "");
            logger.debug(tag, builder.append(this.adFormat).toString());
        }

        // Only logs; a VPN connection does not change the request.
        if (sdk.getSetting(SettingKey.logVpnConnection) && Utils.isVPNConnected() && Logger2.isEnabled()) {
            logger.debug(tag, StringDecryptor.decrypt("", ""));
        }

        StatsManager statsManager = sdk.getStatsManager();
        statsManager.increment(Signal.AD_LOAD_REQUESTS);
        // A stored start of 0 means no period has begun, so the first counted request sets it and
        // throttleStats has a base to compare against.
        if (statsManager.get(Signal.STATS_PERIOD_START) == 0L) {
            statsManager.set(Signal.STATS_PERIOD_START, System.currentTimeMillis());
        }

        try {
            JSONObject requestBody = buildRequestBody();
            Map<String, String> customQueryParams = CollectionUtils.map();
            // A fresh random UUID for each request.
            customQueryParams.put(StringDecryptor.decrypt("", ""), UUID.randomUUID().toString());
            // Signal data is left out of the query when omitSignalDataParameter is true.
            if (!sdk.getSetting(SettingKey.omitSignalDataParameter)) {
                customQueryParams.put(StringDecryptor.decrypt("", ""), sdk.getSignalData());
            }

            if (sdk.getSignalFlags().isActive()) {
                customQueryParams.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }

            // A valid identifier adds up to three entries: the identifier itself, a fixed flag
            // entry when the flags are not active, and a second copy when forwarding is enabled.
            String identifier = sdk.getSignalFlags().getIdentifier();
            if (StringUtils.isValidString(identifier)) {
                customQueryParams.put(StringDecryptor.decrypt("", ""), identifier);
                if (!sdk.getSignalFlags().isActive()) {
                    customQueryParams.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }

                if (sdk.getSignalFlags().shouldForward()) {
                    customQueryParams.put(StringDecryptor.decrypt("", ""), identifier);
                }
            }

            // Runs after the period start is known to be non-zero, so the elapsed-time check
            // compares against a real time.
            throttleStats(statsManager);
            // Timeout, retry count and retry delay all come from settings. An empty response body
            // is delivered as an empty JSONObject, so onSuccess always gets an object to write
            // into.
            NetworkRequest request = ((NetworkRequest.Builder) NetworkRequest.builder(sdk).setMethod(StringDecryptor.decrypt("", "")).setHeaders(this.buildHeaders()).setUrl(adapterData()).setBackupUrl(signalData()).setQueryParameters(customQueryParams).setBody(requestBody).setEncodingEnabled(sdk.getSetting(Settings2.adRequestEncodingEnabled))).setEmptyResponse((Object) (new JSONObject())).setTimeoutMillis(sdk.getSetting(Settings2.adRequestTimeoutMillis)).setRetryCount(sdk.getSetting(SettingKey.adRequestRetryCount)).setRetryDelayMillis(sdk.getSetting(Settings2.adRequestRetryDelayMillis)).build();
            ApiRequestTask<JSONObject> requestTask = new ApiRequestTask<JSONObject>(request, sdk) {


                @Override
                public void onSuccess(JSONObject result, int responseCode) {
                    // Only status 200 counts as success. The handler's start and end times are
                    // written into the response before handleSuccess, so the waterfall task sees
                    // them. Any other status goes to handleFailure with no message.
                    if (responseCode == 200) {
                        JsonUtils.putLong(result, StringDecryptor.decrypt("", ""), responseHandler.getStartTime());
                        JsonUtils.putLong(result, StringDecryptor.decrypt("", ""), responseHandler.getEndTime());
                        handleSuccess(result);
                    } else {
                        handleFailure(responseCode, null);
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMessage, JSONObject errorResponse) {
                    handleFailure(errorCode, errorMessage);
                }
            };
            // The primary and backup endpoint settings give the request task a second endpoint to
            // use alongside the backup URL.
            requestTask.setEndpointSetting(Settings2.apiEndpoint);
            requestTask.setBackupEndpointSetting(Settings2.apiBackupEndpoint);
            sdk.getTaskManager().execute(requestTask);
        } catch (Throwable exception) {
            if (Logger2.isEnabled()) {
                logger.logException(tag, StringDecryptor.decrypt("", "") + this.adUnitId, exception);
            }

            throw new RuntimeException(StringDecryptor.decrypt("", "") + exception);
        }
    }
}
