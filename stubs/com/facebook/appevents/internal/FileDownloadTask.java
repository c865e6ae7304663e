// Stand-in for the Facebook SDK: an internal type that app code names; the SDK internals do not run here.
package com.facebook.appevents.internal;

import java.io.File;

public class FileDownloadTask {
    public interface Callback {
        void onComplete(File file);
    }
}
