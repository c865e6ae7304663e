/*
 * Models a round between two teams of exactly two players each, parsed from a JSON object.
 * fromJson builds two TeamInfo objects with per-player mute flags and optional top-three
 * contribution lists, and it also reads an optional penalty/reward block. getTotal and
 * getRemaining derive amounts from total, deduct, penalty and reward. sortTeams must run after
 * fromJson: it reorders teams and players around the local user and is the only code that fills
 * teamScore0 and teamScore1. getAllUsers and findUser read whatever teams array is current.
 */
package com.app.immsg.bean;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.game.pk.rendabex_team.TeamPKBaseControl;
import com.app.live.StringDecryptor;

public final class TeamRendaBexData {
    public String id;
    /**
     * Starts at the idle state value, but fromJson always overwrites it with the parsed int, which
     * is 0 when the key is absent.
     */
    public int state = TeamPKBaseControl.RENDABEX_STATE.RENDABEX_STATE_IDLE.getState();
    public int total;
    public boolean flag;
    public int round;
    public int deduct;
    /**
     * Always two slots. fromJson fills both or returns null, and sortTeams replaces this array
     * with a new one instead of reordering it in place.
     */
    public TeamPKInfoData$TeamInfo[] teams = new TeamPKInfoData$TeamInfo[2]; //队伍
    /**
     * Both team scores stay 0 until sortTeams runs. After it runs, teamScore0 belongs to the local
     * user's team and teamScore1 to the opposing team.
     */
    public int teamScore0 = 0; //p得分
    public int teamScore1 = 0; //p得分
    /**
     * Nothing in this class assigns winner, so it stays -1 unless a caller sets it.
     */
    public int winner = -1;
    public int penalty;
    public int reward;
    /**
     * Replaced only when the nested penalty/reward object is present.
     */
    public String extra = StringDecryptor.decrypt("", "");

