/*
 * Bridges a native message store with Java result lists. The native calls set up per-user storage,
 * update and query messages and sessions, and track unread counts; the query calls take an untyped
 * Object result. The two static Java methods each append one row to such a result.
 * addLocalMessageToResults builds an IMMsg and adds its extended form to a List<IMMsg>.
 * addLocalSessionToResults builds an LVIMSession, attaches a last message only when the row's dbid
 * matches lastMsgDbid, and adds the session to a List<LVIMSession>. Both do nothing when result is
 * null and otherwise assume it is a List.
 */
package com.im.imcore;

import com.im.imlogic.IMMsg;
import com.im.imlogic.LVIMMessageHelper;
import com.im.imlogic.LVIMSession;

import java.io.UnsupportedEncodingException;
import java.util.List;

public final class IMDB
{
	public static native int initialize(String userid, String roomPath);
	public static native void handle();
	public static native void release();
	public static native int setDBStorageMax(int type, int size);
	public static native int createRoomDB(String DBName);
	public static native int deleteRoomDB();
	
	public static native long getNextMsgID();
	public static native long getMilliseconds();
	public static native int updateMessage(int msgtype, int reserve, int flag, long dbid, 
			String user_Id, byte[] exts1, byte[] exts2, byte[] exts3, byte[] exts4, byte[] exts5, byte[] exts6,
			byte[] exts7, byte[] exts8, long stime, int sendState, boolean addcount);
	public static native int updateMsgAsReadByStime(int convType, String peerid, String peername, long starttime);
	public static native int getReceiveMessageStateBySMsgID(int cmd, long smsgid);
	public static native int removeReceiveMessageStateBySMsgID(int msgtype, long smsgid, int msgstate);
	public static native int setReceiveMessageStateBySMsgID(int msgtype, long smsgid, int msgstate);
	public static native int getReceiveSMsgIDCount(int msgtype, long smsgid);
	public static native int deleteLocalHistoryMessage(int convType, String asid, String absid);
	public static native int clearAllUnreadMsg(int convType);
	public static native int clearSessionUnreadMsg(int convType, String asid, String absid);
	public static native int updateSeesionTop(String sessionid, int convType, int isTop);
	public static native int queryLocalHistoryMessage(
			int convtype, String asid, String absid, long beginTime,
			int limit, boolean asc, Object result);
	public static native int deleteSession(String sessionid, int type);
	public static native int queryUnReadMessageNum(int convType, String sessionid);
	
	public static native int querySessionList(int type, String asid, int limit, Object result);
	
	public static native int queryAllSessionList(String asid, int type, Object result);
	public static native int queryLocalReceivedMessages(
			int msgtype, String asid, String absid, long beginTime,
			int limit, boolean asc, int msgstate, Object result);

	public static native Object[] getLastReceiveMessageInfoByToid(int type, String peerid);
	public static native Object[] getLastReceivedWithOrderSequence(int msgtype);
	
	public static native Object[] localUserGroups();
	public static native Object[] localGroupUsers(String groupid);
	
	
	/**
	 * Conversation types run from 0 to 3. CMA_DT_MAX is 4, one past the last type, so the test
	 * value < CMA_DT_MAX accepts exactly NONE through GROUP.
	 */
	public final static int CMA_DT_NONE  		= 0;
	public final static int CMA_DT_PRIVATE  		= 1;
	public final static int CMA_DT_SYSTEM  		= 2;
	public final static int CMA_DT_GROUP  		= 3;
	public final static int CMA_DT_MAX  			= 4;

	/**
	 * These are distinct single bits, so both can be held in one int, giving 0x03.
	 */
	public final static int CMAT_IM		= 0x01;
	public final static int CMAT_RCIM		= 0x02;
	
	/**
	 * The state flags are single bits that combine with OR. For example, ACKED | HANDLED is 1 + 4
	 * = 5, and (state & IM_DBMESSAGE_STATE_FLAG_DISPATCHED) != 0 tests the value-2 bit.
	 */
	public final static int IM_DBMESSAGE_STATE_FLAG_NONE 		= 0;
	public final static int IM_DBMESSAGE_STATE_FLAG_ACKED 		= 1 << 0;
	public final static int IM_DBMESSAGE_STATE_FLAG_DISPATCHED 	= 1 << 1;
	public final static int IM_DBMESSAGE_STATE_FLAG_HANDLED 		= 1 << 2;
	
