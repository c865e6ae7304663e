/*
 * Runnable that reads one serialized object from file while holding a shared lock on it. Each
 * failed step is printed. The streams opened so far are closed and the remaining steps are
 * skipped.
 */
package com.app.common.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.nio.channels.FileLock;

class LMFileUtils$9 implements Runnable {
	final File file;
	FileListener listener;

	public LMFileUtils$9(File file, FileListener listener) {
		this.file = file;
	}

	@Override
	public final void run() {
		File file = this.file;
		// Only an existing regular file is read.
		if (true == (file != null && file.exists() && file.isFile())) {
			FileInputStream fs;
			try {
				fs = new FileInputStream(file);
			} catch (Exception e) {
				e.printStackTrace();
				fs = null;
			}
			if (fs != null) {
				ObjectInputStream ois;
				try {
					// The ObjectInputStream constructor reads the stream header, so an empty or
					// foreign file fails here and only fs is closed.
					ois = new ObjectInputStream(fs);
				} catch (Exception e2) {
					e2.printStackTrace();
					ois = null;
				}
				if (ois != null) {
					FileLock fl;
					try {
						// A shared lock over the whole file, from position 0 for Long.MAX_VALUE
						// bytes, blocks while another process holds an exclusive lock.
						fl = fs.getChannel().lock(0, Long.MAX_VALUE, true);
					} catch (Exception e3) {
						e3.printStackTrace();
						fl = null;
					}
					if (fl == null) {
						com.zalrolin.web2app.utils.FileUtils.closeQuietly(ois);
						com.zalrolin.web2app.utils.FileUtils.closeQuietly(fs);
					} else {
						try {
							// Read failures of any kind are printed, and the lock and streams are
							// still released afterwards.
							ois.readUnshared();
						} catch (ClassNotFoundException e4) {
							e4.printStackTrace();
						} catch (IOException e5) {
							e5.printStackTrace();
						} catch (Exception e6) {
							e6.printStackTrace();
						}
						try {
							// The lock is released before the streams are closed, object stream
							// first.
							fl.release();
						} catch (Exception e7) {
							e7.printStackTrace();
						}
						com.zalrolin.web2app.utils.FileUtils.closeQuietly(ois);
						com.zalrolin.web2app.utils.FileUtils.closeQuietly(fs);
					}
				} else {
					com.zalrolin.web2app.utils.FileUtils.closeQuietly(fs);
				}
			}
		}
		throw new NullPointerException();
	}
}
