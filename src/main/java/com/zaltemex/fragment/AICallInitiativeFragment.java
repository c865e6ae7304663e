package com.zaltemex.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;
import com.app.report.ReportConstants;
import com.app.user.fra.BaseFra;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.obleno.recordlib.service.recoder.TimerHandler;
import com.misatec.R;
import com.misatec.activity.LiveCallControl;
import com.misatec.data.ChatCallRoomInfo;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.manager.CallMsgManager;
import com.misatec.manager.initiative.IInitiativeManager;
import com.misatec.manager.initiative.InitiativeManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.crypto9.StringCrypto;
import com.misatec.net.ChatCallHeartbeatMessage$Result;

public class AICallInitiativeFragment extends BaseFra implements View.OnClickListener{

    public static final String EXTRA_USER_INFO = StringCrypto.decryptString(StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("",""));
    public static final String EXTRA_ROOM_INFO = StringCrypto.decryptString(StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("",""));
    public static final String EXTRA_CALL_TYPE = StringCrypto.decryptString(StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("",""));

    public static final String EXTRA_SOURCE_TYPE = StringCrypto.decryptString(StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("",""));

    public ChatCallUserInfo userInfo;
    public ChatCallRoomInfo roomInfo;
    public int callType;
    public int sourceType = -1;
    public LiveCallControl callActivity;

    //view
    public LMCommonImageView userImg;
    public LMTextView userName;
    public LMCommonImageView closeCameraBt;
    public LMCommonImageView closeMicBt;
    public LMCommonImageView audioOutputChangeBt;
    public LMCommonImageView closeBt;
    public InitiativeManager initiativeManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            userInfo = getArguments().getParcelable(EXTRA_USER_INFO);
            roomInfo = getArguments().getParcelable(EXTRA_ROOM_INFO);
            callType = getArguments().getInt(EXTRA_CALL_TYPE);
            sourceType = getArguments().getInt(EXTRA_SOURCE_TYPE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ai_call_initiative,container,false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (initiativeManager != null){
            CallMsgManager.getInstance().receivers.remove(initiativeManager);
            TimerHandler.getInstance().cancel(initiativeManager.heartbeatTask);
            initiativeManager.mainHandler.removeCallbacksAndMessages(null);
        }
        callActivity = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.userImg = view.findViewById(R.id.call_user_img);
        this.userName = view.findViewById(R.id.call_user_name);
        this.closeCameraBt = view.findViewById(R.id.close_camera_bt);
        this.closeMicBt = view.findViewById(R.id.close_mic_bt);
        this.audioOutputChangeBt = view.findViewById(R.id.audio_output_change_bt);
        this.closeBt = view.findViewById(R.id.close_bt);
        this.closeCameraBt.setOnClickListener(this);
        this.closeMicBt.setOnClickListener(this);
        this.audioOutputChangeBt.setOnClickListener(this);
        this.closeBt.setOnClickListener(this);
        //日志
        ReportConstants.reportChatWithLevel(1,ReportConstants.reportLowE,"","");
        //业务模块
        initiativeManager = new InitiativeManager();
        getLifecycle().addObserver(initiativeManager);
        Context context = getContext();
        initiativeManager.context = context;
        initiativeManager.userInfo = new ChatCallUserInfo();
        initiativeManager.userInfo.copyFrom(userInfo);
        initiativeManager.roomInfo = roomInfo;
        initiativeManager.timeoutSeconds = callType;
        CallMsgManager.getInstance().receivers.add(initiativeManager);
        initiativeManager.startHeartbeat();
        initiativeManager.stateCallBack = new IInitiativeManager.RoomStateCallBack() {
            @Override
            public void canQuitRoom(int code) {
              if (callActivity != null) callActivity.quit(code);
            }

            @Override
            public void isTimeOut() {

            }

            @Override
            public void startPullStream() {

            }

            @Override
            public void toLiveChatCall() {
                if (callActivity != null) callActivity.doLiveCall();
            }

            @Override
            public void beatResultCallBack(ChatCallHeartbeatMessage$Result result) {

            }
        };
        if (userInfo != null){
            userName.setAppText(userInfo.nickname);
            userImg.loadImage(R.drawable.default_icon, userInfo.avatarUrl);
        }
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (callActivity != null)callActivity.doLiveCall();
            }
        },1000);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.close_camera_bt){
            if (callActivity != null){
                boolean isOpen = callActivity.isOpenCamera();
                if (callActivity.closeCamera(isOpen)){
                    closeCameraBt.setImageResource(isOpen ? R.drawable.initiative_close_camera_img : R.drawable.initiative_open_camera_img);
                }
            }
        }else if (v.getId() == R.id.close_mic_bt){
            if (callActivity != null){
                boolean isOpen = callActivity.isOpenMic();
                if (callActivity.closeMic(isOpen)){
                    closeMicBt.setImageResource(isOpen ? R.drawable.initiative_close_mic_img : R.drawable.initiative_open_mic_img);
                }
            }
        }else if (v.getId() == R.id.audio_output_change_bt){
            if (callActivity != null){
                int voiceType = callActivity.getVoiceType() == 1 ? 2 : 1;
                if (callActivity.setVoiceType(voiceType)){
                    audioOutputChangeBt.setImageResource(voiceType == 1 ? R.drawable.initiative_speaker_img : R.drawable.initiative_phone_img);
                }
            }
        }else if (v.getId() == R.id.close_bt){
            if (initiativeManager != null)initiativeManager.requestCancelCall();
            ReportConstants.reportChatWithLevel(2,ReportConstants.reportLowE
                    ,ReportConstants.reportLowS, ReportConstants.lookupReportText(sourceType));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
