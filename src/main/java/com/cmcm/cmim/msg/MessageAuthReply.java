/*
 * Models the three possible server answers to authentication as shared singleton messages with no
 * protobuf body. Each one maps to its own operation code.
 */
package com.cmcm.cmim.msg;

import com.cmcm.cmim.data.Protocol;

public class MessageAuthReply extends MessageBase {
	public enum Type {
		SUCCESS,
		DENY,
		NOT_SUPPORT
	}

	public static final MessageAuthReply success = new MessageAuthReply(Type.SUCCESS);
	public static final MessageAuthReply deny = new MessageAuthReply(Type.DENY);
	public static final MessageAuthReply notSupport = new MessageAuthReply(Type.NOT_SUPPORT);

	/**
	 * The constructor is private, so only the three constants exist. Each is marked incoming and
	 * has no proto, so getBody returns null for all of them.
	 */
	private MessageAuthReply(Type type) {
		this.setIncoming(true);
		this.type = type;
	}

	@Override
	public final Protocol.Operation getOperation() {
		Protocol.Operation op = null;
		switch(type) {
			case SUCCESS:
				op = Protocol.Operation.OP_AUTH_REPLY;
				break;
			case DENY:
				op = Protocol.Operation.OP_AUTH_DENY;
				break;
			case NOT_SUPPORT:
				op = Protocol.Operation.OP_NOT_SUPPORT;
				break;
		}
		return op;
	}

	@Override
	public String toString() {
		return "MessageAuthReply("+ type +")";
	}

	private Type type;
}
