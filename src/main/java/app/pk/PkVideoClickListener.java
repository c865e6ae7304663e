package app.pk;

import android.graphics.Bitmap;

import com.app.live.activity.VideoDataInfo;

public interface PkVideoClickListener {
    void onPkVideoClick(VideoDataInfo videoDataInfo, Bitmap bitmap, int i);
}
