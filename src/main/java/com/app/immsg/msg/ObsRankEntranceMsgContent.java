/*
 * Parses an entrance message into a visibility flag, a URL and a title. The flag starts as true
 * only when the top-level integer equals 1, and is cleared again when the nested object is present
 * but carries an empty URL.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import app.log2.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class ObsRankEntranceMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");


    private boolean isShow;
    private String url;
    private String title;

    public ObsRankEntranceMsgContent(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);//接收的消息
            // A missing key gives 0, so isShow is false; any value other than 1, such as 2, also
            // counts as not shown.
            int is_show = jsonObject.optInt(StringDecryptor.decrypt("",""), 0);
            isShow = is_show == 1;
            JSONObject rs = jsonObject.optJSONObject(StringDecryptor.decrypt("",""));//详情
            // When the nested object is absent, url and title stay null while isShow keeps the
            // top-level value.
            if(rs != null) {
                url = rs.optString(StringDecryptor.decrypt("",""));
                title = rs.optString(StringDecryptor.decrypt("",""));

                if(TextUtils.isEmpty(url)) {
                    isShow = false;
                }
            }
        } catch (JSONException e) {
            // On a parse failure a warning is logged and the fields keep their defaults: isShow
            // false, url and title null.
            DebugLog.logWarning(StringDecryptor.decrypt("",""), e.getMessage(), false);
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public boolean isShow(){
        return isShow;
    }

    public String getUrl(){
        return url;
    }

    public String getTitle(){
        return title;
    }
}
