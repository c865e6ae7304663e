/*
 * Describes one HTTP request that sends a gift. The constructor stores user, gift, count, room,
 * type and combo values, and only then calls build(). getPostTextParam collects those values into
 * a map under keys computed on each call and turns the map into a query string with
 * UrlQueryBuilder. getGetTextParam returns null. onRawResultContent returns 2 for any response
 * body.
 */
package com.torrovex.video.chat.gift_v2.cupidgift;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

public final class CupidGiftSendRequest extends SessionManager$BaseSessionHttpMsg2 {
    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }
    public final String userId;
    public final int giftId;
    public final int count;
    public final String roomId;
    public final int giftType;
    public final int comboCount;

    public CupidGiftSendRequest(String userId, int giftId, int count, String roomId, int giftType, int comboCount) {
        super(false);
        this.userId = userId;
        this.giftId = giftId;
        this.count = count;
        this.giftType = giftType;
        this.comboCount = comboCount;
        this.roomId = roomId;
        // The request is built with no result callback attached.
        setCallback((com.app.common.common.ResultCallback) null);
        // Called after every field is assigned, so any overridden getter that build() reaches sees
        // the final values.
        this.build();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "",
                androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        // Because a HashMap is passed to UrlQueryBuilder, the parameter order in the output
        // follows the map's iteration order, not the order of the put calls.
        HashMap map = new HashMap<>();
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), userId);
        String extraKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), map, extraKey);
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), roomId);
        String giftIdKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // giftId, count, giftType and comboCount each go to the same helper with the map and their
        // own key; userId and roomId are put directly as strings.
        androidx.work.impl.workers.a_2.z(new StringBuilder(), giftId, "", map, giftIdKey);
        String countKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), count, "", map, countKey);
        String giftTypeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), giftType, "", map, giftTypeKey);
        String comboCountKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), comboCount, "", map, comboCountKey);
        return UrlQueryBuilder.buildQuery(map);
    }

    @Override
    public final int onRawResultContent(String rawResultContent) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // The isEmpty result is discarded, so an empty or null body still returns 2, the same as
        // any other content.
        TextUtils.isEmpty(rawResultContent);
        return 2;
    }
}
