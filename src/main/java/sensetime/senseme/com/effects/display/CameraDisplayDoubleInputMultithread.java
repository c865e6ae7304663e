/*
 * Runs camera frames through native face and body detection, beautification and sticker rendering
 * on the GL thread, and returns the texture that holds the result. Camera bytes arrive through
 * getPreviewFrameData and are copied into previewData under previewLock. processFrame snapshots
 * them into frameCopy, runs detection with a rotation derived from device direction and camera
 * orientation, then passes the input texture through the beautify stage and then the sticker
 * stage, each writing into its own texture. Sticker changes are queued as messages to a dedicated
 * handler thread, and detector loading runs on a background pool under humanActionLock, which
 * onDestroy also takes. onPause deletes GL textures, so it needs the GL context current.
 */
package sensetime.senseme.com.effects.display;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.hardware.Camera;
import android.hardware.SensorEvent;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.cm.common.run.BackgroundThreadPool;
import com.cm.common.util.CMHandlerThread;
import com.app.show.pages.photo.camera.face.AccelerometerManager;
import com.cm.show.pages.photo.camera.face.IFaceDetect;
import com.cm.show.pages.photo.camera.face.IStickerEventListener;
import com.cm.show.pages.photo.camera.face.StickerManager;
import com.ralviria.recordlib.service.glrecoder.CameraEncoder2;
import com.obleno.recordlib.service.glrecoder.filter.Rotation;
import com.ralviria.recordlib.service.util.KewlLiveLogger;
import com.sensetime.stmobile.STBeautifyNative;
import com.sensetime.stmobile.STMobileFaceAttributeNative;
import com.sensetime.stmobile.STMobileHumanActionNative;
import com.sensetime.stmobile.STMobileObjectTrackNative;
import com.sensetime.stmobile.STMobileStickerNative;
import com.sensetime.stmobile.STMobileStreamFilterNative;
import com.sensetime.stmobile.STStickerEvent;
import com.sensetime.stmobile.model.STHumanAction;
import com.sensetime.stmobile.model.STMobile106;
import com.sensetime.stmobile.model.STPoint;
import com.sensetime.stmobile.model.STRect;
import com.sensetime.stmobile.model.STStickerInputParams;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Queue;
import java.util.TreeMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;

import sensetime.senseme.com.effects.glutils.GlUtil;
import sensetime.senseme.com.effects.glutils.TextureRotationUtil;
import sensetime.senseme.com.effects.utils.Constant;
import sensetime.senseme.com.effects.utils.FileUtils;
import sensetime.senseme.com.effects.utils.LogUtils;
import sensetime.senseme.com.effects.utils.STLicenseUtils;
import sensetime.senseme.com.effects.view.ByteWrapper;

import static android.opengl.GLES20.GL_CLAMP_TO_EDGE;
import static android.opengl.GLES20.GL_NEAREST;
import static android.opengl.GLES20.GL_TEXTURE_2D;
import static android.opengl.GLES20.GL_TEXTURE_MAG_FILTER;
import static android.opengl.GLES20.GL_TEXTURE_MIN_FILTER;
import static android.opengl.GLES20.GL_TEXTURE_WRAP_S;
import static android.opengl.GLES20.GL_TEXTURE_WRAP_T;
import static android.opengl.GLES20.glBindTexture;
import static android.opengl.GLES20.glDeleteTextures;
import static android.opengl.GLES20.glGenTextures;
import static android.opengl.GLES20.glTexParameteri;

public class CameraDisplayDoubleInputMultithread implements IFaceDetect {
    /**
     * Returned by processFrame in place of a texture name when a frame cannot be processed.
     */
    private static final int GL_NOT_TEXTURE = -1;

    private String logTag = "CameraDisplayDoubleInput";
    private boolean isInitialized = false;

    /**
     * 上次帧处理的时间戳
     */
    private long lastFrameTime;

    private float smoothStrength = 0.65f;
    private float whitenStrength = 0.65f;

    /**
     * Gets the first detected face's rect and its 106 landmarks, or a not-tracked call, on each
     * frame where detection runs.
     */
    private CameraEncoder2.FaceDetectListener faceDetectListener;

    /**
     * 预览大小
     */
    private int imageWidth;
    private int imageHeight;

    /**
     * setCameraInfo copies orientation and facing into this instance rather than replacing it.
     */
    private Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    /**
     * Front by default and replaced by setCameraInfo; used to mirror the detection result and to
     * build the sticker input params.
     */
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;

