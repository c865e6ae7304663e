/*
 * Reads a multi-user mute update from a JSON body: a vid, a uid, a lasttime stamp, a talkmode and
 * an array of per-user entries. parse turns that array into two collections. One is a list with a
 * MuteInfo for each object entry, and the other maps each entry's uid to whether its mute value is
 * non-zero. Getters expose every field, and setters can replace the scalar fields and the list but
 * not the map.
 */
package com.torrovex.video.chat.vcall.sevencontrol.msg;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

import bt.MessageType;

@MessageType("calvatra:ninemultimutecontent")
@SuppressLint("ParcelCreator")
public class NineMultiMuteContentMessage extends AbsBaseMsgContent {

    private String vid;
    private String uid;
    private long lasttime;
    private int talkmode;
    private ArrayList<MuteInfo> muteinfo;
    /**
     * Both collections stay null unless the body has the array; an empty array leaves them empty
     * but non-null.
     */
    private HashMap<String , Boolean> hashMuteInfo;

    public String getVid() {
        return vid;
    }

    public String getUid() {
        return uid;
    }

    public long getLasttime() {
        return lasttime;
    }

    public int getTalkmode() {
        return talkmode;
    }

    public ArrayList<MuteInfo> getMuteinfo() {
        return muteinfo;
    }

    public HashMap<String, Boolean> getHashMuteInfo() {
        return hashMuteInfo;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setLasttime(long lasttime) {
        this.lasttime = lasttime;
    }

    public void setTalkmode(int talkmode) {
        this.talkmode = talkmode;
    }

    public void setMuteinfo(ArrayList<MuteInfo> muteinfo) {
        this.muteinfo = muteinfo;
    }

    public NineMultiMuteContentMessage(String content) {
        super(content);
        parse(content);
        xorDecode(new byte[]{},new byte[]{85,-48});
        xorDecode(new byte[]{},new byte[]{-11,89});
    }

    public void parse(String content) {
        try {
            JSONObject obj = new JSONObject(content);
            StringDecoder decoder = DecoderHolder.decoder;
            vid = obj.optString(decoder.decode(new byte[]{91,33,73},new byte[]{45,72}));
            uid = obj.optString(decoder.decode(new byte[]{},new byte[]{}));
            lasttime = obj.optLong(decoder.decode(new byte[]{},new byte[]{}));
            talkmode = obj.optInt(decoder.decode(new byte[]{},new byte[]{}));
            JSONArray arrayjson = obj.optJSONArray(decoder.decode(new byte[]{},new byte[]{}));
            if (arrayjson != null){
                muteinfo = new ArrayList<>();
                hashMuteInfo = new HashMap<>();
                // Each element has its own try, so one failing entry is skipped without stopping
                // the rest.
                for (int i = 0 ; i < arrayjson.length() ; i++){
                    try {
                        JSONObject jsonObject = arrayjson.optJSONObject(i);
                        // Non-object elements give null from optJSONObject and are skipped, so
                        // neither collection grows for them.
                        if (jsonObject != null){
                            MuteInfo muteInfo = new MuteInfo();
                            String uid = jsonObject.optString(xorDecode(new byte[]{},new byte[]{21,48}));
                            int mute = jsonObject.optInt(xorDecode(new byte[]{-91,-96,-68,-80},new byte[]{-56,-43}));
                            muteinfo.add(muteInfo);
                            // Any non-zero mute counts as muted: 0 gives false, while 1 or 2 give
                            // true. A repeated uid overwrites the earlier map entry, so two
                            // entries for the same uid leave the list at 2 items and the map at 1.
                            hashMuteInfo.put(uid,(mute == 0 ? false : true));
                        }
                    } catch (Exception e){
                    }
                }
            }
        } catch (Exception e){
        }
    }

    // XORs the bytes with the repeating key and reads them as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }


    public static class MuteInfo {

    }
}
