package com.app.user.follow.manager;

/** Holds the one FollowDataManager of the app, made on first use. */
public final class FollowDataManager$Holder {

    private static final FollowDataManager INSTANCE = create();

    private static FollowDataManager create() {
        FollowDataManager manager = new FollowDataManager();
        manager.dataSource = new DelegatingCallback(manager, 0);
        return manager;
    }

    public static FollowDataManager getInstance() {
        return INSTANCE;
    }
}
