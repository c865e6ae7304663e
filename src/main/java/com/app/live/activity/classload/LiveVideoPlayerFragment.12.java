package com.app.live.activity.classload;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.app.StringConcat;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.http.HttpMessage;
import com.app.common.util.DisplayUtils;
import com.app.kewlplayer.LoadingListener;
import com.app.kewlplayer.PlayerListener;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.WatchVideoEndFragment;
import com.app.live.StringDecryptor;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.fra.BaseFra;
import com.app.vcall.AudienceVcallPlayer;
import com.app.vcall.VCall;
import com.app.vcall.VcallController;
import com.torrovex.video.chat.activity.ChatFraWatchLiveBase;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import com.torrovex.video.chat.activity.VideoCallView;
import com.torrovex.video.chat.manager.WatchLiveEndManager;
import com.torrovex.video.chat.vcall.GetPositionMessage;
import com.torrovex.video.chat.vcall.VCallPositionQueryMessage;
import java.lang.ref.WeakReference;
import java.util.Objects;

public class LiveVideoPlayerFragment extends BaseFra implements PlayerListener, LoadingListener, VideoCallView,
        ChatFraSdk.ChatFraCMCallBack, VCall.IVCallDelegate, ChatFraSdk.ChatRoomMsgListener, ChatFraSdk.ChatFraBaseCallBack, ChatFraSdk.ChatFraForYouCallback, WatchLiveEndManager.WatchLiveEndCallBack, AudienceVcallPlayer.IHostVideoCallback {
    public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public VcallController vcallPlayer;
    public WatchVideoEndFragment watchVideoEndFragment;
    public VideoDataInfo videoInfo;
    public ChatFraWatchLiveBase chatFragment;
    public AccountInfo accountInfo2;

    public int vcallState;
    public boolean isFirstLoad = true;
    public boolean interactionStarted = false;
    public ChatMessageDispatcher chatFragmentBase;


      /** The helper utility for the HTTP position query. **/
    public class MultiBeamInit {
        private boolean isUiInitialized;//Whether UI elements have completed the UI initialization
        public int result = -1;
        public GetPositionMessage.Result objParam;

        private int msgVtype = -1;


        public void notifyUiInitialized() {
            isUiInitialized = true;
            StringDecoder.decode(StringConcat.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            Objects.toString(LiveVideoPlayerFragment.this);
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Objects.toString(objParam);
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            videoInfo.getVideoId();
            if (result != -1 && objParam != null && chatFragment != null && !isFirstLoad && videoInfo.isOnline()) {

                if (msgVtype != -1) {
                    objParam.type = msgVtype;
                }

                if (chatFragment != null && (videoInfo.isGoldGameVideo() || vcallPlayer != null)) {
                    chatFragment.onPositionResult(result, objParam);
                    chatFragment.onBeanUpdated(objParam.liveClubActData, 1L);
                }
                msgVtype = -1;
            }
        }

        public void setMsgVtype(int msgVtype) {
            this.msgVtype = msgVtype;
        }


        private void query() {
            StringDecoder.decode(StringConcat.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            Objects.toString(LiveVideoPlayerFragment.this);
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            videoInfo.getVideoId();
            if (videoInfo == null || isGameLive() || isFirstLoad || !videoInfo.isOnline()) {
                return;
            }
            HttpMessage req = new VCallPositionQueryMessage(videoInfo.getVideoId(), DisplayUtils.getOverrideWidth(), DisplayUtils.getOverrideHeight(), new ResultCallback() {
                @Override
                public void onResult(final int result, final Object objParam) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (videoInfo == null || isGameLive() || isFirstLoad || !videoInfo.isOnline()) {
                                return;
                            }
                            if (objParam == null || !(objParam instanceof GetPositionMessage.Result)) {
                                return;
                            }
                            GetPositionMessage.Result msg = (GetPositionMessage.Result) objParam;
                            if (!msg.vid.equalsIgnoreCase(videoInfo.getVideoId())) {
                                return;
                            }
                            if (result == 1 && isActivityAlive() && videoInfo != null) {
                                if (msgVtype != -1) {
                                    msg.type = msgVtype;
                                }
                                switch (msg.type) {
                                    case 1:
                                    case 6:
                                        updateVideoType(1);
                                        break;
                                    case 4:
                                        updateVideoType(4);
                                        break;
                                    case 8:
                                    case 9:
                                        updateVideoType(8);
                                        break;
                                    default:
                                }
                            }

                            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            StringBuilder builder = new StringBuilder();
                            StringConcat.append("", "", StringDecryptor.decrypt("", ""), builder);
                            builder.append(isUiInitialized);
                            StringConcat.append("", "", StringDecryptor.decrypt("", ""), builder);
                            builder.append(LiveVideoPlayerFragment.this);
                            StringConcat.append("", "", StringDecryptor.decrypt("", ""), builder);
                            builder.append(LiveVideoPlayerFragment.this.isFirstLoad);
                            StringConcat.append("", "", StringDecryptor.decrypt("", ""), builder);
                            com.ralviria.recordlib.service.util.a_2.b(tag,
                                    builder.append(videoInfo.getVideoId()).toString());

                            MultiBeamInit.this.result = result;
                            MultiBeamInit.this.objParam = msg;
                            if (isUiInitialized && result != -1 && chatFragment != null && !isFirstLoad && videoInfo.isOnline()) {

                                if (msgVtype != -1) {
                                    msg.type = msgVtype;
                                }

                                if (chatFragment != null && (videoInfo.isGoldGameVideo() || vcallPlayer != null)) {
                                    chatFragment.onPositionResult(result, msg);
                                    chatFragment.onBeanUpdated(msg.liveClubActData, 1L);
                                }
                                msgVtype = -1;
                            }
                        }
                    });
                }
            });
            req.setTag(getUniqueName());
            HttpClient.getInstance().send(req);
        }

        public void restore() {
            StringDecoder.decode(StringConcat.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            Objects.toString(LiveVideoPlayerFragment.this);
            isUiInitialized = false;
            objParam = null;
            result = -1;
            msgVtype = -1;
        }
    }

    public static class VideoPhoneStateListener extends PhoneStateListener {

        WeakReference<LiveVideoPlayerFragment> cmVideoPlayerFragmentWeakReference;

        private VideoPhoneStateListener(LiveVideoPlayerFragment cmVideoPlayerFragment) {
            cmVideoPlayerFragmentWeakReference = new WeakReference<>(cmVideoPlayerFragment);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            LiveVideoPlayerFragment cmVideoPlayerFragment = cmVideoPlayerFragmentWeakReference.get();
            if (cmVideoPlayerFragment == null) {
                return;
            }
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    cmVideoPlayerFragment.setAudioEnabled(true);
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    cmVideoPlayerFragment.setAudioEnabled(false);
                    break;
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    }

}
