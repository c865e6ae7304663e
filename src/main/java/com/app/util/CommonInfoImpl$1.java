/*
 * Opens the URL carried by an H5 notice message: when run, it reads the URL from the message
 * content, logs it, and launches ActivityAct for it from the application context. Any failure,
 * such as content that is not an H5NoticeMsgContent, is caught and logged instead of propagating.
 */
package com.app.util;

import android.content.Intent;

import com.app.immsg.msg.H5NoticeMsgContent;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.notification.ActivityAct;

import io.rong.imlib.model.Message;

import app.AppGlobals;

class CommonInfoImpl$1 implements Runnable {


    final CommonInfoImpl outer;

    final Message message;


    public CommonInfoImpl$1(CommonInfoImpl this$0, Message message) {
        outer = this$0;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            String str = ((H5NoticeMsgContent) message.getContent()).getUrl();
            com.ralviria.recordlib.service.util.RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + str);
            Intent intent = ActivityAct.createIntent(AppGlobals.application.getApplicationContext(), str, false);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppGlobals.application.getApplicationContext().startActivity(intent);
        } catch (Exception e) {
            com.ralviria.recordlib.service.util.RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString());
        }
    }
}
