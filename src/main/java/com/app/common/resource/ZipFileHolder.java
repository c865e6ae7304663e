/*
 * Closes the held ZipFile when the holder is finalized. The field is cleared only after a
 * successful close; a failed close is just printed.
 */
package com.app.common.resource;

import java.io.IOException;
import java.util.zip.ZipFile;

public final class ZipFileHolder {
    public ZipFile zipFile;

    @Override
    public final void finalize() throws Throwable {
        ZipFile zipFile = this.zipFile;
        if (zipFile != null) {
            try {
                zipFile.close();
                this.zipFile = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        super.finalize();
    }
}
