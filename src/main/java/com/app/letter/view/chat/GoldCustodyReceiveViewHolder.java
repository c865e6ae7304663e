/*
 * Binds a received gold-custody request message in the letter chat. It reads the message content
 * as JSON, then fills the amount, duration, expiry line and avatar. For a pending request (status
 * 1) it shows accept and reject buttons, both of which open a confirmation dialog. Other statuses
 * hide the buttons and show a badge whose icon, text and colour depend on the status. Every view
 * is set on each bind, so a reused row does not keep the previous message's state.
 */
package com.app.letter.view.chat;

import android.content.Context;
import android.graphics.Color;
import android.view.View;


import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.view.chat.diaolog.ConfirmCustodyDialog;
import com.app.live.StringDecryptor;
import com.app.safe.SafeJsonObject;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import strings.StringCombiner;

public class GoldCustodyReceiveViewHolder extends LetterChatViewHolder {

    public LMTextView actionButton;
    public LMCommonImageView iconView;
    public static final int defaultStatus = 0;
    public LMTextView statusText;
    public LMTextView amountText;
    public LMTextView nickNameTextView;
    public LMTextView durationText;
    public LMTextView acceptButton;
    public LMTextView rejectButton;
    public View statusBackground;
    public LMCommonImageView avatarIcon;
    public OnGoldCustodyActionListener actionListener;

    public interface OnGoldCustodyActionListener {
        void onGoldCustodyNeedRefresh(LetterChatInfo info);
    }

    public final void bindInfo(LetterChatInfo info) {
        // The values are read by key from the content JSON; optInt and optLong return 0 for a
        // missing key, so absent fields act as status or type 0.
        JSONObject jsonObject = new SafeJsonObject(info.content);
        int status = jsonObject.optInt(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        int time = jsonObject.optInt(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        int sourceId = jsonObject.optInt(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        int type = jsonObject.optInt(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Type 2 hides the action button, date and icon, and any other type shows them again,
        // since the holder may last have shown a type 2 row.
        if (type == 2) {
            actionButton.setVisibility(View.GONE);
            dateText.setVisibility(View.GONE);
            iconView.setVisibility(View.GONE);
        } else {
            actionButton.setVisibility(View.VISIBLE);
            dateText.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.VISIBLE);
        }
        amountText.setAppText(info.amount);
        // The action button gets a new listener built from sourceId on each bind.
        actionButton.setOnClickListener(new LetterChatIdClickListener(sourceId));
        if (avatar != null) {
            String url = info.avatarUrl;
            avatar.showAvatar(R.drawable.default_icon, url);
        }
        // The duration is shown as the bare integer, for example 30 becomes "30".
        durationText.setAppText("" + time);
        if (bodyText != null) {
            bodyText.setAppText(ResourceManager.getInstance().formatString(R.string.custody_request_tip, info.amount));
        }
        if (dateText != null) {
            // The expiry is in seconds and is multiplied by 1000 for Date: 1700000000 becomes
            // 1700000000000 ms. A missing or non-positive value blanks the line, so an old row's
            // text is not left behind.
            long expireTimeSeconds = jsonObject.optLong(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (expireTimeSeconds > 0) {
                SimpleDateFormat sdf = new SimpleDateFormat(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                Date date = new Date(expireTimeSeconds * 1000);
                String formattedExpireTime = sdf.format(date);
                StringBuilder createDatetime = new StringBuilder();
                // The line is the validity-period label plus a suffix, followed by the expiry
                // formatted in the device's default time zone.
                dateText.setAppText(createDatetime.append(StringCombiner.combine(BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R.string.validity_period, createDatetime, "", ""), StringDecryptor.decrypt("", ""))).append(formattedExpireTime).toString());
            } else {
                dateText.setAppText("");
            }
        }
        // Only status 1 offers a choice. Both buttons open a ConfirmCustodyDialog whose listener
        // gets the same info; false marks accept and true marks reject.
        if (status == 1) {
            acceptButton.setVisibility(View.VISIBLE);
            rejectButton.setVisibility(View.VISIBLE);
            statusBackground.setVisibility(View.GONE);
            acceptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Context context = itemView.getContext();
                    ConfirmCustodyDialog dialog = new ConfirmCustodyDialog(context);
                    dialog.confirmListener = new GoldCustodyConfirmListener(GoldCustodyReceiveViewHolder.this, false, info, context);
                    dialog.showDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            rejectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Context context = itemView.getContext();
                    ConfirmCustodyDialog dialog = new ConfirmCustodyDialog(context);
                    dialog.confirmListener = new GoldCustodyConfirmListener(GoldCustodyReceiveViewHolder.this, true, info, context);
                    dialog.showDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            acceptButton.setVisibility(View.GONE);
            rejectButton.setVisibility(View.GONE);
            statusBackground.setVisibility(View.VISIBLE);
        }
        // These defaults hold for status 1 and for any value outside 2 to 4; only cases 2 to 4
        // change the badge background and text colour.
        int iconResId = R.drawable.icon_processing;
        int statusTextResId = R.string.custody_accepted;
        switch (status) {
            case 1:
                break;
            case 2:
                iconResId = R.drawable.icon_done;
                statusTextResId = R.string.custody_completed;
                statusBackground.setBackgroundResource(R.drawable.bg_im_btn_agree_rounded);
                statusText.setTextColor(Color.parseColor(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                break;
            case 3:
                iconResId = R.drawable.icon_reject;
                statusTextResId = R.string.custody_tv_rejected;
                statusBackground.setBackgroundResource(R.drawable.bg_im_btn_rejected_rounded);
                statusText.setTextColor(Color.parseColor(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                break;
            case 4:
                iconResId = R.drawable.icon_timeout;
                statusTextResId = R.string.custody_tv_timed_out;
                statusBackground.setBackgroundResource(R.drawable.bg_im_btn_timeout_rounded);
                statusText.setTextColor(Color.parseColor(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                break;
        }
        // The icon and status text are set only when those views exist in the inflated layout.
        if (avatarIcon != null) {
            avatarIcon.showResource(iconResId);
        }
        if (statusText != null) {
            statusText.setAppText(ResourceManager.getInstance().getString(statusTextResId));
        }
    }

    public GoldCustodyReceiveViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
    }
}
