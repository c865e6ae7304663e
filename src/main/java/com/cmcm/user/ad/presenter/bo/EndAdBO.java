package com.cmcm.user.ad.presenter.bo;

/**
 * The answer to a watched ad's end request: the user it was credited to, the coins given
 * (the after-recharge dialog shows them) and the count the server returns with them.
 */
public class EndAdBO {
    public String uid;
    public int coins;
    public int num;
}
