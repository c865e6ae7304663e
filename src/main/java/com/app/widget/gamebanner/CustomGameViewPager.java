package com.app.widget.gamebanner;

import android.content.Context;

import com.app.view.CustomViewPager;

/**
 * The pager of the game banner: a CustomViewPager (paging can be switched off) that carries the banner's
 * live and auto-play state, which FeatureGameBanner sets when it builds it.
 */
public class CustomGameViewPager extends CustomViewPager {
    public boolean isLive;
    public boolean playing;

    public CustomGameViewPager(Context context) {
        super(context);
    }
}
