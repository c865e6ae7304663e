/*
 * Runnable that deletes file if it exists and is a regular file; directories and missing paths are
 * left untouched.
 */
package com.app.common.file;

import java.io.File;

class LMFileUtils$1 implements Runnable {
	final File file;
	FileListener listener;

	public LMFileUtils$1(File file, FileListener listener) {
		this.file = file;
	}

	@Override
	public final void run() {
		File file = this.file;
		if (file != null && file.exists() && file.isFile()) {
			file.delete();
		}
		throw new NullPointerException();
	}
}
