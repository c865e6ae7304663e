package com.app.user.recommend.presenter.BO;

/**
 * A Facebook friend who is on the app, as the find-friends page lists them: the contact row's user
 * fields, with the friend's Facebook id and name and the gender the server gives (2 when it gives none).
 */
public class RecFbFriendBO extends RecContactBO {
    public String fbId;
    public String fbName;
    public int gender;
}
