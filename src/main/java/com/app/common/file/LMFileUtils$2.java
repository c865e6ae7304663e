/*
 * Runnable that moves srcFile to dstFile with renameTo. The source must be an existing regular
 * file. The destination must be missing, or be a regular file that isReplaceMode allows deleting
 * first. The conditions short-circuit, so delete runs only in replace mode. If that delete fails,
 * no rename is attempted.
 */
package com.app.common.file;

import java.io.File;

class LMFileUtils$2 implements Runnable {
	final File srcFile;
	final File dstFile;
	final boolean isReplaceMode;
	FileListener listener;

	public LMFileUtils$2(File srcFile, File dstFile, boolean isReplaceMode, FileListener listener) {
		this.srcFile = srcFile;
		this.dstFile = dstFile;
		this.isReplaceMode = isReplaceMode;
	}

	@Override
	public final void run() {
		File srcFile = this.srcFile;
		File dstFile = this.dstFile;
		boolean isReplaceMode = this.isReplaceMode;
		File srcFile2 = srcFile;
		if (srcFile2 != null && srcFile2.exists() && srcFile2.isFile() && dstFile != null && (false == dstFile.exists() || (dstFile.isFile() && isReplaceMode && dstFile.delete()))) {
			try {
				srcFile2.renameTo(dstFile);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		throw new NullPointerException();
	}
}
