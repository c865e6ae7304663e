/*
 * Group chat message. Its group fields go into the parcel after BaseMsg's own. The send-side
 * notify methods report status to the shared callback and then to the send listeners, except for
 * type 1048587, which only goes to onParcelResult when sending. handleReceive drops some system
 * types, rewrites content with labels, notifies the receive listeners, then marks the message
 * read, passes it to the group callback and records @ mentions of the current user.
 */
package com.app.letter.message.rong;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.chatcommon.R;
import com.app.common.resource.ResourceManager;
import com.app.letter.data.MessageCallback;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterEventMarker;
import com.app.letter.util.LetterReceiveListener;
import com.app.letter.util.LetterSendListener;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;
import com.app.report.ReportSender;
import com.app.user.account.AccountManager2;
import com.app.user.account.BasicUserInfo;
import com.google.gson.JsonObject;

import app.crypto2.StringFogCrypto;

import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupMsg extends BaseMsg{

	/** Send time as text, chat type (2 group), extras and tag of the message. */
	public String time;
	public int chatType;
	public String extData;
	public String msgTag;
	/** Who the message mentions: everybody, or the users of atUids. */
	public boolean atAll;
	public ArrayList<String> atUids;
	/** The group's icon as the message shows it (its birthday is BaseMsg.birthday). */
	public String iconUrl;
	/** The sender's profile as the group message store keeps it with the sender (weight, height, city, company). */
	public int senderWeight;
	public int senderHeight;
	public String senderCity;
	public String company;
	/** The group open here as the sender builds it (LetterMsgFactory.createGroupMsg). */
	public String currentGroupId;
	/** The sender's bag value (BagManager) that the share pages put on a group message they send; nothing reads it yet. */
	public int bagValue;
	/** The name of the user whose page a share letter carries (JSShareFragment sets it; nothing reads it yet). */
	public String shareName;

	public GroupMsg() {
		super();
	}
	/**
	 * Fields are read in exactly the order writeToParcel writes them, after BaseMsg's part, so
	 * adding a field means changing both methods in step.
	 */
	public GroupMsg(Parcel in) {
		super(in);
		time = in.readString();
		chatType = in.readInt();
		extData = in.readString();
		msgTag = in.readString();
		// The boolean travels as an int, 1 for true, to match writeToParcel.
		atAll = in.readInt() == 1;
		atUids = in.createStringArrayList();
		iconUrl = in.readString();
		senderWeight = in.readInt();
		senderHeight = in.readInt();
		senderCity = in.readString();
		company = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(time);
		dest.writeInt(chatType);
		dest.writeString(extData);
		dest.writeString(msgTag);
		dest.writeInt(atAll ? 1 : 0);
		dest.writeStringList(atUids);
		dest.writeString(iconUrl);
		dest.writeInt(senderWeight);
		dest.writeInt(senderHeight);
		dest.writeString(senderCity);
		dest.writeString(company);
	}

	@Override
	public final boolean isDisplayable() {
		boolean willToast=false;
		// Only types in the closed range 1048577 to 1048653 are displayable: 1048600 gives true,
		// 1048654 gives false.
		if (msgType >= 1048577 && msgType <= 1048653)
			willToast = true;
		return willToast;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<GroupMsg> CREATOR = new Parcelable.Creator<GroupMsg>() {
		public GroupMsg createFromParcel(Parcel in) {
			return new GroupMsg(in);
		}

		public GroupMsg[] newArray(int length) {
			return new GroupMsg[length];
		}
	};
	
	@Override
	public final void notifyStatus(final int statusCode, UserInfo userInfo) {
		// Type 1048587 reports nothing here. Every other type updates the stored status with first
		// argument 4 and the sender id, then notifies the send listeners.
		if (msgType != 1048587) {
			// Long.valueOf throws NumberFormatException when time is null or not numeric, before
			// any listener is told.
			LetterCallbackHolder.getInstance().callback.updateMsgStatus(4, senderId,
					msgId, Long.valueOf(time),
					msgId, content,
					statusCode, extData);
			// Listeners are optional; a null or empty list stops here, after the callback has
			// already been updated.
			if (sendListeners == null || sendListeners.size() == 0) {
				return;
			}
			// The loop runs under the list's own monitor, so code that changes the list must take
			// the same lock to avoid a ConcurrentModificationException.
			synchronized (sendListeners) {
				for (LetterSendListener sendListener : sendListeners) {
					// Listeners get the fixed code 261, not the statusCode that went to the
					// callback.
					sendListener.onSendMsg(this, 261);
				}
			}
		}
	}
	
	@Override
	public final void notifySent() {
		if (msgType != 1048587) {
			LetterCallbackHolder.getInstance().callback.updateMsgStatus(4, senderId,
					msgId, Long.valueOf(time),
					msgId, content,
					262, extData);
			
			if (sendListeners == null || sendListeners.size() == 0) {
				return;
			}
			synchronized (sendListeners) {
				for (LetterSendListener sendListener : sendListeners) {
					sendListener.onSendMsg(this, 262);
				}
			}
		}
	}

	@Override
	public final void notifySending(UserInfo userInfo) {
		if (msgType != 1048587) {
			// The pending copy is built with arguments 1, 1 and 263. Only the age is copied from
			// userInfo; a null userInfo leaves the PureMsg as built.
			PureMsg pure = new PureMsg(this, 1, 1, 263);
			if (userInfo != null) {
				pure.userInfo.age = userInfo.age;
			}
			LetterCallbackHolder.getInstance().callback.onPureMessage(pure);
			
			if (sendListeners == null || sendListeners.size() == 0) {
				return;
			}
			synchronized (sendListeners) {
				for (LetterSendListener sendListener : sendListeners) {
					sendListener.onSendMsg(this, 263);
				}
			}
		}else {
			// For 1048587 the message goes to onParcelResult with code 66 instead, and no send
			// listener hears of it.
			LetterCallbackHolder.getInstance().callback.onParcelResult(this, 66);
		}
	}
	
	@Override
	public final void handleReceive(Message message) {

		// super.handleReceive runs first, so msgType, extra and groupId below are read as it
		// leaves them.
		super.handleReceive(message);
		// The three branches filter before any listener runs: 1048608 passes only when it targets
		// the current user, 1048611 only when the user is still in the group, and 1048613 only for
		// levels 1 to 5. Other types pass unchanged.
		if (msgType == 1048608) {
			BasicUserInfo currentUser = AccountManager2.instance.getCurrentAccount();
			if (currentUser == null || TextUtils.isEmpty(currentUser.uid)) {
				return;
			}
			String uid = currentUser.uid;
			String tag = MessageJsonCodec.TAG;
			String targetUid;
			try {
				// A parse failure leaves targetUid empty, which can never equal uid because uid
				// was checked non-empty above.
				targetUid = new JSONObject(extra).optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			} catch (JSONException e) {
				e.printStackTrace();
				targetUid = "";
			}
			// 只处理发给当前用户的消息
			if (!uid.equals(targetUid)) {
				return;
			}
			// The report is sent before the receive listeners are checked, so it still goes out
			// when there are none.
			ReportSender.report(1, groupId, msgTag);
		}else if (msgType == 1048611) {
			if (!LetterCallbackHolder.getInstance().callback.isInGroup(groupId)) {
				return;
			}
		} else if (msgType == 1048613) {

			// parseIntFromJson gives -1 for empty or bad extra or a missing key, so those cases
			// drop too. A level of 3 replaces the content with the upgrade text; 0 or 6 returns.
			int levelId = parseIntFromJson(extra);
			if (levelId >= 1 && levelId <= 5) {
				this.content = ResourceManager.getInstance().getString(R.string.family_upgrade_msg_content);
			} else {
				// 等级不在 1~5 之间时不显示
				return;
			}
		}
		
		// With no receive list, nothing further happens: no read mark, no group callback and no
		// mention record.
		if (receiveListeners == null) {
			return;
		}
		if (msgType == 1048587) {
			LetterCallbackHolder.getInstance().callback.onParcelResult(this, 66);
			return;
		}if (msgType == 1048616
				|| msgType == 1048617) {
			// Types 1048616 and 1048617 get their label once, before the loop.
			this.content = LetterCallbackHolder.getInstance().callback.getLabelForType(msgType);
		}
		
		synchronized (receiveListeners) {
			// isHave records whether any listener is a LetterEventMarker; it decides the group
			// refresh after the loop.
			boolean isHave = false;
			for (LetterReceiveListener receiveListener : receiveListeners) {
				// These rewrites run once per listener. They give the same result each time,
				// except that 1048609 runs notifyGroupCreated, with all its callbacks, once per
				// listener. An empty list runs none of them.
				if (msgType == 1048608) {
					this.content = LetterCallbackHolder.getInstance().callback.getLabelForType(msgType);
					this.senderId = "";
				} else if (msgType == 1048609) {
					notifyGroupCreated();
				} else if (msgType == 1048610) {
					this.content = LetterCallbackHolder.getInstance().callback.getLabelForType(msgType);
				} else if (msgType == 1048611) {
					this.content = LetterCallbackHolder.getInstance().callback.getLabelForType(msgType);
					this.senderId = "";
				} else if (msgType == 1048614) {
					this.content = LetterCallbackHolder.getInstance().callback.getLabelForType(msgType);
				} else if (msgType == 1048628) {
					this.content = LetterCallbackHolder.getInstance().callback.getLabelForType(msgType);
				} 
				receiveListener.onReceive(this);
				if (receiveListener instanceof LetterEventMarker) {
					isHave = true;
				}
			}
			// A level-upgrade message refreshes the group itself only when no LetterEventMarker
			// listener saw it, and that includes an empty listener list.
			if (msgType == 1048613 && !isHave) {
				LetterCallbackHolder.getInstance().callback.refreshGroup(groupId);
			}
			
			// chatType 0 defaults to 2 here, so the PureMsg below and the mention check treat it
			// as a group chat.
			if (chatType == 0) {
				chatType = 2;
			}
		}

		// The read record uses arguments chatType, 2 and 262, in that order.
		PureMsg pure = new PureMsg(this, chatType, 2, 262);
		LetterCallbackHolder.getInstance().callback.onPureMessageRead(pure);
		
		LetterCallbackHolder.getInstance().callback.onGroupMessage(this);
		
		if (chatType == 2) {
			// 需要判断是否用户本人
			// @所有人，或 @ 列表中包含当前用户时记录 @我 信息
			if (atAll) {
				// onAddItem hands back the group's UserInfo; a null result records nothing.
				LetterCallbackHolder.getInstance().callback.onAddItem(groupId, new MessageCallback() {
					@Override
					public void onGetUserOrGroupInfo(int code, UserInfo data, String other) {
						if(data != null){
							GroupDetailBo bo = new GroupDetailBo();
							bo.owner = data;
							// atMeInfos is used as parseExtraJson leaves it. A sender already in
							// it returns early, so each sender appears at most once per group.
							bo.parseExtraJson();
							List<GroupDetailBo.AtMeInfo> atMeInfos = bo.atMeInfos;
							for (int i = 0; i < atMeInfos.size(); i++) {
								if (TextUtils.equals(senderId, atMeInfos.get(i).userId)) {
									return;
								}
							}
							GroupDetailBo.AtMeInfo info = new GroupDetailBo.AtMeInfo();
							info.userId = senderId;
							// Long.parseLong throws when time is not numeric, and the mention is
							// then not recorded.
							info.timeStamp = Long.parseLong(time);
							atMeInfos.add(info);
							bo.atMeInfos = atMeInfos;
							LetterCallbackHolder.getInstance().callback.onGroupDetail(bo);
						}
					}
				});
			} else {
				// A null or empty atUids records nothing. The loop breaks at the first match, so a
				// user listed twice is recorded once.
				if (atUids != null && atUids.size() != 0) {
					for (Object uid : atUids) {
						// atUids is iterated as Object, so each entry is cast back to String
						// before it is compared with the current uid.
						if (TextUtils.equals((String) uid, AccountManager2.instance.getCurrentUid())) {
							LetterCallbackHolder.getInstance().callback.onAddItem(groupId, new MessageCallback() {
								@Override
								public void onGetUserOrGroupInfo(int code, UserInfo data, String other) {
									if(data != null){
										GroupDetailBo bo = new GroupDetailBo();
										bo.owner = data;
										bo.parseExtraJson();
										List<GroupDetailBo.AtMeInfo> atMeInfos = bo.atMeInfos;
										for (int i = 0; i < atMeInfos.size(); i++) {
											if (TextUtils.equals(senderId, 
													atMeInfos.get(i).userId)) {
												return;
											}
										}
										GroupDetailBo.AtMeInfo info = new GroupDetailBo.AtMeInfo();
										info.userId = senderId;
										info.timeStamp = Long.parseLong(time);
										atMeInfos.add(info);
										bo.atMeInfos = atMeInfos;
										LetterCallbackHolder.getInstance().callback.onGroupDetail(bo);
									}
								}
							});
							break;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Returns the int under a fixed key of text, or -1 when text is null or empty, is not valid
	 * JSON, or lacks the key. For example, a key holding 3 gives 3.
	 */
	public static int parseIntFromJson(String text){
		if (!TextUtils.isEmpty(text)) {
			try {
				JSONObject json = new JSONObject(text);
				return json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return -1;
	}
	
	/**
	 * Builds a GroupDetailBo whose owner UserInfo stands for the group: id and token from groupId,
	 * city holding the success text, registerTime from time, typeCode 4, badgeLevel the message
	 * type and title a small JSON of flags. The group state is set to 1 first; onGroupUpdate fires
	 * only when parseExtraJson yields subType 1, and onGroupDetail always fires.
	 */
	public final void notifyGroupCreated(){
		content = ResourceManager.getInstance().formatString(R.string.create_kingdom_success, nickname);
		senderId = "";
		
		JsonObject jsonObject = new JsonObject();
		// The first flag is set only when the account's cutDownText is empty; the second is always
		// set.
		if (TextUtils.isEmpty(AccountManager2.instance.getCurrentAccount().cutDownText)) {
			jsonObject.addProperty(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Integer.valueOf(1));
		}
		jsonObject.addProperty(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Integer.valueOf(1));
		GroupDetailBo bo = new GroupDetailBo();
		UserInfo owner = new UserInfo();
		owner.userId = groupId;
		owner.token = owner.userId;
		owner.city = content;
		// Long.parseLong throws on a non-numeric time before any group callback runs.
		owner.registerTime = Long.parseLong(time);
		owner.typeCode = 4;
		owner.badgeLevel = msgType;
		owner.birthday = birthday;
		owner.gender = gender;
		owner.avatarUrl = iconUrl;
		owner.title = jsonObject.toString();
		bo.owner = owner;
		bo.parseExtraJson();
		LetterCallbackHolder.getInstance().callback.updateGroupState(1, bo.getOwner().userId);
		if (bo.subType == 1) {
			LetterCallbackHolder.getInstance().callback.onGroupUpdate(bo);
		}
		LetterCallbackHolder.getInstance().callback.onGroupDetail(bo);
	}
}
