/*
 * Wraps a Pb.Msg chat message routed to a room or to a private target. It is either built locally,
 * stamped with the current time, or decoded from a body. The incoming flag chooses between OP_MSG
 * and OP_MSG_DELIVER. The string getters read the proto's raw fields, decode UTF-8 bytes on first
 * use and cache the String back into the same proto object.
 */
package com.cmcm.cmim.msg;

import com.cmcm.cmim.data.Pb;
import com.cmcm.cmim.data.Protocol;
import com.google.protobuf.ByteString;

public class MessageMsg extends MessageBase {
	public enum TargetType {
		ROOM,
		PRIVATE
	}

	public MessageMsg(String content,
					  TargetType type,
					  String target,
					  String msgType,
					  byte[] ext,
					  boolean incoming) {
		Pb.Msg.Builder builder = Pb.Msg.newBuilder();
		// content, target and msgType are written straight into the builder's fields. Each is
		// null-checked first, then its presence bit (2, 4 and 8) is set and onChanged is called.
		if (content == null) {
			throw new NullPointerException();
		}
		builder.bitField0_ |= 2;
		builder.content_ = content;
		builder.onChanged();
		// Only ROOM and PRIVATE map to a route type; any other value passes null to setType.
		Pb.MsgRouteType targetType = type == TargetType.ROOM ? Pb.MsgRouteType.ROOM :
				type == TargetType.PRIVATE ? Pb.MsgRouteType.PERSONAL : null;
		Pb.Msg.Builder typedBuilder = builder.setType(targetType);
		if (target == null) {
			throw new NullPointerException();
		}
		typedBuilder.bitField0_ |= 4;
		typedBuilder.target_ = target;
		typedBuilder.onChanged();
		if (msgType == null) {
			throw new NullPointerException();
		}
		typedBuilder.bitField0_ |= 8;
		typedBuilder.msgType_ = msgType;
		typedBuilder.onChanged();
		typedBuilder.setExt(ByteString.copyFrom(ext))
				.setTime(System.currentTimeMillis());
		this.setProto(builder.build());
		this.setIncoming(incoming);
	}

	private MessageMsg(Pb.Msg msg, boolean incoming) {
		this.setProto(msg);
		this.setIncoming(incoming);
	}

	public final String getContent() {
		Pb.Msg msg = (Pb.Msg)proto;
		Object content = msg.content_;
		String s;
		if (content instanceof String) {
			s = (String) content;
		} else {
			// A parsed message holds the field as a ByteString until it is first read. After a
			// valid decode, later calls take the String branch; invalid bytes are decoded again on
			// every call.
			ByteString bytes = (ByteString) content;
			s = bytes.toStringUtf8();
			// cache the decoded string only when the bytes are valid UTF-8
			if (bytes.isValidUtf8()) {
				msg.content_ = s;
			}
		}
		return s;
	}

	public final TargetType getTargetType() {
		Pb.MsgRouteType t = ((Pb.Msg)proto).type_;
		return t == Pb.MsgRouteType.ROOM ? TargetType.ROOM :
				t == Pb.MsgRouteType.PERSONAL ? TargetType.PRIVATE : null;
	}

	public final String getTarget() {
		Pb.Msg msg = (Pb.Msg)proto;
		Object target = msg.target_;
		String s;
		if (target instanceof String) {
			s = (String) target;
		} else {
			ByteString bytes = (ByteString) target;
			s = bytes.toStringUtf8();
			// This uses the same lazy decode and cache as getContent, here for the target field.
			if (bytes.isValidUtf8()) {
				msg.target_ = s;
			}
		}
		return s;
	}

	public final String getMsgType() {
		Pb.Msg msg = (Pb.Msg)proto;
		Object msgType = msg.msgType_;
		String s;
		if (msgType instanceof String) {
			s = (String) msgType;
		} else {
			ByteString bytes = (ByteString) msgType;
			s = bytes.toStringUtf8();
			if (bytes.isValidUtf8()) {
				msg.msgType_ = s;
			}
		}
		return s;
	}

	public final byte[] getExtra() {
		// toByteArray returns a fresh copy, so callers cannot change the stored ext.
		return ((Pb.Msg)proto).ext_.toByteArray();
	}

	@Override
	public final Protocol.Operation getOperation() {
		return this.incoming ? Protocol.Operation.OP_MSG_DELIVER : Protocol.Operation.OP_MSG;
	}

	public static MessageMsg parse(byte[] body, boolean incoming) {
		Pb.Msg msg = null;
		try {
			msg = Pb.Msg.parseFrom(body);
		} catch(Exception ignore) {
		}
		// Returns null on parse failure, and the factory passes that null on.
		return msg != null ? new MessageMsg(msg, incoming) : null;
	}

	@Override
	public String toString() {
		return "MessageMsg(route=" + getTargetType() +
				", target=" + getTarget() +
				", type=" + getMsgType() +
				")";
	}
}
