/*
 * Reads a file in chunks through a FileInputStream kept in the public stream field. A caller calls
 * open, then calls read with its own buffer until read returns 0, then calls close to release the
 * stream. read reports misuse through negative codes instead of throwing. endOfFile latches once
 * the end is seen and stays set until close clears it.
 */
package com.app.common.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileChunkReader {
	public FileInputStream stream;
	public boolean endOfFile;
	public final File file;

	public FileChunkReader() {
		this.file = null;
	}

	public FileChunkReader(File file) {
		this.file = file;
	}

	/**
	 * Closes and drops the stream. If close throws, stream stays set and a RuntimeException whose
	 * message ends with the file path is thrown, and endOfFile is left unchanged.
	 */
	public final void close() {
		if (null != this.stream) {
			FileInputStream stream = this.stream;
			try {
				stream.close();
				// 不为null代表有异常
				this.stream = null;
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (null != this.stream) {
				StringBuilder builder = new StringBuilder();
				com.app.anchor.subscription.bean.AnchorSubJsonUtils.appendLookupQ("", "", com.app.live.StringDecryptor.decrypt("", ""), builder);
				String msg = builder.append(this.file.getPath()).toString();
				throw new RuntimeException(msg);
			}
		}
		this.endOfFile = false;
	}

	/**
	 * Accepts only an existing regular file; exceptions while opening are printed, not thrown, and
	 * the result is whether stream is set afterwards.
	 */
	public final boolean open() {
		File file = this.file;
		if (file == null) {
			return false;
		}
		if (!file.isFile()) {
			return false;
		}
		if (!file.exists()) {
			return false;
		}
		try {
			stream = new FileInputStream(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		return null != stream;
	}

	/**
	 * Returns the bytes read, 0 at end of file, or a code: -2 for a negative offset, -3 for a
	 * length not above zero, -4 with no file, -5 when not opened, -10 on IOException and -20 on
	 * any other exception. offset is a position in buffer, not in the file.
	 */
	public final long read(byte[] buffer, long offset, long length) {
		int availableSize;
		int readSize;
		if (offset < 0) {
			return -2;
		}
		if (length <= 0) {
			return -3;
		}
		if (null == file) {
			return -4;
		}
		FileInputStream stream = this.stream;
		if (null == stream) {
			return -5;
		}
		if (endOfFile) {
			return 0;
		}
		availableSize = 0;
		try {
			availableSize = stream.available();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		// Zero available bytes counts as end of file and is latched, so later calls return 0
		// without touching the stream.
		if (availableSize <= 0) {
			endOfFile = true;
			return 0;
		}
		readSize = 0;
		try {
			int readSize2 = this.stream.read(buffer, (int) offset, (int) length);
			// A -1 from the stream also latches end of file, and this call returns 0.
			if (readSize2 < 0) {
				endOfFile = true;
			} else {
				readSize = readSize2;
			}
		} catch (IOException e) {
			e.printStackTrace();
			return -10;
		} catch (Exception e2) {
			e2.printStackTrace();
			return -20;
		}
		return readSize;
	}

	@Override
	public final void finalize() throws Throwable {
		// Closes a stream that is still open when the reader is collected.
		close();
		super.finalize();
	}
}
