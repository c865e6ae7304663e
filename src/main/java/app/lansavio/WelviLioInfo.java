/*
 * Mutable fan-group data holder whose toString prints every field in declaration order. The
 * constructor makes renew start out true.
 */
package app.lansavio;

import java.util.List;

public final class WelviLioInfo {
    public String userId;             // 用户Id
    public String groupId;           // 粉丝团Id
    public String groupName;        // 粉丝团的名字
    public String groupAvatar;     // 粉丝团的头像
    public int fansCount;           // 粉丝的人数
    public int groupRank;          // 粉丝团等级
    public long leftTime;          // 剩余的时间
    public long expirationDate; // 过期时间
    public boolean joinState;     // 加入状态 (是否已经加入)
    public int intimateValue;    // 亲密度
    public int intimateRanking; // 亲密度排行
    public int charmValue;     // 魅力值
    public int joinPrice;     // 加入价格
    public boolean renew;       // 是否可续费 (true：可以）
    /**
     * Raw List, so the element type is not checked at compile time; toString prints it with the
     * list's own toString.
     */
    public List fansInfo;      // 粉丝信息

    @Override
    public final String toString() {
        // The labels userID and groupID differ in case from the field names userId and groupId.
        return "WelviLioInfo(userID=" + this.userId + ", groupID=" + this.groupId + ", groupName=" + this.groupName + ", groupAvatar=" + this.groupAvatar + ", fansCount=" + this.fansCount + ", groupRank=" + this.groupRank + ", leftTime=" + this.leftTime + ", expirationDate=" + this.expirationDate + ", joinState=" + this.joinState + ", intimateValue=" + this.intimateValue + ", intimateRanking=" + this.intimateRanking + ", charmValue=" + this.charmValue + ", joinPrice=" + this.joinPrice + ", renew=" + this.renew + ", fansInfo=" + this.fansInfo + ")";
    }

    public WelviLioInfo() {
        // Unlike joinState, which defaults to false, renew starts true for every new instance.
        this.renew = true;
    }
}
