/*
 * Runnable that totals the sizes of the files under dir. It builds a full tree with matchAll and
 * passes an LMDirUtils$6 handler to traverse, which adds each file's length to a shared
 * AtomicLong. isIncludeChildDirectory goes unchanged to traverse as its first argument.
 */
package com.app.common.file;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

class LMDirUtils$5 implements Runnable {
	final File dir;
	final boolean isIncludeChildDirectory;
	com.app.common.file.FileListener listener;

	public LMDirUtils$5(File dir, boolean isIncludeChildDirectory, com.app.common.file.FileListener listener) {
		this.dir = dir;
		this.isIncludeChildDirectory = isIncludeChildDirectory;
	}

	@Override
	public final void run() {
		File dir = this.dir;
		boolean isIncludeChildDirectory = this.isIncludeChildDirectory;
		com.app.common.file.FileMatcher fileMatcher = DirUtils.matchAll;
		File dir2 = dir;
		boolean valid = true;
		// A null, missing or non-directory dir skips all work.
		if (dir2 == null || false == dir2.exists() || false == dir2.isDirectory()) {
			valid = false;
		}
		if (valid) {
			FileNode root = DirUtils.buildFileTree(dir2, -1, DirUtils.matchAll);
			if (root != null) {
				// Starts at zero, so an empty directory totals 0.
				AtomicLong atomicLong = new AtomicLong(0);
				if (0 == root.traverse(isIncludeChildDirectory, new LMDirUtils$6(atomicLong))) {
					atomicLong.get();
				}
			}
		}
		throw new NullPointerException();
	}
}
