/*
 * FileFilter that accepts every path it is given, whether a file or a directory.
 */
package com.app.common.util;

import java.io.File;
import java.io.FileFilter;

class FileUtils$3 implements FileFilter {
    public FileUtils$3() {
    }

    @Override
    public boolean accept(File pathname) {
        return true;
    }
}
