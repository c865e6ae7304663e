/*
 * Bundles the invite user list with the texts shown around it: title, subtitle and footer. It is
 * Parcelable, and the parcel carries invites, title, subtitle and footerText in that order.
 * createFromParcel rebuilds the list as GuideInviteBean entries.
 */
package com.torrovex.video.chat.privatepaylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GuideInviteListBean implements Parcelable {

    /**
     * Raw List. writeTypedList calls writeToParcel on each element, so every element must be
     * Parcelable, and after a parcel round trip the entries are GuideInviteBean.
     */
    public List invites;
    public String title;
    public String subtitle;
    public String footerText;
    // What the invite letters carry (share data and extra) and the target the vcall invite goes to.
    public String shareData;
    public String shareExtra;
    public String inviteTarget;

    public static final Creator<GuideInviteListBean> CREATOR = new Creator<GuideInviteListBean>() {
        @Override
        public GuideInviteListBean createFromParcel(Parcel in) {
            GuideInviteListBean bean = new GuideInviteListBean();
            // A null list written by writeTypedList comes back null here, not empty.
            bean.invites = in.createTypedArrayList(GuideInviteBean.CREATOR);
            bean.title = in.readString();
            bean.subtitle = in.readString();
            bean.footerText = in.readString();
            return bean;
        }

        @Override
        public GuideInviteListBean[] newArray(int size) {
            return new GuideInviteListBean[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(invites);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(footerText);
    }
}
