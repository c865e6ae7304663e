/*
 * Packs encoded AAC and H.264 frames into complete FLV tags. The constructor picks the audio or
 * video writer by stream type, sizes the inherited buffer, then writes the 11-byte tag header, the
 * audio or video data header, the payload and the closing 4-byte previous-tag-size. Codec
 * configuration comes from the MediaFormat csd buffers or, for video, from SPS and PPS units found
 * in the frame data, and video configuration is turned into an AVCDecoderConfigurationRecord
 * before writing. Video payloads have their leading 4 bytes replaced by a 4-byte length, and IDR
 * frames may get an extra keyframe-info unit in front. Tag timestamps are relative to a reference
 * timestamp the caller supplies.
 */
package com.ralviria.recordlib.service.model.frame;

import android.media.MediaFormat;
import android.text.TextUtils;
import android.util.Pair;

import shared.app.util.keyframe.KeyframeTimer;
import base.helper.text.builder.StringBuilders;

import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.util.NaluInjector;

import java.nio.ByteBuffer;

public class FLVEncodedFrame extends EncodedFrame {
    /**
     * Byte sizes of the FLV tag parts; a tag's total length is the header, the data-header sizes,
     * the payload and the previous-tag-size field added together.
     */
    public static final int AACAUDIODATA_HEADER_SIZE = 1; // 1 bytes
    public static final int AUDIODATA_HEADER_SIZE = 1; // 1 byte
    public static final int AVCVIDEOPACKET_HEADER_SIZE = 4; // 4 bytes
    public static final int FLV_TAG_HEADER_SIZE = 11; // 11 bytes
    public static final int FLV_TAG_PREVTAGSIZE_SIZE = 4; // 4 bytes
    public static final int VIDEODATA_HEADER_SIZE = 1; // 1 byte

    /**
     * Builds the tag from encodedFrame's bytes, then copies its stream type, flag, timestamp and
     * format, so this frame reports the source timestamp while the tag carries the relative one. A
     * stream type other than audio or video leaves the buffer unwritten, as does a video CSD frame
     * for which no decoder configuration record can be built.
     */
    public FLVEncodedFrame(EncodedFrame encodedFrame, long refTimeStamp) {
        StreamType streamType = encodedFrame.streamType();
        if (streamType == StreamType.AUDIO) {
            writeAACAudioFrame(encodedFrame, refTimeStamp);
        } else if (streamType == StreamType.VIDEO) {
            writeAVCVideoFrame(encodedFrame, refTimeStamp);
        }
        streamType(streamType);
        dataFlag(encodedFrame.dataFlag());
        timeStamp(encodedFrame.timeStamp());
        format(encodedFrame.format());
    }

    /**
     * Create AAC CSD frame
     */
    public static EncodedFrame createAACCSDFrame(EncodedFrame encodedFrame) {
        // Returns null unless the frame is audio and its format holds a non-empty csd-0 buffer;
        // the bytes are copied out and the buffer is rewound afterwards so later readers of the
        // format find it at position 0.
        EncodedFrame audioCSD = null;
        if (encodedFrame != null && encodedFrame.isAudio()) {
            MediaFormat mediaFormat = encodedFrame.format();
            ByteBuffer aacCSD = mediaFormat != null ? mediaFormat.getByteBuffer("csd-0") : null;
            if (aacCSD != null && aacCSD.limit() > 0) {
                int csdSize = aacCSD.limit();
                byte[] csdData = new byte[csdSize];
                aacCSD.rewind();
                aacCSD.get(csdData).rewind();
                audioCSD = new EncodedFrame(
                        mediaFormat,
                        csdData,
                        0,
                        csdSize,
                        encodedFrame.timeStamp(),
                        StreamType.AUDIO,
                        2);
            }
        }
        return audioCSD;
    }

