// Stand-in for WebRTC video classes (no codec, no renderer): only the members the app calls.
package org.webrtc;

import com.zego.zegoavkit2.entities.VideoFrame;
import org.webrtc.VideoFrame.I420Buffer;

public class JavaI420Buffer {
    public static Object wrap(Object p8) { return null; }
    public VideoFrame.I420Buffer toI420() { return null; }
}
