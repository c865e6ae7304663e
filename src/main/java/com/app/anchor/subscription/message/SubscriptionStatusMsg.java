/*
 * Builds and parses one HTTP session request whose URL, POST body and reply handling all depend on
 * the mode fixed at construction. Callers fill anchorId, content, contentEncoded and token before
 * the body is built, and getPostTextParam turns them into a query string; mode 1 and the default
 * mode also add account and device data. onRawResultContent reads the JSON reply, stores a result
 * object through setResultObject on success and returns a status code: 1 for success, 2 for an
 * empty or unmatched reply, and other numbers for specific server statuses.
 */
package com.app.anchor.subscription.message;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.bean.AnchorSubPayData;
import com.app.chat.CipherHelper;
import com.app.live.StringDecryptor;
import com.app.live.utils.ApiConfig;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.money.util.Base64Encoder;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.live.imutil.IMBridgeHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SubscriptionStatusMsg extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * Selects the branch in every override: 0, 1, or the default for any other value. Being final,
     * it keeps the URL, body and parser of one instance in step.
     */
    public final int mode;
    public String anchorId;
    public String content;
    /**
     * In mode 0, true sends content unchanged and omits token, while false Base64-encodes content
     * and adds token. Mode 1 sends the flag itself as text, and the default mode uses it to choose
     * the value of one entry.
     */
    public boolean contentEncoded;
    public String token;

    /**
     * z is passed to the base session message and i becomes mode, which cannot change afterwards.
     */
    public SubscriptionStatusMsg(boolean z, int i) {
        super(z);
        this.mode = i;
    }

    @Override
    public final String getBaseUrl() {
        // Only mode 1 starts the URL with ApiConfig.getBaseUrl(); the other modes build it
        // entirely from helper strings.
        switch (this.mode) {
            case 0:
                StringBuilder sb = new StringBuilder();
                return a_2.C("", "", a_2.m(sb, "", ""), sb);
            case 1:
                boolean enabled = ApiConfig.DEBUG;
                StringBuilder sb2 = new StringBuilder().append(ApiConfig.getBaseUrl());
                return KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), sb2);
            default:
                boolean enabled2 = ApiConfig.DEBUG;
                StringBuilder sb3 = new StringBuilder();
                return KeyedValueHelpers.concat("", "", a_2.m(sb3, "", ""), sb3);
        }
    }

    @Override
    public final String getPostTextParam() {
        switch (this.mode) {
            case 0:
                Map hashMap = new HashMap();
                hashMap.put(StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.anchorId);
                if (this.contentEncoded) {
                    hashMap.put(StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.content);
                } else {
                    // getBytes() uses the platform default charset, which is UTF-8 on Android; a
                    // null content throws NullPointerException here.
                    hashMap.put(StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Base64Encoder.encode(this.content.getBytes()));
                    hashMap.put(StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.token);
                }
                // The HashMap gives no fixed key order, so nothing here fixes the order of
                // parameters in the query.
                return UrlQueryBuilder.buildQuery(hashMap);
            case 1:
                HashMap hashMap2 = new HashMap();
                String decrypt = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // The map and AccountManager2.instance go into
                // AnchorSubJsonUtils.putAccountAndLookup, and its return value forms the key for
                // content, so that call runs before content is stored.
                hashMap2.put(CipherHelper.decrypt(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, hashMap2, decrypt, "", ""), StringDecryptor.decrypt("", "")), this.content);
                hashMap2.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.anchorId);
                // String.valueOf sends the flag as the text "true" or "false".
                hashMap2.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(this.contentEncoded));
                hashMap2.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.token);
                // Device info is added after all message fields, just before the map is
                // serialized.
                IMBridgeHelper.getInstance().putDeviceInfo(hashMap2);
                return UrlQueryBuilder.buildQuery(hashMap2);
            default:
                HashMap hashMap3 = new HashMap();
                hashMap3.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.content);
                hashMap3.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.anchorId);
                String decrypt2 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String valueFirst;
                String valueSecond;
                String valueThird;
                // Here contentEncoded only chooses the first argument for the value stored under
                // decrypt2; the flag itself is not sent.
                if (this.contentEncoded) {
                    valueFirst = StringDecryptor.decrypt("", "");
                    valueSecond = "";
                    valueThird = "";
                } else {
                    valueFirst = StringDecryptor.decrypt("", "");
                    valueSecond = "";
                    valueThird = "";
                }
                hashMap3.put(decrypt2, CipherHelper.decrypt(valueFirst, StringDecryptor.decrypt(valueSecond, valueThird)));
                // Unlike mode 0, token is sent whatever contentEncoded holds.
                hashMap3.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.token);
                IMBridgeHelper.getInstance().putDeviceInfo(hashMap3);
                return UrlQueryBuilder.buildQuery(hashMap3);
        }
    }

    @Override
    public final Map getGetTextParam() {
        // No mode has GET parameters; everything travels in the POST body.
        switch (this.mode) {
            case 0:
                return null;
            case 1:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final int onRawResultContent(String response) {
        switch (this.mode) {
            case 0:
                boolean isEmpty = TextUtils.isEmpty(response);
                // Stays 2 when the reply is empty, is not JSON, has a status other than 200, or
                // any read below throws; every Exception is swallowed in this mode.
                int result = 2;
                if (!isEmpty) {
                    try {
                        JSONObject root = new JSONObject(response);
                        // optInt yields 0 for a missing status, so a reply without one counts as
                        // failure.
                        if (root.optInt(StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            JSONObject data = root.getJSONObject(StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            JSONObject payInfo = data.optJSONObject(StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            AnchorSubPayData anchorSubPayData = new AnchorSubPayData();
                            // data and orderId are read with get methods, so if either is missing
                            // a JSONException leaves result at 2 and no result object is set.
                            anchorSubPayData.orderId = data.getString(StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            anchorSubPayData.token = data.optString(StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // The payment block is optional; when it or its nested objects are
                            // absent, productId, code and subCode are simply not assigned.
                            if (payInfo != null) {
                                anchorSubPayData.productId = payInfo.optString(StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                JSONObject payDetail = payInfo.optJSONObject(StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                if (payDetail != null) {
                                    JSONObject codeInfo = payDetail.optJSONObject(StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    if (codeInfo != null) {
                                        // A codeInfo object lacking these keys gives code and
                                        // subCode 0 through the optInt fallback.
                                        anchorSubPayData.code = codeInfo.optInt(StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                                        anchorSubPayData.subCode = codeInfo.optInt(StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                                    }
                                }
                            }
                            // Set only after every required read has succeeded, so callers see a
                            // result object exactly when 1 is returned.
                            setResultObject(anchorSubPayData);
                            result = 1;
                        }
                    } catch (Exception unused) {
                    }
                }
                return result;
            case 1:
                boolean isEmpty2 = TextUtils.isEmpty(response);
                int result2 = 2;
                if (!isEmpty2) {
                    try {
                        JSONObject root2 = new JSONObject(response);
                        // Known server statuses map to local codes: 431 gives 6, 433 gives 7, 221
                        // gives 5, 222 gives 8, 404 gives 4, 224 gives 9, 413 gives 11, 650 gives
                        // 15, and 51002 is returned unchanged. For example, a reply carrying
                        // status 404 returns 4 without setting a result object.
                        int status = root2.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (status == 431) {
                            return 6;
                        }
                        if (status == 433) {
                            return 7;
                        }
                        if (status == 221) {
                            return 5;
                        }
                        if (status == 222) {
                            return 8;
                        }
                        if (status == 404) {
                            return 4;
                        }
                        if (status == 224) {
                            return 9;
                        }
                        if (status == 413) {
                            return 11;
                        }
                        if (status == 51002) {
                            return 51002;
                        }
                        if (status == 650) {
                            return 15;
                        }
                        if (status == 200) {
                            // On 200 the result object is a String; optString returns an empty
                            // string when the key is missing, and 1 is still returned.
                            setResultObject(root2.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                            return 1;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Reached for an empty body, unparseable JSON or any status outside the table, all
                // giving 2.
                return result2;
            default:
                boolean isEmpty3 = TextUtils.isEmpty(response);
                int result3 = 2;
                if (!isEmpty3) {
                    try {
                        JSONObject root3 = new JSONObject(response);
                        // Uses the same table as mode 1 except that 650 has no case, so a reply
                        // with status 650 returns 2 here.
                        int status2 = root3.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (status2 == 431) {
                            return 6;
                        }
                        if (status2 == 433) {
                            return 7;
                        }
                        if (status2 == 221) {
                            return 5;
                        }
                        if (status2 == 222) {
                            return 8;
                        }
                        if (status2 == 404) {
                            return 4;
                        }
                        if (status2 == 224) {
                            return 9;
                        }
                        if (status2 == 413) {
                            return 11;
                        }
                        if (status2 == 51002) {
                            return 51002;
                        }
                        if (status2 == 200) {
                            // As in mode 1, a missing key stores an empty string and still counts
                            // as success.
                            setResultObject(root3.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                            return 1;
                        }
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
                // Any status not matched above, including 650, ends here with 2.
                return result3;
        }
    }
}
