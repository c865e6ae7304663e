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
import com.app.user.switchsetting.SwitchSettingRequest;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.floating.FloatingMagnetView;
import com.component.view.textview.LMTextView;
import com.misatec.R;
import com.misatec.net.VirtualCallMessage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ChatCallFloatingNotificationView extends FloatingMagnetView implements View.OnClickListener {
    public LinearLayout contentLayout;
    public LMCommonImageView hangupIcon;

    public LMTextView nicknameView;
    public LMTextView priceView;
    public LMTextView payTextView;
    public LMCommonImageView avatarView;
    public LMCommonImageView extraIconView;
    public LMCommonImageView goldIconView;
    public LMCommonImageView closeIcon;
    public LMTextView bottomTextView;
    public String bottomText;
    public boolean visible = false;

    public static final int DEFAULT_STATE = 0;

    public ChatCallFloatingNotificationView(Context context) {
        super(context);
    }



    public void setInfo(VirtualCallMessage$VirtualCallResult virtualCall) {
        String title = virtualCall.nickname;
        String avatarUrl = virtualCall.face;
        int price = virtualCall.price;

        if(nicknameView != null) {
            nicknameView.setAppText(title);
        }

        if(avatarView != null) {
            ((LowMemImageView)avatarView).loadImage(R.drawable.default_icon, avatarUrl);

        }
        if(priceView != null) {
            priceView.setAppText(ResourceManager.getInstance().formatString(R.string.video_call_confirm_bottom_top_gold_end_one_tv, androidx.core.content.e_2.g(price, "")));
        }
        if(payTextView != null) {
            StringBuilder builder = new StringBuilder();
            payTextView.setAppText(builder.append(StringCrypto.decryptString(BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R.string.chat_call_pay, builder, "",""), StringDecryptor.decrypt("", ""))).toString());
            goldIconView.loadLocalImage(R.drawable.ic_video_call_gold);
        }
        if(bottomTextView != null) {
            bottomTextView.setAppText(bottomText);
        }


    }

    @Override
    public final void onClick(View v) {
        if(v.getId() == R.id.hangup_button) {
            if(callBack != null) {
                callBack.onHangupClick();
            }
        } else if(v.getId() == R.id.answer_button) {
            if(callBack != null) {
                callBack.onAnswerClick();
            }
        }else if(v.getId() == R.id.reminder_layout) {
            if(reminderClicked) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            reminderClicked = true;

            ReportConstants.reportChatCall(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),"");

            SwitchSettingRequest.sendSwitchSetting(SwitchSettingRequest.chatCallReminderSetting, new DialogResponseHandler(1, this));

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    public boolean reminderClicked;
    public onClickCallBack callBack;
    public void setOnClickCallBack(onClickCallBack callBack) {
        this.callBack = callBack;
    }

    public interface onClickCallBack {
        void onAnswerClick();

        void onHangupClick();

    }
}
