package com.app.search.view;

import collection.ActivityDestroyListener;

import com.app.user.message.SearchHotUserListMessage$Result;
import com.app.user.message.SearchTagMessage$Result;

public interface SearchView$IView {
    void onSearchTagResponse(SearchTagMessage$Result data);

    void onCheckIsAllFinished(boolean isInit);

    default void onSearchTagDataResponse(ActivityDestroyListener data) {
    }

    default void onSearchTagMoreDataResponse(ActivityDestroyListener data) {
    }

    void onActiveUserResponse(SearchHotUserListMessage$Result data);
}
