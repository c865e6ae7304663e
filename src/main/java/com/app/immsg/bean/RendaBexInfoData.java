/*
 * Holds one pk record: ids, times, player and room names, scores, progress, win and loss counts,
 * and a list of PKStrikeInfoData entries. fillFromJson copies a few of these from a JSONObject,
 * while writeToParcel and CREATOR round-trip a different subset through an Android Parcel with the
 * ParcelUtils helpers. Neither path covers every field, so which fields hold real values depends
 * on how the object was built. toString writes almost all fields into one text through the
 * RendaBexUtils and BeanHelper append helpers.
 */
package com.app.immsg.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.core.content.e_2;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

public class RendaBexInfoData implements Parcelable {
   public static final Parcelable.Creator<RendaBexInfoData> CREATOR = new Parcelable.Creator<RendaBexInfoData>() {
      @Override
      public RendaBexInfoData createFromParcel(Parcel in) {
          // The int constructor sets no fields, so the next lines repeat the no-argument
          // constructor's defaults before the parcel values overwrite some of them.
          RendaBexInfoData data = new RendaBexInfoData(0);
          data.pkStatus = -1;
          data.pkType = -1;
          data.strikeInfoList = new ArrayList<>();
          data.winCount = 0;
          data.loseCount = 0;
          data.isEnabled = true;
          data.version = 1;
          // Reads follow writeToParcel's order exactly, ending with progress and then the finished
          // flag. isEnabled and version are not in the parcel, so they keep true and 1 from above.
          data.pkId = ParcelUtils.readFromParcel(in);
          data.startTime = ParcelUtils.readLongFromParcel(in);
          data.endTime = ParcelUtils.readLongFromParcel(in);
          data.punishStartTime = ParcelUtils.readLongFromParcel(in);
          data.createTime = ParcelUtils.readLongFromParcel(in);
          data.nickName = ParcelUtils.readFromParcel(in);
          data.avatarUrl = ParcelUtils.readFromParcel(in);
          data.pkStatus = ParcelUtils.readIntFromParcel(in);
          // Replaces the empty list set above with the entries read back as PKStrikeInfoData.
          data.strikeInfoList = ParcelUtils.readListFromParcel(in, PKStrikeInfoData.class);
          data.pkType = ParcelUtils.readIntFromParcel(in);
          data.gameName = ParcelUtils.readFromParcel(in);
          data.gameId = ParcelUtils.readIntFromParcel(in);
          data.winCount = ParcelUtils.readIntFromParcel(in);
          data.loseCount = ParcelUtils.readIntFromParcel(in);
          data.hostName = ParcelUtils.readFromParcel(in);
          data.guestName = ParcelUtils.readFromParcel(in);
          data.roomName = ParcelUtils.readFromParcel(in);
          data.scoreOne = ParcelUtils.readIntFromParcel(in);
          data.scoreTwo = ParcelUtils.readIntFromParcel(in);
          data.scoreThree = ParcelUtils.readIntFromParcel(in);
          data.progress = ParcelUtils.readFloatFromParcel(in);
          boolean finished = false;
          // The finished flag travels as an int: only 1 gives true, so the 0 written for false,
          // and any other value, yield false.
          if (ParcelUtils.readIntFromParcel(in).intValue() == 1) {
             finished = true;
          }

          data.isFinished = finished;
          return data;
      }

      @Override
      public RendaBexInfoData[] newArray(int size) {
          return new RendaBexInfoData[size];
      }
   };

   public String avatarUrl;

   public long createTime;

   public long endTime;

   /**
    * gameState, punishGift, updateTime and sortOrder are set neither by fillFromJson nor by the
    * parcel code here, so an unparcelled object has them null or 0; they only appear in toString.
    */
   public RoomInfo gameState;

   public String guestName;

   public String hostName;

   public boolean isEnabled;

   public boolean isFinished;

   public String nickName;

   public String pkId;

   public PKPunishGift punishGift;

   public long punishStartTime;

   public float progress;

   public String roomName;

   public int scoreThree;

   public int scoreTwo;

   public int sortOrder;

   public long startTime;

   /**
    * Raw list of PKStrikeInfoData: fillFromJson appends to it, and CREATOR swaps it for the list
    * read from the parcel.
    */
   public ArrayList strikeInfoList;

   public long updateTime;

   public int winCount;

   public int loseCount;

   public String gameName;

   public int gameId;

   public int pkType;

   public int pkStatus;

   /**
    * Set by fillFromJson but not parcelled, so it reads back as 0 after a Parcel round trip.
    */
   public int resultCode;

   public int scoreOne;

   public int version;

   /**
    * Defaults: pkStatus and pkType -1, an empty strike list so fillFromJson can append to it
    * directly, counts 0, isEnabled true, version 1.
    */
   public RendaBexInfoData() {
        this.pkStatus = -1;
        this.pkType = -1;
        this.strikeInfoList = new ArrayList<>();
        this.winCount = 0;
        this.loseCount = 0;
        this.isEnabled = true;
        this.version = 1;
   }

