/*
 * Requests one page of nearby users as a GET: the caller sets page, longitude, latitude and
 * sortOrder before the request goes out, getGetTextParam puts them in the url parameters together
 * with the user id, and there is no POST body. The raw answer is parsed into a JSONObject, which
 * becomes the message's result object.
 */
package com.app.user;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import flavor.CommonFlavorHolder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The nearby users page: the users around the given location, a page at a time, in the given sort
 * order (VideoListRepository.requestNearbyLocation). The answer's JSON object goes to the callback,
 * which reads each user into a NearbyUserListMessage$NearByUserResult.
 */
public final class NearbyUserListMessage extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * The page, position and sort order are read only when getGetTextParam runs, so they must be
     * set before that.
     */
    public int page;
    public double longitude;
    public double latitude;
    public int sortOrder;

    public NearbyUserListMessage(boolean sessionFlag) {
        super(sessionFlag);
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    @Override
    public final Map getGetTextParam() {
        HashMap hashMap = new HashMap();
        // The user id is read from AccountManager2 each time the parameters are built.
        hashMap.put(ObfuscatedStrings.userIdKey, AccountManager2.instance.getUserId());
        // Each parameter key is worked out at run time through StringDecoder.decode and
        // StringDecryptor.decrypt.
        String pageKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), this.page, "", hashMap, pageKey);
        String longitudeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The coordinates go in as text built by FaceCameraHelper.appendDouble, not as numbers.
        hashMap.put(longitudeKey, FaceCameraHelper.appendDouble(new StringBuilder(), this.longitude, ""));
        String latitudeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        hashMap.put(latitudeKey, FaceCameraHelper.appendDouble(new StringBuilder(), this.latitude, ""));
        String sortKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), this.sortOrder, "", hashMap, sortKey);
        String flavorKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The last value is derived from CommonFlavorHolder.commonFlavor and is added to the same
        // map as the other parameters.
        String flavorValue = StringDecoder.decode(com.vk.sdk.api.model.b.f(CommonFlavorHolder.commonFlavor, hashMap, flavorKey, "", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), hashMap, flavorValue);
        return hashMap;
    }

    // its parameters go in the url (getGetTextParam)
    @Override
    public final String getPostTextParam() {
        return null;
    }

    @Override
    public final int onRawResultContent(String str) {
        // A null or empty answer returns 2 without any parse, the same code as an unreadable
        // answer.
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            // The result object is set before 1 is returned. Any text that is not a JSON object
            // throws JSONException and returns 2 with no result object.
            setResultObject(new JSONObject(str));
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