    /**
     * Create AVC CSD frame
     */
    public static EncodedFrame createAVCCSDFrame(EncodedFrame encodedFrame) {
        EncodedFrame videoCSD = null;
        // Needs both csd-0 and csd-1 to be non-empty; the result holds csd-0 followed directly by
        // csd-1, so 14 and 8 bytes give a 22-byte frame with csd-1 starting at index 14. Each
        // buffer is rewound after copying, and null is returned for audio, null input or missing
        // buffers.
        if (encodedFrame != null && !encodedFrame.isAudio()) {
            MediaFormat encodedFormat = encodedFrame.format();
            ByteBuffer sps = encodedFormat != null ? encodedFormat.getByteBuffer("csd-0") : null;
            ByteBuffer pps = encodedFormat != null ? encodedFormat.getByteBuffer("csd-1") : null;
            if (sps != null && sps.limit() > 0 && pps != null && pps.limit() > 0) {
                int spsSize = sps.limit();
                int ppsSize = pps.limit();
                int csdSize = spsSize + ppsSize;
                byte[] csdData = new byte[csdSize];
                sps.rewind();
                sps.get(csdData, 0, spsSize).rewind();
                pps.rewind();
                pps.get(csdData, spsSize, ppsSize).rewind();
                videoCSD = new EncodedFrame(
                        encodedFormat,
                        csdData,
                        0,
                        csdSize,
                        encodedFrame.timeStamp(),
                        StreamType.VIDEO,
                        2);
            }
        }
        return videoCSD;
    }

    /**
     * Create AVC decoder configuration record
     */
    public static EncodedFrame createAVCDecoderConfigRecord(EncodedFrame initEncodedFrame) {
        // Tries the format's csd-0 and csd-1 first, dropping their first 4 bytes, and falls back
        // to searching the frame data for NAL types 7 and 8; returns null when neither source
        // yields both. initEncodedFrame must not be null, since its format is read
        // unconditionally.
        EncodedFrame videoCSD = null;
        boolean spsAndPpsFound = false;

        MediaFormat encodedFormat = initEncodedFrame.format();
        byte[] sps = null, pps = null;
        if (encodedFormat != null) {
            ByteBuffer spsBuffer = encodedFormat.getByteBuffer("csd-0");
            ByteBuffer ppsBuffer = encodedFormat.getByteBuffer("csd-1");
            // Each buffer must be longer than 4 bytes so something is left after the skipped
            // prefix.
            if (spsBuffer != null && ppsBuffer != null
                    && spsBuffer.limit() > 4 && ppsBuffer.limit() > 4) {
                sps = new byte[spsBuffer.limit() - 4];
                pps = new byte[ppsBuffer.limit() - 4];
                spsBuffer.position(4);
                spsBuffer.get(sps);
                spsBuffer.rewind();
                ppsBuffer.position(4);
                ppsBuffer.get(pps);
                ppsBuffer.rewind();
                spsAndPpsFound = true;
            }
        }

        if (!spsAndPpsFound) {
            byte[] initEncodedData = initEncodedFrame.data();
            int initEncodedSize = initEncodedFrame.dataSize();
            if (initEncodedData != null && initEncodedSize > 0) {
                // NAL unit type 7 is SPS, 8 is PPS
                Pair<Integer, Integer> spsNalu =
                        findAVCNaluData(initEncodedData, 0, initEncodedSize, 7);
                Pair<Integer, Integer> ppsNalu =
                        findAVCNaluData(initEncodedData, 0, initEncodedSize, 8);
                // Each pair is (index of the NAL header byte after the start code, length up to
                // the next start code or the end of the data).
                if (spsNalu != null && ppsNalu != null) {
                    sps = new byte[spsNalu.second];
                    pps = new byte[ppsNalu.second];
                    System.arraycopy(initEncodedData, spsNalu.first, sps, 0, sps.length);
                    System.arraycopy(initEncodedData, ppsNalu.first, pps, 0, pps.length);
                    spsAndPpsFound = true;
                }
            }
        }

        if (spsAndPpsFound) {
            // SPS and PPS parameter sets
            byte[] csd = new byte[11 + sps.length + pps.length];
            writeInt(csd, 6, sps.length, 2);
            System.arraycopy(sps, 0, csd, 8, sps.length);
            csd[8 + sps.length] = 0x01;
            writeInt(csd, 9 + sps.length, pps.length, 2);
            System.arraycopy(pps, 0, csd, 11 + sps.length, pps.length);

            // AVCDecoderConfigurationRecord
            csd[0] = 0x01; // configurationVersion
            // Indexes 9 to 11 are SPS bytes 1 to 3 because the SPS starts at index 8; all three
            // come from the SPS only when it is at least 4 bytes long.
            csd[1] = csd[9]; // AVCProfileIndication
            csd[2] = csd[10]; // profile_compatibility
            csd[3] = csd[11]; // AVCLevelIndication
            csd[4] = (byte) 0xFF; // lengthSizeMinusOne
            csd[5] = (byte) 0xE1; // numOfSequenceParameterSets
            videoCSD = new EncodedFrame(
                    encodedFormat,
                    csd,
                    0,
                    csd.length,
                    initEncodedFrame.timeStamp(),
                    StreamType.VIDEO,
                    2);
        }
        return videoCSD;
    }

