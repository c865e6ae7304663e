/*
 * Callback that receives the video of a newly selected page.
 */
package com.app.user;

import com.app.live.activity.VideoDataInfo;

public interface OnPageSelectedListener {
    void onPageSelected(VideoDataInfo videoDataInfo);
}
