package com.app.immsg.bean;

import com.app.live.StringDecryptor;

import org.json.JSONObject;

/**
 * The state of a team PK (two teams of two anchors) as the start, score and end messages carry
 * it: the battle, its times, the two team scores, the strike window and the teams with their
 * anchors. The teams are read as TeamRendaBexData reads them, the same team objects.
 */
public class TeamPKInfoData {
    public String battleId;
    public int state;
    public int matchType;
    /** PK time and whole battle time, in seconds. */
    public int pkTime;
    public int totalTime;
    /** Punishment time left, in milliseconds. */
    public long punishTime;
    public int leftScore;
    public int rightScore;
    /** The strike: its score bonus and the countdown seconds it runs between (from above, to below). */
    public int strikeScore;
    public int strikeFrom;
    public int strikeTo;
    public TeamPKInfoData$TeamInfo[] teamInfos = new TeamPKInfoData$TeamInfo[2];
    /** The anchor of the room being watched and the signed-in user, as the PK screens set them. */
    public String ownerUid;
    public String currentUid;
    /** The stream hidden in the floating player while the PK plays (its seat position, -1 none) or all streams hidden, as the floating window stops them. */
    public int hiddenIndex = -1;
    public boolean hideAll;

    public static TeamPKInfoData fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        TeamPKInfoData data = new TeamPKInfoData();
        data.battleId = json.optString(StringDecryptor.decrypt("", ""));
        data.state = json.optInt(StringDecryptor.decrypt("", ""));
        data.matchType = json.optInt(StringDecryptor.decrypt("", ""));
        data.pkTime = json.optInt(StringDecryptor.decrypt("", ""));
        data.totalTime = json.optInt(StringDecryptor.decrypt("", ""));
        data.punishTime = json.optLong(StringDecryptor.decrypt("", ""));
        data.leftScore = json.optInt(StringDecryptor.decrypt("", ""));
        data.rightScore = json.optInt(StringDecryptor.decrypt("", ""));
        JSONObject strike = json.optJSONObject(StringDecryptor.decrypt("", ""));
        if (strike != null) {
            data.strikeScore = strike.optInt(StringDecryptor.decrypt("", ""));
            data.strikeFrom = strike.optInt(StringDecryptor.decrypt("", ""));
            data.strikeTo = strike.optInt(StringDecryptor.decrypt("", ""));
        }
        TeamRendaBexData teams = TeamRendaBexData.fromJson(json);
        if (teams != null) {
            data.teamInfos = teams.teams;
        }
        return data;
    }

    public int getStrikeFrom() {
        return strikeFrom;
    }

    public int getStrikeTo() {
        return strikeTo;
    }

    public void setOwnerUid(String ownerUid) {
        this.ownerUid = ownerUid;
    }

    public void setCurrentUid(String currentUid) {
        this.currentUid = currentUid;
    }

    /** The four anchors in team order: the first team's two, then the second team's. Missing ones are empty. */
    public TeamPKInfoData$TeamUserInfo[] getAllUsers() {
        TeamPKInfoData$TeamUserInfo[] users = new TeamPKInfoData$TeamUserInfo[4];
        for (int team = 0; team < 2; team++) {
            TeamPKInfoData$TeamInfo info = teamInfos != null && teamInfos.length > team ? teamInfos[team] : null;
            for (int i = 0; i < 2; i++) {
                TeamPKInfoData$TeamUserInfo user = info != null ? info.getTeamUserInfos()[i] : null;
                users[team * 2 + i] = user != null ? user : new TeamPKInfoData$TeamUserInfo();
            }
        }
        return users;
    }

    /** The four anchors as the PK layout binds them, in team order (see getAllUsers). */
    public TeamPKInfoData$TeamUserInfo[] getUserInfos() {
        return getAllUsers();
    }

    @Override
    public String toString() {
        return StringDecryptor.decrypt("", "") + battleId + StringDecryptor.decrypt("", "") + state
                + StringDecryptor.decrypt("", "") + leftScore + StringDecryptor.decrypt("", "") + rightScore;
    }
}
