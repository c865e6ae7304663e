/*
 * Builds the list of picture urls for a moment when its picture mark is clicked, opens
 * ShowImageActivity on them at index 0, and then reports the click to the analytics helper.
 */
package com.app.follow.card;

import android.view.View;

import com.app.follow.bean.DynamicContentBean;
import com.app.follow.bean.PicInfo;
import com.app.user.ShowImageActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/** The pictures mark of a picture moment in the staggered list: the click shows the moment's pictures from the first. */
class StaggeredVideoProvider$3 implements View.OnClickListener {
    final StaggeredVideoProvider provider;
    final DynamicContentBean content;

    StaggeredVideoProvider$3(StaggeredVideoProvider provider, DynamicContentBean content) {
        this.provider = provider;
        this.content = content;
    }

    @Override
    public void onClick(View view) {
        ArrayList<String> picUrls = new ArrayList<>();
        // A moment with no picture list, or with an empty one, leaves picUrls empty, and the
        // viewer is not opened.
        if (content.getPic() != null) {
            for (PicInfo pic : content.getPic()) {
                picUrls.add(pic.getPic_url());
            }
        }
        if (!picUrls.isEmpty()) {
            ShowImageActivity.start(provider.context, picUrls, 0);
        }
        // The click is tracked whether or not the viewer opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
