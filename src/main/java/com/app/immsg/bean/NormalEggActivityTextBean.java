/*
 * Carries four public strings and an int display type for an activity text, and copies them across
 * an Android Parcel, with writeToParcel and CREATOR keeping one shared order.
 */
package com.app.immsg.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NormalEggActivityTextBean implements Parcelable {
   public static final Parcelable.Creator<NormalEggActivityTextBean> CREATOR = new Parcelable.Creator<NormalEggActivityTextBean>() {
      @Override
      public NormalEggActivityTextBean createFromParcel(Parcel in) {
          NormalEggActivityTextBean bean = new NormalEggActivityTextBean(0);
          bean.titleText = in.readString();
          bean.subtitleText = in.readString();
          bean.buttonText = in.readString();
          bean.linkUrl = in.readString();
          // The int is read last because it is written last, after the four strings; reordering
          // only one side misreads every following value.
          bean.displayType = in.readInt();
          return bean;
      }

      @Override
      public NormalEggActivityTextBean[] newArray(int size) {
          return new NormalEggActivityTextBean[size];
      }
   };

   public String buttonText;

   public int displayType;

   public String linkUrl;

   public String subtitleText;

   public String titleText;

   public NormalEggActivityTextBean() {
   }

   @Override
   public final int describeContents() {
        return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(titleText);
        dest.writeString(subtitleText);
        dest.writeString(buttonText);
        dest.writeString(linkUrl);
        dest.writeInt(displayType);
   }

   /**
    * The int argument is ignored; CREATOR uses it to build the empty instance it then fills.
    */
   public NormalEggActivityTextBean(int i) {
   }
}
