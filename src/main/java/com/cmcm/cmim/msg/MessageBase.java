/*
 * Common base for protocol messages. It holds an optional protobuf payload, which is serialized on
 * demand as the body, and an incoming flag from which reply status is derived.
 */
package com.cmcm.cmim.msg;

import com.cmcm.cmim.data.Protocol;
import com.google.protobuf.GeneratedMessage;

public abstract class MessageBase implements Protocol.IMessage {
	@Override
	public final byte[] getBody() {
		return proto != null ? proto.toByteArray() : null;
	}

	public final void setProto(GeneratedMessage msg) {
		this.proto = msg;
	}

	public final boolean isIncoming() {
		return incoming;
	}

	public final void setIncoming(boolean incoming) {
		this.incoming = incoming;
	}

	@Override
	public String toString() {
		return "Message(op=" + getOperation() + ", incoming=" + incoming + ")";
	}

	@Override
	public boolean isReply() {
		return !this.incoming;
	}

	@Override
	public abstract Protocol.Operation getOperation();

	protected GeneratedMessage proto;
	protected boolean incoming;
}
