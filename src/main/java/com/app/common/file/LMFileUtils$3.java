/*
 * Runnable that copies srcFile to dstFile through FileUtils.copyFile. isReplaceMode is passed
 * straight through, so copyFile decides how an existing destination is handled.
 */
package com.app.common.file;

import java.io.File;

class LMFileUtils$3 implements Runnable {
	final File srcFile;
	final File dstFile;
	final boolean isReplaceMode;
	FileListener listener;

	public LMFileUtils$3(File srcFile, File dstFile, boolean isReplaceMode, FileListener listener) {
		this.srcFile = srcFile;
		this.dstFile = dstFile;
		this.isReplaceMode = isReplaceMode;
	}

	@Override
	public final void run() {
		File srcFile = this.srcFile;
		File dstFile = this.dstFile;
		boolean isReplaceMode = this.isReplaceMode;
		com.zalrolin.web2app.utils.FileUtils.copyFile(srcFile, dstFile, isReplaceMode);
		throw new NullPointerException();
	}
}
