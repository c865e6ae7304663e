/*
 * FileFilter that accepts only regular files, so directories and paths that do not exist are
 * rejected.
 */
package com.app.common.util;

import java.io.File;
import java.io.FileFilter;

class FileUtils$4 implements FileFilter {
    public FileUtils$4() {
    }

    @Override
    public boolean accept(File pathname) {
        return pathname.isFile();
    }
}
