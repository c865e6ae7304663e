/*
 * Sends a platform, a type, a file type and an optional previous video id, which the constructor
 * stores before calling build(); getPostTextParam encodes them into a form body.
 * onRawResultContent checks the reply's status and then reads the data object. From two
 * sub-objects of that data object it fills a two-slot TextConfig array, which it stores as the
 * result object.
 */
package com.app.shortvideo.model;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.shortvideo.presenter.TextConfig;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.common.common.ResultCallback;

import crypto.StringCipher;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShortVidMsg$GetTokenV2Msg extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * Decrypted once when the class loads and shared by all instances.
     */
    private static final String TAG = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    private int mPlatform;
    private int mType;
    private String mFileType;
    private String mOldVid;

    /**
     * 获取上传视频的Token
     *
     * @param platform 平台
     * @param type     类型
     * @param fileType 上传文件的类型
     * @param oldVid   原视频的id，可为空
     * @param callback 结果回调
     */
    public ShortVidMsg$GetTokenV2Msg(int platform, int type, String fileType,
                                     String oldVid, ResultCallback callback) {
        super(true);
        this.mPlatform = platform;
        this.mType = type;
        this.mFileType = fileType;
        this.mOldVid = oldVid;
        this.setCallback(callback);
        // Called last so every field and the callback are set before build() runs.
        this.build();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return BeanHelper.buildUrl("", "", a_2.m(sb, "", ""), sb);
    }

    @Override
    public Map<String, String> getGetTextParam() {
        // No GET parameter map is supplied; every request value is placed in the body built below.
        return null;
    }

    @Override
    public String getPostTextParam() {
        StringBuilder sb = new StringBuilder();
        try {
            sb.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + URLEncoder.encode("" + mPlatform, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            sb.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + URLEncoder.encode("" + mType, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // Because of the string concatenation, a null file type is sent as the text null
            // rather than causing a failure.
            sb.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + URLEncoder.encode("" + mFileType, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // TextUtils.isEmpty treats null and the empty string alike, so in both cases this pair
            // is left out of the body.
            if (!TextUtils.isEmpty(mOldVid)) {
                sb.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        + URLEncoder.encode("" + mOldVid, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // An encoding failure discards the pairs already appended and returns an empty body.
            return "";
        }

        return sb.toString().trim();
    }

    @Override
    public int onRawResultContent(String result) {
        JSONObject json;
        StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        try {
            json = new JSONObject(result);
            // A status of 200 returns 1 even when the data object is missing; in that case
            // setResultObject is never called.
            if (json.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                json = json.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (json != null) {
                    // Slot 0 is filled from the first sub-object and slot 1 from the second; a
                    // missing sub-object leaves its slot null, so readers must check each entry.
                    TextConfig[] array = new TextConfig[2];

                    JSONObject subObj = json.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (subObj != null) {
                        TextConfig config = new TextConfig();
                        config.subtitle = subObj.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        config.signature = subObj.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        config.location = subObj.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // The title is fixed decrypted text, not a value from the reply; only
                        // subtitle, signature and location vary with the response.
                        config.title = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        array[0] = config;
                    }

                    subObj = json.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (subObj != null) {
                        TextConfig config = new TextConfig();
                        config.subtitle = subObj.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        config.signature = subObj.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        config.location = subObj.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        config.title = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        array[1] = config;
                    }

                    // The array is stored even when both slots are still null.
                    setResultObject(array);
                }
                return 1;
            }
            return 2;
        } catch (JSONException e) {
            // Text that is not valid JSON falls through to a result of 2.
            e.printStackTrace();
        }
        return 2;
    }

}
