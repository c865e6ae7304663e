package com.live.immsgmodel;

import android.os.Parcel;
import android.os.Parcelable;

import da.ByteStringKeys;
import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

/**
 * The type Guardin msg content.
 */
@MessageTag(value = "app:newguardmsgcontent", flag = 3)
public class GuardinMsgContent extends BaseContent {

  /**
   * The constant CREATOR.
   */
  public static final Parcelable.Creator<GuardinMsgContent> CREATOR = new Parcelable.Creator() {
    @Override
    public GuardinMsgContent createFromParcel(Parcel source) {
      return new GuardinMsgContent(source);
    }

    @Override
    public GuardinMsgContent[] newArray(int size) {
      return new GuardinMsgContent[size];
    }
  };
  /**
   * 守护主播的id
   */
  private String hostid;
  private String name;
  private String uid;
  private String avatar;
  private String sex;
  private int guardMinPrice;
  private long guardDuration;
  private int anchorDiamond;
  private int lastContribute;

  /**
   * Instantiates a new Guardin msg content.
   *
   * @param data the data
   */
  public GuardinMsgContent(byte[] data) {
    String jsonStr = null;
    try {
      // Decode the charset name with its repeating XOR key
      byte[] charsetData = {};
      byte[] charsetKey = {90, 116};
      int keyIndex = 0;
      for (int i = 0; i < charsetData.length; i++) {
        if (keyIndex >= charsetKey.length) {
          keyIndex = 0;
        }
        charsetData[i] ^= charsetKey[keyIndex];
        keyIndex++;
      }
      Charset charset = StandardCharsets.UTF_8;
      String charsetName = new String(charsetData, charset);
      jsonStr = new String(data, charsetName);
    } catch (UnsupportedEncodingException e1) {
      e1.printStackTrace();
    }
    try {
      JSONObject jsonObj = new JSONObject(jsonStr);
      StringDecoder decoder = ByteStringKeys.decoder;
      setHostid(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{126, -109}), null));
      setName(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}), null));
      setUid(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}), null));
      setAvatar(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}), null));
      setSex(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}), null));
      setGuardMinPrice(jsonObj.getInt(decoder.decode(new byte[]{}, new byte[]{})));
      setGuardDuration(jsonObj.getLong(decoder.decode(new byte[]{}, new byte[]{})));
      setAnchorDiamond(jsonObj.getInt(decoder.decode(new byte[]{}, new byte[]{})));
      setLastContribute(jsonObj.getInt(decoder.decode(new byte[]{}, new byte[]{})));
      readCommonDataFromJson(jsonObj);

    } catch (JSONException e) {
      e.printStackTrace();
    }

  }

  /**
   * Instantiates a new Guardin msg content.
   *
   * @param hostid          the hostid
   * @param name            the name
   * @param uid             the uid
   * @param avatar          the avatar
   * @param sex             the sex
   * @param guardMinPrice   the guard min price
   * @param guardDuration   the guard duration
   * @param anchorDiamond   the anchor diamond
   * @param lastContribute  the last contribute
   */
  public GuardinMsgContent(String hostid, String name, String uid, String avatar,
                           String sex, int guardMinPrice, long guardDuration, int anchorDiamond,
                           int lastContribute) {
    setHostid(hostid);
    setName(name);
    setUid(uid);
    setAvatar(avatar);
    setSex(sex);
    setGuardMinPrice(guardMinPrice);
    setGuardDuration(guardDuration);
    setAnchorDiamond(anchorDiamond);
    setLastContribute(lastContribute);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public GuardinMsgContent(Parcel in) {
    setHostid(ParcelUtils.readFromParcel(in));
    setName(ParcelUtils.readFromParcel(in));
    setUid(ParcelUtils.readFromParcel(in));
    setAvatar(ParcelUtils.readFromParcel(in));
    setSex(ParcelUtils.readFromParcel(in));
    setGuardMinPrice(ParcelUtils.readIntFromParcel(in));
    setGuardDuration(ParcelUtils.readLongFromParcel(in));
    setAnchorDiamond(ParcelUtils.readIntFromParcel(in));
    setLastContribute(ParcelUtils.readIntFromParcel(in));
    readCommonDataFromParcel(in);
  }

  @Override
  public byte[] encode() {
    JSONObject jsonObj = new JSONObject();
    try {
      StringDecoder decoder = ByteStringKeys.decoder;
      jsonObj.put(decoder.decode(new byte[]{}, new byte[]{-74, 118}), hostid);
      jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), name);
      jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), uid);
      jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), avatar);
      jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), sex);
      jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), guardMinPrice);
      jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), guardDuration);
      jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), anchorDiamond);
      jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), lastContribute);
      writeCommonDataToJson(jsonObj);
    } catch (JSONException e) {
      // Decode the text with its repeating XOR key
      byte[] textData = {};
      byte[] textKey = {94, -108};
      int keyIndex = 0;
      for (int i = 0; i < textData.length; i++) {
        if (keyIndex >= textKey.length) {
          keyIndex = 0;
        }
        textData[i] ^= textKey[keyIndex];
        keyIndex++;
      }
      Charset charset = StandardCharsets.UTF_8;
      new String(textData, charset);
      e.getMessage();
    }

    try {
      String jsonString = jsonObj.toString();
      // Decode the charset name with its repeating XOR key
      byte[] charsetData = {};
      byte[] charsetKey = {93, 18};
      int keyIndex = 0;
      for (int i = 0; i < charsetData.length; i++) {
        if (keyIndex >= charsetKey.length) {
          keyIndex = 0;
        }
        charsetData[i] ^= charsetKey[keyIndex];
        keyIndex++;
      }
      Charset charset = StandardCharsets.UTF_8;
      return jsonString.getBytes(new String(charsetData, charset));
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Write into the object.
   *
   * @param out   the out
   * @param flags the flags
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    ParcelUtils.writeToParcel(out, hostid);
    ParcelUtils.writeToParcel(out, name);
    ParcelUtils.writeToParcel(out, uid);
    ParcelUtils.writeToParcel(out, avatar);
    ParcelUtils.writeToParcel(out, sex);
    ParcelUtils.writeToParcel(out, guardMinPrice);
    ParcelUtils.writeToParcel(out, guardDuration);
    ParcelUtils.writeToParcel(out, anchorDiamond);
    ParcelUtils.writeToParcel(out, lastContribute);
    writeCommonDataToParcel(out);

  }

  /**
   * Gets hostid.
   *
   * @return the hostid
   */
  public String getHostid() {
    return hostid;
  }

  /**
   * Sets hostid.
   *
   * @param hostid the hostid
   */
  public void setHostid(String hostid) {
    this.hostid = hostid;
  }

  /**
   * Gets name.
   *
   * @return the name
   */
  public String getName() {
    return name;
  }

  /**
   * Sets name.
   *
   * @param name the name
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Gets uid.
   *
   * @return the uid
   */
  public String getUid() {
    return uid;
  }

  /**
   * Sets uid.
   *
   * @param uid the uid
   */
  public void setUid(String uid) {
    this.uid = uid;
  }

  /**
   * Gets avatar.
   *
   * @return the avatar
   */
  public String getAvatar() {
    return avatar;
  }

  /**
   * Sets avatar.
   *
   * @param avatar the avatar
   */
  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  /**
   * Gets sex.
   *
   * @return the sex
   */
  public String getSex() {
    return sex;
  }

  /**
   * Sets sex.
   *
   * @param sex the sex
   */
  public void setSex(String sex) {
    this.sex = sex;
  }

  /**
   * Gets guard min price.
   *
   * @return the guard min price
   */
  public int getGuardMinPrice() {
    return guardMinPrice;
  }

  /**
   * Sets guard min price.
   *
   * @param guardMinPrice the guard min price
   */
  public void setGuardMinPrice(int guardMinPrice) {
    this.guardMinPrice = guardMinPrice;
  }

  /**
   * Gets guard duration.
   *
   * @return the guard duration
   */
  public long getGuardDuration() {
    return guardDuration;
  }

  /**
   * Sets guard duration.
   *
   * @param guardDuration the guard duration
   */
  public void setGuardDuration(long guardDuration) {
    this.guardDuration = guardDuration;
  }

  /**
   * Gets anchor diamond.
   *
   * @return the anchor diamond
   */
  public int getAnchorDiamond() {
    return anchorDiamond;
  }

  /**
   * Sets anchor diamond.
   *
   * @param anchorDiamond the anchor diamond
   */
  public void setAnchorDiamond(int anchorDiamond) {
    this.anchorDiamond = anchorDiamond;
  }

  /**
   * Gets last contribute.
   *
   * @return the last contribute
   */
  public int getLastContribute() {
    return lastContribute;
  }

  /**
   * Sets last contribute.
   *
   * @param lastContribute the last contribute
   */
  public void setLastContribute(int lastContribute) {
    this.lastContribute = lastContribute;
  }

  @Override
  public double probabilityOfSend(int totalNum) {
    return 1;
  }

  @Override
  public double probabilityOfShow(int totalNum) {
    return 1;
  }
}
