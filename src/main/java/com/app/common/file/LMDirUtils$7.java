/*
 * Runnable that empties a directory and can also delete the directory itself. It builds a full
 * tree and passes an LMDirUtils$8 handler to traverse. The handler deletes files at once and
 * queues directories. After a traverse result of 0, the queued directories are deleted in queue
 * order.
 */
package com.app.common.file;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class LMDirUtils$7 implements Runnable {
	final File dir;
	final boolean isDeleteSelf;
	FileListener listener;

	public LMDirUtils$7(File dir, boolean isDeleteSelf, FileListener listener) {
		this.dir = dir;
		this.isDeleteSelf = isDeleteSelf;
	}

	@Override
	public final void run() {
		File dir = this.dir;
		boolean isDeleteSelf = this.isDeleteSelf;
		FileMatcher fileMatcher = DirUtils.matchAll;
		File dir2 = dir;
		boolean valid = true;
		if (dir2 == null || false == dir2.exists() || false == dir2.isDirectory()) {
			valid = false;
		}
		if (valid) {
			FileNode root = DirUtils.buildFileTree(dir2, -1, DirUtils.matchAll);
			if (root != null) {
				List failedFileList = new ArrayList();
				List waitDirectoryList = new ArrayList();
				if (0 == root.traverse(true, new LMDirUtils$8(isDeleteSelf, dir, waitDirectoryList, failedFileList))) {
					int iResult = 0;
					// The loop keeps going past a failed deletion; iResult only records that one
					// failed.
					for (int i = 0; i < waitDirectoryList.size(); i++) {
						File file = (File) waitDirectoryList.get(i);
						if (true == file.exists() && false == file.delete()) {
							iResult = 1;
						}
					}
					if (iResult == 0) {
						failedFileList.isEmpty();
					}
				}
			}
		}
		throw new NullPointerException();
	}
}
