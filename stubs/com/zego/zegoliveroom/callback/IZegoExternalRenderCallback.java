// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoliveroom.callback;

import java.nio.ByteBuffer;

public interface IZegoExternalRenderCallback {
    int dequeueInputBuffer(int p0, int p1, int p2);
    ByteBuffer getInputBuffer(int p0);
    void queueInputBuffer(int p0, String p1, int p2, int p3, int p4);
}
