/*
 * Unpacks a zip archive into a folder while refusing any entry that resolves outside it. It also
 * declares empty nested config types, of which NicknameConfig and SpriteConfig extend BaseConfig.
 */
package com.raldetix.mojif.bqlive;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class BQLive {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    /**
     * Unpacks the library archive at zipPath into destPath (folders made as needed); an entry that
     * would land outside destPath, or any read or write failure, throws.
     */
    public static void a(String zipPath, String destPath) throws IOException {
        File destDir = new File(destPath);
        // The trailing separator keeps the prefix test exact: with destPath /data/lib, an entry
        // resolving to /data/libx/f fails because its path does not start with /data/lib/.
        String destRoot = destDir.getCanonicalPath() + File.separator;
        ZipFile zipFile = new ZipFile(zipPath);
        try {
            byte[] buffer = new byte[8192];
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(destDir, entry.getName());
                // Canonical paths resolve dot-dot segments and symlinks, so an entry like ../f is
                // caught before anything is written; an entry resolving to destPath itself also
                // fails this test.
                if (!target.getCanonicalPath().startsWith(destRoot)) {
                    throw new IOException("Zip entry outside target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Archives may hold files without a preceding folder entry, so parent folders are
                // made here; if that fails, opening the output stream below throws.
                target.getParentFile().mkdirs();
                InputStream in = zipFile.getInputStream(entry);
                OutputStream out = new FileOutputStream(target);
                try {
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    out.close();
                    in.close();
                }
            }
        } finally {
            // Files already extracted stay on disk if a later entry throws.
            zipFile.close();
        }
    }

    public static class FrameConfig {

    }

    public static class NicknameConfig extends BaseConfig{

    }

    public static class SubAnimationConfig {

    }

    public static class AnimationConfig {

    }

    public static class SpriteConfig extends BaseConfig{

    }

    static class BaseConfig {

    }
}
