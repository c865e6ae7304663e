/*
 * Callbacks a camera renderer uses to ask its owner for orientation and sizes, to hand over the
 * SurfaceTexture it fills, and to report errors.
 */
package com.obleno.recordlib.service.glrecoder;

import android.graphics.SurfaceTexture;

 /**
  * 渲染控制
  */
 public interface BaseCameraRender$Delegate {

     boolean isVideoForLandscape();

     int getPreviewDisplayOrientation();

     int getDataSourceWidth();

     int getDataSourceHeight();

     /**
      * 设置数据源
      */
     boolean setPreviewTexture(SurfaceTexture surfaceTexture);

     int getVideoWidth();

     int getVideoHeight();

     /**
      * 出现错误
      */
     void onRenderError(int error);

 }
