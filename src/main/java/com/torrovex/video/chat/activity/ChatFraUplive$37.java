/*
 * Auto gift recorder callback bound directly to the fragment. It reports whether a multi-slot
 * call, a normal-room call or the live/PK-team state is active, using the vcall control and the
 * fragment's mode checks. It forwards screen capture and storage permission requests to the
 * fragment's activity and ignores record completion and failure.
 */
package com.torrovex.video.chat.activity;

import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.util.AutoGiftRecorder;
import com.torrovex.video.chat.util.AutoGiftRecorder$AutoGiftRecordCallback;
import com.torrovex.video.chat.vcall.sevencontrol.SevenVcallControl;
import com.torrovex.video.chat.vcall.sevencontrol.VcallSessionState;

import java.util.Iterator;

class ChatFraUplive$37 implements AutoGiftRecorder$AutoGiftRecordCallback {
    final ChatFraUplive uplive;

    public ChatFraUplive$37(ChatFraUplive uplive) {
        this.uplive = uplive;
    }

    @Override
    public boolean isMultiVcallRoom() {
        SevenVcallControl vcallControl = this.uplive.vcallControl;
        // A null or empty slot list means no multi-call room. Otherwise any non-null slot with
        // isEnabled set returns true at once.
        if (vcallControl != null && vcallControl.slotList != null && !vcallControl.slotList.isEmpty()) {
            Iterator iterator = vcallControl.slotList.iterator();

            while (iterator.hasNext()) {
                VcallSessionState state = (VcallSessionState) iterator.next();
                if (state != null && state.isEnabled) {
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public boolean isNormalRoomVcalling() {
        // False in nine-beam rooms, whatever the call state.
        return !this.uplive.isNineBeam() && this.uplive.isVcallIng();
    }

    @Override
    public boolean isPKMode() {
        // Either isLive or isPkTeamActive on the fragment is enough to report true.
        return this.uplive.isLive() || this.uplive.isPkTeamActive();
    }

    @Override
    public void onNeedRequestPermission() {
        AutoGiftRecorder recorder = this.uplive.autoGiftRecorder;
        // A request that arrives before the recorder is created is ignored.
        if (recorder != null) {
            recorder.requestScreenCapture();
        }
    }

    @Override
    public void onNeedRequestStoragePermission(String filePath) {
        ChatFraUplive fragment = this.uplive;
        int defaultCode = ChatFraUplive.defaultCode;
        Activity activity = fragment.activity;
        if (activity != null) {
            // Below API 29 a single permission is requested. At 29 and above the call does nothing
            // and filePath goes unused.
            if (Build.VERSION.SDK_INT < 29) {
                String permission = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String[] permissions = new String[]{permission};
                int requestCode = AutoGiftRecorder.resultCode;
                // The result for request code 22137 is delivered to the activity passed here.
                ActivityCompat.requestPermissions(activity, permissions, 22137);
            }

        }
    }

    @Override
    public void onRecordCompleted(String path) {
    }

    @Override
    public void onRecordFailed() {
    }
}
