/*
 * Reacts when SoundPool finishes loading the ring sample. A status of 0 marks the sound as loaded
 * on the component and starts its loop; any other status leaves the component unchanged.
 */
package app.ringtone;

import android.media.SoundPool;

import com.misatec.component.chatcall.InitiativeCallRingComponent;

public final class RingLoadListener implements SoundPool.OnLoadCompleteListener {
    public final InitiativeCallRingComponent ringComponent;

    public RingLoadListener(InitiativeCallRingComponent ringComponent) {
        this.ringComponent = ringComponent;
    }

    @Override
    public final void onLoadComplete(SoundPool pool, int sampleId, int status) {
        if (status == 0) {
            this.ringComponent.soundLoaded = true;
            this.ringComponent.startLoop();
        } else {
            String path = InitiativeCallRingComponent.assetPath;
            this.ringComponent.getClass();
        }
    }
}
