package beauty;

/**
 * The RTC engine's beauty settings holder: LVRTCEngine makes one when it is set up and hands it out through
 * getLVBeautyManager; the beauty filter itself is the engine's TextureRenderer, so nothing more is kept here.
 */
public class LVBeautyManager {
}
