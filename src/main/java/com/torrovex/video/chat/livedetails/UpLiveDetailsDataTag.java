/*
 * Holds one tag entry as public fields and moves it between components through Parcelable, or in
 * from JSON. JSON parsing fills only index, rank, bgColor and type, leaving the rest at the
 * no-argument constructor's defaults. The parcel form carries all sixteen fields in one fixed
 * order shared by writeToParcel and CREATOR. ExtraInfo is a nested four-string Parcelable with its
 * own JSON read and write, and it travels inside the parcel form. Equality and hashing depend on
 * index and rank only.
 */
package com.torrovex.video.chat.livedetails;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.Objects;

import org.json.JSONObject;

public class UpLiveDetailsDataTag implements Parcelable {

  public int offset;

  public String text;

  public ExtraInfo extraInfo;

  public int index;

  public String name;

  public String summary;

  public int amount;

  public String token;

  public int rank;

  /**
   * Distinct from the flags argument of writeToParcel, which writes this field through this.flags.
   */
  public int flags;

  public int sortOrder;

  /**
   * Reads fields in exactly the order writeToParcel writes them. Reordering, adding or removing a
   * field in one place without the other shifts every later read. It starts from the no-argument
   * constructor, but every field is then overwritten.
   */
  public static final Creator<UpLiveDetailsDataTag> CREATOR = new Creator<UpLiveDetailsDataTag>() {
    @Override
    public UpLiveDetailsDataTag createFromParcel(Parcel source) {
      UpLiveDetailsDataTag data = new UpLiveDetailsDataTag();
      data.index = source.readInt();
      data.name = source.readString();
      data.sortOrder = source.readInt();
      data.rank = source.readInt();
      data.flags = source.readInt();
      data.offset = source.readInt();
      data.text = source.readString();
      // Uses ExtraInfo's class loader so the nested Parcelable can be found. A null written by
      // writeParcelable comes back as null.
      data.extraInfo = source.readParcelable(ExtraInfo.class.getClassLoader());
      data.summary = source.readString();
      // Booleans travel as one byte, 1 for true and 0 for false. Any nonzero byte reads back as
      // true.
      data.enabled = source.readByte() != 0;
      data.amount = source.readInt();
      data.token = source.readString();
      data.visible = source.readByte() != 0;
      data.priority = source.readInt();
      data.bgColor = source.readString();
      data.type = source.readString();
      return data;
    }

    @Override
    public UpLiveDetailsDataTag[] newArray(int size) {
      return new UpLiveDetailsDataTag[size];
    }
  };

  public static class ExtraInfo implements Parcelable {
    private String tips;
    private String title;
    private String icon;
    private String content;

    public ExtraInfo() {
    }

    /**
     * Reads the four strings in the same order writeToParcel writes them.
     */
    public ExtraInfo(Parcel parcel) {
      tips = parcel.readString();
      title = parcel.readString();
      icon = parcel.readString();
      content = parcel.readString();
    }

    public String getTips() {
      return tips;
    }

    public String getTitle() {
      return title;
    }

    public String getIcon() {
      return icon;
    }

    public String getContent() {
      return content;
    }

