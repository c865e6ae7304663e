/*
 * Checks whether a path holds data: a non-empty file or a directory with at least one entry.
 */
package app.file;

import java.io.File;

public final class FileUtils {

	public static boolean hasContent(String path) {
		File f = new File(path);
		if (f.exists()) {
			if (f.isFile()) {
				if (f.length() != 0) {
					return true;
				} else {
					return false;
				}
			}

			if (f.isDirectory()) {
				// listFiles returns null on an I/O error, which counts as empty.
				File[] files = f.listFiles();
				if (files != null && files.length > 0) {
					return true;
				} else {
					return false;
				}
			}
		}
		return false;
	}

}
