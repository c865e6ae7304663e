/*
 * Runnable that reads all of file through FileUtils.readFileBytes and decodes the bytes as UTF-8
 * text.
 */
package com.app.common.file;

import java.io.File;
import java.nio.charset.StandardCharsets;

class LMFileUtils$5 implements Runnable {
	final File file;
	FileListener listener;

	public LMFileUtils$5(File file, FileListener listener) {
		this.file = file;
	}

	@Override
	public final void run() {
		byte[] fileData = com.zalrolin.web2app.utils.FileUtils.readFileBytes(this.file);
		// A null or empty result skips the decoding.
		if (fileData != null && fileData.length > 0) {
			new String(fileData, StandardCharsets.UTF_8);
			throw new NullPointerException();
		}
		throw new NullPointerException();
	}
}
