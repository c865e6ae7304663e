package cc.midevia;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/*
 * Extract an InputStream as ZIP input into a given location.
 * Contains useful methods that can be also used outside
 * this class.
 */
public class OFZipUtil {


	private final static int BUFFER_SIZE = 4096;


	/*
	 * Write the current ZIP entry into a file under the destination folder.
	 */


	public static void extractFile(ZipInputStream zipIn, File target, String filename) throws IOException {


		// The canonical-path check rejects names such as "../x" that resolve outside target; such
		// an entry throws and stops the whole extraction.
		File file = new File(target, filename);
		if (!isInside(target, file)) {
			throw new IOException("Entry is outside of the target folder: " + filename);
		}
		byte[] buffer = new byte[BUFFER_SIZE];
		BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
		try {
			int read = 0;
			// read() returns -1 at the end of the current entry only, so zipIn stays open and
			// positioned for the next getNextEntry().
			while ((read = zipIn.read(buffer)) != -1) {
				bos.write(buffer, 0, read);
			}
		} finally {
			bos.close();
		}


	}


	public static void mkdirs(File target, String name) {


		File dir = new File(target, name);
		try {
			// Unlike extractFile, a directory name outside target is skipped silently instead of
			// throwing.
			if (!isInside(target, dir)) return;
		} catch (IOException ex) {
			return;
		}
		if (!dir.exists()) dir.mkdirs();


	}


	private static boolean isInside(File target, File file) throws IOException {
		String base = new File(target, "").getCanonicalPath();
		String path = file.getCanonicalPath();
		// The separator is appended so that a sibling such as "/data/outx" does not pass as inside
		// base "/data/out".
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return path.equals(base) || path.startsWith(prefix);
	}


	public static String dirpart(String name) {


		int s = name.lastIndexOf(File.separatorChar);
		// Returns null for a bare name such as "a.txt"; with '/' as separator, "foo/foo.txt" gives
		// "foo".
		return s == -1 ? null : name.substring(0, s);


	}


	public static void extract(InputStream in, File target) {


		try {


			ZipInputStream zipIn = new ZipInputStream(in);
			ZipEntry entry;
			String name;
			while ((entry = zipIn.getNextEntry()) != null) {
				name = entry.getName();


				if (entry.isDirectory()) {
					mkdirs(target, name);
					continue;
				}


				/* this part is necessary because file entry can come before
				 * directory entry where is file located
				 * i.e.:
				 *   /foo/foo.txt
				 *   /foo/
				 */


				String dirpart = dirpart(name);
				if (dirpart != null) mkdirs(target, dirpart);


				extractFile(zipIn, target, name);
			}
			zipIn.close();
		} catch (IOException ex) {
			// Entries written before the failure stay on disk.
			ex.printStackTrace();
		}
	}


}
