/*
 * Collects the settings for one recording task and copies them onto a new RecorderTask in build,
 * with each setter returning the builder so calls can be chained. Values never set keep their
 * defaults: mode, from and section index 0, sync off, and null references. setShortVideoRecorder
 * supplies the task's processor and setNeedSync its barrierEnabled flag. Each build makes a fresh
 * task that shares the same listener, processor, section and edit info objects.
 */
package com.obleno.recordlib.service.core;

import com.obleno.recordlib.service.model.base.MediaSection;
import com.obleno.recordlib.service.model.processor.BaseProcessor;
import com.ralviria.recordlib.service.util.BaseMediaHelper;

public class RecorderTask$Builder {
    private ShortVideoRecorder.OnVideoListener mListener;
    private int mMode;
    private BaseProcessor mRecorder;
    private BaseMediaHelper.EditVideoInfo mEditVideoInfo;
    private int mFrom = 0;
    private boolean mNeedSync;

    private int indexOfSection = 0;
    private MediaSection mMediaSection;

    public RecorderTask$Builder() {
    }

    /**
     * Can be called more than once; setters called in between only affect later tasks.
     */
    public RecorderTask build() {
        RecorderTask task = new RecorderTask();
        task.mode = mMode;
        task.from = mFrom;
        task.sectionIndex = indexOfSection;
        task.videoListener = mListener;
        task.processor = mRecorder;
        task.section = mMediaSection;
        task.barrierEnabled = mNeedSync;
        task.editVideoInfo = mEditVideoInfo;
        return task;
    }

    public RecorderTask$Builder setEditVideoInfo(BaseMediaHelper.EditVideoInfo editVideoInfo) {
        mEditVideoInfo = editVideoInfo;
        return this;
    }

    public RecorderTask$Builder setFromParam(int from) {
        mFrom = from;
        return this;
    }

    public RecorderTask$Builder setIndexOfSection(int indexOfSection) {
        this.indexOfSection = indexOfSection;
        return this;
    }

    public RecorderTask$Builder setMediaSection(MediaSection section) {
        mMediaSection = section;
        return this;
    }

    public RecorderTask$Builder setMode(int mode) {
        mMode = mode;
        return this;
    }

    public RecorderTask$Builder setNeedSync(boolean needSync) {
        mNeedSync = needSync;
        return this;
    }

    public RecorderTask$Builder setOnVideoListener(ShortVideoRecorder.OnVideoListener listener) {
        mListener = listener;
        return this;
    }

    public RecorderTask$Builder setShortVideoRecorder(BaseProcessor recorder) {
        mRecorder = recorder;
        return this;
    }
}
