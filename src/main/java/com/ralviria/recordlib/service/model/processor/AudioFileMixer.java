/*
 * Mixes several audio files into one PCM stream on a shared timeline. Each added file gets an
 * AudioFileReader that feeds its own input cache in one AudioCache.Mixer, and get pulls the mixed
 * output for a timestamp from that mixer. Files are keyed by path plus base timestamp, so one file
 * can sit at several offsets. All public methods synchronize on this object, including seek, which
 * blocks until every reader reports back.
 */
package com.ralviria.recordlib.service.model.processor;

import com.app.common.common.MediaUtils;

import com.ralviria.recordlib.service.model.frame.PCMStandardFrame;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

public class AudioFileMixer {


    /**
     * Pairs a file's reader with the mixer input that receives its frames, and releaseItem tears
     * the two down together.
     */
    public static class FileItem {
        public AudioFileReader reader;
        public AudioCache cache;
    }

    /**
     * For example, path a.m4a at base 2000000000 gives the key a.m4a|2000000000, and adding the
     * same pair again maps to the same entry.
     */
    public static String itemKey(String path, long baseTimestampNanos){
        return path + "|" + baseTimestampNanos;
    }


    public AudioCache.Mixer mMixer;
    public HashMap<String, FileItem> mFiles;

    public AudioFileMixer() {
        mMixer = new AudioCache.Mixer();
        mFiles = new HashMap<>();
    }

    public synchronized void addFile(String path, long baseTimestampNanos) {

        FileItem item = new FileItem();
        item.reader = new AudioFileReader(MediaUtils.getFileUri(path), baseTimestampNanos);
        // Looping is enabled and the cache is attached and started before the reader starts, so
        // the first decoded frames reach a running cache.
        item.reader.cycle(true);
        item.cache = mMixer.createInput();
        item.reader.addFrameListener(item.cache);
        item.cache.start();
        item.reader.start();

        // put returns any item already stored under this key, and that item is stopped and removed
        // from the mixer only after the new one is in place; a null result is ignored.
        releaseItem(mFiles.put(itemKey(path, baseTimestampNanos), item));
    }

    public synchronized void get(long timestampNanos, PCMStandardFrame result) {
        mMixer.get(timestampNanos, result);
    }

    private void releaseItem(FileItem item) {
        if (item == null) {
            return;
        }
        if (item.cache != null) {
            item.cache.stop();
            mMixer.removeInput(item.cache);
        }

        if (item.reader != null) {
            item.reader.stop();
        }
    }

    public synchronized void release() {
        for (FileItem item : mFiles.values()) {
            releaseItem(item);
        }
        mFiles.clear();
    }

    public synchronized void removeFile(String path, long baseTimestampNanos) {
        FileItem item = mFiles.remove(itemKey(path, baseTimestampNanos));
        releaseItem(item);
    }

    /**
     * Readers are counted first so the latch matches the number of seek callbacks, and the method
     * returns only after every callback has run.
     */
    public synchronized void seek(long timestampNanos) {

        int taskCount = 0;

        for (FileItem item : mFiles.values()) {
            if (item == null) {
                continue;
            }
            if (item.reader != null && item.cache != null) {
                taskCount++;
            }
        }

        if (taskCount > 0) {
            final CountDownLatch latch = new CountDownLatch(taskCount);

            for (FileItem item : mFiles.values()) {
                if (item == null) {
                    continue;
                }
                if (item.reader != null && item.cache != null) {

                    // A file that starts later than the target is sent to its own start: a target
                    // of 1000000000 with a base of 3000000000 seeks to 3000000000.
                    final long communBase = Math.max(timestampNanos, item.reader.baseTimestampNanos());

                    // The cache is cleared so that no buffered audio from the old position is
                    // mixed after the seek.
                    item.cache.clear();
                    item.reader.seek(communBase, new Runnable() {
                        @Override
                        public void run() {
                            latch.countDown();
                        }
                    });
                }
            }

            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized void setVolume(float v) {
        for (FileItem item : mFiles.values()) {
            setItemVolume(item, v);
        }
    }

    public synchronized void setFileVolume(String path, long baseTimestampNanos, float v) {
        FileItem item = mFiles.get(itemKey(path, baseTimestampNanos));
        setItemVolume(item, v);
    }

    private void setItemVolume(FileItem item, float v) {
        if (item == null) {
            return;
        }
        if (item.cache != null && mMixer != null) {
            mMixer.setInputVolume(item.cache, v);
        }
    }
}