	/**
	 * Takes one stored message row as flat arguments. It copies each column into a new IMMsg,
	 * turns extra into pushTitle bytes and send_state into the enum, and appends the extended form
	 * of the message to the list.
	 */
	public static void addLocalMessageToResults(
			Object result,
			long dbid,
			int origin,
			int cmdType,
			int subType,
			long cmsgid,
			long smsgid, 
			long sequence,
			long ctime,
			long stime,
			String fromID,
			String toID,
			byte[] msgContent, byte[] extend1, byte[] extend2, byte[] extend3, byte[] extend4, byte[] extend5, byte[] extend6,
			String extra,
			int send_state // 发送状态
			) {
		// When result is null nothing is built or added, so the call does nothing.
		if (result != null) {
			IMMsg msg = new IMMsg();
			msg.dbid 		= dbid;
			msg.origin 		= origin;
			msg.cmdType 	= cmdType;
			msg.subType 	= subType;
			msg.cmsgid  = cmsgid;
			msg.smsgid  = smsgid;
			msg.sequence = sequence;
			msg.ctime 		= ctime;
			msg.stime 		= stime;
			msg.fromID 		= fromID;
			msg.toID 		= toID;
			msg.msgContent= msgContent;
			msg.extend1 	= extend1;
			msg.extend2 	= extend2;
			msg.extend3 	= extend3;
			msg.extend4 	= extend4;
			msg.extend5 	= extend5;
			msg.extend6 	= extend6;

			byte[] pushTitle = null;
			try {
				// A null extra leaves pushTitle null. Every Java platform must support UTF-8, so
				// the catch below is not reached in practice.
				if (extra != null) {
					pushTitle = extra.getBytes("UTF-8");
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}			
			msg.pushTitle 	= pushTitle;
	        // The int state is mapped through getEnumByValue; how that method treats an unknown
	        // value is decided there.
	        msg.send_state 	= IMMsg.LVIM_MESSAGE_SEND_STATE.getEnumByValue(send_state);
	        
	        // The list receives whatever parseToExtendMessage returns, so readers of the list see
	        // that object rather than msg itself.
	        IMMsg msg_ext = LVIMMessageHelper.parseToExtendMessage(msg);
	        
			// The cast is unchecked. A result that is not a List throws ClassCastException here. A
			// List of another element type is accepted and only fails when its elements are later
			// read as IMMsg.
			@SuppressWarnings("unchecked")
			List<IMMsg> list_msg = (List<IMMsg>)result;
			if (list_msg != null) {
				list_msg.add(msg_ext);
			}
		}
	}
	
	/**
	 * Takes one session row together with the columns of a message. Those message columns are used
	 * only when they belong to the session's last message.
	 */
	public static void addLocalSessionToResults(
			Object result,
			
			long dbid,
			int origin,
			int cmdType,
			int subType,
			long cmsgid,
			long smsgid,
			long sequence,
			long ctime,
			long stime,
			String fromID,
			String toID,
			byte[] msgContent, byte[] extend1, byte[] extend2, byte[] extend3, byte[] extend4, byte[] extend5, byte[] extend6,
			int send_state,

			int unreadCount,
			String session_id,
			int convType,
			int isTop,
			int lastMsgDbid) {
		if (result != null) {
			LVIMSession session = new LVIMSession();
			
			// the last message is attached only when the row carries it
			if (lastMsgDbid == dbid) {
				// Unlike addLocalMessageToResults, no pushTitle is set on this message.
				IMMsg msg = new IMMsg();
				msg.dbid 		= dbid;
				msg.origin 		= origin;
				msg.cmdType 	= cmdType;
				msg.subType 	= subType;
				msg.cmsgid  	= cmsgid;
				msg.smsgid  	= smsgid;
				msg.sequence 	= sequence;
				msg.ctime 		= ctime;
				msg.stime 		= stime;
				msg.fromID 		= fromID;
				msg.toID 		= toID;
				msg.msgContent 	= msgContent;
				msg.extend1 	= extend1;
				msg.extend2 	= extend2;
				msg.extend3 	= extend3;
				msg.extend4 	= extend4;
				msg.extend5 	= extend5;
				msg.extend6 	= extend6;
		        msg.send_state 	= IMMsg.LVIM_MESSAGE_SEND_STATE.getEnumByValue(send_state);
		        
		        IMMsg msg_ext = LVIMMessageHelper.parseToExtendMessage(msg);
		        session.setLastMsg(msg_ext);
			}
	        
			@SuppressWarnings("unchecked")
			List<LVIMSession> session_list = (List<LVIMSession>)result;
			session.setUnreadCount(unreadCount);
			session.setSessionid(session_id);
			// Only the value 1 marks the session as top; 0, 2 or any other value gives false.
			session.setTop(isTop == 1);
			session.setType(convType);
			
			// The session is added whether or not a last message was attached, so an unmatched row
			// yields a session with no last message set.
			session_list.add(session);
		}
	}	
}
