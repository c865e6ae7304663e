/*
 * Sends a profile query whose data all travels as GET parameters: a lookup value, the current user
 * id, the session type, type, latitude, longitude, source and a value derived from
 * CommonFlavorHolder.commonFlavor. getPostTextParam returns null, so there is no post body. The
 * public fields default to zero and are read only when getGetTextParam builds the map. A non-empty
 * reply is parsed into a JSONObject that becomes the result object.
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

public final class ProfileQueryRequest extends SessionManager$BaseSessionHttpMsg2 {

    public int type;

    public int sessionType;

    public double latitude;
    public int source;

    public double longitude;

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    @Override
    public final Map getGetTextParam() {
        HashMap hashMap = new HashMap();
        String lookupValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), hashMap, lookupValue);
        // The user id is read from the AccountManager2 singleton when the parameters are built,
        // not when the request is constructed.
        hashMap.put(ObfuscatedStrings.userIdKey, AccountManager2.instance.getUserId());
        String sessionKey = ObfuscatedStrings.sessionKey;
        // The session type is stored under the shared session key, not under a locally decoded
        // key.
        androidx.work.impl.workers.a_2.z(new StringBuilder(), this.sessionType, "", hashMap, sessionKey);
        String typeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), this.type, "", hashMap, typeKey);
        String latitudeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Latitude and longitude are each formatted by FaceCameraHelper.appendDouble onto a fresh
        // builder.
        hashMap.put(latitudeKey, FaceCameraHelper.appendDouble(new StringBuilder(), this.latitude, ""));
        String longitudeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        hashMap.put(longitudeKey, FaceCameraHelper.appendDouble(new StringBuilder(), this.longitude, ""));
        String sourceKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), this.source, "", hashMap, sourceKey);
        String flavorKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String flavorValue = StringDecoder.decode(com.vk.sdk.api.model.b.f(CommonFlavorHolder.commonFlavor, hashMap, flavorKey, "", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), hashMap, flavorValue);
        // The map is returned as it is, whereas PositionUploadRequest encodes its map into a post
        // string.
        return hashMap;
    }

    @Override
    public final String getPostTextParam() {
        return null;
    }

    @Override
    public final int onRawResultContent(String str) {
        // A null or empty reply returns 2 with no result object.
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            setResultObject(new JSONObject(str));
            return 1;
        } catch (JSONException e) {
            // A parse failure is logged and still returns 1 with no result set, just as in
            // PositionUploadRequest.
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * The flag goes straight to the base constructor, and build() is not called here.
     */
    public ProfileQueryRequest(boolean sessionFlag) {
        super(sessionFlag);
    }
}
