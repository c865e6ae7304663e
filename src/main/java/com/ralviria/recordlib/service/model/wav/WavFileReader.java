package com.ralviria.recordlib.service.model.wav;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the PCM of a wav file: the header is parsed on open (chunks other than "fmt " and "data"
 * are skipped), then the data is read from its start. Times are in microseconds; a "K sample"
 * is one block of 1024 samples, the size the players read at a time.
 */
public class WavFileReader {

    private RandomAccessFile mFile;
    private WavFileHeader mHeader;
    private long mDataStart;

    public void openFile(String path) throws IOException {
        closeFile();
        mFile = new RandomAccessFile(path, "r");
        mHeader = new WavFileHeader();
        byte[] id = new byte[4];
        mFile.readFully(id);
        mHeader.mChunkID = new String(id);
        mHeader.mChunkSize = readIntLE();
        mFile.readFully(id);
        mHeader.mFormat = new String(id);
        if (!"RIFF".equals(mHeader.mChunkID) || !"WAVE".equals(mHeader.mFormat)) {
            closeFile();
            throw new IOException("not a wav file: " + path);
        }
        while (true) {
            mFile.readFully(id);
            String chunk = new String(id);
            int size = readIntLE();
            if ("fmt ".equals(chunk)) {
                byte[] fmt = new byte[size];
                mFile.readFully(fmt);
                ByteBuffer b = ByteBuffer.wrap(fmt).order(ByteOrder.LITTLE_ENDIAN);
                mHeader.mSubChunk1Size = size;
                mHeader.mAudioFormat = b.getShort();
                mHeader.mNumChannel = b.getShort();
                mHeader.mSampleRate = b.getInt();
                mHeader.mByteRate = b.getInt();
                mHeader.mBlockAlign = b.getShort();
                mHeader.mBitsPerSample = b.getShort();
            } else if ("data".equals(chunk)) {
                mHeader.mSubChunk2Size = size;
                mDataStart = mFile.getFilePointer();
                mHeader.mHeaderSize = (int) mDataStart;
                return;
            } else {
                mFile.skipBytes(size + (size & 1));
            }
        }
    }

    public WavFileHeader getWavFileHeader() {
        return mHeader;
    }

    /** Reads up to len bytes of PCM into data; -1 at the end of the data or with no file open. */
    public int readData(byte[] data, int offset, int len) {
        if (mFile == null) {
            return -1;
        }
        try {
            long left = mDataStart + mHeader.mSubChunk2Size - mFile.getFilePointer();
            if (left <= 0) {
                return -1;
            }
            return mFile.read(data, offset, (int) Math.min(len, left));
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /** How long one block of 1024 samples plays, in microseconds. */
    public long getDurationDuringOneKSample() {
        return 1024L * 1000000L / ((long) mHeader.mSampleRate * mHeader.mNumChannel);
    }

    /** How many blocks of 1024 samples play before the given time. */
    public long getKCountsByFrameTime(long timeUs) {
        long perBlock = getDurationDuringOneKSample();
        return perBlock <= 0 ? 0 : timeUs / perBlock;
    }

    /** The offset in the PCM data, in bytes, of the given time (whole samples). */
    public long getPosByFrameTime(long timeUs) {
        int bytesPerSample = Math.max(1, mHeader.mBitsPerSample / 8);
        long samples = timeUs * mHeader.mSampleRate / 1000000L * mHeader.mNumChannel;
        return samples * bytesPerSample;
    }

    /** Moves the read position to the given time, within the data. */
    public void seekToPos(long timeUs) throws IOException {
        if (mFile == null) {
            return;
        }
        long pos = Math.min(Math.max(0, getPosByFrameTime(timeUs)), mHeader.mSubChunk2Size);
        mFile.seek(mDataStart + pos);
    }

    /** Moves the read position to a byte offset of the file (mHeaderSize is the data start). */
    public void seek(long filePos) throws IOException {
        if (mFile != null) {
            mFile.seek(filePos);
        }
    }

    public void closeFile() throws IOException {
        if (mFile != null) {
            mFile.close();
            mFile = null;
        }
    }

    private int readIntLE() throws IOException {
        byte[] b = new byte[4];
        mFile.readFully(b);
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }
}
