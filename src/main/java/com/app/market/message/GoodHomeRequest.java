/*
 * Requests one page of the goods home listing and parses it into a header and an item list. The
 * caller sets category, pageIndex and pageSize before sending; they go out as a form-encoded POST
 * body. On success the result object is a Pair of a Price built from one nested object and a list
 * from CommentList; on a non-200 code it is the Integer code.
 */
package com.app.market.message;

import android.text.TextUtils;
import android.util.Pair;

import com.app.KeyedValueHelpers;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import androidx.work.impl.workers.a_2;

import app.model7.CommentList;
import app.model7.Price;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GoodHomeRequest extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * Tag for the debug log of the raw response.
     */
    public static final String logTag = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * All three default to 0 and are sent as they stand.
     */
    public int category,pageIndex,pageSize;

    public GoodHomeRequest(boolean flag) {
        super(flag);
    }

    @Override
    public final java.lang.String getBaseUrl() {
        boolean enabled = ObfuscatedStrings.enabled;
        StringBuilder builder = new StringBuilder();
        return KeyedValueHelpers.buildString("", "", a_2.m(builder, "", ""), builder);
    }

    @Override
    public final Map<java.lang.String, java.lang.String> getGetTextParam() {
        return null;
    }

    @Override
    public final java.lang.String getPostTextParam() {
        HashMap hashMap = new java.util.HashMap();
        hashMap.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), category+"");
        hashMap.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pageSize+"");
        hashMap.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pageIndex+"");

        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public final int onRawResultContent(String str) {
        // Logs every raw response, including empty ones.
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + str);
        if(TextUtils.isEmpty(str)){
            return 2;
        }
        try {
            JSONObject json = new JSONObject(str);
            JSONObject data = json.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            int code = json.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Success needs both code 200 and a data object; a 200 reply without data takes the
            // else branch.
            if(code == 200 && data!= null){
                JSONArray array = data.optJSONArray(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONObject tondObj = data.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                Price head = Price.fromJson(tondObj);
                ArrayList items = CommentList.fromJsonArray(array);
                setResultObject(new Pair(head,items));
                return 1;
            }else{
                // The code is stored but the method still returns 2; for example, code 500 yields
                // result 500, and a missing code yields 0.
                setResultObject(code);
            }
        } catch (JSONException e) {
            // A parse failure sets no result object and falls through to return 2.
            e.printStackTrace();
        }
        return 2;
    }
}
