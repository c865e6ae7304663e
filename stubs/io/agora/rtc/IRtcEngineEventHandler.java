// Stand-in for the Agora RTC SDK (no media): only the members the app calls.
package io.agora.rtc;

public class IRtcEngineEventHandler {
}
