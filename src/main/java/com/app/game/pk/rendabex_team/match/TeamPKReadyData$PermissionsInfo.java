/*
 * Holds invite permission data. $6$1 compares isAgreeInvite against 1 before adopting a teammate
 * or showing toasts.
 */
package com.app.game.pk.rendabex_team.match;

class TeamPKReadyData$PermissionsInfo {
    int isAgreeInvite;
    boolean mIsBlock;
    String targetUid;
    String targetVid;
    
    public TeamPKReadyData$PermissionsInfo() {
    }
}
