package com.component.livecore.render;

/**
 * @brief 渲染设备监听器
 */
public interface RenderDeviceListener {
    /**
     * @brief  回调渲染设备创建之前事件
     * @param  device 当前渲染设备
     */
    void beforeRenderDeviceCreated(final LMRenderController device);

    /**
     * @brief  回调渲染设备创建之后事件
     * @param  device 当前渲染设备
     */
    void afterRenderDeviceCreated(final LMRenderController device);

    /**
     * @brief  回调渲染设备销毁之前事件
     * @param  device 当前渲染设备
     */
    void beforeRenderDeviceDestroyed(final LMRenderController device);

    /**
     * @brief  回调渲染设备销毁之后事件
     * @param  device 当前渲染设备
     */
    void afterRenderDeviceDestroyed(final LMRenderController device);

    /**
     * @brief  回调渲染设备变更之前事件
     * @param  device 变更前渲染设备
     */
    void beforeRenderDeviceChanged(final LMRenderController device);

    /**
     * @brief  回调渲染设备变更之后事件
     * @param  device 变更后渲染设备
     */
    void afterRenderDeviceChanged(final LMRenderController device);
}
