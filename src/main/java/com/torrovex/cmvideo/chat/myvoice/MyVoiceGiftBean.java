/*
 * Carries one voice-gift effect event as a Rong IM message content: effect type, user id, name,
 * logo, count and verified flag, all held as strings. It converts to and from two forms. JSON
 * bytes travel through encode and the byte[] constructor, and a Parcel travels through
 * writeToParcel and the Parcel constructor. Each path handles the BaseContent common data after
 * its own six fields. The JSON keys and the Parcel field order must match between the writing and
 * reading sides.
 */
package com.torrovex.cmvideo.chat.myvoice;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrovex.cmvideo.chat.msgcontent.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value is the message type name that this content is registered and matched under.
 */
@MessageTag(value = "app:voteanimationmsgcontent", flag = 3)
public class MyVoiceGiftBean extends BaseContent {

  private String effectType;
  private String uid;
  private String name;
  private String logo;
  private String cnt;
  private String is_verified;

  @Override public String toString() {
    return "MyVoiceGiftBean{" +
        "effectType='" + effectType + '\'' +
        ", uid='" + uid + '\'' +
        ", name='" + name + '\'' +
        ", logo='" + logo + '\'' +
        ", cnt='" + cnt + '\'' +
        ", is_verified='" + is_verified + '\'' +
        '}';
  }

  public MyVoiceGiftBean(String effectType, String uid, String name, String logo, String cnt,
      String is_verified) {
    this.effectType = effectType;
    this.uid = uid;
    this.name = name;
    this.logo = logo;
    this.cnt = cnt;
    this.is_verified = is_verified;
  }

  /**
   * Decodes a UTF-8 JSON body. Each field is read with getString, which throws when a key is
   * absent, and the exception is swallowed. A missing key therefore leaves that field and every
   * later one null, and skips the common data. For example, JSON without "logo" keeps cnt and uid
   * but leaves logo, name, effectType and is_verified null.
   */
  public MyVoiceGiftBean(byte[] data) {
    String json = null;

    try {
      json = new String(data, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }

    try {
      JSONObject object = new JSONObject(json);
      this.setCnt(object.getString("cnt"));
      this.setUid(object.getString("uid"));
      this.setLogo(object.getString("logo"));
      this.setName(object.getString("name"));
      this.setEffectType(object.getString("effectType"));
      this.setIs_verified(object.getString("is_verified"));
      this.readCommonDataFromJson(object);
    } catch (JSONException e) {
      e.getMessage();
    }
  }

  /**
   * Reads in exactly the order writeToParcel writes: effectType, uid, name, logo, cnt,
   * is_verified, then the common data. Changing one side without the other mixes up the fields.
   */
  public MyVoiceGiftBean(Parcel parcel) {
    this.setEffectType(ParcelUtils.readFromParcel(parcel));
    this.setUid(ParcelUtils.readFromParcel(parcel));
    this.setName(ParcelUtils.readFromParcel(parcel));
    this.setLogo(ParcelUtils.readFromParcel(parcel));
    this.setCnt(ParcelUtils.readFromParcel(parcel));
    this.setIs_verified(ParcelUtils.readFromParcel(parcel));
    this.readCommonDataFromParcel(parcel);
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    ParcelUtils.writeToParcel(parcel, this.effectType);
    ParcelUtils.writeToParcel(parcel, this.uid);
    ParcelUtils.writeToParcel(parcel, this.name);
    ParcelUtils.writeToParcel(parcel, this.logo);
    ParcelUtils.writeToParcel(parcel, this.cnt);
    ParcelUtils.writeToParcel(parcel, this.is_verified);
    this.writeCommonDataToParcel(parcel);
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Uses the same keys the byte[] constructor reads. org.json's put with a null value removes the
   * key rather than storing null, so unset fields are left out.
   */
  @Override public byte[] encode() {
    JSONObject object = new JSONObject();

    try {
      object.put("effectType", this.effectType);
      object.put("uid", this.uid);
      object.put("name", this.name);
      object.put("logo", this.logo);
      object.put("cnt", this.cnt);
      object.put("is_verified", this.is_verified);
      this.writeCommonDataToJson(object);
    } catch (JSONException e) {
      e.getMessage();
    }

    byte[] bytes = null;

    try {
      bytes = object.toString().getBytes("UTF-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }

    return bytes;
  }

  public static final Parcelable.Creator<MyVoiceGiftBean> CREATOR = new MyVoiceGiftBeanCreator();

  /**
   * Returns 1.0 only when count is zero or less, so a count of 1 gives 0.0. probabilityOfShow
   * follows the same rule.
   */
  @Override public double probabilityOfSend(int count) {
    return count > 0 ? 0.0D : 1.0D;
  }

  @Override public double probabilityOfShow(int count) {
    return count > 0 ? 0.0D : 1.0D;
  }

  public String getEffectType() {
    return this.effectType;
  }

  public void setEffectType(String effectType) {
    this.effectType = effectType;
  }

  public String getUid() {
    return this.uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getLogo() {
    return this.logo;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public String getCnt() {
    return this.cnt;
  }

  public void setCnt(String cnt) {
    this.cnt = cnt;
  }

  public String getIs_verified() {
    return this.is_verified;
  }

  public void setIs_verified(String is_verified) {
    this.is_verified = is_verified;
  }
}
