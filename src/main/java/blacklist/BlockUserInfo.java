package blacklist;

/**
 * One user of the PK black list or of the search for users to add to it: the list parser fills it
 * and the black-list adapters show it (they name it PKBlackUser).
 */
public class BlockUserInfo {
    public String uid;
    public String nickname;
    public String avatarUrl;
    public int level;
    /** 1 male; -1 when the answer gives none. */
    public int gender;
    /** 0 when the user is not live. */
    public int liveState;
    /** Already on the black list. */
    public boolean added;
}
