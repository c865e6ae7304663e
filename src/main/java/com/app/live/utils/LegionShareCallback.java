/*
 * Handles the legion info fetched for a video share. When result is 1 and data is a
 * LegionBasicInfo, an empty legionId posts NoLegionRunnable and role 7 posts
 * LegionNotAllowedRunnable. Otherwise one message is built by ShareImpl.buildShareMessage, sent
 * with a LegionSendCallback, and followed by LegionSuccessRunnable for supported video types. Any
 * other result or payload is ignored.
 */
package com.app.live.utils;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.legionmodel.LegionBasicInfo;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.util.LetterDispatcher;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.BaseShareModule$LiveShareData;

class LegionShareCallback implements ResultCallback {

    final ShareImpl shareImpl;

    final BaseShareModule$LiveShareData liveShareData;

    final VideoDataInfo videoDataInfo;

    final int videoType;

    public LegionShareCallback(ShareImpl shareImpl, VideoDataInfo videoDataInfo, BaseShareModule$LiveShareData liveShareData, int videoType) {
        super();
        this.shareImpl = shareImpl;
        this.videoDataInfo = videoDataInfo;
        this.liveShareData = liveShareData;
        this.videoType = videoType;
    }

    final public void onResult(int result, Object data) {
        // Any other result or payload type is dropped without a toast or log.
        if ((result == 1) && (data != null) && (data instanceof LegionBasicInfo)) {
            LegionBasicInfo legionInfo = (LegionBasicInfo) data;
            if (TextUtils.isEmpty(legionInfo.legionId)) {
                MainThreadHandler.post(new NoLegionRunnable(this));
            } else if (legionInfo.role == 7) {
                MainThreadHandler.post(new LegionNotAllowedRunnable(this));
            } else {
                // The LegionBasicInfo branch of buildShareMessage sets targetId and groupId to the
                // legionId and chatType to 2.
                GroupMsg msg = ShareImpl.buildShareMessage(this.shareImpl, this.videoDataInfo, legionInfo, this.liveShareData, this.videoType);
                UserInfo userInfo = new UserInfo();
                // A bare UserInfo with age 2 goes along with the message, while the fam and
                // dynamic paths pass null instead.
                userInfo.age = 2;
                LetterDispatcher.getInstance().sendRongMessage(msg, userInfo, new LegionSendCallback(this, msg));
                // Unlike the fam path, 51 is not listed here, so a legion share with videoType 51
                // or 4 sends but shows no success toast.
                if (((this.videoType == 0)) || ((this.videoType == 1)) || ((this.videoType == 3)) || ((this.videoType == 5)) || ((this.videoType == 10))) {
                    MainThreadHandler.post(new LegionSuccessRunnable(this));
                }
            }
        }
    }
}
