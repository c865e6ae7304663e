package com.app.util;

public interface FaceBookDeepLinkData$FaceBookDeepLinkCallBack {

    void getDeepLinkData(FollowManager followManager);
}
