package com.app.follow.card;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.app.common.resource.ResourceManager;
import com.app.homepage.R;

/** Clips the blur over a paid moment's cover to the cover's rounded corners (radius_12). */
class StaggeredVideoProvider$4 extends ViewOutlineProvider {
    final StaggeredVideoProvider provider;

    StaggeredVideoProvider$4(StaggeredVideoProvider provider) {
        this.provider = provider;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        float radius = ResourceManager.getInstance().getDimension(R.dimen.radius_12);
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
