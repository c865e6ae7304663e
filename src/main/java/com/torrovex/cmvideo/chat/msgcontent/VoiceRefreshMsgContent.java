/*
 * Message content carrying four integer anchor values: status, rank, vote and gap. It converts to
 * and from a UTF-8 JSON body and a Parcel, handling the four values before the base class's common
 * data in both. probabilityOfSend returns 1 for any count, while probabilityOfShow drops to 0 once
 * the lost-contact count is positive.
 */
package com.torrovex.cmvideo.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:voicerefreshmsgcontent", flag = 16)
public class VoiceRefreshMsgContent extends BaseContent {

	public static final Parcelable.Creator<VoiceRefreshMsgContent> CREATOR = new VoiceRefreshMsgContentCreator();
	private int anchorStatus;
	private int anchorRank;
	private int anchorVote;
	private int anchorGap;

	/**
	 * Arguments map in order to anchorStatus, anchorRank, anchorVote and anchorGap.
	 */
	public VoiceRefreshMsgContent(int astatus, int arank, int avotes, int agap) {
		this.anchorStatus = astatus;
		this.anchorRank = arank;
		this.anchorVote = avotes;
		this.anchorGap = agap;
	}

	public VoiceRefreshMsgContent(byte[] data) {
		String jsonStr = null;
		try {
			jsonStr = new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		try {
			JSONObject jsonObj = new JSONObject(jsonStr);
			// optInt yields 0 for a missing or non-numeric key, so these reads do not throw and
			// the common data is read whenever the text parses.
			this.setAnchorStatus(jsonObj.optInt("anchorStatus"));
			this.setAnchorRank(jsonObj.optInt("anchorRank"));
			this.setAnchorVote(jsonObj.optInt("anchorVote"));
			this.setAnchorGap(jsonObj.optInt("anchorGap"));
			this.readCommonDataFromJson(jsonObj);
		} catch (JSONException e) {
			e.getMessage();
		}
	}

	@Override
	public byte[] encode() {

		JSONObject jsonObj = new JSONObject();
		try {
			// Uses the same four keys the byte-array constructor reads.
			jsonObj.put("anchorStatus", anchorStatus);
			jsonObj.put("anchorRank", anchorRank);
			jsonObj.put("anchorVote", anchorVote);
			jsonObj.put("anchorGap", anchorGap);
			this.writeCommonDataToJson(jsonObj);
		} catch (JSONException e) {
			e.getMessage();
		}

		byte[] data = null;
		try {
			data = jsonObj.toString().getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return data;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The Parcel constructor reads these four ints in this same order before the common data.
		ParcelUtils.writeToParcel(dest, anchorStatus);
		ParcelUtils.writeToParcel(dest, anchorRank);
		ParcelUtils.writeToParcel(dest, anchorVote);
		ParcelUtils.writeToParcel(dest, anchorGap);
		this.writeCommonDataToParcel(dest);
	}

	public VoiceRefreshMsgContent(Parcel in) {
		this.setAnchorStatus(ParcelUtils.readIntFromParcel(in));
		this.setAnchorRank(ParcelUtils.readIntFromParcel(in));
		this.setAnchorVote(ParcelUtils.readIntFromParcel(in));
		this.setAnchorGap(ParcelUtils.readIntFromParcel(in));
		this.readCommonDataFromParcel(in);
	}

	public int getAnchorStatus() {
		return anchorStatus;
	}

	public void setAnchorStatus(int anchorStatus) {
		this.anchorStatus = anchorStatus;
	}

	public int getAnchorRank() {
		return anchorRank;
	}

	public void setAnchorRank(int anchorRank) {
		this.anchorRank = anchorRank;
	}

	public int getAnchorVote() {
		return anchorVote;
	}

	public void setAnchorVote(int anchorVote) {
		this.anchorVote = anchorVote;
	}

	public int getAnchorGap() {
		return anchorGap;
	}

	public void setAnchorGap(int anchorGap) {
		this.anchorGap = anchorGap;
	}

	/**
	 * Returns 1 for every count, unlike probabilityOfShow.
	 */
	@Override
	public double probabilityOfSend(int countOfLoseContact) {
		return 1;
	}

	@Override
	public double probabilityOfShow(int countOfLoseContact) {
		// Example: a count of 0 gives 1, a count of 3 gives 0.
		if (countOfLoseContact > 0) {
			return 0;
		} else {
			return 1;
		}
	}

}
