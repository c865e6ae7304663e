/*
 * Parses a JSON multi-seat mute notice: two ids, a duration, the seat mode and a list of per-user
 * mute flags. The constructor passes the raw text to the base class and then calls parse. parse
 * fills the scalar fields first. Only when the list key holds an array does it build muteinfo and
 * a uid-to-muted map together, so the two stay in step. parse is public, and a later call replaces
 * both collections only when its text also holds an array.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class NineMultiMuteContentMessage extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String vid;             //mlvb cloudid
    private String uid;             //主播uid
    private long lasttime;          //时长
    private int talkmode;           //麦位状态 1 是启用中 0 是未启用
    private ArrayList<MuteInfo> muteinfo;  //禁言的用户id
    /**
     * When the same uid appears twice, the list keeps both entries while the map keeps only the
     * last entry's flag.
     */
    private HashMap<String, Boolean> hashMuteInfo;//用于判断某个用户id是否处于禁言中

    public NineMultiMuteContentMessage(String msgContents) {
        super(msgContents);
        parse(msgContents);
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public HashMap<String, Boolean> getHashMuteInfo() {
        return hashMuteInfo;
    }

    public long getLasttime() {
        return lasttime;
    }

    public ArrayList<MuteInfo> getMuteinfo() {
        return muteinfo;
    }

    public int getTalkmode() {
        return talkmode;
    }

    public String getUid() {
        return uid;
    }

    public String getVid() {
        return vid;
    }

    /**
     * 处理数据
     * */
    public void parse(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            vid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            uid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            lasttime = jsonObject.optLong(StringDecryptor.decrypt("", ""));
            talkmode = jsonObject.optInt(StringDecryptor.decrypt("", ""));

            // When the key is missing or not an array, parse returns here. On a first parse,
            // muteinfo and hashMuteInfo then stay null, so callers must null-check them.
            JSONArray jsonArray = jsonObject.optJSONArray(StringDecryptor.decrypt("", ""));
            if (jsonArray != null) {
                muteinfo = new ArrayList<>();
                hashMuteInfo = new HashMap<>();
            } else {
                return;
            }

            for (int i = 0; i < jsonArray.length(); ++i) {
                // Each entry has its own try, so one bad entry is skipped without dropping the
                // rest; non-object entries are skipped by the null check.
                try {
                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                    if (jsonObject1 == null) {
                        continue;
                    }

                    MuteInfo muteInfo = new MuteInfo();
                    String muteuid = jsonObject1.optString(StringDecryptor.decrypt("", ""));
                    int mute = jsonObject1.optInt(StringDecryptor.decrypt("", ""));
                    muteInfo.setUid(muteuid);
                    muteInfo.setMute(mute);
                    muteinfo.add(muteInfo);
                    // Any nonzero mute value counts as muted: mute 2 maps to true and 0 to false.
                    // A missing uid key yields an entry under an empty-string key.
                    hashMuteInfo.put(muteuid, mute == 0 ? false : true);
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
        }

    }

    public void setLasttime(long lasttime) {
        this.lasttime = lasttime;
    }

    /**
     * Replaces only the list; hashMuteInfo is left as it was, so the two can disagree after this
     * call.
     */
    public void setMuteinfo(ArrayList<MuteInfo> muteinfo) {
        this.muteinfo = muteinfo;
    }

    public void setTalkmode(int talkmode) {
        this.talkmode = talkmode;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    /**
     * One list entry, with mute kept as the raw int from JSON.
     */
    public static class MuteInfo {
        private String uid;
        private int mute;

        public int getMute() {
            return mute;
        }

        public String getUid() {
            return uid;
        }

        public void setMute(int mute) {
            this.mute = mute;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
