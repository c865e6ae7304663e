/*
 * Note chat message. Its peer profile and timing fields go into the parcel after BaseMsg's own.
 * notifySending and forwardTo build a copy addressed to the given user and publish it as pending.
 * The status methods report by receiver id with first argument 1. handleReceive notifies the
 * receive listeners and then hands the message to the note and read callbacks. Every note message
 * is displayable.
 */
package com.app.letter.message.rong;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.letter.data.NoteChatInfo;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterReceiveListener;
import com.app.letter.util.LetterSendListener;

import io.rong.imlib.model.Message;

/**
 * 纸条消息
 * 
 */
public class NoteLetterMsg extends BaseMsg{

	public NoteChatInfo chatInfo = null;
	public boolean visibleFlag = true;
	
	public NoteLetterMsg() {
		super();
	}
	
	/** The peer of the note chat as the message carries it. */
	public String sex;
	public String avatar;
	public int height;
	public int weight;
	/** Send time as text, chat type and extras of the message. */
	public String time;
	public int chatType;
	public String extData;

	public NoteLetterMsg(Parcel in) {
		super(in);
		sex = in.readString();
		avatar = in.readString();
		height = in.readInt();
		weight = in.readInt();
		// direction is read after weight because writeToParcel writes it there; the two methods
		// must keep the same order.
		direction = in.readInt();
		time = in.readString();
		chatType = in.readInt();
		extData = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(sex);
		dest.writeString(avatar);
		dest.writeInt(height);
		dest.writeInt(weight);
		dest.writeInt(direction);
		dest.writeString(time);
		dest.writeInt(chatType);
		dest.writeString(extData);
	}
	
	@Override
	public final void forwardTo(UserInfo userInfo, String info) {
		// The forwarded message is a copyTo copy readdressed to userInfo with direction 1 and
		// extra replaced by info. This message's fields are not changed here, and a null userInfo
		// throws. sex becomes text, so 1 gives "1".
		NoteLetterMsg forwardMsg = new NoteLetterMsg();
		copyTo(forwardMsg);
		forwardMsg.receiverId = userInfo.userId;
		forwardMsg.nickname = userInfo.nickname;
		forwardMsg.sex = userInfo.sex + "";
		forwardMsg.avatar = userInfo.avatarUrl;
		forwardMsg.height = userInfo.height;
		forwardMsg.statusCode = userInfo.statusCode;
		forwardMsg.weight = userInfo.weight;
		forwardMsg.direction = 1;
		forwardMsg.extra = info;
		
		// Listeners receive the forwarded copy, not this message, with the pending code 263.
		PureMsg pure = new PureMsg(forwardMsg, 1, 1, 263);
		LetterCallbackHolder.getInstance().callback.onPureMessage(pure);
		
		if (sendListeners == null || sendListeners.size() == 0) {
			return;
		}
		synchronized (sendListeners) {
			for (LetterSendListener sendListener : sendListeners) {
				sendListener.onSendMsg(forwardMsg, 263);
			}
		}
	}

	@Override
	public final void notifyStatus(final int statusCode, UserInfo userInfo) {
		// Unlike GroupMsg, the caller's statusCode is passed on to the listeners unchanged.
		// Long.valueOf throws on a non-numeric time.
		LetterCallbackHolder.getInstance().callback.updateMsgStatus(1, receiverId,
				msgId, Long.valueOf(time),
				msgId, content,
				statusCode, extData);
		if (sendListeners == null || sendListeners.size() == 0) {
			return;
		}
		synchronized (sendListeners) {
			for (LetterSendListener sendListener : sendListeners) {
				sendListener.onSendMsg(this,statusCode);
			}
		}
	}
	
	@Override
	public final void notifySent() {
		LetterCallbackHolder.getInstance().callback.updateMsgStatus(1, receiverId,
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

	@Override
	public final void notifySending(final UserInfo userInfo) {
		// The same readdressing as forwardTo, except that extra keeps the value copied from this
		// message.
		NoteLetterMsg waitingMsg = new NoteLetterMsg();
		copyTo(waitingMsg);
		waitingMsg.receiverId = userInfo.userId;
		waitingMsg.nickname = userInfo.nickname;
		waitingMsg.sex = userInfo.sex + "";
		waitingMsg.avatar = userInfo.avatarUrl;
		waitingMsg.height = userInfo.height;
		waitingMsg.statusCode = userInfo.statusCode;
		waitingMsg.weight = userInfo.weight;
		waitingMsg.direction = 1;
		PureMsg pure = new PureMsg(waitingMsg, 1, 1, 263);
		LetterCallbackHolder.getInstance().callback.onPureMessage(pure);
		
		if (sendListeners == null || sendListeners.size() == 0) {
			return;
		}
		synchronized (sendListeners) {
			for (LetterSendListener sendListener : sendListeners) {
				sendListener.onSendMsg(waitingMsg, 263);
			}
		}
	}
	
	@Override
	public final void handleReceive(Message message) {
		
		super.handleReceive(message);
		
		// Without a receive list the message is neither passed to onNoteMessage nor marked read.
		if (receiveListeners == null) {
			return;
		}
		synchronized (receiveListeners) {
			if (receiveListeners != null) {
				for (LetterReceiveListener receiveListener : receiveListeners) {
					receiveListener.onReceive(this);
				}
			}
		}
		
		LetterCallbackHolder.getInstance().callback.onNoteMessage(this);
		// The read record takes arguments 2, chatType and 262, in that order.
		PureMsg pure = new PureMsg(this, 2, chatType, 262);
		LetterCallbackHolder.getInstance().callback.onPureMessageRead(pure);
	}

	@Override
	public final boolean isDisplayable() {
		return true;
	}

	@Override
	public final Object clone() {
		NoteLetterMsg letterMsg = new NoteLetterMsg();
		copyTo(letterMsg);
		return letterMsg;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<NoteLetterMsg> CREATOR = new Parcelable.Creator<NoteLetterMsg>() {
		public NoteLetterMsg createFromParcel(Parcel in) {
			return new NoteLetterMsg(in);
		}

		public NoteLetterMsg[] newArray(int length) {
			return new NoteLetterMsg[length];
		}
	};
}
