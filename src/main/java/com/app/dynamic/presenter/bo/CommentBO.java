/*
 * Carries one comment's content, author, reply target, thread position and status flags, and can
 * be passed through an Android Parcel. writeToParcel and the Parcel constructor must list the same
 * fields in the same order, since a Parcel is read back by position. CREATOR rebuilds instances
 * through that constructor.
 */
package com.app.dynamic.presenter.bo;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentBO implements Parcelable{
    public String id;
    public long createTime;
    public String userName="";
    public String userId="";
    public String userAvatar="";
    public String content;
    public long updateTime;
    public CommentType type;
    public long sortTime;
    /**
     * New comments are visible by default; the other flags start false.
     */
    public boolean visible = true;
    public int likeCount;
    public int replyCount;
    public String targetName="";
    public String targetId="";
    public int level;
    public String parentId="";
    public String rootId="";
    public boolean liked;
    public boolean pinned;
    public boolean deleted;
    public boolean reported;
    public boolean hot;
    public boolean authorFlag;
    public boolean top;

    public static final Creator<CommentBO> CREATOR = new Creator<CommentBO>() {
        @Override
        public CommentBO createFromParcel(Parcel source) {
            return new CommentBO(source);
        }

        @Override
        public CommentBO[] newArray(int size) {
            return new CommentBO[size];
        }
    };

    public CommentBO() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type goes first as its ordinal and is read back with CommentType.values()[ordinal],
        // so type must be non-null here and both ends must see the same constant order; e.g.
        // AT_SOMEONE is written as 1.
        dest.writeInt(type.ordinal());
        dest.writeString(id);
        dest.writeString(content);
        dest.writeLong(createTime);
        dest.writeLong(updateTime);
        dest.writeString(userName);
        dest.writeString(userId);
        dest.writeString(userAvatar);
        dest.writeInt(likeCount);
        dest.writeInt(replyCount);
        dest.writeString(targetName);
        dest.writeString(targetId);
        dest.writeInt(level);
        dest.writeString(parentId);
        dest.writeString(rootId);
        // Each boolean takes one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeByte((byte) (liked ? 1 : 0));
        dest.writeByte((byte) (pinned ? 1 : 0));
        dest.writeByte((byte) (deleted ? 1 : 0));
        dest.writeByte((byte) (reported ? 1 : 0));
        dest.writeByte((byte) (hot ? 1 : 0));
        dest.writeByte((byte) (authorFlag ? 1 : 0));
        dest.writeByte((byte) (top ? 1 : 0));
        // sortTime is the last field; a field added here must be read at the same position in the
        // Parcel constructor.
        dest.writeLong(sortTime);
    }

    public CommentBO(Parcel in) {
        type = CommentType.values()[in.readInt()];
        id = in.readString();
        content = in.readString();
        createTime = in.readLong();
        updateTime = in.readLong();
        userName = in.readString();
        userId = in.readString();
        userAvatar = in.readString();
        likeCount = in.readInt();
        replyCount = in.readInt();
        targetName = in.readString();
        targetId = in.readString();
        level = in.readInt();
        parentId = in.readString();
        rootId = in.readString();
        visible = in.readByte() != 0;
        liked = in.readByte() != 0;
        pinned = in.readByte() != 0;
        deleted = in.readByte() != 0;
        reported = in.readByte() != 0;
        hot = in.readByte() != 0;
        authorFlag = in.readByte() != 0;
        top = in.readByte() != 0;
        sortTime = in.readLong();
    }
    /**
     * Ordinals are 0, 1 and 2 in declaration order, which is what the parcel stores.
     */
    public enum CommentType {
        ERROR,
        AT_SOMEONE,//提及别人
        AT_CONTENT //评论
    }

}
