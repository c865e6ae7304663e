/*
 * Request to pull or acknowledge room or private messages, carried as a Pb.PullReq. The public
 * constructor sets the target and starts the sequence at 0. The Type value, not the body, decides
 * the operation code.
 */
package com.cmcm.cmim.msg;

import com.cmcm.cmim.data.Pb;
import com.cmcm.cmim.data.Protocol;

public class MessageMsgReq extends MessageBase {
	public enum Type {
		ROOM_REQ, PRIVATE_PULL, PRIVATE_REQ, PRIVATE_OK
	}

	public MessageMsgReq(String target, Type type) {
		Pb.PullReq.Builder builder = Pb.PullReq.newBuilder();
		if (target == null) {
			throw new NullPointerException();
		}
		// The target is written straight into the builder field with presence bit 1, after its
		// null check.
		builder.bitField0_ |= 1;
		builder.target_ = target;
		builder.onChanged();
		builder.setSequence(0L);
		this.setProto(builder.build());
		this.setIncoming(false);
		this.type = type;
	}

	/**
	 * Used by parse; the operation comes from the caller's Type, not from the body.
	 */
	private MessageMsgReq(Pb.PullReq req, Type type) {
		this.setProto(req);
		this.setIncoming(false);
		this.type = type;
	}

	@Override
	public final Protocol.Operation getOperation() {
		Protocol.Operation op = null;
		// A null type makes this switch throw NullPointerException.
		switch (type) {
			case ROOM_REQ:
				op = Protocol.Operation.OP_ROOM_MSG_REQ;
				break;
			case PRIVATE_PULL:
				op = Protocol.Operation.OP_PRIVATE_MSG_PULL;
				break;
			case PRIVATE_REQ:
				op = Protocol.Operation.OP_PRIVATE_MSG_REQ;
				break;
			case PRIVATE_OK:
				op = Protocol.Operation.OP_PRIVATE_MSG_OK;
				break;
		}
		return op;
	}

	public static MessageMsgReq parse(byte[] body, Type type) {
		Pb.PullReq req = null;
		try {
			req = Pb.PullReq.parseFrom(body);
		} catch(Exception ignore) {
		}
		return req != null ? new MessageMsgReq(req, type) : null;
	}

	@Override
	public final boolean isReply() {
		return false;
	}

	private Type type;
}
