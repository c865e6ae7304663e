package com.torrovex.tasksystem.banner;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Run in the background when the banner list comes from the server: the manager takes the parsed
 * banners, and the answer is kept in the banner cache file for the next start (BannerInitTask).
 */
final class BannerSaveTask implements Runnable {
    final BannerManager manager;
    final String content;

    BannerSaveTask(BannerManager manager, String content) {
        this.manager = manager;
        this.content = content;
    }

    @Override
    public void run() {
        BannerData data = BannerData.parse(content);
        synchronized (BannerManager.syncLock) {
            manager.bannerData = data;
            manager.bannerList = data.data;
        }
        String path = BannerManager.getCacheFilePath(manager);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
