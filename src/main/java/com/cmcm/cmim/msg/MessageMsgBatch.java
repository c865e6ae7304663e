/*
 * Incoming-only wrapper for a decoded Pb.MsgBatch, produced by the factory for
 * OP_PRIVATE_MSG_BATCH. The batch is exposed only through the serialized body.
 */
package com.cmcm.cmim.msg;

import com.cmcm.cmim.data.Pb;
import com.cmcm.cmim.data.Protocol;

public class MessageMsgBatch extends MessageBase {
	private MessageMsgBatch(Pb.MsgBatch batch) {
		this.setProto(batch);
		this.setIncoming(true);
	}

	@Override
	public final Protocol.Operation getOperation() {
		return Protocol.Operation.OP_PRIVATE_MSG_BATCH;
	}

	public static MessageMsgBatch parse(byte[] body) {
		Pb.MsgBatch batch = null;
		try {
			batch = Pb.MsgBatch.parseFrom(body);
		} catch(Exception ignore) {
		}
		return new MessageMsgBatch(batch);
	}
}
