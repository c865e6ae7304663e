/*
 * Keeps the audio mixer in step with the sound-effect list. When an effect is added, its file is
 * registered with the mixer at startTime × 1,000,000, so startTime 3 becomes 3000000. When an
 * effect is removed, its item is looked up by the same time and label. The item's cache processor
 * is then stopped and detached from the mixer, and its reader is stopped.
 */
package com.obleno.recordlib.service.model.processor;

import com.obleno.recordlib.service.model.base.OverlayParams;
import com.obleno.recordlib.service.util.MediaEditHelper$OnSoundEffectsChangedCallback;

import java.util.ArrayList;

class Mp4InputProcessor$2 implements MediaEditHelper$OnSoundEffectsChangedCallback {
    final Mp4InputProcessor this$0;

    public Mp4InputProcessor$2(Mp4InputProcessor processor) {
        this$0 = processor;
    }

    @Override
    public void onSoundEffectChanged(boolean isAdd, OverlayParams param, ArrayList<OverlayParams> effects) {
        if (isAdd) {
            this$0.mixerHolder.addFile(param.startTime * 1000000L, param.label);
        } else {
            // stop the removed effect's readers and detach it from the mixer
            AudioFileMixerManager holder = this$0.mixerHolder;
            String label = param.label;
            // This uses the same × 1,000,000 conversion as the add branch, so the lookup uses the
            // time the effect was added with.
            long startTime = param.startTime * 1000000L;
            // Holding the holder's monitor makes the removal and stops atomic with respect to
            // other code synchronized on the same holder.
            synchronized (holder) {
                AudioFileMixer$FileItem item = holder.items.remove(AudioFileMixerManager.buildKey(startTime, label));
                // An effect that was never added, or was already removed, gives null and nothing
                // is stopped.
                if (item != null) {
                    BaseProcessor cache = item.cache;
                    if (cache != null) {
                        cache.processorStop();
                        holder.mixer.removeInput(item.cache);
                    }
                    BaseProcessor reader = item.reader;
                    if (reader != null) {
                        reader.processorStop();
                    }
                }
            }
        }
    }
}
