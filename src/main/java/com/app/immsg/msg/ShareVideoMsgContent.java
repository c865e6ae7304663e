/*
 * Message content for a shared video, carrying a logo, display name, uid, gold text and a source
 * code. It can be built four ways: from values, from received bytes holding UTF-style JSON text,
 * or from a Parcel. encode turns it back into bytes, and readCommonDataFromJson,
 * readCommonDataFromParcel and writeCommonDataToJson from the base class carry the shared fields
 * alongside. probabilityOfSend thins out sending as the local queue grows, while probabilityOfShow
 * never filters.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享视频消息体对象。
 */
public class ShareVideoMsgContent extends BaseContent {

  /**
   * 分享来源。
   */
  private int mSource;

  private String sGold;
  private String sLogo;
  private String sMyName;
  private String sUid;
  /**
   * Not written by encode and not read by any constructor, so it keeps false on every decoded copy
   * and only lives in this local object.
   */
  private boolean sIsGuideButton = false;

  public ShareVideoMsgContent(String logo, String myName, String uid, String gold) {
    // A source of 0 is used when the caller gives none.
    this(logo, myName, uid, gold, 0);
  }

  public ShareVideoMsgContent(String logo, String myName, String uid, String gold, int source) {
    setLogo(logo);
    setMyName(myName);
    setUid(uid);
    setGold(gold);
    setSource(source);
  }

  @Override
  public double probabilityOfSend(int localQueue) {
    // With an empty or negative queue the result is 1. Otherwise it is the queue length times
    // 0.0001, divided by 4 below 10000: 2000 gives 0.2 / 4 = 0.05, while 20000 gives 2.0, so a
    // long queue yields values above 1.
    double p = 1;
    if (localQueue > 0) {
      p = 0.0001 * localQueue;
      if (localQueue < 10000) {
        p = p / 4;
      }
    }
    return p;
  }

  @Override
  public double probabilityOfShow(int i) {
    // The index is ignored and every message is shown.
    double c = 1;

    return c;
  }

  /**
   * 构造函数
   */
  public ShareVideoMsgContent(byte[] data) {

    String jsonStr = null;
    try {
      jsonStr = new String(data, StringDecryptor.decrypt("", ""));
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }

    try {
      JSONObject jsonObj = new JSONObject(jsonStr);
      // getString throws on a missing key, so the fields are set in order until the first missing
      // one and the rest stay null; the exception is caught below.
      setLogo(jsonObj.getString(StringDecryptor.decrypt("", "")));
      setMyName(jsonObj.getString(StringDecryptor.decrypt("", "")));
      setUid(jsonObj.getString(StringDecryptor.decrypt("", "")));
      setGold(jsonObj.getString(StringDecryptor.decrypt("", "")));

      readCommonDataFromJson(jsonObj);

    } catch (JSONException e) {
      StringDecryptor.decrypt("", "");
      e.getMessage();
    }
  }

  public ShareVideoMsgContent(Parcel in) {
    // Fields are read in a fixed order (logo, name, uid, gold, source, then the common data), so
    // whatever writes the parcel must use exactly this order or values land in the wrong fields.
    setLogo(ParcelUtils.readFromParcel(in));
    setMyName(ParcelUtils.readFromParcel(in));
    setUid(ParcelUtils.readFromParcel(in));
    setGold(ParcelUtils.readFromParcel(in));
    setSource(ParcelUtils.readIntFromParcel(in));
    readCommonDataFromParcel(in);
  }

  public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    @Override
    public String getMessageTag() {
    return MESSAGE_TAG;
  }

  /**
   * 将消息转化为字节数组。
   */
  @Override
  public byte[] encode() {

    JSONObject jsonObject = new JSONObject();

    try {
      // A JSONException here leaves a partly filled object, which is still turned into bytes
      // below.
      jsonObject.put(StringDecryptor.decrypt("", ""), sLogo);
      jsonObject.put(StringDecryptor.decrypt("", ""), sMyName);
      jsonObject.put(StringDecryptor.decrypt("", ""), sUid);
      jsonObject.put(StringDecryptor.decrypt("", ""), sGold);
      jsonObject.put(StringDecryptor.decrypt("", ""), mSource);
      writeCommonDataToJson(jsonObject);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      return jsonObject.toString().getBytes(StringDecryptor.decrypt("", ""));
    } catch (UnsupportedEncodingException e) {
      StringDecryptor.decrypt("", "");
      e.getMessage();
      // If the charset is not supported, no bytes are produced and the caller receives null.
      return null;
    }
  }

  public String getGold() {
    return sGold;
  }

  public boolean getIsGuideButton() {
    return sIsGuideButton;
  }

  public String getLogo() {
    return sLogo;
  }

  public String getMyName() {
    return sMyName;
  }

  public int getSource() {
    return mSource;
  }

  public String getUid() {
    return sUid;
  }

  public void setGold(String gold) {
    sGold = gold;
  }

  public void setIsGuideButton(boolean isGuideButton) {
    sIsGuideButton = isGuideButton;
  }

  public void setLogo(String logo) {
    sLogo = logo;
  }

  public void setMyName(String myName) {
    sMyName = myName;
  }

  public void setSource(int source) {
    mSource = source;
  }

  public void setUid(String uid) {
    sUid = uid;
  }

}
