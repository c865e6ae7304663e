/*
 * Hooks the boost manager calls on its host for activity state and the audio and free-join flags,
 * and to switch free join or stop video.
 */
package com.app.live.boost.uplive;

import androidx.core.util.Consumer;

public interface UpLiveInteractListener {
   boolean isActivityAlive();

   boolean isFreeJoin();

   boolean isVCallAudio();

   void onSwitchVCallFreeJoin(Consumer consumer);

   void stopVideoOnAutoBeam(Runnable runnable);
}
