/*
 * Stop callback for one countdown view. When the countdown reports it has stopped, it removes that
 * view from the props layout that PKHammerControl$6 added it to.
 */
package com.app.game.pk.rendabex;

import android.widget.LinearLayout;

import com.app.game.pk.rendabex.ui.CountdownProgressView;

class PKHammerControl$6$1 implements CountdownProgressView.IStopCallBack {
    
    final PKHammerControl$6 parent;
    
    final LinearLayout viewGroup;
    
    final CountdownProgressView countdownView;
    
    public PKHammerControl$6$1(PKHammerControl$6 parent, LinearLayout viewGroup, CountdownProgressView countdownView)
    {
        super();
        
        this.parent = parent;
        this.viewGroup = viewGroup;
        this.countdownView = countdownView;
    }
    
    @Override
    public void stop()
    {
        viewGroup.removeView(countdownView);
    }
    
}
