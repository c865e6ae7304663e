/*
 * Models one feed entry — its type, counts, times, media, author, like and comment lists, tags and
 * many spare string fields — and can be sent through an Android Parcel. Equality and hashing use
 * only id, so sets and lists treat two entries with the same id as one. writeToParcel and the
 * Parcel constructor must keep the same field order. nameTagList, tagList, isUploadVideo, images
 * and premium are not written, so a copy rebuilt from a Parcel has them null or false.
 */
package com.app.dynamic.presenter.bo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.util.TagMatcher$Tag;

import java.util.ArrayList;
import java.util.List;

public class FeedBO implements Parcelable {
	/**
	 * val repeats the constant name; parceling uses name() and valueOf, not val.
	 */
	public enum FeedType {
		REPLAY("REPLAY"),
        SHORT_VIDEO("SHORT_VIDEO"),
        INS_VIDEO("INS_VIDEO");
        public String val;

        FeedType(String val) {
			this.val = val;
		}

		public String getValue() {
			return this.val;
		}
	}

	public FeedType type;
	public String id = "";
	public String title = "";
	public String content = "";
	public int likeCount;
	/**
	 * Unlike the other counts this is a String and has no default, so it is null until set.
	 */
	public String shareCount;
	public String coverUrl = "";
	public String userId = "";
	public int commentCount;
	public int viewCount;
	public long createTime;
	public long updateTime;
	public long publishTime;
	public long expireTime;
	public long sortTime;
	/**
	 * Starts at -1 rather than 0 and is the last value written to a Parcel.
	 */
	public int sortOrder = -1;
	public boolean liked;
	public boolean collected;
	public String extraOne = "";
	public String extraTwo = "";
	public String extraThree = "";
	public String extraFour = "";
	public String extraFive = "";
	public String extraSix = "";
	public String extraSeven = "";
	public String extraEight = "";
	public String extraNine = "";
	public String extraTen = "";
	public String extraEleven = "";
	public String extraTwelve = "";
	public String extraThirteen = "";
	public String extraFourteen = "";

	public List<LikeBO> likeList;
	public List<CommentBO> commentList;
	public String userName = "";
	public String location = "";
	public String userAvatar = "";
	public String topic = "";
	public String videoUrl = "";
	public boolean isTop;
	public long playTime;
	public long duration;


	public int width;
	public int height;

	public String shareUrl = "";
	public int status;
	public int visibility;
	public int source;

	public List<FollowNameTag> followNameTags;
	public List<TagMatcher$Tag> contentTags;
	public List<TagMatcher$Tag> titleTags;
	public boolean hasTag;
	public int tagCount;
	public int displayMode = 1;
	// the name tags, tags and upload flag of the publish that made this feed (PublishVidInfo's publish callback)
	public List nameTagList;
	public List tagList;
	public boolean isUploadVideo;
	// the cover images of the short video being uploaded (ShortVideoGenerateManager.UploadBitmap), shown on its card
	public List<String> images;
	// a paid feed: the short-video tab's stay-time report gives it type "3"
	public boolean premium;


	public String getFeedId() {
		return id;
	}

	public FeedType getFeedType() {
		return type;
	}

	public boolean isLiked() {
		return liked;
	}

	public void setLiked(boolean liked) {
		this.liked = liked;
	}

	public int getLikeCount() {
		return likeCount;
	}

	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	public void setImages(List<String> images) {
		this.images = images;
	}

	public boolean isPremium() {
		return premium;
	}

	/**
	 * Leaves every list field null; writeTypedList writes a null list as a marker that
	 * createTypedArrayList reads back as null, so a null list survives parceling.
	 */
	public FeedBO() {
		new ArrayList<>();
	}

	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		if (!(obj instanceof FeedBO)) {
			return false;
		}

