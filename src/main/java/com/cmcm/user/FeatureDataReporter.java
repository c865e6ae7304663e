/*
 * Builds a FeatureReportMessage from the bundle id, video, content and user info, and hands it to
 * the shared HttpManager to send.
 */
package com.cmcm.user;

import com.app.common.http.HttpManager;
import com.app.live.activity.VideoDataInfo;
import com.cmcm.user.message.FeatureReportMessage;

/**
 * about feature data
 */
public class FeatureDataReporter {
    public static void reportFeature(String bundleid, VideoDataInfo videoDataInfo,
                                     String content, VideoDataInfo userInfo) {

        FeatureReportMessage message = new FeatureReportMessage(bundleid, videoDataInfo, content, userInfo);
        HttpManager.getInstance().send(message);
    }
}
