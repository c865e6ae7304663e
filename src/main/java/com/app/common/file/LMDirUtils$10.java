/*
 * Runnable that calls DirUtils.buildFileTree on dir with the stored depth limit and matcher.
 */
package com.app.common.file;

import java.io.File;

class LMDirUtils$10 implements Runnable {
	final File dir;
	/**
	 * Depth limit for buildFileTree: a negative value means unlimited, and zero makes it return
	 * null.
	 */
	final int depthSize;
	final com.app.common.file.FileMatcher matcher;
	com.app.common.file.FileListener listener;

	public LMDirUtils$10(File dir, int depthSize, com.app.common.file.FileMatcher matcher, com.app.common.file.FileListener listener) {
		this.dir = dir;
		this.depthSize = depthSize;
		this.matcher = matcher;
	}

	@Override
	public final void run() {
		com.app.common.file.DirUtils.buildFileTree(this.dir, this.depthSize, this.matcher);
		throw new NullPointerException();
	}
}
