/*
 * Reacts to the first frame of a pulled stream in a room. It writes a log line built from five
 * labelled fields with the callback's arguments appended, then sends a heartbeat for the
 * activity's current vid.
 */
package com.misatec.activity;

import com.app.live.StringDecryptor;
import com.component.livecore.room.RoomFirstFrameListener;
import com.ralviria.recordlib.service.util.RecordLog;

import app.crypto9.StringCrypto;

class LiveCoreActivity$8 implements RoomFirstFrameListener  {

    final LiveCoreActivity activity;

    public LiveCoreActivity$8(LiveCoreActivity liveCoreActivity) {
        activity = liveCoreActivity;
    }

    @Override
    public void onLMStreamRoomPullFirstFrame(int i, String s, String s2, int i2, int i3) {
        // Each label is decoded at call time and joined in argument order: i, s, s2, i2, i3.
        RecordLog.log(StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + i
                + StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + s
                + StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + s2
                + StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + i2
                + StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + i3);
        // The heartbeat is sent after the log and uses the activity's vid, not any of the
        // callback's arguments.
        activity.acceptChatCallVM.sendHeartbeat(activity.vid);
    }
}
