package com.app.user.follow.manager;

import com.app.homepage.presenter.bo.CardDataBO;

import java.util.List;

/**
 * A page that shows the followed users' cards: FollowDataManager hands it each card list it builds,
 * mode 1 for a refresh (the page's list is replaced), 2 for a further page (appended).
 */
public interface FollowDataManager$DataRequestListener {

    void onComplete(int mode, List<CardDataBO> cards);
}
