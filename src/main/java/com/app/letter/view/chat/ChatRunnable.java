/*
 * Runs one of two deferred jobs, chosen by type, using untyped constructor arguments. Type 0
 * parses a paid letter row's extra JSON off the binding path, then posts a LetterChatBindRunnable
 * to the adapter's handler so the views are filled there. Any other type forwards a crash report
 * event to SessionReportingCoordinator.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import crypto.StringCipher;

import org.json.JSONObject;

public final class ChatRunnable implements Runnable {

    /**
     * 0 selects paid letter parsing; any other value selects crash event reporting, which decides
     * how arg1 to arg3 are cast.
     */
    public final int type;

    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    /**
     * For type 0, passed on as LetterChatBindRunnable's isExpType; for other types, passed to the
     * report call.
     */
    public final boolean flag;

    public ChatRunnable(Object arg1, Object arg2, Object arg3, boolean flag, int type) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                LetterChatInfo info = (LetterChatInfo) this.arg2;
                LetterChatViewHolder holder = (LetterChatViewHolder) this.arg3;
                boolean flag = this.flag;
                String tag = LetterChatAdapter.LOG_TAG;
                LetterChatAdapter adapter = (LetterChatAdapter) this.arg1;

                try {
                    // the paid letter record's JSON (the pay info), which the row carries as its extra: LetterChatAct$79 makes the
                    // record with it (LetterMsgFactory.createLocalChatInfo) and the store keeps it so (PureMsg, toChatInfo)
                    JSONObject content = new JSONObject(info.extraJson);
                    // optString returns an empty string for a missing key, so the equals check
                    // below cannot fail on null.
                    String message = content.optString(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    String detailJson = content.optString(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    String detailType = content.optString(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    String badge;
                    // With no nested detail the badge stays empty, and the cover image is then
                    // loaded with an empty source.
                    if (!TextUtils.isEmpty(detailJson)) {
                        JSONObject detail = new JSONObject(detailJson);
                        // The detail type picks which of two keys holds the badge inside the
                        // nested detail JSON.
                        if (detailType.equals(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            badge = detail.optString(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        } else {
                            badge = detail.optString(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }
                    } else {
                        badge = "";
                    }

                    // Arguments map as adapter, holder, info, badge, flag as isExpType, the parsed
                    // extra and the message text.
                    adapter.handler.post(new LetterChatBindRunnable(adapter, holder, info, badge, flag, content, message));
                } catch (Exception e) {
                    // If either JSON string fails to parse, nothing is posted and the row keeps
                    // whatever it showed before.
                    e.printStackTrace();
                }
                return;
            }
            default: {
                EventMetadata metadata = (EventMetadata) this.arg3;
                boolean flag = this.flag;
                SessionReportingCoordinator.a((SessionReportingCoordinator) this.arg1,
                        (CrashlyticsReport.Session.Event) this.arg2, metadata, flag);
                return;
            }
        }
    }
}
