/*
 * Runs screen and audio capture through one static instance, reporting each outcome to native code
 * as an integer code through OnScreenCaptureExceptionOccurredNative with the handle in mThis.
 * startScreenCapture stores the config and opens an assistant activity that shows the system
 * consent dialog. On approval the manager binds ZegoScreenCaptureService, and once it connects a
 * MediaProjection is created and handed to newly built screen and audio capturers. Later config
 * changes go through updateMediaConfig, which needs both capturers to exist. The factory setters
 * pick the publish channel, which cannot change while a projection is active.
 */
package im.zego.internal.screencapture;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Window;

import com.app.live.StringDecryptor;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.zego.zegoavkit2.ZegoExternalVideoCapture;
import com.zego.zegoavkit2.screencapture.ZegoScreenCaptureFactory;

public class ZegoScreenCaptureManager {
    /**
     * Native handle passed back with every callback. It is static, so setThis on any instance sets
     * it for all, and it stays 0 until set.
     */
    private static long mThis = 0;

    public static native void OnScreenCaptureExceptionOccurredNative(long mThis, int errorCode);

    /**
     * The single instance that every static entry point, the assistant activity and the projection
     * callback work on.
     */
    private final static ZegoScreenCaptureManager instance = new ZegoScreenCaptureManager();

    private Context context;
    private MediaProjection mediaProjection;
    private ZegoScreenCapture screenCapture;
    private ZegoAudioCapture audioCapture;
    private ZegoScreenCaptureFactory factory;

    private MediaProjectionManager projectionManager;
    private ServiceConnection connection;

    private boolean captureVideo;
    private boolean captureAudio;
    private int sampleRate;
    private int channels;
    private boolean sourceAudio;
    private volatile Rect cropRect;
    /**
     * Stays -1 until a factory setter chooses a channel; capturers are built with whatever value
     * is current when the projection arrives.
     */
    private int publishChannel = -1;

    /**
     * The consent result is kept so the projection can be created later, once the service is
     * connected, rather than when the activity receives the result.
     */
    private int mediaProjectionResultCode;
    private Intent mediaProjectionIntent;

