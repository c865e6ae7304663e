/*
 * Carries seven values (two identifier strings, three ints and two music strings) between JSON
 * bytes, an Android Parcel and plain fields. The byte constructor turns the bytes into text, reads
 * each field by key and then hands the same object to readCommonDataFromJson. encode writes the
 * same keys in the same order and then calls writeCommonDataToJson. The Parcel constructor reads
 * the fields in a fixed order followed by the common data, so whatever writes the parcel must use
 * that order.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import androidx.work.impl.workers.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class InteractSwitchVcallMsgContent extends BaseContent {
  public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

  private String vid;
  private String roomid;
  private int vtype;
  private int solutionid;
  private int subtype;
  private String music_url;
  private String music_title;


  public InteractSwitchVcallMsgContent(byte[] bytes) {
    String jsonStr = null;
    // If the charset name is rejected, the exception is swallowed and jsonStr stays null going
    // into the JSON parse below.
    try {
      jsonStr = new String(bytes, StringDecryptor.decrypt("", ""));
    } catch (UnsupportedEncodingException e) {
    }

    try {
      JSONObject jsonObject = new JSONObject(jsonStr);
      // Missing string keys become empty strings and missing int keys become 0, so a sparse
      // payload never leaves these fields null.
      vid = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
      roomid = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
      vtype = jsonObject.optInt(StringDecryptor.decrypt("", ""));
      solutionid = jsonObject.optInt(StringDecryptor.decrypt("", ""));
      subtype = jsonObject.optInt(StringDecryptor.decrypt("", ""));
      // The one-argument optString also falls back to an empty string when the key is absent.
      music_url = jsonObject.optString(StringDecryptor.decrypt("", ""));
      music_title = jsonObject.optString(StringDecryptor.decrypt("", ""));
      // Common data is read only after every field of this type has been read, so a JSONException
      // above skips it.
      readCommonDataFromJson(jsonObject);
    } catch (JSONException e) {
      String tag = StringDecryptor.decrypt("", "");
      String content = e.getMessage();
    }
  }

  public InteractSwitchVcallMsgContent(Parcel in) {
    // Reads strictly in sequence: vid, roomid, vtype, solutionid, subtype, music_url, music_title,
    // then the common data.
    vid = ParcelUtils.readFromParcel(in);
    roomid = ParcelUtils.readFromParcel(in);
    vtype = ParcelUtils.readIntFromParcel(in);
    solutionid = ParcelUtils.readIntFromParcel(in);
    subtype = ParcelUtils.readIntFromParcel(in);
    music_url = ParcelUtils.readFromParcel(in);
    music_title = ParcelUtils.readFromParcel(in);
    readCommonDataFromParcel(in);
  }

  @Override
  public byte[] encode() {
    JSONObject jsonObject = new JSONObject();

    try {
      // Putting a null value removes the key, so a null vid is simply absent and decodes back as
      // an empty string.
      jsonObject.put(StringDecryptor.decrypt("", ""), vid);
      jsonObject.put(StringDecryptor.decrypt("", ""), roomid);
      jsonObject.put(StringDecryptor.decrypt("", ""), vtype);
      jsonObject.put(StringDecryptor.decrypt("", ""), solutionid);
      jsonObject.put(StringDecryptor.decrypt("", ""), subtype);
      jsonObject.put(StringDecryptor.decrypt("", ""), music_url);
      jsonObject.put(StringDecryptor.decrypt("", ""), music_title);
      writeCommonDataToJson(jsonObject);
    } catch (JSONException e) {
      String tag = StringDecryptor.decrypt("", "");
      String content = e.getMessage();
    }

    try {
      return jsonObject.toString().getBytes(StringDecryptor.decrypt("", ""));
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
      // Returns null, not an empty array, when the charset is rejected.
      return null;
    }
  }

  @Override
  public String getMessageTag() {
    return MESSAGE_TAG;
  }

  @Override
  public double probabilityOfShow(int conversationType) {
    // Returns 1 for every conversation type.
    return 1;
  }

  @Override
  public double probabilityOfSend(int conversationType) {
    return 1;
  }

  @Override
  public String toString(){
    // Appends the fields in the same order as the JSON, quoting vid and roomid with single quotes
    // and closing with a brace after music_title.
    StringBuilder result = new StringBuilder();
    result.append(StringDecryptor.decrypt("", ""));
    RendaBexUtils.appendCharAndKey(result, vid, '\'', "", "");
    RendaBexUtils.appendCharAndKey(result, roomid, '\'', "", "");
    RendaBexUtils.appendInt("", "", result, vtype);
    RendaBexUtils.appendInt("", "", result, solutionid);
    RendaBexUtils.appendInt("", "", result, subtype);
    a_2.A(result, music_url, "", "");
    return android.support.v4.media.a_2.o(result, music_title, '}');
  }

  public String getVid() {
    return vid;
  }

  public void setVid(String vid) {
    this.vid = vid;
  }

  public String getRoomid() {
    return roomid;
  }

  public void setRoomid(String roomid) {
    this.roomid = roomid;
  }

  public int getVtype() {
    return vtype;
  }

  public void setVtype(int vtype) {
    this.vtype = vtype;
  }

  public int getSolutionid() {
    return solutionid;
  }

  public void setSolutionid(int solutionid) {
    this.solutionid = solutionid;
  }

  public int getSubtype() {
    return subtype;
  }

  public void setSubtype(int subtype) {
    this.subtype = subtype;
  }

  /**
   * Holds an empty string rather than null when the decoded payload had no such key.
   */
  public String getMusic_url() {
    return music_url;
  }

  public void setMusic_url(String music_url) {
    this.music_url = music_url;
  }

  public String getMusic_title() {
    return music_title;
  }

  public void setMusic_title(String music_title) {
    this.music_title = music_title;
  }
}
