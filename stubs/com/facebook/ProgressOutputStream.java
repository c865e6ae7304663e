// Stand-in for the Facebook SDK: the upload progress hook of a batch; nothing is uploaded here.
package com.facebook;

public class ProgressOutputStream {
    public static void a(GraphRequestBatch.OnProgressCallback callback, ProgressOutputStream stream) {
    }
}
