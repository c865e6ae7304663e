package com.app.game.pk.rendabex_team;

import com.app.immsg.bean.TeamPKInfoData;
import com.app.immsg.bean.TeamPKInfoData$TeamInfo;
import com.app.immsg.bean.TeamPKInfoData$TeamUserInfo;

import org.json.JSONObject;

/**
 * The team PK as the PK controls keep it: two teams of two players, with the host's team first.
 * It is read from the start, score and end messages through TeamPKInfoData, the message model,
 * so both hold the same battle. teamInfos keeps the teams in message order; teams is the order the
 * panel shows after applyHost.
 */
public class TeamPKInfo {
    public String battleId = "";
    public int state;
    public Team[] teamInfos = new Team[0];
    public Team[] teams = new Team[0];
    /** The scores the progress bar is drawn from: the left (host's) team and the right team. */
    public int leftProgress;
    public int rightProgress;

    public static TeamPKInfo fromJson(JSONObject json) {
        return from(TeamPKInfoData.fromJson(json));
    }

    public static TeamPKInfo from(TeamPKInfoData data) {
        if (data == null) {
            return null;
        }
        TeamPKInfo info = new TeamPKInfo();
        info.battleId = data.battleId != null ? data.battleId : "";
        info.state = data.state;
        int count = data.teamInfos != null ? data.teamInfos.length : 0;
        info.teamInfos = new Team[count];
        for (int i = 0; i < count; i++) {
            int score = i == 0 ? data.leftScore : i == 1 ? data.rightScore : 0;
            info.teamInfos[i] = Team.from(data.teamInfos[i], score);
        }
        info.teams = info.teamInfos;
        info.updateProgress();
        return info;
    }

    /** Puts the team of the given host first (the left side), and works the progress out again. */
    public void applyHost(String hostUid) {
        if (teams != null && teams.length == 2 && hostUid != null && teams[1].hasPlayer(hostUid)
                && !teams[0].hasPlayer(hostUid)) {
            teams = new Team[]{teams[1], teams[0]};
        }
        updateProgress();
    }

    private void updateProgress() {
        leftProgress = teams != null && teams.length > 0 ? teams[0].score : 0;
        rightProgress = teams != null && teams.length > 1 ? teams[1].score : 0;
    }

    /** The players in panel order: the first team's, then the second team's. */
    public Player[] getAllPlayers() {
        int count = 0;
        for (Team team : teams) {
            count += team.players.length;
        }
        Player[] all = new Player[count];
        int i = 0;
        for (Team team : teams) {
            for (Player player : team.players) {
                all[i++] = player;
            }
        }
        return all;
    }

    /** The player with this uid, or null when no team holds one. */
    public Player getPlayer(String uid) {
        for (Team team : teams) {
            for (Player player : team.players) {
                if (player.uid.equalsIgnoreCase(uid)) {
                    return player;
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "TeamPKInfo{battleId=" + battleId + ", state=" + state + ", teams=" + java.util.Arrays.toString(teams) + '}';
    }

    public static class Team {
        public String id = "";
        public String name = "";
        public int score;
        public int result = -1;
        public Player[] players = new Player[0];

        static Team from(TeamPKInfoData$TeamInfo info, int score) {
            Team team = new Team();
            team.score = score;
            if (info == null) {
                return team;
            }
            team.name = info.getTeamName();
            team.result = info.getResultStatus();
            TeamPKInfoData$TeamUserInfo[] users = info.getTeamUserInfos();
            int count = 0;
            for (TeamPKInfoData$TeamUserInfo user : users) {
                if (user != null) {
                    count++;
                }
            }
            team.players = new Player[count];
            int i = 0;
            for (TeamPKInfoData$TeamUserInfo user : users) {
                if (user != null) {
                    team.players[i++] = Player.from(user);
                    if (team.id.isEmpty() && user.getTeamID() != null) {
                        team.id = user.getTeamID();
                    }
                }
            }
            return team;
        }

        public boolean hasPlayer(String uid) {
            for (Player player : players) {
                if (player.uid.equalsIgnoreCase(uid)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public String toString() {
            return "Team{id=" + id + ", score=" + score + ", players=" + java.util.Arrays.toString(players) + '}';
        }
    }

    public static class Player {
        public String uid = "";
        public String name = "";
        public String portrait = "";
        public String vid = "";
        public String role = "";
        public String teamId = "";
        public int diamonds;
        public int score;
        public boolean muted;

        static Player from(TeamPKInfoData$TeamUserInfo user) {
            Player player = new Player();
            player.uid = user.getUid() != null ? user.getUid() : "";
            player.name = user.getNickName();
            player.portrait = user.getAvatar();
            player.vid = user.getVid();
            player.role = String.valueOf(user.getmRole());
            player.teamId = user.getTeamID();
            player.diamonds = user.getmDiamonds();
            player.score = user.getScore();
            player.muted = user.isMute();
            return player;
        }

        @Override
        public String toString() {
            return "Player{uid=" + uid + ", name=" + name + ", diamonds=" + diamonds + ", muted=" + muted + '}';
        }
    }
}
