/*
 * Builds in-memory directory trees and copies one directory tree into another. buildFileTree walks
 * a directory breadth first into FileNode objects, each holding its matched files and child
 * directory nodes. copyDirectory builds a full tree with matchAll, then passes an LMDirUtils$4
 * handler to FileNode.traverse, and that handler copies each node under the destination. When the
 * source is to be removed, the handler puts source directories into a shared list. copyDirectory
 * deletes the directories in that list only after traverse returns 0.
 */
package com.app.common.file;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class DirUtils {
	/**
	 * Shared matcher that accepts every entry; copyDirectory and the size and delete runnables use
	 * it to build complete trees.
	 */
	final public static FileMatcher matchAll = new LMDirUtils$1();

	final public static void copyDirectory(File srcPath, File dstPath, boolean isRemoveSource) {
		File srcPath2 = srcPath;
		File dstPath2 = dstPath;
		boolean removeFlag = isRemoveSource;
		File srcPath3 = srcPath2;
		if (srcPath3 == null || dstPath2 == null || false == srcPath3.exists() || false == srcPath3.isDirectory()) {
			return;
		}
		File srcPath4 = srcPath3;
		// Passing -1 lifts the depth limit, so the whole source tree is read before any copying
		// starts.
		FileNode root = DirUtils.buildFileTree(srcPath4, -1, DirUtils.matchAll);
		if (root != null) {
			File srcPath5 = root.file;
			File dstPath3 = dstPath2;
			// The destination must already exist as a directory; otherwise nothing is copied and
			// nothing is reported.
			if (dstPath3.exists() && dstPath3.isDirectory()) {
				File srcRootPath = srcPath5;
				String srcName = srcRootPath.getName();
				if (!TextUtils.isEmpty(srcName)) {
					String srcRootPathKey = srcRootPath.getPath();
					// Cuts off the name and the separator before it: for /data/a/src (length 11,
					// name length 3) this keeps substring(0, 7), which is /data/a. A source
					// directly under the root, such as /src, gives an empty string and the copy is
					// skipped.
					String parentPath = srcRootPathKey.substring(0, srcRootPathKey.length() - srcName.length() - 1);
					if (!TextUtils.isEmpty(parentPath)) {
						List dirs = new ArrayList();
						// The parent path, not the source path itself, is the key the handler
						// removes from node paths; source directories are deleted only when
						// traverse returns 0 and removal was requested.
						if (0 == root.traverse(true, new LMDirUtils$4(parentPath, dstPath2, removeFlag, dirs)) && removeFlag) {
							for (int i = 0; i < dirs.size(); i++) {
								File dir = (File) dirs.get(i);
								// Stops at the first directory that exists but cannot be deleted,
								// so the remaining directories stay in place.
								if (true == dir.exists() && false == dir.delete()) {
									return;
								}
							}
							return;
						}
					}
				}
			}
		}
	}

	/**
	 * Returns null for a null, missing or non-directory file and for maxLevelSize 0; maxLevelSize
	 * 1 lists only the root's own entries, and 2 also lists the entries of its subdirectories.
	 */
	public static final FileNode buildFileTree(File file, int maxLevelSize, FileMatcher fileMatcher) {
		List listDirectory2;
		if (file == null) {
			return null;
		}
		if (maxLevelSize == 0) {
			return null;
		}
		if (!file.exists()) {
			return null;
		}
		if (!file.isDirectory()) {
			return null;
		}
		File rootPath = file;
		FileMatcher matcher = fileMatcher;
		FileNode treeRoot = new FileNode(rootPath);
		// Holds the next level; nodes found while draining the current queue wait here, so each
		// pass of the outer loop covers exactly one level and level counts correctly.
		List listDirectory = new ArrayList();
		listDirectory2 = listDirectory;
		List listDirectory3 = new ArrayList();
		List listDirectory4 = listDirectory3;
		listDirectory3.add(treeRoot);
		int level = 1;
		// breadth-first walk, one directory level per pass; a negative maxLevelSize means unlimited
		while (true) {
			if ((maxLevelSize >= 0 && level > maxLevelSize) || listDirectory4.isEmpty()) {
				break;
			}
			while (!listDirectory4.isEmpty()) {
				FileNode nodeParent = (FileNode) listDirectory4.remove(0);
				File[] files = nodeParent.file.listFiles();
				// listFiles gives null for an unreadable directory, and such a node keeps no files
				// or children.
				if (files != null && files.length > 0) {
					for (File file3 : files) {
						if (file3.isFile()) {
							if (matcher.matchFile(file3, true)) {
								// The files and children lists are created on first use, so a node
								// with no matches keeps them null.
								if (nodeParent.files == null) {
									nodeParent.files = new ArrayList();
								}
								nodeParent.files.add(file3);
							}
						} else if (matcher.matchFile(file3, false)) {
							FileNode nodeChild = new FileNode(file3);
							if (nodeParent.children == null) {
								nodeParent.children = new ArrayList();
							}
							nodeParent.children.add(nodeChild);
							// With maxLevelSize 2, directories found on level 2 are recorded as
							// children but not queued, so their contents are never listed.
							if (maxLevelSize < 0 || level < maxLevelSize) {
								listDirectory2.add(nodeChild);
							}
						}
					}
				}
			}
			listDirectory4.addAll(listDirectory2);
			listDirectory2.clear();
			level++;
		}
		return treeRoot;
	}
}
