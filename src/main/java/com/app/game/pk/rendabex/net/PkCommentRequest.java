package com.app.game.pk.rendabex.net;

import android.text.TextUtils;

import com.app.dynamic.presenter.DynamicPublishPresenter;
import com.app.follow.bean.CommentBean;
import com.app.follow.bean.DynamicAtBean;
import com.app.follow.bean.DynamicBean;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.google.gson.Gson;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.work.impl.workers.a_2;

/**
 * Posts what a user writes on the moments pages. Mode 1 comments on a moment (CommentFragment: the
 * moment, the text and the users it mentions; the answer is the new CommentBean); mode 2 publishes a
 * moment (DynamicPublishPresenter: its content as JSON, the users it mentions and its price; the
 * answer is the published DynamicBean). Any other answer is handed back as it came, for the caller to
 * show its error text.
 */
public final class PkCommentRequest extends SessionManager$BaseSessionHttpMsg2 {
    public final int mode;
    public Gson gson;
    public String feedId;
    public Object content;
    public Map atUsers;
    public Map params;
    public String type;

    public PkCommentRequest(boolean isPost, int mode) {
        super(isPost);
        this.mode = mode;
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return a_2.C("", "", a_2.m(sb, "", ""), sb);
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public final Map getGetTextParam() {
        return null;
    }

    /** The mentioned users by the text that mentions them, each as its JSON. */
    public static String mentionsJson(Map mentions) {
        JSONObject json = new JSONObject();
        if (mentions != null) {
            Iterator iterator = mentions.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                JSONObject at = DynamicPublishPresenter.atBeanToJson((DynamicAtBean) entry.getValue());
                if (at != null) {
                    try {
                        json.put(String.valueOf(entry.getKey()), at);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return json.toString();
    }

    @Override
    public final String getPostTextParam() {
        HashMap<String, String> map = new HashMap<>();
        if (mode == 1) {
            map.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), feedId);
            map.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(content));
            map.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mentionsJson(atUsers));
        } else {
            map.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), gson.toJson(content));
            map.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mentionsJson(params));
            map.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), type);
        }
        return UrlQueryBuilder.buildQuery(map);
    }

    @Override
    public final int onRawResultContent(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(str);
            if (json.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                String data = json.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (gson == null) {
                    gson = new Gson();
                }
                if (mode == 1) {
                    setResultObject(gson.fromJson(data, CommentBean.class));
                } else {
                    DynamicBean bean = gson.fromJson(data, DynamicBean.class);
                    bean.fillOtherData(data);
                    setResultObject(bean);
                }
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setResultObject(str);
        return 2;
    }
}
