/*
 * Carries a sender's seven profile strings between JSON, Android Parcels and a debug string.
 * fromJson and toJson map each field to its own key. writeToParcel and CREATOR move the same seven
 * strings through ParcelUtils in one fixed order, userId first and signature last, and both sides
 * must keep that order.
 */
package com.app.immsg.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;

import com.app.live.StringDecryptor;
import com.app.game.pk.rendabex.RendaBexUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RendaBexSendUserInfo implements Parcelable {
	public String userId;
	public String nickname;
	public String avatarUrl;
	public String level;
	public String country;
	public String title;
	public String signature;

	public RendaBexSendUserInfo() {
	}

	public RendaBexSendUserInfo(int i) {
	}

	/**
	 * Null input gives null; a missing key yields an empty string from optString, never null.
	 */
	public static RendaBexSendUserInfo fromJson(JSONObject jsonobject) {
		if (jsonobject == null) {
			return null;
		} else {
			RendaBexSendUserInfo pkgamesenduserinfo = new RendaBexSendUserInfo();
			pkgamesenduserinfo.userId = jsonobject.optString(StringDecryptor.decrypt("", ""));
			pkgamesenduserinfo.nickname = jsonobject.optString(StringDecryptor.decrypt("", ""));
			pkgamesenduserinfo.avatarUrl = jsonobject.optString(StringDecryptor.decrypt("", ""));
			pkgamesenduserinfo.level = jsonobject.optString(StringDecryptor.decrypt("", ""));
			pkgamesenduserinfo.country = jsonobject.optString(StringDecryptor.decrypt("", ""));
			pkgamesenduserinfo.title = jsonobject.optString(StringDecryptor.decrypt("", ""));
			pkgamesenduserinfo.signature = jsonobject.optString(StringDecryptor.decrypt("", ""));
			return pkgamesenduserinfo;
		}
	}

	public final JSONObject toJson() {
		JSONObject jsonobject = new JSONObject();
		try {
			// putOpt skips null fields and put with null removes the key, so null fields are left
			// out of the output.
			jsonobject.putOpt(StringDecryptor.decrypt("", ""),this.userId).putOpt(StringDecryptor.decrypt("", ""),this.nickname).putOpt(StringDecryptor.decrypt("", ""),this.avatarUrl).putOpt(StringDecryptor.decrypt("", ""),this.level).putOpt(StringDecryptor.decrypt("", ""),this.country).putOpt(StringDecryptor.decrypt("", ""),this.title).put(StringDecryptor.decrypt("", ""),this.signature);
		} catch (JSONException e) {
			// On exception the stack trace is printed and the object built so far is returned.
			e.printStackTrace();
		}
		return jsonobject;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final String toString() {
		StringBuilder stringbuilder = new StringBuilder();
		stringbuilder.append(StringDecryptor.decrypt("", ""));
		// userId through title are each passed to RendaBexUtils with a single-quote character, and
		// signature is handled separately last.
		RendaBexUtils.appendCharAndKey(stringbuilder, userId, '\'', "", "");
		RendaBexUtils.appendCharAndKey(stringbuilder, nickname, '\'', "", "");
		RendaBexUtils.appendCharAndKey(stringbuilder, avatarUrl, '\'', "", "");
		RendaBexUtils.appendCharAndKey(stringbuilder, level, '\'', "", "");
		RendaBexUtils.appendCharAndKey(stringbuilder, country, '\'', "", "");
		RendaBexUtils.appendCharAndKey(stringbuilder, title, '\'', "", "");
		return android.support.v4.media.a_2.q(stringbuilder, signature, "'}");
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		// The order here must match the reads in CREATOR one to one; adding a field on one side
		// only would shift every later value.
		ParcelUtils.writeToParcel(parcel, userId);
		ParcelUtils.writeToParcel(parcel, nickname);
		ParcelUtils.writeToParcel(parcel, avatarUrl);
		ParcelUtils.writeToParcel(parcel, level);
		ParcelUtils.writeToParcel(parcel, country);
		ParcelUtils.writeToParcel(parcel, title);
		ParcelUtils.writeToParcel(parcel, signature);
	}

	public static final Parcelable.Creator<RendaBexSendUserInfo> CREATOR = new Parcelable.Creator<RendaBexSendUserInfo>() {
		@Override
		public RendaBexSendUserInfo createFromParcel(Parcel parcel) {
			// Uses the int constructor, which sets nothing, then fills every field from the
			// parcel.
			RendaBexSendUserInfo pkgamesenduserinfo = new RendaBexSendUserInfo(0);
			pkgamesenduserinfo.userId = ParcelUtils.readFromParcel(parcel);
			pkgamesenduserinfo.nickname = ParcelUtils.readFromParcel(parcel);
			pkgamesenduserinfo.avatarUrl = ParcelUtils.readFromParcel(parcel);
			pkgamesenduserinfo.level = ParcelUtils.readFromParcel(parcel);
			pkgamesenduserinfo.country = ParcelUtils.readFromParcel(parcel);
			pkgamesenduserinfo.title = ParcelUtils.readFromParcel(parcel);
			pkgamesenduserinfo.signature = ParcelUtils.readFromParcel(parcel);
			return pkgamesenduserinfo;
		}

		@Override
		public RendaBexSendUserInfo[] newArray(int i) {
			return new RendaBexSendUserInfo[i];
		}
	};

}
