/*
 * Reads a group recharge order message from JSON into private fields exposed through getters and
 * setters. parse, run once by the constructor, stores the group id, remaining time and user id
 * through the setters. Only when the prize array is present does it build a fresh list of
 * GroupRechargeResult.PrizeData, taking a picture and a count string from each element. Key names
 * come from DecoderHolder.decoder or from the local xor helper rather than from literals.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;

import com.app.livesdk.StringDecoder;
import ea.DecoderHolder;
import com.torrovex.video.chat.request.result.GroupRechargeResult;
import com.live.immsgmodel.AbsBaseMsgContent;
import bt.MessageType;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@MessageType(value = "calvatra:ordergroup")
@SuppressLint({"ParcelCreator"})
public class OrderGroupRechargeMsgContent extends AbsBaseMsgContent {
   private String groupId;
   private long restTime;
   private String uid;
   private List<GroupRechargeResult.PrizeData> prizeDataList;

   public OrderGroupRechargeMsgContent(String value) {
      super();
      this.parse(value);
   }

   public String getGroupId() {
        return this.groupId;
    }

   public List<GroupRechargeResult.PrizeData> getPrizeDataList() {
        return this.prizeDataList;
    }

   public long getRestTime() {
        return this.restTime;
    }

   public String getUid() {
        return this.uid;
    }

    // Invalid JSON fails at the JSONObject constructor, so nothing is assigned and only the stack
    // trace is printed.
    public void parse(String value) {
        try {
         JSONObject object = new JSONObject(value);
         StringDecoder decoder = DecoderHolder.decoder;
         this.setGroupId(object.optString(decoder.decode(new byte[]{}, new byte[]{10, -104})));
         this.setRestTime(object.optLong(decoder.decode(new byte[]{}, new byte[]{})));
         this.setUid(object.optString(decoder.decode(new byte[]{}, new byte[]{})));
         JSONArray array = object.optJSONArray(decoder.decode(new byte[]{}, new byte[]{}));
         // Without the prize array the list is left untouched, so it stays null after construction
         // and getPrizeDataList returns null.
         if (array != null) {
            this.prizeDataList = new ArrayList<>();

            for(int i = 0; i < array.length(); ++i) {
               JSONObject item = array.optJSONObject(i);
               GroupRechargeResult.PrizeData prizeData = new GroupRechargeResult.PrizeData();
               // Each prize takes its picture and its count as strings, and a key missing from the
               // element gives an empty string.
               prizeData.setPic(item.optString(new String(xor(new byte[0], new byte[]{120, -125}), StandardCharsets.UTF_8)));
               prizeData.setCount(item.optString(new String(xor(new byte[0], new byte[]{-33, 29}), StandardCharsets.UTF_8)));
               this.prizeDataList.add(prizeData);
            }
         }
      } catch (JSONException e) {
         e.printStackTrace();
         return;
      }

   }

   // XORs data in place with the repeating key and returns it.
   private static byte[] xor(byte[] data, byte[] key) {
      // k is the key position and wraps to 0 once it reaches the key length. For example, 5 data
      // bytes under a 2-byte key use key bytes 0, 1, 0, 1, 0, and empty data comes back unchanged.
      for (int i = 0, k = 0; i < data.length; i++, k++) {
         if (k >= key.length) {
            k = 0;
         }
         data[i] ^= key[k];
      }
      return data;
   }

   public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

   public void setPrizeDataList(List<GroupRechargeResult.PrizeData> prizeDataList) {
        this.prizeDataList = prizeDataList;
    }

   public void setRestTime(long restTime) {
        this.restTime = restTime;
    }

   public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Prints groupId and uid in quotes and appends prizeDataList through its own toString,
        // which shows as null when no array was parsed.
        return new StringBuilder().append(DecoderHolder.decoder.decode(new byte[]{},
            new byte[]{}))
            .append(this.groupId).append('\'').append(DecoderHolder.decoder.decode(new byte[]{},
            new byte[]{}))
            .append(this.restTime).append(DecoderHolder.decoder.decode(new byte[]{},
            new byte[]{}))
            .append(this.uid).append('\'').append(DecoderHolder.decoder.decode(new byte[]{},
            new byte[]{}))
            .append(this.prizeDataList).append('}').toString();
    }
}