    private STMobileStickerNative stickerNative = new STMobileStickerNative();
    private STBeautifyNative beautifyNative = new STBeautifyNative();
    private STMobileHumanActionNative humanActionNative = new STMobileHumanActionNative();
    private STHumanAction humanAction = new STHumanAction();
    private STMobileStreamFilterNative streamFilterNative = new STMobileStreamFilterNative();

    private STMobileFaceAttributeNative faceAttributeNative = new STMobileFaceAttributeNative();
    private STMobileObjectTrackNative objectTrackNative = new STMobileObjectTrackNative();

    private boolean destroyed = false;
    /**
     * When true, processFrame skips detection, beautify and sticker and returns the input texture
     * unchanged.
     */
    private boolean effectsDisabled = false;
    /**
     * Set by enableBeautify; through updateTrigger it also forces the low bit into triggerAction.
     */
    private boolean beautifyOn = false;
    private boolean triggerEnabled = false;
    /**
     * Set by enableStickers; gates the sticker stage and decides whether the sticker's own trigger
     * bits count in updateTrigger.
     */
    private boolean stickerOn = false;

    private Context appContext;

    private boolean spareFlag = false;
    /**
     * Seventeen slots, indexed like setBeautyParam's index. onSurfaceCreated pushes every slot to
     * a freshly created native beautifier, so this array carries values across the destroy in
     * onPause.
     */
    private float[] beautyParams = new float[]{
            0,
            0.74f,
            0.02f,
            0.13f,
            0.11f,
            0.1f,
            0.15f,
            0.3f,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0
    };

    /**
     * Set by onPause and cleared by onResume; surface callbacks and sticker messages are ignored
     * while it is set, but processFrame does not check it.
     */
    private boolean paused = false;

    /**
     * 预览大小变化的监听器
     */
    private ChangePreviewSizeListener previewSizeListener = null;

    /**
     * 人体行为检测的配置
     */
    private long triggerAction = 0;

    /**
     * 人体行为检测实例是否已创建
     */
    private boolean humanActionReady = false;

    @Override
    public boolean isReady() {
        // Starts model loading lazily, only when not ready, not already loading and not destroyed,
        // so polling while a load runs does not post duplicate tasks; returns false until the
        // background load succeeds.
        if (!humanActionReady && !humanInitializing && !destroyed) {
            initHumanAction();
        }
        return humanActionReady;
    }

    /**
     * humanActionReady是否正在已在初始化
     */
    private boolean humanInitializing;

    /**
     * Makes detector creation and onDestroy's destroyInstance mutually exclusive, so one cannot
     * run in the middle of the other.
     */
    private Object humanActionLock = new Object();

    /**
     * Guards previewData while the camera callback writes it and processFrame copies it.
     */
    private Object previewLock = new Object();

    private int humanActionConfig = 131184;

    /**
     * Output textures of the beautify and sticker stages; created lazily in processFrame at
     * preview size and deleted in onPause, so the first frame after a pause recreates them.
     */
    private int[] frameTextures;
    private int[] stickerTextures;
    private int[] spareTextures;
    private FloatBuffer vertexBuffer;
    private ByteBuffer directBuffer;

    private byte[][] bufferPool = new byte[2][];

    /**
     * Latest camera frame, width*height*3/2 bytes; for example 1280x720 gives 921600*3/2 = 1382400
     * bytes.
     */
    private byte[] previewData;

    /**
     * Snapshot taken under previewLock, so detection reads a stable frame while the camera
     * callback may be overwriting previewData.
     */
    private byte[] frameCopy;

    private int[] previewTexture;
    private int[] outputTexture;

    private long beautifyCost = 0;
    private long humanActionCost = 0;
    private long stickerCost = 0;

    private int spareCounter = 0;

    /**
     * frameCount and fpsWindowStart form a window of at least one second; fps is recomputed each
     * time it closes.
     */
    private int frameCount = 0;
    private long fpsWindowStart = 0;
    private boolean firstFrame = true;
    private float fps;
    private int frameCostMs;


    /**
     * 美妆素材路径
     */
    private String stickerPath;

    /**
     * One-shot trigger handed to the sticker input params; processFrame resets it to 0 after use
     * unless it changed during the call.
     */
    private int pendingTrigger = 0;

