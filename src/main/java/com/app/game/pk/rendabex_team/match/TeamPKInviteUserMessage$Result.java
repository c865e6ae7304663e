/*
 * Holds the reply to an invite: a status code and the teammate's user data that goes with it.
 */
package com.app.game.pk.rendabex_team.match;

import com.app.immsg.bean.RendaBexUserData;

public class TeamPKInviteUserMessage$Result {
    public int code; // 2001:更新队伍并返回准备页, 2002:提示邀请失败
    public RendaBexUserData rendaBexUserData;
}
