/*
 * Callback that receives deep link data as a FollowManager instance.
 */
package com.app.util;

import com.torrovex.video.chat.activity.FollowManager;

public interface FaceBookDeepLinkData$FaceBookDeepLinkCallBack {

    void getDeepLinkData(FollowManager followManager);
}
