/*
 * Message-list entry that copies a user's details from UserInfo, adds a message state, and sorts
 * newest first by time.
 */
package com.cmcm.letter.view.BO;

import com.cmcm.letter.data.UserInfo;

public class BaseMsgBO extends UserInfo implements Comparable{

	/*##### Constructor #####*/
	public BaseMsgBO(){
	}
	public BaseMsgBO(UserInfo user){
		this.uid = user.uid;
		this.time = user.time;
		this.unreadCount = user.unreadCount;
		this.relation = user.relation;
		this.verify = user.verify;
		this.level = user.level;
		this.nickname = user.nickname;
		this.face = user.face;
		this.sex = user.sex;
	}

	@Override
	public int compareTo(Object another) {
		BaseMsgBO other = (BaseMsgBO)another;
		// Sorts by time, largest first: 200 against 100 returns -1, so 200 comes first. An
		// argument that is not a BaseMsgBO throws ClassCastException.
		return time>other.time ? -1 : (time==other.time ? 0 : 1);
	}


	/*##### Attribute #####*/
	/** msg state */
	protected int msgState;


	/*#############  Getter && Setter ############*/

	public final int getMsgState() {
		return msgState;
	}
	public final void setMsgState(int msgState) {
		this.msgState = msgState;
	}
}
