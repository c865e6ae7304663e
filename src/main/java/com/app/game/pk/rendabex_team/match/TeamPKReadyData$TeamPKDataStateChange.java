/*
 * Listener told the new integer team PK state whenever it changes.
 */
package com.app.game.pk.rendabex_team.match;

public interface TeamPKReadyData$TeamPKDataStateChange {
    
    
    abstract public void teamPkStateChange(int state);
}
