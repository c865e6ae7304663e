/*
 * Receives countdown progress as remaining milliseconds, then an end notice with a reason.
 */
package com.app.game.pk.rendabex_team.match;

public interface TeamPKReadyData$CutDownCallBack {
    
    
    abstract public void cutDownEnd(int reason);
    
    
    abstract public void progress(int remainingMs);
}
