package com.app.user.follow.manager;

import java.util.List;

/**
 * A page that shows the followed users' lives: FollowDataManager tells it when a refresh or a
 * page load starts and ends, and hands it the whole card list when it is rebuilt.
 */
public interface FollowDataManager$UICallback {

    /** What FollowDataManager.dispatchEvent tells the pages. */
    enum Event {
        ON_START_REFRESH, ON_END_REFRESH, ON_START_LOAD, ON_END_LOAD
    }

    void onStartRefresh();

    void onEndRefresh();

    void onStartLoad();

    void onEndLoad();

    void onForceRefresh(List cards);
}
