package com.app.dynamic.presenter.bo;

/**
 * A user's card in the home page lists (CardDataBO.object): the user's id and the card's unread mark, which the player
 * page clears once the user's room has been watched.
 */
public class UserBO {
    public String uid;
    public String unread;
}
