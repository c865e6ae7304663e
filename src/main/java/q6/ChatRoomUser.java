package q6;

/**
 * A member of a group audio chat room, as a group audio operation message lists them
 * (GroupAudioOperMsgContent parses one from each entry of the message's user list).
 */
public class ChatRoomUser {
    public String userId;
    public String userName;
    public String photoUrl;
    /** True when the member is the room's anchor. */
    public boolean isAnchor;
    /** The member's microphone state; 2 when the message does not give it. */
    public int voiceStatus;
    public int gender;
    public String familyId;
    public int familyRole;
    public int vip;
    public int giftCount;
    /** True for members that the message reports in the room. */
    public boolean inChatRoom;
}
