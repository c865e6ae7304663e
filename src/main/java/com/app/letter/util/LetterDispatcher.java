package com.app.letter.util;

import com.torrovex.cmvideo.chat.IMManager;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.chat.CipherHelper;
import com.app.chatcommon.R$string;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ThreadHandlers;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.immsg.msg.ActiveDialogLetterMsgContent;
import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.immsg.msg.BeamBoostInviteConnectBeamMessage;
import com.app.immsg.msg.ChargePrizeMsgContent;
import com.app.immsg.msg.CreateKingDomMsgContent;
import com.app.letter.message.rong.GroupTxtMsgContent;
import com.app.immsg.msg.InviteNewUserEventMessage;
import com.app.immsg.msg.LetterSysMsgContent;
import com.app.immsg.msg.LetterTxtMsgContent;
import com.app.immsg.msg.LiveChatCallContent;
import com.app.immsg.msg.LuckyTurntableRewardMsgContent;
import com.app.immsg.msg.MsgFlowTranslateMessage;
import com.app.letter.translate.LetterTranslateStatusMessage$Result;
import com.app.immsg.msg.NVIPToolsMsgContent;
import com.app.immsg.msg.SittingRewardMsgContent;
import com.app.immsg.msg.TeamPKUpLiveInviteMessage;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.Presenter.LetterHelpPresenter;
import com.app.letter.data.BaseMessage;
import com.app.letter.data.DataController;
import com.app.letter.data.MsgKeyUtil;
import com.app.letter.data.PureMsg;
import com.app.letter.data.SearchHistoryPresenter;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.LongValueHttpMsg;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools$ChatGiftMsg;
import com.app.letter.message.rong.MessageTools;
import com.app.letter.message.rong.NoteLetterMsg;
import com.app.letter.message.rong.NoteOpenInvinteContent;
import com.app.letter.message.rong.NoteTxtMsgContent;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.LetterPayload;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.live.StringDecryptor;
import com.app.shortvideo.presenter.NormalVidInfo;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountInfoOptional$AccountOptionalRight;
import com.app.user.account.AccountManager2;
import com.app.user.account.Marquee;
import com.app.user.guide.UserGuidePrefs;
import com.app.util.AppConfig;
import com.app.util.SubscriptionPageManager;
import com.app.util.base.DualTracerImpl;
import com.torrovex.video.chat.gift_v2.GiftInfo;
import com.torrovex.video.chat.gift_v2.SendGiftV2Request;
import com.torrovex.video.chat.wordcheck.WordCheckManager;
import com.live.immsgmodel.NoteAudioMsgContent;
import com.live.imutil.IMDelegateHolder;
import com.torrovex.cmvideo.chat.IMManager.IMDelegate;

import app.AppGlobals;
import com.app.live.StringCodec;
import com.app.apollo.KeyDecoder;
import app.request4.RequestParamEncoder;
import flavor.CommonFlavorHolder;
import app.dynamic.request.MultiTypeHttpMessage;
import app.live.net.SessionApiMessage;
import de.greenrobot.event.EventBus;
import app.letter.LetterMessageWrapper;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide hub created by getInstance. Its fields hold the listener lists, the notification
 * sound and vibration state, the current group and the group send interval.
 */
public final class LetterDispatcher {

