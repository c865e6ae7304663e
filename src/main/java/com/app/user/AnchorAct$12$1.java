/*
 * UI-thread runnable that hands a gold-card result to the header's gold card layout. It does
 * nothing unless the screen is alive. The object is passed on as a Pair, or as null when it is any
 * other type, together with the screen lifecycle and the anchor uid. Nothing happens when the
 * header has no gold card layout.
 */
package com.app.user;

import android.util.Pair;

import androidx.lifecycle.Lifecycle;

import com.app.anchor.LMAnchorGoldCardLayout;
import com.app.user.view.AnchorHeaderLayout;

class AnchorAct$12$1 implements java.lang.Runnable {
    final java.lang.Object objParam;
    final com.app.user.AnchorAct$12 wrapper;

    public AnchorAct$12$1(com.app.user.AnchorAct$12 anchorAct1212,java.lang.Object objParam){
        this.wrapper = anchorAct1212;
        this.objParam = objParam;
    }


    @Override
    public void run() {
        if(this.wrapper.anchorAct.isAlive()){
            Object objParamX=this.objParam;
            Pair goldCardObj=objParamX instanceof Pair ? (Pair)objParamX:null;
            AnchorHeaderLayout anchorHeaderLayout=this.wrapper.anchorAct.headerLayout;
            Lifecycle lifecycle=this.wrapper.anchorAct.getLifecycle();
            String roomId=this.wrapper.anchorAct.anchorUid;
            LMAnchorGoldCardLayout lmAnchorGoldCardLayout=anchorHeaderLayout.goldCardLayout;
            if(lmAnchorGoldCardLayout!=null){
                lmAnchorGoldCardLayout.bindData(lifecycle,roomId,goldCardObj);
            }
        }
    }
}
