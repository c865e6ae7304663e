// Stand-in for the Tencent LiteAV device and audio-effect managers (no device): only the members the app calls.
package com.tencent.liteav.audio;

public class TXAudioEffectManager {
    public void pausePlayMusic(int p0) {}
    public void setAllMusicVolume(int p0) {}
    public void resumePlayMusic(int p0) {}
    public void stopPlayMusic(int p0) {}
    public void seekMusicToPosInMS(int p0, int p1) {}
    public Object setMusicObserver(int p0, TXAudioEffectManager.TXMusicPlayObserver p1) { return null; }
    public void startPlayMusic(TXAudioEffectManager.AudioMusicParam p0) {}
    public static class AudioMusicParam {
        public boolean publish;
        public AudioMusicParam() { }
        /**
         * Ignores both arguments, while the SDK's constructor stores them as the music id and the
         * file path.
         */
        public AudioMusicParam(int p0, String p1) { }
    }
    public static interface TXMusicPlayObserver {
        void onStart(int p0, int p1);
        void onPlayProgress(int p0, long p1, long p2);
        void onComplete(int p0, int p1);
    }
}
