/*
 * Renders one frame delivered through a SurfaceTexture, run by the render handler. The texture
 * helper latches the surface's current image into the named texture, and only if that returns 0 is
 * an optional effect rendered on it. Cancelled tasks and released surfaces return without doing
 * anything.
 */
package com.component.livecore.video;

import android.graphics.SurfaceTexture;
import android.text.TextUtils;

import app.face.render.FaceRenderManager;
import com.component.glkit.LMGLKitTextureHelper;
import com.component.livecore.render.LMRenderHelper;
import com.component.livecore.render.RenderExecuteListener;
import com.component.livecore.render.RenderTextureHolder;

/**
 * SurfaceTexture帧的渲染任务：更新纹理后执行特效渲染
 */
class TextureRenderTask implements RenderExecuteListener {

    final FilterConsumer consumer;

    final SurfaceTexture surfaceTexture;
    final RenderTextureHolder textureController;

    final String textureName;

    final String effectName;
    final boolean aiConsumerResultEnable;

    final LMRenderHelper effectController;

    final VideoFrame2 params;

    public TextureRenderTask(FilterConsumer consumer, SurfaceTexture surface_texture, RenderTextureHolder textureController, String textureName, String effectName, boolean ai_consumer_result_enable, LMRenderHelper effectController, VideoFrame2 params) {

        this.consumer = consumer;

        this.surfaceTexture = surface_texture;
        this.textureController = textureController;

        this.textureName = textureName;

        this.effectName = effectName;
        this.aiConsumerResultEnable = ai_consumer_result_enable;

        this.effectController = effectController;

        this.params = params;
    }

    @Override
    public void onLMRenderHandlerExecute(boolean canceled) {//执行纹理更新与特效渲染任务

        int result;
        if(canceled) {
            return;
        }

        // A released SurfaceTexture cannot be updated, so the task returns without touching it.
        if(surfaceTexture.isReleased()) {
            return;
        }
        if (TextUtils.isEmpty(textureName)) {
            result = -1;
        }
        else {

            LMGLKitTextureHelper helper = textureController.getTextureHelper();
            if (null == helper) {
                // -10 means there is no texture helper, and an empty texture name gives -1. Helper
                // failures are offset by -1000.
                result = -10;
            }
            else {
                result = helper.updateSurfaceTexture(false, surfaceTexture, textureName);
                if (result != 0) {
                    result -= 1000;
                }
            }
        }
        if(result != 0) {

            //纹理更新失败时仍需消费当前帧
            try {
                // Any exception here is only printed. Whatever happens, no effect is rendered for
                // this frame.
                surfaceTexture.updateTexImage();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (!TextUtils.isEmpty(effectName)) {
            boolean aiResultEnable = false;
            // AI results are used only when enabled for this consumer and
            // FaceRenderManager.validate returns 0.
            if (aiConsumerResultEnable) {
                if (FaceRenderManager.getInstance().validate() == 0) {
                    aiResultEnable = true;
                }
            }
            effectController.renderEffect(effectName, textureName, aiResultEnable);
        }
    }
}
