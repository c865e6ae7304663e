/*
 * Fills a MediaFileInfo for one media Uri: loadMediaInfo first reads duration and rotation with
 * MediaMetadataRetriever, then scans the tracks with MediaExtractor to record the audio and video
 * formats and their indexes. Both readers are released in finally blocks even when reading throws.
 * getVideoSize and hasAudio then answer from those fields, so they only reflect the file after
 * loadMediaInfo has run.
 */
package com.obleno.recordlib.service.util;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.AppGlobals;
import com.app.live.StringDecryptor;
import com.obleno.recordlib.service.glrecoder.filter.Rotation;

import app.crypto6.StringFogDecryptor;

import java.io.IOException;

public final class MediaFileInfo {

    public long durationMs;
    /**
     * Kept as read from metadata, and getVideoSize compares it with Rotation.ROTATION_90 and
     * ROTATION_270 as ints.
     */
    public int rotation = 0;
    public int trackCount;
    public MediaFormat videoFormat;
    public MediaFormat audioFormat;
    public int videoTrackIndex;
    public int audioTrackIndex;

    public MediaFileInfo() {
    }

    /**
     * A missing key reads as 0 instead of null, but a present value that is not an integer makes
     * Integer.parseInt throw NumberFormatException.
     */
    public static int extractIntMetadata(MediaMetadataRetriever retriever, int key) {
        String value = retriever.extractMetadata(key);
        if (value == null) {
            value = "0";
        }
        return Integer.parseInt(value);
    }

    public final int getVideoTrackIndex() {
        return videoTrackIndex;
    }

    /**
     * Reads two integer keys from the given format, not from videoFormat. Example: 1920 and 1080
     * with rotation 90 return {1080, 1920}.
     */
    public final int[] getVideoSize(MediaFormat mediaFormat) {
        int width =mediaFormat.getInteger(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        int height =mediaFormat.getInteger(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        int angle = rotation;
        // swap the dimensions for portrait rotations
        if (angle == Rotation.ROTATION_90.asInt() || angle == Rotation.ROTATION_270.asInt()) {
            return new int[]{height, width};
        }
        return new int[]{width, height};
    }

    public final boolean hasAudio() {
        return audioFormat != null;
    }

    public final void loadMediaInfo(Uri uri) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(AppGlobals.application.getApplicationContext(), uri);

            extractIntMetadata(retriever, 20);
            // The value for key 9 is stored as durationMs, and key 24 below as rotation, each 0
            // when absent.
            durationMs = extractIntMetadata(retriever, 9);
            rotation = extractIntMetadata(retriever, 24);
        } finally {
            retriever.release();
        }

        MediaExtractor extractor = new MediaExtractor();
        try {
        extractor.setDataSource(AppGlobals.application.getApplicationContext(), uri, null);

        trackCount = extractor.getTrackCount();

        for (int i = 0; i < trackCount; i++) {
            extractor.unselectTrack(i);
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Tracks without a mime string are skipped and leave the fields unchanged.
            if (mime != null) {
                // Audio is tested first, and when several tracks match one prefix, the last one
                // seen wins, since each match overwrites the fields.
                if (mime.startsWith(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    audioFormat = format;
                    audioTrackIndex = i;
                } else if (mime.startsWith(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    videoFormat = format;
                    videoTrackIndex = i;
                }
            }
        }

        } finally {
            extractor.release();
        }
    }
}
