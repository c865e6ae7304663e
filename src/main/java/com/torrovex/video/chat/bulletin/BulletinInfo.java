/*
 * Describes a scrolling announcement: its text, the resource it belongs to (BulletinRes), an add
 * or delete operation (BulletinOps) and an on-screen position kept both as screen fractions and as
 * pixels. Instances move between components as Parcels and to and from JSON; the JSON form carries
 * only the fractions, and fromJson rebuilds pixels from the current screen size. The pixel setters
 * recompute both fractions, so the two forms stay in step when callers use them. Equality and
 * hashing cover the text, resource and operation, not the position.
 */
package com.torrovex.video.chat.bulletin;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import base.app.util.context.AppContextHolder;

import org.json.JSONException;
import org.json.JSONObject;

public final class BulletinInfo implements Parcelable {

	// 滚动公告内容
	public String content;
	// 公告对应的资源
	public BulletinRes bulletinRes;
	// 公告操作
	public BulletinOps bulletinOps;
	// position as a fraction of the screen size
	public float xPercent;
	public float yPercent;

	/**
	 * Derived from the fractions by updatePixels, or set through setXPixel and setYPixel, which
	 * recompute the fractions.
	 */
	public int xPixel;

	public int yPixel;


	/**
	 * Empty content and the NULL operation give equals, hashCode and toJson non-null values to
	 * work on; position starts at 0 and bulletinRes at null.
	 */
	public BulletinInfo() {
		content = "";
		bulletinOps = BulletinOps.NULL;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parcel values are read back by position, so this order must match the Parcel constructor
		// exactly; the operation is written as its ordinal.
		dest.writeString(this.content);
		dest.writeParcelable(this.bulletinRes, flags);
		dest.writeInt(this.bulletinOps.ordinal());
		dest.writeFloat(this.xPercent);
		dest.writeFloat(this.yPercent);
		dest.writeInt(this.xPixel);
		dest.writeInt(this.yPixel);
	}

	public static final Creator<BulletinInfo> CREATOR = new Creator<BulletinInfo>() {
		@Override
		public BulletinInfo createFromParcel(Parcel source) {
			return new BulletinInfo(source);
		}

		@Override
		public BulletinInfo[] newArray(int size) {
			return new BulletinInfo[size];
		}
	};

	public BulletinInfo(Parcel in) {
		this.content = in.readString();
		this.bulletinRes = in.readParcelable(BulletinRes.class.getClassLoader());
		int tmpBulletinOps = in.readInt();
		// Mapping the ordinal through values() means reordering the BulletinOps constants would
		// change what a parceled instance decodes to.
		this.bulletinOps = BulletinOps.values()[tmpBulletinOps];
		this.xPercent = in.readFloat();
		this.yPercent = in.readFloat();
		this.xPixel = in.readInt();
		this.yPixel = in.readInt();
	}

	public float getXPercent() {
		return xPercent;
	}

	public float getYPercent() {
		return yPercent;
	}

	public int getXPixel() {
		return xPixel;
	}

	public void setXPixel(int xPixel) {
		this.xPixel = xPixel;
		updatePercents();
	}

	public void setYPixel(int yPixel) {
		this.yPixel = yPixel;
		updatePercents();
	}

	public int getYPixel() {
		return yPixel;
	}

	public final void updatePercents() {
		// Example: xPixel 540 on a 1080-pixel-wide screen gives 0.5. The 1.0f factor forces float
		// division, so a screen size of 0 gives infinity or NaN rather than an exception.
		float xPercent = this.xPixel * 1.0f / AppContextHolder.screenWidth;
		this.xPercent = xPercent;
		float yPercent = this.yPixel * 1.0f / AppContextHolder.screenHeight;
		this.yPercent = yPercent;
	}

	public void updatePixels() {
		// Inverse of updatePercents with truncation toward zero: 0.333 × 1080 = 359.64, stored as
		// 359.
		this.xPixel = (int)(this.xPercent * AppContextHolder.screenWidth);
		this.yPixel = (int)(this.yPercent * AppContextHolder.screenHeight);
	}


