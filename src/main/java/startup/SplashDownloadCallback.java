package startup;

import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;

import java.io.File;

/**
 * When the splash file has downloaded to its cache path, moves it to the version folder under
 * the MD5 of its address, where the splash screen looks for it.
 */
public class SplashDownloadCallback implements DownloadStateListener {
    public final String cachePath;
    public final String format;
    public final String dir;
    public final String md5;
    public final String url;

    public SplashDownloadCallback(String cachePath, String format, String dir, String md5, String url) {
        this.cachePath = cachePath;
        this.format = format;
        this.dir = dir;
        this.md5 = md5;
        this.url = url;
    }

    @Override
    public void onDownloadStateChanged(DownloadTask task) {
        if (task == null || !task.isCompleted()) {
            return;
        }
        File source = new File(cachePath);
        if (!source.exists()) {
            return;
        }
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        source.renameTo(new File(folder, md5));
    }
}
