/*
 * Matcher that accepts every file and directory; DirUtils.matchAll holds the shared instance.
 */
package com.app.common.file;

import java.io.File;

class LMDirUtils$1 implements com.app.common.file.FileMatcher {
	@Override
	public boolean matchFile(File file, boolean isFile) {
		return true;
	}
}
