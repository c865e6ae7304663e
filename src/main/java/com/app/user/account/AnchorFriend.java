/*
 * Represents a friend entry that wraps an AccountInfo with a status, friend type, counters, tags
 * and a sort order. parse builds it from JSON and also attaches a marquee to the account's
 * optional right. Equality and hashing go through accountInfo alone. Only the fields written by
 * writeToParcel survive a parcel round trip; remark, alias and selected come back at their
 * defaults.
 */
package com.app.user.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.live.StringDecryptor;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AnchorFriend
  implements Parcelable
{
  public static final Parcelable.Creator<AnchorFriend> CREATOR = new Parcelable.Creator<AnchorFriend>()
  {
    // The read order must match writeToParcel field for field, including the long timestamp in the
    // sixth slot.
    public AnchorFriend createFromParcel(Parcel parcel)
    {
      AnchorFriend friend = new AnchorFriend();
      // AccountInfo's own class loader is passed so the nested Parcelable can be resolved.
      friend.accountInfo = ((AccountInfo)parcel.readParcelable(AccountInfo.class.getClassLoader()));
      friend.status = parcel.readInt();
      friend.level = parcel.readInt();
      friend.rank = parcel.readInt();
      friend.count = parcel.readInt();
      friend.timestamp = parcel.readLong();
      friend.flag = parcel.readInt();
      friend.friendType = parcel.readInt();
      friend.tags = parcel.createStringArrayList();
      friend.sortOrder = parcel.readInt();
      return friend;
    }
    
    public AnchorFriend[] newArray(int size)
    {
      return new AnchorFriend[size];
    }
  };
  public AccountInfo accountInfo;
  public int count;
  public int flag;
  public int friendType;
  public int level;
  public String remark;
  public int sortOrder;
  public int status;
  public ArrayList tags;
  public long timestamp;
  public String alias;
  public boolean selected;
  public int rank;
  
  public AnchorFriend() {}
  
  /**
   * object is dereferenced without a null check, so callers must pass a non-null JSON object.
   */
  public static AnchorFriend parse(JSONObject object)
  {
    AnchorFriend friend = new AnchorFriend();
    AccountInfo info = AccountInfo.fromJson(-1, object);
    Marquee marquee = Marquee.parse(object.optJSONObject(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
    // Attaches the marquee, even a null one, and creates an empty optional right when the account
    // has none. After this step info.optionalRight is never null.
    if (info != null)
    {
      AccountInfoOptional$AccountOptionalRight optionalRight = info.optionalRight;
      if (optionalRight == null) {
        optionalRight = new AccountInfoOptional$AccountOptionalRight();
        info.optionalRight = optionalRight;
      }
      optionalRight.setMarquee(marquee);
    }
    // A null account makes the whole entry null; the friend allocated above is discarded.
    if (info == null) {
      return null;
    }
    friend.accountInfo = info;
    try
    {
      // getInt throws when the key is missing or not a number. The catch then sets status to -1
      // before friendType is assigned, so friendType stays 0.
      friend.status = object.getInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      // Maps 1 to 1 and everything else to 2, including a missing key, since optInt returns 0 for
      // it.
      friend.friendType = object.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1 ? 1 : 2;
      // Only 0 and 1 are known states; anything else is treated as unknown
      if ((friend.status != 0) && (friend.status != 1)) {
        // For example, a status of 5 becomes -1.
        friend.status = -1;
      }
    }
    catch (JSONException e)
    {
      friend.status = -1;
      e.printStackTrace();
    }
    return friend;
  }
  
  public final int describeContents()
  {
    return 0;
  }
  
  /**
   * Returns false whenever either side has a null accountInfo. An entry without an account is not
   * even equal to itself.
   */
  public final boolean equals(Object other)
  {
    if ((other instanceof AnchorFriend))
    {
      AccountInfo otherInfo = ((AnchorFriend)other).accountInfo;
      if ((otherInfo != null) && (this.accountInfo != null)) {
        return otherInfo.equals(this.accountInfo);
      }
    }
    return false;
  }
  
  /**
   * Falls back to the identity hash when there is no account, which matches equals never matching
   * such entries.
   */
  public final int hashCode()
  {
    if (this.accountInfo != null) {
      return this.accountInfo.hashCode();
    }
    return super.hashCode();
  }
  
  public final void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeParcelable(this.accountInfo, flags);
    parcel.writeInt(this.status);
    parcel.writeInt(this.level);
    parcel.writeInt(this.rank);
    parcel.writeInt(this.count);
    parcel.writeLong(this.timestamp);
    parcel.writeInt(this.flag);
    parcel.writeInt(this.friendType);
    // tags is a raw ArrayList; its elements are written as strings and read back by
    // createStringArrayList.
    parcel.writeStringList(this.tags);
    parcel.writeInt(this.sortOrder);
  }
  
  /**
   * Ignores its argument; the result is the same as the no-argument constructor.
   */
  public AnchorFriend(int unused) {}
}