    public static FLVEncodedFrame createFlvCSDFrame(EncodedFrame encodedFrame, long refTimeStamp) {
        FLVEncodedFrame flvEncodedCSD = null;
        if (encodedFrame != null) {
            // A frame that is not already CSD is replaced by one built from its format's csd
            // buffers; null is returned for null input or when those buffers are absent.
            if (!encodedFrame.isCSD()) {
                encodedFrame = encodedFrame.isAudio()
                        ? createAACCSDFrame(encodedFrame) : createAVCCSDFrame(encodedFrame);
            }
            if (encodedFrame != null) {
                flvEncodedCSD = new FLVEncodedFrame(encodedFrame, refTimeStamp);
            }
        }
        return flvEncodedCSD;
    }

    /**
     * Returns the absolute index of the first 00 00 00 01 start code in data[offset, offset+size),
     * or -1 on null data, bad bounds or size under 5. Start positions stop early enough that at
     * least two bytes follow the start code inside the range: with size 6 only offset itself is
     * checked, and with size 5 nothing is. Three-byte start codes are not matched.
     */
    public static int findAVCNalu(byte[] data, int offset, int size) {
        int index = -1;
        if (data != null
                && offset >= 0 && offset < data.length
                && size >= 5
                && size <= data.length && offset + size <= data.length) {
            final byte[] headBytes = {0, 0, 0, 1};
            final int headEnd = size - (headBytes.length + 1);
            for (int i = 0; i < headEnd; i++, offset++) {
                boolean headFound = true;
                for (int m = 0; m < headBytes.length; m++) {
                    if (headBytes[m] != data[offset + m]) {
                        headFound = false;
                        break;
                    }
                }
                if (headFound) {
                    index = offset;
                    break;
                }
            }
        }
        return index;
    }

    public static Pair<Integer, Integer> findAVCNaluData(byte[] data, int offset, int size, int type) {
        Pair<Integer, Integer> naluData = null;
        // end stays fixed so each later search covers only the rest of the original range.
        final int end = offset + size;
        // Each pass moves offset past a start code onto the NAL header byte and compares its low
        // five bits, the NAL unit type, with type; on a mismatch the search resumes from that
        // header byte. For example, 00 00 00 01 67 gives 0x67 & 0x1F = 7.
        do {
            offset = findAVCNalu(data, offset, end - offset);
            if (offset < 0) {
                offset = -1;
                break;
            }
            offset += 4;
        } while ((data[offset] & 0x1F) != type);
        if (offset >= 0) {
            // The unit runs up to the next start code or to end, so a header at 4 and the next
            // start code at 14 give the pair (4, 10).
            int nextNalu = findAVCNalu(data, offset, end - offset);
            if (nextNalu < 0) {
                nextNalu = end;
            }
            naluData = new Pair<>(offset, nextNalu - offset);
        }
        return naluData;
    }

    /**
     * Returns the difference divided by 1,000,000 and truncated to int, which is milliseconds, the
     * FLV tag timestamp unit, when the inputs are nanoseconds: 2,500,000,000 minus 500,000,000
     * gives 2000. A timeStamp before refTimeStamp gives a negative result.
     */
    public static int flvTimeStamp(long timeStamp, long refTimeStamp) {
        StringBuilder builder = StringBuilders.builder("flvTimeStamp: ", timeStamp, "-")
                .append(refTimeStamp).append("=");
        long diff = timeStamp - refTimeStamp;
        builder.append(diff).toString();
        return (int) (diff / 1000000L);
    }

    // Keyframe info tag, or null when no positive time is available
    private String getKeyframeInfo() {
        long elapsedTime = KeyframeTimer.elapsedTime();
        if (elapsedTime > 0L) {
            return StringBuilders.concat("{et:", elapsedTime, "}");
        }
        return null;
    }

