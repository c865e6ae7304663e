/*
 * Carries the outcome of a group join decision: a group, a user object, a second user object read
 * with the flag true, an opinion code, usrtoadd_prime and a cuuid. An opinion of 1 means approved.
 * That selects type 4 instead of 5, and on receipt it triggers either GroupApi legion handling or
 * a group query whose callback forwards detail, state and update events through
 * LetterCallbackHolder. The byte-array constructor reads the JSON that buildJson and encode write.
 * The Parcel pair appends opinion, cuuid and usrtoadd_prime after the base data.
 */
package com.app.letter.message.rong.notification;

import com.app.letter.util.LetterCallbackHolder;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.letter.view.BO.GroupDetailBo;
import com.app.user.account.AccountManager2;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.common.common.ResultCallback;
import com.app.livesdk.StringDecoder;
import decoder.Decoders;
import services.GroupApi;
import services.ServiceLocator;

@MessageTag(value = "app:grpnfyapplymbrconfirm", flag = 3)
public class RequestJoinGroupResultMsgContent extends BaseNotificationMsgContent {
	public int usrtoadd_type;
	/**
	 * Only 1 counts as approved; any other value, including the 0 that optInt returns for a
	 * missing key, is treated as rejected.
	 */
	public int opinion;
	public int usrtoadd_prime;

	@Override
	public int getType() {
		// Example: opinion 1 gives 4, while opinion 0 or 2 gives 5.
		if (this.isApproved()) {
			return 4;
		}

		return 5;
	}

	public boolean isMyself() {
		// TextUtils.equals treats two nulls as equal, so a null uid matches when the account uid
		// is also null.
		return TextUtils.equals(this.uid, AccountManager2.instance.getUid());
	}

	public boolean isJudge() {
		// Same comparison as isMyself but against operateUid, which the base class's user parsing
		// fills.
		return TextUtils.equals(this.operateUid, AccountManager2.instance.getUid());
	}

	public boolean isApproved() {
		return this.opinion == 1;
	}

	@Override
	public void onReceiveGroupNotification(Message message) {
		// The base handling always runs first; a rejected result stops there, and an approved one
		// goes down either the legion branch or the group query.
		super.onReceiveGroupNotification(message);
		if (this.isApproved()) {
			if (this.isLegion()) {
				((GroupApi) ServiceLocator.getInstance().groupApi).handleLegionGroup(this.gid);
			} else {
				this.queryGroupInfo(this);
			}
		}

	}

	private void queryGroupInfo(BaseNotificationMsgContent content) {
		// Asks the host callback to load data for the group id. Only a role of 1 is handled, and
		// its tag is then cast to GroupDetailBo.
		LetterCallbackHolder.getInstance().callback.onUserLoad(content.gid,
				new ResultCallback() {

					@Override
					public void onResult(int role, Object tag) {
						if (role == 1) {
							GroupDetailBo group = (GroupDetailBo) tag;
							int g = group.saveFlag;
							int m = group.getStatusFlag();
							// saveFlag 1 forwards the detail and statusFlag 1 sets group state 1;
							// onGroupUpdate fires for every role-1 result, whatever either flag
							// holds.
							if (g == 1) {
								LetterCallbackHolder.getInstance().callback.onGroupDetail(group);
							}

							if (m == 1) {
								LetterCallbackHolder.getInstance().callback.updateGroupState(1, content.gid);
							}

							LetterCallbackHolder.getInstance().callback.onGroupUpdate(group);
						}

					}
				});
	}

