package com.cmcm.vcall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tencent.av.opengl.GraphicRendererMgr;
import com.tencent.av.opengl.ui.GLRootView;
import com.tencent.av.opengl.ui.GLView;
import com.tencent.av.opengl.ui.GLViewGroup;
import com.tencent.av.opengl.utils.Utils;
import com.tencent.av.sdk.AVContext;
import com.tencent.av.sdk.AVVideoCtrl;
import com.tencent.av.utils.QLog;

import java.util.HashMap;

/**
 * GL container for four video slots: slot 0 fills the screen and slots 1 and 2 are placed as
 * thumbnails. It also serves as the SurfaceHolder callback for the camera preview surface.
 */
public class VCallUIController extends GLViewGroup implements SurfaceHolder.Callback, GLVideoView.FirstFrameListener {

    private IVCallUIControllerHelper helper;
    private AVContext avContext;
    private ViewGroup parentView;
    private IVCallUIControllerCallback callback;
    Context context;
    String remoteUserId;
    String localUserId;
    GLRootView rootView;
    GLVideoView[] videoViews = null;
    HashMap<Integer, String> userIds = new HashMap<>();
    int topOffset = 0;
    int pendingIndex = 0;
    int rotationStep = 0;
    int lastIndex = -1;
    int savedIndex = -1;
    private int selectedIndex = -1;
    private String currentUserId = "";
    private boolean supportMultiVideo = true;
    boolean unusedFlag;
    boolean isVertical = false;
    boolean unusedToggle = false;
    int rotation = 0;
    int lastRotation = 0;
    int defaultCount = 2;
    boolean unusedState = false;
    private int thumbLeft;
    private int thumbTop;
    private int thumbWidth;
    private int thumbHeight;
    private int marginLarge;
    private int sizeMedium;
    private int sizeSmall;
    private int sizeLarge;
    private int marginSmall;
    private int gapSize;
    private SurfaceView cameraSurface;
    private boolean surfaceReady;
    GraphicRendererMgr renderMgr;

    /**
     * Preview type 0 turns mirroring on for the local user's slot and any other type turns it off.
     * Nothing happens unless the local user holds a visible camera slot.
     */
    private AVVideoCtrl.CameraPreviewChangeCallback cameraPreviewCallback = new AVVideoCtrl.CameraPreviewChangeCallback() {
        @Override
        public final void onCameraPreviewChangeCallback(int type) {
            VCallUIController controller = VCallUIController.this;
            boolean isActive = (type == 0);

            int index = controller.findVideoViewIndex(VCallUIController.this.localUserId);
            if (index >= 0) {
                controller.videoViews[index].setMirrored(isActive);
            }
        }
    };

