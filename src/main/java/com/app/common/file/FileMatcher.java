/*
 * Filter that decides whether a file, or a directory when isFile is false, is accepted.
 */
package com.app.common.file;

import java.io.File;

public interface FileMatcher {

	boolean matchFile(File file, boolean isFile);
}
