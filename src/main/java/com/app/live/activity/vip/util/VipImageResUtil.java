/*
 * Reads image URLs from a two-level JSON structure and starts remote preloading. collectImageUrls
 * goes outer array, then each object's inner array, then each item's string field. preloadImages
 * posts VipImageResLoadUtil$1, which calls collectImageUrls on the fetched response.
 */
package com.app.live.activity.vip.util;

import android.text.TextUtils;

import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.UiStringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class VipImageResUtil {

    // Collects the non-empty image URLs found in the nested arrays of the given object
    public static void collectImageUrls(ArrayList arrayList, JSONObject jSONObject) {
        // On a null object the list is left unchanged.
        if (jSONObject != null) {
            JSONArray optJSONArray = jSONObject.optJSONArray(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    // Outer entries that are not objects, or that lack the inner array, are
                    // skipped without stopping the walk.
                    JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                    if (optJSONObject != null) {
                        JSONArray optJSONArray2 = optJSONObject.optJSONArray(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (optJSONArray2 != null) {
                            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                                JSONObject item = optJSONArray2.optJSONObject(i2);
                                if (item == null) {
                                    continue;
                                }
                                // A missing field falls back to "" and isEmpty filters it, so the
                                // list receives strings in array order; duplicates are kept.
                                String optString = item.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                                if (!TextUtils.isEmpty(optString)) {
                                    arrayList.add(optString);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static void preloadImages() {
        // This is posted rather than run inline; the runnable posts again once the response
        // arrives.
        ThreadHandlers.postToFirst(new VipImageResLoadUtil$1());
    }
}
