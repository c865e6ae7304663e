/*
 * Handler bound to the given looper for a PkHammerBanner. handleMessage adds nothing to the base
 * class, so it only runs posted runnables and callback-carrying messages.
 */
package com.app.game.pk.rendabex;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

class PKHammerControl$1 extends Handler {
    
    final PkHammerBanner this$0;
    
    public PKHammerControl$1(PkHammerBanner banner, Looper mainLooper) {
        super(mainLooper);
        
        this$0 = banner;
    }
    
    @Override
    public void handleMessage(@NonNull Message msg) {
        
        super.handleMessage(msg);
    }
}
