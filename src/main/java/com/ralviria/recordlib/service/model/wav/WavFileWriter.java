package com.ralviria.recordlib.service.model.wav;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Writes PCM into a wav file: the header goes first with a zero length, the data after it, and
 * closing the file writes the real chunk sizes into the header.
 */
public class WavFileWriter {

    private RandomAccessFile mFile;
    private WavFileHeader mHeader;
    private int mDataSize;

    public void openFile(String path, int sampleRate, int bitsPerSample, int channels) throws IOException {
        if (mFile != null) {
            closeFile();
        }
        mFile = new RandomAccessFile(path, "rw");
        mFile.setLength(0);
        mHeader = new WavFileHeader(sampleRate, bitsPerSample, channels);
        mDataSize = 0;
        mFile.write(headerBytes());
    }

    /** Appends len bytes of data from offset; false when no file is open or the write failed. */
    public boolean writeData(byte[] data, int offset, int len) {
        if (mFile == null) {
            return false;
        }
        try {
            mFile.write(data, offset, len);
            mDataSize += len;
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void closeFile() throws IOException {
        if (mFile == null) {
            return;
        }
        try {
            mFile.seek(0);
            mFile.write(headerBytes());
        } finally {
            mFile.close();
            mFile = null;
        }
    }

    private byte[] headerBytes() {
        mHeader.mSubChunk2Size = mDataSize;
        mHeader.mChunkSize = 36 + mDataSize;
        ByteBuffer buf = ByteBuffer.allocate(WavFileHeader.HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        buf.put(mHeader.mChunkID.getBytes()).putInt(mHeader.mChunkSize).put(mHeader.mFormat.getBytes());
        buf.put(mHeader.mSubChunk1ID.getBytes()).putInt(mHeader.mSubChunk1Size)
                .putShort(mHeader.mAudioFormat).putShort(mHeader.mNumChannel)
                .putInt(mHeader.mSampleRate).putInt(mHeader.mByteRate)
                .putShort(mHeader.mBlockAlign).putShort(mHeader.mBitsPerSample);
        buf.put(mHeader.mSubChunk2ID.getBytes()).putInt(mHeader.mSubChunk2Size);
        return buf.array();
    }
}
