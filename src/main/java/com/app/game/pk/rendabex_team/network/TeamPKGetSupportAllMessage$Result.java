/*
 * Holds two supporter lists that start empty; the team PK end dialog loads mMySelfList into its
 * first page and mMyTeamList into its second.
 */
package com.app.game.pk.rendabex_team.network;

import com.app.game.pk.rendabex.net.RendaBexRankMessage$Supporter;

import java.util.ArrayList;
import java.util.List;

public class TeamPKGetSupportAllMessage$Result {

    public List<RendaBexRankMessage$Supporter> mMySelfList=new ArrayList<>();
    public List<RendaBexRankMessage$Supporter> mMyTeamList=new ArrayList<>();
}
