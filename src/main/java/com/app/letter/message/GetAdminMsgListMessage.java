/*
 * Fetches the admin message list for one user through the session HTTP base class. The constructor
 * sets the callback and userId, then calls build, so the request is prepared as soon as the object
 * exists. The userId is the only GET parameter, and no POST body is produced. onRawResultContent
 * turns the list array of a 200 reply into parsed MsgItem objects and stores them as the result
 * object.
 */
package com.app.letter.message;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.letter.view.adapter.AdminMsgListAdapter;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetAdminMsgListMessage extends SessionManager$BaseSessionHttpMsg2 {

    public final String userId;

    public GetAdminMsgListMessage(String userId, ResultCallback callback) {
        super(false);
        setCallback(callback);
        this.userId = userId;
        build();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }

    @Override
    public final Map getGetTextParam() {
        HashMap params = new HashMap<>();
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userId);
        return params;
    }

    @Override
    public final String getPostTextParam() {
        return null;
    }

    @Override
    public final int onRawResultContent(String response) {
        // A null or empty reply fails with 2 before any parsing.
        if (TextUtils.isEmpty(response)) {
            return 2;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                JSONArray jsonArray = jsonObject.optJSONArray(ObfuscatedStrings.KEY_LIST);
                ArrayList list = new ArrayList<>();
                // Elements are parsed in array order, so the list keeps the server's order; an
                // empty array still gives success 1 with an empty list.
                for (int i = 0; i < jsonArray.length(); i++) {
                    list.add(AdminMsgListAdapter.MsgItem.parse(jsonArray.optJSONObject(i)));
                }
                // The list is stored through setResultObject only on success; any other code or a
                // JSONException returns 2.
                setResultObject(list);
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }
}
