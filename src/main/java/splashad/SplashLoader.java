/*
 * Stores the splash ad's files in a "splash" folder under the app's files directory. save writes
 * bytes through a temporary file and a rename. FileRequest downloads a URL as binary and saves the
 * body under a given name when the status is 200. clearTask empties the folder. save is
 * synchronized, so calls to save on one loader run one at a time.
 */
package splashad;

import com.app.BloodEyeApplication;
import com.app.common.http.HttpMsg;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

/**
 * Keeps the splash ad's files: the image, its video and the splash configuration, in the app's
 * "splash" folder.
 */
public class SplashLoader {
    public static final String TAG = "SplashLoader";
    public static final String IMAGE_FILE = "ad_image";
    public static final String VIDEO_FILE = "ad_video";
    public static final String CONFIG_FILE = "splash_config";
    /**
     * Resolved from the application instance when the loader is built, so the application must
     * exist before any SplashLoader is created.
     */
    public final File dir = new File(BloodEyeApplication.instance.getFilesDir(), "splash");

    /** Deletes the kept files. */
    public final Runnable clearTask = new Runnable() {
        @Override
        public void run() {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // The folder itself stays, and a delete that fails is not retried.
                    file.delete();
                }
            }
        }
    };

    public File file(String name) {
        return new File(dir, name);
    }

    public synchronized boolean save(String name, byte[] data) {
        // Null or empty data is refused before the target is touched, so an existing file is never
        // replaced by an empty one.
        if (data == null || data.length == 0) {
            return false;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File target = file(name);
        // Writing to name.tmp first means a write that fails part-way leaves the target file as it
        // was.
        File temp = new File(dir, name + ".tmp");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(temp);
            out.write(data);
            out.close();
            // Cleared after a successful close so that the finally block does not close the stream
            // a second time.
            out = null;
            return temp.renameTo(target);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** Fetches a file of the ad and keeps it under the given name. */
    public class FileRequest extends HttpMsg {
        public FileRequest(String url, final String name) {
            super(url);
            this.responseType = ResponseType.BINARY;
            this.callback = new AbstractHttpMsgListener() {
                @Override
                public void onBytesReceived(int status, HashMap<String, String> headers, int sequence, byte[] body, int totalLength) {
                    // Only a 200 status is saved; other responses are dropped without a retry.
                    if (status == 200) {
                        save(name, body);
                    }
                }
            };
        }
    }

    /** Fetches the ad image. */
    public class ImageRequest extends FileRequest {
        public ImageRequest(String url) {
            super(url, IMAGE_FILE);
        }
    }
}
