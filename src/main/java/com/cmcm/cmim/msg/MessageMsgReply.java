/*
 * Shared incoming acknowledgement for a sent message; it carries no body and reports OP_MSG_REPLY.
 */
package com.cmcm.cmim.msg;

import com.cmcm.cmim.data.Protocol;

public class MessageMsgReply extends MessageBase {
	protected MessageMsgReply() {
		this.setIncoming(true);
	}

	@Override
	public final Protocol.Operation getOperation() {
		return Protocol.Operation.OP_MSG_REPLY;
	}

	@Override
	public String toString() {
		return "MessageMsgReply";
	}

	public static final MessageMsgReply reply = new MessageMsgReply();
}
