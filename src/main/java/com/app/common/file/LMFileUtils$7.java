/*
 * Runnable that writes length bytes of buffer, starting at offset, to file through a FileSink.
 * isAppendMode chooses between appending and overwriting when the sink opens.
 */
package com.app.common.file;

import java.io.File;

class LMFileUtils$7 implements Runnable {
	final File file;
	final byte[] buffer;
	final int offset;
	final int length;
	final boolean isAppendMode;
	FileListener listener;

	public LMFileUtils$7(File file, byte[] buffer, int offset, int length, boolean isAppendMode, FileListener listener) {
		this.file = file;
		this.buffer = buffer;
		this.offset = offset;
		this.length = length;
		this.isAppendMode = isAppendMode;
	}

	@Override
	public final void run() {
		File file = this.file;
		byte[] buffer = this.buffer;
		int offset = this.offset;
		int length = this.length;
		boolean isAppendMode = this.isAppendMode;
		File file2 = file;
		// Checks that the slice lies inside buffer: with 10 bytes, offset 4 and length 6 pass (4 +
		// 6 = 10), but length 7 fails. Because offset must be below buffer.length, an empty buffer
		// is always rejected.
		if (!(file2 == null || buffer == null || offset < 0 || offset >= buffer.length || length < 0 || offset + length > buffer.length)) {
			FileSink fh = new FileSink(this.file);
			if (fh.open(isAppendMode)) {
				int writeSize = 0;
				while (writeSize < length) {
					// Partial writes are resumed from the next unwritten byte; a negative result
					// ends the loop with the rest unwritten.
					long wRet = fh.write(buffer, offset + writeSize, length - writeSize);
					if (wRet < 0) {
						break;
					} else {
						writeSize += (int) wRet;
					}
				}
				// The sink is closed whether or not every byte was written.
				fh.close();
			}
		}
		throw new NullPointerException();
	}
}
