/*
 * Supplies LiveRefreshHelper with the video data type key and an optional video list wrapper.
 */
package com.app.homepage.presenter;

import com.app.user.VideoListRepository;

public interface LiveRefreshPresenter$ILiveListener {
    String getVideoDataType();

    VideoListRepository getVideoListWrapper();
}
