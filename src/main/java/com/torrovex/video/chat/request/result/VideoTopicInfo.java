/*
 * Describes one video or room topic and moves part of it across Android Parcel boundaries.
 * writeToParcel writes ten fields in a fixed order, and CREATOR reads them back in the same order.
 * topicIcon, topicUrl, topicTag, bgColor, the label fields, isSelected, textColor and extraList
 * are not written, so a parcel round trip drops them and gives a fresh empty extraList. equals
 * matches topics by topicId, falling back to roomType and topicStatus when both ids are 0, while
 * hashCode uses topicName or roomId.
 */
package com.torrovex.video.chat.request.result;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public class VideoTopicInfo implements Parcelable {
    public static final Parcelable.Creator<VideoTopicInfo> CREATOR = new Parcelable.Creator<VideoTopicInfo>() {
        @Override
        public final VideoTopicInfo createFromParcel(Parcel parcel) {
            // The int constructor leaves extraList null, so it is set here before the fields are
            // read.
            VideoTopicInfo videoTopicInfo = new VideoTopicInfo(0);
            videoTopicInfo.extraList = new ArrayList();
            videoTopicInfo.topicId = parcel.readInt();
            videoTopicInfo.topicName = parcel.readString();
            videoTopicInfo.topicDesc = parcel.readString();
            videoTopicInfo.topicCover = parcel.readString();
            videoTopicInfo.topicType = parcel.readInt();
            videoTopicInfo.topicStatus = parcel.readInt();
            videoTopicInfo.roomId = parcel.readString();
            videoTopicInfo.roomType = parcel.readInt();
            // Only 1 reads as true, matching the 1 or 0 written for both flags.
            videoTopicInfo.isPinned = parcel.readInt() == 1;
            videoTopicInfo.isHot = parcel.readInt() == 1;
            return videoTopicInfo;
        }

        @Override
        public final VideoTopicInfo[] newArray(int i) {
            return new VideoTopicInfo[i];
        }
    };
    public ArrayList extraList;
    public boolean isHot;
    public boolean isPinned;
    public String roomId;
    public int roomType;
    public String topicCover;
    public String topicDesc;
    public String topicIcon;
    public int topicId;
    public String topicName;
    public int topicStatus;
    public int topicType;
    public String topicUrl;
    public String topicTag;
    /** Background colour of the voice live for this topic (hex digits). */
    public String bgColor;
    /** Label of an A/B test tag: its id and type, as the tag dialog reads them from the topic names. */
    public int labelId;
    public int labelType;
    /** Whether the topic tag list's answer marks this topic as the chosen one. */
    public boolean isSelected;
    /** Text colour of the topic's tag, as the tag list's style gives it. */
    public String textColor;

    /**
     * Unlike the int constructor, this one starts extraList as an empty list.
     */
    public VideoTopicInfo() {
        this.extraList = new ArrayList();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof VideoTopicInfo)) {
            return false;
        }
        VideoTopicInfo videoTopicInfo = (VideoTopicInfo) obj;
        // When both ids are 0, the two branches together require the same roomType and the same
        // topicStatus. For example, two topics with id 0, roomType 2 and status 1 are equal, while
        // topics with different roomTypes are not.
        if (this.topicId == 0 && videoTopicInfo.topicId == 0) {
            int roomType = this.roomType;
            if (roomType == videoTopicInfo.roomType && roomType == 0) {
                return this.topicStatus == videoTopicInfo.topicStatus;
            }
            return roomType == videoTopicInfo.roomType && roomType != 0 && this.topicStatus == videoTopicInfo.topicStatus;
        }
        // If either id is non-zero, only the ids are compared, so a topic with id 7 equals any
        // other id-7 topic whatever its name or room.
        return this.topicId == videoTopicInfo.topicId;
    }

    @Override
    public final int hashCode() {
        // Uses topicName's hash when it is non-empty, otherwise roomId's hash, otherwise the
        // identity hash.
        return !TextUtils.isEmpty(this.topicName) ? this.topicName.hashCode() : !TextUtils.isEmpty(this.roomId) ? this.roomId.hashCode() : super.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.topicId);
        parcel.writeString(this.topicName);
        parcel.writeString(this.topicDesc);
        parcel.writeString(this.topicCover);
        parcel.writeInt(this.topicType);
        parcel.writeInt(this.topicStatus);
        parcel.writeString(this.roomId);
        parcel.writeInt(this.roomType);
        parcel.writeInt(this.isPinned ? 1 : 0);
        parcel.writeInt(this.isHot ? 1 : 0);
    }

    // Leaves every field unset, including the extra list.
    public VideoTopicInfo(int i) {
    }
}
