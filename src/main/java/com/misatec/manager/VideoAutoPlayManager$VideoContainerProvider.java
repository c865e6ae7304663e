package com.misatec.manager;

import android.view.View;
import android.widget.FrameLayout;

public interface VideoAutoPlayManager$VideoContainerProvider {
   /**
    * 获取 video 的父容器
    */
   FrameLayout getVideoContainer();

   /**
    * 获取 avatar view
    */
   View getAvatarView();
}
