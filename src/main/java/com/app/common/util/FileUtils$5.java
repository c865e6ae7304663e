/*
 * FileFilter that accepts every path it is given, with no check on what kind it is.
 */
package com.app.common.util;

import java.io.File;
import java.io.FileFilter;

class FileUtils$5 implements FileFilter {
    public FileUtils$5() {
    }

    @Override
    public boolean accept(File pathname) {
        return true;
    }
}
