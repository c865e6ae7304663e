/*
 * Callback interface for incoming messages, with one method per message kind. The seven onReceive
 * overloads and onReceiveGreetResp are abstract, so every implementer must handle them. The
 * invite, translate, dialog, VIP-tools and turntable hooks are empty defaults, to be overridden
 * only where needed.
 */
package com.app.letter.util;

import com.app.immsg.msg.ActiveDialogLetterMsgContent;
import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.immsg.msg.BeamBoostInviteConnectBeamMessage;
import com.app.immsg.msg.ChargePrizeMsgContent;
import com.app.immsg.msg.InviteNewUserEventMessage;
import com.app.immsg.msg.LetterSysMsgContent;
import com.app.immsg.msg.LuckyTurntableRewardMsgContent;
import com.app.immsg.msg.MsgFlowTranslateMessage;
import com.app.immsg.msg.NVIPToolsMsgContent;
import com.app.immsg.msg.SittingRewardMsgContent;
import com.app.immsg.msg.TeamPKUpLiveInviteMessage;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.NoteLetterMsg;

public interface LetterReceiveListener {

	/**
	 * The charge-prize and sitting-reward overloads return an int to the caller; the other
	 * onReceive overloads return nothing.
	 */
	int onReceive(ChargePrizeMsgContent chargePrizeMsgContent);

	int onReceive(SittingRewardMsgContent msg);

	void onReceive(BaseNotificationMsgContent msg);

	void onReceive(LetterSysMsgContent msg);

	void onReceive(GroupMsg msg);
        void onReceive(LetterMsg msg);
        void onReceive(NoteLetterMsg msg);

	/**
	 * The default body is empty, so a listener that does not override it silently drops this
	 * message kind.
	 */
	default	void onReceiverMsgFlowTranslate(MsgFlowTranslateMessage message){};
    
	default void onReceiverBeamBoostCallMessage(BeamBoostInviteConnectBeamMessage message){};

	default void onReceiverNewUserInviteMessage(InviteNewUserEventMessage message){};

	default void onReceiverTeamPKInviteMessage(TeamPKUpLiveInviteMessage message){};

	void onReceiveGreetResp(UserInfo user, ImSessionRequest request);

	default void onReceiverActiveDialogLetterMsgContent(ActiveDialogLetterMsgContent activeDialogLetterMsgContent){};

	default void onReceiverNVIPToolsMsgContent(NVIPToolsMsgContent nvipToolsMsgContent){};

	default void onReceiverLuckyTurntableRewardMsgContent(LuckyTurntableRewardMsgContent message){};
}