	public boolean isValid() {
		// Needs non-empty text and a resource whose five string fields are all non-empty; the
		// operation and position are not checked.
		return !TextUtils.isEmpty(this.content) && this.bulletinRes != null && this.bulletinRes.isComplete();
	}

	@Override
	public BulletinInfo clone() {
		// The resource is cloned so changes to the copy's resource do not reach this instance; the
		// String and enum values are immutable and shared.
		BulletinInfo info = new BulletinInfo();
		info.content = this.content;
		info.bulletinOps = this.bulletinOps;
		info.xPercent = this.xPercent;
		info.yPercent = this.yPercent;
		info.xPixel = this.xPixel;
		info.yPixel = this.yPixel;
		if (this.bulletinRes != null) {
			info.bulletinRes = this.bulletinRes.clone();
		}
		return info;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		BulletinInfo that = (BulletinInfo) o;

		// Position is left out, so bulletins at different spots compare equal; hashCode uses the
		// same three fields to stay consistent.
		if (!content.equals(that.content)) return false;
		if (bulletinRes == null && that.bulletinRes == null) {
		} else if (this.bulletinRes == null || that.bulletinRes == null) {
			return false;
		} else if (!this.bulletinRes.equals(that.bulletinRes)) {
			return false;
		}
		return bulletinOps == that.bulletinOps;
	}

	@Override
	public int hashCode() {
		// A null resource or operation simply adds no term, matching equals, which treats two null
		// resources as equal.
		int result = content.hashCode();
		if (bulletinRes != null) {
			result = 31 * result + bulletinRes.hashCode();
		}
		if (bulletinOps != null) {
			result = 31 * result + bulletinOps.hashCode();
		}
		return result;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("BulletinInfo{");
		sb.append("content='").append(content).append('\'');
		sb.append(", bulletinRes=").append(bulletinRes);
		sb.append(", bulletinOps=").append(bulletinOps);
		sb.append(", xPercent=").append(xPercent);
		sb.append(", yPercent=").append(yPercent);
		sb.append(", xPixel=").append(xPixel);
		sb.append(", yPixel=").append(yPixel);
		sb.append('}');
		return sb.toString();
	}

