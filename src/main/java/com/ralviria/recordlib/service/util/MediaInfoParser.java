/*
 * Reads a media source once through initDataSource, then serves the results from public fields and
 * getters. A metadata retriever supplies bitrate, duration and rotation, and a media extractor
 * supplies each video and audio track's format and index. Call initDataSource before the getters
 * or getVideoSize, or the formats are null and the numbers zero.
 */
package com.ralviria.recordlib.service.util;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import base.app.util.context.AppContextHolder;

import com.obleno.recordlib.service.glrecoder.filter.Rotation;

import java.io.IOException;

public class MediaInfoParser {
    public MediaFormat mVideoFormat;
    public MediaFormat mAudioFormat;
    public long mDurations;
    public int mBitrate;
    public int mFrameRate;
    public int mTracks;
    public int mVideoTrackIndex;
    public int mAudioTrackIndex;
    public int mVideoRotation = 0;

    /**
     * Each native reader is released in its finally block even when setDataSource throws. When
     * several tracks share a type, the last one wins: two audio tracks at indices 1 and 2 leave
     * mAudioTrackIndex at 2. An index stays 0 when no track of that type exists, so check hasVideo
     * or hasAudio first.
     */
    public void initDataSource(Uri uri) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(AppContextHolder.getAppContext(), uri);
            mBitrate = metaInt(retriever, MediaMetadataRetriever.METADATA_KEY_BITRATE, 0);
            // Duration goes through metaInt, so it is parsed as an int before widening to long.
            mDurations = metaInt(retriever, MediaMetadataRetriever.METADATA_KEY_DURATION, 0);
            mVideoRotation = metaInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, 0);
        } finally {
            retriever.release();
        }
        MediaExtractor extractor = new MediaExtractor();
        try {
        extractor.setDataSource(AppContextHolder.getAppContext(), uri, null);
        mTracks = extractor.getTrackCount();
        MediaFormat mediaFormat;
        for (int index = 0; index < mTracks; ++index) {
            extractor.unselectTrack(index);
            mediaFormat = extractor.getTrackFormat(index);
            String mimeType = mediaFormat.getString(MediaFormat.KEY_MIME);
            // Tracks with no MIME string, or with a type other than video/ or audio/, are skipped.
            if (null != mimeType) {
                if (mimeType.startsWith("video/")) {
                    mVideoFormat = mediaFormat;
                    mVideoTrackIndex = index;
                } else if (mimeType.startsWith("audio/")) {
                    mAudioFormat = mediaFormat;
                    mAudioTrackIndex = index;
                }
            }
        }
        } finally {
            extractor.release();
        }
    }

    public boolean hasAudio() {
        return mAudioFormat != null;
    }

    public MediaFormat getAudioFormat() {
        return mAudioFormat;
    }

    public boolean hasVideo() {
        return mVideoFormat != null;
    }

    public MediaFormat getVideoFormat() {
        return mVideoFormat;
    }

    /**
     * Width and height are swapped when the stored rotation is 90 or 270, so a 1920x1080 track
     * with rotation 90 gives {1080, 1920}. The rotation comes from mVideoRotation, not from the
     * passed format.
     */
    public int[] getVideoSize(MediaFormat mediaFormat) {
        int[] sz = {mediaFormat.getInteger(MediaFormat.KEY_WIDTH), mediaFormat.getInteger(MediaFormat.KEY_HEIGHT)};
        int rot = getVideoRotation();
        if (rot == Rotation.ROTATION_90.asInt() || rot == Rotation.ROTATION_270.asInt()) {
            int width = sz[0];
            sz[0] = sz[1];
            sz[1] = width;
        }
        return sz;
    }

    public long getDurations() {
        return mDurations;
    }

    public int getBitrate() {
        return mBitrate;
    }

    public int getFrameRate() {
        return mFrameRate;
    }

    public int getnTracks() {
        return mTracks;
    }

    public int getVideoTrackIndex() {
        return mVideoTrackIndex;
    }

    public int getAudioTrackIndex() {
        return mAudioTrackIndex;
    }

    public int getVideoRotation() {
        return mVideoRotation;
    }

    /**
     * A missing key falls back to def in its string form. A present value that is not a plain
     * integer makes Integer.parseInt throw NumberFormatException.
     */
    public static int metaInt(MediaMetadataRetriever meta, int key, int def) {
        String val = metaString(meta, key, "" + def);
        return Integer.parseInt(val);
    }

    /**
     * def is used only when extractMetadata returns null.
     */
    public static String metaString(MediaMetadataRetriever meta, int key, String def) {
        String val = meta.extractMetadata(key);
        return val != null ? val : def;
    }
}
