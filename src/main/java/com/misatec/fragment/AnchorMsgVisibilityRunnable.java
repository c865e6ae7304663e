/*
 * Runnable that shows or hides the fragment's quick-greet hi layout from a video config result.
 * The layout is visible when the config allows anchor messages and INVISIBLE otherwise, so it
 * keeps its space in the layout.
 */
package com.misatec.fragment;

import android.view.View;

import com.app.util.FreeVideoCallDelegate$VideoConfigResult;

class AnchorMsgVisibilityRunnable implements Runnable{
    final ChatCallWorkSpaceFragment fragment;
    final FreeVideoCallDelegate$VideoConfigResult videoConfigResult;
    public AnchorMsgVisibilityRunnable(ChatCallWorkSpaceFragment fragment, FreeVideoCallDelegate$VideoConfigResult videoConfigResult) {
        this.fragment=fragment;
        this.videoConfigResult=videoConfigResult;
    }

    @Override
    public void run() {
        if (videoConfigResult.isAnchor_send_msg()) {
            fragment.quickGreetHiLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.quickGreetHiLayout.setVisibility(View.INVISIBLE);
        }
    }
}
