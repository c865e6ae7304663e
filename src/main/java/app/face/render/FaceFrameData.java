/*
 * Per-frame result buffer whose arrays are allocated once in the constructor; every array field is
 * final, so only the contents can change, never the arrays themselves.
 */
package app.face.render;

import java.lang.reflect.Array;

public final class FaceFrameData {
    public int faceCount;
    public final float[] rotation = new float[4];
    public final float[] translation = new float[4];
    public final float[] scale = new float[4];
    public final float[] velocity = new float[4];
    public final float[] confidence = new float[4];
    public final float[][] landmarksX;
    public final float[][] landmarksY;
    public long timestamp;

    public FaceFrameData() {
        super();
        int[] dimensions = new int[2];
        dimensions[1] = 106;
        dimensions[0] = 4;
        Class componentType = float.class;
        // Array.newInstance with dimensions {4, 106} builds a float[4][106], so landmarksX.length
        // is 4, the same length as the four-slot arrays above, and each row holds 106 values.
        landmarksX = (float[][]) Array.newInstance(componentType, dimensions);
        int[] dimensions2 = new int[2];
        dimensions2[1] = 106;
        dimensions2[0] = 4;
        landmarksY = (float[][]) Array.newInstance(componentType, dimensions2);
    }
}
