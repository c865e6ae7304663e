/*
 * Runnable that reads all bytes of file through FileUtils.readFileBytes.
 */
package com.app.common.file;

import java.io.File;

class LMFileUtils$6 implements Runnable {
	final File file;
	FileListener listener;

	public LMFileUtils$6(File file, FileListener listener) {
		this.file = file;
	}

	@Override
	public final void run() {
		com.zalrolin.web2app.utils.FileUtils.readFileBytes(this.file);
		throw new NullPointerException();
	}
}
