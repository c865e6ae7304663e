package lib.app.live.ui.uplivend.data;

import java.util.List;

import app.room.RoomInfo;

/**
 * Data shown on the broadcaster's live-end page: the rating of the finished live (grade, scores,
 * counts and tips per metric), the level and experience figures and the next planned start.
 */
public final class UpLiveEndInfo {
    /** Rating grade: 1 S, 2 A+, 3 A, 4 B+, 5 B, 6 B or C depending on rateCount. */
    public int grade;
    public long rateCount;
    public int totalScore;

    public int tipCount;
    public String tipDescFirst;
    public String tipDescSecond;

    public long commentCount;
    public int commentScore;
    public List<String> commentTips;

    public long coverCount;
    public int coverScore;
    public List<String> coverTips;

    public long contentCount;
    public int contentScore;
    public List<String> contentTips;

    public long fansCount;
    public int fansScore;
    public List<String> fansTips;

    /** Length of the live in seconds. */
    public long liveDuration;
    public int liveTimeScore;
    public List<String> liveTimeTips;

    public long diamondCount;
    public int diamondScore;
    public List<String> diamondTips;

    /** Optional extra entry; when present the pager shows one more page. */
    public Object extraData;

    // Level, experience and next-start figures read by LiveEndDataUpdater.
    public String title;
    public int priority;
    public boolean enabled;
    public long roomId;
    public long startTime;
    public long userId;
    public long endTime;
    public long expireTime;

    public UpLiveEndInfo() {
    }

    /** Takes the figures that the live-end request parses into a RoomInfo. */
    public UpLiveEndInfo(RoomInfo room) {
        title = room.title;
        priority = room.priority;
        enabled = room.enabled;
        roomId = room.roomId;
        startTime = room.startTime;
        userId = room.userId;
        endTime = room.endTime;
        expireTime = room.expireTime;
        rateCount = room.rank;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public int getCommentScore() {
        return commentScore;
    }

    public int getCoverScore() {
        return coverScore;
    }

    public int getContentScore() {
        return contentScore;
    }

    public long getFansCount() {
        return fansCount;
    }

    public int getFansScore() {
        return fansScore;
    }

    public long getLiveDuration() {
        return liveDuration;
    }

    public int getLiveTimeScore() {
        return liveTimeScore;
    }

    public long getDiamondCount() {
        return diamondCount;
    }

    public int getDiamondScore() {
        return diamondScore;
    }
}
