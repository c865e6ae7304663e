/*
 * Handles the fam-group list fetched for a video share. For result 1 with a non-empty list, it
 * records a timestamp per group, builds each message through ShareImpl.buildShareMessage and sends
 * it with a FamSendCallback. Then, for the supported video types, it reports the share and posts
 * FamSuccessRunnable. An empty list posts NoFamRunnable unless videoType is 4, and result 2 only
 * logs. The captured fields are read by the runnables and send callbacks it creates.
 */
package com.app.live.utils;

import androidx.fragment.app.Fragment;

import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.crash.CrashPrefs;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.BaseShareModule$LiveShareData;
import com.app.user.account.AccountManager2;
import app.AppGlobals;

import java.util.Iterator;
import java.util.List;

class FamShareCallback implements ResultCallback {

    final com.app.livesdk.ResultCallback callback;

    final Fragment fragment;

    final ShareImpl shareImpl;

    final int videoType;

    final BaseShareModule$LiveShareData liveShareData;

    final VideoDataInfo videoDataInfo;

    final String topicName;

    public FamShareCallback(ShareImpl shareImpl, int videoType, VideoDataInfo videoDataInfo, BaseShareModule$LiveShareData liveShareData,
                            String topicName, Fragment fragment, com.app.livesdk.ResultCallback callback) {
        super();
        this.shareImpl = shareImpl;
        this.videoType = videoType;
        this.videoDataInfo = videoDataInfo;
        this.liveShareData = liveShareData;
        this.topicName = topicName;
        this.fragment = fragment;
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    final public void onResult(int result, Object data) {
        // Result 1 with null data matches neither this branch nor the result-2 branch, so nothing
        // happens.
        if ((result == 1) && (data != null)) {
            // The payload is taken to be a list of GroupDetailBo, and each element is cast as it
            // is iterated.
            List<?> groups = (List<?>) data;
            if (groups.isEmpty()) {
                // For videoType 4 an empty list is silent: there is no toast and no caller
                // callback.
                if (this.videoType != 4) {
                    MainThreadHandler.post(new NoFamRunnable(this));
                }
            } else {
                Iterator<GroupDetailBo> iterator = ((List<GroupDetailBo>) groups).iterator();
                while (iterator.hasNext()) {
                    GroupDetailBo groupDetailBo = iterator.next();
                    // Stores the current time along with the current user id and the group owner's
                    // id, once per group shared to.
                    CrashPrefs.getInstance(AppGlobals.application).setLongWithSuffix(System.currentTimeMillis(), AccountManager2.instance.getUserId(),
                            groupDetailBo.getOwner().userId);
                    GroupMsg msg = ShareImpl.buildShareMessage(this.shareImpl, this.videoDataInfo, groupDetailBo, this.liveShareData, this.videoType);
                    LetterDispatcher.getInstance().sendRongMessage(msg, null, new FamSendCallback(this, msg));
                }
                // Only these six types get a success report. A type such as 4 sends messages but
                // shows no toast and never calls the caller's callback. For example, videoType 5
                // posts the success runnable but skips reportShare, while videoType 1 does both.
                if (((this.videoType == 0)) || ((this.videoType == 1)) || ((this.videoType == 3)) || ((this.videoType == 5)) || ((this.videoType == 10)) || ((this.videoType == 51))) {
                    if (this.videoType != 5) {
                        ShareUtils.reportShare(this.liveShareData, 2, this.topicName);
                    }
                    MainThreadHandler.post(new FamSuccessRunnable(this));
                }
            }
        } else if (result == 2) {
            // Result 2 writes one log line with the current nickname and videoType, and no toast
            // or callback follows.
            String s = StringDecryptor.decrypt("", "");
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecryptor.decrypt("", ""));
            androidx.work.impl.workers.a_2.A(sb, AccountManager2.instance.getCurrentAccount().nickname, "", "");
            BeamDataUtils.appendIntAndLog(sb, s, videoType);
        }
    }
}
