/*
 * Keyboard visibility callbacks, each given the change in visible window height in pixels.
 */
package com.app.view;

/**
 * 监听软键盘状态
 */
public interface SoftKeyBoardListener$OnSoftKeyBoardChangeListener {
    void keyBoardShow(int height);

    void keyBoardHide(int height);
}
