/*
 * Plain holder for a badge drawable and a crown drawable.
 */
package com.torrovex.video.chat.presenter.obsrank.bean;

import android.graphics.drawable.Drawable;

public final class ObsRankIcons {
    public Drawable badgeIcon;
    public Drawable crownIcon;
}
