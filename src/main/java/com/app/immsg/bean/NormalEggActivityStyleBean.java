/*
 * Carries six public strings for an activity style and copies them across an Android Parcel.
 * writeToParcel and CREATOR must list the fields in the same order (title, subtitle, button,
 * image, background, color), because each readString returns the next string written; changing the
 * order on one side only shifts every later field.
 */
package com.app.immsg.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NormalEggActivityStyleBean implements Parcelable {
   public static final Parcelable.Creator<NormalEggActivityStyleBean> CREATOR = new Parcelable.Creator<NormalEggActivityStyleBean>() {
      @Override
      public NormalEggActivityStyleBean createFromParcel(Parcel in) {
          // The int constructor sets nothing, so each field comes only from the parcel.
          NormalEggActivityStyleBean bean = new NormalEggActivityStyleBean(0);
          bean.titleText = in.readString();
          bean.subtitleText = in.readString();
          bean.buttonText = in.readString();
          bean.imageUrl = in.readString();
          bean.backgroundUrl = in.readString();
          bean.colorValue = in.readString();
          return bean;
      }

      @Override
      public NormalEggActivityStyleBean[] newArray(int size) {
          return new NormalEggActivityStyleBean[size];
      }
   };

   public String backgroundUrl;

   public String buttonText;

   public String colorValue;

   public String imageUrl;

   public String subtitleText;

   public String titleText;

   public NormalEggActivityStyleBean() {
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
        dest.writeString(imageUrl);
        dest.writeString(backgroundUrl);
        dest.writeString(colorValue);
   }

   /**
    * The int argument is ignored; it only gives CREATOR a separate constructor.
    */
   public NormalEggActivityStyleBean(int i) {
   }
}
