/*
 * Builds a result from a JSON string with org.json, reading each field under a decoded key into
 * Data, which extends IconListResult.Data. Status, message, the data object, uid, nickname and
 * face use get accessors, so if any of them is missing a JSONException is thrown and parse returns
 * null. Every other field uses opt accessors with defaults. An array of entries is parsed with
 * RoomMessage.parse and sorted into effect fields by type, and its raw text is kept in other.
 */
package com.torrovex.video.chat.request.result;

import com.app.immsg.bean.AmountBean;
import com.app.immsg.bean.ExclusiveInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import app.live.chat.RoomMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContributeInfoResult  {

    private int status;
    private String msg;
    public Data data;

    /**
     * uid, isSubscribe, nickname, face, type, verify_type and contribute are not declared here and
     * come from IconListResult.Data.
     */
    public static class Data extends IconListResult.Data {
        public int hideEffect;
        public RoomMessage danmakuEffectBean;
        public RoomMessage joinEffectBean;
        public RoomMessage headborderEffectBean;
        public RoomMessage messageFlowHideBean;
        public RoomMessage wearHideSendGiftCardBean;
        public int fanLevel;
        public int guardType;
        public ExclusiveInfo exclusiveInfo;
        public int keyCount;
        public int hotValue;
        public int hotRank;
        public String rewardPrivilege;
        public int praise;

        public String liveTopBg;
        public String liveBottomBg;

        public int titleBg;
        public String fullBgUrl;

        public AmountBean topBg;
        public AmountBean topDynamicBg;
        public AmountBean bottomBg;
        public AmountBean bottomDynamicBg;
        public String roomTitleBg;

        public String other;

        /**
         * hideEffect and keyCount keep these zeros when parse finds no type 10 entry or no nested
         * extra object; parse overwrites fanLevel and guardType with optInt defaults of 0 anyway.
         */
        public Data(){
            hideEffect = 0;
            fanLevel = 0;
            guardType = 0;
            keyCount = 0;
        }
    }

    /**
     * Status 200 is success; the 1 set by setError, or any other code, is failure.
     */
    public boolean isSuccess(){
        return status == 200;
    }

    /**
     * Lets a caller mark a parsed result as failed, so isSuccess then returns false.
     */
    public void setError() {
        status = 1;
    }

    public static ContributeInfoResult parse(String s){
        try {
            // Data is created first and filled in place; on JSONException this partly filled
            // result is dropped and null is returned.
            ContributeInfoResult result = new ContributeInfoResult();
            result.data = new Data();

            JSONObject jsonObject = new JSONObject(s);
            // getInt, getString and getJSONObject throw JSONException when the key is missing or
            // has the wrong type.
            result.status = jsonObject.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
            result.msg = jsonObject.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
            JSONObject data = jsonObject.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));

            result.data.uid = data.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
            // Stored as 0 or 1; any value other than 1, or a missing key, which optInt turns into
            // 0, gives false.
            result.data.isSubscribe = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))) == 1;
            result.data.nickname = data.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
            result.data.face = data.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
            // The value read here is checked against one fixed string and, if it matches, replaced
            // with another, so two server values end up as one type.
            result.data.type = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));

            if(result.data.type.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")))) {
                result.data.type = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }

            // verify_type defaults to 2 and contribute to 0 when absent.
            result.data.verify_type = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")),2);

            result.data.contribute = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")),0);
            result.data.rewardPrivilege = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")),StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
            result.data.praise = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")),0);
            // A missing hotValue reads as -1 rather than 0, and a missing hotRank as 500.
            result.data.hotValue = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")),-1);
            result.data.hotRank = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")),500);

            result.data.fanLevel = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")),0);
            result.data.guardType = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")),0);
            // The nested object is optional; keyCount is read from it only when present and
            // otherwise keeps the constructor's 0.
            JSONObject extra = data.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
            if (extra != null) {
                result.data.keyCount = extra.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), 0);
            }
            // Top and bottom backgrounds come from another optional nested object; without it both
            // stay null.
            JSONObject lay = data.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
            if(lay !=null){
                result.data.liveTopBg = lay.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
                result.data.liveBottomBg = lay.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
            }

            JSONObject sp = data.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
            if(sp !=null){
                // Each of the four AmountBean fields comes from its own optional sub-object, and a
                // missing one passes null to AmountBean.fromJson.
                result.data.topBg = AmountBean.fromJson(sp.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))));
                result.data.topDynamicBg = AmountBean.fromJson(sp.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))));
                result.data.bottomBg = AmountBean.fromJson(sp.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))));
                result.data.bottomDynamicBg = AmountBean.fromJson(sp.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))));
            }

            result.data.roomTitleBg = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
            result.data.fullBgUrl = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
            // titleBg is read with optInt, so a missing key gives 0.
            result.data.titleBg = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
            JSONArray subscribers = data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
            if (subscribers!=null) {
                // The whole array is kept as JSON text in other before its entries are sorted into
                // typed fields.
                result.data.other = subscribers.toString();
                for (int i = 0; i < subscribers.length(); i++) {
                    // optJSONObject gives null for an entry that is not an object, and each branch
                    // checks message for null. Types map to fields: 15 join, 1 danmaku, 3 head
                    // border, 10 hide flag, 54 message flow hide, 59 gift card hide. Other types
                    // are ignored, and when two entries share a type the later one wins.
                    RoomMessage message= RoomMessage.parse(subscribers.optJSONObject(i));
                    if(message!=null&&message.type==15){
                        result.data.joinEffectBean=message;
                    }else if(message!=null&&message.type==1){
                        result.data.danmakuEffectBean=message;
                    }else if(message!=null&&message.type==3){
                        result.data.headborderEffectBean=message;
                    }else if(message!=null&&message.type==10){
                        // Type 10 only sets a flag from its count, e.g. count 3 gives hideEffect 1
                        // and count 0 gives 0.
                        result.data.hideEffect=message.count==0?0:1;
                    }else if(message!=null&&message.type==54){
                        result.data.messageFlowHideBean=message;
                    }else if(message!=null&&message.type==59) {
                        result.data.wearHideSendGiftCardBean=message;
                    }
                }
            }
            JSONObject exclu = data.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
            // exclusiveInfo is assigned even when the object is absent, in which case null is
            // passed to ExclusiveInfo.fromJson.
            result.data.exclusiveInfo = ExclusiveInfo.fromJson(exclu);

            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
