/*
 * Keeps one open text reader and gives out its lines in batches of at most 500, noting after each
 * batch whether the cap was hit so the caller knows to ask again. Instances sit in
 * ChatMsgSegmentManager's readersByKey map, and ChatRecordManager.cancel closes both of their
 * readers and clears that map.
 */
package com.torrovex.video.chat.util;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public final class ChatHistoryReader {

    public static final String fileNamePrefix = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "",
            StringDecryptor.decrypt(""), "", ""), StringDecryptor.decrypt(""));

    public static final String fileNameSuffix = StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));

    /**
     * True when the last readLines call filled the 500-line cap, false when the reader ran out
     * first; if exactly 500 lines were left it is true and the next call returns an empty list
     * with it false.
     */
    public boolean reachedLimit;

    public FileReader fileReader;

    public BufferedReader reader;

    /** Set once the segment's record file is open for reading (the player's replay chat sync opens it). */
    public boolean isOpened;

    public ArrayList lineCache;

    public int lineIndex;

    public final int[] counters = new int[1 + 1 + 1];

    static {
        StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    }

    /**
     * Returns null when no reader is set or a read fails, otherwise a new list of up to 500 lines;
     * 1200 remaining lines come back as 500, 500 and 200, with reachedLimit true, true, false.
     */
    public final ArrayList readLines() {
        StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        ArrayList<String> result;
        if (reader != null) {
            try {
                result = new ArrayList<>();
                String line;
                int count = 0;
                // Reads at most 500 lines per call
                while (count < 20 * 25 && (line = reader.readLine()) != null) {
                    result.add(line);
                    count++;
                }
                reachedLimit = count >= 20 * 25;
                return result;
            } catch (IOException e) {
                // After an IOException the method returns null and reachedLimit keeps the value
                // from the previous call.
                e.printStackTrace();
            }
        }
        return null;
    }

}
