/*
 * Contract for animation players that work from a resource file: a caller first asks canPlay with
 * the file's local path, then calls play.
 */
package com.app.animation.resource;

import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationEndListener;

/**
 * 使用资源来展示动画的播放器类型
 */
public interface IResourceAnimationPlayAdapter extends IAnimationPlayAdapter {
    void play(ResourceAnimationInfo animationInfo, AnimationEndListener listener);

    boolean canPlay(String resourcePath);
}