    @TargetApi(21)
    private void getMediaProjection() {
        // Needs projectionManager set by startCapture and the saved result from
        // saveMediaProjectionIntent. The callback routes a stop of the projection into the full
        // teardown.
        MediaProjection projection = this.projectionManager.getMediaProjection(this.mediaProjectionResultCode, mediaProjectionIntent);
        projection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onStop() {
                instance.stopCapture();
            }
        }, null);

        this.setMediaProjection(projection);

    }

    @TargetApi(21)
    private void setMediaProjection(MediaProjection projection) {
        this.mediaProjection = projection;

        // Capturers are built only once per session; stopCapture nulls them so the next projection
        // builds fresh ones.
        if (this.screenCapture == null) {
            this.screenCapture = new ZegoScreenCapture(context, factory, this.mediaProjection, publishChannel);
            this.screenCapture.setThis(mThis);
        }

        if (this.audioCapture == null) {
            this.audioCapture = new ZegoAudioCapture(context, channels, sampleRate, this.mediaProjection, publishChannel);
            this.audioCapture.setThis(mThis);
        }

        // Below API 29 audio is not configured and code 2 is reported, but video is still
        // configured below.
        if (Build.VERSION.SDK_INT >= 29){
            // Audio is on only when both flags are true: captureAudio true with sourceAudio false
            // passes false.
            this.audioCapture.updateAudioConfig(this.captureAudio && this.sourceAudio, sampleRate, channels);
        }
        else{
            OnScreenCaptureExceptionOccurredNative(mThis, 2);
        }

        this.screenCapture.updateVideoConfig(this.captureVideo);
        this.screenCapture.updateVideoCropRect(cropRect);

    }

    @TargetApi(21)
    static public class ZegoScreenCaptureAssistantActivity extends Activity {
        private final int REQUEST_CODE = 1001;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            Intent intent = instance.projectionManager.createScreenCaptureIntent();
            startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        @SensorsDataInstrumented
        public void onNewIntent(Intent intent) {
            super.onNewIntent(intent);
            PushAutoTrackHelper.onNewIntent(this, intent);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Approval only binds the service; the projection itself is created later in
            // onServiceConnected. Code 0 is reported as soon as the bind is started.
            if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) { // resultCode: -1 RESULT_OK; 0 RESULT_CANCELED; 1: RESULT_FIRST_USER
                instance.bindForegroundService(resultCode, data);
                OnScreenCaptureExceptionOccurredNative(mThis, 0);
            } else { // 未允许弹窗
                // Reports 4 on refusal or on a result for another request code.
                OnScreenCaptureExceptionOccurredNative(mThis, 4);
            }

            // The activity closes in both branches.
            finish();
        }
    }

    @TargetApi(21)
    private void saveMediaProjectionIntent(int resultCode, Intent data) {
        this.mediaProjectionIntent = data;
        this.mediaProjectionResultCode = resultCode;
    }

    @TargetApi(21)
    private void bindForegroundService(int resultCode, Intent data) {
        saveMediaProjectionIntent(resultCode, data);
        // A new connection is made for each grant; stopCapture unbinds it and clears the field.
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                ZegoScreenCaptureService.ZegoScreenCaptureLocalBinder localBinder = (ZegoScreenCaptureService.ZegoScreenCaptureLocalBinder) service;
                ZegoScreenCaptureService mediaProjectionService = localBinder.getService();

                // If the service could not enter the foreground, no projection is requested and 4
                // is reported.
                if(mediaProjectionService.occurSecurityException() == true) {
                    OnScreenCaptureExceptionOccurredNative(mThis, 4);
                } else {
                    instance.getMediaProjection();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Losing the service stops the projection here, but the capturers and the
                // connection stay set until stopCapture runs.
                if (mediaProjection != null) {
                    mediaProjection.stop();
                    mediaProjection = null;
                }

                OnScreenCaptureExceptionOccurredNative(mThis, 7);
            }

        };

        Intent intent = new Intent(context, ZegoScreenCaptureService.class);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @TargetApi(21)
    private void startCapture() {
        // The manager is fetched once and reused by later starts.
        if (this.projectionManager == null)
            this.projectionManager = (MediaProjectionManager) context.getSystemService(StringDecryptor.decrypt("",
                    ""));

        Intent intent = new Intent(context, ZegoScreenCaptureAssistantActivity.class);
        // 新建 task
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @TargetApi(21)
    private void stopCapture() {
        // Teardown order is unbind, then the capturers, then the projection. Each field is nulled,
        // so repeated calls do nothing and the next projection builds new capturers.
        if (this.connection != null) {
            context.unbindService(connection);
            this.connection = null;
        }

        if (this.screenCapture != null) {
            this.screenCapture.stopCapture();
            this.screenCapture = null;
        }

        if (this.audioCapture != null) {
            this.audioCapture.stopCapture();
            this.audioCapture = null;
        }

        if (this.mediaProjection != null) {
            this.mediaProjection.stop();
            this.mediaProjection = null;
        }
    }

    private void updateMediaConfig() {
        // Reports 5 if called before a projection has produced the capturers.
        if (this.screenCapture == null || this.audioCapture == null) {
                OnScreenCaptureExceptionOccurredNative(mThis, 5);
        } else {
            // On API 34 and above, if video is wanted but the screen capturer is not capturing,
            // the session is torn down and consent is asked for again instead of being
            // reconfigured.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                    && !this.screenCapture.IsCapturing()
                    && this.captureVideo) {
                // Android 14 及以上未在采集时重新发起录屏
                stopCapture();
                startCapture();

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    this.audioCapture.updateAudioConfig(this.captureAudio && this.sourceAudio, sampleRate, channels);
                }
                else{
                    OnScreenCaptureExceptionOccurredNative(mThis, 2);
                }

                this.screenCapture.updateVideoConfig(this.captureVideo);
                this.screenCapture.updateVideoCropRect(cropRect);
            }
        }
    }

    public static void startScreenCapture(Context context, ZegoScreenCaptureInnerConfig params) {

        // Only one projection at a time: a second start while one is active reports 6 and keeps
        // the old config.
        if (instance.mediaProjection != null) {
            OnScreenCaptureExceptionOccurredNative(mThis, 6);
        } else {
            instance.context = context.getApplicationContext();

            instance.captureVideo = params.captureVideo;
            instance.captureAudio = params.captureAudio;
            instance.sampleRate = params.sampleRate;
            instance.channels = params.channel;
            instance.cropRect = params.cropRect;

            StringDecryptor.decrypt("", "");
            String format = StringDecryptor.decrypt("",
                    "");
            // params.cropRect must be non-null, since its fields are read here.
            String.format(format,
                    params.captureVideo, params.captureAudio, params.sampleRate,
                    params.channel, params.cropRect.left, params.cropRect.top,
                    params.cropRect.right, params.cropRect.bottom);

            instance.startCapture();
        }
    }

    public static void updateScreenCaptureConfig(ZegoScreenCaptureInnerConfig params) {
        ZegoScreenCaptureManager manager = instance;
        // Fields are overwritten even with no capture running, and they take effect at the next
        // setMediaProjection when updateMediaConfig reports 5.
        manager.captureVideo = params.captureVideo;
        manager.captureAudio = params.captureAudio;
        manager.sampleRate = params.sampleRate;
        manager.channels = params.channel;
        manager.cropRect = params.cropRect;

        instance.updateMediaConfig();
    }

    public static void stopScreenCapture() {
        instance.stopCapture();
    }

    public static void setVideoCaptureFactory(Context context, int publishChannel) {
        if(null == context) return;

        // The channel cannot change while a projection is active; the same channel passes and
        // simply registers again.
        if (instance.mediaProjection != null && instance.publishChannel != publishChannel) {
            OnScreenCaptureExceptionOccurredNative(mThis, 6);
            return;
        }

        // On a channel change the one factory object is detached from the old channel before being
        // registered on the new one.
        if ((instance.publishChannel != publishChannel) &&(instance.factory != null)) {
            ZegoExternalVideoCapture.setVideoCaptureFactory(null, instance.publishChannel);
        }

        if (instance.factory == null) {
            instance.factory = new ZegoScreenCaptureFactory(context);
        }
        ZegoExternalVideoCapture.setVideoCaptureFactory(instance.factory, publishChannel);
        // Unlike startScreenCapture, this stores the context exactly as given.
        instance.context = context;
        instance.publishChannel = publishChannel;

        // A running screen capturer is stopped, then the current config is applied again through
        // updateMediaConfig.
        if (instance.screenCapture != null) {
            instance.screenCapture.stopCapture();
            instance.updateMediaConfig();
        }
    }

    public static void setAudioCaptureFactory(Context context, int publishChannel, boolean source) {
        if(null == context) return;

        if (instance.mediaProjection != null && instance.publishChannel != publishChannel) {
            OnScreenCaptureExceptionOccurredNative(mThis, 6);
            return;
        }

        instance.context = context;
        instance.publishChannel = publishChannel;
        // This is the second half of the audio enable condition in setMediaProjection and
        // updateMediaConfig.
        instance.sourceAudio = source;

        if (instance.audioCapture != null) {
            instance.updateMediaConfig();
        }

    }

    /**
     * Detaches the factory from the current channel and turns sourceAudio off until it is set
     * again, then stops everything; the factory object itself is kept.
     */
    public static void destroyScreenCapture() {
        ZegoScreenCaptureManager manager = instance;

        ZegoExternalVideoCapture.setVideoCaptureFactory(null, manager.publishChannel);
        manager.sourceAudio = false;
        manager.stopCapture();
    }

    public void setThis(long This) {
        ZegoScreenCaptureManager.mThis = This;
    }
}
