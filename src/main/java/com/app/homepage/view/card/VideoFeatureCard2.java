/*
 * Extends VideoFeatureCard's binding: after the parent binds the view, the first video of the card
 * is bound again through bindVideoData and the whole view gets a VideoFeatureCard$1 click
 * listener.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.View;

import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;

public final class VideoFeatureCard2 extends VideoFeatureCard {
	@Override
    public final void bindCard(View view , CardDataBO cardBO, int position, Context context){
        // The parent binds first, so the steps below run last and the listener set here replaces
        // any listener the parent set on the view.
        super.bindCard(view, cardBO, position, context);
        Object tag = view.getTag();
        if(tag!=null) {
            if (tag instanceof VideoFeatureCard$VideoFeatureCardHolder) {
                VideoFeatureCard$VideoFeatureCardHolder holder = (VideoFeatureCard$VideoFeatureCardHolder) tag;
                this.data = cardBO;
                if (cardBO.videos != null && cardBO.videos.size() > 0) {
                    VideoDataInfo videoDataInfo = cardBO.videos.get(0);
                    bindVideoData(holder, videoDataInfo, position);
                    //点击
                    view.setOnClickListener(new VideoFeatureCard$1(this, holder, videoDataInfo, position));
                }
            }
        }
    }
}
