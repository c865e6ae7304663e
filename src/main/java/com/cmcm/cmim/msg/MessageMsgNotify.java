/*
 * Incoming notice that new messages are available. Room notices use one shared instance with
 * sequence 0; private notices wrap a parsed Pb.MsgNotify.
 */
package com.cmcm.cmim.msg;

import com.cmcm.cmim.data.Pb;
import com.cmcm.cmim.data.Protocol;

public class MessageMsgNotify extends MessageBase {
	public static final MessageMsgNotify empty = new MessageMsgNotify(Pb.MsgNotify.newBuilder().setSequence(0L).build(), true);

	private MessageMsgNotify(Pb.MsgNotify msg, boolean room) {
		this.setProto(msg);
		this.setIncoming(true);
		// This flag alone decides between the room and private notify operation codes.
		this.room = room;
	}

	@Override
	public final Protocol.Operation getOperation() {
		return this.room ? Protocol.Operation.OP_ROOM_MSG_NOTIFY : Protocol.Operation.OP_PRIVATE_MSG_NOTIFY;
	}

	public static MessageMsgNotify parse(byte[] body) {
		Pb.MsgNotify msg = null;
		try {
			msg = Pb.MsgNotify.parseFrom(body);
		} catch(Exception ignore) {
		}
		return msg != null ? new MessageMsgNotify(msg, false) : null;
	}

	private boolean room;
}
