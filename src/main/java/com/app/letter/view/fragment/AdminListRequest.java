package com.app.letter.view.fragment;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.letter.view.BO.LetterSummary;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The admins of the signed-in anchor, as the admin tab of the room's block list dialog (BannedListFragment, list
 * type 3) shows them: the answer is the list of LetterSummary that the tab lists, in the form of the block and mute
 * lists (LiveApiRequest 7 and 8). The server path and keys are hidden like theirs.
 */
public final class AdminListRequest extends SessionManager$BaseSessionHttpMsg2 {

    public AdminListRequest(ResultCallback callback) {
        super(true);
        setCallback(callback);
        addSignature();
        build();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return KeyedValueHelpers.finishUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap<String, String> map = new HashMap<>();
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getUserId());
        map.putAll(AppHelper.buildDeviceParams());
        return UrlQueryBuilder.buildQuery(map);
    }

    @Override
    public final int onRawResultContent(String rawContent) {
        if (!TextUtils.isEmpty(rawContent)) {
            try {
                JSONObject result = new JSONObject(rawContent);
                if (result.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                    List<LetterSummary> admins = new ArrayList<>();
                    JSONArray array = result.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            LetterSummary summary = LetterSummary.fromJson(array.optJSONObject(i));
                            if (summary != null) {
                                admins.add(summary);
                            }
                        }
                    }
                    setResultObject(admins);
                    return 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return 2;
    }
}
