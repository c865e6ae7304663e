package com.ralviria.recordlib.service.model.wav;

/**
 * The canonical 44-byte header of a PCM wav file ("RIFF", "WAVE", a "fmt " and a "data" chunk),
 * under the names of the standard's fields.
 */
public class WavFileHeader {

    public static final int HEADER_SIZE = 44;

    public String mChunkID = "RIFF";
    public int mChunkSize;
    public String mFormat = "WAVE";
    public String mSubChunk1ID = "fmt ";
    public int mSubChunk1Size = 16;
    public short mAudioFormat = 1;
    public short mNumChannel = 1;
    public int mSampleRate = 44100;
    public int mByteRate;
    public short mBlockAlign;
    public short mBitsPerSample = 16;
    public String mSubChunk2ID = "data";
    /** The PCM data length, in bytes. */
    public int mSubChunk2Size;
    /** Where the PCM data starts in the file: the header length. */
    public int mHeaderSize = HEADER_SIZE;

    public WavFileHeader() {
    }

    public WavFileHeader(int sampleRate, int bitsPerSample, int channels) {
        mSampleRate = sampleRate;
        mBitsPerSample = (short) bitsPerSample;
        mNumChannel = (short) channels;
        mBlockAlign = (short) (channels * bitsPerSample / 8);
        mByteRate = mBlockAlign * sampleRate;
    }

    /** Bytes of PCM that last as long as a video of the given length in microseconds. */
    public long getAudLenByVidDuration(long durationUs) {
        return durationUs * mSampleRate * mNumChannel * (mBitsPerSample / 8) / 1000000L;
    }
}
