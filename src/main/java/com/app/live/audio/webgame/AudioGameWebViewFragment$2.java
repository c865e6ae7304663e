/*
 * Holds a reference to its owning AudioGameWebViewFragment and implements the bridge callback with
 * an empty onNeedClosePage, so close-page requests through it have no effect.
 */
package com.app.live.audio.webgame;

import com.torrovex.video.chat.gamecenter.LingXianH5GameHelper$JsCallback;

class AudioGameWebViewFragment$2 implements LingXianH5GameHelper$JsCallback {
    final AudioGameWebViewFragment fragment;

    public AudioGameWebViewFragment$2(AudioGameWebViewFragment audioGameWebViewFragment) {
        this.fragment = audioGameWebViewFragment;
    }

    @Override
    public void onNeedClosePage() {
    }
}
