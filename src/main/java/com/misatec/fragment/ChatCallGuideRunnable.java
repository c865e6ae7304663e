/*
 * Runnable for CallChatFragment that either shows a slide guide or adds a video-call message,
 * chosen by the constructor's int. Mode 0 treats payload as a ViewGroup and inflates the guide
 * overlay into it at full width and height. A CallChatFragment$8 listener handles taps on the
 * overlay, and a per-user flag is stored in CrashPrefs. Any other mode passes payload, as a
 * VideoCallMsgContent, to the fragment's message component.
 */
package com.misatec.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.VideoCallMsgContent;
import com.app.user.account.AccountManager2;
import com.misatec.R$layout;

public final class ChatCallGuideRunnable implements Runnable {
    public final int switching;
    public final Object payload;
    public final CallChatFragment fragment;

    public ChatCallGuideRunnable(CallChatFragment callChatFragment, Object obj, int i) {
        this.switching = i;
        this.fragment = callChatFragment;
        this.payload = obj;
    }

    @Override
    public final void run() {
        Object obj = this.payload;
        CallChatFragment callChatFragment = this.fragment;
        switch (this.switching) {
            case 0:
                String str = CallChatFragment.beautyParamsKey;
                callChatFragment.getClass();
                View view = (View) obj;
                View inflate = LayoutInflater.from(view.getContext()).inflate(R$layout.live_room_slide_guide_view, (ViewGroup) view, false);
                ((ViewGroup) view).addView(inflate, -1, -1);
                inflate.setOnClickListener(new CallChatFragment$8(callChatFragment, view));
                CrashPrefs prefs = CrashPrefs.getInstance(view.getContext());
                String uid = AccountManager2.instance.getUid();
                // The key is SLIDE_GUIDE_KEY_PREFIX followed by the uid, so uid 123 gets its own
                // flag; it is written as soon as the guide is shown, not when it is dismissed.
                prefs.putBooleanAndRecord(RendaBexUtils.newStringBuilder(prefs).append(CrashPrefs.SLIDE_GUIDE_KEY_PREFIX).append(uid).toString(), true);
                return;
            default:
                callChatFragment.msgComponent.addMessage((VideoCallMsgContent) obj);
                return;
        }
    }
}
