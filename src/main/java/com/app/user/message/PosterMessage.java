/*
 * A session HTTP message that posts the big head image and video URL of posterItem as an encoded
 * query. A response counts as success only when its JSON status field equals 200. posterItem must
 * be set before getPostTextParam runs, since both values are read from it directly.
 * onRawResultContent logs the raw content under logTag first, then returns 1 on success and 2 for
 * empty, unparseable or non-200 content.
 */
package com.app.user.message;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.ralviria.recordlib.service.util.ModuleLog;
import androidx.work.impl.workers.a_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PosterMessage extends SessionManager$BaseSessionHttpMsg2 {
    public static final String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public AccountInfo.PosterItem posterItem;

    public PosterMessage(boolean flag) {
        super(flag);
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return a_2.C("", "", a_2.m(sb, "", ""), sb);
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        // The keys are decoded field names and the values come straight from posterItem, so a null
        // posterItem throws here.
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.posterItem.bigHeadimg);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.posterItem.videoUrl);
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public final int onRawResultContent(String content) {
        StringBuilder sb = new StringBuilder();
        // Logging runs before the empty check, so empty responses are logged as well.
        String message = AnchorSubJsonUtils.concat("", "", StringDecryptor.decrypt("", ""), sb, content);
        ModuleLog.debug(logTag, message);
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            return new JSONObject(content).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200 ? 1 : 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
