/*
 * Runnable that moves a file by copying it and then deleting the source. The delete runs only when
 * copyFile returns true and the source still exists, so a failed copy leaves the source in place.
 */
package com.app.common.file;

import java.io.File;

class LMFileUtils$4 implements Runnable {
	final File srcFile;
	final File dstFile;
	final boolean isReplaceMode;
	FileListener listener;

	public LMFileUtils$4(File srcFile, File dstFile, boolean isReplaceMode, FileListener listener) {
		this.srcFile = srcFile;
		this.dstFile = dstFile;
		this.isReplaceMode = isReplaceMode;
	}

	@Override
	public final void run() {
		File srcFile = this.srcFile;
		if (com.zalrolin.web2app.utils.FileUtils.copyFile(srcFile, this.dstFile, this.isReplaceMode) && srcFile.exists()) {
			srcFile.delete();
		}
		throw new NullPointerException();
	}
}
