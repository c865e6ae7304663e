/*
 * Heartbeat messages as two shared instances without a body: the outgoing request and the incoming
 * reply. The operation is chosen from the incoming flag.
 */
package com.cmcm.cmim.msg;

import com.cmcm.cmim.data.Protocol;

public class MessageHeartbeat extends MessageBase {
	public static final MessageHeartbeat request = new MessageHeartbeat(false);
	public static final MessageHeartbeat reply = new MessageHeartbeat(true);

	private MessageHeartbeat(boolean reply) {
		this.setIncoming(reply);
	}

	@Override
	public final Protocol.Operation getOperation() {
		return this.incoming ? Protocol.Operation.OP_HEARTBEAT_REPLY : Protocol.Operation.OP_HEARTBEAT;
	}

	@Override
	public String toString() {
		return "MessageHeartbeat" + (this.isIncoming() ? "(reply)" : "");
	}
}
