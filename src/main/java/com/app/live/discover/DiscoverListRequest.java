/*
 * Builds the POST request for one page of a discover list and parses the reply into a ListBundle.
 * Callers set listType, lastId and sourceType, and optionally key and count, before the request is
 * sent. getPostTextParam turns those fields into a query-string body, and getBaseUrl supplies the
 * endpoint. onRawResultContent reads the JSON reply, fills a ListBundle with a count, a title,
 * string entries and ProfileInfo tags, and passes it on through setResultObject.
 */
package com.app.live.discover;

import android.text.TextUtils;

import app.bean.ListBundle;
import app.bean.ProfileInfo;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import flavor.CommonFlavorHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DiscoverListRequest extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * listType, sourceType and lastId go into every request body, unlike key and count, which are
     * conditional.
     */
    public int listType;
    /**
     * Put into the body as it is, even when null or empty.
     */
    public String lastId;
    public int sourceType;
    /** The list that the home list's discover banner previews, and how many profiles it shows; sent when set. */
    public String key;
    /**
     * Zero or a negative value leaves the parameter out of the body, so count = 0 and count = -3
     * both send nothing.
     */
    public int count;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Returns 1 only after a ListBundle has been stored with setResultObject. It returns 2,
     * storing nothing, for empty content, a status other than 200, a missing data object or a
     * JSONException.
     */
    @Override
    public final int onRawResultContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            JSONObject root = new JSONObject(content);
            if (root.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject data = root.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (data != null) {
                    ListBundle bundle = new ListBundle();
                    data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bundle.count = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bundle.title = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    JSONArray entryArray = data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    int i = 0;
                    // An absent or empty array leaves bundle.entries unset rather than set to an
                    // empty list. Each element is taken with optString.
                    if (entryArray != null && entryArray.length() > 0) {
                        ArrayList entries = new ArrayList<>();
                        for (int j = 0; j < entryArray.length(); j++) {
                            entries.add(entryArray.optString(j));
                        }
                        bundle.entries = entries;
                    }
                    JSONArray tagArray = data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // Like entries, tags stay unset when the array is absent or empty.
                    if (tagArray != null && tagArray.length() > 0) {
                        ArrayList tags = new ArrayList<>();
                        // i starts at 0 from its declaration above.
                        for (; i < tagArray.length(); i++) {
                            ProfileInfo profile = ProfileInfo.fromJson(tagArray.optJSONObject(i));
                            // Every profile gets the same language value, read from the top-level
                            // reply object rather than from its own tag object.
                            profile.language = root.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            tags.add(profile);
                        }
                        bundle.tags = tags;
                    }
                    setResultObject(bundle);
                    return 1;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    @Override
    public final String getBaseUrl() {
        boolean enabled = ObfuscatedStrings.enabled;
        StringBuilder builder = new StringBuilder();
        // The endpoint string is assembled in builder by the helper calls and returned as
        // appendKeyedReturn's result.
        return KeyedValueHelpers.appendKeyedReturn("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    @Override
    public final String getPostTextParam() {
        HashMap hashMap = new HashMap<>();
        String firstKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), hashMap, firstKey);
        String flavorKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String sourceTypeKey = StringDecoder.decode(com.vk.sdk.api.model.b.f(CommonFlavorHolder.commonFlavor, hashMap, flavorKey, "", ""), StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), this.sourceType, "", hashMap, sourceTypeKey);
        String listTypeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), this.listType, "", hashMap, listTypeKey);
        // With no lastId set, the body carries whatever lastId holds, null included.
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.lastId);
        // Two steps make the body's size vary between calls. A request with no key and a count of
        // 0 carries neither entry.
        if (!TextUtils.isEmpty(this.key)) {
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.key);
        }
        if (this.count > 0) {
            hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(this.count));
        }
        // The whole map is encoded as a query string for the POST body.
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public final Map getGetTextParam() {
        // Returns null rather than a map; all parameters are built in getPostTextParam.
        return null;
    }

    /**
     * The flag is passed unchanged to the session base class.
     */
    public DiscoverListRequest(boolean z) {
        super(z);
    }
}
