/*
 * Plays several audio files into one shared mixer. Each file gets a reader that decodes it from a
 * start time, plus its own mixer input cache that the reader's frames feed. Entries are keyed by
 * path and start time, so adding the same pair again replaces the earlier one and stops it.
 * stopAll tears every entry down.
 */
package com.obleno.recordlib.service.model.processor;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.common.common.MediaUtils;

import java.util.HashMap;
import java.util.Iterator;

public final class AudioFileMixerManager {
    public final AudioCache$Mixer mixer = new AudioCache$Mixer();
    public final HashMap<String, AudioFileMixer$FileItem> items = new HashMap<>();

    /**
     * The key is the path, then a fixed separator, then the start time, so two entries collide
     * only when both parts match.
     */
    public static String buildKey(long startTime, String path) {
        StringBuilder sb = new StringBuilder("");
        sb.append(path);
        LiveStringUtils.append("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(startTime);
        return sb.toString();
    }

    public final synchronized void addFile(long startTime, String path) {
        AudioFileMixer$FileItem item = new AudioFileMixer$FileItem();
        item.reader = new AudioFileReader(MediaUtils.getFileUri(path), startTime);
        item.reader.autoStart = true;
        item.cache = this.mixer.createInput();
        // The cache is registered as a frame listener before either side starts, so the reader's
        // first frames reach it.
        item.reader.addFrameListener(item.cache);
        item.cache.processorStart();
        item.reader.processorStart();
        // A replaced item is stopped only after the new one is running and mapped; its cache is
        // also detached from the mixer.
        AudioFileMixer$FileItem old = this.items.put(buildKey(startTime, path), item);
        if (old != null) {
            if (old.cache != null) {
                old.cache.processorStop();
                this.mixer.removeInput(old.cache);
            }
            if (old.reader != null) {
                old.reader.processorStop();
            }
        }
    }

    public final synchronized void stopAll() {
        Iterator<AudioFileMixer$FileItem> it = this.items.values().iterator();
        while (it.hasNext()) {
            AudioFileMixer$FileItem item = it.next();
            if (item != null) {
                if (item.cache != null) {
                    item.cache.processorStop();
                    this.mixer.removeInput(item.cache);
                }
                if (item.reader != null) {
                    item.reader.processorStop();
                }
            }
        }
        this.items.clear();
    }
}