    public void setTips(String tips) {
      this.tips = tips;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public void setIcon(String icon) {
      this.icon = icon;
    }

    public void setContent(String content) {
      this.content = content;
    }

    /**
     * Reads four string keys whose names are computed at runtime by StringDecryptor, then
     * StringDecoder. optString yields an empty string for a missing key rather than failing. If
     * any step throws, the whole result is null, not a partly filled object.
     */
    public static ExtraInfo fromJson(@NonNull JSONObject jsonObject) {
      ExtraInfo extraInfo;
      try {
        extraInfo = new ExtraInfo();
        extraInfo.tips = jsonObject.optString(StringDecoder.decode(StringDecryptor
            .decrypt("",
                ""),
            StringDecryptor.decrypt("",
                "")));
        extraInfo.title = jsonObject.optString(StringDecoder.decode(StringDecryptor
            .decrypt("",
                ""),
            StringDecryptor.decrypt("",
                "")));
        extraInfo.icon = jsonObject.optString(StringDecoder.decode(StringDecryptor
            .decrypt("",
                ""),
            StringDecryptor.decrypt("",
                "")));
        extraInfo.content = jsonObject.optString(StringDecoder.decode(StringDecryptor
            .decrypt("",
                ""),
            StringDecryptor.decrypt("",
                "")));
      } catch (Exception e) {
        extraInfo = null;
      }
      return extraInfo;
    }

    /**
     * Writes the four fields under keys built the same way as in fromJson. An exception is printed
     * and the object built so far is returned, so the result may lack the later keys.
     */
    public static JSONObject toJson(@NonNull ExtraInfo extraInfo) {
      JSONObject jsonObject = new JSONObject();
      try {
        jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("",
            "")), extraInfo.tips);
        jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("",
            "")), extraInfo.title);
        jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("",
            "")), extraInfo.icon);
        jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("",
            "")), extraInfo.content);
      } catch (Exception e) {
        e.printStackTrace();
      }
      return jsonObject;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
      dest.writeString(tips);
      dest.writeString(title);
      dest.writeString(icon);
      dest.writeString(content);
    }

    public static final Parcelable.Creator<ExtraInfo> CREATOR = new Parcelable.Creator<ExtraInfo>() {
      @Override
      public ExtraInfo createFromParcel(Parcel source) {
        return new ExtraInfo(source);
      }

      @Override
      public ExtraInfo[] newArray(int size) {
        return new ExtraInfo[size];
      }
    };

    /**
     * Reads tips directly, the same value getTips returns.
     */
    public static String tipsOf(ExtraInfo info) {
      return info.tips;
    }
  }

  public boolean enabled;

  public boolean visible;

  public int priority;

  /** The tab's background colour (LabelTagStyler paints the label tab with it). */
  public String bgColor;

  /** The page the tab shows (LabelMainAdapter: the home tab whose list it is, HomePageData.TAB_*); other tags show their own label's list. */
  public String type;

  /**
   * Used by fromJson and CREATOR, so a tag parsed from JSON starts visible, not enabled, with
   * priority 0.
   */
  public UpLiveDetailsDataTag() {
    enabled = false;
    visible = true;
    priority = 0;
  }

  // Leaves every field at its Java default, unlike the no-argument constructor.
  public UpLiveDetailsDataTag(int ignored) {
  }

  /**
   * Only index, rank, bgColor and type are read. optInt gives 0 and optString an empty string for
   * a missing key, so an object with no rank key yields rank 0. Any exception from key computation
   * or parsing returns null, so callers must check for it.
   */
  public static UpLiveDetailsDataTag fromJson(JSONObject jsonObject) {
    UpLiveDetailsDataTag tag = new UpLiveDetailsDataTag();
    try {
      tag.index = jsonObject.optInt(StringDecoder.decode(StringDecryptor
          .decrypt("",
              ""),
          StringDecryptor.decrypt("",
              "")));
      tag.rank = jsonObject.optInt(StringDecoder.decode(StringDecryptor
          .decrypt("",
              ""),
          StringDecryptor.decrypt("",
              "")));
      tag.bgColor = jsonObject.optString(StringDecoder.decode(StringDecryptor
          .decrypt("",
              ""),
          StringDecryptor.decrypt("",
              "")));
      tag.type = jsonObject.optString(StringDecoder.decode(StringDecryptor
          .decrypt("",
              ""),
          StringDecryptor.decrypt("",
              "")));
      return tag;
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    // Compares only index and rank: two tags with index 2 and rank 5 are equal even if name, type
    // or bgColor differ. getClass rather than instanceof keeps subclasses unequal.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    UpLiveDetailsDataTag data = (UpLiveDetailsDataTag) o;
    return index == data.index && rank == data.rank;
  }

  @Override
  public final int hashCode() {
    // Hashes the same two fields that equals compares, so equal tags always share a hash code.
    return Objects.hash(index, rank);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(index);
    dest.writeString(name);
    dest.writeInt(sortOrder);
    dest.writeInt(rank);
    dest.writeInt(this.flags);
    dest.writeInt(offset);
    dest.writeString(text);
    // Passes the parcel's flags argument, not the field written above, to the nested ExtraInfo.
    dest.writeParcelable(extraInfo, flags);
    dest.writeString(summary);
    dest.writeByte((byte) (enabled ? 1 : 0));
    dest.writeInt(amount);
    dest.writeString(token);
    dest.writeByte((byte) (visible ? 1 : 0));
    dest.writeInt(priority);
    dest.writeString(bgColor);
    dest.writeString(type);
  }
}
