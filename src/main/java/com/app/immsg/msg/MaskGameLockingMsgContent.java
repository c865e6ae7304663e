/*
 * Carries a three-value message (the host id string plus two ints, maskId and leftTime) to and
 * from JSON bytes and an Android Parcel. encode() writes the three fields as JSON and turns the
 * text into bytes. The byte[] constructor turns bytes back into text and reads the same keys. The
 * Parcel constructor reads the same fields by position instead of by key. Both probability methods
 * return 1.0 whatever the argument.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class MaskGameLockingMsgContent extends BaseContent {

  public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

  private String hostId;
  private int leftTime;
  private int maskId;

  public MaskGameLockingMsgContent() {
  }

  public MaskGameLockingMsgContent(byte[] content) {
    String jsonStr = null;
    try {
      // If the charset named here is rejected, the exception is swallowed and jsonStr stays null.
      jsonStr = new String(content, StringDecryptor.decrypt(
          "",
          ""));
    } catch (UnsupportedEncodingException e1) {
    }
    try {
      JSONObject obj = new JSONObject(jsonStr);
      // optString and optInt fall back to "" and 0 when a key is missing, so a payload without
      // leftTime decodes with leftTime 0 instead of failing.
      hostId = obj.optString(StringDecryptor.decrypt("", ""));
      maskId = obj.optInt(StringDecryptor.decrypt("", ""));
      leftTime = obj.optInt(StringDecryptor.decrypt("", ""));
    } catch (JSONException e) {
      StringDecryptor.decrypt("", "");
      e.getMessage();
    }
  }

  public MaskGameLockingMsgContent(Parcel in) {
    // Parcel values are read by position, not by key: hostId, then maskId, then leftTime. Whatever
    // wrote the parcel must use this order.
    hostId = ParcelUtils.readFromParcel(in);
    maskId = ParcelUtils.readIntFromParcel(in);
    leftTime = ParcelUtils.readIntFromParcel(in);
  }

  @Override
  public byte[] encode() {
    JSONObject obj = new JSONObject();
    try {
      // org.json drops a key whose value is null, so a null hostId is left out here and decodes
      // back as "".
      obj.put(StringDecryptor.decrypt("", ""),
          hostId);
      obj.put(StringDecryptor.decrypt("", ""), maskId);
      obj.put(StringDecryptor.decrypt("", ""),
          leftTime);
    } catch (JSONException e) {
      StringDecryptor.decrypt("", "");
      e.getMessage();
    }
    try {
      // Returns null only if the charset is rejected. A JSONException above still reaches this
      // point with whatever keys were already put.
      return obj.toString().getBytes(StringDecryptor.decrypt("", ""));
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    return null;
  }

  public String getHostId() {
    return hostId;
  }

  public int getMaskId() {
    return maskId;
  }

  @Override
  public String getMessageTag() {
    return MESSAGE_TAG;
  }

  public int getleftTime() {
    return leftTime;
  }

  @Override
  public double probabilityOfSend(int i) {
    return 1.0;
  }

  @Override
  public double probabilityOfShow(int i) {
    return 1.0;
  }

  public void setHostId(String hostId) {
    this.hostId = hostId;
  }

  public void setMaskId(int maskId) {
    this.maskId = maskId;
  }

  public void setleftTime(int leftTime) {
    this.leftTime = leftTime;
  }
}
