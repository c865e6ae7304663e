/*
 * Carries one room background request for LiveBackgroundPresenter: the type constant picks which
 * URL or image fields are read, and priority decides whether it may replace the request last
 * accepted.
 */
package com.torrovex.video.chat.presenter.livebackground;

import com.app.immsg.bean.AmountBean;

public final class BackgroundMessage {

    public static final int BACKGROUND_HALLOWEEN = 1;

    public static final int BACKGROUND_MATCH = 2;

    public static final int BACKGROUND_BEAM = 3;

    public int type;

    public String topUrl; //类型1才有

    public String bottomUrl; //类型1才有

    public String imageUrl; //类型3才有

    public int priority;

    public AmountBean topImage;

    public AmountBean topFrame;

    public AmountBean bottomImage;

    public AmountBean bottomFrame;
}
