// Stand-in for the Agora RTC SDK (no media): only the members the app calls.
package io.agora.extvideo;

public class AgoraVideoSource {
    public void Attach() {}
    public void Detach() {}
}
