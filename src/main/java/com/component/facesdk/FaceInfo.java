/*
 * Holds one detected face: 106 landmark points, a bounding box, yaw, pitch and roll angles, and 52
 * blend-shape weights, all filled by FaceDetector from one native result row.
 */
package com.component.facesdk;

import android.graphics.Point;
import android.graphics.Rect;

public class FaceInfo {
    public final Point[] landmarks = new Point[106];
    public final Rect box = new Rect();
    public float yaw = 0.0f;
    public float pitch = 0.0f;
    public float roll = 0.0f;
    public float[]blendShape = new float[52] ;


    public void hMirrorBlendShape(){

        // Swaps 20 index pairs in place, for example entries 0 and 7, then 1 and 8. Indices not
        // listed keep their values, and calling the method twice restores the array.
        int[] indexdata = new int[]{0,7,1,8,2,9,3,10,4,11,5,12,6,13,15,16,21,22,23,24,25,26,27,28,29,30,35,36,37,38,39,40,41,42,44,45,47,48,49,50};
        for(int i = 0;i<40;i+=2) {
            float temp = blendShape[indexdata[i]];
            blendShape[indexdata[i]] = blendShape[indexdata[i + 1]];
            blendShape[indexdata[i + 1]] = temp;
        }

    }
}
