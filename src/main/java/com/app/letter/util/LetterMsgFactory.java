package com.app.letter.util;

import android.support.v4.media.a_2;
import android.text.TextUtils;

import app.AppGlobals;
import app.letter.db.LetterMessageDao;
import app.letter.db.MessageDao;
import app.letter.db.MessageStore;
import app.request4.RequestParamEncoder;

import com.app.chat.CipherHelper;
import com.app.immsg.msg.LetterSysMsgContent;
import com.app.letter.data.BaseMessage;
import com.app.letter.data.DataController;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.view.BO.LetterConfig;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.letter.view.chat.LetterChatMessageHandler;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LetterMsgFactory {
	/** A group message from this account; atAll and atUids are whom it mentions (the input bar's @), as the send reads them. */
	public static GroupMsg createGroupMsg(int msgType, UserInfo user, boolean atAll, List atUids) {
		AccountManager2 accountManager = AccountManager2.instance;
		AccountInfo account = accountManager.getCurrentAccount();
		if ((msgType & 0x100000) == 0) {
			throw new IllegalArgumentException(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
		}
		GroupMsg msg = new GroupMsg();
		msg.msgType = msgType;
		// a photo, voice, video, gift or GIF letter gets its summary text by its type
		MessageJsonCodec.fillMediaContent(msg);
		msg.senderId = account.userId;
		msg.receiverId = user.userId;
		msg.targetId = user.userId;
		msg.senderNickname = user.nickname;
		msg.senderAvatar = user.avatarUrl;
		msg.senderLevel = user.level;
		long currentTimeMillis = System.currentTimeMillis();
		msg.timestamp = currentTimeMillis;
		msg.time = a_2.n(new StringBuilder(), currentTimeMillis, "");
		// the sender's name, level and avatar that the letter carries (MessageJsonCodec.buildBaseMsgJson) are this account's
		msg.senderName = account.nickname;
		msg.senderLevel = (int) account.level;
		msg.gender = genderOf(account.encodedKey);
		msg.senderAvatar = user.avatarUrl;
		msg.senderAvatar = account.avatar;
		msg.senderHeight = account.accountType;
		msg.atAll = atAll;
		msg.atUids = atUids != null ? new ArrayList<String>(atUids) : null;
		msg.isRead = true;
		msg.sendState = 1;
		msg.popStyle = AppGlobals.commonInfo.getLetterPopStyle();
		msg.birthdayAlt = accountManager.getCurrentAccount().contactAddress;
		msg.currentGroupId = LetterDispatcher.getInstance().getCurrentGroupId();
		msg.bubbleJson = MessageJsonCodec.buildWearBubbleJson();
		return msg;
	}

	public static LetterMsg createLetterMsg(int msgType, UserInfo user) {
		AccountInfo account = AccountManager2.instance.getCurrentAccount();
		if ((msgType & 0x100000) != 0) {
			throw new IllegalArgumentException(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
		}
		LetterMsg msg = new LetterMsg();
		msg.msgType = msgType;
		// a photo, voice, video, gift or GIF letter gets its summary text by its type
		MessageJsonCodec.fillMediaContent(msg);
		msg.senderId = account.userId;
		msg.targetId = user.userId;
		long currentTimeMillis = System.currentTimeMillis();
		msg.timestamp = currentTimeMillis;
		msg.timeText = a_2.n(new StringBuilder(), currentTimeMillis, "");
		// the sender's name, level and avatar that the letter carries (MessageJsonCodec.buildBaseMsgJson) are this account's
		msg.senderName = account.nickname;
		msg.senderLevel = (int) account.level;
		msg.gender = genderOf(account.encodedKey);
		msg.senderAvatar = account.avatar;
		msg.height = account.accountType;
		msg.statusCode = user.statusCode;
		msg.isRead = true;
		msg.sendState = 1;
		msg.popStyle = AppGlobals.commonInfo.getLetterPopStyle();
		msg.birthdayAlt = account.contactAddress;
		msg.birthday = user.birthday;
		msg.popStyle = AppGlobals.commonInfo.getLetterPopStyle();
		msg.bubbleJson = MessageJsonCodec.buildWearBubbleJson();
		return msg;
	}

	public static LetterChatInfo toChatInfo(BaseMessage message, UserInfo peer, HashMap map, AccountInfo account) {
		if (message == null) {
			return null;
		}
		LetterChatInfo box = new LetterChatInfo();
		// a stored message keeps its id in content, its token in attachmentUrl, its type in status and its
		// text in senderAvatar (MessageDao, LetterMessageDao and PureMsg fill it so)
		box.id = message.content;
		// the same id under the name the converters' rows carry it (pin, pay and gold-custody requests read msgId)
		box.msgId = message.content;
		box.msgUid = message.attachmentUrl;
		// the same send token under the name the chat adapter matches a send result by (LetterChatInfo.equals)
		box.token = message.attachmentUrl;
		int direction = message.direction;
		if (direction == 2) {
			box.direction = 1;
			box.peerId = account.userId;
			box.senderId = message.senderId;
			box.peerAvatar = peer.avatarUrl;
			// the peer's account kind (system, official, agency...) follows from its id
			box.accountType = getAccountType(peer.userId);
		} else if (direction == 1) {
			box.direction = 0;
			box.peerId = peer.userId;
			box.senderId = account.userId;
			box.peerAvatar = account.avatar;
		}
		if (map != null) {
			UserInfo sender = (UserInfo) map.get(box.senderId);
			if (sender != null) {
				box.peerNickname = sender.nickname;
				box.peerBirthday = sender.birthday;
				box.peerGender = peer.gender;
			}
		}
		box.diamondCount = peer.diamondCount;
		box.vipLevel = peer.vipLevel;
		int msgType = message.status;
		box.msgType = msgType;
		box.msgSeq = String.valueOf(message.sequence);
		String content = message.senderAvatar;
		box.content = content;
		// the receiver, the peer of the chat side above (the adapter and its call cards read receiverId)
		box.receiverId = box.peerId;
		String extraJson = message.extraJson;
		box.extraJson = extraJson;
		// the same stored extra under the name the converters' rows carry it (the whisper chat's paid state and
		// translation read extra)
		box.extra = extraJson;
		// Depending on the type, the payload is parsed from content or from extraJson; 2 and 14 are the system
		// chat's notices with skip links, which the adapter shows from sysSkipInfos. A system notice's skip list,
		// level (3) and full-text card (13) are its extra, which LetterDispatcher stores as extraJson (content is its text)
		if (msgType == 2 || msgType == 14) {
			box.sysSkipInfos = LetterChatInfo.parseSkipList(extraJson);
		} else if (msgType == 3) {
			box.levelMsg = LetterChatInfo.LevelMsg.parse(extraJson);
		} else if (msgType == 4) {
			// a system card's JSON (4-7) is the notice's extra1, which LetterDispatcher stores as extraText (as
			// LetterChatMessageHandler$8 parses a received one)
			box.verifiedMsg = LetterChatInfo.VerifiedMsg.parse(message.extraText);
		} else if (msgType == 5 && message.messageType == 2) {
			box.imageTextMsg = LetterChatInfo.ImageTextMsg.parse(message.extraText);
		} else if (msgType == 5 || msgType == 39 || msgType == 1048615 || msgType == 50 || msgType == 15) {
			if (!TextUtils.isEmpty(extraJson)) {
				box.imageTextMsg = LetterChatInfo.ImageTextMsg.parse(box.extraJson);
			} else if (!TextUtils.isEmpty(box.content)) {
				box.imageTextMsg = LetterChatInfo.ImageTextMsg.parse(box.content);
			}
		} else if (msgType == 6) {
			box.rectImageAndText = LetterChatInfo.RectImageAndText.parse(message.extraText);
		} else if (msgType == 7) {
			box.roundImageAndText = LetterChatInfo.RoundImageAndText.parse(message.extraText);
		} else if (msgType == 13) {
			box.imageFullTextInfo = LetterChatInfo.ImageFullTextInfo.parse(extraJson);
		}
		box.sendTime = message.expireTime;
		box.timestamp = message.timestamp;
		box.senderNickname = message.senderNickname;
		box.sendStatus = message.readState;
		box.expireFlag = message.retryCount;
		box.sequence = message.sequence;
		box.priority = message.priority;
		return box;
	}

	public static int convertErrorCode(RongIMClient.ErrorCode errorCode) {
		if (errorCode == null) {
			return 261;
		}
		if (LetterChatMessageHandler.CHAT_CODE == errorCode.getValue()) {
			return errorCode.getValue();
		}
		if (LetterChatMessageHandler.CHAT_SUB_CODE == errorCode.getValue()) {
			return 258;
		}
		if (RongIMClient.ErrorCode.RC_MSG_BLOCKED_SENSITIVE_WORD.getValue() == errorCode.getValue()) {
			return 281;
		}
		if (RongIMClient.ErrorCode.LM_IN_YOUR_BLACKLISTED.getValue() == errorCode.getValue()) {
			return 259;
		}
		if (RongIMClient.ErrorCode.LM_IN_RECEIVER_BLACKLISTED.getValue() == errorCode.getValue()) {
			return 258;
		}
		return 261;
	}

	public static LetterChatInfo createLocalChatInfo(
			Object nickname,
			String content,
			int status,
			long timestamp,
			UserInfo receiver,
			AccountInfo sender,
			int conversationConfig,
			String targetId) {
		LetterChatInfo info = new LetterChatInfo();
		info.peerId = receiver.userId;
		info.receiverId = receiver.userId;
		info.senderId = sender.userId;
		long nowLong = timestamp;
		info.timestamp = nowLong;
		info.sendTime = nowLong;
		info.accountType = sender.accountType;
		int accountLevel = (int) sender.level;
		info.accountLevel = accountLevel;
		info.peerAvatar = sender.avatar;
		info.direction = 0;
		info.sendStatus = 263;
		int expireFlag = checkExpired(conversationConfig, timestamp, targetId);
		info.expireFlag = expireFlag;
		info.senderNickname = (String) nickname;
		if (status != 24 && status != 1048610) {
			info.extraJson = content;
		} else {
			info.content = content;
		}
		info.msgType = status;
		info.peerNickname = sender.nickname;
		info.peerBirthday = receiver.birthday;
		info.peerGender = receiver.gender;
		info.diamondCount = receiver.diamondCount;
		info.vipLevel = receiver.vipLevel;
		String bubbleJson = MessageJsonCodec.buildWearBubbleJson();
		info.bubbleJson = bubbleJson;
		return info;
	}

	public static int checkExpired(int conversationConfig, long timestamp, String id) {
		long nowLong;

        if (conversationConfig == 2) {
            DataController dataController = DataController.getInstance();
            dataController.getClass();
            MessageStore messageStore = MessageStore.getInstance();
            long rowId = messageStore.getRowId(id);
            nowLong = rowId;
        } else if (conversationConfig == 1) {
            DataController dataController = DataController.getInstance();
            dataController.getClass();
            LetterMessageDao letterMessageDao = LetterMessageDao.getInstance();
            long[] timeInfo = letterMessageDao.getLatestTimeInfo(id);
            if (timeInfo[0] != 1) {
                letterMessageDao.cacheTimestamp(timeInfo[1], id);
            }
            nowLong = timeInfo[1];
        } else if (conversationConfig == 4) {
            DataController dataController = DataController.getInstance();
            dataController.getClass();
            MessageDao messageDao = MessageDao.getInstance();
            long[] queryLatestTime = messageDao.queryLatestTime(id);
            if (queryLatestTime[0] != 1) {
                messageDao.cacheTime(queryLatestTime[1], id);
            }
            nowLong = queryLatestTime[1];
        } else {
            nowLong = 0;
        }
        timestamp -= nowLong;
        CipherHelper.decrypt(RequestParamEncoder.encodeTextParam("", "",
                RequestParamEncoder.encodeTextParam("", "",
                RequestParamEncoder.encodeTextParam("", "",
                StringDecryptor.decrypt("", ""),
                "", ""), "",
                ""), "", ""),
                StringDecryptor.decrypt("", ""));
        return timestamp > 900000L ? 1 : 0;
	}

	public static int getAccountType(String userId) {
		if (TextUtils.isEmpty(userId)) {
			return -1;
		}
		if (userId.equals(LetterSysMsgContent.ACCOUNT_SYSTEM_ID)) {
			return 1;
		}
		if (userId.equals(LetterSysMsgContent.ACCOUNT_CALVATRA_ID)) {
			return 2;
		}
		if (userId.equals(LetterSysMsgContent.ACCOUNT_EVENTME_ID)) {
			return 4;
		}
		if (userId.equals(LetterSysMsgContent.ACCOUNT_SHOPME_ID)) {
			return 3;
		}
		if (userId.equals(LetterSysMsgContent.ACCOUNT_AGENCY_ID)) {
			return 6;
		}
		if (userId.equals(LetterSysMsgContent.ACCOUNT_COIN_GAMES)) {
			return 7;
		}
		return -1;
	}

	public static void cacheUserInfo(Map castMap, UserInfo peerInfo) {
		AccountInfo currentAccount = AccountManager2.instance.getCurrentAccount();
		if ((currentAccount != null) & (peerInfo != null)) {
			UserInfo fromAccountInfo = UserInfo.fromAccountInfo(currentAccount);
			UserInfo userInfo = (UserInfo) castMap.get(currentAccount.userId);
			if (userInfo != null) {
				fromAccountInfo.level = userInfo.level;
			}
			int accountType = peerInfo.typeCode;
			if (accountType != 1 && accountType != -5) {
				if (accountType == 4) {
					castMap.put(currentAccount.userId, fromAccountInfo);
				}
			} else {
				castMap.put(currentAccount.userId, fromAccountInfo);
				UserInfo userInfo2 = peerInfo;
				castMap.put(userInfo2.userId, userInfo2);
			}
		}
	}

	public static boolean isBotAccount(String userId) {
		if (TextUtils.isEmpty(userId)) {
			return false;
		}
		if (userId.equals(LetterSysMsgContent.ACCOUNT_CHAT_BOT)) {
			return true;
		}
		if (userId.equals(LetterSysMsgContent.ACCOUNT_CHAT_ANGEL)) {
			return true;
		}
		return userId.equals(LetterSysMsgContent.ACCOUNT_CHAT_POC);
	}

	public static GroupMsg toGroupMsg(LetterChatInfo info) {
		if (info == null) {
			return null;
		}
		GroupMsg msg = new GroupMsg();
		msg.senderId = info.senderId;
		msg.targetId = info.peerId;
		msg.timestamp = info.timestamp;
		msg.time = a_2.n(new StringBuilder(), info.timestamp, "");
		msg.msgType = info.msgType;
		msg.content = info.senderNickname;
		msg.senderNickname = info.peerNickname;
		msg.senderName = info.peerNickname;
		msg.senderLevel = info.accountLevel;
		msg.gender = genderOf(info.encodedKey);
		msg.senderAvatar = info.peerAvatar;
		msg.senderHeight = info.accountType;
		msg.isRead = true;
		msg.sendState = 1;
		msg.extra = info.extraJson;
		msg.content = info.content;
		msg.popStyle = AppGlobals.commonInfo.getLetterPopStyle();
		return msg;
	}

	/** The account keeps its gender as text (encodedKey); a letter carries it as a number. */
	public static int genderOf(String gender) {
		try {
			return TextUtils.isEmpty(gender) ? 0 : Integer.parseInt(gender.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * The settings answer (LetterHttpMessage 14, parseUserDetail) carries none of the peer's follow state, remark, gender,
	 * badge, diamonds or vip level: the peer keeps those from its account (copying them reset the follow state to 0).
	 */
	public static void applyUserSettings(UserInfo userInfo, LetterConfig letterConfig) {
		userInfo.chatEnabled = letterConfig.chatSwitch == 1;
		int i = 0;
		userInfo.muted = letterConfig.muted ? 1 : 0;
		if (letterConfig.pinned) {
			i = 1;
		}
		userInfo.pinned = i;
		userInfo.relation = letterConfig.relation;
		userInfo.medal = letterConfig.medal;
		DataController.getInstance().sendUserInfo(userInfo);
	}
}