    private void writeAACAudioFrame(EncodedFrame encodedFrame, long refTimeStamp) {
        // A 100-byte AAC payload gives a 117-byte tag: 102 bytes of tag data after the 11-byte
        // header, then 4 closing bytes holding 113.
        int  flvTagTotalSize = FLV_TAG_HEADER_SIZE + AUDIODATA_HEADER_SIZE + AACAUDIODATA_HEADER_SIZE
                + encodedFrame.dataSize() + FLV_TAG_PREVTAGSIZE_SIZE;
        int flvDataSize = flvTagTotalSize - FLV_TAG_HEADER_SIZE - FLV_TAG_PREVTAGSIZE_SIZE;
        int flvTimeStamp = flvTimeStamp(encodedFrame.timeStamp(), refTimeStamp);

        // The writes below reach index flvTagTotalSize - 1 of mData, so the buffer is sized and
        // the data size set before any write.
        realloc(flvTagTotalSize);
        dataSize(flvTagTotalSize);

        writeFlvTagHeader(mData, 0, false, flvDataSize, flvTimeStamp);

        int offset = 0;
        offset += FLV_TAG_HEADER_SIZE;
        writeAACFrame(mData, offset, encodedFrame);
        // offset now points just past the tag data, where the previous-tag-size field (header plus
        // data length) closes the tag.
        offset += flvDataSize;
        writeInt(mData, offset, FLV_TAG_HEADER_SIZE + flvDataSize, FLV_TAG_PREVTAGSIZE_SIZE);
    }

    public static void writeAACFrame(byte[] data, int offset, EncodedFrame encodedFrame) {
        // Packet type 0 marks an AAC sequence header and 1 marks raw AAC data, and 0xAF is the FLV
        // sound-format byte for AAC. The payload is copied unchanged, with no start-code
        // conversion.
        int avcPacketType = !encodedFrame.isCSD() ? 1 : 0;
        data[offset++] = (byte) 0xAF; // AAC Audio
        data[offset++] = (byte) avcPacketType;
        writeFrameData(data, offset, encodedFrame, false);
    }

    public static void writeAVCFrame(byte[] data, int offset, EncodedFrame encodedFrame) {
        // 0x17 marks a keyframe and 0x27 an inter frame, both with AVC codec id 7; packet type 0
        // is a sequence header and 1 is a NAL unit. The 3-byte composition time is always 0, and
        // only non-CSD payloads get the start-code-to-length rewrite.
        boolean csd = encodedFrame.isCSD();
        boolean bKey = encodedFrame.isIDR();
        data[offset++] = (byte) (csd || bKey ? 0x17 : 0x27);
        data[offset++] = (byte) (csd ? 0x00 : 0x01);
        writeInt(data, offset, 0, 3);
        offset += 3;
        writeFrameData(data, offset, encodedFrame, !csd);
    }

    public static void writeAVCFrameWithKeyframeInfo(
            byte[] data, int offset, EncodedFrame encodedFrame, byte[] keyframeInfo) {
        // Writes the same headers as writeAVCFrame, then keyframeInfo as its own unit with a
        // 4-byte length, then the frame data; data must have room for those 4 +
        // keyframeInfo.length extra bytes.
        boolean csd = encodedFrame.isCSD();
        boolean bKey = encodedFrame.isIDR();
        data[offset++] = (byte) (csd || bKey ? 0x17 : 0x27);
        data[offset++] = (byte) (csd ? 0x00 : 0x01);
        writeInt(data, offset, 0, 3);
        offset += 3;
        writeInt(data, offset, keyframeInfo.length, 4);
        offset += 4;
        System.arraycopy(keyframeInfo, 0, data, offset, keyframeInfo.length);
        offset += keyframeInfo.length;
        writeFrameData(data, offset, encodedFrame, !csd);
    }

