/*
 * Handler that deletes files as they are visited and puts directories off until later. The
 * runnable deletes the queued directories once their contents are gone.
 */
package com.app.common.file;

import java.io.File;
import java.util.List;

class LMDirUtils$8 implements FileHandler2 {
	final boolean isDeleteSelf;
	final File dir;
	final List waitDirectoryList;
	final List failedFileList;

	public LMDirUtils$8(boolean isDeleteSelf, File dir, List waitDirectoryList, List failedFileList) {
		this.isDeleteSelf = isDeleteSelf;
		this.dir = dir;
		this.waitDirectoryList = waitDirectoryList;
		this.failedFileList = failedFileList;
	}

	@Override
	public long handleFile(File file, boolean isFile) {
		// When isDeleteSelf is false, the root dir is left alone; the check compares object
		// references, not paths.
		if (!this.isDeleteSelf && file == this.dir) {
			return 0;
		}
		// directories are collected and deleted after their contents
		if (!isFile) {
			this.waitDirectoryList.add(0, file);
			return 0;
		}
		if (file.exists() && !file.delete()) {
			// A file that still exists after a failed delete is recorded in failedFileList.
			this.failedFileList.add(file);
		}
		return 0;
	}
}
