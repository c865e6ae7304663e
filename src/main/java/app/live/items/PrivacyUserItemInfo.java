package app.live.items;

import com.app.immsg.msg.base.BaseContent;

/** One user of a privacy list (the fans or friends the account hides itself from), as ItemList parses it. */
public final class PrivacyUserItemInfo {
    public String uid;
    public String nickname;
    public String avatar;
    public int gender;
    public int userLevel;
    public int anchorLevel;
    public int verifiedType;
    /** 1 when the account is hidden from this user. */
    public int hideStatus;
    public int count;
    public BaseContent.VipLevelInfo vipLevelInfo;
}
