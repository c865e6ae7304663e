/*
 * Contract for controlling a live call: voice type, microphone and camera state, camera switching,
 * filters and beauty settings, view layout, stream pulling and quitting with a code.
 */
package com.misatec.activity;

public interface LiveCallControl {
    boolean setVoiceType(int type);

    int getVoiceType();
    void doLiveCall();
    String getVid();
    void switchCamera();
    boolean isOpenMic();
    boolean closeMic(boolean isMic);
    void setToneCurveFilter(String arg);
    boolean isOpenCamera();
    boolean closeCamera(boolean open);
    void switchMyViewInBig(boolean state);
    boolean closeOrOpenCameraWithAI(boolean value);
    void startPullStream();
    void setBeautyParams(int a, int b, int c, int d);
    void quit(int i);

}
