package core.app.util;

import com.app.http.check.CheckConstants;
import com.app.http.check.CheckPrefs;

/**
 * Where the app's downloadable art lives: the resource host that the host check keeps (CheckConstants.RESOURCE_HOST,
 * as ResourceDownloader builds its download links from it); gift cards name their default backgrounds under it.
 */
public final class HandlerFactory {

    private HandlerFactory() {
    }

    public static String getResourceBaseUrl() {
        return CheckPrefs.getString(CheckConstants.RESOURCE_HOST);
    }
}
