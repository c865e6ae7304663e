/*
 * A room join or leave request and its reply, carried in a Pb.RoomDoorBell with the room id, user
 * id and event. The incoming flag separates the request from the reply. Replies use the event
 * field to signal failure, which isSucceeded and toString read.
 */
package com.cmcm.cmim.msg;

import com.cmcm.cmim.data.Pb;
import com.cmcm.cmim.data.Protocol;
import com.google.protobuf.ByteString;

public class MessageRoomEvent extends MessageBase {
	public MessageRoomEvent(String userId, String room, boolean join) {
		Pb.RoomDoorBell.Builder builder = Pb.RoomDoorBell.newBuilder();
		// userId and roomId are written straight into the builder fields with presence bits 2 and
		// 1, each after a null check.
		if (userId == null) {
			throw new NullPointerException();
		}
		builder.bitField0_ |= 2;
		builder.userId_ = userId;
		builder.onChanged();
		if (room == null) {
			throw new NullPointerException();
		}
		builder.bitField0_ |= 1;
		builder.roomId_ = room;
		builder.onChanged();
		builder.setEv(join ? Pb.RoomEvent.ENTER : Pb.RoomEvent.LEAVE);
		this.setProto(builder.build());
		this.setIncoming(false);
	}

	private MessageRoomEvent(Pb.RoomDoorBell bell, boolean incoming) {
		this.setProto(bell);
		this.setIncoming(incoming);
	}

	@Override
	public final Protocol.Operation getOperation() {
		return this.incoming ? Protocol.Operation.OP_ROOM_EVENT_REPLY : Protocol.Operation.OP_ROOM_EVENT;
	}

	public final String getRoomId() {
		Pb.RoomDoorBell bell = (Pb.RoomDoorBell)proto;
		Object roomId = bell.roomId_;
		String s;
		if (roomId instanceof String) {
			s = (String) roomId;
		} else {
			ByteString bytes = (ByteString) roomId;
			s = bytes.toStringUtf8();
			// cache the decoded string only when the bytes are valid UTF-8
			if (bytes.isValidUtf8()) {
				bell.roomId_ = s;
			}
		}
		return s;
	}

	public final boolean isEnter() {
		// A FAILED event is not ENTER, so a failed reply reads as a leave here.
		return ((Pb.RoomDoorBell)proto).ev_ == Pb.RoomEvent.ENTER;
	}

	public final boolean isSucceeded() {
		// Any event other than FAILED counts as success, including on outgoing requests, where the
		// field holds ENTER or LEAVE.
		return ((Pb.RoomDoorBell)proto).ev_ != Pb.RoomEvent.FAILED;
	}

	public static MessageRoomEvent parse(byte[] body, boolean incoming) {
		Pb.RoomDoorBell bell = null;
		try {
			bell = Pb.RoomDoorBell.parseFrom(body);
		} catch(Exception ignore) {
		}
		// Returns null when the body cannot be parsed.
		return bell != null ? new MessageRoomEvent(bell, incoming) : null;
	}

	@Override
	public String toString() {
		return "MessageRoomEvent(room=" + this.getRoomId() + ", " +
				(this.isEnter() ? "join" : "leave") +
				(this.isIncoming() ? (", reply:"+ (this.isSucceeded() ? "succ" : "fail")) : "") +
				")";
	}
}
