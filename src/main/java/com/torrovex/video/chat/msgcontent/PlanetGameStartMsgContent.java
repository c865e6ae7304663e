/*
 * Carries a planet game start event with four ints: left time, total life, anchor rank and rank
 * total. It has two serialization paths. JSON bytes are read by the byte-array constructor and
 * written by encode. An Android Parcel is read by the Parcel constructor through CREATOR and
 * written by writeToParcel. Each path handles the four ints first and then the base class common
 * data, so the reading and writing sides of a path must keep the same order. Send and show
 * probabilities are fixed at 1.0.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.livesdk.StringDecoder;
import ea.DecoderHolder;
import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(
   value = "app:planetgamestartmsgcontent",
   flag = 3
)
public class PlanetGameStartMsgContent extends BaseContent {
   private int mLeftTime;
   private int mTotalLife;
   private int mAnchorRank;
   private int mRankTotal;
   /**
    * Lets Android rebuild instances from a Parcel through the Parcel constructor and allocate
    * typed arrays of this class.
    */
   public static final Parcelable.Creator<PlanetGameStartMsgContent> CREATOR = new Parcelable.Creator<PlanetGameStartMsgContent>() {
      @Override
      public PlanetGameStartMsgContent createFromParcel(Parcel source) {
         return new PlanetGameStartMsgContent(source);
      }

      @Override
      public PlanetGameStartMsgContent[] newArray(int size) {
         return new PlanetGameStartMsgContent[size];
      }
   };

   public PlanetGameStartMsgContent(byte[] data) {
      String jsonStr = null;
      try {
         jsonStr = new String(data, new String(xor(new byte[0], new byte[]{53, -51}), StandardCharsets.UTF_8));
      } catch (UnsupportedEncodingException e) {
      }

      // If the text is not valid JSON, nothing in this block after the JSONObject constructor
      // runs, so all four ints stay 0 and the common data is not read.
      try {
         JSONObject jsonObject = new JSONObject(jsonStr);
         StringDecoder decoder = DecoderHolder.decoder;
         this.mLeftTime = jsonObject.optInt(decoder.decode(new byte[0], new byte[]{-116, 100}));
         this.mTotalLife = jsonObject.optInt(decoder.decode(new byte[0], new byte[]{}));
         this.mAnchorRank = jsonObject.optInt(decoder.decode(new byte[0], new byte[]{}));
         this.mRankTotal = jsonObject.optInt(decoder.decode(new byte[0], new byte[]{}));
         this.readCommonDataFromJson(jsonObject);
      } catch (JSONException e) {
         new String(xor(new byte[0], new byte[]{-16, -120}), StandardCharsets.UTF_8);
         e.getMessage();
      }

   }

   // XORs data in place with the repeating key and returns it.
   private static byte[] xor(byte[] data, byte[] key) {
      for (int i = 0, k = 0; i < data.length; i++, k++) {
         if (k >= key.length) {
            k = 0;
         }
         data[i] ^= key[k];
      }
      return data;
   }

   /**
    * Both probabilities ignore operationTime and always return 1.0.
    */
   @Override
   public double probabilityOfSend(int operationTime) {
      return 1.0D;
   }

   @Override
   public double probabilityOfShow(int operationTime) {
      return 1.0D;
   }

   public int getLeftTime() {
      return this.mLeftTime;
   }

   public int getTotalLife() {
      return this.mTotalLife;
   }

   public int getmAnchorRank() {
      return this.mAnchorRank;
   }

   public int getRankTotal() {
      return this.mRankTotal;
   }

   /**
    * Creates an instance with all four ints at 0 and no common data read.
    */
   public PlanetGameStartMsgContent() {
   }

   @Override
   public byte[] encode() {
      // If building the JSON fails, the partly filled object is still serialized. If the charset
      // lookup fails, data stays null and encode returns null.
      byte[] data = null;
      JSONObject jsonObject = new JSONObject();

      try {
         StringDecoder decoder = DecoderHolder.decoder;
         jsonObject.put(decoder.decode(new byte[0], new byte[]{50, -101}), this.mLeftTime);
         jsonObject.put(decoder.decode(new byte[0], new byte[]{}), this.mTotalLife);
         jsonObject.put(decoder.decode(new byte[0], new byte[]{}), this.mAnchorRank);
         jsonObject.put(decoder.decode(new byte[0], new byte[]{}), this.mRankTotal);
         this.writeCommonDataToJson(jsonObject);
      } catch (JSONException e) {
         new String(xor(new byte[0], new byte[]{-70, 58}), StandardCharsets.UTF_8);
         e.getMessage();
      }

      try {
         data = jsonObject.toString().getBytes(new String(xor(new byte[0], new byte[]{-56, 99}), StandardCharsets.UTF_8));
      } catch (UnsupportedEncodingException e) {
         e.printStackTrace();
      }

      return data;
   }

   /**
    * Reads the four ints in the exact order writeToParcel writes them, then the common data.
    * Changing the order on one side only would make each field read another field's value.
    */
   public PlanetGameStartMsgContent(Parcel in) {
      this.mLeftTime = ParcelUtils.readIntFromParcel(in);
      this.mTotalLife = ParcelUtils.readIntFromParcel(in);
      this.mAnchorRank = ParcelUtils.readIntFromParcel(in);
      this.mRankTotal = ParcelUtils.readIntFromParcel(in);
      this.readCommonDataFromParcel(in);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flag) {
      ParcelUtils.writeToParcel(parcel, this.mLeftTime);
      ParcelUtils.writeToParcel(parcel, this.mTotalLife);
      ParcelUtils.writeToParcel(parcel, this.mAnchorRank);
      ParcelUtils.writeToParcel(parcel, this.mRankTotal);
      this.writeCommonDataToParcel(parcel);
   }
}
