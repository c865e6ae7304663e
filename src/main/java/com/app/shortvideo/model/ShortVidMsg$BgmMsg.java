/*
 * Requests one page of BgmBO entries: the constructor stores a page number, a page size and a
 * type, then calls build(). getBaseUrl picks an endpoint branch by type, and getPostTextParam
 * encodes the two paging values into a form body. onRawResultContent turns the JSON reply into a
 * list of BgmBO, which becomes the result object. It also writes the reply's hasNext value to the
 * static BgmBO.hasNext, so that value is shared by every request and holds whatever the last
 * parsed reply carried.
 */
package com.app.shortvideo.model;

import androidx.work.impl.workers.a_2;

import com.app.common.common.ResultCallback;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.shortvideo.presenter.bo.BgmBO;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import crypto.StringCipher;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShortVidMsg$BgmMsg extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * Paging values are encoded exactly as given; nothing here checks their range, so zero or
     * negative values are sent unchanged.
     */
    private int pageCount, pageSize;
    private int type;      // selects one of three base URLs

    public ShortVidMsg$BgmMsg(int type, int pageCount, int pageSize, ResultCallback callback) {
        super(true);
        this.pageCount = pageCount;
        this.pageSize = pageSize;
        this.type = type;
        this.setCallback(callback);
        // Called last, so the three fields and the callback are already assigned when build()
        // runs.
        this.build();
    }

    @Override
    public String getBaseUrl() {
        // Types 0 and 1 each take their own branch; every other value, negatives included, falls
        // through to the last branch.
        if (this.type == 0) {
            StringBuilder sb = new StringBuilder();
            return BeanHelper.buildUrl("", "", a_2.m(sb, "", ""), sb);

        } else if (this.type == 1) {
            StringBuilder sb = new StringBuilder();
            return BeanHelper.buildUrl("", "", a_2.m(sb, "", ""), sb);
        } else {
            StringBuilder sb = new StringBuilder();
            return BeanHelper.buildUrl("", "", a_2.m(sb, "", ""), sb);
        }
    }

    @Override
    public Map<String, String> getGetTextParam() {
        // No GET parameter map is supplied; both request values come from getPostTextParam
        // instead.
        return null;
    }

    @Override
    public String getPostTextParam() {
        StringBuilder sb = new StringBuilder();
        try {
            // Each pair is a decrypted key prefix followed by the value, URL-encoded with a
            // decrypted charset name; for example, pageCount 3 becomes the text 3, which encodes
            // unchanged.
            sb.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode("" + pageCount, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));     // 页码
            sb.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode("" + pageSize, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));   // 页的大小
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // If the charset is unknown, anything already appended is dropped and an empty body is
            // returned.
            return "";
        }

        return sb.toString().trim();
    }

    @Override
    public int onRawResultContent(String result) {
        JSONObject json;
        try {
            json = new JSONObject(result);
            // Result 1 needs both a status of 200 and a non-null data object; any other status, a
            // missing data object, or text that fails to parse ends in 2.
            if (json.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                json = json.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (json != null) {
                    JSONArray jsonArr = json.optJSONArray(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // The list is created even when the array is absent or empty, so a parsed
                    // reply always stores a non-null list, which may be empty.
                    List<BgmBO> beans = new ArrayList<BgmBO>();
                    if (jsonArr != null && jsonArr.length() != 0) {
                        BgmBO bean;
                        for (int i = 0; i < jsonArr.length(); i++) {
                            JSONObject item = jsonArr.optJSONObject(i);
                            // Entries that are not JSON objects are skipped, so the list can be
                            // shorter than the array.
                            if (item != null) {
                                bean = new BgmBO();
                                bean.index = item.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                bean.name = item.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                bean.url = item.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                bean.author = item.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                bean.image = item.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                bean.link = item.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                bean.length = item.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                beans.add(bean);
                            }
                        }
                    }
                    // This is read from the inner data object rather than the top level, because
                    // json was reassigned above; since the field is static, it overwrites the
                    // value every BgmBO user sees.
                    BgmBO.hasNext = json.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    this.setResultObject(beans);

                    return 1;
                }
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

}
