package videoview;

import android.view.View;

/** The video view of a player screen, handed to its chat room through ChatFraSdk.bindVideoView. */
public class CMVideoViewHelper {
    public final View videoView;

    public CMVideoViewHelper(View videoView) {
        this.videoView = videoView;
    }
}
