/*
 * Fetches the bulletin resource list and shop info with neither query parameters nor a body. The
 * constructor attaches the callback and calls build(). onRawResultContent parses the JSON reply.
 * Only on a result code of 200 does it build a Result from the resource array and the shop object,
 * pass it to setResultObject and return 1; in every other case it returns 2 and sets no result.
 */
package com.torrovex.video.chat.bulletin;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.ArrayList;
import java.util.Map;

import androidx.work.impl.workers.a_2;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BulletinMsg$ResList extends SessionManager$BaseSessionHttpMsg2 {
    public BulletinMsg$ResList(ResultCallback callback) {
        // This request passes false to the base constructor, where the announce and delete
        // requests pass true.
        super(false);
        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder buffer = new StringBuilder();
        return a_2.C("", "", a_2.m(buffer, "", ""), buffer);
    }

    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public String getPostTextParam() {
        // No body is sent.
        return null;
    }

    @Override
    public int onRawResultContent(String rawContent) {
        // res stays 2 unless the code check below passes.
        int res = 2;
        try {
            JSONObject obj = new JSONObject(rawContent);
            //返回码是否是成功状态
            int resCode = obj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            if (resCode == 200) {
                // A missing array leaves resList empty rather than null, so a 200 reply always
                // gives a list.
                JSONArray jsonArray = obj.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt
                        ("", ""), StringDecryptor.decrypt("", "")));
                ArrayList<BulletinInfo.BulletinRes> resList = new ArrayList<>();
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        // Entries that are not JSON objects are skipped, so for example [{...}, 5]
                        // gives a one-item list.
                        if (jsonObject != null) {
                            // Each entry is turned back into a string because BulletinRes.fromJson
                            // takes text.
                            String s = jsonObject.toString();
                            resList.add(BulletinInfo.BulletinRes.fromJson(s));
                        }
                    }
                }
                // A missing shop object makes parseShopInfo return null, so result.shopInfo can be
                // null even on success.
                JSONObject shopOps = obj.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt
                        ("", ""), StringDecryptor.decrypt("", "")));
                ShopInfo2 shopInfo = parseShopInfo(shopOps);
                Result result = new Result();
                result.resList = resList;
                result.shopInfo = shopInfo;
                // The result object is set only on this 200 path.
                setResultObject(result);
                res = 1;
            }
            return res;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when the reply, or an array entry, could not be parsed.
        return 2;
    }

    private ShopInfo2 parseShopInfo(JSONObject jsonObject) {
        if (jsonObject == null) return null;

        // Each field is read through KeyedValueHelpers with a decoded key.
        int shopId = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""),
                jsonObject);
        String title = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""),
                jsonObject);
        String shoUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""),
                jsonObject);
        String shopImage = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""),
                jsonObject);
        ShopInfo2 shopInfo2 = new ShopInfo2(0);
        shopInfo2.shopId = shopId;
        shopInfo2.shopTitle = title;
        shopInfo2.shopUrl = shoUrl;
        shopInfo2.shopImage = shopImage;

        return shopInfo2;
    }

    /**
     * Holder handed to setResultObject: the parsed resources and the shop info, which may be null.
     */
    public static class Result {
        ArrayList<BulletinInfo.BulletinRes> resList;
        ShopInfo2 shopInfo;
    }
}
