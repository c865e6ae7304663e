package com.cmcm.cmlive.activity;

import androidx.work.impl.workers.a_2;

import com.app.live.StringDecryptor;
import com.app.live.utils.ApiConfig;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * The camera stickers' list for a user, which the home screen preloads (StickerPreloadTask): StickerManager.loadStickers
 * sends it with StickerListCallback as its listener, which decrypts the answer with this request's time stamp and
 * keeps the stickers; a failed answer is asked again up to three times.
 */
public class PreloadListMessage extends SessionManager$BaseSessionHttpMsg2 {
    private final String uid;

    public PreloadListMessage(String uid) {
        super(true);
        this.uid = uid;
        this.addSignature();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.C("", "", a_2.m(builder, "", ""), builder);
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public String getPostTextParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put(ApiConfig.UID_KEY, this.uid);
        return UrlQueryBuilder.buildQuery(params);
    }

    /** The answer is read by the listener StickerManager sets (StickerListCallback). */
    @Override
    public int onRawResultContent(String content) {
        this.setResultObject(content);
        return 1;
    }
}