	/**
	 * Monitor string that getInstance locks on, computed once when the class loads.
	 */
	public static final String lock = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));


	/**
	 * Stays null until the first getInstance call. Code that reads it directly must already have
	 * called getInstance.
	 */
	public static LetterDispatcher instance;

	/**
	 * Set to 0 at the start of every live chat call message and to 2 when an end-type call message
	 * arrives. No other value is written in this class.
	 */
	public static final AtomicInteger callState = new AtomicInteger(0);

	/**
	 * True from the moment a notify sound is queued until resetNotifying runs. notifyLetter checks
	 * it so that only one sound is queued at a time.
	 */
	public static final AtomicBoolean notifying = new AtomicBoolean(false);

	/**
	 * Set when notifyLetter starts a vibration in the active-state branch, cleared only by
	 * stopVibrate. Until then, later letters start no new vibration.
	 */
	public static final AtomicBoolean vibrating = new AtomicBoolean(false);

	/**
	 * Lazy singleton. Registering with EventBus happens inside the lock and only on creation, so
	 * the instance is subscribed exactly once.
	 */
	public static LetterDispatcher getInstance() {
		synchronized (lock) {
			if (instance == null) {
				instance = new LetterDispatcher();
				EventBus.getDefault().register(instance);
			}
			return instance;
		}
	}

	/**
	 * Does nothing unless key matches the current account's avatarThumbUrl. Only a matching key is
	 * written to CrashPrefs, and the write is also recorded.
	 */
	public static void clearBadge(String key) {
		String currentToken = AccountManager2.instance.getCurrentAccount().avatarThumbUrl;
		if (!TextUtils.equals(currentToken, key)) {
			return;
		}
		CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.encryptedKey25, key);
	}

	/**
	 * Cached system vibrator. notifyLetter starts vibrating only while this is null, so a cached
	 * one blocks new vibrations until stopVibrate drops it.
	 */
	public Vibrator vibrator;

	public MediaPlayer mediaPlayer;

	/**
	 * Only types 0 and 1 are stored, keyed by targetId, and trigger the main-thread $12. Any other
	 * type is ignored and leaves the old state in place. It is synchronized on this, the same
	 * monitor as getConversationState.
	 */
	public final synchronized void notifyConversationStateChanged(int type, String targetId) {
		if (type == 1 || type == 0) {
			conversationStates.put(targetId, type);
			MainThreadHandler.post(new LetterDispatcher$12(this, targetId));
		}
	}

	/**
	 * Statuses 0 through 2 are posted to the main thread through $13. Other values are dropped,
	 * and nothing is stored.
	 */
	public final void dispatchStatus(int status, String targetId) {
		if (status >= 0 && status <= 2) {
			MainThreadHandler.post(new LetterDispatcher$13(this, targetId, status));
		}
	}

	/**
	 * Raw map from target id to Integer 0 or 1. It is guarded by this object's monitor, so always
	 * read it through getConversationState.
	 */
	public final HashMap conversationStates = new HashMap();

	/**
	 * Returns null for a target that never had a state stored.
	 */
	public final synchronized Integer getConversationState(String str) {
		return (Integer) this.conversationStates.get(str);
	}

	/**
	 * Returns null when no flag is stored for the key. It uses the same monitor as the state map.
	 */
	public final synchronized Integer getConversationFlag(String str) {
		return (Integer) this.conversationFlags.get(str);
	}

	public final HashMap conversationFlags = new HashMap();

	/**
	 * Starts as an empty group with no owner. In that state isCurrentGroup matches only the
	 * account's avatarThumbUrl, and getCurrentGroupId returns it.
	 */
	public GroupDetailBo currentGroup = new GroupDetailBo();

	/**
	 * Wait between group sends, in seconds. Zero means no wait, so isSendIntervalPassed always
	 * returns true.
	 */
	public long intervalSeconds = 0;

	/** The tag of this run's letter session, which the group messages it sends carry (made on first use). */
	public String sessionTag;

	/**
	 * Synchronized so that two threads asking at once cannot create two different UUIDs. The tag
	 * then stays the same for as long as this instance lives.
	 */
	public final synchronized String getSessionTag() {
		if (sessionTag == null) {
			sessionTag = java.util.UUID.randomUUID().toString();
		}
		return sessionTag;
	}

	/**
	 * Milliseconds since the epoch, compared with System.currentTimeMillis in
	 * isSendIntervalPassed. At 0 the elapsed time is huge, so the interval counts as passed.
	 */
	public long lastSendTime = 0;

	/**
	 * Messages handed to the IM, keyed by getName(). A later message with the same name replaces
	 * the earlier entry.
	 */
	public final ConcurrentHashMap pendingMessages = new ConcurrentHashMap();

	public final LetterDispatcher$SendMsgPolicy sendPolicy = new LetterDispatcher$SendMsgPolicy();

	/**
	 * Receive listeners. Most dispatch loops walk this list from last to first, so a listener
	 * added to the front is called last. The system-letter path walks it first to last. The same
	 * list object is also given to notifications and to each received BaseMsg.
	 */
	public final ArrayList<LetterReceiveListener> listeners = new ArrayList<>();

	/**
	 * Send listeners. This exact list object is attached to every outgoing message as
	 * sendListeners, and onEventMainThread compares that reference to tell whether a letter was
	 * already attached.
	 */
	public final ArrayList<LetterSendListener> modifyListeners = new ArrayList<>();

	/**
	 * Read once at construction. notifyLetter drops letters when the account level is below it and
	 * user levels are on.
	 */
	public final int userLevelLimit = AppConfig.getRetryDelayMs();

	/**
	 * Supplies the quiet-time check isAllowedAt and the per-sender setting isSettingOn. Its
	 * historyList is cast to the Context used to open CrashPrefs.
	 */
	public final SearchHistoryPresenter quietHelper = SearchHistoryPresenter.getInstanceWithContext(AppGlobals.application);

	/**
	 * Captured at construction; every IM send in sendMessageInternal goes through this delegate.
	 */
	public final IMManager.IMDelegate imDelegate = IMDelegateHolder.getDelegate();

	/**
	 * Returns false in three cases: an activity status 2 count is above zero, the notification
	 * flag in CrashPrefs is off, or the current hour and minute fall outside the allowed window.
	 * Otherwise it returns true.
	 */
	public final boolean canShowNotification() {
		if (AppGlobals.commonInfo.getActStatusNumber(2) > 0) {
			CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			return false;
		}
		SearchHistoryPresenter helper = quietHelper;
		if (!CrashPrefs.getInstance((Context) helper.historyList).getNFlag()) {
			return false;
		}
		// Hour and minute come from two separate Calendar reads. For example, at 23:30 the call is
		// isAllowedAt(23, 30).
		if (!helper.isAllowedAt(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE))) {
			return false;
		}
		return true;
	}

	/**
	 * Plays a sound from its address on the dispatcher's player (LetterDispatcher$16, as a letter's notify sound plays),
	 * looping when asked, until resetNotifying stops it: an incoming call's announcement.
	 */
	public final void playNotifySound(String url, boolean loop) {
		// An empty or null url returns before the flag is touched, so a later letter can still
		// start its own sound.
		if (TextUtils.isEmpty(url)) {
			return;
		}
		// The flag is set before the task is queued, so a notifyLetter that runs before $16 sees
		// it and queues no second sound.
		notifying.set(true);
		ThreadHandlers.postToFirst(new LetterDispatcher$16(this, url, loop));
	}

	/**
	 * Clears the flag first, then queues $17 through the same ThreadHandlers.postToFirst call that
	 * queues the sound tasks.
	 */
	public final void resetNotifying() {
		notifying.set(false);
		ThreadHandlers.postToFirst(new LetterDispatcher$17(this));
	}

	/**
	 * Requests the current user's group list; $1 receives the result.
	 */
	public final void loadGroupInfo() {
		GroupPresenter.getInstance().requestGroupList(AccountManager2.instance.getUserId(), new LetterDispatcher$1(this));
	}

	/**
	 * Cancels the vibration and drops the cached vibrator, so the next notifyLetter fetches a
	 * fresh one and can vibrate again.
	 */
	public final void stopVibrate() {
		vibrating.set(false);
		Vibrator current = this.vibrator;
		if (current != null) {
			current.cancel();
			this.vibrator = null;
		}
	}

	/**
	 * Returns msg unchanged when the account has no marquee. Otherwise the marquee object is put
	 * under a fixed key. When msg is not a JSON object, or is null, it is replaced by a new object
	 * holding only the marquee.
	 */
	public static String attachMarquee(String msg) {
		AccountInfoOptional$AccountOptionalRight optionalInfo = AccountManager2.instance.getCurrentAccount().optionalRight;
		JSONObject infoJson = null;
		JSONObject marqueeJson = Marquee.toJson(optionalInfo != null ? optionalInfo.getMarquee() : null);
		if (marqueeJson == null) {
			return msg;
		}
		try {
			// A parse failure is swallowed on purpose: infoJson stays null and the check below
			// starts from an empty object.
			infoJson = new JSONObject(msg);
		} catch (Exception e) {
		}

		if (infoJson == null) {
			infoJson = new JSONObject();
		}

		try {
			//拼接一个跑马灯json
			infoJson.putOpt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), marqueeJson);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// For example, with a marquee present, {"a":1} comes back as {"a":1} plus one more key
		// that holds the marquee object.
		return infoJson.toString();
	}

	/**
	 * Null or empty input comes back as it is. Text that is not JSON also comes back unchanged,
	 * because the assignment below is skipped when the parse throws. Valid JSON is always
	 * serialized again, even when the unread count is zero.
	 */
	public static String attachUnreadCount(String localExtraJson) {
		try {
			if (!TextUtils.isEmpty(localExtraJson)) {
				JSONObject jsonObject = new JSONObject(localExtraJson);
				// The count is stored in CrashPrefs under the current user id. For example, a
				// count of 3 writes 3 under one key and 0 under a second key, while a count of 0
				// leaves the JSON content as it was.
				int unreadCount = CrashPrefs.getInstance(AppGlobals.application).getIntDefaultZero(AccountManager2.instance.getUserId());
				if (unreadCount > 0) {
					jsonObject.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), unreadCount);
					jsonObject.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
				}
				localExtraJson = jsonObject.toString();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return localExtraJson;
	}

	/**
	 * Turns an incoming letter into a local chat notification. When shouldNotify is true it can
	 * also start the animation sound and vibration. messageOrigin is passed through to the
	 * notification: onReceiveMessage passes 28, and 10010 makes the notification carry the
	 * letter's extra.
	 */
	public final void notifyLetter(LetterMsg letterMsg, int messageOrigin, boolean shouldNotify) {
		// Either MsgSupportUtil flag stops all letter notifications.
		if (MsgSupportUtil.msgFallbackFlag || MsgSupportUtil.msgSupportFlag) {
			return;
		}
		if (!canShowNotification()) {
			return;
		}

		// Type 26 letters whose extra holds the value 2 under a fixed key are not shown. A missing
		// key only prints the JSONException, and the letter is still notified.
		if (letterMsg.msgType == 26 && !TextUtils.isEmpty(letterMsg.extra)) {
			try {
				JSONObject jb = new JSONObject(letterMsg.extra);
				int s = jb.getInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
				if (s == 2) {
					return;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// Type 24 letters skip both the level limit and the flagged-sender check below.
		if (letterMsg.msgType != 24) {
			if (CommonFlavorHolder.commonFlavor.isUserLevelOpen()) {
				AccountInfo info = AccountManager2.instance.getCurrentAccount();
				if (info.level < this.userLevelLimit) {
					return;
				}
			}

			LetterHelpPresenter helper = LetterHelpPresenter.getInstance();
			// Senders flagged with kind 1 by LetterHelpPresenter get no notification.
			if (helper.isFlagged(1, letterMsg.senderId)) {
				return;
			}

		}

		UserInfo senderInfo = new UserInfo();
		senderInfo.userId = letterMsg.senderId;
		// displayName is preferred over senderAvatar as the picture, but status code 50001 forces
		// senderAvatar. For example, displayName "x" with status 50001 gives senderAvatar.
		String avatarUrl = TextUtils.isEmpty(letterMsg.displayName) ? letterMsg.senderAvatar : letterMsg.displayName;
		String nickname = letterMsg.senderNickname;
		senderInfo.nickname = nickname;
		if (AccountInfo.isSpecialCode50001(letterMsg.statusCode)) {
			avatarUrl = letterMsg.senderAvatar;
		}
		senderInfo.avatarUrl = avatarUrl;
		senderInfo.weight = letterMsg.weight;
		senderInfo.statusCode = letterMsg.statusCode;
		// The sender's level travels in height. typeCode 1 marks the sender as a user, as opposed
		// to typeCode 2 for a system sender.
		senderInfo.height = letterMsg.senderLevel;
		senderInfo.typeCode = 1;

		// For media types 28, 47 and 57, the media type and key are parsed from extra and reported
		// to the callback together with the sender and the current user.
		boolean isMedia = letterMsg.msgType == 28 || letterMsg.msgType == 47 || letterMsg.msgType == 57;
		if (isMedia) {
			String extra = letterMsg.extra;

			String mediaKey = MessageJsonCodec.parseNullableString(extra);
			int mediaType = MessageJsonCodec.parseIntOrZero(extra);
			String senderId = letterMsg.senderId;
			String userId = AccountManager2.instance.getUserId();

			LetterCallbackHolder.getInstance().callback.onPostResult(mediaType, senderId, mediaKey, userId);
		}

		// Only those media types give the notification the extra as its payload; other letters get
		// an empty payload unless the origin is 10010.
		String resultContent = (letterMsg.msgType == 28 || letterMsg.msgType == 47 || letterMsg.msgType == 57) ? letterMsg.extra : "";

		if (messageOrigin == 10010) {
			resultContent = letterMsg.extra;
		}

		// A type 24 letter from a sender whose status is not 50001 shows an empty body in the
		// notification.
		boolean flag = false;
		if (!AccountInfo.isSpecialCode50001(letterMsg.statusCode) &&
				letterMsg.msgType == 24) {
			flag = true;
		}
		String displayContent = MessageJsonCodec.getGifSummary(letterMsg, letterMsg.content);
		// Kind 2 is used for letter notifications here, while the system-letter path uses kind 1.
		// The title falls back to the sender's nickname when the letter has no title.
		AppGlobals.commonInfo.createLetterChatNoti(2,
				!TextUtils.isEmpty(letterMsg.title) ? letterMsg.title : letterMsg.senderNickname,
				flag ? "" : displayContent,
				letterMsg.content, senderInfo, letterMsg.msgType, messageOrigin,
				resultContent);

		// onReceiveMessage passes false, so sound and vibration happen only when another caller
		// asks for them.
		if (shouldNotify) {
			AccountManager2 accountManager = AccountManager2.instance;
			// Account active state 1: sound and vibration need an animation url, a top activity,
			// and an activity name that does not contain a fixed marker. The sound loops.
			if (accountManager.getCurrentAccount().activeState == 1) {
				if (letterMsg.animationUrl != null && !letterMsg.animationUrl.isEmpty()) {
					Activity activity = SubscriptionPageManager.getInstance().getTopActivity();
					if (activity != null) {
						String activityName = activity.getLocalClassName();
						CipherHelper.decrypt(
								RequestParamEncoder.encodeTextParam("", "", StringDecryptor.decrypt("", ""), "", ""),
								StringDecryptor.decrypt("", ""));
						activity.toString();
						if (!activityName.contains(
								CipherHelper.decrypt(
										StringDecryptor.decrypt("", ""),
										StringDecryptor.decrypt("", "")))) {
							final String url = letterMsg.animationUrl;
							// Only one sound at a time: notifying stays true until resetNotifying
							// clears it.
							if (!notifying.get()) {
								notifying.set(true);
								ThreadHandlers.postToFirst(new LetterDispatcher$16(this, url, true));
							}

							//震动提示
							if (!(vibrating.get())) {
								vibrating.set(true);
								// vibrating is set even when the device has no vibrator, and it
								// stays true until stopVibrate runs.
								if (this.vibrator == null) {
									Vibrator systemVibrator = (Vibrator) AppGlobals.application.getApplicationContext().getSystemService(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
									this.vibrator = systemVibrator;
									if (systemVibrator != null && systemVibrator.hasVibrator()) {
										if (accountManager.getCurrentAccount().activeState == 1) {
											long[] pattern = {0, 500, 250};
											// Pattern {0, 500, 250} with repeat index 0 means:
											// start at once, vibrate 500 ms, pause 250 ms, and
											// repeat from the start until cancel.
											VibrationEffect vibrationEffect = VibrationEffect.createWaveform(pattern, 0);
											vibrator.vibrate(vibrationEffect);
										} else {
											// Reached only if the active state changed since the
											// check above: one 5000 ms vibration instead of the
											// repeating pattern.
											vibrator.vibrate(5000);
										}
									}
								}
							}
						}
					}
				}

			} else {
				// Other active states: a single 5-second vibration if no vibrator is cached, then
				// the animation sound played once. The vibrating flag is not used on this path.
				try {
					//震动提示
					if (this.vibrator == null) {
						Vibrator systemVibrator = (Vibrator) AppGlobals.application.getApplicationContext().getSystemService(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						this.vibrator = systemVibrator;
						if (systemVibrator != null && systemVibrator.hasVibrator()) {
							vibrator.vibrate(5000);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				//开启动画
				if (letterMsg.animationUrl != null && !letterMsg.animationUrl.isEmpty()) {
					final String url = letterMsg.animationUrl;
					if (!notifying.get()) {
						notifying.set(true);
						ThreadHandlers.postToFirst(new LetterDispatcher$16(this, url, false));
					}
				}
			}
		}
	}

	/**
	 * Resets callState to 0 for every call message. Message type 1 sends a session check whose
	 * answer is handled by $15. Types 2 to 4, or SDK types 5 to 7, set state 2 and stop both the
	 * sound and the vibration. A type 1 message takes the first branch whatever its SDK type.
	 */
	public final void onLiveChatCall(LiveChatCallContent liveChatCallMsgContent) {
		callState.set(0);
		if (liveChatCallMsgContent.getMsgType() == 1) {
			SessionApiMessage checkAnchorMsgRequest = new SessionApiMessage(new LetterDispatcher$15(this, liveChatCallMsgContent), 10);
			HttpClient.getInstance().send(checkAnchorMsgRequest);
		} else if (liveChatCallMsgContent.getMsgType() == 2 || liveChatCallMsgContent.getMsgType() == 3 || liveChatCallMsgContent.getMsgType() == 4
				|| liveChatCallMsgContent.getSdkType() == 5 || liveChatCallMsgContent.getSdkType() == 6 || liveChatCallMsgContent.getSdkType() == 7) {
			callState.set(2);
			resetNotifying();
			stopVibrate();
		}
	}

	/**
	 * Runs $14 with the new group on the main thread, so changes to currentGroup there happen on
	 * that thread.
	 */
	public final void refreshGroup(GroupDetailBo groupDetailBo) {
		MainThreadHandler.post(new LetterDispatcher$14(this, groupDetailBo));
	}

	/**
	 * Entry point for each IM message. The branches test the content class in order, and each
	 * class is handled by exactly one branch.
	 */
	public final void onReceiveMessage(Message message) {

		CipherHelper.decrypt(RequestParamEncoder.encodeTextParam("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

		message.toString();

		// While the age-block dialog is showing, every message is dropped without being stored or
		// dispatched.
		if (AppGlobals.commonInfo.isShowBlockAgeDialog()) {
			return;
		}

		if (message.getContent() instanceof BaseNotificationMsgContent) {
			BaseNotificationMsgContent groupNotification = (BaseNotificationMsgContent) message.getContent();
			// Kingdom-creation notifications are handled only when their type is 1. Otherwise the
			// listeners are handed over, the notification handles itself, and it is saved, in that
			// order.
			if (groupNotification instanceof CreateKingDomMsgContent && groupNotification.type != 1) {
				return;
			}
			groupNotification.setGroupNotificationReceiver(listeners);
			groupNotification.onReceiveGroupNotification(message);
			groupNotification.saveGroupNotification();
		} else if (message.getContent() instanceof LetterSysMsgContent) {
			LetterSysMsgContent sysMsg = (LetterSysMsgContent) message.getContent(); //系统消息

			// Type 8 only requests history with the content as its key; it reaches no listener,
			// store or notification.
			if (sysMsg.type == 8) {
				DataController.getInstance().requestHistory(sysMsg.content, null);
			} else {
				switch (sysMsg.type) {
					case 2: {
						List<LetterChatInfo.SysSkipInfo> sysSkipList = LetterChatInfo.parseSkipList(sysMsg.extra);
						if (sysSkipList != null) {
							Iterator<LetterChatInfo.SysSkipInfo> iterator = sysSkipList.iterator();
							boolean found = false;
							while (iterator.hasNext()) {
								LetterChatInfo.SysSkipInfo sysSkipInfo = iterator.next();
								if (sysSkipInfo != null && sysSkipInfo.type == 13) {
									found = true;
									break;
								}
							}

							// A type 2 letter whose skip list has an entry of type 13 continues
							// only when the external check returns 1; any other result drops it.
							if (found) {
								String headerName = AppConfig.keyHeaderName;
								String key = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
								int result = androidx.work.impl.workers.a_2.a(0, "", "", StringDecryptor.decrypt("", ""), key);
								if (result != 1) {
									return;
								}
							}
						}
					}
					break;
					// Type 9: parsing content as a long only checks it, and a failure is printed.
					// The guide event is posted whatever the result, and the letter is not stored.
					case 9: {
						EventBus bus = EventBus.getDefault();
						String content = sysMsg.content;
						UserGuidePrefs prefs = new UserGuidePrefs();
						try {
							Long.valueOf(content);
						} catch (Exception e) {
							e.printStackTrace();
						}
						bus.post(prefs);
						return;
					}
					case 12: {
						// Type 12: an extra1 value of 1 posts the letter to EventBus and stops, a
						// value above 1 drops it, and 0 or less falls through to the normal
						// handling.
						if (MessageJsonCodec.parseIntField(sysMsg.extra1) == 1) {
							EventBus.getDefault().post(sysMsg);
							return;
						} else if (MessageJsonCodec.parseIntField(sysMsg.extra1) > 1) {
							return;
						}
					}
					break;
				}

				// Status 2 is set here and later copied into readState of the stored record.
				sysMsg.status = 2;
				if (sysMsg.type == 3) {
					AppGlobals.commonInfo.refreshEffectList(1500);
				} else if (sysMsg.type == 11 || sysMsg.type == 10) {
					sysMsg.content = LetterCallbackHolder.getInstance().callback.getLabelForType(sysMsg.type);
				}

				// Read as a JSON array: a positive count in the first element updates the
				// account's noticeCount. An extra that is an object throws here and is only
				// printed, while the object parses below.
				if (!TextUtils.isEmpty(sysMsg.extra)) {
					try {
						JSONArray extra = new JSONArray(sysMsg.extra);
						if (extra.length() > 0) {
							JSONObject jsonObject = extra.optJSONObject(0);
							if (jsonObject != null) {
								int noticeCount = jsonObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
								if (noticeCount > 0) {
									AccountManager2.instance.getCurrentAccount().noticeCount = noticeCount;
								}
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				boolean isPaySys = !TextUtils.isEmpty(sysMsg.extra);
				String str = "";
				if (isPaySys) {
					try {
						JSONObject jsonObject = new JSONObject(sysMsg.extra).optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						if (jsonObject != null) {
							str = jsonObject.toString();
						}
					} catch (JSONException e) {
					}
				}
				//系统消息弹窗
				if (!TextUtils.isEmpty(sysMsg.show_window) || !TextUtils.isEmpty(str)) {
					if (!sysMsg.shouldShowDialog()) {
						return;
					}
					CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.KEY_LETTER_REMINDER, sysMsg.getJsonString());

				}

				// Walks the listeners from first to last, unlike the other dispatch loops in this
				// class.
				synchronized (listeners) {
					for (LetterReceiveListener listener : listeners) {
						listener.onReceive(sysMsg);
					}
				}

				if (!TextUtils.isEmpty(sysMsg.extra)) {
					boolean showLiveReminder = false;
					try {
						JSONObject liveInfo = new JSONObject(sysMsg.extra).optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						if (liveInfo != null) {
							showLiveReminder = liveInfo.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1;
						}
					} catch (Exception e) {
					}
					// A nested flag equal to 1 shows the subscribe-host dialog over the current
					// screen.
					if (showLiveReminder) {
						AppGlobals.commonInfo.showSubscribeHostCreateGroupDialogOnAnywhere();
					}
				}

				DataController dataController = DataController.getInstance();
				int status = sysMsg.status;
				PureMsg pureMsg = new PureMsg();
				UserInfo pureUserInfo = new UserInfo();
				pureMsg.userInfo = pureUserInfo;
				BaseMessage baseMessage = new BaseMessage();
				pureMsg.baseMessage = baseMessage;
				pureMsg.baseMessages = new ArrayList<>();
				pureMsg.userInfos = new ArrayList<>();
				pureMsg.rawMsg = null;
				pureMsg.msgType = 2;
				// kept under the names the system message store (MessageStore.insertMessage) reads: the id in
				// senderId, the type in status, the message's own status in readState, the kind (2, system) in
				// messageType, read 0 in priority, extra1 in extraText, the version in sequence, the time in
				// expireTime and the text in senderAvatar
				baseMessage.senderId = sysMsg.sid;
				baseMessage.status = sysMsg.type;
				baseMessage.extraJson = sysMsg.extra;
				baseMessage.readState = status;
				baseMessage.messageType = 2;
				baseMessage.priority = 0;
				baseMessage.extraText = sysMsg.extra1;
				baseMessage.sequence = sysMsg.version;
				baseMessage.miniVersion = sysMsg.miniversion;
				// One parsed time fills the timestamp, the expiry time and, below, the
				// conversation's time.
				long time = baseMessage.timestamp = baseMessage.expireTime = PureMsg.parseLongOrZero(sysMsg.time);
				baseMessage.senderAvatar = sysMsg.content;
				pureUserInfo.userId = sysMsg.sid;
				// the conversation's time and last message type, in registerTime and badgeLevel as PureMsg fills them
				pureUserInfo.registerTime = time;
				pureUserInfo.badgeLevel = sysMsg.type;
				pureUserInfo.typeCode = 2;
				dataController.postToSecondary(pureMsg);
				CipherHelper.decrypt(RequestParamEncoder.encodeTextParam("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

				// Decide whether a system notification is shown
				if (sysMsg.offon == 1) {
					CipherHelper.decrypt(RequestParamEncoder.encodeTextParam("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
				} else if (AppGlobals.commonInfo.getActStatusNumber(2) > 0) {
					CipherHelper.decrypt(RequestParamEncoder.encodeTextParam("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
				} else if (!CrashPrefs.getInstance(AppGlobals.application).getBoolean(CrashPrefs.notifySwitchKey, true)) {
					CipherHelper.decrypt(RequestParamEncoder.encodeTextParam("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
				} else {
					SearchHistoryPresenter helper = quietHelper;
					if (CrashPrefs.getInstance((Context) helper.historyList).getNFlag()
							&& !helper.isAllowedAt(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE))) {
						CipherHelper.decrypt(RequestParamEncoder.encodeTextParam("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
					} else if (!helper.isSettingOn(sysMsg.sid)) {
						CipherHelper.decrypt(RequestParamEncoder.encodeTextParam("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
					} else {
						UserInfo notifyInfo = new UserInfo();
						String sid = notifyInfo.userId = sysMsg.sid;
						String title = notifyInfo.nickname = AppGlobals.commonInfo.getSysTitleName(sid);
						notifyInfo.typeCode = 2;
						// Kind 1, with the system title for this sid as both title and nickname
						// and no display text.
						AppGlobals.commonInfo.createLetterChatNoti(1, title, "", sysMsg.content, notifyInfo, sysMsg.type, -1, "");
					}
				}

				Parcelable.Creator<LetterChatInfo> creator = LetterChatInfo.CREATOR;
				int sourceType = LetterChatInfo.getSourceType(sysMsg.extra1);
				// One analytics event per system letter, carrying its time, the sender's account
				// type, its type, and the source type and name from extra1, plus the current user
				// id.
				DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
				tracer.putValue(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sysMsg.time);
				tracer.putInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), LetterMsgFactory.getAccountType(sysMsg.sid));
				tracer.putInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sysMsg.type);
				tracer.putInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sourceType);
				tracer.putValue(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
						LetterChatInfo.getSourceName(sysMsg.extra1));
				tracer.putValue(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
						AccountManager2.instance.getUserId());
				tracer.commit();

				AppGlobals.commonInfo.checkIsBadgeMsg(sysMsg);
				String extra = sysMsg.extra;
				boolean bIsApp13 = false;
				// Any parse failure, including an extra that is a JSON array, is swallowed and
				// leaves bIsApp13 false.
				if (!TextUtils.isEmpty(extra)) {
					try {
						JSONObject extraObject = new JSONObject(extra);
						boolean isEq = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
								.equals(extraObject.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ""));
						JSONObject jsonObject = extraObject.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						if (!isEq && jsonObject != null) {
							isEq = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
									.equals(jsonObject.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ""));
							CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
							CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
						}
						if (isEq && jsonObject != null) {
							JSONObject innerObject = jsonObject.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
							if (innerObject != null) {
								int type = innerObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
								// Only inner types 1007 and 1011 trigger the second analytics
								// event.
								if (type == 1007 || type == 1011) {
									bIsApp13 = true;
								}
							}
						}
					} catch (Exception e) {}
				}

				if (bIsApp13) {
					DualTracerImpl activityTracer = DualTracerImpl.createSensorsOnly(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					activityTracer.putString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
							CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					activityTracer.putString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
							CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					activityTracer.putString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
							CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					activityTracer.commit();
					CipherHelper.decrypt(RequestParamEncoder.encodeTextParam("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
				}
			}
		} else if (message.getContent() instanceof BeamBoostInviteConnectBeamMessage) {
			BeamBoostInviteConnectBeamMessage beamInviteMessage = (BeamBoostInviteConnectBeamMessage) message.getContent();
			synchronized (listeners) {
				// Invites of this kind reach every listener, walked from last to first. Nothing is
				// stored.
				for (int i = listeners.size() - 1; i >= 0; i--) {
					listeners.get(i).onReceiverBeamBoostCallMessage(beamInviteMessage);
				}
			}
		} else if (message.getContent() instanceof TeamPKUpLiveInviteMessage) {
			TeamPKUpLiveInviteMessage teamPKUpLiveInviteMessage = (TeamPKUpLiveInviteMessage) message.getContent();
			synchronized (listeners) {
				for (int i = listeners.size() - 1; i >= 0; i--) {
					listeners.get(i).onReceiverTeamPKInviteMessage(teamPKUpLiveInviteMessage);
				}
			}
		} else if (message.getContent() instanceof InviteNewUserEventMessage) {
			InviteNewUserEventMessage inviteNewUserEventMessage = (InviteNewUserEventMessage) message.getContent();
			synchronized (listeners) {
				for (int i = listeners.size() - 1; i >= 0; i--) {
					listeners.get(i).onReceiverNewUserInviteMessage(inviteNewUserEventMessage);
				}
			}
		} else if (message.getContent() instanceof LiveChatCallContent) {
			LiveChatCallContent liveChatCallMsgContent = (LiveChatCallContent) message.getContent();
			// Every call message is posted to EventBus. The call state is updated only in VIP
			// mode.
			EventBus.getDefault().post(message.getContent());
			if (AppConfig.isVipMode()) {
				onLiveChatCall((LiveChatCallContent) message.getContent());
			}
		} else {

			// If commonInfo reports the message as handled, nothing else happens to it.
			if (AppGlobals.commonInfo.onProcessMessage(message)) {
				return;
			}
			BaseMsg baseMsg = null;

			if (message.getContent() instanceof ImageMessage) {
				ImageMessage imageMessage = (ImageMessage) message.getContent();
				// Image and voice letters rebuild their BaseMsg from the content's extra. The
				// server message id, turned into a string, becomes msgId.
				baseMsg = MessageJsonCodec.parseBaseMsg(imageMessage.getExtra());
				if (baseMsg != null) {
					baseMsg.msgId = "" + message.getCMIMServerMsgID();
					baseMsg.paramsJson = MessageJsonCodec.buildImageJson(imageMessage, baseMsg, 0, 0);
				}
			} else if (message.getContent() instanceof VoiceMessage) {
				VoiceMessage voiceMessage = (VoiceMessage) message.getContent();
				baseMsg = MessageJsonCodec.parseBaseMsg(voiceMessage.getExtra());
				if (baseMsg != null) {
					baseMsg.msgId = "" + message.getCMIMServerMsgID();
					baseMsg.paramsJson = MessageJsonCodec.buildVoiceJson(voiceMessage, baseMsg);
				}
			} else if (message.getContent() instanceof GroupTxtMsgContent) {
				GroupTxtMsgContent groupTxtMsgContent = (GroupTxtMsgContent) message.getContent();
				baseMsg = groupTxtMsgContent.groupMsg;
				if (baseMsg != null) {
					baseMsg.msgId = "" + message.getCMIMServerMsgID();
				}
			} else if (message.getContent() instanceof LetterTxtMsgContent) {
				LetterTxtMsgContent letterTxtMsgContent = (LetterTxtMsgContent) message.getContent();
				baseMsg = letterTxtMsgContent.letterMsg;
				if (baseMsg != null) {
					baseMsg.msgId = "" + message.getCMIMServerMsgID();

					// A burn-after-reading letter outside the call float window returns early when
					// the notification flag is off or the second flag is on. In either case it is
					// not stored or handed to listeners.
					boolean isBurnAfterReading = MessageJsonCodec.isFlagSet(baseMsg.paramsJson);
					boolean isRoomForeground = AppGlobals.commonInfo.isShowChatCallFloatWindow();
					if (isBurnAfterReading && !isRoomForeground) {
						if (!CrashPrefs.getInstance(AppGlobals.application).getNFlag()) return;
						if (CrashPrefs.getInstance(AppGlobals.application).getFlag()) return;
						boolean sayHiBurnEnabled = CrashPrefs.getInstance(AppGlobals.application).getBoolean(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
						long lastTime = CrashPrefs.getInstance(AppGlobals.application).getLong(0, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

						Activity curAct = AppGlobals.commonInfo.getForegroundAct();
						if (curAct != null) {
							if (!AppGlobals.commonInfo.isNotAllowShowFloatingMsg(curAct)) {
								if (sayHiBurnEnabled) {
									// With say-hi burning on, the floating post happens at most
									// when more than 86,400,000 ms (24 hours) have passed since
									// the stored time, and the setting is switched off as it
									// posts.
									if (System.currentTimeMillis() - lastTime > 24 * 60 * 60 * 1000) {
										CrashPrefs.getInstance(AppGlobals.application).putBooleanAndRecord(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
										EventBus.getDefault().post(message.getContent());
									}
								} else {
									EventBus.getDefault().post(message.getContent());
								}
							}
						}
					}
				}
				//打招呼消息
				if (MessageJsonCodec.parseIntSafe(baseMsg.extra) == 121) {
					AppGlobals.commonInfo.showSayhiWindow(baseMsg.senderId, baseMsg.senderNickname, baseMsg.senderAvatar, baseMsg.extra);

				}
			} else if (message.getContent() instanceof NoteTxtMsgContent) {
				NoteTxtMsgContent noteTxtMsgContent = (NoteTxtMsgContent) message.getContent();
				baseMsg = noteTxtMsgContent.letterMsg;
				baseMsg.msgId = "" + message.getCMIMServerMsgID();
			} else if (message.getContent() instanceof NoteOpenInvinteContent) {
				NoteLetterMsg noteLetterMsg = ((NoteOpenInvinteContent) message.getContent()).letterMsg;
				baseMsg = noteLetterMsg;
				StringBuilder idBuilder = new StringBuilder().append(noteLetterMsg.chatInfo.sessionId);
				// Note invites take their msgId from the chat's session id plus a fixed suffix,
				// not from the server id.
				baseMsg.msgId = KeyedValueHelpers.appendAndBuild("", "", StringDecryptor.decrypt("", ""), idBuilder);
			} else if (message.getContent() instanceof NoteAudioMsgContent) {
				NoteAudioMsgContent noteAudioMsgContent = (NoteAudioMsgContent) message.getContent();
				baseMsg = MessageJsonCodec.parseNoteLetterMsg(2, noteAudioMsgContent.getExtra());
				baseMsg.msgId = "" + message.getCMIMServerMsgID();
			} else if (message.getContent() instanceof ChargePrizeMsgContent) {
				CipherHelper.decrypt(RequestParamEncoder.encodeTextParam("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
				// Charge prizes only go to listeners; they are not stored as letters.
				dispatchChargePrize((ChargePrizeMsgContent) message.getContent());
				return;
			} else if (message.getContent() instanceof SittingRewardMsgContent) {
				SittingRewardMsgContent sittingRewardMsgContent = (SittingRewardMsgContent) message.getContent();
				if (sittingRewardMsgContent != null) {
					// A positive coin reward is added as a bean with bagType -100. For example, 50
					// coins append a bean whose count is 50, creating the list first if it was
					// null.
					if (sittingRewardMsgContent.getRewardCoin() > 0) {
						SittingRewardMsgContent.RewardBean rewardBean = new SittingRewardMsgContent.RewardBean();
						rewardBean.bagType = -100;
						rewardBean.count = sittingRewardMsgContent.getRewardCoin();
						if (sittingRewardMsgContent.getRewardBeanList() == null) {
							ArrayList<SittingRewardMsgContent.RewardBean> arrayList = new ArrayList<>();
							arrayList.add(rewardBean);
							sittingRewardMsgContent.setRewardBeanList(arrayList);
						} else {
							sittingRewardMsgContent.getRewardBeanList().add(rewardBean);
						}
					}
					dispatchSittingReward(sittingRewardMsgContent);
				}
				return;
			} else if (message.getContent() instanceof NVIPToolsMsgContent) {
				NVIPToolsMsgContent nvipToolsMsgContent = (NVIPToolsMsgContent) message.getContent();
				// The tools JSON is saved for the current user before the listeners see it.
				CrashPrefs.getInstance(AppGlobals.application).setStringValue(AccountManager2.instance.getUserId(), nvipToolsMsgContent.buildJson());
				dispatchNVIPTools((NVIPToolsMsgContent) message.getContent());
				return;
			} else if (message.getContent() instanceof LuckyTurntableRewardMsgContent) {
				dispatchLuckyTurntableReward((LuckyTurntableRewardMsgContent) message.getContent());
				// The profit is saved only after the listeners have seen the reward.
				CrashPrefs.getInstance(AppGlobals.application.getApplicationContext())
						.setStringOther(AccountManager2.instance.getUserId(), ((LuckyTurntableRewardMsgContent) message.getContent()).getProfit());
				return;
			} else if (message.getContent() instanceof ActiveDialogLetterMsgContent) {
				AppGlobals.commonInfo.disposeActiveLetter(message, new LetterDispatcher$3(this, message));
				return;
			} else if (message.getContent() instanceof MsgFlowTranslateMessage) {
				MsgFlowTranslateMessage msgFlowTranslateMessage = (MsgFlowTranslateMessage) message.getContent();
				CrashPrefs.getInstance(AppGlobals.application.getApplicationContext())
						.setBooleanFlag(AccountManager2.instance.getUserId(), msgFlowTranslateMessage.isEnable());
				// baseMsg stays null on this path, so the block below does nothing for it.
				dispatchMsgFlowTranslate(msgFlowTranslateMessage);
			}

			if (baseMsg != null) {
				String logTag = MsgKeyUtil.logTag;
				com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + baseMsg.toString());
				// Messages that are neither displayable nor persistable are only logged.
				if (!baseMsg.isDisplayable() && !baseMsg.isPersistable()) {
					com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + baseMsg.toString());
				} else {
					// Type 25 ends here: a letter of that type only produces a notification with
					// origin 28 and no sound, and is neither stored nor handed to listeners.
					if (baseMsg.msgType == 25) {
						if (baseMsg instanceof LetterMsg) {
							notifyLetter((LetterMsg) baseMsg, 28, false);
						}
						return;
					}
					// Messages addressed to one fixed target id are also posted to EventBus, and
					// handling continues.
					if (CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(baseMsg.targetId)) {
						EventBus.getDefault().post(baseMsg);
					}

					if (baseMsg.msgType == 27) {
						baseMsg.paramsJson = MessageJsonCodec.buildGameInviteJson(MessageJsonCodec.parseGameInviteFromMsg(baseMsg));
					}

					// The shared listener list is attached so that handleReceive can reach it.
					baseMsg.receiveListeners = listeners;
					if (baseMsg instanceof GroupMsg) {
						MentionedInfo mentionedInfo = message.getContent().getMentionedInfo();
						if (mentionedInfo != null) {
							// An @all mention sets atAll. Otherwise the mentioned ids are copied,
							// and null stays null. With no mention info, both fields keep their
							// parsed values.
							if (mentionedInfo.getType() == MentionedInfo.MentionedType.ALL) {
								((GroupMsg) baseMsg).atAll = true;
							} else {
								((GroupMsg) baseMsg).atAll = false;
								List<String> mentioned = mentionedInfo.getMentionedUserIdList();
								((GroupMsg) baseMsg).atUids = mentioned != null ? new ArrayList<>(mentioned) : null;
							}
						}

						//群聊
						LetterHelpPresenter p = LetterHelpPresenter.getInstance();
						String groupId = baseMsg.groupId;
						Integer status;
						// Read under the presenter's monitor. A null status means the group is not
						// known yet: its detail is saved first, and $4 continues the receive.
						synchronized (p) {
							status = (Integer) p.statusMap.get(groupId);
						}
						if (status == null) {
							UserInfo userInfo = new UserInfo();
							userInfo.userId = baseMsg.groupId;
							GroupDetailBo groupDetailBo = new GroupDetailBo();
							groupDetailBo.owner = userInfo;
							GroupPresenter.getInstance().saveGroupDetail(groupDetailBo, new LetterDispatcher$4(this, baseMsg, message));
						} else {
							//准备通知群聊消息到UI
							baseMsg.handleReceive(message);
						}
					} else {
						//私聊
						baseMsg.handleReceive(message);
					}
				}
			}
		}
	}

	/**
	 * The answer of the letter translation status (LetterTranslateStatusMessage, asked once a login): status 1 turns
	 * this user's letter translation on, another turns it off, kept where a MsgFlowTranslateMessage keeps it.
	 */
	public final void onTranslateStatus(int resultCode, Object obj) {
		// Anything but result code 1 with a Result object is ignored, and the stored setting stays
		// as it was.
		if (resultCode != 1 || !(obj instanceof LetterTranslateStatusMessage$Result)) {
			return;
		}
		CrashPrefs.getInstance(AppGlobals.application.getApplicationContext())
				.setBooleanFlag(AccountManager2.instance.getUserId(), ((LetterTranslateStatusMessage$Result) obj).status == 1);
	}

	/**
	 * Walks the listeners from last to first, and every listener is called.
	 */
	public final void dispatchMsgFlowTranslate(MsgFlowTranslateMessage msgFlowTranslateMessage) {
		synchronized (this.listeners) {
			for (int i = listeners.size() - 1; i >= 0; i--) {
				listeners.get(i).onReceiverMsgFlowTranslate(msgFlowTranslateMessage);
			}
		}
	}

	/**
	 * Same last-to-first walk, and every listener sees the tools message.
	 */
	public final void dispatchNVIPTools(NVIPToolsMsgContent nvipToolsMsgContent) {
		synchronized (this.listeners) {
			for (int i = listeners.size() - 1; i >= 0; i--) {
				listeners.get(i).onReceiverNVIPToolsMsgContent(nvipToolsMsgContent);
			}
		}
	}

	/**
	 * Last-to-first walk in which the first listener that returns 1 takes the reward. For example,
	 * with [A, B, C], if C returns 0 and B returns 1, A is never called.
	 */
	public final void dispatchSittingReward(SittingRewardMsgContent sittingRewardMsgContent) {
		synchronized (this.listeners) {
			String s1 = StringDecryptor.decrypt("", "");
			String s = StringDecryptor.decrypt("", "");
			CipherHelper.decrypt(s1, s);

			s1 = StringDecryptor.decrypt("", "");
			s = StringDecryptor.decrypt("", "");
			CipherHelper.decrypt(s1, s);
			listeners.size();
			for (int i = listeners.size() - 1; i >= 0; i--) {
				int result = listeners.get(i).onReceive(sittingRewardMsgContent);
				if (result == 1) {
					s1 = StringDecryptor.decrypt("", "");
					s = StringDecryptor.decrypt("", "");
					CipherHelper.decrypt(s1, s);

					s1 = StringDecryptor.decrypt("", "");
					s = StringDecryptor.decrypt("", "");
					CipherHelper.decrypt(s1, s);
					break;
				}
			}
		}
	}

	/**
	 * Every listener is called, from last to first.
	 */
	public final void dispatchLuckyTurntableReward(LuckyTurntableRewardMsgContent msg) {
		synchronized (this.listeners) {
			for (int i = listeners.size() - 1; i >= 0; i--) {
				listeners.get(i).onReceiverLuckyTurntableRewardMsgContent(msg);
			}
		}
	}

	/**
	 * Same rule as dispatchSittingReward: the first listener from the end that returns 1 stops the
	 * walk.
	 */
	public final void dispatchChargePrize(ChargePrizeMsgContent msg) {
		synchronized (this.listeners) {
			String s1 = StringDecryptor.decrypt("", "");
			String s = StringDecryptor.decrypt("", "");
			CipherHelper.decrypt(s1, s);

			s1 = StringDecryptor.decrypt("", "");
			s = StringDecryptor.decrypt("", "");
			CipherHelper.decrypt(s1, s);
			listeners.size();
			for (int i = listeners.size() - 1; i >= 0; i--) {
				int result = listeners.get(i).onReceive(msg);
				if (result == 1) {
					s1 = StringDecryptor.decrypt("", "");
					s = StringDecryptor.decrypt("", "");
					CipherHelper.decrypt(s1, s);

					s1 = StringDecryptor.decrypt("", "");
					s = StringDecryptor.decrypt("", "");
					CipherHelper.decrypt(s1, s);
					break;
				}
			}
		}
	}

	/**
	 * Returns the current group owner's id when subType is 1. When there is no group, no owner,
	 * another subType or an empty id, it returns the account's avatarThumbUrl.
	 */
	public final String getCurrentGroupId() {
		GroupDetailBo group = this.currentGroup;
		String groupId;
		if (group != null && group.getOwner() != null && this.currentGroup.subType == 1) {
			groupId = this.currentGroup.getOwner().userId;
		} else {
			groupId = "";
		}
		return TextUtils.isEmpty(groupId) ? AccountManager2.instance.getCurrentAccount().avatarThumbUrl : groupId;
	}

	public final boolean isCurrentGroup(String groupId) {
		GroupDetailBo group = this.currentGroup;
		// && binds tighter than ||. A match with the owner id under subType 1 is enough, and so is
		// a non-empty id equal to the account's avatarThumbUrl.
		return group != null && group.getOwner() != null && this.currentGroup.getOwner().userId != null
				&& this.currentGroup.getOwner().userId.equals(groupId) && this.currentGroup.subType == 1
				|| !TextUtils.isEmpty(groupId) && groupId.equals(AccountManager2.instance.getCurrentAccount().avatarThumbUrl);
	}

	/**
	 * Whole seconds only. With an interval of 5, a last send 4,999 ms ago gives 4 and returns
	 * false, while 5,000 ms gives 5 and returns true.
	 */
	public final boolean isSendIntervalPassed() {
		if (this.intervalSeconds == 0) {
			return true;
		}
		long currentTime = System.currentTimeMillis();
		long timeSinceLastSend = currentTime - this.lastSendTime;

		return timeSinceLastSend / 1000 >= intervalSeconds;
	}

	/**
	 * Fetches the group for the payload's message; $5 receives the payload and i with the result.
	 */
	public final void fetchGroupInfo(LetterPayload payload, int i) {
		GroupPresenter.getInstance().fetchGroupInfo(payload.message, new LetterDispatcher$5(this, payload, i));
	}

	/**
	 * Duplicates are detected with equals and ignored. Because most dispatches walk from the end,
	 * a listener added to the front is the last one called there.
	 */
	public final void addListener(LetterReceiveListener listener, boolean addToFront) {
		synchronized (this.listeners) {
			if (!this.listeners.contains(listener)) {
				if (addToFront) {
					listeners.add(0, listener);
				} else {
					listeners.add(listener);
				}
			}
		}
	}

	/**
	 * Duplicates are ignored; new listeners are appended at the end.
	 */
	public final void addModifyListener(LetterSendListener style) {
		synchronized (this.modifyListeners) {
			if (!this.modifyListeners.contains(style)) {
				this.modifyListeners.add(style);
			}
		}
	}

	/**
	 * Removes at most the first equal entry, which is enough because addListener keeps no
	 * duplicates. A null argument removes nothing.
	 */
	public final void removeListener(LetterReceiveListener listener) {
		synchronized (this.listeners) {
			Iterator<LetterReceiveListener> iterator = this.listeners.iterator();
			while (iterator.hasNext()) {
				LetterReceiveListener item = iterator.next();
				if (item != null && item.equals(listener)) {
					iterator.remove();
					break;
				}
			}
		}
	}

	/**
	 * Same rule as removeListener, for the send listeners.
	 */
	public final void removeModifyListener(LetterSendListener listener) {
		synchronized (this.modifyListeners) {
			Iterator<LetterSendListener> iterator = this.modifyListeners.iterator();
			while (iterator.hasNext()) {
				LetterSendListener item = iterator.next();
				if (item != null && item.equals(listener)) {
					iterator.remove();
					break;
				}
			}
		}
	}

	// 通话结束、拒绝后本地生成的私信 (ChatCallHelper, InitiativeManager, AICallChatFragment,
	// AnimationResultCallback): it is put into the conversation with the called user as a sent letter,
	// and the open chat's adapter (a modify listener) shows it. A poster that has already handed it to
	// the modify listeners has put it in itself.
	public final void onEventMainThread(LetterMessageWrapper wrapper) {
		LetterMsg letterMsg = wrapper.letterMsg;
		// Identity check: a letter already carrying this exact list was handled by its poster, and
		// passing it on again would show it twice.
		if (letterMsg == null || letterMsg.sendListeners == this.modifyListeners) {
			return;
		}
		UserInfo targetInfo = new UserInfo();
		targetInfo.userId = letterMsg.targetId;
		targetInfo.nickname = letterMsg.nickname;
		targetInfo.avatarUrl = letterMsg.avatarUrl;
		targetInfo.statusCode = letterMsg.statusCode;
		// The list is attached before notifySending so that both callbacks reach the open chat.
		// notifySent follows at once, with no network request, marking the letter as sent locally.
		letterMsg.sendListeners = this.modifyListeners;
		letterMsg.notifySending(targetInfo);
		letterMsg.notifySent();
	}

	/**
	 * Attaches the send listeners and reports the letter as sending, then sends an HTTP request of
	 * kind 23 with msgName. $8 handles the answer.
	 */
	public final void submitLetter(LetterMsg letterMsg, UserInfo targetInfo, String msgName) {
		letterMsg.sendListeners = this.modifyListeners;
		letterMsg.notifySending(targetInfo);
		MultiTypeHttpMessage request = new MultiTypeHttpMessage(letterMsg.senderId, 23, msgName,
				letterMsg.targetId, new LetterDispatcher$8(this, letterMsg));
		HttpClient.getInstance().send(request);
	}

	/**
	 * The gift's source type comes from the chat gift in msg's extra when it is non-zero. For
	 * example, source type 3 becomes "3"; otherwise the default source is used.
	 */
	public final void sendGiftMsg(GiftInfo giftInfo, BaseMsg msg, UserInfo userInfo, ResultCallback resultCallback) {
		msg.sendListeners = this.modifyListeners;
		msg.notifySending(userInfo);

		String urlKey = SendGiftV2Request.SOURCE_DEFAULT;

		MessageTools$ChatGiftMsg chatGiftMsg = MessageJsonCodec.parseChatGiftMsg(msg.extra);
		if (chatGiftMsg != null) {
			MessageTools$ChatGiftMsg.GiftInfo innerGiftInfo = chatGiftMsg.giftInfo;
			if (innerGiftInfo != null) {
				int uType = innerGiftInfo.sourceType;
				if (uType != 0) {
					urlKey = String.valueOf(uType);
				}
			}
		}

		// giftType 1 with the message's target as rid and the default sender key. $7 reports the
		// result to resultCallback and updates msg.
		giftInfo.giftType = 1;
		giftInfo.rid = msg.targetId;
		giftInfo.senderKey = SendGiftV2Request.defaultSenderKey;
		giftInfo.sourceType = urlKey;

		SendGiftV2Request request = new SendGiftV2Request(giftInfo, new LetterDispatcher$7(this, resultCallback, msg));
		HttpClient.getInstance().send(request);
	}

	public final void sendRequest(ImSessionRequest request, UserInfoCallback callback) {
		boolean networkAvailable;
		Context appContext = AppGlobals.application;
		// With no application context, or no available network, the request gets the current time
		// and result 257 at once, and nothing is sent.
		if (appContext == null) {
			networkAvailable = false;
		} else {
			NetworkInfo networkInfo = com.ralviria.recordlib.service.util.NetworkMonitor.getNetworkInfo();
			networkAvailable = networkInfo != null && networkInfo.isAvailable();
		}
		if (!networkAvailable) {
			request.serverTime = System.currentTimeMillis();
			callback.onResult(257, request);
			return;
		}

		//判断发送文字是否包含敏感词
		boolean containsBlockedWord = false;
		// Only type 1 requests are word-checked, and the check is made on roomId. A blocked word
		// gives result 281 and a toast without sending.
		if (request.type == 1) {
			containsBlockedWord = WordCheckManager.getInstance().isBlocked(request.roomId, "");
		}
		if (containsBlockedWord) {
			request.serverTime = System.currentTimeMillis();
			callback.onResult(281, request);
			ToastUtils.showToastResId(AppGlobals.application, R$string.contain_bad_words, 0);
			return;
		}

		// The callback is wrapped by $11 so that the result reaches the caller's callback.
		request.setCallback(new LetterDispatcher$11(this, request, callback));
		HttpClient.getInstance().send(request);
	}

	/**
	 * Asks the server how long this user waits before the next message in the group (the user's kingdom); the answer
	 * ($2) keeps it in intervalSeconds from now on, which isSendIntervalPassed checks.
	 */
	public final void requestSendInterval(String targetId) {
		// $2 stores the returned interval into intervalSeconds. The key fields and the signature
		// are all set before the request is sent.
		LetterDispatcher$2 callback = new LetterDispatcher$2(this);
		LongValueHttpMsg longValueHttpMsg = new LongValueHttpMsg(false);
		longValueHttpMsg.key1 = targetId;
		longValueHttpMsg.key2 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", ""));
		longValueHttpMsg.key3 = AccountManager2.instance.getCurrentAccount().uid;
		longValueHttpMsg.addSignature();
		longValueHttpMsg.setCallback(callback);
		HttpClient.getInstance().send(longValueHttpMsg);
	}

	public final void sendMessageInternal(
			Conversation.ConversationType conversationType,
			String targetId,
			MessageContent msgContent,
			String sendrongMessageImsg,
			String extra,
			BaseMsg baseMsg,
			IMManager.ActionCallback actionCallback) {
		// Content is passed through wrapVideoContent before every send.
		MessageContent wrappedContent = MessageContentUtil.wrapVideoContent(msgContent);

		// A group send to the current group, once the interval has passed, asks for a new
		// interval. The send itself still goes out at once.
		if (conversationType != null && conversationType == Conversation.ConversationType.GROUP
				&& isCurrentGroup(targetId) && isSendIntervalPassed()) {
			requestSendInterval(targetId);
		}
		LetterDispatcher$9 sendRongMessageCallback = new LetterDispatcher$9(this, baseMsg, conversationType, targetId,
				wrappedContent, sendrongMessageImsg, actionCallback);
		int msgType = baseMsg.msgType;
		// Types 61 and 1048637 go through sendGifMessage; every other type uses sendMessage. $9
		// receives every argument for its result handling.
		if (61 != msgType && 1048637 != msgType) {
			imDelegate.sendMessage(conversationType, targetId, wrappedContent, sendrongMessageImsg, extra, sendRongMessageCallback);
		} else {
			imDelegate.sendGifMessage(conversationType, targetId, wrappedContent, sendrongMessageImsg, extra, sendRongMessageCallback);
		}
	}

	/**
	 * Sends a game invite letter (the game's id and link stand in its extra) to the chat's peer, through the IM as any
	 * letter; the chat shows it as its sender posts it.
	 */
	public final void sendGameInvite(LetterMsg letterMsg, String targetId, String gameId) {
		// A null letter or an empty target returns without sending. No IM callback is given for
		// this send.
		if (letterMsg == null || TextUtils.isEmpty(targetId)) {
			return;
		}
		letterMsg.targetId = targetId;
		UserInfo targetInfo = new UserInfo();
		targetInfo.userId = targetId;
		sendRongMessage(letterMsg, targetInfo, null);
	}

	/**
	 * Builds the IM content for baseMsg by msgType, reports it as sending, then sends it or
	 * uploads its video first. A null baseMsg is ignored.
	 */
	public final void sendRongMessage(BaseMsg baseMsg, UserInfo targetInfo, IMManager.ActionCallback sendCallback) {
		if (baseMsg == null) {
			return;
		}

		int msgType = baseMsg.msgType;
		// flagBits is 1 only for type 1048587, and every other type clears it to 0.
		if (msgType == 1048587) {
			baseMsg.flagBits = 1;
		} else {
			baseMsg.flagBits = 0;
		}

		// Status codes 50001 and 50003 are swapped; any other value is kept. For example, 50001
		// goes out as 50003.
		int originalSenderType = baseMsg.statusCode;
		if (originalSenderType == 50001) {
			baseMsg.statusCode = 50003;
		} else if (originalSenderType == 50003) {
			baseMsg.statusCode = 50001;
		}
		String sendExtra = MessageJsonCodec.firstKey;

		MessageContent msgContent = null;
		// Types missing from every case leave msgContent null. Such a message is still reported as
		// sending below but is never handed to the IM.
		switch (msgType) {
			case 1:
			case 2:
			case 14:
			case 61:
			case 69:
			case 85:
			case 86:
			case 89:
			case 90: {
				LetterTxtMsgContent letterMessageContent = new LetterTxtMsgContent();
				msgContent = letterMessageContent;
				// Every type in this group must be carried by a LetterMsg, or the cast throws.
				letterMessageContent.setLetterMsg((LetterMsg) baseMsg);
				break;
			}
			case 5:
			case 62:
			case 68:
			case 83:
			case 1048581:
			case 1048592:
			case 1048595: {
				String content = baseMsg.paramsJson;
				String imgUrl = "";
				if (!TextUtils.isEmpty(content)) {
					try {
						JSONObject jsonObject = new JSONObject(content);
						// A missing url key, or params that are not JSON, give an empty url for
						// both image Uris.
						imgUrl = jsonObject.optString(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				ImageMessage imageMessageContent = ImageMessage.obtain(Uri.parse(imgUrl), Uri.parse(imgUrl));
				msgContent = imageMessageContent;
				imageMessageContent.setExtra(MessageJsonCodec.buildBaseMsgJson(baseMsg));
				break;
			}
			case 20:
			case 1048596: {
				MessageTools.VoiceMsg voiceMsg = null;
				String content = baseMsg.paramsJson;
				if (!TextUtils.isEmpty(content)) {
					voiceMsg = MessageJsonCodec.parseVoiceMsg(content);
				}

				// Voice params that are empty or do not parse leave msgContent null, so the
				// message is not sent.
				if (voiceMsg != null) {
					VoiceMessage voiceMessageContent = VoiceMessage.obtain(Uri.parse(voiceMsg.path), voiceMsg.duration);
					msgContent = voiceMessageContent;
					voiceMessageContent.setExtra(MessageJsonCodec.buildBaseMsgJson(baseMsg));
				}

				break;
			}
			case 39:
			case 76:
			case 1048577:
			case 1048585:
			case 1048587:
			case 1048588:
			case 1048589:
			case 1048590:
			case 1048593:
			case 1048597:
			case 1048615:
			case 1048616:
			case 1048617:
			case 1048624:
			case 1048627:
			case 1048628:
			case 1048633:
			case 1048637:
			case 1048652:
			case 1048653: {
				GroupTxtMsgContent groupTxtMsgContent = new GroupTxtMsgContent();
				msgContent = groupTxtMsgContent;
				// Every type in this group must be carried by a GroupMsg, or the cast throws.
				groupTxtMsgContent.setGroupMsg((GroupMsg) baseMsg);
				break;
			}

			default:
				break;
		}

		// Send listeners are attached and told before the push text is built, so the chat shows
		// the message even when sending later fails.
		baseMsg.sendListeners = this.modifyListeners;
		baseMsg.notifySending(targetInfo);

		if (msgContent != null) {
			Conversation.ConversationType conversationType;
			String targetId;
			String content;
			// Group push text is the group name, a newline, then the sender's nickname, a
			// separator and the content. Group type 2 gets the legion title; other groups get the
			// kingdom or family title depending on isCurrentGroup.
			if (baseMsg instanceof GroupMsg) {
				conversationType = Conversation.ConversationType.GROUP;
				GroupMsg groupMsg = (GroupMsg) baseMsg;
				targetId = groupMsg.groupId;
				StringBuilder contentBuilder = new StringBuilder();
				contentBuilder.append(groupMsg.groupName);
				contentBuilder.append("\n");
				contentBuilder.append(baseMsg.senderNickname);
				KeyedValueHelpers.append("", "", StringDecryptor.decrypt("", ""), contentBuilder);
				content = contentBuilder.append(baseMsg.content).toString();
				baseMsg.displayName = groupMsg.iconUrl;
				if (baseMsg.groupType == 2) {
					baseMsg.title = ResourceManager.getInstance().getString(R$string.legion_push_grp_msg);
				} else {
					baseMsg.title = ResourceManager.getInstance()
							.getString(isCurrentGroup(groupMsg.groupId) ? R$string.you_have_got_kingdom_message : R$string.you_have_got_fam_message);
				}
			} else {
				// Private push text is the nickname, a separator and the content, with the generic
				// new-message title and the sender's avatar as displayName.
				conversationType = Conversation.ConversationType.PRIVATE;
				targetId = baseMsg.targetId;
				StringBuilder contentBuilder = new StringBuilder();
				contentBuilder.append(baseMsg.senderNickname);
				KeyedValueHelpers.append("", "", StringDecryptor.decrypt("", ""), contentBuilder);
				content = contentBuilder.append(baseMsg.content).toString();
				baseMsg.title = ResourceManager.getInstance().getString(R$string.you_have_a_new_message);
				baseMsg.displayName = baseMsg.senderAvatar;
			}
			content = MessageJsonCodec.getGifSummary(baseMsg, content);
			// Text longer than 30 characters keeps its first 31 and gains a suffix. A 40-character
			// text becomes 31 characters plus the suffix, and a 31-character text keeps every
			// character and still gains the suffix.
			if (!TextUtils.isEmpty(content) && content.length() > 30) {
				StringBuilder contentBuilder = new StringBuilder().append(content.substring(0, 31));
				content = KeyedValueHelpers.appendAndBuild("", "", StringDecryptor.decrypt("", ""), contentBuilder);
			}
			// Built only after title and displayName have been set above.
			String extra = MessageJsonCodec.buildBaseMsgJson(baseMsg);
			// An @all message carries an ALL mention. Otherwise a non-empty atUids list is sent as
			// a PART mention, and private letters send no mention at all.
			if (baseMsg instanceof GroupMsg && ((GroupMsg) baseMsg).atAll) {
				msgContent.setMentionedInfo(new MentionedInfo(MentionedInfo.MentionedType.ALL, null, null));
			} else {
				List mentionedUserIds = baseMsg instanceof GroupMsg ? ((GroupMsg) baseMsg).atUids : null;
				if (mentionedUserIds != null && mentionedUserIds.size() != 0) {
					msgContent.setMentionedInfo(new MentionedInfo(MentionedInfo.MentionedType.PART, mentionedUserIds, null));
				}
			}

			synchronized (this.modifyListeners) {
				for (LetterSendListener listener : modifyListeners) {
					// Every send listener gets status 265 before the message leaves.
					listener.onModifyBeforeMsg(baseMsg, 265, 0);
				}
			}
			this.pendingMessages.put(baseMsg.getName(), baseMsg);
			int sendType = baseMsg.msgType;
			// Types 14, 69, 1048590 and 1048593 take the video path. Among the others, only type
			// 1048577 is word-checked.
			if (sendType != 14 && sendType != 69 && sendType != 1048590 && sendType != 1048593) {
				if (sendType == 1048577 ? WordCheckManager.getInstance().isBlocked(baseMsg.content, "") : false) {
					// A blocked word reports the sensitive-word error to sendCallback, reports the
					// message as sending again with status 281, and shows a toast. Nothing is
					// sent.
					sendCallback.onError(null, RongIMClient.ErrorCode.RC_MSG_BLOCKED_SENSITIVE_WORD);
					baseMsg.notifySending(targetInfo);
					baseMsg.notifyStatus(281, null);
					ToastUtils.showToastResId(AppGlobals.application, R$string.contain_bad_words, 0);
				} else {
					sendMessageInternal(conversationType, targetId, msgContent, content, extra, baseMsg, sendCallback);
				}
			} else {
				// Video messages are sent once the video is uploaded
				NormalVidInfo normalVidInfo = MessageJsonCodec.parseNormalVidInfo(baseMsg.paramsJson);
				if (normalVidInfo != null) {
					// The video is uploaded only when there is no video url and either the path is
					// empty or the upload state is not 1. For example, a path with state 0 and no
					// url uploads first, while any url, or a path with state 1, sends at once.
					if (TextUtils.isEmpty(normalVidInfo.videoPath) || normalVidInfo.uploadState[0] != 1
							? TextUtils.isEmpty(normalVidInfo.videoUrl) : false) {
						normalVidInfo.upload(new LetterDispatcher$6(this, baseMsg, normalVidInfo, conversationType, targetId,
								msgContent, content, extra, sendCallback));
					} else {
						// Before a direct send, the marquee is added to paramsJson first and the
						// unread count after it. A null video info sends nothing.
						baseMsg.paramsJson = attachUnreadCount(baseMsg.paramsJson = attachMarquee(baseMsg.paramsJson));
						sendMessageInternal(conversationType, targetId, msgContent, content, extra, baseMsg, sendCallback);
					}
				}
			}
		}
	}

}
