/*
 * Adapts a render execute listener to the GL kit's handler callback and forwards the post flag as
 * given; a null listener makes the callback throw NullPointerException.
 */
package com.component.livecore.render;

import com.component.glkit.LMGLKitHandler;

    class LMRenderController$2 implements LMGLKitHandler {
        final LMRenderController this$0;
        final RenderExecuteListener val$handler;

    public LMRenderController$2(LMRenderController this$0, RenderExecuteListener renderExecuteListener) {
            this.this$0 = this$0;
            this.val$handler = renderExecuteListener;
        }

        @Override
        public void onLMGLKitHandlerExecute(boolean post) {
            this.val$handler.onLMRenderHandlerExecute(post);
        }
    }
