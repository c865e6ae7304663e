/*
 * Holds a gold game marquee record with a user id, a user name, a gold amount, a game name and a
 * vid, filled from a JSON payload. Absent keys become empty strings or zero, and a malformed
 * payload leaves the no-argument defaults. The vid field has a getter but no setter, so only the
 * JSON constructor can change it. getCMMessageTag returns one tag shared by all instances.
 */
package com.app.immsg.msg;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public class GoldGameLiveQueeMsgContent extends AbsBaseMsgContent {

    /**
     * Computed once at class loading and returned by getCMMessageTag.
     */
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String uid;
    
    private int goldNum;
    
    /*游戏名称*/
    private String gameName = "";
    private String vid = "";

	public String getGameName() {
        return gameName;
     }
     public void setGameName(String gameName) {
        this.gameName = gameName;
     }
     public int getGoldNum() {
         return goldNum;
     }
     public String getUid() {
         return uid;
     }
     public void setUid(String uid) {
         this.uid = uid;
     }
     public String getVid() {
         return vid;
     }
     public void setGoldNum(int goldNum) {
         this.goldNum = goldNum;
     }
     private String uName;
     public String getuName() {
         return uName;
     }
     public void setuName(String uName) {
         this.uName = uName;
     }

     
    /**
     * Leaves gameName and vid as empty strings and uid and uName null.
     */
    public GoldGameLiveQueeMsgContent()
    {
    }
    
    /**
     * optString and optInt replace the declared defaults, so absent keys give empty strings and a
     * gold amount of 0; a parse failure skips every assignment.
     */
    public GoldGameLiveQueeMsgContent(String json) {
        try {
            JSONObject object = new JSONObject(json);
            uid = object.optString(StringDecryptor.decrypt("", ""));
            uName = object.optString(StringDecryptor.decrypt("", ""));
            goldNum = object.optInt(StringDecryptor.decrypt("", ""));
            gameName = object.optString(StringDecryptor.decrypt("", ""));
            vid = object.optString(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
            // 解析失败时忽略
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }
    
    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

}
