/*
 * Sends a video's publishing details and reads back the created feed entry: the constructor stores
 * a type and a PublishVidInfo, then calls build(). getPostTextParam encodes the info's text
 * fields, flags, category, duration and location into a form body. onRawResultContent turns the
 * reply's data object into a FeedBO of type SHORT_VIDEO and stores it as the result object. Result
 * 1 is returned only when a status of 200 comes with a data object; every other path gives 2.
 */
package com.app.shortvideo.model;

import androidx.work.impl.workers.a_2;

import com.app.common.common.ResultCallback;
import com.app.dynamic.presenter.bo.FeedBO;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.shortvideo.presenter.PublishVidInfo;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import crypto.StringCipher;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布短视频到服务器
 */
public final class ShortVidMsg$VidInfoMsg extends SessionManager$BaseSessionHttpMsg2 {

    private int mType;
    /**
     * Must be non-null, because getPostTextParam reads a field or method from it for every pair.
     */
    private PublishVidInfo mVidInfo;

    public ShortVidMsg$VidInfoMsg(int type, PublishVidInfo vidInfo, ResultCallback callback) {
        super(true);
        this.mType = type;
        this.mVidInfo = vidInfo;
        this.setCallback(callback);
        // Called last so the type, the info and the callback are in place before build() runs.
        this.build();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return BeanHelper.buildUrl("", "", a_2.m(sb, "", ""), sb);
    }

    @Override
    public Map<String, String> getGetTextParam() {
        // No GET parameter map is supplied; all values go into the body built by getPostTextParam.
        return null;
    }

    @Override
    public String getPostTextParam() {

        StringBuilder sb = new StringBuilder();
        // For example, a rawDuration of 0 or -4 sends 1, while 15 sends 15; the pair for duration
        // further down uses this local instead of the raw field.
        int duration = mVidInfo.rawDuration > 0 ? mVidInfo.rawDuration : 1;     // 视频时长，无时长时传1
        try {
            // Number and flag fields become text by concatenation with an empty string; string
            // fields such as title are passed to URLEncoder directly.
            sb.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode("" + mType, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            sb.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(mVidInfo.title, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));        // 标题
            sb.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(mVidInfo.description, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // The values returned by getTagsText and getNameTagsJson are each URL-encoded
            // separately, so any JSON punctuation is escaped inside the body.
            sb.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(mVidInfo.getTagsText(), StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            sb.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(mVidInfo.getNameTagsJson(), StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            sb.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode("" + mVidInfo.categoryId, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))); // 分类id
            sb.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode("" + mVidInfo.sourceType, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))); // 资源类型
            sb.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode("" + mVidInfo.privacy, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))); // 是否私密
            sb.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode("" + mVidInfo.allowComment, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));   // 允许评论
            sb.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode("" + mVidInfo.allowDownload, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));  // 允许下载
            sb.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode("" + mVidInfo.allowDuet, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))); // 允许合拍
            sb.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode("" + duration, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));   // 视频时长
            sb.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(mVidInfo.location, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));       // 位置
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // If the charset is unknown, every pair built so far is discarded and an empty body is
            // sent.
            return "";
        }

        return sb.toString().trim();
    }

    @Override
    public int onRawResultContent(String result) {
        JSONObject json;
        // Starts at 2 and becomes 1 only after a data object has been turned into a bean.
        int resultCode = 2;
        try {
            json = new JSONObject(result);
            if (json.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                json = json.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (json != null) {
                    FeedBO bean = new FeedBO();
                    // The feed type is fixed here rather than read from the reply.
                    bean.type = FeedBO.FeedType.SHORT_VIDEO;
                    // optString returns a default instead of throwing when a key is missing, so a
                    // reply that lacks some of these keys still produces a bean.
                    bean.id = json.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));   // 短视频id
                    bean.coverUrl = json.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))); // 封面地址
                    bean.videoUrl = json.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))); // 播放的url
                    setResultObject(bean);
                    resultCode = 1;
                }
            }
        } catch (JSONException e) {
            // A parse failure keeps the result at 2 and sets no result object.
            resultCode = 2;
            e.printStackTrace();
        }
        return resultCode;
    }

}
