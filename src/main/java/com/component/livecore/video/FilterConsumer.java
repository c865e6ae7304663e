/*
 * Validates each incoming video frame and its header, then pushes that frame's per-stream filter
 * settings into the render controller and queues the frame buffer for OpenGL rendering. The
 * controller is reached through a weak reference that callers must set, and that destroy clears.
 * Failures return distinct negative codes and success returns 0. Filter-setting failures are only
 * logged, so the frame still renders.
 */
package com.component.livecore.video;

import android.text.TextUtils;

import com.app.appmultilibrary.graphics.APPFastBufferPool;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.component.glkit.LMGLKitEffectHelper;
import com.component.glkit.LMGLKitRuntime;
import com.component.livecore.LiveLogger;
import com.component.livecore.render.LMRenderController;
import com.component.livecore.render.LMRenderHelper;
import com.component.livecore.render.RenderObjectHolder;
import com.component.livecore.render.RenderTextureHolder;

import java.lang.ref.WeakReference;

/**
 * 视频数据渲染实现：用于视频源画面渲染
 */
public final class FilterConsumer implements FrameProcessor {
    static{StringDecryptor.decrypt("","");}

    public final String name;
    /**
     * Held weakly so this consumer does not keep the controller alive. Once it is collected,
     * process returns -13.
     */
    public WeakReference renderRef;

    public FilterConsumer(String name) {
        this.name = name;
    }

