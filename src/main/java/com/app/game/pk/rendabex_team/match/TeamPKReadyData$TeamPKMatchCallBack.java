/*
 * Lets the match flow report back to its host. In the code shown, teamPKMatchFaild is called when
 * the match times out and when $3$1 handles a result of 1.
 */
package com.app.game.pk.rendabex_team.match;

public interface TeamPKReadyData$TeamPKMatchCallBack {
    
    
    abstract public void onClickH5(String url, String title, com.app.notification.H5DialogFragment.Size size);
    
    
    abstract public void onCreateTeam();
    
    
    abstract public void onDismissTeam();
    
    
    abstract public void teamPKMatchFaild();
    
    
    abstract public void teamPKMatchSuccess();
}
