package com.ralviria.recordlib.service.util;

import android.content.Context;
import android.text.TextUtils;

import com.obleno.recordlib.service.model.base.SectionConfig;
import com.ralviria.recordlib.service.model.base.MediaSection;

import java.util.ArrayList;

/**
 * Media helper of the record page: besides the paths of {@link BaseMediaHelper} it keeps the
 * recorded sections in order, with the video speed the next section records at.
 */
public class MediaRecHelper extends BaseMediaHelper {

    private final ArrayList<MediaSection> mMediaSections = new ArrayList<>();
    private SectionConfig.RecRate mVideoSpeed = SectionConfig.RecRate.NORMAL_SPEED;

    public MediaRecHelper(Context context) {
        mContext = context;
    }

    public ArrayList<MediaSection> getMediaSections() {
        return mMediaSections;
    }

    public void addMediaSection(MediaSection section) {
        mMediaSections.add(section);
    }

    /** The section recorded last, or null before the first one. */
    public MediaSection getLastSection() {
        return mMediaSections.isEmpty() ? null : mMediaSections.get(mMediaSections.size() - 1);
    }

    public SectionConfig.RecRate getVideoSpeed() {
        return mVideoSpeed;
    }

    /** The video written over all sections, in ns. */
    public long getVideoDurationNanoSec() {
        long total = 0;
        for (MediaSection section : mMediaSections) {
            total += section.getVideoNanoSec();
        }
        return total;
    }

    public ArrayList<String> getAudioSlicePath() {
        ArrayList<String> paths = new ArrayList<>();
        for (MediaSection section : mMediaSections) {
            if (!TextUtils.isEmpty(section.getAudioPath())) {
                paths.add(section.getAudioPath());
            }
        }
        return paths;
    }

    public ArrayList<String> getVideoSlicePath() {
        ArrayList<String> paths = new ArrayList<>();
        for (MediaSection section : mMediaSections) {
            if (!TextUtils.isEmpty(section.getMp4Path())) {
                paths.add(section.getMp4Path());
            }
        }
        return paths;
    }

    @Override
    public void saveToPref() {
        // The record state lives only as long as the record page; nothing of it is kept.
    }
}
