/*
 * Turns an operation code and a raw body from the wire into a message object, through a lazily
 * created process-wide singleton. Operations without a payload map to shared constant instances
 * and ignore the body. The others delegate to the matching parse method, passing along the
 * direction or request type.
 */
package com.cmcm.cmim.msg;

import com.cmcm.cmim.data.Protocol;

public class MessageFactory implements Protocol.IMessageFactory {
	private static MessageFactory instance = null;

	public static MessageFactory getInstance() {
		// The lock makes concurrent first calls agree on a single instance.
		synchronized (lock) {
			if (instance == null) {
				instance = new MessageFactory();
			}
			return instance;
		}
	}

	@Override
	public final Protocol.IMessage create(int opCode, byte[] body) {
		Protocol.IMessage message = null;
		// When fromCode gives null, create returns null without looking at the body.
		Protocol.Operation op = Protocol.Operation.fromCode(opCode);
		if(op != null) {
			if(op == Protocol.Operation.OP_HEARTBEAT) {
				message = MessageHeartbeat.request;
			}
			else if(op == Protocol.Operation.OP_HEARTBEAT_REPLY) {
				message = MessageHeartbeat.reply;
			}
			else if(op == Protocol.Operation.OP_AUTH) {
				message = MessageAuth.parse(body);
			}
			else if(op == Protocol.Operation.OP_AUTH_REPLY) {
				message = MessageAuthReply.success;
			}
			else if(op == Protocol.Operation.OP_AUTH_DENY) {
				message = MessageAuthReply.deny;
			}
			else if(op == Protocol.Operation.OP_NOT_SUPPORT) {
				message = MessageAuthReply.notSupport;
			}
			else if(op == Protocol.Operation.OP_MSG) {
				// OP_MSG and OP_MSG_DELIVER share Pb.Msg. The flag makes the rebuilt message
				// report the same code back from getOperation.
				message = MessageMsg.parse(body, false);
			}
			else if(op == Protocol.Operation.OP_MSG_REPLY) {
				message = MessageMsgReply.reply;
			}
			else if(op == Protocol.Operation.OP_MSG_DELIVER) {
				message = MessageMsg.parse(body, true);
			}
			else if(op == Protocol.Operation.OP_ROOM_EVENT) {
				message = MessageRoomEvent.parse(body, false);
			}
			else if(op == Protocol.Operation.OP_ROOM_EVENT_REPLY) {
				// Likewise, a room event reply is parsed as incoming, so its getOperation returns
				// OP_ROOM_EVENT_REPLY.
				message = MessageRoomEvent.parse(body, true);
			}
			else if(op == Protocol.Operation.OP_ROOM_MSG_NOTIFY) {
				// Room notifications ignore the body and reuse the constant with sequence 0, while
				// private notifications are parsed.
				message = MessageMsgNotify.empty;
			}
			else if(op == Protocol.Operation.OP_PRIVATE_MSG_NOTIFY) {
				message = MessageMsgNotify.parse(body);
			}
			else if(op == Protocol.Operation.OP_ROOM_MSG_REQ) {
				// The four request codes share Pb.PullReq; the Type argument records which one was
				// received.
				message = MessageMsgReq.parse(body, MessageMsgReq.Type.ROOM_REQ);
			}
			else if(op == Protocol.Operation.OP_PRIVATE_MSG_REQ) {
				message = MessageMsgReq.parse(body, MessageMsgReq.Type.PRIVATE_REQ);
			}
			else if(op == Protocol.Operation.OP_PRIVATE_MSG_PULL) {
				message = MessageMsgReq.parse(body, MessageMsgReq.Type.PRIVATE_PULL);
			}
			else if(op == Protocol.Operation.OP_PRIVATE_MSG_OK) {
				message = MessageMsgReq.parse(body, MessageMsgReq.Type.PRIVATE_OK);
			}
			else if(op == Protocol.Operation.OP_PRIVATE_MSG_BATCH) {
				message = MessageMsgBatch.parse(body);
			}
		}
		// The result is null for codes not listed above, or when the delegated parse method
		// returns null.
		return message;
	}

	private static final Object lock = new Object();
}
