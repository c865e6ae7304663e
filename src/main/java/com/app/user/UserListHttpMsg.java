/*
 * Describes one paged user-list HTTP request built on the session message base class. The
 * constructor fixes every input and attaches the callback. getGetTextParam puts the user id,
 * scene, tab, page number and page size into the GET parameters. getPostTextParam builds a
 * query-string body from location or fallback values, device parameters, an optional extra
 * parameter, the campaign and the session token. onRawResultContent parses the reply as JSON and,
 * when notifyBanner is set, passes the raw text to BannerManager.
 */
package com.app.user;

import android.location.Location;
import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.loc.LocationUtil;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.tasksystem.banner.BannerManager;
import com.torrovex.video.chat.UrlQueryBuilder;

import flavor.CommonFlavorHolder;
import app.AppGlobals;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserListHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
    public final boolean notifyBanner;
    public final int tabType;
    public final int sceneType;
    public final int pageNum;
    public final int pageCount;
    public final String extraParam;

    public UserListHttpMsg(boolean notifyBanner, int tabType, int sceneType, int pageNum, int pageCount, String extraParam, ResultCallback callback) {
        super(true);
        this.notifyBanner = notifyBanner;
        this.tabType = tabType;
        this.sceneType = sceneType;
        this.pageNum = pageNum;
        this.pageCount = pageCount;
        this.extraParam = extraParam;
        this.setCallback(callback);
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }

    @Override
    public final Map getGetTextParam() {
        HashMap<String, String> map = new HashMap();
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), map, key);
        // The id comes from the current account at the moment the parameters are built, not when
        // the message was constructed.
        map.put(ObfuscatedStrings.keyUserId, AccountManager2.instance.getUserId());
        androidx.work.impl.workers.a_2.z(new StringBuilder(), sceneType, "", map, ObfuscatedStrings.keySceneType);
        androidx.work.impl.workers.a_2.z(new StringBuilder(), tabType, "", map, ObfuscatedStrings.keyTabType);
        androidx.work.impl.workers.a_2.z(new StringBuilder(), pageNum, "", map, ObfuscatedStrings.keyPageNum);
        androidx.work.impl.workers.a_2.z(new StringBuilder(), pageCount, "", map, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        String keyForId = StringDecoder.decode(com.vk.sdk.api.model.b.f(CommonFlavorHolder.commonFlavor, map, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), map, keyForId);
        return map;
    }

    @Override
    public final String getPostTextParam() {
        HashMap params = new HashMap();
        Map<String, String> trimMap = new HashMap<>();
        Location loc = LocationUtil.INSTANCE.getLastLocation();
        // Coordinates are added only when a last location is known. Concatenating with "" turns
        // each double into decimal text, for example 12.5 becomes "12.5".
        if (loc != null) {
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), loc.getLatitude() + "");
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), loc.getLongitude() + "");
        }

        // params is empty exactly when no location was found, so these two fallback entries
        // replace the coordinates.
        if (params.isEmpty()) {
            String fe = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), params, fe);

            String res = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), params, res);
        }

        // Order of insertion decides which value wins for a shared key. Location entries go in
        // first, so device parameters overwrite them, and later puts overwrite both.
        trimMap.putAll(params);
        trimMap.putAll(AppHelper.buildDeviceParams());

        // TextUtils.isEmpty covers null, so the extra parameter is merged only when it has text.
        if (!TextUtils.isEmpty(this.extraParam)) {
            AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), trimMap, this.extraParam);
        }

        if (!TextUtils.isEmpty(AppGlobals.commonInfo.getCampaign())) {
            trimMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AppGlobals.commonInfo.getCampaign());
        }

        // The session token is put last, so it overrides any earlier entry with the same key.
        trimMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountTokenHelper.getSessionToken());

        // HashMap has no defined iteration order, so the parameter order in the body is not fixed.
        return UrlQueryBuilder.buildQuery(trimMap);
    }

    @Override
    public final int onRawResultContent(String result) {
        // A null or empty reply returns 2. Any other text returns 1, whether or not it parses.
        if (TextUtils.isEmpty(result)) {
            return 2;
        } else {
            try {
                // If the JSON is invalid, the constructor throws before the result object is set
                // or banners load. For example, "abc" returns 1 with neither.
                this.setResultObject(new JSONObject(result));
                // Banners receive the raw reply string, and only after it parsed as JSON.
                if (this.notifyBanner) {
                    BannerManager.getInstance().loadBanners(result);
                }

                return 1;
            } catch (JSONException e) {
                e.printStackTrace();
                return 1;
            }
        }
    }
}
