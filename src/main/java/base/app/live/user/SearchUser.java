package base.app.live.user;

/** One user found by the user search (a row of com.app.search.adapter.SearchAdapter). */
public class SearchUser {
    public String uid;
    public String nickname;
    public String avatarUrl;
    /** Shown as the verified mark on the avatar. */
    public String verified;
    public int gender;
    public int anchorLevel;
    public int userLevel;
    public int liveStatus;
    public long praiseCount;
    public long followerCount;
    public boolean isFollowed;
}