    /**
     * Maps native sticker index to path for added stickers; onSurfaceCreated rebuilds it because
     * indices change when the native instance is recreated, and onDestroy sets it to null.
     */
    private TreeMap<Integer, String> stickerPaths = new TreeMap<>();

    /**
     * 当前sticker需要的输入参数
     */
    private int neededInputParams = 0;

    /**
     * 传感器数据
     */
    private SensorEvent sensorEvent;

    public CameraDisplayDoubleInputMultithread(Context context, ChangePreviewSizeListener listener) {
        appContext = context;
        // Direct buffer in native byte order, as GL reads it; 4 bytes per float.
        vertexBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.TEXTURE_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertexBuffer.put(TextureRotationUtil.TEXTURE_COORDS).position(0);
        boolean licenseExist = false;
        // Loading starts at construction only when the license check passes and resources exist;
        // otherwise a later isReady call starts it, and that path checks resources only.
        if (STLicenseUtils.checkLicense(appContext)) {
            StickerManager.getInstance();
            if (StickerManager.isResourceExist()) {
                licenseExist = true;
            }
        }
        if (!licenseExist) {
            StringBuilder builder = new StringBuilder();
            builder.append("商汤: 请检查license, isExist : ");
            StickerManager.getInstance();
            builder.append(StickerManager.isResourceExist());
        }

        if (licenseExist) {
            initHumanAction();
        }

        // All native sticker changes run serially on this thread's looper instead of the caller's
        // thread.
        stickerThread = new CMHandlerThread("ChangeStickerManagerThread");
        stickerThread.start();
        stickerHandler = new Handler(stickerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Messages arriving while paused or after destroy are consumed and discarded, not
                // retried later.
                if (paused || destroyed) {
                    return;
                }
                switch (msg.what) {
                    case MSG_CHANGE_STICKER: {
                        String path = (String) msg.obj;
                        // stickerPath is set before the native call, so it holds the requested
                        // path even when the change fails.
                        stickerPath = path;
                        int result = stickerNative.changeSticker(stickerPath);
                        if (result != 0) {
                            KewlLiveLogger.log(logTag, "change sticker result: " + result + " path : " + path);
                        }

                        // Bit 1 of this value tells processFrame whether to pass sensor values to
                        // the sticker.
                        neededInputParams = stickerNative.getNeededInputParams();
                        // The new sticker may need different detector actions, so triggerAction is
                        // recomputed here.
                        updateTrigger(beautifyOn | triggerEnabled, stickerNative.getTriggerAction());
                        // On failure a single MSG_STICKER_MISSING replaces any pending one, so the
                        // failure callback runs as its own message after this one.
                        if (result != 0) {
                            stickerHandler.removeMessages(MSG_STICKER_MISSING);
                            Message newMessage = stickerHandler.obtainMessage(MSG_STICKER_MISSING);
                            stickerHandler.sendMessage(newMessage);
                        }

                    }
                    break;
                    case MSG_REMOVE_STICKER: {
                        // The index is a native sticker index as keyed in stickerPaths; the map
                        // entry is dropped only when native removal returns 0.
                        int index = (int) msg.obj;
                        int result = stickerNative.removeSticker(index);
                        if (stickerPaths != null) {
                            if (result == 0) {
                                stickerPaths.remove(index);
                            }
                        }
                        updateTrigger(beautifyOn | triggerEnabled, stickerNative.getTriggerAction());
                        stickerPath = null;
                    }
                    break;
                    case MSG_REMOVE_ALL_STICKER: {
                        KewlLiveLogger.log(logTag, "remove all sticker");
                        stickerNative.removeAllStickers();
                        if (null != stickerPaths) {
                            stickerPaths.clear();
                        }
                        updateTrigger(beautifyOn | triggerEnabled, stickerNative.getTriggerAction());
                    }
                    // Runs after the braces but still inside this case, before the break.
                    stickerPath = null;
                    break;
                    case MSG_STICKER_MISSING: {

                        if (stickerEventListener != null) {
                            stickerEventListener.onStickerFailed();
                        }

                    }
                    break;
                    case MSG_STICKER_EVENT_LIS: {
                        // Anything that is not a listener, including null from
                        // setStickerEventListener2(null), clears the listener.
                        if (msg.obj instanceof IStickerEventListener) {

                            stickerEventListener = (IStickerEventListener) msg.obj;
                        } else {
                            stickerEventListener = null;
                        }
                    }

                }

            }
        };

    }

    /**
     * Sets humanInitializing on the caller's thread before posting, so isReady cannot post a
     * second task in between. The task, under humanActionLock, checks resources, creates the
     * detector from the resource directory plus model name, and only on result 0 marks it ready
     * and sets one param. humanInitializing is cleared on both the missing-resource path and the
     * normal path.
     */
    private void initHumanAction() {

        humanInitializing = true;

        BackgroundThreadPool.post(new Runnable() {
            @Override
            public void run() {
                synchronized (humanActionLock) {

                    StickerManager.getInstance();
                    if (!StickerManager.isResourceExist()) {

                        humanInitializing = false;
                        return;
                    }

                    StickerManager.getInstance();
                    String path = StickerManager.getResourceDir();
                    int result = humanActionNative.createInstance(path + FileUtils.getModelName(), humanActionConfig);
                    KewlLiveLogger.log(logTag, "the result for createInstance for human_action is " + result + " path: " + path + FileUtils.getModelName());
                    if (result == 0) {
                        humanActionReady = true;
                        humanActionNative.setParam(2, 0.35f);
                    }
                    humanInitializing = false;
                }
            }
        }, "SenseMe_initHuman", 0);

    }

    @Override
    public final void enableBeautify() {
        // Recomputes triggerAction at once, on the caller's thread.
        beautifyOn = true;
        updateTrigger(beautifyOn | triggerEnabled, stickerNative.getTriggerAction());
    }

    @Override
    public final void enableStickers() {
        stickerOn = true;
    }

    @Override
    public final void onSurfaceCreated() {
        LogUtils.debug(logTag, "onSurfaceCreated");
        if (paused) {
            return;
        }

        // The native beautifier and sticker instances are created here on each surface creation
        // because onPause destroys them; nothing happens while paused.
        int result = beautifyNative.createInstance();
        LogUtils.debug(logTag, "the result is for initBeautify " + result);
        if (result == 0) {
            // Each slot goes to a fixed native param id; slots 0 to 9 map to ids 1 and 3 to 11,
            // and slots 10 to 16 map to ids 20 to 26.
            beautifyNative.setParam(1, beautyParams[0]);
            beautifyNative.setParam(3, beautyParams[1]);
            beautifyNative.setParam(4, beautyParams[2]);
            beautifyNative.setParam(5, beautyParams[3]);
            beautifyNative.setParam(6, beautyParams[4]);
            beautifyNative.setParam(7, beautyParams[5]);
            beautifyNative.setParam(8, beautyParams[6]);
            beautifyNative.setParam(9, beautyParams[7]);
            beautifyNative.setParam(10, beautyParams[8]);
            beautifyNative.setParam(11, beautyParams[9]);
            beautifyNative.setParam(20, beautyParams[10]);
            beautifyNative.setParam(21, beautyParams[11]);
            beautifyNative.setParam(22, beautyParams[12]);
            beautifyNative.setParam(23, beautyParams[13]);
            beautifyNative.setParam(24, beautyParams[14]);
            beautifyNative.setParam(25, beautyParams[15]);
            beautifyNative.setParam(26, beautyParams[16]);
        }

        result = stickerNative.createInstance(appContext);
        if (result == 0) {
            if (STStickerEvent.getInstance() != null) {
                STStickerEvent.getInstance().setStickerEventListener(stickerListener);
            }
        }
        // With no added stickers, the single path from changeSticker is restored on the fresh
        // instance.
        if (stickerOn && stickerPaths.size() == 0) {
            if (stickerPath != null) {
                stickerNative.changeSticker(stickerPath);
            }
        }

        // 重新添加已有的素材，更新索引
        if (stickerOn && stickerPaths != null) {
            // addSticker returns new indices, so the map is rebuilt under them; filling tmp first
            // avoids changing stickerPaths while iterating its keys. Two paths given the same
            // index leave only the later one.
            TreeMap tmp = new TreeMap();
            for (Integer key : stickerPaths.keySet()) {
                String path = stickerPaths.get(key);
                int index = stickerNative.addSticker(path);
                tmp.put(index, path);
            }
            stickerPaths.clear();

            for (Integer key : ((TreeMap<Integer, String>) tmp).keySet()) {
                stickerPaths.put(key, (String) tmp.get(key));
            }
        }

        updateTrigger(beautifyOn | triggerEnabled, stickerNative.getTriggerAction());
        LogUtils.debug(logTag, "the result for createInstance for initSticker is %d", result);
    }

    @Override
    public final void setBeautyParam(int index, float value) {
        // An exact float compare skips the native call when nothing changed; an index outside 0 to
        // 16 throws ArrayIndexOutOfBoundsException.
        if (beautyParams[index] == value) {
            return;
        }
        beautifyNative.setParam(Constant.BEAUTY_TYPES[index], value);
        beautyParams[index] = value;
    }

    /**
     * Sticker bits count only when stickers are on and a path is set, and the low bit is added for
     * beautify or triggerEnabled. Example: sticker trigger 0x20, sticker on with a path, beautify
     * on gives 0x21; with stickers off it gives 0x1.
     */
    private void updateTrigger(boolean treatmentTriggered, long stickerTrigger) {
        if (!stickerOn || stickerPath == null) {
            stickerTrigger = 0;
        }
        if (treatmentTriggered) {
            triggerAction = stickerTrigger | 1L;
        } else {
            triggerAction = stickerTrigger;
        }
    }

    /**
     * Degrees copied in setCameraInfo; 0 until that is called.
     */
    private int getCameraOrientation() {
        if (cameraInfo == null) {
            return 0;
        }
        return cameraInfo.orientation;
    }

    private boolean surfaceReady = false;
    int[] textureSlots = new int[2];

    boolean processing = false;
    boolean busy = false;
    Object cameraLock = new Object();
    LinkedBlockingDeque<ByteWrapper> frameQueue = new LinkedBlockingDeque<>();
    private Queue<STHumanAction> humanActionQueue = new LinkedBlockingQueue<STHumanAction>();
    private int surfaceWidth;
    private int surfaceHeight;

    @Override
    public final void onSurfaceChanged(int width, int height) {
        LogUtils.debug(logTag, "onSurfaceChanged");
        if (paused) {
            return;
        }
        surfaceWidth = width;
        surfaceHeight = height;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("mSurfaceWidth : ");
        stringBuilder.append(width);
        stringBuilder.append(" mSurfaceHeight: ");
        stringBuilder.append(height);
        GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);
        lastFrameTime = System.currentTimeMillis();


        if (previewTexture != null) {
            glDeleteTextures(1, previewTexture, 0);
        }
        if (outputTexture != null) {
            glDeleteTextures(1, outputTexture, 0);
        }
        previewTexture = new int[1];
        glGenTextures(1, previewTexture, 0);
        glBindTexture(GL_TEXTURE_2D, previewTexture[0]);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_NEAREST);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_NEAREST);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);

        outputTexture = new int[1];
        glGenTextures(1, outputTexture, 0);
        glBindTexture(GL_TEXTURE_2D, outputTexture[0]);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_NEAREST);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_NEAREST);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
    }

    @Override
    public final int processFrame(int textureId) {
        if (destroyed) {
            return GL_NOT_TEXTURE;
        }

        // 检查相机状态
        if (cameraInfo == null) {
            return GL_NOT_TEXTURE;
        }

        // check if textures have been created
        if (frameTextures == null) {
            frameTextures = new int[1];
            GlUtil.initTextures(imageHeight, imageWidth, frameTextures);
        }

        if (stickerTextures == null) {
            stickerTextures = new int[1];
            GlUtil.initTextures(imageHeight, imageWidth, stickerTextures);
        }

        lastFrameTime = System.currentTimeMillis();

        int humanRotation;

        // With no effect enabled, or effects disabled, the input texture comes back unchanged, but
        // the fps window still counts the frame.
        if ((beautifyOn || stickerOn || triggerEnabled) && !effectsDisabled) {
            STHumanAction effectedHumanAction = null;
            if (humanActionReady) {
                if (destroyed) {
                    return GL_NOT_TEXTURE;
                }
                // previewData must match the current preview size exactly; with no frame yet or a
                // stale size, the whole frame returns GL_NOT_TEXTURE instead of the input texture.
                if (previewData == null) {
                    return GL_NOT_TEXTURE;
                }
                if (previewData.length != imageWidth * imageHeight * 3 / 2) {
                    return GL_NOT_TEXTURE;
                }
                synchronized (previewLock) {

                    // frameCopy is reallocated only when the preview size changes.
                    if (frameCopy == null || frameCopy.length != imageWidth * imageHeight * 3 / 2) {
                        frameCopy = new byte[imageHeight * imageWidth * 3 / 2];
                    }

                    if (previewData != null && frameCopy.length >= previewData.length) {
                        System.arraycopy(previewData, 0, frameCopy, 0, previewData.length);
                    }
                }
                if (imageWidth * imageHeight * 3 / 2 > frameCopy.length) {
                    return GL_NOT_TEXTURE;
                }
                int orientation = getCameraOrientation();
                humanRotation = AccelerometerManager.getDirection();
                // Adjusts the accelerometer direction (0 to 3) for the sensor orientation. At 0
                // degrees, direction 0 becomes 3 and 1 becomes 0; 90 keeps it; at 180, 3 becomes
                // 0; at 270, odd values swap, 1 and 3, and even ones stay; any other angle gives
                // 0.
                switch (orientation) {
                    case 0:
                        humanRotation = (humanRotation + 3) % 4;
                        break;
                    case 90:
                        //do nothing
                        break;
                    case 180:
                        humanRotation = (humanRotation + 1) % 4;
                        break;
                    case 270:
                        if ((humanRotation & 1) == 1) {
                            humanRotation ^= 2;
                        }
                        break;
                    default:
                        humanRotation = 0;
                        break;
                }
                // The detector result is rotated and mirrored into texture space, with height and
                // width passed swapped and the camera facing used to decide mirroring.
                effectedHumanAction = STHumanAction.humanActionRotateAndMirror(humanActionNative.humanActionDetect(frameCopy, 3, triggerAction, humanRotation, imageWidth, imageHeight), imageHeight, imageWidth, cameraFacing, getCameraOrientation());
                {
                    if (faceDetectListener != null) {
                        // Only the first face is reported, and toPointFArray expects at least 106
                        // points.
                        if (effectedHumanAction.faceCount > 0) {
                            STMobile106 face = effectedHumanAction.getFaceInfos()[0].getFace();
                            STRect rect = face.getRect();
                            STPoint[] stPoints = face.getPoints_array();
                            RectF rectF = new RectF(rect.getRect());
                            PointF[] pointFs = toPointFArray(stPoints);
                            faceDetectListener.onFaceDataAvailable(rectF, pointFs);
                        } else {
                            faceDetectListener.onFaceNotTracked();
                        }
                    }
                }
            }

            // The sticker rotation is computed from the raw direction, apart from the detection
            // rotation. At 90 or 270 degrees, direction 0 gives 3, 1 gives 2, 2 gives 1 and 3
            // keeps 0; otherwise (2 + direction) % 4, so 3 gives 1.
            humanRotation = AccelerometerManager.getDirection();
            int orientation = getCameraOrientation();
            int stickerRotIndex;
            if (orientation == 90 || orientation == 270) {
                stickerRotIndex = 0;
                switch (humanRotation) {
                    case 0:
                        stickerRotIndex = 3;
                        break;
                    case 1:
                        stickerRotIndex = 2;
                        break;
                    case 2:
                        stickerRotIndex = 1;
                        break;
                }
            } else {
                stickerRotIndex = (2 + humanRotation) % 4;
            }
            int rotationMode = stickerRotIndex;

            int result;
            if (beautifyOn) {
                // On success, both the texture and the detection result switch to the beautified
                // versions for the sticker stage; on failure the sticker stage gets the originals.
                // effectedHumanAction is null when the detector is not ready.
                result = beautifyNative.processTexture(textureId, imageHeight, imageWidth, rotationMode, effectedHumanAction, frameTextures[0], humanAction);
                if (result == 0) {
                    textureId = frameTextures[0];
                    effectedHumanAction = humanAction;
                }
            }
            if (destroyed) {
                return GL_NOT_TEXTURE;
            }

            // sticker
            if (stickerOn) {
                // Snapshots the trigger so one set by another thread during processTexture is not
                // lost by the reset below.
                int trigger = pendingTrigger;
                STStickerInputParams inputParams;
                // Sensor values are passed only when the sticker asks for them through bit 1 and
                // an event with values is present; otherwise the fixed {0, 0, 0, 1} is used.
                if ((neededInputParams & 1) == 1) {
                    if (sensorEvent != null && sensorEvent.values != null && sensorEvent.values.length > 0) {
                        inputParams = new STStickerInputParams(sensorEvent.values, cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT, trigger);
                    } else {
                        inputParams = new STStickerInputParams(new float[]{0, 0, 0, 1}, cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT, trigger);
                    }
                } else {
                    inputParams = new STStickerInputParams(new float[]{0, 0, 0, 1}, cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT, trigger);
                }

                // Renders into stickerTextures[0]; on failure the frame keeps the beautified or
                // input texture.
                result = stickerNative.processTexture(textureId, effectedHumanAction, rotationMode, rotationMode, imageHeight, imageWidth, false, inputParams, stickerTextures[0]);
                if (trigger == pendingTrigger) {
                    pendingTrigger = 0;
                }
                if (result == 0) {
                    textureId = stickerTextures[0];
                }
            }

        }

        // By precedence only stickerCost is divided by 20; for example 12 ms elapsed and a
        // stickerCost of 40 give 12 + 2 = 14.
        frameCostMs = (int) (System.currentTimeMillis() - lastFrameTime + beautifyCost + humanActionCost + stickerCost / 20);
        long timeNow = System.currentTimeMillis();
        frameCount++;
        if (firstFrame) {
            // first frame
            fpsWindowStart = timeNow;
            firstFrame = false;
        } else {
            // The window closes once 1000 ms pass; for example 30 frames over 1000 ms give fps 30,
            // and the count then restarts at 0.
            int duration = (int) (timeNow - fpsWindowStart);
            if (duration >= 1000) {
                fpsWindowStart = timeNow;
                fps = frameCount * 1000f / duration;
                frameCount = 0;
            }
        }
        return textureId;
    }

    private Handler stickerHandler;
    /**
     * Message ids for stickerHandler; setStickerEventListener2 uses the literal 1007, the same
     * value as MSG_STICKER_EVENT_LIS.
     */
    private static final int MSG_CHANGE_STICKER = 1003;
    private static final int MSG_REMOVE_STICKER = 1004;
    private static final int MSG_REMOVE_ALL_STICKER = 1005;
    private static final int MSG_STICKER_MISSING = 1008;
    private static final int MSG_STICKER_EVENT_LIS = 1007;
    private IStickerEventListener stickerEventListener;
    /**
     * Registered on the STStickerEvent singleton when the sticker instance is created. Only
     * package events of type 2 act: they clear stickerPath and report failure, and only when a
     * listener is set.
     */
    private STStickerEvent.StickerEventListener stickerListener = new STStickerEvent.StickerEventListener() {
        @Override
        public void onPackageEvent(String materialName, int eventId, int eventType, int arg) {
            if (materialName == null) {
                return;
            }
            if (eventType == 2) {
                if (stickerEventListener != null) {
                    stickerPath = null;
                    stickerEventListener.onStickerFailed();
                }
            }
        }

        @Override
        public void onAnimationEvent(String materialName, int eventId, int eventType, int arg1, int arg2, long usrID) {
            if (materialName == null) {
                return;
            }
        }

        @Override
        public void onKeyFrameEvent(String materialName, int index) {
            if (materialName == null) {
                return;
            }
        }
    };


    @Override
    public final void changeSticker(String path) {
        // Drops any change not yet handled, so rapid calls apply only the latest path.
        stickerHandler.removeMessages(MSG_CHANGE_STICKER);
        Message message = stickerHandler.obtainMessage(MSG_CHANGE_STICKER);
        message.obj = path;
        stickerHandler.sendMessage(message);
    }

    @Override
    public final void removeAllStickers() {
        // Drops any pending remove-all first, so repeated calls collapse into one.
        stickerHandler.removeMessages(MSG_REMOVE_ALL_STICKER);
        Message message = stickerHandler.obtainMessage(MSG_REMOVE_ALL_STICKER);
        stickerHandler.sendMessage(message);
    }

    @Override
    public final void onResume() {
        LogUtils.debug(logTag, "onResume");
        // Only clears the flag; native instances and textures return through the next
        // onSurfaceCreated, onSurfaceChanged and processFrame.
        paused = false;

    }

    @Override
    public final void onPause() {
        KewlLiveLogger.log(logTag, "onPause");
        // Clears queues and flags and destroys the beautifier, sticker and stream filter
        // instances, but only resets the detector so its model stays loaded; every texture array
        // is deleted and nulled so later calls recreate it.
        paused = true;
        processing = false;
        textureSlots[0] = 0;
        textureSlots[1] = 0;
        bufferPool[0] = null;
        bufferPool[1] = null;
        busy = false;
        KewlLiveLogger.log(logTag, "Release camera");
        frameQueue.clear();
        humanActionQueue.clear();

        humanActionNative.reset();
        beautifyNative.destroyBeautify();
        stickerNative.removeAvatarModel();
        stickerNative.destroyInstance();
        streamFilterNative.destroyInstance();

        directBuffer = null;
        frameCopy = null;

        LogUtils.debug(logTag, "delete textures");
        if (frameTextures != null) {
            glDeleteTextures(1, frameTextures, 0);
            frameTextures = null;
        }

        if (stickerTextures != null) {
            glDeleteTextures(1, stickerTextures, 0);
            stickerTextures = null;
        }

        if (spareTextures != null) {
            glDeleteTextures(1, spareTextures, 0);
            spareTextures = null;
        }

        if (previewTexture != null) {
            glDeleteTextures(1, previewTexture, 0);
            previewTexture = null;
        }

        if (outputTexture != null) {
            glDeleteTextures(1, outputTexture, 0);
            outputTexture = null;
        }

    }

    protected int selectedIndex = -1;

    @Override
    public final void onDestroy() {
        KewlLiveLogger.log(logTag, "onDestroy: start");
        if (STStickerEvent.getInstance() != null) {
            STStickerEvent.getInstance().setStickerEventListener(null);
        }

        // Setting destroyed under the lock makes a running load finish first, and afterwards
        // isReady will not start another; quitting the thread discards pending sticker messages.
        synchronized (humanActionLock) {
            destroyed = true;
            humanActionReady = false;
            humanActionNative.destroyInstance();
        }
        stickerThread.quit();
        faceAttributeNative.destroyInstance();
        objectTrackNative.destroyInstance();
        if (stickerPaths != null) {
            stickerPaths.clear();
            stickerPaths = null;
        }
        KewlLiveLogger.log(logTag, "onDestroy: end");
    }

    @Override
    public final boolean checkLicense(Context context) {
        return STLicenseUtils.checkLicense(context);
    }

    @Override
    public final void setStickerEventListener2(IStickerEventListener stickerEventListener2) {
        // The listener is swapped on the sticker thread, so the swap is ordered with the sticker
        // messages that read it.
        stickerHandler.removeMessages(1007);
        Message.obtain(stickerHandler, 1007, stickerEventListener2).sendToTarget();
    }

    private HandlerThread stickerThread;

    @Override
    public void setFaceDetectListener(CameraEncoder2.FaceDetectListener faceDetectListener) {
        this.faceDetectListener = faceDetectListener;
    }

    /**
     * Copies exactly 106 points; a shorter input throws ArrayIndexOutOfBoundsException.
     */
    private static PointF[] toPointFArray(STPoint[] stPoints) {
        final int COUNT_FACE_LANDMARK = 106;
        PointF[] pointFArray = new PointF[COUNT_FACE_LANDMARK];
        for (int i = 0; i < COUNT_FACE_LANDMARK; i++) {
            pointFArray[i] = new PointF();
            pointFArray[i].x = stPoints[i].getX();
            pointFArray[i].y = stPoints[i].getY();

        }

        return pointFArray;
    }

    @Override
    public void getPreviewFrameData(byte[] data, boolean isGrayscale, Rotation rotation) {
        // Frames are dropped until the detector has loaded.
        if (!humanActionReady) {
            return;
        }
        if (destroyed) {
            return;
        }
        if (cameraInfo == null) {
            return;
        }
        // The buffer is sized to the current preview, but the copy uses data.length, so a longer
        // frame throws ArrayIndexOutOfBoundsException and a shorter one leaves bytes from earlier
        // frames at the end.
        if (previewData == null || previewData.length != imageWidth * imageHeight * 3 / 2 ) {
            previewData = new byte[imageHeight * imageWidth * 3 / 2];
        }
        synchronized (previewLock) {
            System.arraycopy(data, 0, previewData, 0, data.length);
        }
    }

    @Override
    public void setCameraInfo(Camera.CameraInfo cameraInfo, int displayOrientation) {
        this.cameraInfo.orientation = cameraInfo.orientation;
        this.cameraInfo.facing = cameraInfo.facing;
        this.cameraFacing = cameraInfo.facing;
    }

    @Override
    public void onCameraPreviewSize(int imageWidth, int imageHeight) {
        // Sets the size used for the buffer checks and texture sizes; previewData and frameCopy
        // are reallocated on the next frame when it changes.
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("mImageWidth : ");
        stringBuilder.append(imageWidth).append(" mImageHeight: ").append(imageHeight);
    }

}
