/*
 * Routes clicks from many screens through one listener class whose constructor value picks a
 * branch in onClick. Most branches only report the click through SensorsDataAutoTrackHelper. Case
 * 3 also forces a log upload, and case 6 opens ActivityAct with NineRoomLevelDialog.roomLevelUrl
 * before reporting. Cases 7 and 8 hand the view to the guide message holder's click handlers and
 * do not report it here. Any value outside 0 to 10 falls to default, which only reports.
 */
package com.app.album;

import android.view.View;

import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.notification.ActivityAct;
import com.app.user.CloudResActivity;
import com.app.user.fansTag.FansFragment;
import com.torrovex.video.chat.msgcontent.ChatMessageListController$GuideMessageViewHolder;
import com.torrovex.video.chat.presenter.nineroomtype.NineRoomLevelDialog;
import com.torrovex.video.chat.recommend.LiveVideoRecommendForYouFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.log2.LogUploader;

/**
 * Shared click listener; {@code type} selects the action. The unused static field reads load the referenced classes.
 */
public final class AlbumClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always runs the same branch.
     */
    public final int type;

    public AlbumClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 10:
                String str3 = LiveVideoRecommendForYouFragment.RECOMMEND_KEY;SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 9:

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:

                String str = LiveVideoPlayerFragment.LOG_TAG;SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 3:

                // The log upload is forced before the click is reported.
                int i = CloudResActivity.DEFAULT_MODE;LogUploader.forceUpload();SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 4:

                String str2 = FansFragment.argKey;SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 5:

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 6:

                // The page is opened with the clicked view's context, and only then is the click
                // reported.
                ActivityAct.start(view.getContext(), NineRoomLevelDialog.roomLevelUrl);SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 7:
                // Cases 7 and 8 skip the tracking call here; any reporting is left to the guide
                // holder methods.
                ChatMessageListController$GuideMessageViewHolder.onGuideClick(view);
                return;
            case 8:
                ChatMessageListController$GuideMessageViewHolder.onGuideButtonClick(view);
                return;
            default:
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
