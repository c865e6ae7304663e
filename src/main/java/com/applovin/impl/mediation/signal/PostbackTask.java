/*
 * Sends one postback request for each URL that a mediated ad source returns for a key, after
 * filling each URL's placeholders. The constructor fixes the values used later: the substitution
 * map, the error (a -1 error if none is given), the lookup key and a set of request parameters.
 * run fetches the URLs by the lookup key, replaces the caller's placeholders and then the error
 * placeholders. It then splits each URL's query into parameters kept in the URL and macro
 * parameters that move into the request body. A query value counts as a macro when it is a key of
 * the JSON mapping read from the postbackMacroMapping setting.
 */
package com.applovin.impl.mediation.signal;

import android.net.Uri;
import android.support.v4.media.MediaStringHelper;

import androidx.work.impl.workers.EventLogger;

import com.app.live.StringDecryptor;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.model.MediatedAd;
import com.applovin.impl.mediation.model.MediatedAdSource;
import com.applovin.impl.sdk.Sdk;
import com.applovin.impl.sdk.cache.Settings2;
import com.applovin.impl.sdk.network.PostbackRequestBuilder;
import com.applovin.impl.sdk.task.SdkTask;
import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.Utils;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.adapter.MaxAdapterError;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PostbackTask extends SdkTask {
    /**
     * Creates a task that fires the postbacks of the given ad source.
     *
     * @param key      key the postback URLs are looked up by
     * @param postback placeholder values substituted into the postback URLs
     * @param error    error used for the error-related macros; an unspecified error if {@code null}
     */
    public PostbackTask(String key, Map<String, String> postback, MaxError error, MediatedAdSource adSource, Sdk sdk) {
        super(StringDecryptor.decrypt("", ""), sdk);
        this.key = key;
        this.lookupKey = EventLogger.join("", "", MediaStringHelper.toUrlSafe(key));
        this.postback = Utils.toUrlSafeMap(postback, sdk);
        // A null error is replaced by a MaxErrorImpl with code -1, so expandPlaceholders can
        // always read a code and a message. The two error parameters below are still added only
        // when the caller passed a non-null error.
        this.error = error != null ? error : new MaxErrorImpl(-1);
        this.adSource = adSource;

        // Sized for at most seven entries: two that are always present, three more for a
        // MediatedAd and two more for an error.
        Map<String, String> postbackParameters = CollectionUtils.map(7);
        postbackParameters.put(StringDecryptor.decrypt("", ""), key);
        postbackParameters.put(StringDecryptor.decrypt("", ""), adSource.getSourceName());
        // Ad unit id, format label and placement exist only on a MediatedAd, so other ad sources
        // send just the key and source name.
        if (adSource instanceof MediatedAd) {
            MediatedAd ad = (MediatedAd) adSource;
            postbackParameters.put(StringDecryptor.decrypt("", ""), ad.getAdUnitId());
            postbackParameters.put(StringDecryptor.decrypt("", ""), ad.getFormat().getLabel());
            postbackParameters.put(StringDecryptor.decrypt("", ""), ad.getPlacement());
        }

        if (error != null) {
            postbackParameters.put(StringDecryptor.decrypt("", ""), String.valueOf(error.getCode()));
            postbackParameters.put(StringDecryptor.decrypt("", ""), error.getMessage());
        }

        this.postbackParameters = postbackParameters;
    }

    @Override
    public void run() {
        List<String> adSources = adSource.getAdSourcesFor(lookupKey);
        Map<String, String> macrosToMediationParams = parseCustomHeaders();

        for (String url : adSources) {
            // Caller placeholders are replaced before error placeholders, so a caller value that
            // itself contains error placeholder text is expanded in the next step.
            url = replacePlaceholders(url, postback);

            // Expand error related placeholders
            url = expandPlaceholders(url, error);

            Uri uri = Uri.parse(url);
            // The query is cleared and rebuilt so that macro parameters leave the URL while every
            // other parameter is copied back. A name repeated in the query keeps only its first
            // value, because getQueryParameterNames yields each name once and getQueryParameter
            // returns the first value.
            Uri.Builder uriBuilder = uri.buildUpon().clearQuery();

            Map<String, Object> sourceParameters = CollectionUtils.map(macrosToMediationParams.size());
            for (String parameterName : uri.getQueryParameterNames()) {
                String parameter = uri.getQueryParameter(parameterName);

                // this is a macro that is substituted with a value from the ad source
                if (macrosToMediationParams.containsKey(parameter)) {
                    String remoteExtraMacro = macrosToMediationParams.get(parameter);
                    sourceParameters.put(parameterName, adSource.getAdSourceValue(remoteExtraMacro));
                } else {
                    // this is just a value we copy as-is
                    uriBuilder.appendQueryParameter(parameterName, parameter);
                }
            }

            sendPostback(uriBuilder.build().toString(), sourceParameters);
        }
    }

    /**
     * Replaces every occurrence of each key with its value, and a null value becomes an empty
     * string. Keys are applied in map iteration order, which matters only when one value contains
     * another key.
     */
    private String replacePlaceholders(String template, Map<String, String> postback) {
        String result = template;
        for (String placeholder : postback.keySet()) {
            result = result.replace(placeholder, StringUtils.emptyIfNull(postback.get(placeholder)));
        }
        return result;
    }

    /**
     * Fills four placeholders: the error's own code and message, and the mediated network code and
     * message. Errors that are not a MaxAdapterError get mediated code 0 and an empty mediated
     * message. Messages are URI-encoded before insertion, and codes are inserted as decimal text.
     */
    private String expandPlaceholders(String template, MaxError error) {
        String errorMessage;
        int errorCode;

        // If we have an adapter error, then use its specific adapter error code and message.
        if (error instanceof MaxAdapterError) {
            MaxAdapterError mediatedError = (MaxAdapterError) error;
            errorCode = mediatedError.getMediatedNetworkErrorCode();
            errorMessage = mediatedError.getMediatedNetworkErrorMessage();
        } else {
            errorCode = 0;
            errorMessage = "";
        }

        return template
                .replace(StringDecryptor.decrypt("", ""), String.valueOf(error.getCode()))
                .replace(StringDecryptor.decrypt("", ""), StringUtils.encodeUriString(error.getMessage(), getSdk()))
                .replace(StringDecryptor.decrypt("", ""), String.valueOf(errorCode)) // Mediated network error code
                .replace(StringDecryptor.decrypt("", ""), StringUtils.encodeUriString(errorMessage, getSdk()));
    }

    /**
     * If the setting fails to parse as JSON, the result is an empty map, so run copies every query
     * parameter unchanged.
     */
    private Map<String, String> parseCustomHeaders() {
        String errorMessageMap = sdk.getSetting(Settings2.postbackMacroMapping);
        try {
            JSONObject jsonObject = new JSONObject(errorMessageMap);
            return JsonUtils.toStringMap(jsonObject);
        } catch (JSONException exception) {
            return Collections.emptyMap();
        }
    }

    /**
     * Each postback is non-persistent and carries the constructor-built parameters plus this URL's
     * macro values as its body. The postbackEncodingEnabled setting decides whether encoding is
     * on.
     */
    private void sendPostback(String url, Map<String, Object> sourceParameters) {
        PostbackRequestBuilder.Builder builder = PostbackRequestBuilder.builder()
                .setUrl(url)
                .setMethod(StringDecryptor.decrypt("", ""))
                .setParameters(postbackParameters)
                .setPersistent(false)
                .setBody(sourceParameters)
                .setEncodingEnabled(sdk.getSetting(Settings2.postbackEncodingEnabled));
        getSdk().getPostbackService().dispatch(builder.build());
    }

    private final Map<String, String> postback;
    private final String key;
    /**
     * Key under which run asks the ad source for its postback URLs; it is built from the URL-safe
     * form of the key.
     */
    private final String lookupKey;
    private final MaxError error;
    private final Map<String, String> postbackParameters;
    private final MediatedAdSource adSource;
}
