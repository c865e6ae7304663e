/*
 * Renders one frame held in a pooled byte buffer, run by the render handler. The buffer is
 * uploaded into a named texture through the holder's texture helper, and only if that upload
 * returns 0 is an optional effect rendered on the texture. The buffer reference is released on
 * both return paths, including cancellation, so the pool gets it back.
 */
package com.component.livecore.video;

import android.text.TextUtils;

import app.face.render.FaceRenderManager;
import com.app.appmultilibrary.graphics.APPFastBufferPool;
import com.component.glkit.LMGLKitTextureHelper;
import com.component.livecore.render.LMRenderHelper;
import com.component.livecore.render.RenderExecuteListener;
import com.component.livecore.render.RenderLookupTables;
import com.component.livecore.render.RenderTextureHolder;

import java.nio.ByteBuffer;

/**
 * 内存数据帧的渲染任务：将缓冲区数据上传为纹理后执行特效渲染，完成后释放缓冲区引用
 */
class ByteBufferRenderTask implements RenderExecuteListener {

    final FilterConsumer consumer;

    final VideoFrame2 params;
    final APPFastBufferPool.AppFastBufferRef fastBufferRef;

    final RenderTextureHolder textureController;
    final String textureName;

    final String effectName;
    final boolean aiConsumerResultEnable;

    final LMRenderHelper effectController;

    public ByteBufferRenderTask(FilterConsumer consumer, APPFastBufferPool.AppFastBufferRef buffer_ref, VideoFrame2 params, RenderTextureHolder textureController, String textureName, String effectName, boolean ai_result_enable, LMRenderHelper effectController) {

        this.consumer = consumer;

        this.fastBufferRef = buffer_ref;
        this.params = params;

        this.textureController = textureController;
        this.textureName = textureName;

        this.effectName = effectName;
        this.aiConsumerResultEnable = ai_result_enable;

        this.effectController = effectController;
    }

    @Override
    public void onLMRenderHandlerExecute(boolean canceled) {//执行纹理上传与特效渲染任务

        int result;
        if(canceled) {
            fastBufferRef.release();
            return;
        }
        // The Y stride comes from the frame. The chroma strides are derived from it and stay 0 for
        // other formats or a zero stride.
        int sizeY = params.stride;
        int sizeU = 0;
        int sizeV = 0;

        //按颜色格式计算各平面的跨度
        if(params.format == 5) {

            // Format 5 gives the U and V planes half the Y stride, rounded up, so a stride of 721
            // gives 361 for each.
            if(sizeY != 0) {
                sizeU = (((sizeY+1)>>1));
                sizeV = sizeU;
            }

        }
        else if(params.format == 7 || params.format == 8) {

            // Formats 7 and 8 set the U stride to the Y stride rounded up to even, so 719 becomes
            // 720, and V stays 0.
            if(sizeY != 0) {
                sizeU = sizeY;
                sizeU += 1;
                sizeU = ((sizeU>>1)<<1);
                sizeV = 0;
            }
        }
        ByteBuffer byteBuffer = fastBufferRef.getByteBuffer();
        // result stays -1 when there is no texture name, which skips the effect step.
        result = -1;
        if (!TextUtils.isEmpty(textureName)) {

            // Only formats 0 to 10 are mapped through effectIndexMap. Any other format passes -1
            // to the helper.
            int format = params.format >= 0 && params.format < 11 ? RenderLookupTables.effectIndexMap[params.format] : -1;
            LMGLKitTextureHelper helper = textureController.getTextureHelper();
            if (null == helper) {
                // -10 means there is no texture helper. Upload failures are offset by -1000 so
                // they stay distinct from it.
                result = -10;
            }
            else {
                result = helper.updateTextureWithSingleByteBuffer(textureName, format, params.width, params.height, sizeY, sizeU, sizeV, 0, byteBuffer, 0L);
                if (result != 0) {
                    result -= 1000;
                }
            }
        }
        if(result == 0) {

            if (!TextUtils.isEmpty(effectName)) {

                boolean aiResultEnable = false;

                // AI results are requested only when enabled for this consumer and
                // FaceRenderManager.validate returns 0.
                if (aiConsumerResultEnable) {

                    if (FaceRenderManager.getInstance().validate() == 0) {
                        aiResultEnable = true;
                    }
                }
                effectController.renderEffect(effectName, textureName, aiResultEnable);
            }
        }

        // The buffer is released only after the upload has read it and the effect step has run.
        fastBufferRef.release();
    }
}
