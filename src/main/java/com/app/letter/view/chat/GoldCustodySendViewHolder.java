/*
 * Binds the sender's own gold-custody request message. It reads the status and expiry from the
 * message's JSON content. A pending request whose expiry has passed is shown as timed out. The
 * status icon and text, a fixed sent-request tip, the expiry line and the avatar are then filled
 * in.
 */
package com.app.letter.view.chat;

import android.view.View;

import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.safe.SafeJsonObject;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import strings.StringCombiner;

public class GoldCustodySendViewHolder extends LetterChatViewHolder {

    public LMTextView statusText;
    public LMCommonImageView statusIcon;

    public final void bindInfo(LetterChatInfo info) {
        JSONObject jsonObject = new SafeJsonObject(info.content);
        // A missing status reads as 0 and keeps the awaiting-response defaults.
        int status = jsonObject.optInt(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        int iconResId = R.drawable.icon_processing;
        int statusTextResId = R.string.awaiting_response;
        switch (status) {
            // A pending request is checked against the device clock. If the expiry is 100 seconds,
            // 100000 ms, any time after that shows as timed out. A missing expiry reads as 0, so
            // it always counts as passed.
            case 1:
                long expireTimeSeconds = jsonObject.optLong(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                long currentTimeMillis = System.currentTimeMillis();
                long expireTimeMillis = expireTimeSeconds * 1000;
                if (currentTimeMillis > expireTimeMillis) {
                    // Only the local display value changes; the message content still holds status
                    // 1.
                    status = 4;
                    iconResId = R.drawable.icon_timeout;
                    statusTextResId = R.string.custody_tv_timed_out;
                }
                break;
            case 2:
                iconResId = R.drawable.icon_done;
                statusTextResId = R.string.custody_completed;
                break;
            case 3:
                iconResId = R.drawable.icon_reject;
                statusTextResId = R.string.custody_tv_rejected;
                break;
            case 4:
                iconResId = R.drawable.icon_timeout;
                statusTextResId = R.string.custody_tv_timed_out;
                break;
        }
        if (statusIcon != null) {
            statusIcon.showResource(iconResId);
        }
        if (statusText != null) {
            statusText.setAppText(ResourceManager.getInstance().getString(statusTextResId));
        }

        if (bodyText != null) {
            bodyText.setAppText(ResourceManager.getInstance().getString(R.string.request_sent_tip));
        }
        // Same expiry line as the receiving side: seconds times 1000, a blank line for a
        // non-positive value, and device-default time zone formatting.
        if (dateText != null) {
            long expireTimeSeconds = jsonObject.optLong(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (expireTimeSeconds > 0) {
                SimpleDateFormat sdf = new SimpleDateFormat(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                Date date = new Date(expireTimeSeconds * 1000);
                String formattedExpireTime = sdf.format(date);
                StringBuilder createDatetime = new StringBuilder();
                dateText.setAppText(createDatetime.append(StringCombiner.combine(BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R.string.validity_period, createDatetime, "", ""), StringDecryptor.decrypt("", ""))).append(formattedExpireTime).toString());
            } else {
                dateText.setAppText("");
            }
        }
        // The avatar is drawn only when the layout has one, with default_icon as the placeholder.
        if (avatar != null) {
            String url = info.avatarUrl;
            avatar.showAvatar(R.drawable.default_icon, url);
        }
    }

    public GoldCustodySendViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
    }
}
