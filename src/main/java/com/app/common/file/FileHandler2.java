/*
 * Callback that receives a File and whether it is a regular file, and returns a long status; the
 * handlers shown return 0 to continue.
 */
package com.app.common.file;

import java.io.File;

public interface FileHandler2 {

    long handleFile(File file, boolean isFile);
}
