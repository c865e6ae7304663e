package base.app.home;

import com.app.common.common.ResultCallback;
import com.app.user.VideoShortFra;

/**
 * The answer to the short-video tab's extra first-page request (sent on a pull from the personal
 * page): once the server has answered it, the tab sends it no more (mRequestSent).
 */
public class VideoShortRequestCallback implements ResultCallback {
    public final VideoShortFra fragment;

    public VideoShortRequestCallback(VideoShortFra fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int code, Object object) {
        if (code == 1) {
            fragment.mRequestSent = true;
        }
    }
}
