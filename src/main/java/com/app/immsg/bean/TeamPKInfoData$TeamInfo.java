/*
 * Holds one team's state in a team PK: its name, result image, result status, and fixed-size slots
 * for team users and the top three contributors. Setters fill single slots by index or replace the
 * whole user array. Getters hand back the live arrays, so a caller that modifies them changes this
 * object.
 */
package com.app.immsg.bean;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

import java.util.Arrays;

public class TeamPKInfoData$TeamInfo {
    public static final int RESULT_DRAW = 2;
    public static final int RESULT_LOSS = 0;
    public static final int RESULT_WIN = 1;
    private String mResultImg;
    private String teamName;
    /**
     * Starts at -1, which matches none of the RESULT_ constants, until setResultStatus is called.
     */
    private int resultStatus = -1;
    private TeamPKInfoData$TeamUserInfo[] teamContributionListTop3 = new TeamPKInfoData$TeamUserInfo[3];
    private TeamPKInfoData$TeamUserInfo[] teamUserInfos = new TeamPKInfoData$TeamUserInfo[2];

    public void setTeamUserInfos(TeamPKInfoData$TeamUserInfo teamUserInfo, int i) {
        // i must lie within the current array length (0 or 1 by default), or
        // ArrayIndexOutOfBoundsException is thrown; after setTeamUserInfos(array) the bound
        // follows the new array.
        this.teamUserInfos[i] = teamUserInfo;
    }

    public int getResultStatus() {
        return this.resultStatus;
    }

    public TeamPKInfoData$TeamUserInfo[] getTeamContributionListTop3() {
        return this.teamContributionListTop3;
    }

    public String getTeamName() {
        return this.teamName;
    }

    public TeamPKInfoData$TeamUserInfo[] getTeamUserInfos() {
        return this.teamUserInfos;
    }

    public String getmResultImg() {
        return this.mResultImg;
    }

    public void setResultStatus(int resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setTeamContributionListTop3(TeamPKInfoData$TeamUserInfo teamUserInfo, int i) {
        this.teamContributionListTop3[i] = teamUserInfo;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamUserInfos(TeamPKInfoData$TeamUserInfo[] teamUserInfos) {
        this.teamUserInfos = teamUserInfos;
    }

    public void setmResultImg(String mResultImg) {
        this.mResultImg = mResultImg;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, this.teamName, '\'', "", "");
        RendaBexUtils.appendInt("", "", sb, this.resultStatus);
        // Arrays.toString prints each slot through its own toString and writes null for empty
        // slots.
        sb.append(Arrays.toString(this.teamUserInfos));
        sb.append('}');
        return sb.toString();
    }
}
