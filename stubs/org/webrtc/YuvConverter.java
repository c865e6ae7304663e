// Stand-in for WebRTC video classes (no codec, no renderer): only the members the app calls.
package org.webrtc;

public class YuvConverter {
}
