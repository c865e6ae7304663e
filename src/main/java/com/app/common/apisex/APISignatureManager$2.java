/*
 * Works on the cache file under the read-write lock of manager.fileStore. With no info, it passes
 * the parsed file to the repository at version 1. With an info, it replaces the file's content
 * with that info as JSON.
 */
package com.app.common.apisex;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Runs off the main thread against the signature cache file (SignatureCacheFile): without an info it reads the
 * signature saved by an earlier run and makes it current, unless a fetch got a newer one first; with an info it
 * writes that info to the file.
 */
final class APISignatureManager$2 implements Runnable {
    final SignatureManager manager;
    final SignatureInfo info;

    APISignatureManager$2(SignatureManager manager) {
        this(manager, null);
    }

    APISignatureManager$2(SignatureManager manager, SignatureInfo info) {
        this.manager = manager;
        this.info = info;
    }

    @Override
    public void run() {
        SignatureCacheFile.checkNotMainThread();
        SignatureCacheFile store = manager.fileStore;
        File file = new File(SignatureCacheFile.getCacheFilePath());
        if (info == null) {
            String text = null;
            store.lock.readLock().lock();
            try {
                // The read lock lets loads run together while a write waits for them.
                text = read(file);
            } catch (IOException e) {
                text = null;
            } finally {
                store.lock.readLock().unlock();
            }
            if (text == null) {
                // A missing file or a failed read leaves the repository as it is.
                return;
            }
            try {
                // The info is created with both start times 0. A parse or update failure is
                // printed and dropped.
                SignatureInfo cached = SignatureInfo.create(0L, 0L, new JSONObject(text));
                manager.repository.update(cached, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        store.lock.writeLock().lock();
        try {
            JSONObject json = new JSONObject();
            json.put(SignatureInfo.KEY_TAG, info.signature);
            json.put(SignatureInfo.KEY_SIGNATURE, info.token);
            // Milliseconds are stored as seconds: 7,200,000 ms is written as 7200.
            json.put(SignatureInfo.KEY_EXPIRES_IN, info.expireDurationMs / 1000);
            json.put(SignatureInfo.KEY_FETCH_TIME, info.fetchTimeMs);
            json.put(SignatureInfo.KEY_VALID, info.invalid);
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                // Missing parent directories are made so the first write can open the file.
                dir.mkdirs();
            }
            // Opening without append empties the file first, so only this info remains.
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Released in finally, so a failed write does not leave later readers locked out.
            store.lock.writeLock().unlock();
        }
    }

    private static String read(File file) throws IOException {
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized to the file's length at open. The loop reads until the buffer is
            // full, because one read may return fewer bytes, and stops early at end of stream;
            // only the bytes read are decoded. For example, a 10-byte file read as 6 then 4 bytes
            // fills it.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        }
    }
}