    private void writeAVCVideoFrame(EncodedFrame encodedFrame, long refTimeStamp) {
        // A CSD frame is swapped for its decoder configuration record; if none can be built, the
        // method returns before sizing or writing the buffer.
        EncodedFrame initEncodedFrame = encodedFrame;
        if (encodedFrame.isCSD()) {
            initEncodedFrame = FLVEncodedFrame.createAVCDecoderConfigRecord(initEncodedFrame);
            if (initEncodedFrame == null) {
                return;
            }
        }

        // A 1000-byte IDR frame with 20 bytes of keyframe info gives tag data of 5 + 1000 + 24 =
        // 1029 bytes and a 1044-byte tag; replacing the leading 4 bytes with a length leaves the
        // payload size unchanged.
        int  flvTagTotalSize = FLV_TAG_HEADER_SIZE + VIDEODATA_HEADER_SIZE + AVCVIDEOPACKET_HEADER_SIZE
                + initEncodedFrame.dataSize() + FLV_TAG_PREVTAGSIZE_SIZE;
        int flvDataSize = flvTagTotalSize - FLV_TAG_HEADER_SIZE - FLV_TAG_PREVTAGSIZE_SIZE;
        int flvTimeStamp = flvTimeStamp(initEncodedFrame.timeStamp(), refTimeStamp);

        byte[] keyframeInfo = null;
        // Keyframe info is added only to IDR frames that are not CSD, and only when the timer
        // gives a positive time and the injector returns bytes; both sizes then grow by the 4-byte
        // length plus the info.
        if (encodedFrame.isIDR() && !encodedFrame.isCSD()) {
            String keyframeTag = getKeyframeInfo();
            if (!TextUtils.isEmpty(keyframeTag)) {
                keyframeInfo = NaluInjector.seiKeyframeInfo(keyframeTag);
                if (keyframeInfo != null) {
                    flvTagTotalSize += 4 + keyframeInfo.length;
                    flvDataSize += 4 + keyframeInfo.length;
                }
            }
        }

        realloc(flvTagTotalSize);
        dataSize(flvTagTotalSize);

        writeFlvTagHeader(mData, 0, true, flvDataSize, flvTimeStamp);

        int offset = 0;
        offset += FLV_TAG_HEADER_SIZE;
        if (keyframeInfo != null) {
            writeAVCFrameWithKeyframeInfo(mData, offset, initEncodedFrame, keyframeInfo);
        } else {
            writeAVCFrame(mData, offset, initEncodedFrame);
        }
        offset += flvDataSize;
        writeInt(mData, offset, FLV_TAG_HEADER_SIZE + flvDataSize, FLV_TAG_PREVTAGSIZE_SIZE);
    }

    /**
     * Writes the 11-byte header: type 9 for video or 8 for audio, a 3-byte big-endian data size,
     * the low 24 timestamp bits, the high 8 bits as the extended byte, and a 3-byte stream id of
     * 0. For example, timestamp 0x01234567 is written as 23 45 67 then 01.
     */
    public static void writeFlvTagHeader(byte[] data, int offset, boolean isVideo, int dataSize, int timeStamp) {
        data[offset++] = (byte) (isVideo ? 0x09 : 0x08);
        writeInt(data, offset, dataSize, 3);
        offset += 3;
        writeInt(data, offset, timeStamp, 3);
        offset += 3;
        data[offset++] = (byte) (((timeStamp) >> 24) & 0xff);
        writeInt(data, offset, 0, 3);
    }

    /**
     * When bAnnexBFormat is set, payloads under 4 bytes write nothing. Otherwise the first 4 bytes
     * are dropped and a length of encodedSize - 4 takes their place, covering every remaining byte
     * as a single unit, so the written size equals encodedSize either way.
     */
    public static void writeFrameData(byte[] data, int offset, Frame encodedFrame, boolean bAnnexBFormat) {
        final int encodedSize = encodedFrame.dataSize();
        if (encodedSize > 0) {
            if (bAnnexBFormat && encodedSize < 4) {
                return;
            }
            int encodedOffset = bAnnexBFormat ? 4 : 0;
            if (bAnnexBFormat) {
                // replace the 4-byte start code with the NAL unit length
                writeInt(data, offset, encodedSize - 4, 4);
                offset += 4;
            }
            System.arraycopy(encodedFrame.data(), encodedOffset, data, offset, encodedSize - encodedOffset);
        }
    }

    public static void writeInt(byte[] data, int offset, int value, int size) {
        // Writes the low size bytes of value big-endian, most significant first, so 0x0102 with
        // size 3 gives 00 01 02. Higher bytes are dropped: 0x01000000 with size 3 gives 00 00 00.
        int shiftBits = (size - 1) << 3;
        for (int i = 0; i < size; i++) {
            data[offset + i] = (byte) ((value >> shiftBits) & 0xff);
            shiftBits -= 8;
        }
    }
}
