/*
 * Holds one gift entry made of two ints (type, value) and two strings (name, description). It is
 * built from JSON by parse, written back to a JSON string by toJson, and passed between Android
 * components as a Parcelable. The CREATOR and writeToParcel must handle the fields in the same
 * order: type, value, name, description. If one side changes order alone, each value read back
 * lands in the wrong field.
 */
package com.app.user.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

public class AccountGiftMuseumInfo
  implements Parcelable
{
  /**
   * Reads the fields in exactly the order writeToParcel writes them: two ints, then two strings.
   */
  public static final Parcelable.Creator<AccountGiftMuseumInfo> CREATOR = new Parcelable.Creator<AccountGiftMuseumInfo>()
  {
    public AccountGiftMuseumInfo createFromParcel(Parcel parcel)
    {
      AccountGiftMuseumInfo info = new AccountGiftMuseumInfo();
      info.type = parcel.readInt();
      info.value = parcel.readInt();
      info.name = parcel.readString();
      info.description = parcel.readString();
      return info;
    }
    
    public AccountGiftMuseumInfo[] newArray(int size)
    {
      return new AccountGiftMuseumInfo[size];
    }
  };
  public String description;
  public String name;
  public int type;
  public int value;
  
  public AccountGiftMuseumInfo() {}
  
  /**
   * Returns null for a null object rather than an empty entry. Each key is a decoded name. Both
   * ints fall back to the default 0 passed to getResolvedIntWithDefault.
   */
  public static AccountGiftMuseumInfo parse(JSONObject object)
  {
    AccountGiftMuseumInfo info = null;
    if (object != null)
    {
      info = new AccountGiftMuseumInfo();
      info.type = BeamDataUtils.getResolvedIntWithDefault("", "", StringDecryptor.decrypt("", ""), object, 0);
      info.value = BeamDataUtils.getResolvedIntWithDefault("", "", StringDecryptor.decrypt("", ""), object, 0);
      info.name = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), object);
      info.description = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), object);
    }
    return info;
  }
  
  /**
   * A null info gives the text of an empty JSON object, "{}". putOpt skips null values, so a null
   * name or description leaves its key out.
   */
  public static String toJson(AccountGiftMuseumInfo info)
  {
    JSONObject object = new JSONObject();
    if (info != null)
    {
      try
      {
        object.putOpt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.type);
        object.putOpt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.value);
        object.putOpt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.name);
        object.putOpt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.description);
      }
      catch (JSONException e) {}
    }
    return object.toString();
  }
  
  /**
   * Returns 0 because no file descriptors are written to the parcel.
   */
  public final int describeContents()
  {
    return 0;
  }
  
  public final void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeInt(this.type);
    parcel.writeInt(this.value);
    parcel.writeString(this.name);
    parcel.writeString(this.description);
  }
  
  /**
   * Ignores its argument and leaves every field at its default, like the no-argument constructor.
   */
  public AccountGiftMuseumInfo(int unused) {}
}
