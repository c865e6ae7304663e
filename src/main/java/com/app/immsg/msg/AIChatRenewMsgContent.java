/*
 * Carries a single integer, remainingTime, through JSON text, raw bytes and a Parcel. The String
 * and byte[] constructors parse it, encode writes it back, and getMessageTag returns the class
 * constant.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class AIChatRenewMsgContent extends BaseContent {
  private int remainingTime; // 剩余时间

  public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

  public AIChatRenewMsgContent() {
  }

  public int getRemainingTime() {
      return remainingTime;
  }

  public void setRemainingTime(int remainingTime) {
      this.remainingTime = remainingTime;
  }

  /**
   * optInt gives 0 when the key is absent or not a number, so a missing value reads as 0 instead
   * of failing; only malformed JSON reaches the catch.
   */
  public AIChatRenewMsgContent(String jsonStr) {
      try {
          JSONObject jsonObject = new JSONObject(jsonStr);
          setRemainingTime(jsonObject.optInt(StringDecryptor.decrypt("", "")));
      } catch (JSONException e) {
          StringDecryptor.decrypt("", "");
          e.getMessage();
      }
  }

  /**
   * The integer is read before the common data, so whatever wrote the parcel must use the same
   * order.
   */
  public AIChatRenewMsgContent(Parcel in) {
      setRemainingTime(ParcelUtils.readIntFromParcel(in));
      readCommonDataFromParcel(in);
  }

  public AIChatRenewMsgContent(byte[] data) {
      try {
          String jsonStr = new String(data, StringDecryptor.decrypt("", ""));
          JSONObject jsonObject = new JSONObject(jsonStr);
          setRemainingTime(jsonObject.optInt(StringDecryptor.decrypt("", "")));
          StringDecryptor.decrypt("", "");
          StringDecryptor.decrypt("", "");
      } catch (Exception e) {
          e.printStackTrace();
      }

  }

  /**
   * Returns null if building the JSON or the charset lookup fails.
   */
  @Override
  public byte[] encode() {
      JSONObject jsonObject = new JSONObject();
      try {
          jsonObject.put(StringDecryptor.decrypt("", ""), getRemainingTime());
          return jsonObject.toString().getBytes(StringDecryptor.decrypt("", ""));
      } catch (Exception e) {
          e.printStackTrace();
          return null;
      }
  }

  @Override
  public String getMessageTag() {
      return MESSAGE_TAG;
  }

  /**
   * Zero when any offline messages are pending, otherwise one, for example 2 gives 0 and 0 gives
   * 1.
   */
  @Override
  public double probabilityOfShow(int offlineMsgCnt) {
      return offlineMsgCnt > 0 ? 0 : 1;
  }

  @Override
  public double probabilityOfSend(int offlineMsgCnt) {
      return offlineMsgCnt > 0 ? 0 : 1;
  }

}
