/*
 * Carries a total count and a list of OutlayListBean entries through Android Parcels.
 * writeToParcel writes the count and then the typed list, and CREATOR reads them back in that
 * order, rebuilding each entry through OutlayListBean.CREATOR. Each OutlayListBean writes and
 * reads its eight string fields in one fixed order, so its write and read sides must change
 * together. Entries can be filled through instance setters or through static assign helpers that
 * take the target bean as their first argument.
 */
package com.app.user.World.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class VideoDataExtendInfo implements Parcelable {
    public int totalCount;
    public List outlayList;

    public static final Parcelable.Creator<VideoDataExtendInfo> CREATOR = new Parcelable.Creator<VideoDataExtendInfo>() {
        @Override
        public VideoDataExtendInfo createFromParcel(Parcel source) {
            // Built with the marker constructor, which leaves outlayList unset until the lines
            // below fill it.
            VideoDataExtendInfo videoDataExtendInfo = new VideoDataExtendInfo(0);
            videoDataExtendInfo.outlayList = new ArrayList();
            // Read before the list, matching the write order in writeToParcel.
            videoDataExtendInfo.totalCount = source.readInt();
            // Replaces the empty list from the line above; a list written as null comes back null
            // here, not empty.
            videoDataExtendInfo.outlayList = source.createTypedArrayList(OutlayListBean.CREATOR);
            return videoDataExtendInfo;
        }

        @Override
        public VideoDataExtendInfo[] newArray(int size) {
            return new VideoDataExtendInfo[size];
        }
    };

    /**
     * Starts with an empty list, so a fresh instance parcels as zero entries rather than null.
     */
    public VideoDataExtendInfo() {
        outlayList = new ArrayList();
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalCount);
        dest.writeTypedList(this.outlayList);
    }

    // Leaves the list unset; used when the list is read from a parcel.
    public VideoDataExtendInfo(int marker) {
    }

    public static class OutlayListBean implements Parcelable {
        public static final Parcelable.Creator<OutlayListBean> CREATOR = new Parcelable.Creator<OutlayListBean>() {
            @Override
            public OutlayListBean createFromParcel(Parcel source) {
                // Reads fields through the Parcel constructor, in writeToParcel's order.
                return new OutlayListBean(source);
            }

            @Override
            public OutlayListBean[] newArray(int size) {
                return new OutlayListBean[size];
            }
        };

        private String level;
        private String rank;
        private String uid;
        private String nickname;
        private String face;
        private String crown_image;
        private String anchor_level;
        private String diamond_num;

        /**
         * Static counterparts to the setters: each one writes a single private field of the given
         * bean.
         */
        public static void assignAnchorLevel(OutlayListBean bean, String anchor_level) {
            bean.anchor_level = anchor_level;
        }

        public static void assignCrownImage(OutlayListBean bean, String crown_image) {
            bean.crown_image = crown_image;
        }

        public static void assignDiamondNum(OutlayListBean bean, String diamond_num) {
            bean.diamond_num = diamond_num;
        }

        public static void assignFace(OutlayListBean bean, String face) {
            bean.face = face;
        }

        public static void assignLevel(OutlayListBean bean, String level) {
            bean.level = level;
        }

        public static void assignNickname(OutlayListBean bean, String nickname) {
            bean.nickname = nickname;
        }

        public static void assignRank(OutlayListBean bean, String rank) {
            bean.rank = rank;
        }

        public static void assignUid(OutlayListBean bean, String uid) {
            bean.uid = uid;
        }

        public String getLevel() {
            return this.level;
        }

        public String getRank() {
            return this.rank;
        }

        public String getUid() {
            return this.uid;
        }

        public String getNickname() {
            return this.nickname;
        }

        public String getFace() {
            return this.face;
        }

        public String getCrown_image() {
            return this.crown_image;
        }

        public String getAnchor_level() {
            return this.anchor_level;
        }

        public String getDiamond_num() {
            return this.diamond_num;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public void setCrown_image(String crown_image) {
            this.crown_image = crown_image;
        }

        public void setAnchor_level(String anchor_level) {
            this.anchor_level = anchor_level;
        }

        public void setDiamond_num(String diamond_num) {
            this.diamond_num = diamond_num;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as rank, uid, nickname, face, level, anchor_level, diamond_num, crown_image;
            // Parcel strings carry no names, so swapping two writes would swap those values on the
            // reading side.
            dest.writeString(this.rank);
            dest.writeString(this.uid);
            dest.writeString(this.nickname);
            dest.writeString(this.face);
            dest.writeString(this.level);
            dest.writeString(this.anchor_level);
            dest.writeString(this.diamond_num);
            dest.writeString(this.crown_image);
        }

        /**
         * Leaves every field null until set.
         */
        public OutlayListBean() {
        }

        /**
         * Reads in exactly writeToParcel's order, since position is the only link between written
         * and read values.
         */
        public OutlayListBean(Parcel in) {
            this.rank = in.readString();
            this.uid = in.readString();
            this.nickname = in.readString();
            this.face = in.readString();
            this.level = in.readString();
            this.anchor_level = in.readString();
            this.diamond_num = in.readString();
            this.crown_image = in.readString();
        }
    }
}
