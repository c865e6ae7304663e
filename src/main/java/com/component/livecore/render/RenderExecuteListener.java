package com.component.livecore.render;

/**
 * @brief 渲染处理监听器
 */
public interface RenderExecuteListener {
    /**
     * @brief          回调渲染处理函数
     * @param  isInitOp true表示初始化相关渲染操作, false反之
     */
    void onLMRenderHandlerExecute(boolean isInitOp);
}
