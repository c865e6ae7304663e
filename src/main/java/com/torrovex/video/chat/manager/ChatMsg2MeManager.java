/*
 * Shows messages addressed to the user as a small bar inside a host container, one at a time from
 * a queue. showCurrentMessage inflates the bar into container on first use and has the callback
 * fill it with the head of pendingMessages. It also updates the count and the next icon, and arms
 * or cancels a five-second auto-dismiss. Clicks on close or next go through onClick, which
 * dismisses the bar, or drops the head and shows again. callback and container must be set before
 * showCurrentMessage, and every report carries the source string stored in extras.
 */
package com.torrovex.video.chat.manager;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.game.pk.rendabex.StringBuilderUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.torrovex.video.chat.view.Msg2MeContentView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.LinkedList;

import org.json.JSONObject;

public final class ChatMsg2MeManager implements View.OnClickListener {
    /**
     * 106 dp converted to pixels once, when the class loads.
     */
    public static final int MSG_VIEW_WIDTH = DisplayUtils.dipToPxRounded(106.0f);
    /**
     * Index 0 is the message on screen; next removes it and dismiss empties the list.
     */
    public final LinkedList<BaseContent> pendingMessages = new LinkedList<>();
    public ViewGroup container;
    public View rootView;
    public Msg2MeContentView contentView;
    public TextView totalNumView;
    public View nextIcon;
    public View closeIcon;
    public Runnable dismissTask;
    /**
     * Set by dismiss; showCurrentMessage does not read it.
     */
    public boolean dismissed = false;
    public boolean showing = false;
    public ChatMsg2MeManager$Msg2MeManagerCallback callback;
    public final JSONObject extras = new JSONObject();

    /**
     * source is stored in extras, which reportEvent sends with every event; if put throws, the
     * exception is swallowed and extras stays without that entry.
     */
    public ChatMsg2MeManager(String source) {
        try {
            extras.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), source);
        } catch (Exception ignored) {
        }
    }

    public final void showCurrentMessage() {
        // Nothing happens with an empty queue or no callback, and showing keeps its old value.
        if (pendingMessages.isEmpty()) {
            return;
        }
        if (callback == null) {
            return;
        }

        if (rootView != null) {
            showing = true;
        } else {
            showing = true;
            // onRootViewInit runs before inflation and also when container is null; in that case
            // rootView stays null, so each later call runs it again.
            callback.onRootViewInit();
            if (container != null) {
                // Inflating with container as parent but not attached gives params generated by
                // container, which the RelativeLayout cast below relies on.
                rootView = LayoutInflater.from(container.getContext())
                        .inflate(R$layout.chat_msg_2_me_msg_view, container, false);
                closeIcon = rootView.findViewById(R$id.close_icon);
                nextIcon = rootView.findViewById(R$id.next_icon);
                contentView = rootView.findViewById(R$id.msg_context_tv);
                totalNumView = rootView.findViewById(R$id.total_num_tv);
                contentView.setManager(this);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
                lp.topMargin = DisplayUtils.dipToPxRounded(1.0f);
                // container must hold a view with id rlistview; that view is set to sit above
                // chat_msg_2_me_msg_root.
                View gift = container.findViewById(R$id.rlistview);
                RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) gift.getLayoutParams();
                lp1.addRule(RelativeLayout.ABOVE, R$id.chat_msg_2_me_msg_root);
                gift.setLayoutParams(lp1);
                closeIcon.setOnClickListener(this);
                nextIcon.setOnClickListener(this);
                container.addView(rootView, lp);
                // Reported once per inflation, not on every show.
                reportEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        }

        // contentView is still null when container was never set, so no content is bound.
        if (contentView != null) {
            final BaseContent content = pendingMessages.get(0);
            callback.combineContent(contentView, content);
        }

        // For example, 3 queued messages show a total of 3 and a visible next icon; with 1, next
        // turns INVISIBLE and keeps its space.
        int totalCount = pendingMessages.size();
        if (totalNumView != null) {
            totalNumView.setText(ResourceManager.getInstance().formatString(R$string.chat_msg_2_me_msg_total_num,
                    totalCount));
        }

        if (nextIcon != null) {
            nextIcon.setVisibility(totalCount < 2 ? View.INVISIBLE : View.VISIBLE);
        }

        // Any older timer is removed first so two dismiss timers are not queued at once; going
        // from two messages to one by tapping next starts a fresh timer.
        if (pendingMessages.size() == 1) {
            if (dismissTask != null && rootView != null) {
                rootView.removeCallbacks(dismissTask);
            }
            // A single pending message hides itself after five seconds
            dismissTask = new ChatMsg2MeManager$1(this);
            if (rootView != null) {
                rootView.postDelayed(dismissTask, 5000);
            }
        } else {
            // With two or more messages the bar stays until the user acts.
            if (dismissTask != null && rootView != null) {
                rootView.removeCallbacks(dismissTask);
            }
        }
    }

    /**
     * Each call builds a fresh tracer and adds two fixed values, the event type (empty string for
     * null or empty) and the extras JSON, then reports it.
     */
    public final void reportEvent(String type) {
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), tracer
                , StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), tracer
                , StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                , TextUtils.isEmpty(type) ? "" : type);
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                , extras.toString());
        tracer.report();
    }

    /**
     * Appends the current account's userId after the prefix written by appendPrefix.
     */
    public static String buildUserKey() {
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendPrefix("", "", StringDecryptor.decrypt("", ""), builder);
        return builder.append(AccountManager2.AccountUtil.getAccount().userId).toString();
    }

    /**
     * Clears every queued message, not only the one on screen, and hides the bar without removing
     * it; rootView must already exist.
     */
    public final void dismiss() {
        showing = false;
        dismissed = true;
        pendingMessages.clear();
        rootView.setVisibility(View.GONE);
        reportEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    @Override
    public final void onClick(View view) {
        if (view == closeIcon) {
            dismiss();
        } else if (view == nextIcon) {
            if (!pendingMessages.isEmpty()) {
                pendingMessages.remove(0);
                showCurrentMessage();
            }
            // The next event is reported even when the queue was empty.
            reportEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        // Runs for every click this listener receives, whichever view it came from.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
