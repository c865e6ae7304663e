/*
 * GL kit handler callback that builds a SurfaceTexture for a named texture held by the texture
 * helper. It looks up the texture id at index 0 and throws a RuntimeException carrying that id if
 * the id is zero or negative. Otherwise it binds a new SurfaceTexture to the id, sizes its buffers
 * to the captured width and height, and stores it in the holder.
 */
package com.component.livecore.render;

import android.graphics.SurfaceTexture;

import com.component.glkit.LMGLKitHandler;
import com.component.glkit.LMGLKitTextureHelper;

    class LMRenderTextureController$1 implements LMGLKitHandler {
        public SurfaceTexture mSurfaceTexture;
        final RenderTextureHolder this$0;
        final SurfaceTextureHolder val$holder;
        final LMGLKitTextureHelper val$helper;
        final String val$textureName;
        final int val$height;
        final int val$width;

        public LMRenderTextureController$1(RenderTextureHolder this$0, LMGLKitTextureHelper textureHelper, String textureName, SurfaceTextureHolder surfaceTextureHolder, int width, int height) {
            this.this$0 = this$0;
            this.val$helper = textureHelper;
            this.val$textureName = textureName;
            this.val$holder = surfaceTextureHolder;
            this.val$width = width;
            this.val$height = height;
        }

        @Override
        public void onLMGLKitHandlerExecute(boolean post) {
            int textureID = this.val$helper.getTextureID(this.val$textureName, 0);
            if (textureID <= 0) {
                throw new RuntimeException(androidx.work.impl.workers.a_2.k("Cmqda2JKoh4saocpNj6EFD1+gSk2R8E=\n",
                        "SQvzTBZq4Ww=\n", new StringBuilder(), textureID));
            }
            this.val$holder.surfaceTexture = new SurfaceTexture(textureID);
            this.val$holder.surfaceTexture.setDefaultBufferSize(this.val$width, this.val$height);
        }
    }