    /**
     * Returns null when j2 is null or when either team's member array is missing or not exactly
     * two long. In that case no partial data escapes, even though fields were already read into
     * the local object.
     */
    public static TeamRendaBexData fromJson(JSONObject j2) {

        if (j2 == null) return null;

        TeamRendaBexData data = new TeamRendaBexData();

        data.id = j2.optString(StringDecryptor.decrypt("", ""));
        data.total = j2.optInt(StringDecryptor.decrypt("", ""));
        data.round = j2.optInt(StringDecryptor.decrypt("", ""));
        data.deduct = j2.optInt(StringDecryptor.decrypt("", ""));
        data.state = j2.optInt(StringDecryptor.decrypt("", ""));

        //disable mic
        JSONObject disable_mic = j2.optJSONObject(StringDecryptor.decrypt("", ""));
        // The mute map is optional and is keyed by player uid. The teams object is read without a
        // null check, so both team entries are expected to be present.
        JSONObject teams = j2.optJSONObject(StringDecryptor.decrypt("", ""));
        //read team[0]
        JSONObject test = teams.optJSONObject(StringDecryptor.decrypt("", ""));
        TeamPKInfoData$TeamInfo info = new TeamPKInfoData$TeamInfo();
        info.setResultStatus(test.optInt(StringDecryptor.decrypt("", "")));
        info.setmResultImg(test.optString(StringDecryptor.decrypt("", "")));

        info.setTeamName(test.optString(StringDecryptor.decrypt("", "")));
        JSONArray array = test.optJSONArray(StringDecryptor.decrypt("", ""));
        JSONArray first3 = test.optJSONArray(StringDecryptor.decrypt("", ""));
        // Enforces the two-player rule that getAllUsers and sortTeams rely on when they index
        // slots 0 and 1 directly.
        if (array == null) return null;
        if (array.length() != 2) return null;

        for (int i = 0; i < array.length(); i++) {

            JSONObject j = array.optJSONObject(i);

            TeamPKInfoData$TeamUserInfo teamUserInfo = new TeamPKInfoData$TeamUserInfo();
            teamUserInfo.setUid(j.optString(StringDecryptor.decrypt("", "")));
            teamUserInfo.setAvatar(j.optString(StringDecryptor.decrypt("", "")));
            teamUserInfo.setNickName(j.optString(StringDecryptor.decrypt("", "")));
            teamUserInfo.setIndex(j.optInt(StringDecryptor.decrypt("", "")));
            teamUserInfo.setTeamID(j.optString(StringDecryptor.decrypt("", "")));
            teamUserInfo.setScore(j.optInt(StringDecryptor.decrypt("", "")));
            teamUserInfo.setStatus(j.optInt(StringDecryptor.decrypt("", "")));
            teamUserInfo.setVid(j.optString(StringDecryptor.decrypt("", "")));
            teamUserInfo.setStreamID(j.optString(StringDecryptor.decrypt("", "")));
            teamUserInfo.setmDiamonds(j.optInt(StringDecryptor.decrypt("", "")));
            teamUserInfo.setmRole(j.optInt(StringDecryptor.decrypt("", "")));
            teamUserInfo.setmSHowAgain(j.optInt(StringDecryptor.decrypt("", "")));
            teamUserInfo.setmInviteid(j.optString(StringDecryptor.decrypt("", "")));
            // Players absent from the mute map keep whatever mute default TeamUserInfo has,
            // because setMute is never called for them.
            if (disable_mic != null) {
                if (disable_mic.has(teamUserInfo.getUid())) {
                    // Only a value of 1 mutes. A value of 0, or a value that optInt cannot read as
                    // a number (which falls back to 2), leaves the player unmuted.
                    boolean flag = disable_mic.optInt(teamUserInfo.getUid(), 2) == 1;
                    teamUserInfo.setMute(flag);
                }
            }

            info.setTeamUserInfos(teamUserInfo, i);
        }

        // The contribution list is optional, and its length is not checked here. Each entry keeps
        // its JSON position as its slot index.
        if (first3 != null) {

            for (int i = 0; i < first3.length(); i++) {
                JSONObject j = first3.optJSONObject(i);
                TeamPKInfoData$TeamUserInfo teamUserInfo = new TeamPKInfoData$TeamUserInfo();

                teamUserInfo.setUid(j.optString(StringDecryptor.decrypt("", "")));
                teamUserInfo.setAvatar(j.optString(StringDecryptor.decrypt("", "")));
                teamUserInfo.setScore(j.optInt(StringDecryptor.decrypt("", "")));
                teamUserInfo.setNickName(j.optString(StringDecryptor.decrypt("", "")));
                info.setTeamContributionListTop3(teamUserInfo, i);
            }

        }

        //read team[1]
        JSONObject test1 = teams.optJSONObject(StringDecryptor.decrypt("", ""));
        // Team 1 goes through exactly the same steps as team 0, including the two-player check and
        // the shared mute map.
        TeamPKInfoData$TeamInfo info1 = new TeamPKInfoData$TeamInfo();

        info1.setResultStatus(test1.optInt(StringDecryptor.decrypt("", "")));
        info1.setmResultImg(test1.optString(StringDecryptor.decrypt("", "")));
        info1.setTeamName(test1.optString(StringDecryptor.decrypt("", "")));
        JSONArray array1 = test1.optJSONArray(StringDecryptor.decrypt("", ""));
        JSONArray first31 = test1.optJSONArray(StringDecryptor.decrypt("", ""));

        if (array1 == null) return null;
        if (array1.length() != 2) return null;
        for (int i = 0; i < array1.length(); i++) {

            JSONObject j = array1.optJSONObject(i);
            TeamPKInfoData$TeamUserInfo teamUserInfo = new TeamPKInfoData$TeamUserInfo();
            teamUserInfo.setUid(j.optString(StringDecryptor.decrypt("", "")));
            teamUserInfo.setAvatar(j.optString(StringDecryptor.decrypt("", "")));
            teamUserInfo.setNickName(j.optString(StringDecryptor.decrypt("", "")));
            teamUserInfo.setIndex(j.optInt(StringDecryptor.decrypt("", "")));
            teamUserInfo.setTeamID(j.optString(StringDecryptor.decrypt("", "")));
            teamUserInfo.setScore(j.optInt(StringDecryptor.decrypt("", "")));
            teamUserInfo.setStatus(j.optInt(StringDecryptor.decrypt("", "")));
            teamUserInfo.setVid(j.optString(StringDecryptor.decrypt("", "")));
            teamUserInfo.setStreamID(j.optString(StringDecryptor.decrypt("", "")));
            teamUserInfo.setmDiamonds(j.optInt(StringDecryptor.decrypt("", "")));
            teamUserInfo.setmRole(j.optInt(StringDecryptor.decrypt("", "")));
            teamUserInfo.setmSHowAgain(j.optInt(StringDecryptor.decrypt("", "")));
            teamUserInfo.setmInviteid(j.optString(StringDecryptor.decrypt("", "")));
            if (disable_mic != null) {
                if (disable_mic.has(teamUserInfo.getUid())) {
                    boolean flag = disable_mic.optInt(teamUserInfo.getUid(), 2) == 1;
                    teamUserInfo.setMute(flag);
                }
            }

            info1.setTeamUserInfos(teamUserInfo, i);
        }

        if (first31 != null) {

            for (int i = 0; i < first31.length(); i++) {
                JSONObject j = first31.optJSONObject(i);
                TeamPKInfoData$TeamUserInfo teamUserInfo = new TeamPKInfoData$TeamUserInfo();

                teamUserInfo.setUid(j.optString(StringDecryptor.decrypt("", "")));
                teamUserInfo.setAvatar(j.optString(StringDecryptor.decrypt("", "")));
                teamUserInfo.setScore(j.optInt(StringDecryptor.decrypt("", "")));
                teamUserInfo.setNickName(j.optString(StringDecryptor.decrypt("", "")));
                info1.setTeamContributionListTop3(teamUserInfo, i);
            }
        }

        // The teams are stored only after both have passed validation.
        data.teams[0] = info;
        data.teams[1] = info1;

        // penalty and reward keep 0 when the nested object or its keys are missing. extra is given
        // an explicit fallback instead of the optString default.
        if (j2.has(StringDecryptor.decrypt("", ""))) {
            JSONObject jj = j2.optJSONObject(StringDecryptor.decrypt("", ""));
            if (jj != null) {
                data.penalty = jj.optInt(StringDecryptor.decrypt("", ""));
                data.reward = jj.optInt(StringDecryptor.decrypt("", ""));
                data.extra = jj.optString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
        }

        return data;
    }

    /**
     * Example: total 100, deduct 10, penalty 5 and reward 20 give getTotal 85 and getRemaining 65.
     * The result can go negative, because nothing clamps it.
     */
    public final int getRemaining() {
        return getTotal() - reward;
    }

    public final int getTotal() {
        return total - deduct - penalty;
    }

    /**
     * Flattens the teams into four slots, team 0 at indexes 0–1 and team 1 at 2–3. Null players
     * are replaced with fresh empty objects so callers never see a null entry. After sortTeams,
     * slot 0 is the local user.
     */
    public final TeamPKInfoData$TeamUserInfo[] getAllUsers() {
        TeamPKInfoData$TeamUserInfo[] infos = new TeamPKInfoData$TeamUserInfo[4];
        TeamPKInfoData$TeamInfo info = teams[0];
        infos[0] = info.getTeamUserInfos()[0];
        if (infos[0] == null) {
            infos[0] = new TeamPKInfoData$TeamUserInfo();
        }
        infos[1] = info.getTeamUserInfos()[1];
        if (infos[1] == null) {
            infos[1] = new TeamPKInfoData$TeamUserInfo();
        }

        TeamPKInfoData$TeamInfo info1 = teams[1];
        infos[2] = info1.getTeamUserInfos()[0];
        if (infos[2] == null) {
            infos[2] = new TeamPKInfoData$TeamUserInfo();
        }
        infos[3] = info1.getTeamUserInfos()[1];
        if (infos[3] == null) {
            infos[3] = new TeamPKInfoData$TeamUserInfo();
        }
        return infos;
    }

    /**
     * The uid match ignores case, and team 0 is searched before team 1. The first match wins, and
     * null is returned when neither team holds the uid.
     */
    public final TeamPKInfoData$TeamUserInfo findUser(String uid) {
        TeamPKInfoData$TeamInfo team0 = teams[0];
        for (int i = 0; i < team0.getTeamUserInfos().length; i++) {
            if (team0.getTeamUserInfos()[i].getUid().equalsIgnoreCase(uid)) return team0.getTeamUserInfos()[i];
        }
        TeamPKInfoData$TeamInfo team1 = teams[1];
        for (int i = 0; i < team1.getTeamUserInfos().length; i++) {
            if (team1.getTeamUserInfos()[i].getUid().equalsIgnoreCase(uid)) return team1.getTeamUserInfos()[i];
        }
        return null;
    }

    /**
     * Example: for uid "b", with team0 [a, b] and team1 [c(index 2), d(index 1)], the result is
     * teams [[b, a], [d, c]], and teamScore0 becomes b's score plus a's score. It mutates the
     * TeamInfo objects through setTeamUserInfos.
     */
    public final void sortTeams(String uid) {
        //找到同自己一样的队伍，把队伍放在0号位置
        TeamPKInfoData$TeamInfo[] sorteams = new TeamPKInfoData$TeamInfo[2];
        TeamPKInfoData$TeamInfo team0 = teams[0];
        TeamPKInfoData$TeamInfo team1 = teams[1];
        TeamPKInfoData$TeamUserInfo[] infos = team0.getTeamUserInfos();
        for (int i = 0; i < infos.length; i++) {
            TeamPKInfoData$TeamUserInfo info = infos[i];
            // If a null player is met before a match, the method stops with teams and scores
            // unchanged.
            if (info == null) {
                return;
            }
            if (info.getUid().equalsIgnoreCase(uid)) {
                sorteams[0] = team0;
                break;
            }
        }
        // When uid is not found in team 0, team 1 is assumed to be the local team and moves to
        // slot 0, even if uid is in neither team.
        if (sorteams[0] != null) {
            sorteams[1] = team1;
        } else {
            sorteams[0] = team1;
            sorteams[1] = team0;
        }

        //同队，同样方式进行组队排序，通过自己排序，在0号位置
        TeamPKInfoData$TeamUserInfo[] sort0 = new TeamPKInfoData$TeamUserInfo[2];
        // If uid matches neither player, slot 0 stays null and the last non-matching player ends
        // up in slot 1. The score for that team is then skipped below.
        for (int i = 0; i < sorteams[0].getTeamUserInfos().length; i++) {
            if (sorteams[0].getTeamUserInfos()[i].getUid().equalsIgnoreCase(uid)) {
                sort0[0] = sorteams[0].getTeamUserInfos()[i];
            } else {
                sort0[1] = sorteams[0].getTeamUserInfos()[i];
            }
        }
        sorteams[0].setTeamUserInfos(sort0);

        //不同队，通过idx进行排序，在0号位置
        TeamPKInfoData$TeamUserInfo[] sort1 = new TeamPKInfoData$TeamUserInfo[2];
        // The opposing team is ordered by ascending index. Equal indexes keep their original
        // order.
        TeamPKInfoData$TeamInfo teamInfo1 = sorteams[1];
        TeamPKInfoData$TeamUserInfo info0 = teamInfo1.getTeamUserInfos()[0];
        TeamPKInfoData$TeamUserInfo info1 = teamInfo1.getTeamUserInfos()[1];
        if (info0.getIndex() > info1.getIndex()) {
            sort1[0] = info1;
            sort1[1] = info0;
        } else {
            sort1[0] = info0;
            sort1[1] = info1;
        }
        sorteams[1].setTeamUserInfos(sort1);

        // A score is summed only when both slots are filled. Otherwise the team's previous score
        // is kept.
        if (sorteams[0].getTeamUserInfos()[0] != null && sorteams[0].getTeamUserInfos()[1] != null) {
            teamScore0 = sorteams[0].getTeamUserInfos()[0].getScore() + sorteams[0].getTeamUserInfos()[1].getScore();
        }
        if (sorteams[1].getTeamUserInfos()[0] != null && sorteams[1].getTeamUserInfos()[1] != null) {
            teamScore1 = sorteams[1].getTeamUserInfos()[0].getScore() + sorteams[1].getTeamUserInfos()[1].getScore();
        }
        // Swapping in the new array is the last step, so an early return above leaves the old
        // order intact.
        teams = sorteams;
    }

    @Override
    public final String toString() {
        // Builds a debug string of the round values and the teams array. Arrays.toString relies on
        // each TeamInfo's own toString, and the string ends with a closing brace after penalty.
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendInt("", "", sb, total);
        RendaBexUtils.appendCharAndKey(sb, id, '\'', "", "");
        RendaBexUtils.appendInt("", "", sb, round);
        RendaBexUtils.appendInt("", "", sb, deduct);
        RendaBexUtils.appendInt("", "", sb, state);
        sb.append(Arrays.toString(teams));
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendInt("", "", sb, reward);
        androidx.work.impl.workers.a_2.A(sb, extra, "", "");
        return androidx.core.content.e_2.n(sb, penalty, '}');
    }
}