    @Override
    public final int process(VideoFrame2 frame) {
        // Checks run in a fixed order, each with its own code, so a caller can tell which
        // precondition failed. An empty name or an unset reference shares -1 with an invalid
        // frame.
        if (frame.isInvalid()) {
            return -1;
        }
        if (frame.buffer == null) {
            return -4;
        }
        if (TextUtils.isEmpty(this.name)
                || this.renderRef == null) {
            return -1;
        }

        FrameConfig conf = frame.header;
        if (conf == null) {
            return -10;
        }
        String streamId = conf.streamId;
        String rendername = conf.renderName;
        if(TextUtils.isEmpty(rendername)){
            return -12;
        }

        // 获取渲染器
        LMRenderController renderController = this.renderRef != null ? (LMRenderController) this.renderRef.get() : null;
        if (renderController == null) {
            return -13;
        }

        final RenderTextureHolder renderTextureHolder = renderController.textureHolder;
        // 纹理池
        if (renderTextureHolder == null) {
            return -14;
        }

        // 渲染器中的Helper
        final LMRenderHelper renderer = renderController.effectHelperHolder;
        if (renderer == null) {
            return -15;
        }

        // 渲染缓冲区数据
        APPFastBufferPool.AppFastBufferRef buffer = frame.buffer;
        if (buffer == null) {
            return -18;
        }
        // Takes an extra reference on the buffer for the render task. From here on, buffer names
        // the retained handle.
        buffer = buffer.retain();
        if(buffer.getByteBuffer() == null){
            return -19;
        }

        // 如果存在视频参数要求才更新
        VideoParams videoCfg = frame.extras;
        // Filter parameters are pushed only when the frame carries extras. Other frames go
        // straight to the save-path step and dispatch.
        if (videoCfg != null) {
            // 未刷新时先派发一次刷新
            if (!renderController.renderReady.get()) {
                LMGLKitRuntime runtime = renderController.runtime;
                if (runtime != null) {
                    runtime.dispatchFlush();
                }
            }
            String tag = conf.tag;
            RenderObjectHolder tagManager = renderController.userTagManager;
            if (tagManager != null && !TextUtils.isEmpty(tag)) {
                // A nonzero result is logged, not returned, so tag failures never stop the frame.
                int retCode = tagManager.applyUserTag(tag, videoCfg.paused, videoCfg.mirror);
                if (retCode != 0) {
                    StringBuilder builder = new StringBuilder();
                    androidx.work.impl.workers.a_2.x("", "", builder, retCode);
                    LiveStringUtils.appendAndLog("", "", builder);
                }else{
                    LiveLogger.info(StringDecryptor.decrypt("",""));
                }
            }

            // 设置旋转角度
            final LMRenderHelper currentRenderer = renderController.effectHelperHolder;
            // Filter parameters are keyed by stream, so nothing is set without a stream id.
            if (currentRenderer != null && !TextUtils.isEmpty(streamId)) {
                String rotation = androidx.core.content.e_2.g(videoCfg.rotation, "");
                String[] keys = {
                        StringDecryptor.decrypt("",""),
                        StringDecryptor.decrypt("",""),
                        StringDecryptor.decrypt("",""),
                        StringDecryptor.decrypt("","")};

                // These pair by index with keys: a fixed "1.0" first, then the rotation text.
                String[] params = {
                        "1.0",
                        rotation,
                        StringDecryptor.decrypt("",""),
                        StringDecryptor.decrypt("","")};
                LMGLKitEffectHelper effectHelper = currentRenderer.getEffectHelper();
                int retCode = effectHelper == null ? -1 : effectHelper.setFilterParams(streamId, keys, params);
                if (retCode != 0) {
                    StringBuilder builder = new StringBuilder();
                    androidx.work.impl.workers.a_2.x("", "", builder, retCode);
                    LiveStringUtils.appendAndLog("", "", builder);
                }else{
                    LiveLogger.info(StringDecryptor.decrypt("",""));
                }

                //设置播放与否
                retCode = currentRenderer.setFilterParam(streamId,StringDecryptor.decrypt("",""),
                        videoCfg.paused ? StringDecryptor.decrypt("",""):StringDecryptor.decrypt("",""));

                if (retCode != 0) {
                    StringBuilder builder = new StringBuilder();
                    androidx.work.impl.workers.a_2.x("", "", builder, retCode);
                    LiveStringUtils.appendAndLog("", "", builder);
                }else{
                    LiveLogger.info(StringDecryptor.decrypt("",""));
                }

                //设置静音
                boolean muteaudio = videoCfg.paused ^ videoCfg.hasAudio;
                //镜像
                boolean mirror = videoCfg.mirror ^ videoCfg.enabled;

                String[] mutekeys = {StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")};
                String[] muteparams = {muteaudio ? StringDecryptor.decrypt("",""):StringDecryptor.decrypt("",""),mirror ? StringDecryptor.decrypt("",""):StringDecryptor.decrypt("","")};
                // The helper is fetched again; if it is null, the -1 is only logged.
                effectHelper = currentRenderer.getEffectHelper();
                retCode = effectHelper == null ? -1 : effectHelper.setFilterParams(streamId,mutekeys,muteparams);
                if (retCode != 0) {
                    StringBuilder builder = new StringBuilder();
                    androidx.work.impl.workers.a_2.x("", "", builder, retCode);
                    LiveStringUtils.appendAndLog("", "", builder);
                }else{
                    LiveLogger.info(StringDecryptor.decrypt("",""));
                }

            }
        }

        //设置图片路径
        if(!TextUtils.isEmpty(streamId)){
            String savePath = conf.savePath;
            // Clearing the field on the shared header means a path is applied once, not on every
            // later pass of the same header.
            conf.savePath = null;
            //保存帧缓存图片
            if(savePath !=null){
                // Uses the helper captured before the extras step. Its result is ignored.
                renderer.setFilterParam(streamId, StringDecryptor.decrypt("",""),savePath);
            }
        }


        // 触发OpenGL渲染，获取结果以后更新buffer的纹理内容
        boolean flipping = conf.flip;
        // Renders at the header's size. The task receives the retained buffer and every object
        // resolved above.
        int dispatchAt = renderController.dispatchRender(conf.width, conf.height, new ByteBufferRenderTask(this, buffer,
                frame, renderTextureHolder, rendername, streamId, flipping, renderer));
        if (dispatchAt != 0) {
            // On a failed dispatch the reference taken by retain is dropped here.
            buffer.release();
            // The offset is -1000, so a dispatch code of 3 returns -997, kept apart from the small
            // codes above.
            return (0xfffffc18 + dispatchAt);
        }
        else{
            return 0;
        }
    }

    @Override
    public final void destroy() {
        // Afterwards process returns -1 until renderRef is assigned again.
        this.renderRef = null;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
