/*
 * Base fragment that shares a video through a ShareMgr created on first use with source 204 and
 * forwards activity results to it. It also declares a callback for share start and finish.
 */
package com.app.live.activity.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.ShareMgr;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.LiveSdkTag;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;
import com.app.user.share.ShareConfigHelper;
import com.app.util.ShareStringConstants;

public class ShareBaseFragment extends BaseFra {

    public ShareMgr shareController = null;

    /**
     * The shareFrom parameter becomes the share target; the share source is always 204.
     */
    public final void shareVideo(VideoDataInfo videoDataInfo, int shareFrom) {
        if (shareController == null) {
            shareController = new ShareMgr(this, 204);
        }
        BaseShareModule$LiveShareData data = new BaseShareModule$LiveShareData();
        data.setVideo(videoDataInfo);
        data.setShareFrom(204);
        data.setShareTo(shareFrom);
        data.setSilent(false);
        data.setKid2(2);
        data.setScenes(4);
        // vidType: null video 0, game live 2, nine video 5, otherwise 1; game is checked first, so
        // a video that is both gives 2.
        data.setVidType(videoDataInfo != null ? videoDataInfo.isGameLive() ? 2 : (videoDataInfo.isNineVideo() ? 5 : 1) : 0);
        if (shareController == null) {
            shareController = new ShareMgr(this, data.shareFrom);
        }
        shareController.startShare(data);

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // shareController is assigned only in shareVideo, so this assumes a share was started
        // earlier.
        shareController.onShareActivityResult(requestCode, resultCode, intent);
    }


    public final void trackShare(VideoDataInfo videoDataInfo) {
        if (videoDataInfo == null) {
            return;
        }

        new LiveSdkTag();
        videoDataInfo.getShareUrl();
        videoDataInfo.getCaptureUrl();
        videoDataInfo.getTitle();
        videoDataInfo.getTitle();
        videoDataInfo.getUname();
        // Config key 6 supplies the share text; an empty or null value falls back to a built-in
        // string.
        String content = ShareConfigHelper.getShareValue(6);
        if (TextUtils.isEmpty(content)) {
            ShareStringConstants.getShareWatchLiveText();
            content = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
        }
        videoDataInfo.getVideoId();
        videoDataInfo.getUname();
        LiveSdkListener listener = LiveSdkManager.getInstance().listener;
        getActivity();
    }

    /**
     * Reports whether a share started and the error code it finished with.
     */
    public interface ILiveShareCallBack {
        void onShareStart(boolean succ);

        void onShareFinish(int errorCode);
    }
}
