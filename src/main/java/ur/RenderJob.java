package ur;

/**
 * State of the live room's speak guide (com.torrovex.video.chat.speak.SpeakGuideLayout): set once the viewer
 * closes the guide, for the rest of the process.
 */
public final class RenderJob {
    public static boolean dismissed;

    private RenderJob() {
    }
}
