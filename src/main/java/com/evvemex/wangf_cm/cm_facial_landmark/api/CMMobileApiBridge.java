/*
 * Declares, through JNA, the native face tracker's entry points and the 106-point result structure
 * it fills. The library is loaded once into FACESDK_INSTANCE. CMMobileMultiTrack61 calls
 * trackerinitial with model paths, trackertracking_cnn per frame and trackergetlandmarks for
 * results. The structure's helpers turn its raw float and int arrays into Android PointF and Rect
 * objects or fresh copies.
 */
package com.evvemex.wangf_cm.cm_facial_landmark.api;

import android.graphics.PointF;
import android.graphics.Rect;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public interface CMMobileApiBridge extends Library {

    int trackertracking_cnn(byte[] imgdata, int orientation, int imageWidth, int imageHeight, int imagestep,
                             int imageFormat, int flags);

    /**
     * JNA converts each String to a native C string and maps the boolean result from a native int,
     * where nonzero means true.
     */
    boolean trackerinitial(String SettingFile, String modelFile,String modeldesFile, String basemodelFile,
                            String meanshapeFile, String avgfeatureFile,
                            int maxwidth, int maxheight, int maxfacecount);

    public static class cm_mobile_106_t extends Structure {
        public float score;
        /**
         * Holds 106 interleaved (x, y) pairs, so point i sits at indices 2i and 2i+1.
         */
        public float[] points_array = new float[212];
        public int eye_dist;
        public int ID;
        public int[] facerect = new int[4];
        public float[] poseinfo = new float[3];

        public cm_mobile_106_t() {
        }

        public cm_mobile_106_t(Pointer pointer) {
            super(pointer);
        }

        /**
         * JNA lays out the native struct in this order, so the list must match the native member
         * order, and each name must match a Java field.
         */
        public List getFieldOrder() {
            return Arrays.asList("score", "points_array", "eye_dist", "ID", "facerect", "poseinfo");
        }

        public class ByReference extends cm_mobile_106_t implements Structure.ByReference {
        }

        // points_array, rect and pose values are copied
        public cm_mobile_106_t clone() {
            cm_mobile_106_t        ret = new cm_mobile_106_t();
            ret.score = this.score;
            System.arraycopy(this.points_array, 0, ret.points_array, 0, ret.points_array.length);
            ret.eye_dist = this.eye_dist;
            ret.ID = this.ID;
            ret.facerect[0] = this.facerect[0];
            ret.facerect[1] = this.facerect[1];
            ret.facerect[2] = this.facerect[2];
            ret.facerect[3] = this.facerect[3];
            ret.poseinfo[0] = this.poseinfo[0];
            ret.poseinfo[1] = this.poseinfo[1];
            ret.poseinfo[2] = this.poseinfo[2];
            return ret;
        }

        public static cm_mobile_106_t[] arrayCopy(cm_mobile_106_t[] in) {
            // Each element is cloned, so the result shares no arrays with the input; a null
            // element throws NullPointerException.
            cm_mobile_106_t[] out = new cm_mobile_106_t[in.length];
            for (int i = 0; i < in.length; i++) {
                out[i] = in[i].clone();
            }
            return out;
        }

        public PointF[] getPointsArray()
        {
            PointF[]  pointsarray = new PointF[106];
            for(int i =0;i<106;i++)
            {
                pointsarray[i]= new PointF();
                // Example: point 5 takes x from points_array[10] and y from points_array[11].
                pointsarray[i].x = this.points_array[i*2];
                pointsarray[i].y = this.points_array[i*2+1];
            }
            return pointsarray;
        }
        public Rect getFaceRect()
        {
            Rect face = new Rect();
            // Array order is left, top, right, bottom, and a new Rect is built on every call.
            face.left = this.facerect[0];
            face.top = this.facerect[1];
            face.right = this.facerect[2];
            face.bottom = this.facerect[3];
            return face;
        }
        public float[] getPoseinfo()
        {

            // Returns a copy, so changes made by the caller do not reach this structure's
            // poseinfo.
            float[] poseinfo = new float[3];
            poseinfo[0] = this.poseinfo[0];
            poseinfo[1] = this.poseinfo[1];
            poseinfo[2] = this.poseinfo[2];
            return poseinfo;
        }
        public float getScore(){return this.score;}


    }

    int trackergetlandmarks(cm_mobile_106_t[] ranglebuffer,float[] shapebuffer);



    void trackerclear();

    /**
     * Loads libnative-lib.so when the interface is first initialised; if loading fails, the first
     * use throws an error.
     */
    CMMobileApiBridge FACESDK_INSTANCE = Native.loadLibrary("native-lib", CMMobileApiBridge.class);
}
