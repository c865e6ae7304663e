/*
 * Runs a one-to-one call screen that is set up entirely from intent extras. onCreate reads the
 * call type, peer info and stream settings, builds a ChatCallRoomInfo, starts the live core with
 * stored or default beauty levels, and shows a fragment chosen by call type. Type 3 shows the
 * outgoing fragment, type 1 shows the accept fragment while a ringtone and vibration run, and type
 * 2 goes straight to the chat fragment. Fragments act on the call through callListener, which
 * forwards to chatCallManager. showChatFragment ends ringing and swaps in the chat, and onDestroy
 * tears down the live core, player and vibration.
 */
package com.zaltemex.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.crypto9.StringCrypto;
import app.AppGlobals;
import app.common.prefs.SettingsStore;

import com.zaltemex.fragment.AICallAcceptFragment;
import com.zaltemex.fragment.AICallChatFragment;
import com.zaltemex.fragment.AICallInitiativeFragment;
import com.zaltemex.room.AiCallLocalImagePlayerManager;
import com.app.common.util.StringUtils2;
import com.app.common.util.ThreadHandlers;
import com.app.crash.CrashPrefs;
import com.app.filter.view.BeautyParams;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;
import com.app.util.PermissionUtil;
import com.component.livecore.room.LMStreamType;
import com.misatec.R;
import com.misatec.activity.LiveCallControl;
import com.misatec.data.ChatCallRoomInfo;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.manager.livecore.ChatCallManager;

public class AICallActivity extends BaseActivity {

    /**
     * playerRootView receives the live core's video views in onCreate, while fragmentRootView is
     * the container that each call-stage fragment replaces.
     */
    public ViewGroup playerRootView;
    public ViewGroup fragmentRootView;
    /**
     * chatFragment stays null until showChatFragment runs, and onBackPressed and onActivityResult
     * use that null to tell whether the chat stage has begun.
     */
    public AICallInitiativeFragment initiativeFragment;
    public AICallAcceptFragment acceptFragment;
    public AICallChatFragment chatFragment;

    /**
     * callType is 3 for outgoing, 1 for an incoming ringing call and 2 for an incoming call opened
     * straight into chat; a missing extra gives -1, and then no fragment is shown at all.
     */
    public int callType;
    public String vid;
    public int timeout;
    /**
     * These defaults match the getIntExtra fallbacks in onCreate; streamType 1 selects one live
     * core engine and any other value selects the other.
     */
    public int streamType = 1;
    public int source = -1;
    public ChatCallUserInfo userInfo;
    public ChatCallRoomInfo roomInfo;

    /**
     * Intent extra keys written by launch and read back in onCreate, so both sides must use these
     * same constants.
     */
    public static final String EXTRA_CALL_TYPE = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_TIMEOUT = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_VID = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_STREAM_TYPE = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_SOURCE = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Carries the peer as a Parcelable ChatCallUserInfo.
     */
    public static final String EXTRA_USER_INFO = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * chatCallManager is set to null in onDestroy, which is why every callListener method checks
     * it first.
     */
    public ChatCallManager chatCallManager;
    public AiCallLocalImagePlayerManager imagePlayerManager;


    // Starts an outgoing call (call type 3).
    public static void launch(Context context, ChatCallUserInfo userInfo, String vid, int timeout, int streamType, int source) {
        // The intent is started through PermissionUtil's check with permissionGroupK rather than
        // by calling startActivity directly.
        Intent intent = new Intent(context, AICallActivity.class);
        intent.putExtra(EXTRA_CALL_TYPE, 3);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        intent.putExtra(EXTRA_VID, vid);
        intent.putExtra(EXTRA_USER_INFO, userInfo);
        intent.putExtra(EXTRA_STREAM_TYPE, streamType);
        intent.putExtra(EXTRA_SOURCE, source);
        PermissionUtil.startActivityAfterPermissionCheck(context, intent, PermissionUtil.permissionGroupK, null);
    }

    // Call types 1 (accept) and 2 (go straight to chat) are incoming calls.
    public final boolean isAcceptOrChatMode() {
        return callType == 1 || callType == 2;
    }

    /**
     * Every creation, stop and release of mediaPlayer in this class happens inside runnables
     * passed to ThreadHandlers.postToFirst.
     */
    public MediaPlayer mediaPlayer;