		// TextUtils.equals treats two null ids as equal, but a null id differs from an empty one.
		// Example: two entries with id "42" but different titles are equal.
		return TextUtils.equals(id,((FeedBO) obj).id);
	}

	@Override
	public int hashCode() {
		// Null and empty ids both hash to 0, so a null id cannot throw; equal objects still share
		// a hash because equal ids give equal hashes.
		if (TextUtils.isEmpty(id)) return 0;
		return id.hashCode();
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// type must be non-null here; the reader uses FeedType.valueOf, which throws for a name
		// that is not a FeedType constant.
		dest.writeString(type.name());
		dest.writeString(id);
		dest.writeString(title);
		dest.writeString(content);
		dest.writeString(coverUrl);
		dest.writeInt(likeCount);
		dest.writeString(shareCount);
		dest.writeString(userId);
		dest.writeInt(commentCount);
		dest.writeInt(viewCount);
		dest.writeLong(createTime);
		dest.writeLong(updateTime);
		dest.writeLong(publishTime);
		dest.writeLong(expireTime);
		dest.writeLong(sortTime);
		dest.writeByte((byte) (liked ? 1 : 0));
		dest.writeByte((byte) (collected ? 1 : 0));
		// Typed lists are read back with LikeBO.CREATOR and CommentBO.CREATOR, so their element
		// types must match those creators.
		dest.writeTypedList(likeList);
		dest.writeTypedList(commentList);
		dest.writeString(userName);
		dest.writeString(location);
		dest.writeString(userAvatar);
		dest.writeString(topic);
		dest.writeString(videoUrl);
		dest.writeByte((byte) (isTop ? 1 : 0));
		dest.writeLong(playTime);
		dest.writeLong(duration);
		dest.writeString(shareUrl);
		dest.writeInt(width);
		dest.writeInt(height);
		dest.writeString(extraOne);
		dest.writeString(extraTwo);
		dest.writeString(extraThree);
		dest.writeString(extraFour);
		dest.writeString(extraFive);
		dest.writeString(extraSix);
		// status and visibility sit between the spare strings, and the constructor reads them at
		// the same point.
		dest.writeInt(status);
		dest.writeInt(visibility);
		dest.writeString(extraSeven);
		dest.writeString(extraEight);
		dest.writeInt(this.source);
		dest.writeString(extraNine);
		dest.writeString(extraTen);
		dest.writeTypedList(this.followNameTags);
		dest.writeTypedList(this.contentTags);
		dest.writeTypedList(this.titleTags);
		dest.writeByte((byte) (hasTag ? 1 : 0));
		dest.writeInt(tagCount);
		dest.writeString(extraEleven);
		dest.writeString(extraTwelve);
		dest.writeString(extraThirteen);
		dest.writeString(extraFourteen);

		// These are the last two values; a field added after them must also be read after
		// sortOrder in the constructor.
		dest.writeInt(this.displayMode);
		dest.writeInt(this.sortOrder);
	}

	public FeedBO(Parcel in) {
		new ArrayList<>();
		// Fields are read in exactly the order writeToParcel writes them; one read out of place
		// shifts every later value.
		type = FeedType.valueOf(in.readString());
		id = in.readString();
		title = in.readString();
		content = in.readString();
		coverUrl = in.readString();
		likeCount = in.readInt();
		shareCount = in.readString();
		userId = in.readString();
		commentCount = in.readInt();
		viewCount = in.readInt();
		createTime = in.readLong();
		updateTime = in.readLong();
		publishTime = in.readLong();
		expireTime = in.readLong();
		sortTime = in.readLong();
		liked = in.readByte() != 0;
		collected = in.readByte() != 0;
		// Returns null when a null list was written, so likeList and commentList may be null after
		// unparceling.
		likeList = in.createTypedArrayList(LikeBO.CREATOR);
		commentList = in.createTypedArrayList(CommentBO.CREATOR);
		userName = in.readString();
		location = in.readString();
		userAvatar = in.readString();
		topic = in.readString();
		videoUrl = in.readString();
		isTop = in.readByte() != 0;
		playTime = in.readLong();
		duration = in.readLong();
		shareUrl = in.readString();
		width = in.readInt();
		height = in.readInt();
		extraOne = in.readString();
		extraTwo = in.readString();
		extraThree = in.readString();
		extraFour = in.readString();
		extraFive = in.readString();
		extraSix = in.readString();
		status = in.readInt();
		visibility = in.readInt();
		extraSeven = in.readString();
		extraEight = in.readString();
		source = in.readInt();
		extraNine = in.readString();
		extraTen = in.readString();
		this.followNameTags = in.createTypedArrayList(FollowNameTag.CREATOR);
		this.contentTags = in.createTypedArrayList(TagMatcher$Tag.CREATOR);
		this.titleTags = in.createTypedArrayList(TagMatcher$Tag.CREATOR);
		hasTag = in.readByte() != 0;
		tagCount = in.readInt();
		extraEleven = in.readString();
		extraTwelve = in.readString();
		extraThirteen = in.readString();
		extraFourteen = in.readString();

		displayMode = in.readInt();
		sortOrder = in.readInt();
	}

	public static final Creator<FeedBO> CREATOR = new Creator<FeedBO>() {
		@Override
		public FeedBO createFromParcel(Parcel source) {
			return new FeedBO(source);
		}

		@Override
		public FeedBO[] newArray(int size) {
			return new FeedBO[size];
		}
	};

	/**
	 * A name and uid pair parceled in that order; equals and hashCode compare both fields and
	 * accept nulls.
	 */
	public static class FollowNameTag implements Parcelable {
		public String name;
		public String uid;

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.name);
			dest.writeString(this.uid);
		}

		public FollowNameTag() {
		}

		public FollowNameTag(Parcel in) {
			this.name = in.readString();
			this.uid = in.readString();
		}

		public static final Parcelable.Creator<FollowNameTag> CREATOR = new Parcelable.Creator<FollowNameTag>() {
			@Override
			public FollowNameTag createFromParcel(Parcel source) {
				return new FollowNameTag(source);
			}

			@Override
			public FollowNameTag[] newArray(int size) {
				return new FollowNameTag[size];
			}
		};

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof FollowNameTag)) return false;

			FollowNameTag that = (FollowNameTag) o;

			// A null name equals only another null name; the same rule holds for uid.
			if (name != null ? !name.equals(that.name) : that.name != null)
				return false;
			return uid != null ? uid.equals(that.uid) : that.uid == null;
		}

		@Override
		public int hashCode() {
			// Combines as 31 * hash(name) + hash(uid), with null counted as 0; a tag with both
			// fields null hashes to 0.
			int result = name != null ? name.hashCode() : 0;
			result = 31 * result + (uid != null ? uid.hashCode() : 0);
			return result;
		}
	}


}
