/*
 * Handler that DirUtils.copyDirectory runs on each node. It maps each source file or directory to
 * a path under dstPath, then copies the file or creates the directory. It returns 0 to continue
 * and a negative code on failure. With isRemoveSource set, it deletes each copied file at once and
 * records source directories in the shared dirs list, which the caller deletes later.
 */
package com.app.common.file;

import java.io.File;
import java.util.List;

class LMDirUtils$4 implements com.app.common.file.FileHandler2 {
	final String srcRootPathKey;
	final File dstPath;
	final boolean isRemoveSource;
	final List dirs;

	public LMDirUtils$4(String srcRootPathKey, File dstPath, boolean isRemoveSource, List dirs) {
		this.srcRootPathKey = srcRootPathKey;
		this.dstPath = dstPath;
		this.isRemoveSource = isRemoveSource;
		this.dirs = dirs;
	}

	@Override
	public final long handleFile(File file, boolean isFile) {
		if (false == file.exists()) {
			return 0;
		}
		String nodePath = file.getPath();
		// The key path itself has no relative part, so it is skipped.
		if (nodePath.contentEquals(this.srcRootPathKey)) {
			return 0;
		}
		// The relative path is the node path with the built key string removed; an empty result
		// leaves nothing to copy.
		String relativePath = nodePath.replace(com.app.beam.data.BeamDataUtils.appendResolvedText("", "", com.app.live.StringDecryptor.decrypt("", ""), new StringBuilder().append(this.srcRootPathKey)), "");
		if (relativePath.length() < 1) {
			return 0;
		}
		File dstFile = com.zalrolin.web2app.utils.FileUtils.ensureDirectory(this.dstPath, relativePath, false, false);
		if (isFile) {
			// -100 means a move failed, either in the copy or in deleting the source; -101 means a
			// plain copy failed.
			boolean bResult = com.zalrolin.web2app.utils.FileUtils.copyFile(file, dstFile, true);
			if (this.isRemoveSource) {
				if (false == bResult) {
					return -100;
				}
				if ((true == file.exists()) && false == file.delete()) {
					return -100;
				}
			} else if (false == bResult) {
				return -101;
			}
		} else {
			// An existing destination directory is accepted, but an existing file at that path
			// gives -101.
			if (dstFile.exists()) {
				if (dstFile.isDirectory()) {
					return 0;
				}
				return -101;
			}
			boolean bResult = dstFile.mkdirs();
			if (false == bResult) {
				return -102;
			}
			if (this.isRemoveSource) {
				// Inserting at the front puts directories visited later first, so the caller
				// deletes them before the ones visited earlier.
				this.dirs.add(0, file);
			}
		}
		return 0;
	}
}
