package base.app.live.graphics.player;

/** The live player's callbacks to the one who plays a stream. */
public final class LivePlayer {
    /** Told the SEI (supplemental enhancement information) text carried by the played video. */
    public interface FrameAndSeiListener {
        void getSEIInfo(String sei);
    }
}
