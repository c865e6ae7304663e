/*
 * Handler that adds the length of each visited, existing regular file to a shared counter.
 * Directories add nothing, and every call returns 0.
 */
package com.app.common.file;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

class LMDirUtils$6 implements FileHandler2 {
	final AtomicLong totalFileSize;

	public LMDirUtils$6(AtomicLong totalFileSize) {
		this.totalFileSize = totalFileSize;
	}

	@Override
	public long handleFile(File file, boolean isFile) {
		if (isFile) {
			File file2 = file;
			if (file2.exists() && file2.isFile()) {
				this.totalFileSize.addAndGet(file2.length());
			}
		}
		return 0;
	}
}
