/*
 * Drives one Camera2 device through open, preview and close for a CameraThread, reporting frames
 * and lifecycle events to the listeners held in the base class. open picks the first camera whose
 * lens faces the requested way, records its characteristics and orientation, and asks
 * CameraManager to open it on the thread's primary handler; the device reference itself is stored
 * later through setDevice. startPreview then chooses a size and fps range through the adapters,
 * builds a preview request with its output surfaces, and creates a capture session. YUV frames
 * from captureReader arrive in onImageAvailable on the secondary handler and are packed into
 * pooled buffers for the listener. stopPreview and close undo these steps in reverse order.
 */
package com.component.camera.core;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.text.TextUtils;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.app.appmultilibrary.graphics.APPFastBufferPool;
import com.app.appmultilibrary.graphics.APPYuvHelper;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import androidx.work.impl.workers.a_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraController extends CameraControllerBase implements ImageReader.OnImageAvailableListener
{
    /**
     * Held weakly so this controller does not keep its thread alive; open and startPreview return
     * an error code once it is cleared.
     */
    public final WeakReference CameraThreadRef;
    /**
     * Set only through setDevice; isCameraReady treats a null or cleared reference as no open
     * camera.
     */
    public WeakReference camera2DeviceRef;
    /**
     * Set only through setSession; stopPreview stops and closes whatever session it still refers
     * to.
     */
    public WeakReference camera2SessionRef;
    public WeakReference surfaceHolderRef;
    /**
     * Reader for YUV preview frames, created by startPreview and delivering to onImageAvailable;
     * null whenever no preview is set up.
     */
    public ImageReader captureReader;
    /**
     * Reader of format 256 sized like the preview; its surface joins the session outputs but is
     * not a target of the preview request, and it has no listener.
     */
    public ImageReader rawReader;
    /**
     * Surface wrapped around the listener's SurfaceTexture; stopPreview releases and clears it.
     */
    public Surface textureSurface;
    public final APPCamera2$APPCamera2StateCallback stateCallback;
    public CameraCharacteristics cameraCharacteristics;
    public String cameraId;

    /**
     * Set true after a successful createCaptureSession call; startPreview refuses with -9 while it
     * is set, and stopPreview reads it to decide whether a preview was running.
     */
    public final AtomicBoolean isBusy;

    /**
     * Starts with no device, session, readers or texture surface; open and startPreview fill them
     * in later.
     */
    public CameraController(CameraThread mgr)
    {
        stateCallback = new APPCamera2$APPCamera2StateCallback(this);
        CameraThreadRef = new WeakReference(mgr);
        isBusy = new AtomicBoolean(false);
        camera2DeviceRef = null;
        camera2SessionRef = null;
        surfaceHolderRef = null;
        captureReader = null;
        rawReader = null;
        textureSurface = null;
    }

    /**
     * Closes both readers, raw first, removing each listener before close so no frame callback
     * reaches a closed reader, and nulls the fields so a later startPreview does not throw on its
     * non-null reader checks.
     */
    public static void releaseReaders(CameraController controller)
    {
        ImageReader raw = controller.rawReader;
        if(raw != null)
        {
            raw.setOnImageAvailableListener(null,null);
            controller.rawReader.close();
            controller.rawReader = null;
        }
        ImageReader capture = controller.captureReader;
        if(capture != null)
        {
            capture.setOnImageAvailableListener(null,null);
            controller.captureReader.close();
            controller.captureReader = null;
        }
        String logText = StringDecryptor.decrypt("", "");
        int logLevel = CameraLog.level;
        TextUtils.isEmpty(logText);
    }

    @Override
    public final void close()
    {
        // Captured before teardown, since setDevice(null) below makes isCameraReady false;
        // closeListener is told only if a camera was actually ready.
        boolean isOpenCamera = isCameraReady();
        // The session, readers and texture surface are released before the device is closed.
        stopPreview();
        Reference deviceRef = camera2DeviceRef;
        CameraDevice dev;
        if(deviceRef == null)
        {
            dev = null;
        }
        else
        {
            dev = (CameraDevice)deviceRef.get();
        }
        setDevice(null);
        if(dev != null)
        {
            dev.close();
        }
        if(isOpenCamera && closeListener != null)
        {
            closeListener.onAppCameraClosed(this);
        }
        // Listeners and adapters are dropped, so they must be set again before the next
        // startPreview, which throws without previewListener and the adapters.
        previewListener = null;
        closeListener = null;
        fpsAdapter = null;
        sizeAdapter = null;
        cameraCharacteristics = null;
        facing = -1;
        // State 5 lets a later open proceed through its compareAndSet(5,2) branch.
        state.set(5);
    }

    @Override
    public final int getSensorOrientation()
    {
        return sensorOrientation;
    }

    @Override
    public final int open(CameraDeviceConfig conf)
    {
        if(conf == null)
        {
            return -1;
        }
        if(conf.isValid())
        {
            return -2;
        }
        if(isCameraReady())
        {
            return -3;
        }
        String foundId = null;
        CameraThread mgr = ((CameraThread)CameraThreadRef.get());
        if(mgr == null)
        {
            return -4;
        }
        // Claims the open: 0 moves to 1 and a closed controller (5) moves straight to 2; any other
        // state returns -4, so two opens cannot run together.
        if(!state.compareAndSet(0,1)
                && !state.compareAndSet(5,2))
        {
            return -4;
        }
        // Drops any stale device reference before the new device arrives.
        setDevice(null);
        // A missing CameraManager fails with -11 and returns state to 0.
        CameraManager mgrSystem = (CameraManager)conf.application.getSystemService(StringDecryptor.decrypt("", ""));
        if(mgrSystem == null)
        {
            state.set(0);
            return -11;
        }
        Context context = conf.application;
        int openFlag = conf.cameraFacing;
        int lensFacing;
        // Maps facing 1 to LENS_FACING_FRONT (0) and 2 to LENS_FACING_BACK (1); any other value
        // fails with -10.
        if(1 == openFlag)
        {
            lensFacing = 0;
        }
        else
        {
            if(2 != openFlag)
            {
                state.set(0);
                return -10;
            }
            lensFacing = 1;
        }
        CameraManager manager = (CameraManager)context.getSystemService(StringDecryptor.decrypt("", ""));
        if(manager != null)
        {
            String[] cameraIdList;
            try
            {
                cameraIdList = manager.getCameraIdList();
            }
            catch(CameraAccessException e1)
            {
                e1.printStackTrace();
                cameraIdList = null;
            }
            catch(Exception e2)
            {
                e2.printStackTrace();
                cameraIdList = null;
            }
            if(cameraIdList != null && cameraIdList.length > 0)
            {
                // first camera whose lens faces the requested way
                int foundFacing = -1;
                // Cameras whose characteristics cannot be read are skipped rather than failing the
                // open; the loop stops at the first match.
                for(int idx = 0; idx < cameraIdList.length; idx++)
                {
                    String id = cameraIdList[idx];
                    CameraCharacteristics chars;
                    try
                    {
                        chars = manager.getCameraCharacteristics(id);
                    }
                    catch(CameraAccessException e1)
                    {
                        e1.printStackTrace();
                        chars = null;
                    }
                    catch(Exception e2)
                    {
                        e2.printStackTrace();
                        chars = null;
                    }
                    if(chars == null)
                    {
                        continue;
                    }
                    Integer value = chars.get(CameraCharacteristics.LENS_FACING);
                    if(value != null && value.intValue() == lensFacing)
                    {
                        foundFacing = value;
                        foundId = id;
                        break;
                    }
                }
                // foundFacing starts at -1, so this holds only when the loop found a match.
                if(lensFacing == foundFacing && !TextUtils.isEmpty(foundId))
                {
                    try
                    {
                        cameraCharacteristics = manager.getCameraCharacteristics(foundId);
                    }
                    catch(CameraAccessException e1)
                    {
                        e1.printStackTrace();
                    }
                    catch(Exception e2)
                    {
                        e2.printStackTrace();
                    }
                    // If the characteristics cannot be read again for the chosen id, the method
                    // falls through to -10.
                    if(cameraCharacteristics != null)
                    {
                        try
                        {
                            Integer orientation = manager.getCameraCharacteristics(foundId)
                                    .get(CameraCharacteristics.SENSOR_ORIENTATION);
                            // A missing SENSOR_ORIENTATION counts as 0 degrees; if the lookup
                            // throws, sensorOrientation keeps its previous value.
                            if(orientation == null)
                            {
                                sensorOrientation = 0;
                            }
                            else
                            {
                                sensorOrientation = orientation;
                            }
                        }
                        catch(CameraAccessException e1)
                        {
                            e1.printStackTrace();
                        }
                        catch(Exception e2)
                        {
                            e2.printStackTrace();
                        }
                        // Both facings use the sensor orientation unchanged as the rotation
                        // stamped on each frame.
                        if(1 == openFlag)
                        {
                            frameRotation = sensorOrientation;
                        }
                        else
                        if(2 == openFlag)
                        {
                            frameRotation = sensorOrientation;
                        }
                        cameraId = foundId;
                        facing = openFlag;
                        try
                        {
                            // openCamera is asynchronous; the outcome arrives at stateCallback on
                            // the primary handler, not here.
                            mgrSystem.openCamera(foundId,stateCallback,mgr.primaryHandler);
                        }
                        catch(CameraAccessException e1)
                        {
                            e1.printStackTrace();
                            state.set(0);
                            return -50;
                        }
                        catch(Exception e2)
                        {
                            e2.printStackTrace();
                            state.set(0);
                            return -51;
                        }
                        // Moves 1 to 2; a reopen from state 5 is already at 2, so this
                        // compareAndSet does nothing then.
                        state.compareAndSet(1,2);
                        return 0;
                    }
                }
            }
        }
        state.set(0);
        return -10;
    }

    @Override
    public final int startPreview(CameraPreviewConfig conf)
    {
        if(conf == null)
        {
            return -1;
        }
        if(conf.isValid())
        {
            return -2;
        }
        if(!isCameraReady())
        {
            return -3;
        }
        Reference deviceRef = camera2DeviceRef;
        CameraDevice dev;
        if(deviceRef == null)
        {
            dev = null;
        }
        else
        {
            dev = (CameraDevice)deviceRef.get();
        }
        if(dev == null)
        {
            return -5;
        }
        CameraThread mgr = ((CameraThread)CameraThreadRef.get());
        if(mgr == null)
        {
            return -6;
        }
        CameraHandler primaryHandler = mgr.primaryHandler;
        if(primaryHandler == null)
        {
            return -7;
        }
        CameraHandler secondaryHandler = mgr.secondaryHandler;
        if(secondaryHandler == null)
        {
            return -8;
        }
        if(isBusy.get())
        {
            return -9;
        }
        int format;
        // Only conf.imageFormat 8 yields a usable format: 8 becomes 17 and then 35,
        // ImageFormat.YUV_420_888; any other value stays 0 and fails the support check below,
        // which throws.
        if(8 != conf.imageFormat)
        {
            format = 0;
        }
        else
        {
            format = 17;
        }
        if(17 == format)
        {
            format = 35;
        }
        else
        if(16 == format)
        {
            format = 39;
        }
        CameraCharacteristics chars = cameraCharacteristics;
        boolean supported = false;
        if(chars != null)
        {
            // output format that the stream configuration map is asked about
            int outputFormat;
            // Folds format aliases onto the code the map is asked about, for example 17 and 35
            // both ask for 35; an unknown format gives 0 and counts as unsupported.
            switch(format)
            {
                case 4:
                case 41:
                case 42:
                    outputFormat = format;
                    break;
                case 16:
                case 39:
                    outputFormat = 39;
                    break;
                case 17:
                case 35:
                    outputFormat = 35;
                    break;
                case 256:
                    outputFormat = 256;
                    break;
                default:
                    outputFormat = 0;
                    break;
            }
            if(outputFormat != 0)
            {
                StreamConfigurationMap map = chars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                supported = map != null && map.isOutputSupportedFor(outputFormat);
            }
        }
        if(!supported)
        {
            StringBuilder sb = new StringBuilder();
            a_2.x("", "", sb, format);
            throw new RuntimeException(a_2.j("", "", sb));
        }
        if(previewListener == null)
        {
            throw new RuntimeException(StringDecryptor.decrypt("", ""));
        }
        int reqWidth = conf.width;
        int reqHeight = conf.height;
        CameraSize imgsize;
        // Sizes come from the SurfaceTexture outputs; each CameraSize keeps its position in that
        // array, so null entries leave gaps in the indexes.
        CameraCharacteristics sizeChars = cameraCharacteristics;
        if(sizeChars != null)
        {
            CameraSizeAdapter imageSizeAdapter = sizeAdapter;
            if(imageSizeAdapter == null)
            {
                throw new RuntimeException(StringDecryptor.decrypt("", ""));
            }
            StreamConfigurationMap sizeMap = sizeChars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if(sizeMap != null)
            {
                Size[] viewSizes = sizeMap.getOutputSizes(SurfaceView.class);
                Size[] textureSizes = sizeMap.getOutputSizes(SurfaceTexture.class);
                if(viewSizes != null)
                {
                    int viewCount = viewSizes.length;
                }
                if(textureSizes != null && textureSizes.length > 0)
                {
                    ArrayList sizes = new ArrayList<CameraSize>();
                    for(int idx = 0; idx < textureSizes.length; idx++)
                    {
                        Size size = textureSizes[idx];
                        if(size != null)
                        {
                            sizes.add(new CameraSize(idx,size.getWidth(),size.getHeight()));
                        }
                    }
                    // The adapter picks from the list using the requested size and the frame
                    // rotation; a null pick throws here, and a missing map or empty list throws
                    // through the imgsize check below.
                    imgsize = imageSizeAdapter.getAdapterCameraImageSize(sizes,reqWidth,reqHeight,frameRotation);
                    if(imgsize == null)
                    {
                        StringBuilder sb = new StringBuilder();
                        a_2.x("", "", sb, reqWidth);
                        a_2.x("", "", sb, reqHeight);
                        throw new RuntimeException(a_2.j("", "", sb));
                    }
                }
                else
                {
                    imgsize = null;
                }
            }
            else
            {
                imgsize = null;
            }
        }
        else
        {
            imgsize = null;
        }
        if(imgsize == null)
        {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecryptor.decrypt("", ""));
            RendaBexUtils.appendValue("", "", sb, conf.width);
            throw new RuntimeException(a_2.l(sb, conf.height, "", ""));
        }
        int frameRate = conf.frameRate;
        CameraFpsRange chart;
        // A frame rate under 1 skips fps matching and throws below.
        if(frameRate >= 1)
        {
            CameraCharacteristics fpsChars = cameraCharacteristics;
            if(fpsChars != null)
            {
                CameraFpsAdapter previewFpsAdapter = fpsAdapter;
                if(previewFpsAdapter == null)
                {
                    throw new RuntimeException(StringDecryptor.decrypt("", ""));
                }
                Range[] ranges = fpsChars.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
                if(ranges != null && ranges.length > 0)
                {
                    ArrayList fpsList = new ArrayList<CameraFpsRange>();
                    for(int idx = 0; idx < ranges.length; idx++)
                    {
                        Range range = ranges[idx];
                        if(range != null)
                        {
                            int lower = (Integer)range.getLower();
                            int upper = (Integer)range.getUpper();
                            // Ranges whose upper bound is under 1000 are taken as whole fps with
                            // scale 1, others as fps times 1000: [15,30] gets scale 1 and
                            // [15000,30000] gets scale 1000.
                            int scale = 1000;
                            if((Integer)range.getUpper() < 1000)
                            {
                                scale = 1;
                            }
                            fpsList.add(new CameraFpsRange(idx,lower,upper,scale));
                        }
                    }
                    chart = previewFpsAdapter.getAdapterCameraPreviewFps(fpsList,frameRate,-1);
                }
                else
                {
                    chart = null;
                }
            }
            else
            {
                chart = null;
            }
        }
        else
        {
            chart = null;
        }
        if(chart == null)
        {
            throw new RuntimeException(a_2.l(new StringBuilder().append(StringDecryptor.decrypt("", "")), conf.frameRate, "", ""));
        }
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendValue("", "", logBuilder, chart.minFps);
        RendaBexUtils.appendValue("", "", logBuilder, chart.maxFps);
        RendaBexUtils.appendValue("", "", logBuilder, imgsize.width);
        String logText = a_2.l(logBuilder, imgsize.height, "", "");
        int logLevel = CameraLog.level;
        TextUtils.isEmpty(logText);
        // When the adapter picked another size, for example 1920x1080 for a request of 1280x720,
        // the listener is told before any output is built at that size.
        if(conf.width != imgsize.width
                || conf.height != imgsize.height)
        {
            if(previewListener != null)
            {
                previewListener.onAppCameraPreviewSizeChanged(this,imgsize.width,imgsize.height);
            }
        }
        CaptureRequest.Builder builder = null;
        try
        {
            builder = dev.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        }
        catch(CameraAccessException e1)
        {
            e1.printStackTrace();
        }
        catch(Exception e3)
        {
            e3.printStackTrace();
        }
        if(builder == null)
        {
            return -20;
        }
        // flipHorizontal selects continuous-picture focus with auto-flash exposure and also adds
        // both readers below; without it the request uses continuous-video focus with
        // auto-exposure off.
        if(conf.flipHorizontal)
        {
            builder.set(CaptureRequest.CONTROL_AF_MODE,CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            builder.set(CaptureRequest.CONTROL_AE_MODE,CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
        }
        else
        {
            builder.set(CaptureRequest.CONTROL_AF_MODE,CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
            builder.set(CaptureRequest.CONTROL_AE_MODE,CaptureRequest.CONTROL_AE_MODE_OFF);
        }
        // chart.format is used as an index into the same fps range array, and the range there must
        // match the chosen bounds exactly or -24 is returned; an index past the end throws.
        int findex = chart.format;
        Range[] frameRange = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        if(frameRange == null || frameRange.length <= 0)
        {
            return -22;
        }
        Range randge = frameRange[findex];
        if(randge == null)
        {
            return -23;
        }
        if(chart.minFps != ((Integer)randge.getLower()).intValue() || chart.maxFps != ((Integer)randge.getUpper()).intValue())
        {
            return -24;
        }
        builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE,randge);
        // Each surface added as a request target must also be in this session output list.
        ArrayList surfacesPreview = new ArrayList<Surface>();
        SurfaceHolder holder = conf.surfaceHolder;
        if(holder != null)
        {
            // A holder without a surface throws rather than building a session with no preview
            // target.
            Surface surface = holder.getSurface();
            if(surface == null)
            {
                throw new RuntimeException(StringDecryptor.decrypt("", ""));
            }
            surfacesPreview.add(surface);
            builder.addTarget(surface);
        }
        else
        if(10 == conf.imageFormat)
        {
            // Throws if a texture surface from a previous preview is still held; stopPreview
            // releases it.
            if(textureSurface != null)
            {
                throw new RuntimeException(StringDecryptor.decrypt("", ""));
            }
            SurfaceTexture st = previewListener.onAppCameraPreviewGetSurfaceTexture(this,imgsize.width,imgsize.height);
            if(st == null)
            {
                throw new RuntimeException(StringDecryptor.decrypt("", ""));
            }
            textureSurface = new Surface(st);
            surfacesPreview.add(textureSurface);
            builder.addTarget(textureSurface);
        }
        boolean ISURL = conf.isNoSurfaceMode();
        // captureReader holds at most 2 images at the chosen size and format, and its frames go to
        // onImageAvailable on the secondary handler; a reader still open from an earlier preview
        // throws.
        if(ISURL || conf.flipHorizontal)
        {
            if(captureReader != null)
            {
                throw new RuntimeException(StringDecryptor.decrypt("", ""));
            }
            captureReader = ImageReader.newInstance(imgsize.width,imgsize.height,format,2);
            captureReader.setOnImageAvailableListener(this,secondaryHandler);
            surfacesPreview.add(captureReader.getSurface());
            builder.addTarget(captureReader.getSurface());
        }
        if(conf.flipHorizontal)
        {
            if(rawReader != null)
            {
                throw new RuntimeException(StringDecryptor.decrypt("", ""));
            }
            rawSize = new CameraSize(imgsize);
            rawReader = ImageReader.newInstance(rawSize.width,rawSize.height,256,1);
            rawReader.setOnImageAvailableListener(null,null);
            surfacesPreview.add(rawReader.getSurface());
        }
        APPCamera2$1 callback = new APPCamera2$1(this,builder,primaryHandler);
        // previewSize is stored before the session call, previewFormat and previewFpsRange only
        // after it succeeds; stopPreview counts a preview as running only when all three are set.
        previewSize = imgsize;
        try
        {
            dev.createCaptureSession(surfacesPreview,callback,primaryHandler);
        }
        catch(CameraAccessException e1)
        {
            e1.printStackTrace();
            return -50;
        }
        catch(Exception e2)
        {
            e2.printStackTrace();
            return -51;
        }
        previewFormat = format;
        previewFpsRange = chart;
        isBusy.set(true);
        return 0;
    }

    @Override
    public final void stopPreview()
    {
        boolean isPreviewed = true;
        if(camera2SessionRef == null
                || previewFormat == 0
                || previewFpsRange == null
                || previewSize == null
                || !isBusy.get())
        {
            isPreviewed = false;
        }
        Reference sessionRef = camera2SessionRef;
        CameraCaptureSession session;
        if(sessionRef == null)
        {
            session = null;
        }
        else
        {
            session = (CameraCaptureSession)sessionRef.get();
        }
        if(session != null)
        {
            try
            {
                // A stopRepeating failure is logged and the session is closed anyway.
                session.stopRepeating();
            }
            catch (CameraAccessException e)
            {
                e.printStackTrace();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            session.close();
            setSession(null);
        }
        previewFormat = 0;
        previewSize = null;
        rawSize = null;
        previewFpsRange = null;
        if(isPreviewed
                && previewListener != null)
        {
            previewListener.onAppCameraPreviewStoped(this);
        }

        if(rawReader != null)
        {
            rawReader.setOnImageAvailableListener(null,null);
            rawReader.close();
            rawReader = null;
        }
        if(captureReader != null)
        {
            captureReader.setOnImageAvailableListener(null,null);
            captureReader.close();
            captureReader = null;
        }
        if(textureSurface != null)
        {
            textureSurface.release();
            textureSurface = null;
        }
    }

    @Override
    public final int setMirror(boolean b)
    {
        return -1;
    }

    /**
     * True only when the device reference is live, cameraId is non-empty and facing is 1 or 2;
     * open sets cameraId and facing, while the device comes only through setDevice.
     */
    public final boolean isCameraReady()
    {
        Reference deviceRef = camera2DeviceRef;
        CameraDevice device = deviceRef == null ? null : (CameraDevice)deviceRef.get();
        if(device == null)
        {
            return false;
        }
        if(TextUtils.isEmpty(cameraId))
        {
            return false;
        }
        if(1 != facing
                && 2 != facing)
        {
            return false;
        }
        return true;
    }

    /**
     * Replaces the weak session reference and clears the old one; passing null leaves no session
     * for stopPreview to close.
     */
    public final void setSession(CameraCaptureSession session)
    {
        WeakReference oldRef = camera2SessionRef;
        if(session == null)
        {
            camera2SessionRef = null;
        }
        else
        {
            camera2SessionRef = new WeakReference(session);
        }
        if(oldRef != null)
        {
            oldRef.clear();
        }
    }

    /**
     * Replaces the weak device reference and clears the old one; passing null makes isCameraReady
     * false.
     */
    public final void setDevice(CameraDevice device)
    {
        WeakReference oldRef = camera2DeviceRef;
        if(device == null)
        {
            camera2DeviceRef = null;
        }
        else
        {
            camera2DeviceRef = new WeakReference(device);
        }
        if(oldRef != null)
        {
            oldRef.clear();
        }
    }

    @Override
    public final void onImageAvailable(ImageReader reader)
    {
        Image image = reader.acquireLatestImage();
        if(image == null)
        {
            return;
        }
        int imageFormat = image.getFormat();
        if(ImageFormat.YUV_420_888 != imageFormat)
        {
            image.close();
            return;
        }
        CameraPreviewListener listener = previewListener;
        if(listener == null)
        {
            image.close();
            return;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        if((width <= 0) || (height <= 0))
        {
            image.close();
            return;
        }
        int bufSizeY = APPYuvHelper.getYUV420SizeY(width,height);
        int bufSizeU = APPYuvHelper.getYUV420SizeU(width,height);
        int bufSizeV = APPYuvHelper.getYUV420SizeV(width,height);
        int bufferSize = bufSizeY + bufSizeU + bufSizeV;
        APPFastBufferPool.AppFastBufferRef bufferRef = bufferPool.allocDirectBuffer(bufferSize);
        if(bufferRef == null)
        {
            image.close();
            return;
        }
        APPFastBufferPool.AppFastBuffer buffer = bufferRef.getFastBuffer();
        if(buffer == null)
        {
            image.close();
            return;
        }
        int ret = APPYuvHelper.imageToSingleBuffer(image,buffer.get(),8,0,0);
        if(ret != 0)
        {
            bufferRef.release();
            image.close();
            return;
        }
        // The pool reuses buffers, so an existing FrameInfo is overwritten rather than replaced.
        FrameInfo info = (FrameInfo)buffer.getBufferInfo();
        if(info == null)
        {
            info = new FrameInfo();
            buffer.setBufferInfo(info);
        }
        info.width = width;
        info.height = height;
        info.format = imageFormat;
        info.rotation = frameRotation;
        if(!listener.onAppCameraPreviewData(this,bufferRef))
        {
            bufferRef.release();
            image.close();
            return;
        }
        image.close();
    }
}
