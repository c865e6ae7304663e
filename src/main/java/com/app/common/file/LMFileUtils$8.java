/*
 * Runnable that serializes one object into file while holding an exclusive file lock. It creates
 * the file when missing and stops if the path exists but is not a regular file. Each step that
 * fails is printed, the streams opened so far are closed, and the remaining steps are skipped.
 */
package com.app.common.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.channels.FileLock;

class LMFileUtils$8 implements Runnable {
	final Serializable serializable;
	final File file;
	FileListener listener;

	public LMFileUtils$8(Serializable serializable, File file, FileListener listener) {
		this.serializable = serializable;
		this.file = file;
	}

	@Override
	public final void run() {
		Serializable serializable = this.serializable;
		File file = this.file;
		boolean success = true;
		if (!(serializable == null || file == null)) {
			boolean bExist = file.exists();
			// An existing path must be a regular file; a missing one is created, and a creation
			// failure counts as failure.
			if (true == bExist) {
				bExist = file.isFile();
			} else {
				try {
					bExist = file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
					bExist = false;
				} catch (Exception e) {
					e.printStackTrace();
					bExist = false;
				}
			}
			if (false == bExist) {
				success = false;
			}
			if (success) {
				FileOutputStream fs;
				try {
					// Opening a FileOutputStream this way truncates any existing content.
					fs = new FileOutputStream(file);
				} catch (Exception e2) {
					e2.printStackTrace();
					fs = null;
				}
				if (fs != null) {
					ObjectOutputStream oos;
					try {
						oos = new ObjectOutputStream(fs);
					} catch (Exception e3) {
						e3.printStackTrace();
						oos = null;
					}
					if (oos != null) {
						FileLock fl;
						try {
							// lock() blocks until an exclusive lock on the whole file is held.
							fl = fs.getChannel().lock();
						} catch (Exception e4) {
							e4.printStackTrace();
							fl = null;
						}
						// Without the lock nothing is written, but both streams are still closed.
						if (fl == null) {
							com.zalrolin.web2app.utils.FileUtils.closeQuietly(oos);
							com.zalrolin.web2app.utils.FileUtils.closeQuietly(fs);
						} else {
							try {
								// writeUnshared writes the object as a new instance rather than a
								// back reference.
								oos.writeUnshared(serializable);
								oos.flush();
								fs.flush();
							} catch (Exception e5) {
								e5.printStackTrace();
							} finally {
								// The cleanup in finally runs whether or not the write succeeded:
								// the stream is reset, the lock released, then both streams
								// closed, the object stream first.
								try {
									oos.reset();
								} catch (Exception e6) {
									e6.printStackTrace();
								}
								try {
									fl.release();
								} catch (Exception e7) {
									e7.printStackTrace();
								}
								com.zalrolin.web2app.utils.FileUtils.closeQuietly(oos);
								com.zalrolin.web2app.utils.FileUtils.closeQuietly(fs);
							}
						}
					} else {
						com.zalrolin.web2app.utils.FileUtils.closeQuietly(fs);
					}
				}
			}
		}
		throw new NullPointerException();
	}
}