    /**
     * vibrator is set only for a ringing type 1 call with vibration enabled, and is cancelled and
     * cleared in showChatFragment or onDestroy.
     */
    public Vibrator vibrator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ai_call);
        // Fallbacks when an extra is absent: call type -1, timeout 30, stream type 1, source -1.
        callType = getIntent().getIntExtra(EXTRA_CALL_TYPE, -1);
        vid = getIntent().getStringExtra(EXTRA_VID);
        timeout = getIntent().getIntExtra(EXTRA_TIMEOUT, 30);
        userInfo = getIntent().getParcelableExtra(EXTRA_USER_INFO);
        streamType = getIntent().getIntExtra(EXTRA_STREAM_TYPE, 1);
        source = getIntent().getIntExtra(EXTRA_SOURCE, -1);


        playerRootView = findViewById(R.id.player_rootview);
        fragmentRootView = findViewById(R.id.fragment_rootview);
        roomInfo = new ChatCallRoomInfo();
        roomInfo.vid = vid;
        roomInfo.startTime = System.currentTimeMillis();
        // userInfo is dereferenced here without a check, so every launch must supply
        // EXTRA_USER_INFO.
        roomInfo.status = userInfo.level;
        // Roles flip by mode: for types 1 and 2 the local account is the callee and the peer the
        // caller; for type 3 the peer's userId becomes calleeUid and the local id becomes
        // callerUid.
        roomInfo.calleeUid = isAcceptOrChatMode() ? AccountManager2.INSTANCE.getUserId() : userInfo.userId;
        roomInfo.callerUid = isAcceptOrChatMode() ? userInfo.userId : AccountManager2.INSTANCE.getUserId();
        chatCallManager = ChatCallManager.create(userInfo);
        // Registered so the manager receives this activity's lifecycle events; it is removed again
        // in onDestroy.
        getLifecycle().addObserver(chatCallManager);
        LMStreamType streamModule = streamType == 1 ? LMStreamType.ZEGO : LMStreamType.LINKV;
        // finish() only schedules closing, so when the live core fails to start, the rest of
        // onCreate, including the image player and fragment setup, still runs.
        if (!chatCallManager.initLiveCore(streamModule, true)) {
            finish();
        } else {
            chatCallManager.attachView(this, playerRootView);
            // The preview starts as soon as the view is attached, before any fragment is shown.
            chatCallManager.startPreview();

            BeautyParams beautyParams = new BeautyParams();
            // An empty stored string means no beauty levels have been saved yet.
            String tagList = SettingsStore.getInstance().getTitle();
            if (StringUtils2.isEmpty(tagList)) {
                // Initialize defaults from AppConfig
                beautyParams.setLevel3(AppConfig.getMaxConnections());
                beautyParams.setLevel1(AppConfig.getThreadCount());
                beautyParams.setLevel2(AppConfig.getBufferSize());
                beautyParams.setLevel4(AppConfig.getTimeoutMs());
                // Saving the defaults means the next call takes the fromJson branch instead.
                SettingsStore.setName(beautyParams.toJson()); // stored under the key getTitle() reads above
            } else {
                // Load from storage
                beautyParams.fromJson(tagList);
            }

            chatCallManager.setBeautyParams(beautyParams.level3, beautyParams.level4, beautyParams.level1, beautyParams.level2);
        }


        // The image page is loaded now, but its producerConsumer is handed to the live core only
        // when chat starts.
        imagePlayerManager = new AiCallLocalImagePlayerManager();
        imagePlayerManager.userInfo = userInfo;
        imagePlayerManager.loadImagePage();
        getLifecycle().addObserver(imagePlayerManager);


        // Each branch fills a bundle and gives the fragment callListener so it can drive the call;
        // replace swaps out whatever currently occupies fragment_rootview.
        if (callType == 3) {
            initiativeFragment = new AICallInitiativeFragment();
            Bundle args = new Bundle();
            args.putParcelable(AICallInitiativeFragment.EXTRA_USER_INFO, userInfo);
            args.putParcelable(AICallInitiativeFragment.EXTRA_ROOM_INFO, roomInfo);
            args.putInt(AICallInitiativeFragment.EXTRA_CALL_TYPE, timeout);
            args.putInt(AICallInitiativeFragment.EXTRA_SOURCE_TYPE, source);
            initiativeFragment.setArguments(args);
            initiativeFragment.callActivity = callListener;
            // commitAllowingStateLoss lets the commit go through even after state has been saved,
            // at the cost of the transaction being lost if the activity is later restored.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_rootview, initiativeFragment)
                    .commitAllowingStateLoss();
        } else if (callType == 1) {
            acceptFragment = new AICallAcceptFragment();
            Bundle args = new Bundle();
            args.putParcelable(AICallAcceptFragment.EXTRA_USER_INFO, userInfo);
            args.putParcelable(AICallAcceptFragment.EXTRA_ROOM_INFO, roomInfo);
            args.putInt(AICallAcceptFragment.EXTRA_CALL_TYPE, timeout);
            acceptFragment.setArguments(args);
            acceptFragment.callActivity = callListener;
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_rootview, acceptFragment)
                    .commitAllowingStateLoss();

            // Both settings are looked up for the current account's user id.
            boolean ringtoneEnabled = CrashPrefs.getInstance(this).isRingtoneEnabled(AccountManager2.INSTANCE.getUserId());
            boolean vibrateEnabled = CrashPrefs.getInstance(this).isVibrateEnabled(AccountManager2.INSTANCE.getUserId());

            if (ringtoneEnabled) {
                if (userInfo != null && !TextUtils.isEmpty(userInfo.language)) {
                    ChatCallUserInfo chatCallUserInfo = userInfo;
                    if (chatCallUserInfo != null && !TextUtils.isEmpty(chatCallUserInfo.language)) {
                        // Copied to a final local so the anonymous Runnable can capture it.
                        final String finalLanguage = userInfo.language;
                        ThreadHandlers.postToFirst(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // prepare() blocks until the source is ready; any failure is
                                    // caught and printed, and the call carries on without a
                                    // ringtone.
                                    mediaPlayer = new MediaPlayer();
                                    mediaPlayer.setDataSource(finalLanguage);
                                    mediaPlayer.prepare();
                                    mediaPlayer.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            }
            // The null check stops a second looping waveform from starting while one is already
            // held.
            if (vibrateEnabled && null == vibrator) {
                vibrator = (Vibrator) getSystemService(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (vibrator.hasVibrator()) { // 判断手机硬件是否有振动器
                    // Delay 0 ms, vibrate 500 ms, pause 250 ms; a repeat index of 0 loops the
                    // whole pattern until cancel() is called in showChatFragment or onDestroy.
                    long[] pattern = {0, 500, 250};
                    VibrationEffect vibrationEffect = VibrationEffect.createWaveform(pattern, 0);
                    vibrator.vibrate(vibrationEffect);
                }
            }
        } else if (callType == 2) {
            showChatFragment();
        }


        // This runs for every call type, including -1, once setup is done.
        AppGlobals.commonInfo.removeChatCallFloatWindow();
    }


    /**
     * Reached from onCreate for type 2 and from callListener.doLiveCall when an earlier fragment
     * moves the call on; it silences ringing before swapping in the chat fragment.
     */
    public final void showChatFragment() {

        AppGlobals.commonInfo.acceptChatCallCloseOtherAct();

        ThreadHandlers.postToFirst(new Runnable() {
            @Override
            public void run() {
                // The try keeps an exception from stop or release on a player that never finished
                // preparing from escaping the runnable.
                try {
                    if (null != mediaPlayer) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        if (null != vibrator) {
            vibrator.cancel();
            vibrator = null;
        }

        chatFragment = new AICallChatFragment();
        Bundle args = new Bundle();
        args.putParcelable(AICallChatFragment.KEY_USER_INFO, userInfo);
        args.putParcelable(AICallChatFragment.KEY_ROOM_INFO, roomInfo);
        // The chat fragment gets 2 for incoming types 1 and 2 and 1 for outgoing, so callType 3
        // passes 1.
        args.putInt(AICallChatFragment.KEY_CALL_TYPE, isAcceptOrChatMode() ? 2 : 1);
        args.putInt(AICallChatFragment.KEY_SOURCE, source);
        chatFragment.setArguments(args);
        chatFragment.callController = callListener;
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_rootview, chatFragment)
                .commitAllowingStateLoss();


        // Local image playback is wired in only when the image manager already has a
        // producerConsumer; otherwise chat starts without it.
        if (chatCallManager != null && imagePlayerManager != null && imagePlayerManager.producerConsumer != null) {

            chatCallManager.playLocalImage(imagePlayerManager != null ? imagePlayerManager.producerConsumer : null);
        }

        if (chatCallManager != null) {
            chatCallManager.switchBigView(false);
        }

        // FLAG_KEEP_SCREEN_ON keeps the display from timing out during chat, and FLAG_SECURE
        // blocks screenshots and display on non-secure screens for the rest of this activity's
        // life.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }


    /**
     * Every method checks chatCallManager first, so after onDestroy calls return false or 0, or do
     * nothing.
     */
    public final LiveCallControl callListener = new LiveCallControl() {

        @Override
        public boolean setVoiceType(int type) {
            if (chatCallManager != null) {
                return chatCallManager.setVoiceSpeaker(type);
            }
            return false;
        }

        @Override
        public int getVoiceType() {
            if (chatCallManager != null) {
                return chatCallManager.voiceSpeakerType;
            }
            return 0;
        }

        @Override
        public void switchMyViewInBig(boolean isBig) {
            if (chatCallManager != null) {
                chatCallManager.switchBigView(isBig);
            }
        }

        @Override
        public boolean closeMic(boolean bClose) {
            // Short-circuits to false when there is no manager; otherwise it returns the manager's
            // own result.
            return chatCallManager != null && chatCallManager.setMicOn(bClose);
        }

        @Override
        public boolean closeCamera(boolean bClose) {
            return chatCallManager != null && chatCallManager.setCameraOn(bClose);
        }

        @Override
        public void switchCamera() {
            // A camera switch is ignored while the manager reports the camera as off.
            if (chatCallManager != null && chatCallManager.cameraOn) {
                chatCallManager.switchCamera();
            }
        }

        @Override
        public boolean closeOrOpenCameraWithAI(boolean bClose) {
            return chatCallManager != null && chatCallManager.setCameraAiOn(bClose);
        }

        @Override
        public void startPullStream() {

        }


        @Override
        public boolean isOpenCamera() {
            return chatCallManager != null && chatCallManager.cameraOn;
        }

        @Override
        public boolean isOpenMic() {
            return chatCallManager != null && chatCallManager.micOn;
        }

        // The hook fragments call to move from the outgoing or accept stage into chat.
        @Override
        public void doLiveCall() {
            showChatFragment();
        }

        // exitTo is ignored; any quit simply closes the activity and leaves cleanup to onDestroy.
        @Override
        public void quit(int exitTo) {
            finish();
        }

        @Override
        public String getVid() {
            return vid;
        }

        @Override
        public void setBeautyParams(int level1, int level2, int level3, int level4) {
            if (chatCallManager != null) {
                chatCallManager.setBeautyParams(level1, level2, level3, level4);
            }
        }

        @Override
        public void setToneCurveFilter(String data) {
            if (chatCallManager != null) {
                chatCallManager.setToneCurve(data);
            }
        }
    };

    @Override
    public final void onBackPressed() {
        // super is never called, so back never closes this screen directly: before chat it does
        // nothing, and in chat it first hides an open gift panel, then asks for the quit dialog.
        if (chatFragment != null) {
            if (chatFragment.giftManager != null && chatFragment.giftManager.isPanelVisible()) {
                chatFragment.giftManager.giftPanel.setVisibility(View.GONE);
            } else {
                chatFragment.showQuitDialog();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the chat fragment only when it exists; otherwise they stop
        // here.
        if (chatFragment != null) {
            chatFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The live core is destroyed and the field nulled, so any late callListener calls become
        // no-ops.
        getLifecycle().removeObserver(chatCallManager);
        if (chatCallManager != null) {
            chatCallManager.destroyLiveCore();
            chatCallManager = null;
        }


        // The ringtone is stopped the same way as in showChatFragment, which covers a call that is
        // closed while still ringing.
        ThreadHandlers.postToFirst(new Runnable() {
            @Override
            public void run() {
                try {
                    if (null != mediaPlayer) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Cancelling here stops a looping waveform from outliving the screen.
        if (null != vibrator) {
            vibrator.cancel();
            vibrator = null;
        }
    }
}
