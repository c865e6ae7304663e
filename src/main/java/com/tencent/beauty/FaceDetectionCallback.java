package com.tencent.beauty;

import com.component.facesdk.FaceInfo;

/**
 * faceInfo is null whenever faceCount is 0; otherwise it is a fresh copy.
 */
public interface FaceDetectionCallback {
    /**
     * 人脸数据更新完成
     * @param faceInfo faceInfo对象
     * @param faceCount  0:失败，没有人脸  1：成功，所有值有效
     */
    void onFaceDetectionCompleted(FaceInfo faceInfo,int faceCount);
}
