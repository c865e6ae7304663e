/*
 * Receives client events for connection, auth, heartbeat, rooms, messages and requests. Most come
 * in groups of three: the attempt, then its SUCC or FAIL outcome.
 */
package com.cmcm.cmim.logic;

public interface IIMInfoListener {
	/**
	 * AppLogic passes latency only with outcome events and 0 with attempts; error is an
	 * ActionError or null.
	 */
	public void onInfo(Info info, long latency, long extra, String roomId, String target, Object msgType, Object targetType, Object error);

	public static enum Info {
		CONNECT,
		CONNECT_SUCC,
		CONNECT_FAIL,
		CONNECT_BREAK,

		AUTH,
		AUTH_SUCC,
		AUTH_FAIL,

		HEART_BEAT,
		HEART_BEAT_SUCC,
		HEART_BEAT_FAIL,

		JOIN_CHATROOM,
		JOIN_CHATROOM_SUCC,
		JOIN_CHATROOM_FAIL,

		LEAVE_CHATROOM,
		LEAVE_CHATROOM_SUCC,
		LEAVE_CHATROOM_FAIL,

		SEND_MSG,
		SEND_MSG_SUCC,
		SEND_MSG_FAIL,

		RECV_MSG,

		NOT_SUPPORT,
		ROOM_NOTIFY,
		PRIVATE_NOTIFY,

		ROOM_REQ,
		ROOM_REQ_SUCC,
		ROOM_REQ_FAIL,

		PRIVATE_REQ,
		PRIVATE_REQ_SUCC,
		PRIVATE_REQ_FAIL,

		PRIVATE_REQ_END,
		PRIVATE_REQ_END_SUCC,
		PRIVATE_REQ_END_FAIL,

		PRIVATE_PULL,
		PRIVATE_PULL_SUCC,
		PRIVATE_PULL_FAIL,
	}
}
