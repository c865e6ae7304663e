/*
 * Carries a share message for the chat room as an int type and a string content. `parse` fills
 * both fields from a JSON string. `send` writes them into a new JSON object and passes its text to
 * `sendMsgToChatRoom`. Each method rebuilds its two JSON key names at run time by XOR-ing a byte
 * array with a repeating two-byte mask and decoding the result as UTF-8.
 */
package com.app.user.share;

import android.annotation.SuppressLint;

import bt.MessageType;

import com.live.immsgmodel.AbsBaseMsgContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageType("calvatra:sharemsgcontent")
@SuppressLint("ParcelCreator")
public class ShareContentMessage extends AbsBaseMsgContent {

  public int msgType;
  public String msgContent;
  /**
   * If the text cannot be parsed, the exception is swallowed and the fields keep their defaults, 0
   * and null.
   */
  public ShareContentMessage(String msg) {
    parse(msg);
  }

  public ShareContentMessage(int type, String content, boolean sender) {
    super();
    setPriority(AbsBaseMsgContent.PRIORITY_NORMAL);
    msgType = type;
    msgContent = content;
    // `mIsMaster` is inherited and records whether this side created the message.
    mIsMaster = sender;
  }

  public void parse(String s) {
    try {
      JSONObject jsonObject = new JSONObject(s);
      // keys are stored XOR-masked and decoded before use
      byte[] typeKey = {-42, -1, -60, -27, -64, -56, -47, -18, -43, -14};
      byte[] typeMask = {-91, -105};
      // `j` wraps to 0 past the mask end, so the mask repeats: bytes 0, 2, 4… use `mask[0]` and
      // bytes 1, 3, 5… use `mask[1]`.
      for (int i = 0, j = 0; i < typeKey.length; i++, j++) {
        if (j >= typeMask.length) {
          j = 0;
        }
        typeKey[i] ^= typeMask[j];
      }
      // `optInt` gives 0 when the key is missing or not numeric, so a bad type never throws here.
      msgType = jsonObject.optInt(new String(typeKey, StandardCharsets.UTF_8));
      byte[] contentKey = {-19, 84, -1, 78, -5, 99, -3, 83, -16, 72, -5, 82, -22};
      byte[] contentMask = {-98, 60};
      for (int i = 0, j = 0; i < contentKey.length; i++, j++) {
        if (j >= contentMask.length) {
          j = 0;
        }
        contentKey[i] ^= contentMask[j];
      }
      // `optString` gives an empty string when the key is missing.
      msgContent = jsonObject.optString(new String(contentKey, StandardCharsets.UTF_8));
    } catch (Exception e)
    {

    }
  }

  public void send() {
    try {
      JSONObject jsonObject = new JSONObject();
      // keys are stored XOR-masked and decoded before use
      byte[] typeKey = {72, 106, 90, 112, 94, 93, 79, 123, 75, 103};
      byte[] typeMask = {59, 2};
      for (int i = 0, j = 0; i < typeKey.length; i++, j++) {
        if (j >= typeMask.length) {
          j = 0;
        }
        typeKey[i] ^= typeMask[j];
      }
      jsonObject.put(new String(typeKey, StandardCharsets.UTF_8), msgType);
      byte[] contentKey = {116, 63, 102, 37, 98, 8, 100, 56, 105, 35, 98, 57, 115};
      byte[] contentMask = {7, 87};
      for (int i = 0, j = 0; i < contentKey.length; i++, j++) {
        if (j >= contentMask.length) {
          j = 0;
        }
        contentKey[i] ^= contentMask[j];
      }
      jsonObject.put(new String(contentKey, StandardCharsets.UTF_8), msgContent);
      // Any exception while building or sending is ignored, so a failed send is silent.
      sendMsgToChatRoom(jsonObject.toString());
    } catch (Exception e)
    {

    }
  }

}
