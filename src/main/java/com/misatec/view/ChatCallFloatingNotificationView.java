/*
 * Floating incoming-call card that shows the caller's name, avatar, price and a pay line, and lets
 * the user answer, hang up or mute further reminders. setInfo copies a
 * VirtualCallMessage$VirtualCallResult into whichever view fields have been assigned. onClick
 * forwards answer and hang-up to callBack, and for the reminder row it sends a switch-setting
 * request with a DialogResultHandler that holds this view. onReminderSettingResult then applies
 * the reply: on success it flips reminderMuted, saves it to AccountManager2 and swaps the icon; on
 * failure it re-arms the row.
 */
package com.misatec.view;

import com.misatec.net.VirtualCallMessage$VirtualCallResult;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.crypto9.StringCrypto;
import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.report.ReportConstants;
import com.app.user.account.AccountManager2;
import com.app.user.switchsetting.SwitchSettingRequest;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.floating.FloatingMagnetView;
import com.component.view.textview.LMTextView;
import com.misatec.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ChatCallFloatingNotificationView extends FloatingMagnetView implements View.OnClickListener {
    /**
     * None of these view fields are assigned in this class. setInfo checks most of them for null
     * before use, but incomePayIcon is guarded only by the check on incomePayText.
     */
    public LinearLayout contentLayout;
    public LMCommonImageView hangupButton;

    public LMTextView userName;
    public LMTextView diamondText;
    public LMTextView incomePayText;
    public LMCommonImageView userImage;
    public LMCommonImageView extraIconView;
    public LMCommonImageView incomePayIcon;
    public LMCommonImageView closeIcon;
    public LMTextView statusText;
    /**
     * Must be set before setInfo, which copies it into statusText.
     */
    public String bottomText;
    public boolean visible = false;
    public LMCommonImageView answerButton;
    /** The "don't remind me" row, shown the first time only, and its check mark. */
    public LinearLayout reminderLayout;
    public LMCommonImageView reminderImage;
    /**
     * Toggled only on a successful switch reply and mirrored to AccountManager2 at that moment.
     */
    public boolean reminderMuted;
    public boolean remindVisible;

    public static final int DEFAULT_STATE = 0;

    public ChatCallFloatingNotificationView(Context context) {
        super(context);
    }



    /**
     * Each view is filled only if it has been assigned, so calling this before the views are set
     * leaves them blank without failing.
     */
    public void setInfo(VirtualCallMessage$VirtualCallResult virtualCall) {
        String title = virtualCall.nickname;
        String avatarUrl = virtualCall.face;
        int price = virtualCall.price;

        if(userName != null) {
            userName.setAppText(title);
        }

        if(userImage != null) {
            ((LowMemImageView)userImage).loadImage(R.drawable.default_icon, avatarUrl);

        }
        if(diamondText != null) {
            diamondText.setAppText(ResourceManager.getInstance().formatString(R.string.video_call_confirm_bottom_top_gold_end_one_tv, androidx.core.content.e_2.g(price, "")));
        }
        if(incomePayText != null) {
            StringBuilder builder = new StringBuilder();
            // The same builder is first handed to BeanHelper and then receives the decrypted text,
            // so the label is whatever the builder holds after both steps.
            incomePayText.setAppText(builder.append(StringCrypto.decryptString(BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R.string.chat_call_pay, builder, "",""), StringDecryptor.decrypt("", ""))).toString());
            incomePayIcon.loadLocalImage(R.drawable.ic_video_call_gold);
        }
        if(statusText != null) {
            statusText.setAppText(bottomText);
        }


    }

    @Override
    public final void onClick(View v) {
        // Answer and hang-up only forward to callBack; with no callback set, they do nothing
        // beyond click tracking.
        if(v.getId() == R.id.hangup_button) {
            if(callBack != null) {
                callBack.onHangupClick();
            }
        } else if(v.getId() == R.id.answer_button) {
            if(callBack != null) {
                callBack.onAnswerClick();
            }
        }else if(v.getId() == R.id.reminder_layout) {
            // Blocks repeat taps while a request is pending or after it has succeeded. The flag
            // stays true on success and is cleared only on a failed reply.
            if(reminderClicked) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                // The early return still reports the click, so tracking sees every tap, including
                // ignored ones.
                return;
            }
            reminderClicked = true;

            ReportConstants.reportChatCall(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),"");

            // This view is passed to the handler together with 1, which links the switch reply
            // back to onReminderSettingResult.
            SwitchSettingRequest.sendSwitchSetting(SwitchSettingRequest.chatCallReminderSetting, new DialogResultHandler(1, this));

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    public boolean reminderClicked;
    public onClickCallBack callBack;
    public void setOnClickCallBack(onClickCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The answer to the "don't remind me" switch request: on success the check mark flips; on
     * failure the row can be tapped again.
     */
    public void onReminderSettingResult(int code) {
        // Code 1 counts as success and any other value as failure. Example: if reminderMuted is
        // false and the code is 1, it becomes true, AccountManager2 stores true and the icon
        // changes to chatcall_accept_uncheck_inco.
        if (code == 1) {
            reminderMuted = !reminderMuted;
            AccountManager2.instance.setReminderMuted(reminderMuted);
            if (reminderImage != null) {
                reminderImage.setImageResource(reminderMuted ? R.drawable.chatcall_accept_uncheck_inco : R.drawable.chatcall_accept_check_inco);
            }
        } else {
            // reminderMuted stays unchanged, and clearing the guard lets the next tap send the
            // request again.
            reminderClicked = false;
        }
    }

    public interface onClickCallBack {
        void onAnswerClick();

        void onHangupClick();

    }
}
