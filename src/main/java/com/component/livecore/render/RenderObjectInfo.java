package com.component.livecore.render;

/**
 * 渲染项
 */
public final class RenderObjectInfo {
    /**
     * 对象名称
     */
    public String name;

    /**
     * 对象布局模板
     */
    public String template;

    /**
     * 对象可见性
     */
    public boolean visible;

    /**
     * 渲染优先级
     */
    public int priority;
}