	public String toJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("content", this.content);
			// Only the fractions are written, so the receiver rebuilds pixels for its own screen,
			// as fromJson does.
			json.put("x_coordinate", this.xPercent);
			json.put("y_coordinate", this.yPercent);
			json.put("action", this.bulletinOps.action);
			if (bulletinRes != null) {
				json.put("announcement_id", bulletinRes.id);
				json.put("icon_new", bulletinRes.url);
				json.put("name", bulletinRes.name);
				json.put("def_content", bulletinRes.hintContent);
				json.put("area", bulletinRes.area);
				json.put("type", bulletinRes.type);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// An empty string tells the caller that serialization failed.
			return "";
		}
		return json.toString();
	}

	public static BulletinInfo fromJson(String args) {
		BulletinInfo info = new BulletinInfo();
		// Null or empty input yields the default instance rather than null.
		if (TextUtils.isEmpty(args)) {
			return info;
		}
		try {
			JSONObject json = new JSONObject(args);
			info.content = json.optString("content");
			// The resource keys are read from the same flat object as the bulletin's own keys, the
			// layout toJson writes.
			info.bulletinRes = BulletinRes.fromJson(args);
			info.bulletinOps = BulletinOps.returnByAction(json.optString("action"));
			String x = json.optString("x_coordinate");
			// A missing coordinate leaves the fraction at 0, which updatePixels turns into pixel
			// 0.
			if (!TextUtils.isEmpty(x)) {
				info.xPercent = Float.valueOf(x);
			}
			String y = json.optString("y_coordinate");
			if (!TextUtils.isEmpty(y)) {
				info.yPercent = Float.valueOf(y);
			}
			info.updatePixels();
			return info;
		} catch (JSONException e) {
			e.printStackTrace();
			// Only the JSONObject constructor throws here, so malformed JSON returns the default
			// instance.
			return info;
		}
	}

	/**
	 * Resource behind a bulletin; its strings default to empty so unset fields read as "" in
	 * isComplete and toJson.
	 */
	public static final class BulletinRes implements Parcelable {

		public String id = "";
		public String url = "";

		public String name = "";

		public String hintContent = "";

		public String area = "";

		public int type;

		public BulletinRes() {
		}


		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.id);
			dest.writeString(this.url);
			dest.writeString(this.name);
			dest.writeString(this.hintContent);
			dest.writeString(this.area);
			dest.writeInt(this.type);
		}

		public BulletinRes(Parcel in) {
			this.id = in.readString();
			this.url = in.readString();
			this.name = in.readString();
			this.hintContent = in.readString();
			this.area = in.readString();
			this.type = in.readInt();
		}

		public static final Creator<BulletinRes> CREATOR = new Creator<BulletinRes>() {
			@Override
			public BulletinRes createFromParcel(Parcel source) {
				return new BulletinRes(source);
			}

			@Override
			public BulletinRes[] newArray(int size) {
				return new BulletinRes[size];
			}
		};

		@Override
		public boolean equals(Object o) {
			if (o instanceof BulletinRes) {
				BulletinRes b = (BulletinRes)o;
				// Identity is id, url and type only; name, hint text and area are ignored, and
				// hashCode follows the same fields. TextUtils.equals counts two nulls as equal.
				return TextUtils.equals(this.id, b.id) && TextUtils.equals(this.url, b.url) && this.type == b.type;
			}
			return false;
		}

		@Override
		public int hashCode() {
			int result = id != null ? id.hashCode() : 0;
			result = 31 * result + (url != null ? url.hashCode() : 0);
			result = 31 * result + type;
			return result;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder("BulletinRes{");
			sb.append("id='").append(id).append('\'');
			sb.append(", url='").append(url).append('\'');
			sb.append(", name='").append(name).append('\'');
			sb.append(", hintContent='").append(hintContent).append('\'');
			sb.append(", area='").append(area).append('\'');
			sb.append(", type=").append(type);
			sb.append('}');
			return sb.toString();
		}

		/**
		 * type is not checked, so a resource with type 0 can still be complete.
		 */
		public boolean isComplete() {
			return !TextUtils.isEmpty(id) &&
					!TextUtils.isEmpty(url) &&
					!TextUtils.isEmpty(name) &&
					!TextUtils.isEmpty(hintContent) &&
					!TextUtils.isEmpty(area);
		}

		public static BulletinRes fromJson(String args) {
			BulletinRes bulletinRes = new BulletinRes();
			try {
				JSONObject jb = new JSONObject(args);
				// optString and optInt give "" and 0 for missing keys, the same defaults as a new
				// instance.
				bulletinRes.id = jb.optString("announcement_id");
				bulletinRes.url = jb.optString("icon_new");
				bulletinRes.name = jb.optString("name");
				bulletinRes.hintContent = jb.optString("def_content");
				bulletinRes.area = jb.optString("area");
				bulletinRes.type = jb.optInt("type");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return bulletinRes;
		}

		@Override
		public BulletinRes clone() {
			BulletinRes res = new BulletinRes();
			res.id = this.id;
			res.url = this.url;
			res.name = this.name;
			res.hintContent = this.hintContent;
			res.area = this.area;
			res.type = this.type;
			return res;
		}
	}

	/**
	 * JSON carries an operation as its action string, while Parcels store its ordinal.
	 */
	public enum BulletinOps {
		NULL("null"),
		/**
		 *添加滚动公告
		 */
		ADD("add"),
		/**
		 * 停止滚动公告
		 */
		DEL("del");

		public String action = "";

		BulletinOps(String action) {
			this.action = action;
		}

		/**
		 * Matching is exact and case-sensitive; null, missing or unknown strings fall back to
		 * NULL.
		 */
		public static BulletinOps returnByAction(String action) {
			if (TextUtils.equals(action, ADD.action)) {
				return ADD;
			}
			if (TextUtils.equals(action, DEL.action)) {
				return DEL;
			}
			return NULL;
		}

	}
}
