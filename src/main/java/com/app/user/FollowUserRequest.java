/*
 * Sends a request carrying one user id and, when the JSON reply reports status 200, tells the app
 * that this account is no longer followed. The caller sets userId before the request runs:
 * getGetTextParam puts it in the parameter map, and onRawResultContent reads it back when the
 * reply arrives. The success path posts a FollowItem with isFollowing false on the default
 * EventBus. It also sets HomePageDataMgr.followRefreshPending and calls notifyOnFollowChange on
 * the shared common info.
 */
package com.app.user;

import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.user.adapter.FollowItem;
import app.AppGlobals;

public final class FollowUserRequest extends SessionManager$BaseSessionHttpMsg2 {
    public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public String userId;

    public FollowUserRequest(boolean z) {
        super(z);
    }

    /**
     * No body text is sent, so the user id travels only through the parameter map below.
     */
    @Override
    public final String getPostTextParam() {
        return null;
    }

    @Override
    public final Map getGetTextParam() {
        // A null userId still goes into the map, because HashMap accepts null values.
        Map hashMap = new HashMap();
        hashMap.put(ObfuscatedStrings.USER_ID_KEY, this.userId);
        return hashMap;
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder stringBuilder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "",
                androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
    }

    /**
     * Returns 1 when the reply's status field equals 200 and 2 otherwise. optInt yields 0 for a
     * missing field, so a reply without it also gives 2, and text that is not JSON gives 2 through
     * the catch.
     */
    @Override
    public final int onRawResultContent(String str) {
        int i = 1;
        String str2 = LOG_TAG;
        String str3 = this.userId;
        try {
            int optInt = new JSONObject(str).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            if (optInt == 200) {
                FollowItem followItem = new FollowItem();
                followItem.accountId = str3;
                followItem.isFollowing = false;
                followItem.type = 1;
                de.greenrobot.event.EventBus.getDefault().post(followItem);
                HomePageDataMgr.getInstance().followRefreshPending = true;
                AppGlobals.commonInfo.notifyOnFollowChange(str3, false);
            } else {
                com.ralviria.recordlib.service.util.ModuleLog.debug(str2,
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")) + optInt);
                i = 2;
            }
        } catch (JSONException e) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(str2, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + e);
            e.printStackTrace();
            return 2;
        }
        return i;
    }
}
