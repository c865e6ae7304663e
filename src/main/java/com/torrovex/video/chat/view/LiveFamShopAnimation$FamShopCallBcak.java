/*
 * Declares a one-method callback that receives a boolean isOpen flag.
 */
package com.torrovex.video.chat.view;

public interface LiveFamShopAnimation$FamShopCallBcak {
    void AnimationEnd(boolean isOpen);
}
