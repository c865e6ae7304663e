package com.zaltemex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.report.ReportConstants;
import com.app.user.fra.BaseFra;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.misatec.R;
import com.misatec.activity.LiveCallControl;
import com.misatec.data.ChatCallRoomInfo;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.manager.accept.AcceptManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.crypto9.StringCrypto;

public class  AICallAcceptFragment extends BaseFra implements View.OnClickListener  {

    public static final String EXTRA_USER_INFO = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("",""));
    public static final String EXTRA_ROOM_INFO = StringCrypto.decryptString(StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("",""));
    public static final String EXTRA_CALL_TYPE = StringCrypto.decryptString(StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("",""));

    public ChatCallUserInfo userInfo;
    public ChatCallRoomInfo roomInfo;
    public int callType;
    public LiveCallControl callActivity;

    //view
    public LMCommonImageView userImg;
    public LMTextView userName;
    public LMTextView diamondTv;
    public LMCommonImageView closeBt;
    public LMCommonImageView acceptBt;
    public LinearLayout reminderLayout;
    public LMCommonImageView reminderImg;
    public AcceptManager acceptManager;
    public boolean reminderChecked = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            userInfo = getArguments().getParcelable(EXTRA_USER_INFO);
            roomInfo = getArguments().getParcelable(EXTRA_ROOM_INFO);
            callType = getArguments().getInt(EXTRA_CALL_TYPE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ai_call_accept,container,false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (acceptManager != null){
            acceptManager.stop();
        }
        callActivity = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.userImg = view.findViewById(R.id.call_user_img);
        this.userName = view.findViewById(R.id.call_user_name);
        this.diamondTv = view.findViewById(R.id.diamond_tv);
        this.closeBt = view.findViewById(R.id.close_bt);
        this.acceptBt = view.findViewById(R.id.accept_bt);
        this.reminderLayout = view.findViewById(R.id.reminder_layout);
        this.reminderImg = view.findViewById(R.id.reminder_img);
        LMTextView reminderTv = view.findViewById(R.id.reminder_tv);
        this.closeBt.setOnClickListener(this);
        this.acceptBt.setOnClickListener(this);
        this.reminderLayout.setOnClickListener(this);
        //日志
        ReportConstants.reportChatWithLevel(1,ReportConstants.reportLowF,"","");
        //AcceptManager控制  业务模块
        acceptManager = new AcceptManager();
        getLifecycle().addObserver(acceptManager);
        acceptManager.callBack = new AcceptManager.onAcceptFraCallBack() {
            @Override
            public void startPullStream(String data) {
                if (callActivity != null)callActivity.startPullStream();
            }

            @Override
            public void quitRoom(int errorCode) {
               if (callActivity != null ) callActivity.quit(errorCode);
            }

            @Override
            public void startCall() {
               if (callActivity != null)callActivity.doLiveCall();
            }
        };
        acceptManager.start(getContext(),userInfo,roomInfo,callType);
        if (userInfo != null){
            userName.setAppText(userInfo.nickname);
            userImg.loadImage(R.drawable.default_icon, userInfo.avatarUrl);
            diamondTv.setAppText(ResourceManager.getInstance()
                    .formatString(R.string.video_call_confirm_bottom_top_gold_end_one_tv,String.valueOf(userInfo.level)));
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.close_bt){
            if (acceptManager != null){
                acceptManager.reportCallState(5,reminderChecked);
            }
            ReportConstants.reportChatWithLevel(2,ReportConstants.reportLowF,ReportConstants.reportLowS,"");
        }else if (v.getId() == R.id.accept_bt){
            if (acceptManager != null){
                acceptManager.requestAccept();
            }
            ReportConstants.reportChatWithLevel(2,ReportConstants.reportLowF,ReportConstants.reportLowR,"");
        }else if (v.getId() == R.id.reminder_layout){
            reminderChecked = !reminderChecked;
            if (acceptManager != null){
                acceptManager.accepted = reminderChecked;
            }
            if (reminderChecked){
                reminderLayout.setBackgroundResource(R.drawable.bg_btn_not_follow_anchor_dialog);
                reminderImg.setImageResource(R.drawable.chatcall_accept_check_inco);
                ReportConstants.reportChatWithLevel(2,ReportConstants.reportLowF,ReportConstants.reportLowD
                        ,StringCrypto.decryptString(StringDecryptor.decrypt("",""),
                                StringDecryptor.decrypt("","")));
            }else {
                reminderLayout.setBackgroundResource(R.drawable.bg_btn_close_not_follow_anchor_dialog);
                reminderImg.setImageResource(R.drawable.chatcall_accept_uncheck_inco);
                ReportConstants.reportChatWithLevel(2,ReportConstants.reportLowF,ReportConstants.reportLowD
                        ,StringCrypto.decryptString(StringDecryptor.decrypt("",""),
                                StringDecryptor.decrypt("","")));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
