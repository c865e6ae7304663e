package com.app.game.pk.rendabex.net;

import com.app.immsg.bean.RendaBexUserData;

import java.util.ArrayList;
import java.util.List;

/** The friends a host may invite to a PK, with their total and whether inviting is allowed. */
public class RendaBexGetFriendListMessage$Result {
    public int totalNum;
    public int allowed;
    public List<RendaBexUserData> rendaBexUserDatas = new ArrayList<>();
}
