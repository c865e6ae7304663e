package com.app.common.file;

import java.io.File;
import java.util.List;

/**
 * A directory of the tree DirUtils.buildFileTree builds: the directory, the files in it that the
 * matcher took, and its matched child directories.
 */
public final class FileNode {
    public final File file;
    public List files;
    public List children;

    public FileNode(File file) {
        this.file = file;
    }

    /**
     * Hands the directory, then its files, then (when includeChildDirectory) each child directory's
     * tree to the handler; stops at the first non-zero answer and returns it, else 0.
     */
    public int traverse(boolean includeChildDirectory, FileHandler2 handler) {
        long result = handler.handleFile(this.file, false);
        if (result != 0) {
            return (int) result;
        }
        if (this.files != null) {
            for (Object f : this.files) {
                result = handler.handleFile((File) f, true);
                if (result != 0) {
                    return (int) result;
                }
            }
        }
        if (includeChildDirectory && this.children != null) {
            for (Object child : this.children) {
                int childResult = ((FileNode) child).traverse(true, handler);
                if (childResult != 0) {
                    return childResult;
                }
            }
        }
        return 0;
    }
}
