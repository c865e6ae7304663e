package com.app.user.follow.manager;

import app.gift.model.ItemKey;

/**
 * FollowDataManager's own receiver of a follow query's parsed parts (its dataSource): query 1 a refresh
 * with the followed lives, the ads and the recommended lives, 2 a refresh with the lives only, 3 a further
 * page with the ads and the lives.
 */
public interface FollowDataManager$InternalRequestListener {

    void onRequestResult(int queryFlag, ItemKey[] itemKeyArray);
}
