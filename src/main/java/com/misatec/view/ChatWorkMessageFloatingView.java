/*
 * Shows a floating card for one letter message (avatar, title and text) and handles taps on its
 * close, open and reminder controls. setData has to run before any of these taps, because every
 * handled branch reads content.letterMsg.msgId for its report. Each handled tap builds a
 * DualTracerImpl, adds three keys and an entry built from the message id, and reports it. Close
 * and open are then forwarded to the registered onClickCallBack. The reminder tap also flips
 * reminderOn, swaps the icon and writes the new state to CrashPrefs.
 */
package com.misatec.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.crypto9.StringCrypto;

import com.app.crash.CrashPrefs;
import com.app.immsg.msg.LetterTxtMsgContent;
import com.app.live.StringDecryptor;
import com.app.util.base.DualTracerImpl;
import com.app.view.LMCommonImageView;
import com.app.view.floating.FloatingMagnetView;
import com.component.view.textview.LMTextView;
import com.misatec.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ChatWorkMessageFloatingView extends FloatingMagnetView implements View.OnClickListener {
    /**
     * Set by setData; its letterMsg.msgId goes into every click report, so a handled tap before
     * setData has no message to read.
     */
    public LetterTxtMsgContent content;
    public LMCommonImageView avatarView;
    public LMTextView titleView;
    public LMTextView contentView;
    public LMCommonImageView closeButton;
    public LMCommonImageView openButton;
    public LMCommonImageView reminderIcon;
    public LinearLayout reminderView;
    /**
     * Registered through setOnClickCallBack and may stay null; taps are then still reported and
     * tracked but not forwarded.
     */
    public onClickCallBack callback;
    /**
     * Starts false, so the first reminder tap turns the reminder on.
     */
    public boolean reminderOn;

    @Override
    public final void onClick(View v) {
        // Taps are matched by reference against the control fields; a view matching none of them
        // only reaches the auto-track call at the end.
        if(v == closeButton) {
            // report the click
            DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("", "", StringDecryptor.decrypt("", ""));
            String key = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, key);
            String key1 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, key1);
            String key2 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, key2);
            String sourceKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            // The builder gets a prefix from a_2.u and then the message id, and a_2.h turns it
            // into the value stored under sourceKey.
            androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(content.letterMsg.msgId);
            tracer.put(sourceKey, androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), builder));
            tracer.report();
            // The close callback runs only after tracer.report() has been called.
            if(callback != null) {
                callback.onClose();
            }
        } else if(v == openButton) {
            // Unlike close, the open callback runs before the report is built.
            if(callback != null) {
                callback.onOpen();
            }
            // report the click
            DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("", "", StringDecryptor.decrypt("", ""));
            String key = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, key);
            String key1 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, key1);
            String key2 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, key2);
            String sourceKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(content.letterMsg.msgId);
            tracer.put(sourceKey, androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), builder));
            tracer.report();
        } else if(v == reminderView) {
            // report the click
            DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("", "", StringDecryptor.decrypt("", ""));
            String key = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, key);
            String key1 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, key1);
            String key2 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, key2);
            String sourceKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(content.letterMsg.msgId);
            tracer.put(sourceKey, androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), builder));
            tracer.report();
            // The flag is flipped before the callback, so the callback gets the new state; a tap
            // while off passes true.
            reminderOn = !reminderOn;
            if(callback != null) {
                callback.onReminderOpen(reminderOn);
            }
            if(reminderOn) {
                reminderIcon.setImageResource(R.drawable.chatcall_accept_check_inco_gray);
                // On stores true plus the current time in milliseconds; off stores false plus 0L,
                // so a stored time of zero goes with the off state.
                CrashPrefs.getInstance(getContext()).putBooleanAndRecord(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), true);
                CrashPrefs.getInstance(getContext()).putLong(System.currentTimeMillis(), StringCrypto.decryptString(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
            } else {
                reminderIcon.setImageResource(R.drawable.chatcall_accept_uncheck_inco_gray);
                CrashPrefs.getInstance(getContext()).putBooleanAndRecord(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), false);
                CrashPrefs.getInstance(getContext()).putLong(0L, StringCrypto.decryptString(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
            }
        }
        // Every tap ends here, whether or not it matched a control.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnClickCallBack(onClickCallBack callback) {
        this.callback = callback;
    }

    public ChatWorkMessageFloatingView(Context context) {
        super(context);
    }

    /**
     * content must be non-null with a letterMsg, since its avatar URL, title and text are bound at
     * once; default_icon is passed to loadImage along with the URL.
     */
    public void setData(LetterTxtMsgContent content) {
        this.content = content;
        avatarView.loadImage(R.drawable.default_icon,content.letterMsg.avatarUrl);
        titleView.setAppText(content.letterMsg.title);
        contentView.setText(content.letterMsg.content);
    }

    /**
     * Implemented by the owner of the card; onReminderOpen receives the reminder state after it is
     * toggled.
     */
    public interface onClickCallBack {
        void onClose();
        void onOpen();
        void onReminderOpen(boolean open);
    }

}
