/*
 * Builds a signed GET request for a user's Instagram photos: the constructor stores the uid, sets
 * the callback, adds the signature and calls build, and getGetTextParam supplies the uid as the
 * only query parameter. onRawResultContent parses the reply; on success it sets the image list as
 * the result object and returns 1, otherwise it returns 2.
 */
package com.app.user.account.social.presenter.instagram;

import androidx.work.impl.workers.a_2;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.cmcm.user.BO.InsImageBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks for the photos of a user's bound Instagram account, which the profile's Instagram tab shows:
 * on code 200 the result is the list of InsImageBO, in the answer's order.
 */
final class InstagramMediaMessage extends SessionManager$BaseSessionHttpMsg2 {
    private final String uid;

    InstagramMediaMessage(String uid, ResultCallback callback) {
        super(true);
        this.uid = uid;
        setCallback(callback);
        addSignature();
        build();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return a_2.C("", "", a_2.m(sb, "", ""), sb);
    }

    @Override
    public Map<String, String> getGetTextParam() {
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), uid);
        return params;
    }

    // its parameters go in the url (getGetTextParam)
    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String content) {
        try {
            JSONObject json = new JSONObject(content);
            // A reply with no code field reads as 0 through optInt and so fails like any code
            // other than 200.
            if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            List<InsImageBO> images = new ArrayList<>();
            JSONArray data = json.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // A missing or non-array data field leaves data null, so the loop runs zero times and
            // an empty list is still delivered with 1.
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject item = data.optJSONObject(i);
                // Elements that are not objects are skipped, so the list can be shorter than the
                // array; e.g. three elements, one of them a plain string, give two images.
                if (item != null) {
                    InsImageBO image = new InsImageBO();
                    // A missing url field yields optString's default rather than null.
                    image.imageUrl = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    images.add(image);
                }
            }
            setResultObject(images);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }
}