	public RequestJoinGroupResultMsgContent(byte[] data) {
		super(data);

		String json = null;
		try {
			// XOR-decode the obfuscated charset name
			byte[] charsetBytes = {};
			byte[] charsetKey = {79, -97};
			int length = charsetBytes.length;
			int keyLength = charsetKey.length;
			int i = 0;
			int keyIndex = 0;
			while (i < length) {
				if (keyIndex >= keyLength) {
					keyIndex = 0;
				}
				charsetBytes[i] ^= charsetKey[keyIndex];
				i++;
				keyIndex++;
			}
			Charset charset = StandardCharsets.UTF_8;
			String charsetName = new String(charsetBytes, charset);
			json = new String(data, charsetName);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// usrtoadd_prime and opinion fall back to 0 when their keys are missing. If parsing
		// throws, the fields keep their defaults and the cuuid is not read.
		try {
			JSONObject object = new JSONObject(json);
			StringDecoder decoder = Decoders.decoder;
			this.usrtoadd_prime = object.optInt(decoder.decode(new byte[]{}, new byte[]{6, -111}));
			JSONObject group = object.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
			if (group != null) {
				this.parseGroupJsonObj(group);
			}

			JSONObject user = object.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
			if (user != null) {
				this.parseUserJsonObj(user, false);
			}

			JSONObject admin = object.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
			if (admin != null) {
				this.parseUserJsonObj(admin, true);
			}

			this.opinion = object.optInt(decoder.decode(new byte[]{}, new byte[]{}));

			super.getCUUIDFromJson(object);
		} catch (JSONException e) {
			// XOR-decode the obfuscated message text
			byte[] msgBytes = {};
			byte[] msgKey = {65, -53};
			int length = msgBytes.length;
			int keyLength = msgKey.length;
			int i = 0;
			int keyIndex = 0;
			while (i < length) {
				if (keyIndex >= keyLength) {
					keyIndex = 0;
				}
				msgBytes[i] ^= msgKey[keyIndex];
				i++;
				keyIndex++;
			}
			Charset charset = StandardCharsets.UTF_8;
			new String(msgBytes, charset);
			e.getMessage();
		}

	}

	@Override
	public JSONObject buildGroupJsonObj() {
		JSONObject object = new JSONObject();

		try {
			StringDecoder decoder = Decoders.decoder;
			object.put(decoder.decode(new byte[]{}, new byte[]{-97, -47}), this.gid);
			object.put(decoder.decode(new byte[]{}, new byte[]{}), this.gname);
			object.put(decoder.decode(new byte[]{}, new byte[]{}), this.gavatar);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return object;
	}

	@Override
	public JSONObject buildJson() {
		// Adds prime, group, both user objects, opinion and the cuuid as a string to the base
		// JSON; returns null on JSONException so encode can skip it.
		JSONObject object = super.buildJson();
		try {
			StringDecoder decoder = Decoders.decoder;
			object.put(decoder.decode(new byte[]{}, new byte[]{50, -45}), this.usrtoadd_prime);
			object.put(decoder.decode(new byte[]{}, new byte[]{}), this.buildGroupJsonObj());
			object.put(decoder.decode(new byte[]{}, new byte[]{}), this.buildUserJsonObj(false));
			object.put(decoder.decode(new byte[]{}, new byte[]{}), this.buildUserJsonObj(true));
			object.put(decoder.decode(new byte[]{}, new byte[]{}), this.opinion);
			object.put(decoder.decode(new byte[]{}, new byte[]{}), "" + _cuuid_);
			return object;
		} catch (JSONException e) {
			// XOR-decode the obfuscated message text
			byte[] msgBytes = {};
			byte[] msgKey = {3, -40};
			int length = msgBytes.length;
			int keyLength = msgKey.length;
			int i = 0;
			int keyIndex = 0;
			while (i < length) {
				if (keyIndex >= keyLength) {
					keyIndex = 0;
				}
				msgBytes[i] ^= msgKey[keyIndex];
				i++;
				keyIndex++;
			}
			Charset charset = StandardCharsets.UTF_8;
			new String(msgBytes, charset);
			e.getMessage();
			return null;
		}
	}

	@Override
	public byte[] encode() {
		// Returns null when buildJson failed or the charset name is unsupported; otherwise returns
		// the JSON text as bytes.
		JSONObject jo = this.buildJson();
		if (jo != null) {
			try {
				String encodedString = jo.toString();
				// XOR-decode the obfuscated charset name
				byte[] charsetBytes = {};
				byte[] charsetKey = {74, 127};
				int length = charsetBytes.length;
				int keyLength = charsetKey.length;
				int i = 0;
				int keyIndex = 0;
				while (i < length) {
					if (keyIndex >= keyLength) {
						keyIndex = 0;
					}
					charsetBytes[i] ^= charsetKey[keyIndex];
					i++;
					keyIndex++;
				}
				Charset charset = StandardCharsets.UTF_8;
				byte[] strBuf = encodedString.getBytes(new String(charsetBytes, charset));

				return strBuf;
			}
			catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			return null;
		}

		return null;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);

		// The ints are boxed with Integer.valueOf for ParcelUtils. The order opinion, cuuid,
		// usrtoadd_prime must match the reads in the Parcel constructor.
		ParcelUtils.writeToParcel(dest, Integer.valueOf(this.opinion));
		ParcelUtils.writeToParcel(dest, this._cuuid_);
		ParcelUtils.writeToParcel(dest, Integer.valueOf(this.usrtoadd_prime));
	}

	public RequestJoinGroupResultMsgContent(Parcel in) {
		// super(in) reads the base data first, so the three reads below line up with what
		// writeToParcel appended.
		super(in);
		this.opinion = ParcelUtils.readIntFromParcel(in);
		this._cuuid_ = ParcelUtils.readFromParcel(in);
		this.usrtoadd_prime = ParcelUtils.readIntFromParcel(in);
	}

	/**
	 * Android rebuilds instances from a Parcel through this CREATOR, which calls the Parcel
	 * constructor above.
	 */
	public static final Parcelable.Creator<RequestJoinGroupResultMsgContent> CREATOR = new Parcelable.Creator() {
		@Override
		public RequestJoinGroupResultMsgContent createFromParcel(Parcel source) {
			return new RequestJoinGroupResultMsgContent(source);
		}

		@Override
		public RequestJoinGroupResultMsgContent[] newArray(int size) {
			return new RequestJoinGroupResultMsgContent[size];
		}
	};

}
