/*
 * Writes a debug log line, registers the chat message types, then initializes the IM delegate with
 * the application from AppContext rather than with the stored context.
 */
package com.app.launch.task;

import android.content.Context;

import app.AppContext;
import com.app.common.concurrent.TimedTask;
import com.app.live.StringDecryptor;
import com.torrovex.video.chat.MessageTypeRegistry;
import com.ralviria.recordlib.service.util.ModuleLog;
import com.live.imutil.IMDelegateHolder;

public final class ChatInitTask extends TimedTask {
    /**
     * The tag is decrypted once per instance, when the field is initialized, and is reused for the
     * log call.
     */
    public final String tag = StringDecryptor.decrypt("", "");
    public final Context context;

    public ChatInitTask(Context context) {
        this.context = context;
    }

    @Override
    public final void runTask() {
        String message = StringDecryptor.decrypt("", "");
        ModuleLog.debug(tag, message);
        MessageTypeRegistry.registerMessageTypes();
        IMDelegateHolder.getDelegate().init(AppContext.application);
    }
}
