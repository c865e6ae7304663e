/*
 * Builds an account-session HTTP request that sends the device's last known location with a
 * caller-supplied body, and reads the raw reply. The caller sets fromId, toId, sourceId, type,
 * token and body before the request is built. getGetTextParam turns those ids, the account user
 * id, gender type and campaign into query parameters. getPostTextParam joins location, device
 * parameters, body, token and the session token into a query-encoded string, and
 * onRawResultContent stores the parsed JSON reply as the result object. Every method switches on
 * mode, and each default branch repeats the steps of case 0, so a change to one branch has to be
 * copied to the other to keep the variants alike.
 */
package com.app.user.message;

import android.location.Location;
import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.linkv.GenderSettings;
import com.app.live.StringDecryptor;
import com.app.live.utils.ApiConfig;
import com.app.live.utils.AppHelper;
import com.app.livesdk.StringDecoder;
import com.app.loc.LocationUtil;
import com.app.user.AccountTokenHelper;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.vk.sdk.api.model.b;
import flavor.CommonFlavorHolder;
import app.AppGlobals;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocationSessionHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * Written into the GET parameters under ApiConfig.PARAM_FROM_ID; like toId and sourceId, it
     * stays 0 unless the caller sets it before the parameters are built.
     */
    public int fromId;
    public int toId;
    // Request variant chosen at construction
    public final int mode;

    /**
     * The flag goes to the base constructor unchanged, and mode is fixed for the object's
     * lifetime; any value other than 0 takes the default branch in every method.
     */
    public LocationSessionHttpMsg(final boolean b, final int mode) {
        super(b);
        this.mode = mode;
    }

    public int sourceId;
    public String token;
    /**
     * Decides the POST layout: 1 sends only body, and any other value, including the default 0,
     * also sends token.
     */
    public int type;
    /**
     * Put into the POST parameters through AnchorSubJsonUtils.putDecodedKey in both type branches.
     */
    public String body;


    @Override
    public final String getBaseUrl() {
        // The URL is built anew from an empty StringBuilder on each call.
        switch (mode) {
            case 0: {
                final StringBuilder sb = new StringBuilder();
                return a_2.C("", "", a_2.m(sb, "", ""), sb);
            }
            // Same steps as case 0.
            default: {
                final StringBuilder sb = new StringBuilder();
                return a_2.C("", "", a_2.m(sb, "", ""), sb);
            }
        }
    }

    @Override
    public final Map getGetTextParam() {
        // Each call returns a new HashMap, so callers may change the result without affecting
        // later requests.
        switch (mode) {
            case 0: {
                final Map httpParams = new HashMap<>();
                final String firstKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putDecodedValue("", "", StringDecryptor.decrypt("", ""), httpParams, firstKey);
                // The user id is read from AccountManager2.accountUtil when this method runs, not
                // when the message is constructed.
                httpParams.put(ApiConfig.UID_KEY, AccountManager2.accountUtil.getUserId());
                a_2.z(new StringBuilder(), fromId, "", httpParams, ApiConfig.PARAM_FROM_ID);
                a_2.z(new StringBuilder(), toId, "", httpParams, ApiConfig.PARAM_TO_ID);
                a_2.z(new StringBuilder(), sourceId, "", httpParams, ApiConfig.PARAM_SOURCE_ID);
                // The int gender type becomes text by concatenation with the empty string, so 2 is
                // sent as "2".
                httpParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + GenderSettings.getGenderType());
                final String flavorArg = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // The key for the next entry is the decoded return value of b.f, which is given
                // the common flavor holder, the map built so far and flavorArg.
                final String flavorKey = StringDecoder.decode(b.f(CommonFlavorHolder.commonFlavor, httpParams, flavorArg, "", ""), StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putDecodedValue("", "", StringDecryptor.decrypt("", ""), httpParams, flavorKey);
                // TextUtils.isEmpty treats null and "" alike, so the campaign entry is added only
                // when getCampaign returns a non-empty value.
                if (!TextUtils.isEmpty(AppGlobals.commonInfo.getCampaign())) {
                    httpParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AppGlobals.commonInfo.getCampaign());
                }
                return httpParams;
            }
            // Same steps as case 0.
            default: {
                final Map httpParams = new HashMap<>();
                final String firstKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putDecodedValue("", "", StringDecryptor.decrypt("", ""), httpParams, firstKey);
                httpParams.put(ApiConfig.UID_KEY, AccountManager2.accountUtil.getUserId());
                a_2.z(new StringBuilder(), fromId, "", httpParams, ApiConfig.PARAM_FROM_ID);
                a_2.z(new StringBuilder(), toId, "", httpParams, ApiConfig.PARAM_TO_ID);
                a_2.z(new StringBuilder(), sourceId, "", httpParams, ApiConfig.PARAM_SOURCE_ID);
                httpParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + GenderSettings.getGenderType());
                final String flavorArg = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                final String flavorKey = StringDecoder.decode(b.f(CommonFlavorHolder.commonFlavor, httpParams, flavorArg, "", ""), StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putDecodedValue("", "", StringDecryptor.decrypt("", ""), httpParams, flavorKey);
                if (!TextUtils.isEmpty(AppGlobals.commonInfo.getCampaign())) {
                    httpParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AppGlobals.commonInfo.getCampaign());
                }
                return httpParams;
            }
        }
    }

    @Override
    public final String getPostTextParam() {
        // The result is a query-encoded string built from a fresh map on each call.
        switch (mode) {
            case 0: {
                final Map paramsMap = new HashMap<>();
                final Map locationParams = new HashMap<>();
                // The location is read when this method runs, so it can differ between two builds
                // of the same message.
                final Location lastLocation = LocationUtil.INSTANCE.getLastLocation();
                if (lastLocation != null) {
                    // Coordinates are sent as decimal text by concatenation, so a latitude of 51.5
                    // becomes "51.5".
                    locationParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), lastLocation.getLatitude() + "");
                    locationParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), lastLocation.getLongitude() + "");
                }
                // No location available: add fallback entries instead
                if (locationParams.isEmpty()) {
                    // Reached only when getLastLocation returned null, because a non-null location
                    // always adds two entries; the fallback keeps the two location slots filled.
                    final String firstKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    AnchorSubJsonUtils.putDecodedValue("", "", StringDecryptor.decrypt("", ""), locationParams, firstKey);
                    final String secondKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    AnchorSubJsonUtils.putDecodedValue("", "", StringDecryptor.decrypt("", ""), locationParams, secondKey);
                }
                // Location goes in first and device parameters after, so a device parameter with
                // the same key replaces the location value.
                paramsMap.putAll(locationParams);
                paramsMap.putAll(AppHelper.buildDeviceParams());
                // Type 1 puts only the body; every other type puts the body and then the token
                // field.
                if (this.type == 1) {
                    AnchorSubJsonUtils.putDecodedKey("", "", StringDecryptor.decrypt("", ""), paramsMap, body);
                } else {
                    AnchorSubJsonUtils.putDecodedKey("", "", StringDecryptor.decrypt("", ""), paramsMap, body);
                    paramsMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), token);
                }
                // The session token is put after everything else, so it replaces any earlier entry
                // under the same key.
                paramsMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountTokenHelper.getSessionToken());
                return UrlQueryBuilder.buildQuery(paramsMap);
            }
            // Same steps as case 0.
            default: {
                final Map paramsMap = new HashMap<>();
                final Map locationParams = new HashMap<>();
                final Location lastLocation = LocationUtil.INSTANCE.getLastLocation();
                if (lastLocation != null) {
                    locationParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), lastLocation.getLatitude() + "");
                    locationParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), lastLocation.getLongitude() + "");
                }
                // No location available: add fallback entries instead
                if (locationParams.isEmpty()) {
                    final String firstKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    AnchorSubJsonUtils.putDecodedValue("", "", StringDecryptor.decrypt("", ""), locationParams, firstKey);
                    final String secondKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    AnchorSubJsonUtils.putDecodedValue("", "", StringDecryptor.decrypt("", ""), locationParams, secondKey);
                }
                paramsMap.putAll(locationParams);
                paramsMap.putAll(AppHelper.buildDeviceParams());
                if (this.type == 1) {
                    AnchorSubJsonUtils.putDecodedKey("", "", StringDecryptor.decrypt("", ""), paramsMap, body);
                } else {
                    AnchorSubJsonUtils.putDecodedKey("", "", StringDecryptor.decrypt("", ""), paramsMap, body);
                    paramsMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), token);
                }
                paramsMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountTokenHelper.getSessionToken());
                return UrlQueryBuilder.buildQuery(paramsMap);
            }
        }
    }

    @Override
    public final int onRawResultContent(final String s) {
        // Returns 2 for an empty reply and 1 for any non-empty reply.
        switch (mode) {
            case 0: {
                int resultCode;
                // TextUtils.isEmpty treats null and "" alike, so both give result code 2 with no
                // result object set.
                if (TextUtils.isEmpty(s)) {
                    resultCode = 2;
                } else {
                    try {
                        // A non-empty but unparsable reply such as "abc" throws here, is logged,
                        // leaves the result object unset, and still returns 1.
                        setResultObject(new JSONObject(s));
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    resultCode = 1;
                }
                return resultCode;
            }
            // Same steps as case 0.
            default: {
                int resultCode;
                if (TextUtils.isEmpty(s)) {
                    resultCode = 2;
                } else {
                    try {
                        setResultObject(new JSONObject(s));
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    resultCode = 1;
                }
                return resultCode;
            }
        }
    }
}
