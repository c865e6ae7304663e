/*
 * Listens to IM messages and turns video blocks, stream stops and speaking bans aimed at the
 * current user into onLiveStop calls. Each call carries a view type and a stop type code.
 * onMessage classifies each message and notifyLiveStop forwards it only if a callback is set.
 * Events go to the main looper by default unless the constructor is given its own handler.
 */
package com.torrovex.video.chat.manager;

import android.os.Handler;
import android.os.Looper;

import com.app.immsg.msg.ForbidSpeakMsgContent;
import com.app.immsg.msg.LiveVideoStopMsgContent;
import com.app.immsg.msg.SysmsgControlMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import msg.listener.MessageListener;

public final class WatchLiveEndNotifier implements MessageListener {
    public WatchLiveEndManager$WatchLiveEndCallBack callback;
    public Handler handler = new Handler(Looper.getMainLooper());
    public boolean isActive = true;
    public final Runnable timeoutTask = new WatchLiveEndManager$1(this);
    public final String vid;

    public WatchLiveEndNotifier(Handler mainHandler, String vid) {
        this.vid = vid;
        // A null argument keeps the default main-looper handler.
        if (mainHandler != null) {
            this.handler = mainHandler;
        }
    }

    @Override
    public final void onMessage(BaseContent content) {
        if (content instanceof SysmsgControlMsgContent) {
            SysmsgControlMsgContent sysmsg = (SysmsgControlMsgContent) content;
            // The block type counts only when both the video id and the recipient id match,
            // compared case-insensitively; the result is view type 4, type 9.
            if (sysmsg.getType() == SysmsgControlMsgContent.TypeEm.SYSMSG_TYPE_BLOCK.getType() && sysmsg.getVid().equalsIgnoreCase(this.vid) && sysmsg.getRid().equalsIgnoreCase(AccountManager2.instance.getUserId())) {
                notifyLiveStop(4, "", 9, "", "", "");
            }
        } else if (content instanceof LiveVideoStopMsgContent) {
            LiveVideoStopMsgContent stopMsg = (LiveVideoStopMsgContent) content;
            // The stop type also becomes the text. For example, stop type 1 gives type 7, while
            // stop type 2 gives text "2" and type 8.
            notifyLiveStop(0, "" + stopMsg.getStopType(), stopMsg.getStopType() == 1 ? 7 : 8, "", "", stopMsg.getStopReason());
        } else if (content instanceof ForbidSpeakMsgContent) {
            ForbidSpeakMsgContent fbContent = (ForbidSpeakMsgContent) content;
            // Acts only on a ban or room removal whose uid equals the current user.
            if ((fbContent.getForbid() == 1 || fbContent.getIsRemoveRoom() == 1) && fbContent.getUid() != null && fbContent.getUid().equals(AccountManager2.instance.getUserId())) {
                com.ralviria.recordlib.service.util.RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // showStopLive takes precedence and gives view type 0, type 6 with names.
                // Otherwise a removal gives view type 7 with names for role 2, or view type 6
                // without names. A ban with neither flag sends nothing.
                if (fbContent.getShowStopLive() == 1) {
                    notifyLiveStop(0, "", 6, fbContent.getArtifactName(), fbContent.getAdminName(), "");
                } else if (fbContent.getIsRemoveRoom() == 1) {
                    if (fbContent.getRole() == 2) {
                        notifyLiveStop(7, "", 15, fbContent.getArtifactName(), fbContent.getAdminName(), "");
                    } else {
                        notifyLiveStop(6, "", 15, "", "", "");
                    }
                }
            }
        }
    }

    /**
     * Silently drops the event when no callback is set.
     */
    public final void notifyLiveStop(int viewType, String text, int type, String artifactName, String adminName, String stopReason) {
        if (this.callback != null) {
            this.callback.onLiveStop(viewType, text, type, artifactName, adminName, stopReason);
        }
    }
}
