package com.torrovex.video.chat.vcall.host;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

/**
 * The host control's UI-thread steps of a guest call: 0 a guest (uid) leaves, 1 the applicant's video (uid) came in
 * and the applicant takes the free seat (below first, then above), 2 the host picked a user (VcallUserInfo) from the
 * list and asks them to join (the apply hint shows them).
 */
public final class VcallUiHandler extends Handler {
    public final HostVcallHintManager manager;

    public VcallUiHandler(HostVcallHintManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        HostVcallHintManager m = manager;
        switch (msg.what) {
            case 0:
                hangUp((String) msg.obj);
                break;
            case 1:
                if (m.applicant == null) {
                    return;
                }
                // preview already stopped: the applicant gets no seat and is hung up instead
                if (!m.previewActive) {
                    if (m.callback != null) {
                        m.callback.shutdownRemoteVideo(m.applicant.userId);
                    }
                    sendMessage(obtainMessage(0, m.applicant.userId));
                    return;
                }
                int index;
                if (m.belowUser == null) {
                    m.belowUser = m.applicant;
                    m.vcallState = 1;
                    index = 0;
                    showSeat(m.belowLayout, m.belowMuteIcon);
                } else if (m.aboveUser == null) {
                    m.aboveUser = m.applicant;
                    m.vcallState = 2;
                    index = 1;
                    showSeat(m.aboveLayout, m.aboveMuteIcon);
                } else {
                    return;
                }
                m.handleHintType(HostVCallHintManage.HostVCallHintType.SQ_HOST_APPLY_AUDIENCE_ACCEPT);
                m.onVcallSuccess(m.applicant, index);
                break;
            case 2:
                VcallUserInfo user = (VcallUserInfo) msg.obj;
                if (user == null) {
                    return;
                }
                // a free seat takes the user as the new applicant; a user already on a seat or full seats say so
                boolean seated = (m.belowUser != null && TextUtils.equals(m.belowUser.userId, user.userId))
                        || (m.aboveUser != null && TextUtils.equals(m.aboveUser.userId, user.userId));
                if (m.vcallState >= 2 || seated) {
                    m.handleHintType(HostVCallHintManage.HostVCallHintType.LINE_HOST_ACCEPT);
                    return;
                }
                m.applicant = user;
                m.handleHintType(HostVCallHintManage.HostVCallHintType.SQ_HOST_APPLY);
                break;
            default:
                break;
        }
    }

    private void showSeat(View layout, View muteIcon) {
        if (layout != null && !manager.hideSpeech) {
            layout.setVisibility(View.VISIBLE);
        }
        if (muteIcon != null) {
            muteIcon.setVisibility(View.GONE);
        }
    }

    /** The guest leaves its seat: its video stops, the one above moves down, and the room hears the call end. */
    private void hangUp(String uid) {
        HostVcallHintManager m = manager;
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        boolean below = m.belowUser != null && TextUtils.equals(m.belowUser.userId, uid);
        boolean above = m.aboveUser != null && TextUtils.equals(m.aboveUser.userId, uid);
        if (!below && !above) {
            // a previewed applicant that drops out declines the call
            if (m.previewActive && m.applicant != null && TextUtils.equals(m.applicant.userId, uid)) {
                m.handleHintType(HostVCallHintManage.HostVCallHintType.SQ_HOST_APPLY_AUDIENCE_DISACCEPT);
            }
            return;
        }
        if (m.callback != null) {
            m.callback.shutdownRemoteVideo(uid);
        }
        if (below) {
            m.belowUser = m.aboveUser;
            m.belowMuted = m.aboveMuted;
        }
        m.aboveUser = null;
        m.aboveMuted = false;
        if (m.aboveLayout != null) {
            m.aboveLayout.setVisibility(View.GONE);
        }
        if (m.belowUser == null) {
            m.vcallState = 0;
            if (m.belowLayout != null) {
                m.belowLayout.setVisibility(View.GONE);
            }
            if (m.callback != null) {
                m.callback.vcallStopped(true, true, "");
            }
        } else {
            m.vcallState = 1;
            m.onVcallSuccess(m.belowUser, 0);
        }
        HostVcallHintManager.postVcallEnd(uid);
    }
}
