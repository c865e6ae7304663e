package lib.app.letter.vcall;

/**
 * A member on a seat of a group voice call, as its member dialog (GroupAudioBeamDialog) shows it: uid, seat
 * status, avatar, nickname, user and anchor levels, and whether the microphone is muted.
 */
public class GroupAudioMember {
    public String uid;
    public int status;
    public String avatarUrl;
    public String nickname;
    public int level;
    public int anchorLevel;
    public boolean muted;
}
