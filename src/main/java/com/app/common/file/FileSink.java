package com.app.common.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a file in chunks; the writing counterpart of FileChunkReader.
 */
public final class FileSink {
	public FileOutputStream stream;
	public final File file;

	public FileSink(File file) {
		this.file = file;
	}

	/** Opens the file for writing, after what it holds when append is set; false when it can't be opened. */
	public final boolean open(boolean append) {
		if (file == null) {
			return false;
		}
		try {
			stream = new FileOutputStream(file, append);
		} catch (Exception e) {
			e.printStackTrace();
			stream = null;
		}
		return stream != null;
	}

	/** Writes length bytes of buffer from offset; returns the count written, or a negative code on failure. */
	public final long write(byte[] buffer, long offset, long length) {
		if (buffer == null || offset < 0 || length < 0 || offset + length > buffer.length) {
			return -2;
		}
		if (stream == null) {
			return -5;
		}
		try {
			stream.write(buffer, (int) offset, (int) length);
			return length;
		} catch (IOException e) {
			e.printStackTrace();
			return -1;
		}
	}

	public final void close() {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			stream = null;
		}
	}
}
