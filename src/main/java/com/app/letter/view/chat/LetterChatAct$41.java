/*
 * Listener for the group audio call. A click on the audio item is delegated to the activity, and
 * the list of call users drives a beam strip of up to three avatars. Room-id and network events
 * hide the call icon, and a beam stop refreshes chat info for group admins. onVcallUserChange
 * counts connected users, collects the first three avatar URLs, then shows one, two or three
 * avatar slots to match.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;
import android.view.View;

import com.app.chatview.R$drawable;
import com.app.letter.vcall.GroupAudioVcallInfo;
import com.app.live.audio.AudioLiveVcallListener;

import java.util.ArrayList;

class LetterChatAct$41 implements AudioLiveVcallListener {
    final /* synthetic */ LetterChatAct this$0;

    public LetterChatAct$41(LetterChatAct this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean onItemClick() {
        this.this$0.handleAudioItemClick();
        // Read after handleAudioItemClick, so the return reflects whatever that call left in
        // audioItemClickConsumed.
        return this.this$0.audioItemClickConsumed;
    }

    @Override
    public void onVcallUserChange(ArrayList arrlis) {
        // A null or empty list hides the hint; null returns here, while an empty list goes on
        // through the loop and ends in hideHint again.
        if (arrlis == null || arrlis.size() == 0) {
            this.this$0.hideHint();
            if (arrlis == null) {
                return;
            }
        }
        int count = 0;
        // avatars of up to three active users
        String[] html = new String[3];
        // Only non-null entries with connected set are counted; each fills the first empty slot,
        // so connected users A, B, C, D give count 4 with A, B, C in slots 0 to 2. An entry with
        // an empty URL leaves its slot free for the next user.
        for (int i = 0; i < arrlis.size(); i++) {
            if (arrlis.get(i) != null && ((GroupAudioVcallInfo) arrlis.get(i)).connected) {
                count++;
                if (TextUtils.isEmpty(html[0])) {
                    html[0] = ((GroupAudioVcallInfo) arrlis.get(i)).avatarUrl;
                } else if (TextUtils.isEmpty(html[1])) {
                    html[1] = ((GroupAudioVcallInfo) arrlis.get(i)).avatarUrl;
                } else if (TextUtils.isEmpty(html[2])) {
                    html[2] = ((GroupAudioVcallInfo) arrlis.get(i)).avatarUrl;
                }
            }
        }
        if (arrlis.size() == 0) {
            this.this$0.hideHint();
        }
        if (count > 0) {
            LetterChatAct act = this.this$0;
            // beamShown is set whenever the layout exists, but the layout is visible only while
            // autoRefresh is true.
            if (act.beamLayout != null) {
                act.beamShown = true;
                act.beamLayout.setVisibility(act.autoRefresh ? View.VISIBLE : View.GONE);
                // Count 1 shows one avatar, count 2 shows two, and three or more show all three,
                // so users beyond three are counted but not shown.
                if (count == 1) {
                    act.beamAvatar1.setVisibility(View.VISIBLE);
                    act.beamAvatar2.setVisibility(View.GONE);
                    act.beamAvatar3.setVisibility(View.GONE);
                    act.beamAvatar1.displayImage(R$drawable.default_icon, html[0]);
                } else if (count == 2) {
                    act.beamAvatar1.setVisibility(View.VISIBLE);
                    act.beamAvatar2.setVisibility(View.VISIBLE);
                    act.beamAvatar3.setVisibility(View.GONE);
                    act.beamAvatar2.displayImage(R$drawable.default_icon, html[1]);
                    act.beamAvatar1.displayImage(R$drawable.default_icon, html[0]);
                } else if (count >= 3) {
                    act.beamAvatar1.setVisibility(View.VISIBLE);
                    act.beamAvatar2.setVisibility(View.VISIBLE);
                    act.beamAvatar3.setVisibility(View.VISIBLE);
                    act.beamAvatar2.displayImage(R$drawable.default_icon, html[1]);
                    act.beamAvatar1.displayImage(R$drawable.default_icon, html[0]);
                    act.beamAvatar3.displayImage(R$drawable.default_icon, html[2]);
                } else {
                    act.hideHint();
                }
            }
        } else {
            // No connected users, even in a non-empty list, hides the hint.
            this.this$0.hideHint();
        }
    }

    @Override
    public void onRoomIdEmpty() {
        // Without a room id the call icon is hidden if it exists.
        if (this.this$0.callIcon != null) {
            this.this$0.callIcon.setVisibility(View.GONE);
        }
    }

    public void onNetError() {
        // A network error hides the call icon the same way.
        if (this.this$0.callIcon != null) {
            this.this$0.callIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBeamStop() {
        // Only group admins re-request chat info when the beam stops.
        if (this.this$0.isGroupAdmin) {
            this.this$0.requestChatInfo();
        }
    }

    @Override
    public void onVcallStart() {
    }
}
