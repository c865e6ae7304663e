/*
 * Reports one showing of a video stream. It builds a key from uid, vid and page and checks it
 * against the static ActionReporter.liveRoomIds set, which is created lazily. Repeats are skipped
 * unless act is 2. It then fills a map with vid, uid, showtype, labelid, labelName, livetype and
 * act, and passes those fields plus page, sn, livebptype and is_coindrop to
 * AppGlobals.commonInfo.reportStream.
 */
package com.app.util;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.StringDecoder;

import app.AppGlobals;

import java.util.HashMap;

class VideoStreamRunnable implements Runnable {
    final ActionReporter reporter;
    final byte act;
    final boolean is_coindrop;
    final short labelid;
    final String labelName;
    final byte livetype;
    final int livebptype;
    final int page;
    final byte showtype;
    final int sn;
    final String tagInfo;
    final String uid;
    final String vid;

    /**
     * act, showtype and livetype are bytes and labelid is a short, so callers must cast; for
     * example (byte) 200 is stored as -56.
     */
    public VideoStreamRunnable(ActionReporter reporter, byte act, String tagInfo, String uid, String vid, int page, int sn, byte showtype, short labelid, String labelName, byte livetype, int livebptype, boolean is_coindrop) {
        this.reporter = reporter;
        this.act = act;
        this.tagInfo = tagInfo;
        this.uid = uid;
        this.vid = vid;
        this.page = page;
        this.sn = sn;
        this.showtype = showtype;
        this.labelid = labelid;
        this.labelName = labelName;
        this.livetype = livetype;
        this.livebptype = livebptype;
        this.is_coindrop = is_coindrop;
    }

    @Override // java.lang.Runnable
    public void run() {
        StringDecoder.decode(KeyedValueHelpers.buildString("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        System.currentTimeMillis();
        String prefix = ActionReporter.keyPrefixA;
        StringDecoder.decode(KeyedValueHelpers.buildString("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        // tagInfo must be non-null; a null here throws NullPointerException before liveRoomIds is
        // touched.
        this.tagInfo.toString();
        if (ActionReporter.liveRoomIds == null) {
            ActionReporter.liveRoomIds = LiveStringUtils.createSyncSet();
        }
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendString("", "", StringDecryptor.decrypt("", ""), sb);
        // The appended parts have no separators: after the prefix from appendString, uid "7", vid
        // "12" and page 3 add "7123", which is the same as uid "71", vid "2", page 3.
        String key = sb.append(this.uid).append(this.vid).append(this.page).toString();
        // Act 2 is always reported; other acts are reported once per key
        if (this.act != 2) {
            if (ActionReporter.liveRoomIds.contains(key)) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return;
            }
            // The key is added before reportStream runs, so if reporting fails later the key still
            // blocks repeats.
            ActionReporter.liveRoomIds.add(key);
        }
        HashMap hashMap = new HashMap();
        String pageKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The key for vid comes from putAndGetString, which also receives page and the map; snKey
        // and bpTypeKey below are used the same way with sn and livebptype.
        hashMap.put(StringDecoder.decode(LiveStringUtils.putAndGetString(this.page, hashMap, pageKey, "", ""), StringDecryptor.decrypt("", "")), this.vid);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.uid);
        String snKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        hashMap.put(StringDecoder.decode(LiveStringUtils.putAndGetString(this.sn, hashMap, snKey, "", ""), StringDecryptor.decrypt("", "")), this.showtype);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.labelid);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.labelName);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.livetype);
        String bpTypeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        hashMap.put(StringDecoder.decode(LiveStringUtils.putAndGetString(this.livebptype, hashMap, bpTypeKey, "", ""), StringDecryptor.decrypt("", "")), this.act);
        String extraKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // putDecoded adds one more entry to the map, using extraKey and the map it receives.
        AnchorSubJsonUtils.putDecoded("", "", StringDecryptor.decrypt("", ""), hashMap, extraKey);
        // reportStream gets the raw field values directly, including is_coindrop, which has no
        // entry in the map.
        AppGlobals.commonInfo.reportStream(this.page, this.vid, this.uid, this.sn, this.showtype, this.labelid, this.labelName, this.livetype, this.livebptype, this.act, this.is_coindrop);
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        hashMap.toString();
        StringDecoder.decode(KeyedValueHelpers.buildString("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        System.currentTimeMillis();
    }
}
