/*
 * Plain result holder: an integer subType and a RendaBexUserData list that starts empty.
 */
package com.app.game.pk.rendabex_team.network;

import com.app.immsg.bean.RendaBexUserData;

import java.util.ArrayList;

public class TeamPKAudienceListMessage$Result {

    public int subType;

    public ArrayList<RendaBexUserData> mAudiencevCallUserList = new ArrayList<>();
}
