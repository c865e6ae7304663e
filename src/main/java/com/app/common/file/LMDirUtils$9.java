/*
 * Matcher that accepts all files when isIncludeFile is set and all directories when
 * isIncludeDirectory is set. Passing both as true makes it behave like matchAll.
 */
package com.app.common.file;

import java.io.File;

class LMDirUtils$9 implements FileMatcher {
	final boolean isIncludeFile;
	final boolean isIncludeDirectory;

	public LMDirUtils$9(boolean isIncludeFile, boolean isIncludeDirectory) {
		this.isIncludeFile = isIncludeFile;
		this.isIncludeDirectory = isIncludeDirectory;
	}

	@Override
	public boolean matchFile(File file, boolean isFile) {
		if (isFile) {
			if (this.isIncludeFile) {
				return true;
			}
			return false;
		}
		boolean bValue = false;
		if (this.isIncludeDirectory) {
			bValue = true;
		}
		return bValue;
	}
}
