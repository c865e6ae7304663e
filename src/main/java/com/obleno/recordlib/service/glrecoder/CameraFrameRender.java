/*
 * Per-camera render settings: the camera id, a delegate, orientation, rotation, flip and lifecycle
 * flags, and remote picture parameters stored by id.
 */
package com.obleno.recordlib.service.glrecoder;

import com.obleno.recordlib.service.datasource.VideoFrame2;
import com.obleno.recordlib.service.glrecoder.filter.Rotation;
import com.obleno.recordlib.service.model.base.Frame;
import com.obleno.recordlib.service.model.base.FrameData;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class CameraFrameRender implements Frame.Listener {

    public String cameraId;

    public BaseCameraRender$Delegate delegate;

    {// 默认的相机摄像头方向
        // Assigning these fields before their declarations is legal. Because those declarations
        // carry no initializer, these defaults survive; adding one would overwrite them, since
        // initializers run in source order.
        previewOrientation = 0;
        rotation = Rotation.ROTATION_270;
        flipped = false;
        enabled = true;
        released = false;
    }
    /**
     * 是否启用此摄像头
     */
    public boolean enabled;
    public boolean released;

    public int previewOrientation;
    public Rotation rotation;
    public boolean flipped;

    public boolean ready;

    public final AtomicBoolean started = new AtomicBoolean(false);
    /** Remote picture parameters by uid. */
    public final HashMap<String, BaseCameraRender$RemoteParams> extras = new HashMap<>();


    public CameraFrameRender() {
        this.ready = false;
    }

    public void setDataSource(VideoFrame2 dataSource) {
    }

    @Override
    public void onNewFrame(FrameData frame) {
    }
}