   /**
    * A null json leaves the object unchanged. The org.json opt getters give an empty string or 0
    * for a missing key, so an absent value overwrites the earlier one with that default.
    */
   public final void fillFromJson(JSONObject json) {
        if (json != null) {
           this.avatarUrl = json.optString(StringDecryptor.decrypt("", ""));
           this.nickName = json.optString(StringDecryptor.decrypt("", ""));
           this.pkId = json.optString(StringDecryptor.decrypt("", ""));
           this.createTime = json.optLong(StringDecryptor.decrypt("", ""));
           this.pkStatus = json.optInt(StringDecryptor.decrypt("", ""));
           this.resultCode = json.optInt(StringDecryptor.decrypt("", ""));
           JSONArray strikeInfoArray = json.optJSONArray(StringDecryptor.decrypt("", ""));
           // A missing or empty array adds nothing. Otherwise each element becomes a new
           // PKStrikeInfoData with type, reason and count, added after any entries already
           // present, so two calls on one object keep both sets.
           if (strikeInfoArray != null && strikeInfoArray.length() > 0) {
              for(int i = 0; i < strikeInfoArray.length(); ++i) {
                 PKStrikeInfoData strikeInfoData = new PKStrikeInfoData();
                 strikeInfoData.strikeType = strikeInfoArray.optJSONObject(i).optInt(StringDecryptor.decrypt("", ""));
                 strikeInfoData.strikeReason = strikeInfoArray.optJSONObject(i).optString(StringDecryptor.decrypt("", ""));
                 strikeInfoData.strikeCount = strikeInfoArray.optJSONObject(i).optInt(StringDecryptor.decrypt("", ""));
                 this.strikeInfoList.add(strikeInfoData);
              }
           }

        }
   }

   @Override
   public final int describeContents() {
        return 0;
   }

   /**
    * Appends fields in a fixed order. Strings go through appendCharAndKey with a single-quote
    * char, while the strike list, punishGift, gameState and progress use StringBuilder.append,
    * which writes "null" for a null object.
    */
   @Override
   public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, this.pkId, '\'', "", "");
        RendaBexUtils.appendLong(this.startTime, "", "", sb);
        RendaBexUtils.appendLong(this.endTime, "", "", sb);
        RendaBexUtils.appendLong(this.punishStartTime, "", "", sb);
        RendaBexUtils.appendLong(this.createTime, "", "", sb);
        RendaBexUtils.appendCharAndKey(sb, this.nickName, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.avatarUrl, '\'', "", "");
        RendaBexUtils.appendLong(this.updateTime, "", "", sb);
        RendaBexUtils.appendInt("", "", sb, this.pkStatus);
        RendaBexUtils.appendInt("", "", sb, this.pkType);
        RendaBexUtils.appendCharAndKey(sb, this.gameName, '\'', "", "");
        RendaBexUtils.appendInt("", "", sb, this.gameId);
        sb.append(this.strikeInfoList);
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(this.punishGift);
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendInt("", "", sb, this.resultCode);
        sb.append(this.gameState);
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendInt("", "", sb, this.scoreOne);
        RendaBexUtils.appendInt("", "", sb, this.scoreTwo);
        RendaBexUtils.appendInt("", "", sb, this.scoreThree);
        sb.append(this.progress);
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendInt("", "", sb, this.winCount);
        RendaBexUtils.appendInt("", "", sb, this.loseCount);
        RendaBexUtils.appendCharAndKey(sb, this.hostName, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.guestName, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.roomName, '\'', "", "");
        BeanHelper.appendBoolean("", "", sb, this.isEnabled);
        RendaBexUtils.appendInt("", "", sb, this.sortOrder);
        RendaBexUtils.appendInt("", "", sb, this.version);
        return e_2.r(sb, this.isFinished, '}');
   }

   /**
    * Writes 22 values in the order CREATOR reads them; updateTime, sortOrder, resultCode,
    * isEnabled, version, punishGift and gameState are left out.
    */
   @Override
   public final void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.pkId);
        ParcelUtils.writeToParcel(dest, this.startTime);
        ParcelUtils.writeToParcel(dest, this.endTime);
        ParcelUtils.writeToParcel(dest, this.punishStartTime);
        ParcelUtils.writeToParcel(dest, this.createTime);
        ParcelUtils.writeToParcel(dest, this.nickName);
        ParcelUtils.writeToParcel(dest, this.avatarUrl);
        ParcelUtils.writeToParcel(dest, this.pkStatus);
        ParcelUtils.writeToParcel(dest, this.strikeInfoList);
        ParcelUtils.writeToParcel(dest, this.pkType);
        ParcelUtils.writeToParcel(dest, this.gameName);
        ParcelUtils.writeToParcel(dest, this.gameId);
        ParcelUtils.writeToParcel(dest, this.winCount);
        ParcelUtils.writeToParcel(dest, this.loseCount);
        ParcelUtils.writeToParcel(dest, this.hostName);
        ParcelUtils.writeToParcel(dest, this.guestName);
        ParcelUtils.writeToParcel(dest, this.roomName);
        ParcelUtils.writeToParcel(dest, this.scoreOne);
        ParcelUtils.writeToParcel(dest, this.scoreTwo);
        ParcelUtils.writeToParcel(dest, this.scoreThree);
        ParcelUtils.writeToParcel(dest, this.progress);
        // The boolean goes as 1 or 0 to match the check against 1 in createFromParcel.
        ParcelUtils.writeToParcel(dest, this.isFinished ? 1 : 0);
   }

   /**
    * Sets nothing, so each field keeps its Java default until CREATOR assigns it.
    */
   public RendaBexInfoData(int i) {
   }
}