    public VCallUIController(AVContext context, ViewGroup targetView, String remoteUin, String localUin, IVCallUIControllerHelper aVGLSurfaceViewHelper, IVCallUIControllerCallback aVGLSurfaceViewCallback) {

        helper = aVGLSurfaceViewHelper;
        this.context = aVGLSurfaceViewHelper.getContext();
        avContext = context;
        parentView = targetView;
        callback = aVGLSurfaceViewCallback;
        renderMgr = GraphicRendererMgr.getInstance();
        localUserId = localUin;
        remoteUserId = remoteUin;
        thumbLeft = DimenUtils.dpToPx(this.context, 10.0F);
        thumbTop = DimenUtils.dpToPx(this.context, 60.0F);
        thumbWidth = DimenUtils.dpToPx(this.context, 123.0F);
        thumbHeight = DimenUtils.dpToPx(this.context, 164.0F);
        marginLarge = DimenUtils.dpToPx(this.context, 130.0F);
        sizeMedium = DimenUtils.dpToPx(this.context, 110.0F);
        sizeSmall = DimenUtils.dpToPx(this.context, 90.0F);
        sizeLarge = DimenUtils.dpToPx(this.context, 120.0F);
        marginSmall = DimenUtils.dpToPx(this.context, 10.0F);
        // Raw pixels, unlike the dp-converted sizes above, so the gap between thumbnails does not
        // scale with screen density.
        gapSize = 12;

        // A rect from the helper replaces all four thumbnail defaults at once, using its left,
        // top, width and height.
        if (helper != null) {
            Rect rect = helper.getVideoRect();
            if (rect != null) {
                thumbLeft = rect.left;
                thumbTop = rect.top;
                thumbWidth = rect.width();
                thumbHeight = rect.height();
            }
        }

        initViews();

        // 1x1 overlay surface used as the camera preview target
        WindowManager windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = 1;
        params.height = 1;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.format = PixelFormat.TRANSLUCENT;
        params.windowAnimations = 0;
        params.type = WindowManager.LayoutParams.TYPE_TOAST;
        params.gravity = Gravity.START | Gravity.TOP;
        try {
            this.cameraSurface = new SurfaceView(this.context);
            SurfaceHolder holder = this.cameraSurface.getHolder();
            holder.addCallback(this);
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            this.cameraSurface.setZOrderMediaOverlay(true);
            windowManager.addView(this.cameraSurface, params);
        } catch (IllegalStateException stateException) {
            new StringBuilder("initCameraPreview error:").append(stateException);
            windowManager.updateViewLayout(this.cameraSurface, params);
        } catch (Exception exception) {
            new StringBuilder("initCameraPreview error:").append(exception);
            QLog.e("VCallUIController", 0, "initCameraPreview error.", exception);
        }
        userIds.clear();
        // The preview callback is registered on the shared call context's video control, not on
        // the AVContext passed to this constructor.
        AVContext callContext = VCallContext.getInstance().getAVContext();
        if (callContext != null) {
            AVVideoCtrl videoCtrl = callContext.getVideoCtrl();
            if (videoCtrl != null) {
                videoCtrl.setCameraPreviewChangeCallback(cameraPreviewCallback);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        surfaceReady = true;
        // Hands the live holder and the renderer manager to the AV SDK, which draws the camera
        // preview into this surface.
        avContext.setRenderMgrAndHolder(renderMgr, surfaceHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // Without a surface there is nothing to resize, so the size and background are left
        // untouched.
        if (surfaceHolder.getSurface() == null) {
            if (callback != null) {
                new Exception("surface no longer exists.");
            }
            return;
        }
        surfaceHolder.setFixedSize(width, height);
        setBackgroundColor(Color.parseColor("#FF1E1E1E"));
    }

    /**
     * Builds the four slots, all starting at visibility 1, which the rest of this class treats as
     * hidden and free. Slot 0 is added first and then 3, 2, 1, so the child order is 0, 3, 2, 1.
     */
    private void initViews() {
        rootView = new GLRootView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        parentView.addView(rootView, params);

        videoViews = new GLVideoView[4];

        videoViews[0] = new GLVideoView(context.getApplicationContext(), renderMgr);
        videoViews[0].setVisibility(1);
        videoViews[0].firstFrameListener = this;
        addView(videoViews[0]);

        for (int i = 3; i > 0; i--) {
            videoViews[i] = new GLVideoView(context.getApplicationContext(), renderMgr);
            videoViews[i].setVisibility(1);
            videoViews[i].firstFrameListener = this;
            addView(videoViews[i]);
        }


        // Set only after every slot has been added, so the root view gets a fully populated
        // content pane.
        rootView.setContentPane(this);


    }

    @Override

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

        if (QLog.isColorLevel()) {

            QLog.d("VCallUIController", 0, "onLayout|left: " + left + ", top: " + top + ", right: " + right + ", bottom: " + bottom);
        }

        layoutVideoViews();

    }

    /**
     * The camera surface is removed from the window before its callback is detached. If removal
     * throws, the error is only logged and the rest of the teardown still runs. Clearing context
     * turns later setUserVideo, setRotation and layout calls into no-ops.
     */
    public final void release() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        try {
            windowManager.removeView(this.cameraSurface);
            if (cameraSurface != null) {

                SurfaceHolder holder = this.cameraSurface.getHolder();

                holder.removeCallback(this);

            }

            cameraSurface = null;
        } catch (Exception exception) {
            if (QLog.isColorLevel()) {

                QLog.e("VCallUIController", 0, "remove camera view fail.", exception);

            }
        }


        AVContext callContext = VCallContext.getInstance().getAVContext();
        if (callContext != null) {
            AVVideoCtrl videoCtrl = callContext.getVideoCtrl();
            if (videoCtrl != null) {
                videoCtrl.setCameraPreviewChangeCallback(null);
            }
        }

        context = null;

        mRootView = null;

        removeAllView();

        int i = 0;

        while (i < videoViews.length) {

            videoViews[i].destroy();

            videoViews[i].reset();

            videoViews[i] = null;

            i++;

        }
        rootView.setOnTouchListener(null);

        rootView.setContentPane(null);
        renderMgr = null;
        videoViews = null;

        if (rootView != null && parentView != null) {

            parentView.removeView(rootView);

        }
        rootView = null;

        parentView = null;

    }

    /**
     * Does nothing after release or when the GL version is 1.
     */
    public final void setUserVideo(String userId, boolean show, boolean moveToFirst) {
        if (context == null) {

        } else if (Utils.getGLVersion(context) == 1) {

        } else {

            // moveToFirst is forced true unless slot 0 is visible with an empty user id.
            if (!moveToFirst && this.isFirstViewEmpty()) {
                moveToFirst = true;
            }

            GLVideoView view = null;
            int oldIndex = -1;
            // An existing visible slot for the user is reused; otherwise the first free slot is
            // bound with source type 1. If no slot is free, nothing is shown.
            if (show) {
                oldIndex = findVideoViewIndex(userId);
                if (oldIndex < 0) {
                    oldIndex = findFreeVideoView(0);
                    if (oldIndex >= 0) {
                        view = videoViews[oldIndex];
                        view.setUser(userId, 1);
                        selectedIndex = oldIndex;
                        currentUserId = userId;
                    }
                } else {
                    view = videoViews[oldIndex];
                }
                if (view != null) {
                    view.setPaused(false);
                    view.setMirrored(false);
                    view.setRenderEnabled(true);
                    view.setVisibility(0);
                }

                // The swap itself is skipped unless both slots are visible, so a hidden slot 0
                // keeps the user where it is.
                if (moveToFirst && oldIndex > 0) {
                    swapVideoViews(0, oldIndex);
                }
            } else {
                oldIndex = findVideoViewIndex(userId);
                if (oldIndex >= 0) {
                    closeVideoView(oldIndex);
                    selectedIndex = -1;
                }
            }
            // In horizontal mode, bounds come only from onLayout.
            if (isVertical) {
                layoutVideoViews();
            }

        }
    }

    @Override
    public void setRotation(int rot) {
        if (this.context == null) {

        } else {

            int rotValue = 0;
            // The rotation step is reset only when the remainder modulo 90 changes, e.g. 45 to 90
            // (45 vs 0). Moving from 90 to 180 (0 vs 0) keeps it.
            rotValue = rot % 90;

            if (rotValue != rotation % 90) {
                rotationStep = 0;
            }
            rotation = rot;
            lastRotation = rot;
            if (avContext != null) {
                avContext.getVideoCtrl().setRotation(rot);
            }

            // Values other than 0, 90, 180 and 270 still reach the SDK, but the children keep
            // their previous rotation.
            switch (rot) {
                case 0: {
                    for (rotValue = 0; rotValue < getChildCount(); rotValue++) {
                        GLView view = getChild(rotValue);

                        if (view != null) {

                            view.setRotation(0);
                        }
                    }
                }
                break;
                case 90: {
                    for (rotValue = 0; rotValue < getChildCount(); rotValue++) {
                        GLView view = getChild(rotValue);
                        if (view != null) {
                            view.setRotation(90);
                        }
                    }
                }
                break;
                case 180: {
                    for (rotValue = 0; rotValue < getChildCount(); rotValue++) {
                        GLView view = getChild(rotValue);
                        if (view != null) {
                            view.setRotation(180);
                        }
                    }
                }
                break;
                case 270: {
                    for (rotValue = 0; rotValue < getChildCount(); rotValue++) {
                        GLView view = getChild(rotValue);
                        if (view != null) {
                            view.setRotation(270);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * True when slot 0 is hidden or its user id is anything other than "" (null included).
     */
    private boolean isFirstViewEmpty() {
        GLVideoView video = videoViews[0];
        boolean idle = video.getVisibility() != 0;
        if (idle || !"".equals(video.userId)) {
            return true;
        }
        return false;
    }

    /**
     * Counts slots at visibility 0 that have a user id.
     */
    private int countVisibleViews() {
        int count = 0;
        int i = 0;
        while (i < videoViews.length) {
            GLVideoView current = videoViews[i];
            int visibility = current.getVisibility();
            if (visibility == 0 && current.userId != null) {
                count++;
            }
            i++;
        }
        return count;
    }

    /**
     * Returns the first slot at or after i that has no user or is hidden, or -1 if there is none.
     */
    public final int findFreeVideoView(int i) {
        int index = -1;
        while (i < this.videoViews.length) {
            GLVideoView view = this.videoViews[i];
            boolean hasUser = view.userId != null;

            boolean visible = view.getVisibility() == 1;
            if (!hasUser || visible) {
                index = i;
                break;
            }
            i++;
        }
        return index;
    }

    /**
     * Matches only visible slots of source type 1. Returns -1 for a null id or after release.
     */
    final int findVideoViewIndex(String str) {
        if (str == null) {
            return -1;
        }
        if (this.videoViews == null) {
            return -1;
        }
        int result = -1;
        int i = 0;
        while (i < this.videoViews.length) {
            GLVideoView view = this.videoViews[i];
            boolean isSame = str.equals(view.userId);
            if (isSame && view.videoSrcType == 1) {
                boolean isVisible = view.getVisibility() == 0;
                if (isVisible) {
                    result = i;
                    break;
                }
            }
            i++;
        }
        return result;
    }

    final void layoutVideoViews() {
        if (QLog.isColorLevel()) {
            QLog.d("VCallUIController", 0, "layoutVideoView virtical: " + false);
        }
        if (context == null) {
            return;
        }

        int totalWidth = getWidth();
        int totalHeight = getHeight();
        new StringBuilder("width: ").append(getWidth()).append("height: ").append(getHeight());
        // Visible slots split the width evenly, with zero visible treated as 2, and each slot is
        // 16:9 tall. For 1080x1920 with 2 visible: width 540, height 960, top = 960 -
        // (1920*190)/640 = 960 - 570 = 390. Only slots 0 to 2 are positioned.
        if (isVertical) {
            int visibleCount = countVisibleViews();
            if (visibleCount == 0) {
                visibleCount = 2;
            }
            int width = totalWidth / visibleCount;
            int height = (width * 16) / 9;
            int top = (totalHeight / 2) - (((totalWidth * 16) / 9) * 190) / 640;
            if (visibleCount == 1) {
                videoViews[0].layout(0, 0, totalWidth, totalHeight);
            } else {
                videoViews[0].layout(0, top, width, top + height);
            }
            videoViews[0].setBackgroundColor(-1);
            videoViews[1].layout(width, top, width + width, top + height);
            videoViews[1].setBackgroundColor(-1);
            videoViews[2].layout(width * 2, top, width * 3, top + height);
            videoViews[2].setBackgroundColor(-1);
            invalidate();
            return;
        }

        videoViews[0].layout(0, 0, totalWidth, totalHeight);
        // -16777216 is opaque black (0xFF000000); -1 elsewhere is opaque white.
        videoViews[0].setBackgroundColor(-16777216);
        Bitmap bitmap = null;
        if (helper != null) {
            bitmap = helper.getBitmap();
        }
        if (bitmap != null) {
            videoViews[0].setBackground(bitmap);
        }
        int gap = gapSize;
        if (supportMultiVideo) {
            if (QLog.isColorLevel()) {
                QLog.d("VCallUIController", 0, "SupportMultiVideo");
            }
            int left = thumbLeft;
            int right = thumbLeft + (thumbWidth);
            int top = thumbTop;
            int bottom = thumbTop + (thumbHeight);
            videoViews[1].layout(left, top, right, bottom);
            // Slot 2 sits directly above slot 1, separated by gap. With top 600, height 400 and
            // gap 12, slot 2 spans 188 to 588.
            videoViews[2].layout(left, top - gap - thumbHeight, right, bottom - gap - thumbHeight);
            videoViews[1].setBackgroundColor(-1);
            videoViews[2].setBackgroundColor(-1);
            invalidate();
            return;
        }
        int width = thumbWidth;
        totalHeight = thumbHeight;
        int left = thumbLeft;
        // This single-thumbnail placement is the only one shifted by topOffset.
        int top = topOffset + thumbTop;
        videoViews[1].layout(left, top, width + left, totalHeight + top);
        videoViews[1].setBackgroundColor(-1);
        invalidate();
    }

    private void closeVideoView(int index) {
        if (QLog.isColorLevel()) {
            QLog.d("VCallUIController", 0, "closeVideoView index: " + String.valueOf(index));
        }
        // The slot to close is first swapped to the end, so the remaining visible users stay
        // packed in slots 1 onward. Slot 0 is never moved.
        int actualIndex = resolveIndex(index);
        GLVideoView view = videoViews[actualIndex];
        view.setVisibility(1);
        view.clearFrame();
        view.setRenderEnabled(false);
        view.setPaused(false);
        view.reset();
        layoutVideoViews();
    }

    private int resolveIndex(int index) {
        // With all four slots visible, closing slot 1 shifts users 2 and 3 down to slots 1 and 2,
        // and the closed user ends up in slot 3.
        if (index == 1 && countVisibleViews() == 4) {
            swapVideoViews(1, 2);
            swapVideoViews(2, 3);
            return 3;
        }
        if (index == 2 && countVisibleViews() == 4) {
            swapVideoViews(2, 3);
            return 3;
        }
        if (index == 1 && countVisibleViews() == 3) {
            swapVideoViews(1, 2);
            return 2;
        }
        return index;
    }

    final void swapVideoViews(int idx1, int idx2) {
        if (QLog.isColorLevel()) {
            QLog.d("VCallUIController", 0, "switchVideo index1: " + idx1 + ", index2: " + idx2);
        }
        // Does nothing for equal indices, out-of-range indices, or when either slot is hidden.
        if (idx1 == idx2) {
            return;
        }
        if (idx1 < 0 || idx1 >= videoViews.length || idx2 < 0 || idx2 >= videoViews.length || 1 == videoViews[idx1].getVisibility() || 1 == videoViews[idx2].getVisibility()) {
        } else {
            // User, source type, paused, mirrored and render state are all swapped. Swapping only
            // the user would leave the rendering flags attached to the wrong stream.
            String userA = videoViews[idx1].userId;
            int typeA = videoViews[idx1].videoSrcType;
            boolean flagA1 = videoViews[idx1].paused;
            boolean flagA2 = videoViews[idx1].mirrored;
            boolean flagA3 = videoViews[idx1].renderEnabled;
            String userB = videoViews[idx2].userId;
            int typeB = videoViews[idx2].videoSrcType;
            boolean flagB1 = videoViews[idx2].paused;
            boolean flagB2 = videoViews[idx2].mirrored;
            boolean flagB3 = videoViews[idx2].renderEnabled;
            boolean isSimpleMode = this.localUserId.equals(userB);
            videoViews[idx1].setUser(userB, typeB);
            videoViews[idx1].setPaused(flagB1);
            videoViews[idx1].setMirrored(flagB2);
            videoViews[idx1].setRenderEnabled(flagB3);
            isSimpleMode = this.localUserId.equals(userA);
            videoViews[idx2].setUser(userA, typeA);
            videoViews[idx2].setPaused(flagA1);
            videoViews[idx2].setMirrored(flagA2);
            videoViews[idx2].setRenderEnabled(flagA3);
            // savedIndex and selectedIndex are exchanged on every swap, whichever slots are
            // involved.
            int temp = this.savedIndex;
            this.savedIndex = this.selectedIndex;
            this.selectedIndex = temp;
            this.swapUserIds(idx1, idx2);
        }
    }

    private void swapUserIds(int a, int b) {
        // A missing key reads as null, so after the swap both keys exist in the map, possibly with
        // null values.
        String temp = userIds.get(a);
        String temp2 = userIds.get(b);
        userIds.put(a, temp2);
        userIds.put(b, temp);
    }

    /**
     * Takes the first slot whose user matches, visible or not. Returns 0 for a null or empty id or
     * when no slot matches.
     */
    public final long getVideoTime(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            for (GLVideoView v : videoViews) {
                if (v != null && userId.equals(v.userId)) {
                    return v.getVideoTime();
                }
            }
        }
        return 0;
    }

    @Override
    public final void onFirstFrame(String identifier) {
        if (TextUtils.isEmpty(identifier)) return;
        if (identifier.equals(localUserId)) {
            IVCallUIControllerCallback callback = this.callback;
            if (callback == null) return;
            return;
        }
        String remote = this.remoteUserId;
        if (!identifier.equals(remote)) return;
    }


    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    public interface IVCallUIControllerCallback {
    }

    /**
     * getBitmap supplies slot 0's background. getVideoRect may return null to keep the default
     * thumbnail bounds.
     */
    public interface IVCallUIControllerHelper {

        Context getContext();

        Bitmap getBitmap();

        Rect getVideoRect();
    }

}
