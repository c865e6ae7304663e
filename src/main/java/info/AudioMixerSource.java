package info;

/**
 * A source of audio that the live SDK mixes into the pushed stream (the AI voice chat hands itself
 * over as one); the SDK and the live screens keep it while external mixing runs.
 */
public interface AudioMixerSource {
}
