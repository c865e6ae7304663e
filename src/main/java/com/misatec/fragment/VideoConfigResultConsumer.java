/*
 * Consumer that routes a FreeVideoCallDelegate$VideoConfigResult to one of three screens, chosen
 * by the int given with the target, which accept() casts to the matching type. Mode 0 hands it at
 * once, on the caller's thread, to BaseChatCallOnlineUserFragment's static handler. Mode 1 does
 * the same with ChatCallRankingFragment$2's dispatcher. Any other mode wraps it in an
 * AnchorMsgVisibilityRunnable posted to the ChatCallWorkSpaceFragment's mainHandler, so that
 * update runs later on the handler's thread.
 */
package com.misatec.fragment;

import androidx.core.util.Consumer;

import com.app.util.FreeVideoCallDelegate$VideoConfigResult;

// 按 switching 分发 FreeVideoCallDelegate$VideoConfigResult 的 Consumer
public final class VideoConfigResultConsumer implements Consumer {
    public final int switching;
    public final Object target;

    public VideoConfigResultConsumer(Object target, int switching) {
        this.switching = switching;
        this.target = target;
    }

    @Override
    public final void accept(Object result) {
        switch (this.switching) {
            case 0:
                BaseChatCallOnlineUserFragment.handleVideoConfigResult((BaseChatCallOnlineUserFragment) this.target, (FreeVideoCallDelegate$VideoConfigResult) result);
                return;
            case 1:
                ChatCallRankingFragment$2.dispatchVideoConfig((ChatCallRankingFragment$2) this.target, (FreeVideoCallDelegate$VideoConfigResult) result);
                return;
            default:
                FreeVideoCallDelegate$VideoConfigResult videoConfigResult = (FreeVideoCallDelegate$VideoConfigResult) result;
                int i = ChatCallWorkSpaceFragment.defaultFlag;
                ChatCallWorkSpaceFragment chatCallWorkSpaceFragment = (ChatCallWorkSpaceFragment) this.target;
                chatCallWorkSpaceFragment.mainHandler.post(new AnchorMsgVisibilityRunnable(chatCallWorkSpaceFragment, videoConfigResult));
                return;
        }
    }
}
