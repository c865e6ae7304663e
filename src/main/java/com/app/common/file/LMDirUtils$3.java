/*
 * Runnable that moves srcPath into dstPath with DirUtils.copyDirectory.
 */
package com.app.common.file;

import java.io.File;

class LMDirUtils$3 implements Runnable {
	final File srcPath;
	final File dstPath;
	com.app.common.file.FileListener listener;

	public LMDirUtils$3(File srcPath, File dstPath, com.app.common.file.FileListener listener) {
		this.srcPath = srcPath;
		this.dstPath = dstPath;
	}

	@Override
	public final void run() {
		// true deletes each source file once it is copied and deletes the source directories
		// afterwards.
		com.app.common.file.DirUtils.copyDirectory(this.srcPath, this.dstPath, true);
		throw new NullPointerException();
	}
}
