package com.torrovex.tasksystem.banner;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Run in the background when the banner manager is made: the banners kept in the cache file by the
 * last BannerSaveTask stand until the server's list comes (a newer list already taken is kept).
 */
final class BannerInitTask implements Runnable {
    final BannerManager manager;

    BannerInitTask(BannerManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        String path = BannerManager.getCacheFilePath(manager);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        BannerData data = BannerData.parse(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        synchronized (BannerManager.syncLock) {
            if (manager.bannerData == null) {
                manager.bannerData = data;
                manager.bannerList = data.data;
            }
        }
    }
}
