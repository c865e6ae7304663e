/*
 * View callbacks of the search contract for tags, completion checks, tag data pages and active
 * users. The two tag data callbacks do nothing by default, so implementers override only the ones
 * they display.
 */
package com.app.search.view;

import com.app.user.VideoListDownloadWrapper$MsgResultInfo;

import com.app.user.message.SearchHotUserListMessage$Result;
import com.app.user.message.SearchTagMessage$Result;

public interface SearchView$IView {
    void onSearchTagResponse(SearchTagMessage$Result data);

    void onCheckIsAllFinished(boolean isInit);

    default void onSearchTagDataResponse(VideoListDownloadWrapper$MsgResultInfo data) {
    }

    default void onSearchTagMoreDataResponse(VideoListDownloadWrapper$MsgResultInfo data) {
    }

    void onActiveUserResponse(SearchHotUserListMessage$Result data);
}
